/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public interface InsertingModel
{
    public Object insert(ModelExecutionContext context)
        throws ModelControlException;
}
