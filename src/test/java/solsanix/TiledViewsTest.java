/*
 * Tests the two tiled views: one tile per concept, the cap of one hundred tiles, the need for a
 * primary model, and the show-code command that displays the pressed tile's file. Files come from
 * a TemporaryFolder rule, which JUnit deletes after each test.
 */
package solsanix;

import static org.junit.Assert.*;

import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.view.BasicCommandField;
import com.iplanet.jato.view.BasicTiledView;
import com.iplanet.jato.view.event.DisplayEvent;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import solsanix.module1.IndexTreeNode;
import solsanix.module1.SampleConceptsTiledView;
import solsanix.module1.SampleFilesTiledView;

public class TiledViewsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Requests requests = new Requests();

    /**
     * Walks the tiles like Example.printTiles but collects each value followed by ";", for example
     * "Models;Tiled views;".
     */
    private static String tiles(BasicTiledView view, String childName) throws ModelControlException
    {
        String shown = "";
        view.beginComponentDisplay(new DisplayEvent());
        while (view.nextTile())
            shown += view.getDisplayFieldStringValue(childName) + ";";
        return shown;
    }

    @Test
    public void conceptsShowOneTileEach() throws Exception
    {
        SampleConceptsTiledView view = new SampleConceptsTiledView(null, "concepts");
        view.setNode(new IndexTreeNode(new String[] {"Models", "Tiled views"}, new String[0]));
        assertEquals("Models;Tiled views;", tiles(view, SampleConceptsTiledView.CHILD_CONCEPT));
    }

    @Test
    public void conceptsShowAtMostOneHundredTilesAndNeedAPrimaryModel() throws Exception
    {
        SampleConceptsTiledView view = new SampleConceptsTiledView(null, "concepts");
        // There are 101 concepts, all null. The tile index left after display is 99, so only tiles
        // 0 to 99, one hundred in all, are shown.
        view.setNode(new IndexTreeNode(new String[101], new String[0]));
        tiles(view, SampleConceptsTiledView.CHILD_CONCEPT);
        assertEquals(99, view.getTileIndex());

        // Without a primary model, beginComponentDisplay throws "Primary model is null".
        view.setPrimaryModel(null);
        try
        {
            view.beginComponentDisplay(new DisplayEvent());
            fail();
        }
        catch (ModelControlException ex)
        {
            assertEquals("Primary model is null", ex.getMessage());
        }
    }

    @Test
    public void showCodeForwardsToThePressedTilesFile() throws Exception
    {
        // Two empty files, of which only the second is given text, so the output proves the
        // pressed index picks the file.
        String[] files = {folder.newFile().getPath(), folder.newFile().getPath()};
        FileWriter writer = new FileWriter(files[1]);
        writer.write("second file's text");
        writer.close();
        // The show-code page writes its fields to the current request's message writer, which this
        // request captures.
        requests.next();
        SampleFilesTiledView view = new SampleFilesTiledView(null, "files");
        view.setNode(new IndexTreeNode(new String[0], files));
        assertEquals(files[0] + ";" + files[1] + ";", tiles(view, SampleFilesTiledView.CHILD_FILE_NAME));

        ((BasicCommandField) view.getChild(SampleFilesTiledView.CHILD_SHOW_CODE)).press(1);
        // The output is the page's fields, fileName then code, one per line, with the second
        // file's text.
        assertEquals("fileName=" + files[1] + "\ncode=second file's text\n", requests.written.toString());
    }

    @Test
    public void showCodeTellsWhyAFileCannotBeRead() throws Exception
    {
        // Names a file that is never created. It is pressed without displaying the tiles first, so
        // press finds the file by index from the node alone.
        String missing = new File(folder.getRoot(), "missing.txt").getPath();
        requests.next();
        SampleFilesTiledView view = new SampleFilesTiledView(null, "files");
        view.setNode(new IndexTreeNode(new String[0], new String[] {missing}));
        ((BasicCommandField) view.getChild(SampleFilesTiledView.CHILD_SHOW_CODE)).press(0);
        assertTrue(requests.written.toString(), requests.written.toString().contains("NoSuchFileException: " + missing));
    }
}
