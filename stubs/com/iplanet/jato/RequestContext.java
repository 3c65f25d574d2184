/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public class RequestContext
{
    private Map requestAttributes = new HashMap();
    private Map session;
    private PrintWriter messageWriter;

    public RequestContext(Map session, PrintWriter messageWriter)
    {
        this.session = session;
        this.messageWriter = messageWriter;
    }

    public Map getRequestAttributes()
    {
        return requestAttributes;
    }

    public Map getSession()
    {
        return session;
    }

    public PrintWriter getMessageWriter()
    {
        return messageWriter;
    }
}
