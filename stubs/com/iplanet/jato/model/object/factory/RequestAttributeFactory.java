/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.object.factory;

import com.iplanet.jato.RequestManager;

/** Gives the current request's attribute of the set name. */
public class RequestAttributeFactory
{
    private String attributeName;

    public void setAttributeName(String attributeName)
    {
        this.attributeName = attributeName;
    }

    public Object getObject()
    {
        return RequestManager.getRequestContext().getRequestAttributes().get(attributeName);
    }
}
