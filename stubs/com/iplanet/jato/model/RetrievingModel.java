/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public interface RetrievingModel
{
    public Object retrieve(ModelExecutionContext context)
        throws ModelControlException;
}
