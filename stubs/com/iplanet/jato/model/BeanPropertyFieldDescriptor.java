/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public class BeanPropertyFieldDescriptor extends ModelFieldDescriptor
{
    private String propertyName;

    public void setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
    }

    public String getPropertyName()
    {
        return propertyName;
    }
}
