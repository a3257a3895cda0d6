/*
 * Reads the axis-metadata table returned for an MDX statement and collects, for one requested
 * axis, its dimension names, per-dimension column counts, total column count and tuple count. Rows
 * are scanned in order, and only rows whose axis id matches are used. The scan stops at the first
 * row whose axis id is 255.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.List;

public class NewdbQueryResultAxisInfo 
{
    private String         axisName; 
    private int            axisId;
    private int            axisTuples;
    private int            columnsCount;
    private List<String>   axisDimensions;
    /**
     * Column count for each entry of axisDimensions, at the same index.
     */
    private List<Integer>  axisDimensionColumnCount;
    private boolean        axisFound; 
    
    public String getAxisName()
    {
        return axisName;
    }
    public int getAxisId()
    {
        return axisId;
    }
    public int getAxisTuples()
    {
        return axisTuples;
    }
    public int getAxisColumnCount()
    {
        return columnsCount;
    }
    public List<String> getAxisDimensionNames()
    {
        return this.axisDimensions;
    }
    public List<Integer> getAxisDimensionColumnCount()
    {
        return this.axisDimensionColumnCount;
    }
    public int getAxisDimensionCount()
    {
        return this.axisDimensions.size();
    }
    public boolean getAxisFound()
    {
        return this.axisFound;
    }    
    /**
     * Row positions 1 to 4 hold the axis id, dimension name, column count and tuple count, all as
     * strings; a non-numeric value makes Integer.parseInt throw. For example, rows (0,A,2,10) and
     * (0,B,3,10) for axis 0 give dimensions [A,B], column counts [2,3], columnsCount 5 and
     * axisTuples 10.
     */
    public NewdbQueryResultAxisInfo(IDataTable dataTable_axis_info,int requestedAxisId)
    {
        this.axisName             = "";
        this.axisId               = 0;
        this.axisTuples           = 0;
        this.columnsCount         = 0;
        this.axisDimensions            = new ArrayList<String>();
        this.axisDimensionColumnCount = new ArrayList<Integer>();
        this.axisFound            = false; 
        this.axisId = requestedAxisId;
        this.axisName = String.format("Axis%d",this.axisId);
        this.axisFound = false;
        
        int Count = dataTable_axis_info.getRowCount();
        for(int i = 0; i < Count; ++i)
        {
            IDataRow row = dataTable_axis_info.getRow(i);
            int _axisId = Integer.parseInt((String)row.get(1));
            if(_axisId == 255) break;
            if(_axisId == requestedAxisId)
            {
                this.axisFound = true;
                this.axisDimensions.add((String)row.get(2));
                int _colCount = Integer.parseInt((String)row.get(3));
                this.axisDimensionColumnCount.add(_colCount);
                this.columnsCount += _colCount;
                // Each matching row overwrites the tuple count, so the last matching row wins.
                this.axisTuples = Integer.parseInt((String)row.get(4));
            }
        }
        if (!axisFound)
        {
            this.columnsCount = 0;
            this.axisTuples = 0;
        }
    }
}
