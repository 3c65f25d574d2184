/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public class ModelFieldBinding
{
    private String readFieldName;
    private String writeFieldName;

    public void setReadFieldName(String readFieldName)
    {
        this.readFieldName = readFieldName;
    }

    public String getReadFieldName()
    {
        return readFieldName;
    }

    public void setWriteFieldName(String writeFieldName)
    {
        this.writeFieldName = writeFieldName;
    }

    public String getWriteFieldName()
    {
        return writeFieldName;
    }
}
