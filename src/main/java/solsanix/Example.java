/*
 * Runs one sample job from the command line: the first argument names the job and the rest are its
 * arguments. Each job builds a sample model or tiled view, feeds it the arguments and prints its
 * rows or tiles to standard output as name=value lines. Every call to request() makes a new
 * RequestContext on the same static session map and registers it with RequestManager. A model used
 * after that call therefore sees a new request's attributes but the session values from earlier
 * requests. A ModelControlException from any job ends the process with an error line and status 1.
 */
package solsanix;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.RequestManager;
import com.iplanet.jato.model.DatasetModelExecutionContextImpl;
import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.model.ExecutingModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.model.object.ObjectAdapterModel;
import com.iplanet.jato.view.BasicCommandField;
import com.iplanet.jato.view.BasicTiledView;
import com.iplanet.jato.view.event.DisplayEvent;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import solsanix.modelsamples.ClientInfoBean;
import solsanix.modelsamples.ClientInfoModel;
import solsanix.modelsamples.MyPreferencesModel;
import solsanix.modelsamples.NotebookModel;
import solsanix.modelsamples.PeopleContactInfoModel;
import solsanix.modelsamples.State;
import solsanix.modelsamples.TypedContactBean;
import solsanix.module1.ChoicesModel;
import solsanix.module1.IndexTreeNode;
import solsanix.module1.NetstatModel;
import solsanix.module1.SampleConceptsTiledView;
import solsanix.module1.SampleFilesTiledView;

/**
 * Plays the framework's part of a request for one job: makes the request on one session, creates
 * the project's classes, hands them the arguments and prints what they give back.
 */
public class Example
{
    /**
     * Shared by every request of one run, so values a model keeps in the session outlive each
     * request; nothing here ever clears it.
     */
    private static Map session = new HashMap();

    /** Starts a new request on the session. */
    static RequestContext request()
    {
        // Messages written through the context go to standard output with autoflush, so they
        // appear in order with the println output.
        RequestContext context = new RequestContext(session, new PrintWriter(System.out, true));
        RequestManager.setRequestContext(context);
        return context;
    }

    public static void main(String[] args)
        throws Exception
    {
        try
        {
            // With no arguments, args[0] throws ArrayIndexOutOfBoundsException, which is not
            // caught. For example, "choices retrieve" runs job "choices" with arguments
            // ["retrieve"].
            run(args[0], Arrays.copyOfRange(args, 1, args.length));
        }
        catch (ModelControlException ex)
        {
            // Only ModelControlException becomes an error line and exit status 1; any other
            // exception propagates out of main.
            System.out.println("error: " + ex.getMessage());
            System.exit(1);
        }
    }

    static void run(String job, String[] args)
        throws Exception
    {
        // Kept for the clients job, which puts its beans into this request's attributes; that
        // branch starts no other request.
        RequestContext context = request();
        if (job.equals("choices") || job.equals("netstat"))
        {
            // Both models run the operation named by the first argument, or null when there is
            // none; RowModelsTest shows NetstatModel rejects a null name, so "netstat" with no
            // argument ends in the error path.
            DefaultModel model = job.equals("choices") ? (DefaultModel) new ChoicesModel() : new NetstatModel();
            ((ExecutingModel) model).execute(new DatasetModelExecutionContextImpl(args.length > 0 ? args[0] : null));
            printRows(model);
        }
        else if (job.equals("notebook"))
        {
            NotebookModel notebook = new NotebookModel();
            // Arguments are read as (context, note) pairs and a trailing odd argument is ignored,
            // so three arguments insert one note.
            for (int i = 0; i + 1 < args.length; i += 2)
            {
                // A new request context empties the model's current rows while keeping its archive
                // (RowModelsTest shows this), so each pair fills a fresh row before insert.
                notebook.setRequestContext(request());
                notebook.setValue(NotebookModel.FIELD_CONTEXT, args[i]);
                notebook.setValue(NotebookModel.FIELD_NOTE, args[i + 1]);
                notebook.insert(null);
            }
            // One more request so that retrieve fills the rows from the archive of every inserted
            // note, not from the last pair.
            notebook.setRequestContext(request());
            notebook.retrieve(null);
            System.out.println(notebook.createHtmlDocument());
        }
        else if (job.equals("preferences") || job.equals("contact"))
        {
            Class modelClass = job.equals("preferences") ? MyPreferencesModel.class : PeopleContactInfoModel.class;
            DefaultModel model = (DefaultModel) modelClass.newInstance();
            for (int i = 0; i < args.length; i++)
            {
                // Each argument is split at its first '=', so "a=b=c" sets a to "b=c". An argument
                // with no '=' gives -1 here, and substring then throws
                // StringIndexOutOfBoundsException.
                int equals = args[i].indexOf('=');
                model.setValue(args[i].substring(0, equals), args[i].substring(equals + 1));
            }
            // Values are read back through a second instance on a new request with the same
            // session, so only what the model kept in the session is printed.
            request();
            // printRow, not printRows: the bean models are read as one current row.
            printRow((DefaultModel) modelClass.newInstance());
        }
        else if (job.equals("clients"))
        {
            // CLIENT:FIRST:LAST:CITY:STATE:POSTAL, one contact each, grouped by client name
            Map contacts = new LinkedHashMap();
            for (int i = 0; i < args.length; i++)
            {
                // Each argument needs at least six colon-separated parts, or parts[5] throws
                // ArrayIndexOutOfBoundsException. For example, "Acme:Ann:Lee:Boston:MA:02101" and
                // "Acme:Bo:Ng:Austin:TX:73301" give one client, Acme, with two contacts.
                String[] parts = args[i].split(":");
                TypedContactBean contact = new TypedContactBean();
                contact.setFirstName(parts[1]);
                contact.setLastName(parts[2]);
                contact.setCity(parts[3]);
                contact.setState(new State(parts[4]));
                contact.setPostalCode(parts[5]);
                // The first contact of a client creates its list; because the map is a
                // LinkedHashMap, clients print in the order their names first appear.
                if (!contacts.containsKey(parts[0]))
                    contacts.put(parts[0], new ArrayList());
                ((List) contacts.get(parts[0])).add(contact);
            }
            List clients = new ArrayList();
            for (Iterator i = contacts.keySet().iterator(); i.hasNext();)
            {
                ClientInfoBean client = new ClientInfoBean();
                client.setName((String) i.next());
                client.setContacts((TypedContactBean[]) ((List) contacts.get(client.getName())).toArray(new TypedContactBean[0]));
                clients.add(client);
            }
            // ClientInfoModel reads the ClientInfoBean array from request attribute
            // "myClientInfo"; it is set before the model is created, as AdapterModelsTest also
            // does.
            context.getRequestAttributes().put("myClientInfo", clients.toArray(new ClientInfoBean[0]));
            printRows(new ClientInfoModel());
        }
        else if (job.equals("concepts"))
        {
            SampleConceptsTiledView view = new SampleConceptsTiledView(null, "concepts");
            view.setNode(new IndexTreeNode(args, new String[0]));
            printTiles(view, SampleConceptsTiledView.CHILD_CONCEPT);
        }
        else if (job.equals("files"))
        {
            SampleFilesTiledView view = new SampleFilesTiledView(null, "files");
            // args[0] is the index of the tile to press, not a file, so only the remaining
            // arguments become tiles. A non-numeric args[0] makes Integer.parseInt throw
            // NumberFormatException after the tiles are printed.
            view.setNode(new IndexTreeNode(new String[0], Arrays.copyOfRange(args, 1, args.length)));
            printTiles(view, SampleFilesTiledView.CHILD_FILE_NAME);
            ((BasicCommandField) view.getChild(SampleFilesTiledView.CHILD_SHOW_CODE)).press(Integer.parseInt(args[0]));
        }
        else
            System.out.println("unknown job: " + job);
    }

    /**
     * Rewinds the cursor to before the first row and then prints each row; an empty model prints
     * nothing.
     */
    static void printRows(DefaultModel model)
        throws ModelControlException
    {
        model.beforeFirst();
        while (model.next())
            printRow(model);
    }

    /** The current row's fields in schema order; every value of a field that has several. */
    static void printRow(DefaultModel model)
    {
        StringBuffer line = new StringBuffer();
        for (Iterator i = model.getFieldGroup().getFieldNames().iterator(); i.hasNext();)
        {
            String name = (String) i.next();
            // An ObjectAdapterModel can give several values for one field, such as every contact's
            // city of a client; other models give the single current value, and a null value
            // prints as "null".
            Object[] values = model instanceof ObjectAdapterModel
                ? ((ObjectAdapterModel) model).getValues(name) : new Object[] {model.getValue(name)};
            line.append(name + "=");
            for (int j = 0; j < values.length; j++)
                line.append((j > 0 ? "," : "") + values[j]);
            // A space goes only between pairs, so the line has no trailing space, for example
            // "name=Acme city=Boston,Austin".
            line.append(i.hasNext() ? " " : "");
        }
        System.out.println(line);
    }

    static void printTiles(BasicTiledView view, String childName)
        throws ModelControlException
    {
        // Display must begin before nextTile walks the tiles; TiledViewsTest shows it throws when
        // the view has no primary model.
        view.beginComponentDisplay(new DisplayEvent());
        while (view.nextTile())
            System.out.println(childName + "=" + view.getDisplayFieldStringValue(childName));
    }
}
