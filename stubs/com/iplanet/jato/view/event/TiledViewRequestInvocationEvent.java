/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view.event;

/** A command field was pressed in the tile of that number. */
public class TiledViewRequestInvocationEvent extends RequestInvocationEvent
{
    private int tileNumber;

    public TiledViewRequestInvocationEvent(int tileNumber)
    {
        this.tileNumber = tileNumber;
    }

    public int getTileNumber()
    {
        return tileNumber;
    }
}
