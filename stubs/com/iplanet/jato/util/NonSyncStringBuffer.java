/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.util;

public class NonSyncStringBuffer
{
    private StringBuilder buffer;

    public NonSyncStringBuffer(String text)
    {
        buffer = new StringBuilder(text);
    }

    public NonSyncStringBuffer append(String text)
    {
        buffer.append(text);
        return this;
    }

    public String toString()
    {
        return buffer.toString();
    }
}
