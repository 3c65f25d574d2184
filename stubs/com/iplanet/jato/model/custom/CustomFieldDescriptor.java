/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.custom;

import com.iplanet.jato.model.ModelFieldDescriptor;

public class CustomFieldDescriptor extends ModelFieldDescriptor
{
    private Class fieldClass;

    public void setFieldClass(Class fieldClass)
    {
        this.fieldClass = fieldClass;
    }
}
