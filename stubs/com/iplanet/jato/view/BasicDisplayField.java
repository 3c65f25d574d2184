/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.model.ModelFieldBinding;

/**
 * Its value is its binding's field, by default its own name, in the current row of its parent's
 * model.
 */
public class BasicDisplayField implements View
{
    View parent;
    String name;
    private ModelFieldBinding modelFieldBinding;

    public BasicDisplayField(View parent, String name)
    {
        this.parent = parent;
        this.name = name;
    }

    public void setModelFieldBinding(ModelFieldBinding modelFieldBinding)
    {
        this.modelFieldBinding = modelFieldBinding;
    }

    public Object getValue()
    {
        String field = modelFieldBinding == null ? name : modelFieldBinding.getReadFieldName();
        return ((ContainerViewBase) parent).getFieldModel().getValue(field);
    }

    public void setValue(Object value)
    {
        String field = modelFieldBinding == null ? name : modelFieldBinding.getWriteFieldName();
        ((ContainerViewBase) parent).getFieldModel().setValue(field, value);
    }
}
