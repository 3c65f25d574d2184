/*
 * Works as a page with two display fields. setFileName stores the path. beginDisplay, run when the
 * page is displayed, reads the whole file at that path and stores either its text or the
 * exception's text as the code field. The file is read at display time, so later edits to the file
 * show on the next display.
 */
package solsanix.module1;

import com.iplanet.jato.view.BasicDisplayField;
import com.iplanet.jato.view.View;
import com.iplanet.jato.view.ViewBeanBase;
import com.iplanet.jato.view.event.DisplayEvent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Shows a sample file: its name, a path relative to the working folder, and its text, read when
 * the page is displayed. A file that cannot be read shows why in place of the text.
 */
public class ShowCodePage extends ViewBeanBase
{
    public ShowCodePage()
    {
        // Registers both children with their field type so the framework knows them before they
        // are created.
        registerChild(CHILD_FILE_NAME, BasicDisplayField.class);
        registerChild(CHILD_CODE, BasicDisplayField.class);
    }

    public void setFileName(String fileName)
    {
        setDisplayFieldValue(CHILD_FILE_NAME, fileName);
    }

    /**
     * Builds the two display fields on demand when they are first asked for; any other name goes
     * to the base class.
     */
    protected View createChildReserved(String name)
    {
        if (name.equals(CHILD_FILE_NAME) || name.equals(CHILD_CODE))
            return new BasicDisplayField(this, name);

        return super.createChildReserved(name);
    }

    public void beginDisplay(DisplayEvent event)
    {
        String code;
        try
        {
            // The bytes are decoded with the platform's default charset.
            code = new String(Files.readAllBytes(Paths.get(getDisplayFieldStringValue(CHILD_FILE_NAME))));
        }
        catch (IOException ex)
        {
            // The exception's toString, such as "java.nio.file.NoSuchFileException: " followed by
            // the path, becomes the shown text; TiledViewsTest checks for it.
            code = ex.toString();
        }
        setDisplayFieldValue(CHILD_CODE, code);
    }

    public static final String CHILD_FILE_NAME = "fileName";
    public static final String CHILD_CODE = "code";
}
