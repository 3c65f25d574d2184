/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.util;

public class TypeConverter
{
    public static String asString(Object value)
    {
        return value == null ? null : value.toString();
    }
}
