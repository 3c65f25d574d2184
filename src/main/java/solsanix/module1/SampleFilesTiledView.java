package solsanix.module1;

import com.iplanet.jato.model.DatasetModel;
import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.model.ModelFieldBinding;
import com.iplanet.jato.view.BasicCommandField;
import com.iplanet.jato.view.BasicDisplayField;
import com.iplanet.jato.view.BasicTiledView;
import com.iplanet.jato.view.View;
import com.iplanet.jato.view.event.RequestInvocationEvent;
import com.iplanet.jato.view.event.TiledViewRequestInvocationEvent;

/**
 * SampleFilesTiledView class. This component can be used to display information
 * of example source files in the selected category.
 */
public class SampleFilesTiledView extends BasicTiledView
{
    //--------------------------------------------------------------------------------
    // Constructor Functions
    //--------------------------------------------------------------------------------

    public SampleFilesTiledView(View parent, String name)
    {
        super(parent, name);

        registerChildren();

        // At most 100 file tiles are shown per display.
        setMaxDisplayTiles(100);

        // Set default primary model
        setPrimaryModel((DatasetModel)getDefaultModel());
    }

    //--------------------------------------------------------------------------------
    // Public Functions
    //--------------------------------------------------------------------------------

	public void setNode(IndexTreeNode node)
	{
        if (node != null)
        {
            String[] files = node.getFiles();
            DefaultModel model = (DefaultModel)getDefaultModel();

            try
            {
                model.first();

                // Appends one row per file name under the "fileName" field. An empty array adds no
                // rows.
                for (int i = 0; i < files.length; i++)
                {
                    model.appendRow();
                    model.setValue(CHILD_FILE_NAME, files[i]);
                }
            }
            catch (ModelControlException mex) { }
        }
	}

	//--------------------------------------------------------------------------------
    // Private Utility Functions
    //--------------------------------------------------------------------------------

	private void registerChildren()
	{
		registerChild(CHILD_FILE_NAME, BasicDisplayField.class);
		// Every tile gets both the file name display and the show-code command.
		registerChild(CHILD_SHOW_CODE, BasicCommandField.class);
	}

    protected View createChildReserved(String name)
	{
		if (name.equals(CHILD_FILE_NAME))
		{
			// Create and return the file child
			BasicDisplayField child =
				new BasicDisplayField(this, CHILD_FILE_NAME);

			return child;
		}
		else if (name.equals(CHILD_SHOW_CODE))
		{
			// Create and return the show code
			BasicCommandField child =
				new BasicCommandField(this, CHILD_SHOW_CODE);

            // Set the model field binding manually so that
            // within the event handler, we can use getDisplayFieldStringValue()
            // to retrieve the filename that was selected by the user
            ModelFieldBinding modelFieldBinding = new ModelFieldBinding();
            // Both names point at "fileName", so the command field's value is that row's file name
            // and not a separate model field.
            modelFieldBinding.setReadFieldName(CHILD_FILE_NAME);
            modelFieldBinding.setWriteFieldName(CHILD_FILE_NAME);
            child.setModelFieldBinding(modelFieldBinding);

			return child;
		}

		return super.createChildReserved(name);
	}

	public void handleShowCodeRequest(RequestInvocationEvent event)
		throws ModelControlException
	{
		// Show selected source file

		// Get page for showing code
		ShowCodePage targetView =
			(ShowCodePage)getViewBean(ShowCodePage.class);

        // First update primary model location to the
        // selected tile so that the field value read below
        // is the selected one
        getPrimaryModel().setLocation(((TiledViewRequestInvocationEvent)event).
			getTileNumber());

		// Pass the selected file name to the target page
		targetView.setFileName(getDisplayFieldStringValue(
			CHILD_SHOW_CODE));

		// Forwards only after the file name is set, so the page renders the selected file.
		targetView.forwardTo(getRequestContext());
	}

	//--------------------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------------------

    public static final String CHILD_FILE_NAME = "fileName";

    /**
     * This name must match the handleShowCodeRequest method name that receives the command.
     */
    public static final String CHILD_SHOW_CODE = "showCode";

}
