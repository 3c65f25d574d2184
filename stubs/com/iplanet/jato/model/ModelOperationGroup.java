/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

import com.iplanet.jato.model.custom.CustomOperationDescriptor;

import java.util.HashMap;
import java.util.Map;

public class ModelOperationGroup
{
    private Map descriptors = new HashMap();

    public void addOperationDescriptor(CustomOperationDescriptor descriptor)
    {
        descriptors.put(descriptor.getName(), descriptor);
    }

    /** Null when no descriptor has that name. */
    public CustomOperationDescriptor getOperationDescriptor(String name)
    {
        return (CustomOperationDescriptor) descriptors.get(name);
    }
}
