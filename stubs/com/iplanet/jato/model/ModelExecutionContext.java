/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public interface ModelExecutionContext
{
    public String getOperationName();
}
