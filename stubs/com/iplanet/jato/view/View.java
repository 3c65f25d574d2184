/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

/** A page, a tiled view or a field of one. */
public interface View
{
}
