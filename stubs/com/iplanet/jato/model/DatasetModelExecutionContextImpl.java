/*
 * Stand-in for the web application framework that the project's classes run in; it holds only
 * what they call.
 */
package com.iplanet.jato.model;

public class DatasetModelExecutionContextImpl implements DatasetModelExecutionContext
{
    private String operationName;
    private int datasetOffset;

    public DatasetModelExecutionContextImpl(String operationName)
    {
        this(operationName, 0);
    }

    public DatasetModelExecutionContextImpl(String operationName, int datasetOffset)
    {
        this.operationName = operationName;
        this.datasetOffset = datasetOffset;
    }

    public String getOperationName()
    {
        return operationName;
    }

    public int getDatasetOffset()
    {
        return datasetOffset;
    }

    /** The context's offset, never below 0. */
    public static int calculatePaginationOffset(DatasetModel model,
        DatasetModelExecutionContext context)
    {
        return Math.max(0, context.getDatasetOffset());
    }
}
