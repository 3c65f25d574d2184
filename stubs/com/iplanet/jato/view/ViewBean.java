/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.RequestContext;
import com.iplanet.jato.model.ModelControlException;

/** A page. */
public interface ViewBean extends View
{
    public void forwardTo(RequestContext requestContext)
        throws ModelControlException;
}
