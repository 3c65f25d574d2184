/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.RequestManager;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * Each field is a property of the bean kept in the request (scope 0) or the session (scope 1)
 * under the scope attribute name; the bean is made from the bean class when there is none.
 */
public class BeanAdapterModel extends DefaultModel
{
    private Class beanClass;
    private int beanScope;
    private String beanScopeAttributeName;

    public void setBeanClass(Class beanClass)
    {
        this.beanClass = beanClass;
    }

    public void setBeanScope(int beanScope)
    {
        this.beanScope = beanScope;
    }

    public void setBeanScopeAttributeName(String beanScopeAttributeName)
    {
        this.beanScopeAttributeName = beanScopeAttributeName;
    }

    private Object getBean()
        throws Exception
    {
        RequestContext context = RequestManager.getRequestContext();
        Map scope = beanScope == 0 ? context.getRequestAttributes() : context.getSession();
        if (!scope.containsKey(beanScopeAttributeName))
            scope.put(beanScopeAttributeName, beanClass.newInstance());
        return scope.get(beanScopeAttributeName);
    }

    private PropertyDescriptor property(String name)
        throws Exception
    {
        BeanPropertyFieldDescriptor descriptor = (BeanPropertyFieldDescriptor) getFieldGroup().getFieldDescriptor(name);
        return new PropertyDescriptor(descriptor.getPropertyName(), beanClass);
    }

    public Object getValue(String name)
    {
        try
        {
            return property(name).getReadMethod().invoke(getBean(), (Object[]) null);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /** A String is turned into the property's type through that type's String constructor. */
    public void setValue(String name, Object value)
    {
        try
        {
            PropertyDescriptor property = property(name);
            Class type = property.getPropertyType();
            if (value instanceof String && !type.isInstance(value))
            {
                // An element of a new primitive array is the primitive's wrapper
                Class valueClass = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
                value = valueClass.getConstructor(new Class[] {String.class}).newInstance(new Object[] {value});
            }
            property.getWriteMethod().invoke(getBean(), new Object[] {value});
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
}
