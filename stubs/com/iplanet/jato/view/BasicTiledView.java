/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.view;

import com.iplanet.jato.model.DatasetModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.view.event.DisplayEvent;

/** Shows one tile for each row of its primary model, up to the maximum. */
public class BasicTiledView extends ContainerViewBase
{
    private View parent;
    private String name;
    private DatasetModel primaryModel;
    private int maxDisplayTiles;
    private int tileIndex = -1;

    public BasicTiledView(View parent, String name)
    {
        this.parent = parent;
        this.name = name;
    }

    public void setPrimaryModel(DatasetModel primaryModel)
    {
        this.primaryModel = primaryModel;
    }

    public DatasetModel getPrimaryModel()
    {
        return primaryModel;
    }

    DatasetModel getFieldModel()
    {
        return primaryModel;
    }

    public void setMaxDisplayTiles(int maxDisplayTiles)
    {
        this.maxDisplayTiles = maxDisplayTiles;
    }

    public void beginComponentDisplay(DisplayEvent event)
        throws ModelControlException
    {
        primaryModel.beforeFirst();
        resetTileIndex();
    }

    /** Moves to the next row, while rows and tiles are left. */
    public boolean nextTile()
        throws ModelControlException
    {
        if (tileIndex + 1 >= maxDisplayTiles || !primaryModel.next())
            return false;
        tileIndex++;
        return true;
    }

    public void resetTileIndex()
    {
        tileIndex = -1;
    }

    public int getTileIndex()
    {
        return tileIndex;
    }
}
