/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.view.event.RequestInvocationEvent;
import com.iplanet.jato.view.event.TiledViewRequestInvocationEvent;

import java.lang.reflect.InvocationTargetException;

/** A display field that can be pressed. */
public class BasicCommandField extends BasicDisplayField
{
    public BasicCommandField(View parent, String name)
    {
        super(parent, name);
    }

    /** Calls the parent's handle<Name>Request with the number of the tile it was pressed in. */
    public void press(int tileNumber)
        throws Exception
    {
        String handlerName = "handle" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Request";
        try
        {
            parent.getClass().getMethod(handlerName, new Class[] {RequestInvocationEvent.class})
                .invoke(parent, new Object[] {new TiledViewRequestInvocationEvent(tileNumber)});
        }
        catch (InvocationTargetException ex)
        {
            throw (Exception) ex.getCause();
        }
    }
}
