/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.object;

import com.iplanet.jato.model.ModelFieldDescriptor;

public class KeyPathFieldDescriptor extends ModelFieldDescriptor
{
    private String keyPath;

    public void setKeyPath(String keyPath)
    {
        this.keyPath = keyPath;
    }

    public String getKeyPath()
    {
        return keyPath;
    }
}
