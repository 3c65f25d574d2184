/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.object;

/** The operations an ObjectAdapterModel offers on its object. */
public class Operations
{
}
