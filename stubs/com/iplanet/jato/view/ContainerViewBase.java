/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.RequestManager;
import com.iplanet.jato.model.DatasetModel;
import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.util.TypeConverter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A view that holds children by name: the base of pages and tiled views. */
public class ContainerViewBase implements View
{
    Map childClasses = new LinkedHashMap();
    private Map children = new HashMap();
    private DefaultModel defaultModel = new DefaultModel();

    public void registerChild(String name, Class childClass)
    {
        childClasses.put(name, childClass);
    }

    protected View createChildReserved(String name)
    {
        throw new IllegalArgumentException("no child named " + name);
    }

    /** Creates the child the first time it is asked for. */
    public View getChild(String name)
    {
        if (!children.containsKey(name))
            children.put(name, createChildReserved(name));
        return (View) children.get(name);
    }

    public Object getDisplayFieldValue(String name)
    {
        return ((BasicDisplayField) getChild(name)).getValue();
    }

    public String getDisplayFieldStringValue(String name)
    {
        return TypeConverter.asString(getDisplayFieldValue(name));
    }

    public void setDisplayFieldValue(String name, Object value)
    {
        ((BasicDisplayField) getChild(name)).setValue(value);
    }

    public DefaultModel getDefaultModel()
    {
        return defaultModel;
    }

    /** The model that the display fields read and write. */
    DatasetModel getFieldModel()
    {
        return defaultModel;
    }

    public ViewBean getViewBean(Class viewBeanClass)
    {
        try
        {
            return (ViewBean) viewBeanClass.newInstance();
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public RequestContext getRequestContext()
    {
        return RequestManager.getRequestContext();
    }
}
