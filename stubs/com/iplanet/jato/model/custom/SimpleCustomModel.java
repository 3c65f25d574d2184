/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model.custom;

import com.iplanet.jato.model.DefaultModel;
import com.iplanet.jato.model.ModelOperationGroup;

public class SimpleCustomModel extends DefaultModel
{
    private ModelOperationGroup operationGroup;
    private String defaultOperationName;

    public void setOperationGroup(ModelOperationGroup operationGroup)
    {
        this.operationGroup = operationGroup;
    }

    public ModelOperationGroup getOperationGroup()
    {
        return operationGroup;
    }

    public void setDefaultOperationName(String defaultOperationName)
    {
        this.defaultOperationName = defaultOperationName;
    }

    public String getDefaultOperationName()
    {
        return defaultOperationName;
    }
}
