package solsanix.module1;

import com.iplanet.jato.model.DatasetModel;
import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.view.BasicDisplayField;
import com.iplanet.jato.view.BasicTiledView;
import com.iplanet.jato.view.View;
import com.iplanet.jato.view.event.DisplayEvent;

/**
 * SampleConceptsTiledView class. This component can be used to display
 * the concepts of an index tree node.
 */
public class SampleConceptsTiledView extends BasicTiledView
{
    //--------------------------------------------------------------------------------
    // Constructor Functions
    //--------------------------------------------------------------------------------

    public SampleConceptsTiledView(View parent, String name)
    {
        super(parent, name);

        registerChildren();

        // At most 100 concept tiles are shown per display.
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
            // Appends one row per concept, stored under the child's name so the concept field
            // shows it. An empty array adds no rows.
            String[] concepts = node.getConcepts();
            DefaultModel model = (DefaultModel)getDefaultModel();

            try
            {
                model.first();

                for (int i = 0; i < concepts.length; i++)
                {
                    model.appendRow();
                    model.setValue(CHILD_CONCEPT, concepts[i]);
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
		registerChild(CHILD_CONCEPT, BasicDisplayField.class);
	}

    protected View createChildReserved(String name)
	{
		if (name.equals(CHILD_CONCEPT))
		{
			// Create and return the concept child
			BasicDisplayField child =
				new BasicDisplayField(this, CHILD_CONCEPT);

			return child;
		}

		return super.createChildReserved(name);
	}

    /**
     * Throws before calling super when no primary model is set, so no tiles are rendered.
     */
    public void beginComponentDisplay(DisplayEvent event)
        throws ModelControlException
    {
    	// Fail if no primary model is set
    	if (getPrimaryModel() == null)
    	    throw new ModelControlException("Primary model is null");

	    // Let the super class continue
    	super.beginComponentDisplay(event);

        // Reset tile index
        // This is needed here as the TiledView may be reused
        // and the component display is used to indicate the
        // new display iteration
        resetTileIndex();
	}

	//--------------------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------------------

    public static final String CHILD_CONCEPT = "concept";

}
