/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato;

public class RequestManager
{
    private static RequestContext requestContext;

    public static RequestContext getRequestContext()
    {
        return requestContext;
    }

    public static void setRequestContext(RequestContext context)
    {
        requestContext = context;
    }
}
