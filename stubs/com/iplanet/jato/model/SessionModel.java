/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

import com.iplanet.jato.RequestManager;

import java.util.Map;

/** Each field is the session attribute that its descriptor names. */
public class SessionModel extends DefaultModel
{
    private boolean allowSettingEquivalentValue = true;

    public void setAllowSettingEquivalentValue(boolean allow)
    {
        allowSettingEquivalentValue = allow;
    }

    private HttpSessionAttributeDescriptor descriptor(String name)
    {
        return (HttpSessionAttributeDescriptor) getFieldGroup().getFieldDescriptor(name);
    }

    public Object getValue(String name)
    {
        Map session = RequestManager.getRequestContext().getSession();
        String attributeName = descriptor(name).getAttributeName();
        if (!session.containsKey(attributeName))
            return descriptor(name).getInitialValue();
        return session.get(attributeName);
    }

    public void setValue(String name, Object value)
    {
        Object current = getValue(name);
        if (!allowSettingEquivalentValue
            && (value == null ? current == null : value.equals(current)))
            return;
        RequestManager.getRequestContext().getSession().put(descriptor(name).getAttributeName(), value);
    }
}
