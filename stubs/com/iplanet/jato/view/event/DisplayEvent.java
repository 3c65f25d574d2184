/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view.event;

/** Starts the display of a page or tiled view. */
public class DisplayEvent
{
}
