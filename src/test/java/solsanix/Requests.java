/*
 * Starts requests as Example.request() does, but writes their messages into a StringWriter. Every
 * next() shares the one session map, registers the new context as current and returns it. Messages
 * from all requests collect in written, in order.
 */
package solsanix;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.RequestManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/** Starts requests on one session, as the host does, keeping what they write. */
class Requests
{
    Map session = new HashMap();
    StringWriter written = new StringWriter();

    RequestContext next()
    {
        RequestContext context = new RequestContext(session, new PrintWriter(written, true));
        RequestManager.setRequestContext(context);
        return context;
    }
}
