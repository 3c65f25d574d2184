/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public interface DatasetModel
{
    public Object getValue(String name);

    public void setValue(String name, Object value);

    public void beforeFirst()
        throws ModelControlException;

    public boolean next()
        throws ModelControlException;

    public void setLocation(int location)
        throws ModelControlException;
}
