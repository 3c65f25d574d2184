/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.object;

import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.model.object.factory.RequestAttributeFactory;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Adapts the object that the factory gives; with an object array, each element is a row. Each
 * field is a key path read from the current row: a leading "/[]" is the current element, "name"
 * reads a bean property and "name[]" steps into every element of an array property.
 */
public class ObjectAdapterModel extends DefaultModel
{
    private String objectTypeName;
    private boolean objectArray;
    private RequestAttributeFactory objectFactory;
    private Operations operations;

    public void setObjectTypeName(String objectTypeName)
    {
        this.objectTypeName = objectTypeName;
    }

    public void setObjectArray(boolean objectArray)
    {
        this.objectArray = objectArray;
    }

    public void setObjectFactory(RequestAttributeFactory objectFactory)
    {
        this.objectFactory = objectFactory;
    }

    public void setOperations(Operations operations)
    {
        this.operations = operations;
    }

    public int getSize()
    {
        return objectArray ? Array.getLength(objectFactory.getObject()) : 1;
    }

    public Object[] getValues(String name)
    {
        String keyPath = ((KeyPathFieldDescriptor) getFieldGroup().getFieldDescriptor(name)).getKeyPath();
        List values = new ArrayList();
        Object object = objectFactory.getObject();
        if (keyPath.startsWith("/[]"))
        {
            object = Array.get(object, getLocation());
            keyPath = keyPath.substring(3);
        }
        values.add(object);
        for (StringTokenizer steps = new StringTokenizer(keyPath, "/"); steps.hasMoreTokens();)
        {
            String step = steps.nextToken();
            boolean eachElement = step.endsWith("[]");
            String propertyName = eachElement ? step.substring(0, step.length() - 2) : step;
            List stepValues = new ArrayList();
            for (int i = 0; i < values.size(); i++)
            {
                Object value;
                try
                {
                    Object bean = values.get(i);
                    value = new PropertyDescriptor(propertyName, bean.getClass()).getReadMethod().invoke(bean, (Object[]) null);
                }
                catch (Exception ex)
                {
                    throw new RuntimeException(ex);
                }
                if (eachElement)
                    for (int j = 0; j < Array.getLength(value); j++)
                        stepValues.add(Array.get(value, j));
                else
                    stepValues.add(value);
            }
            values = stepValues;
        }
        return values.toArray();
    }

    /** The first of the field's values, or null. */
    public Object getValue(String name)
    {
        Object[] values = getValues(name);
        return values.length == 0 ? null : values[0];
    }
}
