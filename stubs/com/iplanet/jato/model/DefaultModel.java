/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of field values with a cursor; location -1 is before the first row. Each named context
 * keeps its own rows, cursor and offset.
 */
public class DefaultModel implements DatasetModel
{
    private static class Context
    {
        List rows = new ArrayList();
        int location = -1;
        int locationOffset;
    }

    private Context defaultContext = new Context();
    private Context context = defaultContext;
    private Map contexts = new HashMap();
    private Map defaultValues = new HashMap();
    private boolean useDefaultValues = true;
    private ModelFieldGroup fieldGroup;

    public void setFieldGroup(ModelFieldGroup fieldGroup)
    {
        this.fieldGroup = fieldGroup;
    }

    public ModelFieldGroup getFieldGroup()
    {
        return fieldGroup;
    }

    public void setUseDefaultValues(boolean useDefaultValues)
    {
        this.useDefaultValues = useDefaultValues;
    }

    public void addContext(String name)
    {
        contexts.put(name, new Context());
    }

    public void selectContext(String name)
        throws InvalidContextException
    {
        if (!contexts.containsKey(name))
            throw new InvalidContextException("no context named " + name);
        context = (Context) contexts.get(name);
    }

    public void selectDefaultContext()
        throws InvalidContextException
    {
        context = defaultContext;
    }

    public int getSize()
    {
        return context.rows.size();
    }

    public void setSize(int size)
    {
        while (context.rows.size() < size)
            context.rows.add(new HashMap());
        while (context.rows.size() > size)
            context.rows.remove(context.rows.size() - 1);
    }

    public void appendRow()
    {
        context.rows.add(new HashMap());
        context.location = context.rows.size() - 1;
    }

    public void clear()
    {
        context.rows.clear();
        context.location = -1;
    }

    public boolean first()
        throws ModelControlException
    {
        return moveTo(0);
    }

    public boolean last()
        throws ModelControlException
    {
        return moveTo(getSize() - 1);
    }

    public boolean next()
        throws ModelControlException
    {
        return moveTo(context.location + 1);
    }

    public void beforeFirst()
        throws ModelControlException
    {
        context.location = -1;
    }

    private boolean moveTo(int location)
    {
        context.location = location;
        return location >= 0 && location < getSize();
    }

    public int getLocation()
    {
        return context.location;
    }

    public void setLocation(int location)
        throws ModelControlException
    {
        if (location < 0 || location >= getSize())
            throw new ModelControlException("no row at location " + location);
        context.location = location;
    }

    public void setLocationOffset(int locationOffset)
    {
        context.locationOffset = locationOffset;
    }

    public int getLocationOffset()
    {
        return context.locationOffset;
    }

    private Map currentRow()
    {
        if (context.location < 0 || context.location >= context.rows.size())
            return null;
        return (Map) context.rows.get(context.location);
    }

    public Object getValue(String name)
    {
        Map row = currentRow();
        if (row == null)
            return useDefaultValues ? defaultValues.get(name) : null;
        return row.get(name);
    }

    public void setValue(String name, Object value)
    {
        Map row = currentRow();
        if (row == null && useDefaultValues)
        {
            defaultValues.put(name, value);
            return;
        }
        if (row == null)
        {
            if (getSize() == 0)
                appendRow();
            context.location = 0;
            row = currentRow();
        }
        row.put(name, value);
    }
}
