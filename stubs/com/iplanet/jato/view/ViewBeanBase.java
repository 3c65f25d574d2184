/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.view.event.DisplayEvent;

import java.util.Iterator;

/** The base of pages. */
public abstract class ViewBeanBase extends ContainerViewBase implements ViewBean
{
    public abstract void beginDisplay(DisplayEvent event)
        throws ModelControlException;

    /** Writes each display field, name and value, to the request's writer in place of a JSP. */
    public void forwardTo(RequestContext requestContext)
        throws ModelControlException
    {
        beginDisplay(new DisplayEvent());
        for (Iterator i = childClasses.keySet().iterator(); i.hasNext();)
        {
            String name = (String) i.next();
            requestContext.getMessageWriter().println(name + "=" + getDisplayFieldStringValue(name));
        }
    }
}
