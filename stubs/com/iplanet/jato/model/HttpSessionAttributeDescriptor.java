/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public class HttpSessionAttributeDescriptor extends ModelFieldDescriptor
{
    private String attributeName;
    private Object initialValue;

    public void setAttributeName(String attributeName)
    {
        this.attributeName = attributeName;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public void setInitialValue(Object initialValue)
    {
        this.initialValue = initialValue;
    }

    public Object getInitialValue()
    {
        return initialValue;
    }
}
