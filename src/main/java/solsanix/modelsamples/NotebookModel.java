/*
 * Keeps a notebook in memory as two sets of rows in one custom model: the default context holds a
 * draft of a note's context and text, and the "archive" context holds saved notes. insert moves
 * the draft's first row into a new last archive row with an id and a timestamp, then empties the
 * draft. retrieve switches to the archive for reading, with paging, and createHtmlDocument renders
 * the archive as an HTML table. Each of these selects the context it needs, so the rows that
 * getValue and setValue reach depend on the last such call.
 */
package solsanix.modelsamples;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.model.DatasetModelExecutionContext;
import com.iplanet.jato.model.DatasetModelExecutionContextImpl;
import com.iplanet.jato.model.ExecutingModel;
import com.iplanet.jato.model.InsertingModel;
import com.iplanet.jato.model.InvalidContextException;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.model.ModelExecutionContext;
import com.iplanet.jato.model.ModelFieldGroup;
import com.iplanet.jato.model.ModelOperationGroup;
import com.iplanet.jato.model.RetrievingModel;
import com.iplanet.jato.model.custom.CustomFieldDescriptor;
import com.iplanet.jato.model.custom.SimpleCustomModel;
import com.iplanet.jato.util.NonSyncStringBuffer;

import java.util.Date;

public class NotebookModel extends SimpleCustomModel
    implements ExecutingModel, RetrievingModel, InsertingModel
{
    public NotebookModel()
    {
        setFieldGroup(Fields_Schema);
        setOperationGroup(operations);
        setUseDefaultValues(false);
        // The archive context must be registered here, or each selectContext(ARCHIVE_CONTEXT)
        // below throws InvalidContextException.
        addContext(ARCHIVE_CONTEXT);
    }

    public void setRequestContext(RequestContext rc)
    {
        try
        {
            // Returns the model to the draft rows and empties them; if selecting the context
            // fails, the exception is dropped and nothing is cleared.
            selectDefaultContext();
            clear();
        }
        catch (InvalidContextException ice)
        {
        }
    }

    public Object retrieve(ModelExecutionContext context)
        throws ModelControlException
    {
        try
        {
            // Leaves the archive selected, so later reads see saved notes rather than the draft.
            selectContext(ARCHIVE_CONTEXT);

            if ((context != null)
                    && (context instanceof DatasetModelExecutionContext))
            {
                // For a dataset context, moves the starting row to the page offset computed from
                // that context; any other context, null included, keeps the current offset.
                setLocationOffset(DatasetModelExecutionContextImpl
                    .calculatePaginationOffset(this,
                        (DatasetModelExecutionContext) context));
            }
        }
        catch (InvalidContextException ice)
        {
            throw new ModelControlException("unexpected failure selecting context=" + ARCHIVE_CONTEXT, ice);
        }

        return null;
    }

    public Object insert(ModelExecutionContext context)
        throws ModelControlException
    {
        try
        {
            selectDefaultContext();

            first();
            // Both values are read before clear() empties the draft, because they are copied into
            // the archive afterwards.
            String noteContext = (String) getValue(FIELD_CONTEXT);
            String note = (String) getValue(FIELD_NOTE);
            clear();

            selectContext(ARCHIVE_CONTEXT);
            // Grows the archive by one row and moves to it; the id is that row's location plus
            // one, so the row at location 2 gets id 3.
            setSize(getSize() + 1);
            last();
            setValue(FIELD_ID, new Integer(getLocation() + 1));
            setValue(FIELD_DATE_TIME, new Date());
            setValue(FIELD_CONTEXT, noteContext);
            setValue(FIELD_NOTE, note);

            // Switches back to the draft so the caller's next field access does not land on the
            // archive row just written.
            selectDefaultContext();
        }
        catch (InvalidContextException ice)
        {
            throw new ModelControlException("unexpected exception reached", ice);
        }

        return null;
    }

    public Object execute(ModelExecutionContext context)
            throws ModelControlException
    {
        // No operations are supported; every call to execute ends in this exception.
        throw new ModelControlException("this model does not support operations");
    }

    public static final String ARCHIVE_CONTEXT = "archive";
    public static final String FIELD_ID = "id";
    public static final String FIELD_DATE_TIME = "dateTime";
    public static final String FIELD_CONTEXT = "context";
    public static final String FIELD_NOTE = "note";

    public static ModelFieldGroup Fields_Schema = new ModelFieldGroup();
    static
    {
        CustomFieldDescriptor id_Descriptor = new CustomFieldDescriptor();
        id_Descriptor.setName(FIELD_ID);
        CustomFieldDescriptor dateTime_Descriptor = new CustomFieldDescriptor();
        dateTime_Descriptor.setName(FIELD_DATE_TIME);
        CustomFieldDescriptor context_Descriptor = new CustomFieldDescriptor();
        context_Descriptor.setName(FIELD_CONTEXT);
        CustomFieldDescriptor note_Descriptor = new CustomFieldDescriptor();
        note_Descriptor.setName(FIELD_NOTE);
        Fields_Schema.addFieldDescriptor(id_Descriptor);
        Fields_Schema.addFieldDescriptor(dateTime_Descriptor);
        Fields_Schema.addFieldDescriptor(context_Descriptor);
        Fields_Schema.addFieldDescriptor(note_Descriptor);
    }

    public static ModelOperationGroup operations = new ModelOperationGroup();

    public String createHtmlDocument()
        throws ModelControlException
    {
        NonSyncStringBuffer sb = new NonSyncStringBuffer("<html><table border=\"1\" cellspacing=\"1\" cellpadding=\"5\" bgcolor=\"#FFFFCC\">");

        try
        {
            selectContext(ARCHIVE_CONTEXT);

            // Walks every archive row from the start; with no saved notes the result is only the
            // opening and closing table tags. The archive is still selected when the method
            // returns.
            beforeFirst();
            while (next())
            {
                sb.append("<tr>");
                sb.append("<td align=\"top\">"+getValue(FIELD_ID)+"</td>");
                sb.append("<td align=\"top\">"+getValue(FIELD_DATE_TIME)+"</td>");
                // Context and note are escaped because they hold user-entered text; the note sits
                // in a pre element so its line breaks and spacing are kept.
                sb.append("<td align=\"top\">"+escapeHtml(getValue(FIELD_CONTEXT))+"</td>");
                sb.append("<td align=\"top\"><pre>"+escapeHtml(getValue(FIELD_NOTE))+"</pre></td>");
                sb.append("</tr>");
            }
        }
        catch (InvalidContextException ice)
        {
            throw new ModelControlException("unexpected failure selecting context=" + ARCHIVE_CONTEXT, ice);
        }

        sb.append("</table></html>");

        return sb.toString();
    }

    // User-entered text is written as plain text, not markup
    private static String escapeHtml(Object value)
    {
        // A null value becomes the text "null" here, so the method never returns null.
        String text = String.valueOf(value);
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. All other characters are
            // copied as they are.
            switch (c)
            {
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '&':
                    escaped.append("&amp;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
