/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ModelFieldGroup
{
    private Map descriptors = new LinkedHashMap();

    public void addFieldDescriptor(ModelFieldDescriptor descriptor)
    {
        descriptors.put(descriptor.getName(), descriptor);
    }

    public ModelFieldDescriptor getFieldDescriptor(String name)
    {
        return (ModelFieldDescriptor) descriptors.get(name);
    }

    /** The field names in the order they were added. */
    public Set getFieldNames()
    {
        return descriptors.keySet();
    }
}
