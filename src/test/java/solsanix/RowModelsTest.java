/*
 * Tests the row-based models: ChoicesModel's operations and offset, NetstatModel's listing of live
 * sockets and its refusal of other operations, and NotebookModel's archive of notes with its HTML
 * output. Checks look at the rows, at the messages written through the request context and at
 * exception messages.
 */
package solsanix;

import static org.junit.Assert.*;

import com.iplanet.jato.model.DatasetModelExecutionContextImpl;
import com.iplanet.jato.model.ModelControlException;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

import solsanix.modelsamples.NotebookModel;
import solsanix.module1.ChoicesModel;
import solsanix.module1.NetstatModel;

public class RowModelsTest
{
    private Requests requests = new Requests();

    @Test
    public void choicesFillsRowsForEachOperation() throws Exception
    {
        // ChoicesModel writes one line per operation to the current request's message writer,
        // which is checked at the end.
        requests.next();
        ChoicesModel model = new ChoicesModel();
        // "customOperation1" fills 10 rows, and the first row's name is "Jane 10".
        model.execute(new DatasetModelExecutionContextImpl("customOperation1"));
        assertTrue(model.first());
        assertEquals("Jane 10", model.getValue(ChoicesModel.FIELD_FIRST_NAME));
        assertEquals(10, model.getSize());

        // a blank name falls back to the default operation, retrieve
        model.execute(new DatasetModelExecutionContextImpl(" "));
        // After retrieve the cursor is before the first row, so one next() reaches row 0, with
        // "John 0" and phone "123 456-7890".
        assertTrue(model.next());
        assertEquals("John 0", model.getValue(ChoicesModel.FIELD_FIRST_NAME));
        assertEquals("123 456-7890", model.getValue(ChoicesModel.FIELD_PHONE));
        // One line per operation, in call order: the custom operation, then retrieve.
        assertEquals("ChoicesModel.handleCustomOperation1 invoked\nChoicesModel.retrieve invoked\n",
            requests.written.toString());
    }

    @Test
    public void choicesKeepsRowsForUnknownOperationAndTakesDatasetOffset() throws Exception
    {
        requests.next();
        ChoicesModel model = new ChoicesModel();
        // The context's offset of 7 becomes the model's location offset.
        model.execute(new DatasetModelExecutionContextImpl("retrieve", 7));
        assertEquals(7, model.getLocationOffset());
        // An unknown operation returns null and leaves the 10 rows from retrieve in place,
        // starting with id "ID0".
        assertNull(model.execute(new DatasetModelExecutionContextImpl("other")));
        assertEquals(10, model.getSize());
        assertTrue(model.first());
        assertEquals("ID0", model.getValue(ChoicesModel.FIELD_ID));
    }

    @Test
    public void netstatListsListeningSocket() throws Exception
    {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        try
        {
            NetstatModel model = new NetstatModel();
            model.execute(new DatasetModelExecutionContextImpl("retrieve"));
            boolean found = false;
            // found accumulates over every row, so a match anywhere in the listing passes.
            while (model.next())
                found |= model.getLocalAddress().equals("127.0.0.1")
                    && model.getLocalPort().equals("" + server.getLocalPort())
                    && model.getState().equals("LISTENING");
            assertTrue(found);
        }
        finally
        {
            server.close();
        }
    }

    @Test
    public void netstatRejectsOtherOperations()
    {
        // Each case pairs an operation name with its expected message: a null name is refused
        // because no default operation is set, and any other name is refused outright.
        String[][] cases = {
            {null, "A null or blank operation name was provided but no default operation name has been set"},
            {"other", "this model does not support operations"}};
        for (int i = 0; i < cases.length; i++)
        {
            try
            {
                new NetstatModel().execute(new DatasetModelExecutionContextImpl(cases[i][0]));
                // Reached only if execute did not throw.
                fail();
            }
            catch (ModelControlException ex)
            {
                assertEquals(cases[i][1], ex.getMessage());
            }
        }
    }

    @Test
    public void notebookArchivesEscapedNotes() throws Exception
    {
        NotebookModel notebook = new NotebookModel();
        // Read as (context, note) pairs; the second note has <, >, & and quotes, which must appear
        // as entities in the HTML.
        String[] notes = {"Work", "Call <Bob> & \"Ann\"", "Home", "Buy milk"};
        for (int i = 0; i < notes.length; i += 2)
        {
            notebook.setRequestContext(requests.next());
            notebook.setValue(NotebookModel.FIELD_CONTEXT, notes[i]);
            notebook.setValue(NotebookModel.FIELD_NOTE, notes[i + 1]);
            notebook.insert(null);
        }
        notebook.setRequestContext(requests.next());
        notebook.retrieve(null);
        String html = notebook.createHtmlDocument();
        // Rows are numbered from 1 in their first cell.
        assertTrue(html, html.contains("<tr><td align=\"top\">1</td>"));
        assertTrue(html, html.contains("<td align=\"top\">Work</td><td align=\"top\"><pre>Call &lt;Bob&gt; &amp; &quot;Ann&quot;</pre></td></tr><tr><td align=\"top\">2</td>"));
        // The last note closes the table and the document, with nothing after it.
        assertTrue(html, html.endsWith("<pre>Buy milk</pre></td></tr></table></html>"));
    }

    @Test
    public void notebookDropsDraftButKeepsArchiveOnNewRequest() throws Exception
    {
        NotebookModel notebook = new NotebookModel();
        // No request context is set before this first insert. Then "draft" is set but never
        // inserted; the new request empties the rows, and retrieve brings back only "saved".
        notebook.setValue(NotebookModel.FIELD_NOTE, "saved");
        notebook.insert(null);
        notebook.setValue(NotebookModel.FIELD_NOTE, "draft");
        notebook.setRequestContext(requests.next());
        assertEquals(0, notebook.getSize());
        notebook.retrieve(null);
        assertEquals(1, notebook.getSize());
        assertTrue(notebook.first());
        assertEquals("saved", notebook.getValue(NotebookModel.FIELD_NOTE));
        try
        {
            // Even a null context is refused, with the same message as an unknown operation.
            notebook.execute(null);
            fail();
        }
        catch (ModelControlException ex)
        {
            assertEquals("this model does not support operations", ex.getMessage());
        }
    }
}
