/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public class ModelControlException extends Exception
{
    public ModelControlException(String message)
    {
        super(message);
    }

    public ModelControlException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
