/*
 * Runs an MDX statement on the database session and exposes its result as axes plus a cell cursor.
 * The constructor sets two session options, sends the request as an "MDX ..." SQL statement and
 * keeps the statement handle from the single returned row. parseAxis then reads axis metadata for
 * that handle and builds, for each axis, hierarchy infos and member and tuple cursors, plus a cell
 * cursor given the product of the tuple counts. dispose closes the request on the server and
 * releases the cursors and axes.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class NewdbQueryResult implements IQueryResult
{
   private static GenericLogger logger = LoggingHelper.getLogger(NewdbQueryResult.class);      
   private NewdbClient              pNewdbClient;
   private NewdbCellCursor          cellCursor;
   private List<IAxis>              axisSet = null;
   private IOlapInfo                olapInfo;
   /**
    * Server-side handle of the executed MDX statement. It is an empty string when the server
    * returned no usable handle, which makes parseAxis and dispose skip every handle-based call.
    */
   private String                   statementGuid = null;
   
   protected NewdbQueryResult(NewdbClient pNewdbClient,String request, boolean bCheckMdxOnly) throws OlapException
   {
      this.pNewdbClient = pNewdbClient;
      logger.logInfo("NewdbQueryResult::NewdbQueryResult() -> Mdx Request: "+request);
      pNewdbClient.checkCurrentCatalog(pNewdbClient.getConnectionSpecification().getCatalog());
      
      // Each option is its own statement sent through executeNoQuery on the same session, before
      // the MDX below.
      String sqlMDX_TYPED_RESULT = "SET 'MDX_TYPED_RESULT' = 'TRUE'";
      pNewdbClient.getQueryRunner().executeNoQuery(sqlMDX_TYPED_RESULT);
      String sqlMDX_RAGGED_HIERARCHY_MODE = "SET 'MDX_RAGGED_HIERARCHY_MODE' = '1'";
      pNewdbClient.getQueryRunner().executeNoQuery(sqlMDX_RAGGED_HIERARCHY_MODE);      
      StringBuilder sb = new StringBuilder();
      sb.append("MDX");
      sb.append(" ");
      sb.append(request);
      String sql_query = sb.toString();
      // The server answers an MDX statement with a table; exactly one row is expected, and its
      // first column holds the statement handle.
      IDataTable dataTable = pNewdbClient.getQueryRunner().executeQuery(sql_query);
      if (dataTable.getRows().size()==1)
      {
          this.statementGuid = (String)dataTable.getRow(0).get(0);
          // A value that is null, empty or not exactly 32 characters long is logged as a plain
          // result and stored as an empty string, so later steps treat the query as having no
          // handle.
          if (StringHelper.StringIsNullOrEmpty(this.statementGuid) || (this.statementGuid.length()!=32))
          {
              if (logger.isDebug()) logger.logDebug("NewdbQueryResult::NewdbQueryResult() -> Result: "+this.statementGuid);
              this.statementGuid = "";
          }
          else 
          {
              if (logger.isDebug()) logger.logDebug("NewdbQueryResult::NewdbQueryResult() -> GUID: "+this.statementGuid);
          }
          // In check-only mode the constructor stops here. The handle is kept for dispose, but
          // axisSet, olapInfo and cellCursor stay null.
          if (bCheckMdxOnly) return; 
          parseAxis();
      }
      else
      {
          throw new NewdbException("Error occured while executing the query, couldn't get the resulting query GUID.");    
      }
   }

   @Override public void dispose()
   {
      // The server request is closed first. A failure is only logged, so the cell cursor and axes
      // below are still disposed.
      if (!StringHelper.StringIsNullOrEmpty(this.statementGuid))
      {
          try
          {
              String sql_close_request = String.format("MDX CLOSE REQUEST %s",this.statementGuid);
              this.pNewdbClient.getQueryRunner().executeNoQuery(sql_close_request);
          }
          catch (OlapException e)
          {
              logger.logError(e);
          }
      }
      if (cellCursor != null)
      {
         cellCursor.dispose();
         cellCursor = null;
      }
      if (axisSet != null) 
      {
          for (IAxis axis : axisSet) axis.dispose();
      }      
   }
   
   /**
    * Fills olapInfo, axisSet and cellCursor from the axis metadata of statementGuid, so it needs
    * the handle to be set first; the constructor calls it once.
    */
   private void parseAxis() throws OlapException
   {
       List<NewdbQueryResultAxisInfo> axisInfoList = null;
       axisSet = new ArrayList<IAxis>();

       olapInfo = QueryObjectFactory.createOlapInfo(this);

       // Without a handle the result has an empty axis set and a cell cursor with a null handle
       // and zero cells.
       if (StringHelper.StringIsNullOrEmpty(this.statementGuid))
       {
        this.cellCursor = new NewdbCellCursor(this.pNewdbClient,null,0L);
        return;
       }

       String sql_axis_info = String.format("MDX GET_AXISINFO %s",this.statementGuid);

       IDataTable dataTable_axis_info = this.pNewdbClient.getQueryRunner().executeQuery(sql_axis_info);

       axisInfoList = new ArrayList<NewdbQueryResultAxisInfo>();

       // Axis 0 is always added, even when no metadata row names it; it then has no dimensions and
       // zero tuples. Axis 1 is added only when at least one row names it.
       axisInfoList.add(new NewdbQueryResultAxisInfo(dataTable_axis_info,0));
       NewdbQueryResultAxisInfo axis1 = new NewdbQueryResultAxisInfo(dataTable_axis_info,1);
       if (axis1.getAxisFound()) axisInfoList.add(axis1);

       // The count starts at 1 and is multiplied by each axis's nonzero tuple count. For example,
       // 4 and 3 tuples give 12; 5 and 0 give 5; two empty axes give 1.
       long ulCellCount = 1; 
       for (NewdbQueryResultAxisInfo axisInfo : axisInfoList)
       {
           IAxisInfo pAxisInfo = QueryObjectFactory.createAxisInfo(olapInfo,axisInfo.getAxisName());
           for (String dimension : axisInfo.getAxisDimensionNames())
           {
               // Each dimension becomes a bracketed hierarchy name with property columns appended.
               // Dimension Time yields "[Time]", "[Time].[MEMBER_CAPTION]",
               // "[Time].[LEVEL_NUMBER]" and so on.
               String hierarchyInfoName = "["+dimension+"]";
               String caption = hierarchyInfoName+".[MEMBER_CAPTION]";
               String uniqueName = hierarchyInfoName+".[MEMBER_UNIQUE_NAME]";
               String levelName = hierarchyInfoName+".[LEVEL_UNIQUE_NAME]";
               String levelNumber = hierarchyInfoName+".[LEVEL_NUMBER]";
               String displayInfo = hierarchyInfoName+".[DISPLAY_INFO]";
               
               IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(pAxisInfo, hierarchyInfoName,uniqueName,caption,levelName,levelNumber,displayInfo);
               pAxisInfo.getHierarchyInfos().add(hierarchyInfo);
           }
           olapInfo.getAxisInfo().add(pAxisInfo);
        
           // The member cursor is built with the client, the handle and this axis info. The tuple
           // cursor wraps it with the axis's tuple count, and the axis receives the tuple cursor.
           NewdbMemberCursor memberCursor = new NewdbMemberCursor(this.pNewdbClient,this.statementGuid,axisInfo);
           NewdbTupleCursor tupleCursor   = new NewdbTupleCursor(axisInfo.getAxisTuples(),memberCursor);
           IAxis axis = QueryObjectFactory.createAxis(this,axisInfo.getAxisName(),axisInfo.getAxisTuples(),axisInfo.getAxisDimensionCount(),tupleCursor);
           axisSet.add(axis);
           if (logger.isDebug()) logger.logDebug(String.format("NewdbQueryResult::NewdbQueryResult() -> parseAxis() -> AxisName=%s Dimensions=%d Coordinates=%d\n",axisInfo.getAxisName(),axisInfo.getAxisDimensionCount(),axisInfo.getAxisTuples()));
           if (axisInfo.getAxisTuples()!=0) ulCellCount*=axisInfo.getAxisTuples();
       }
       this.cellCursor = new NewdbCellCursor(this.pNewdbClient,this.statementGuid,ulCellCount);
   }

   /**
     * Result AxisSet returned by the query including axis after the slicer.
     * @return List of axis
     */
    @Override
    public List<IAxis> getAxisSet()
    {
       // Null when the constructor ran in check-only mode.
       return axisSet;
    }

    /**
     * Returns a cell collection corresponding to the cell caordinates
     * @return cell collection 
     */
    @Override
    public ICellCursor getCellCursor()
    {
       return cellCursor;
    }

    /** getCellSet
     * Not supported, use getCellCursor instead.
     * @return always null
     */
    @Deprecated
    public Iterable<ICellData> getCellSet()
    {
        return null;
    }
    /** getDataSet
     * Not supported.
     * @return always null
     */
    @Deprecated
    public IDataSet getDataSet() { return null; }
    
    /**
     * Not supported.
     * @return always 0
     */
    @Deprecated
    public int getNumberOfCells() { return 0; }

    /**
     * Obtain the originating connection of the query result.
     * @return the original connection
     */   
    @Deprecated
    public IOlapClient getOlapConnection() { return this.pNewdbClient; }

    /**
     * Obtain the informations required to parse a MDX Cellset.
     * @return the informations about the Result
     */
    @Override
    @Deprecated
    public IOlapInfo getOlapInfo() { return this.olapInfo; }
}
