/*
 * Reads the members of one result axis row by row and returns them one dimension at a time. The
 * constructor sends a GET_AXISDATA command for the axis and statement id, then sorts each result
 * column by its name into a map from column index to kind. Each next() call fills the
 * current-member fields from the columns of the next dimension in the current row. It returns
 * false once after a row's last dimension, and again when no rows remain. The getters read only
 * what the latest next() set, and dispose() closes the result set.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * @comment The member cursor takes a Statement Id in parameter
 *          and the Axis.
 *          It also has a FORWARD_ONLY scheme !!!
 *
 */
public class NewdbMemberCursor implements IMemberCursor {
    private static GenericLogger logger = LoggingHelper.getLogger(NewdbMemberCursor.class);

    /**
     * The kinds a column can be given in the constructor; Attribute takes every name that no
     * earlier check matched and becomes a free-form property.
     */
    private enum eColumnType
    {
        TupleOrdinal,
        MemberUniqueName,
        MemberCaption,
        LevelUniqueName,
        levelNumber,
        DisplayInfo,
        HierarchyUniqueName,
        ParentUniqueName,
        Attribute};

    private NewdbClient  pNewdbClient = null;    
    private int          axisId;
    private String       statementGuid;
    private int          axisDimensions;
    private int          axisTuples;
    private NewdbQueryResultAxisInfo axisInfo;
    private boolean      newTuple;
    /**
     * One-based number of the dimension last read in the current row, reset to 0 once the end of
     * the row has been reported.
     */
    private int          ulAxisDimCnt = 0;
    /**
     * Moves past each dimension's columns so the next dimension starts where the previous one
     * stopped.
     */
    private int          lastStartColumnIndex = 1; // The First Column is the tuple ordinal
    private IQueryResultSet resultSet = null;
    /**
     * Once set, either by an empty axis or by running out of rows, next() returns false without
     * touching the result set.
     */
    private boolean      isEOF = true;



    private int tupleOrdinal = -1;
    private String hierarchyUniqueName;
    private String memberUniqueName;
    private String memberCaption;
    private String levelUniqueName;
    private String parentUniqueName;
    private int levelNumber;
    private int displayInfo;
    /**
     * Null until the first next() call, so getProperties, the typed property getters and toString
     * need next() to have run at least once.
     */
    private IOlapProperties properties;
    /**
     * Maps column index to kind; filled once in the constructor and looked up by index on every
     * next().
     */
    private HashMap<Integer, eColumnType> mapColumnType = new HashMap<Integer, eColumnType>();


    protected NewdbMemberCursor(final NewdbClient pNewdbClient, final String _statementGuid, final NewdbQueryResultAxisInfo axisInfo) throws QueryRunnerException {
        this.pNewdbClient = pNewdbClient;
        this.statementGuid = _statementGuid;
        this.axisId = axisInfo.getAxisId()  ;
        this.axisDimensions = axisInfo.getAxisDimensionCount();
        this.axisTuples =axisInfo.getAxisTuples();
        this.axisInfo = axisInfo;
        // An axis with zero tuples starts at end of data, so no row is ever requested.
        this.isEOF=(this.axisTuples == 0);
        this.newTuple=!this.isEOF;

        // The guard skips building the message when debug logging is off.
        if(logger.isDebug()) {
        	logger.logDebug(String.format("NewdbMemberCursor::NewdbMemberCursor()" + " -> AxisId=%d Dimensions=%d Coordinates=%d Guid=%s" , this.axisId, this.axisDimensions, this.axisTuples, this.statementGuid));
        }    
       
        
        // Execute the query
        final String query =  String.format("MDX GET_AXISDATA %d %s" , this.axisId, this.statementGuid);
        // The query runs during construction; for example, axis 1 with id g sends "MDX
        // GET_AXISDATA 1 g", and a failure leaves the constructor as QueryRunnerException.
        this.resultSet = this.pNewdbClient.getQueryRunner().executeQueryWithQueryResult(query);

        int Count = this.resultSet.getDescriptionSet().size();
        for (int columnIndex = 0; columnIndex < Count ; columnIndex++)
        {
            String columnName = this.resultSet.getDescriptionSet().get(columnIndex).getName();
            eColumnType columnType=null;
            // The checks run in order and the first match wins. indexOf(...) > 0 needs at least
            // one character before the marker, so a name that starts with the marker becomes
            // Attribute. The level, display, hierarchy and parent markers lack a closing bracket,
            // so they also match longer names with the same prefix.
            if ("TUPLE_ORDINAL".equals(columnName))
            {
                columnType = eColumnType.TupleOrdinal;
            }
            else if (columnName.indexOf(".[MEMBER_UNIQUE_NAME]") > 0)
            {
                columnType = eColumnType.MemberUniqueName;

            }
            else if (columnName.indexOf(".[MEMBER_CAPTION]") > 0)
            {
                columnType = eColumnType.MemberCaption;

            }
            else if (columnName.indexOf(".[LEVEL_UNIQUE_NAME") > 0)
            {
                columnType = eColumnType.LevelUniqueName;

            }
            else if (columnName.indexOf(".[LEVEL_NUMBER") > 0)
            {
                columnType = eColumnType.levelNumber;

            }

            else if (columnName.indexOf(".[DISPLAY_INFO") > 0)
            {
                columnType = eColumnType.DisplayInfo;

            }
            else if (columnName.indexOf(".[HIERARCHY_UNIQUE_NAME") > 0)
            {
                columnType = eColumnType.HierarchyUniqueName;

            }
            else if (columnName.indexOf(".[PARENT_UNIQUE_NAME") > 0)
            {
                columnType = eColumnType.ParentUniqueName;

            }
            else
            {
                columnType = eColumnType.Attribute;
            }

            this.mapColumnType.put(columnIndex,columnType);
        }
    }

    @Override
    public void dispose() {
        // A close failure is only traced, and the field is cleared either way, so a second
        // dispose() does nothing.
        if (this.resultSet != null)
        {
            try {
                this.resultSet.close();
            } catch (QueryRunnerException e) {
                TraceLog.Error(e);
            }
            this.resultSet = null;
        }
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#next()
       */
    @Override
    public boolean next() throws NewdbException {

        try
        {
            if (this.isEOF)
                return false;	// No data

            // The fields are cleared before the end-of-row check, so after next() returns false
            // the getters give empty strings and zeros.
            this.parentUniqueName = "";
            this.hierarchyUniqueName = "";
            this.memberUniqueName = "";
            this.memberCaption = "";
            this.levelUniqueName = "";
            this.levelNumber = 0;
            this.displayInfo = 0;
            properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

            // ulAxisDimCnt++ NEVER CHANGE ORDER OF THIS INSTRUCTION
            if (this.ulAxisDimCnt++ == this.axisDimensions)
            {
                // The test above compares the count before it is incremented. With 2 dimensions,
                // the first two calls see 0 and 1 and read members, and the third sees 2 and lands
                // here to report the end of the row. The increment leaves the count one-based for
                // the column index below. With 0 dimensions every call ends here and no row is
                // ever read.
                this.ulAxisDimCnt=0;
                this.lastStartColumnIndex=1; // Next tuple Reset the first column index
                return false;
            }

            // If new tuple, read next row
            if (this.newTuple)
            {
                this.tupleOrdinal=-1; //  Reset the Tuple Ordinal
                // A row is fetched only at the start of a tuple; when none remains, the cursor
                // stays at end of data for every later call.
                if (!this.resultSet.next())
                {
                    this.isEOF = true;
                    return false;
                }
            }

            // The ordinal restarts at -1 for each row and rises once per dimension, so it reads 0
            // for the row's first member, 1 for the second, and so on.
            this.tupleOrdinal++;

            // Process the tuple
            final int indice = this.ulAxisDimCnt-1;
            final int startColumnIndex = this.lastStartColumnIndex;
            // Each dimension owns a run of consecutive columns sized by the axis info; for
            // example, counts 3 and 4 give columns 1-3 to the first dimension and 4-7 to the
            // second. The counts must fit within the described columns after column 0, or the
            // lookup fails.
            final int stopColumnIndex  = startColumnIndex + this.axisInfo.getAxisDimensionColumnCount().get(indice);
            this.lastStartColumnIndex = stopColumnIndex;
            for (int columnIndex = startColumnIndex; columnIndex < stopColumnIndex  ; columnIndex++)
            {
                String columnName = this.resultSet.getDescriptionSet().get(columnIndex).getName();
                eColumnType columnType= this.mapColumnType.get(columnIndex);
                // Known kinds fill typed fields; Attribute columns are read as strings and added
                // as properties keyed by the full column name.
                switch (columnType)
                {
                    case TupleOrdinal:
                        // Do Nothing
                        break;
                    case MemberUniqueName:
                        this.memberUniqueName=this.resultSet.getString(columnName);
                        break;
                    case MemberCaption:
                        this.memberCaption=this.resultSet.getString(columnName);
                        break;
                    case LevelUniqueName:
                        this.levelUniqueName=this.resultSet.getString(columnName);
                        break;
                    case levelNumber:
                        this.levelNumber=this.resultSet.getInt(columnName);
                        break;
                    case DisplayInfo:
                        this.displayInfo=this.resultSet.getInt(columnName);
                        break;
                    case HierarchyUniqueName:
                        this.hierarchyUniqueName=this.resultSet.getString(columnName);
                        break;
                    case ParentUniqueName:
                        this.parentUniqueName=this.resultSet.getString(columnName);
                        break;
                    case Attribute:
                        String fieldValue = this.resultSet.getString(columnName);
                        setProperty(properties, columnName,fieldValue);
                        break;
                }
            }
            // After the last dimension, the next call must first report the end of the row and
            // only then read a new row.
            this.newTuple=(this.ulAxisDimCnt == this.axisDimensions);

            return true;
        }
        catch (QueryRunnerException e) {
            // Result-set errors leave next() as NewdbException, the checked type this method
            // declares.
            throw new NewdbException(e);
        }

    }

    private static void setProperty(final IOlapProperties properties, final String fieldName, final String fieldValue) {
        properties.getProperties().add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getOrdinal()
       */
    @Override
    public int getOrdinal() {
        return this.tupleOrdinal;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getCaption()
       */
    @Override
    public String getCaption() {
        return this.memberCaption;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getUniqueName()
       */
    @Override
    public String getUniqueName() {
        return this.memberUniqueName;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getParentUniqueName
       * ()
       */
    @Override
    public String getParentUniqueName() {

        return this.parentUniqueName;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getHierarchyName()
       */
    @Override
    public String getHierarchyName() {

        return this.hierarchyUniqueName;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelName()
       */
    @Override
    public String getLevelName() {
        return this.levelUniqueName;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getLevelNumber()
       */
    @Override
    public int getLevelNumber() {
        return this.levelNumber;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getDisplayInfo()
       */
    final int DISPLAYINFO_DRILLED_DOWN = 0x10000;
    final int DISPLAYINFO_PARENT_SAME_AS_PREV = 0x20000;
    final int DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 0xFFFF;
    @Override
    public int getDisplayInfo() {

        return this.displayInfo;
    }

    @Override
    public boolean isDrilledDown() {

        return (this.displayInfo & DISPLAYINFO_DRILLED_DOWN) != 0;
    }

    @Override
    public boolean isParentSameAsPrev() {

        return (this.displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV) != 0;
    }

    @Override
    public long getNumberOfChildren() {

        // The mask keeps only the low 16 bits, so the count lies in 0 to 65535.
        return this.displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN;
    }

    /*
       * (non-Javadoc)
       * 
       * @see com.torvevia.mds.olap.query.IMemberCursor#getProperties()
       */
    @Override
    public List<IOlapProperty> getProperties() {
        return this.properties.getProperties();
    }

    /*
       * (non-Javadoc)
       * 
       * @see
       * com.torvevia.mds.olap.query.IMemberCursor#getStringProperty(java
       * .lang.String)
       */
    @Override
    public String getStringProperty(final String propertyName) {
        return this.properties.getStringProperty(propertyName);
    }

    /*
       * (non-Javadoc)
       * 
       * @see
       * com.torvevia.mds.olap.query.IMemberCursor#getIntegerProperty(
       * java.lang.String)
       */
    @Override
    public Integer getIntegerProperty(final String propertyName) {
        return this.properties.getIntProperty(propertyName);
    }


    @Override
    public Object getValue() {
        // The caption serves as the member's value, so it is empty after next() returns false.
        return getCaption();
    }

@Override
    public String toString(){
        // Writes one Name=value line per field of the current member, then appends the properties'
        // own text.
        final StringBuilder sb = new StringBuilder();

        sb.append("AxisId=");
        sb.append(this.axisId);
        sb.append("\n");

        sb.append("TupleOrdinal=");
        sb.append(this.getOrdinal());
        sb.append("\n");

        sb.append("MemberUniqueName=");
        sb.append(this.getUniqueName());
        sb.append("\n");

        sb.append("MemberCaption=");
        sb.append(this.getCaption());
        sb.append("\n");

        sb.append("HierarchyUniqueName=");
        sb.append(this.getHierarchyName());
        sb.append("\n");

        sb.append("LevelUniqueName=");
        sb.append(this.getLevelName());
        sb.append("\n");

        sb.append("LevelNumber=");
        sb.append(this.getLevelNumber());
        sb.append("\n");

        sb.append("NumberOfChilden=");
        sb.append(this.getNumberOfChildren());
        sb.append("\n");


        sb.append("DrilledDown=");
        sb.append(this.isDrilledDown());
        sb.append("\n");

        sb.append("ParentSameAsPrev=");
        sb.append(this.isParentSameAsPrev());
        sb.append("\n");

        sb.append("displayInfo=");
        sb.append(this.getDisplayInfo());
        sb.append("\n");

        sb.append("ParentUniqueName=");
        sb.append(this.getParentUniqueName());
        sb.append("\n");

        sb.append(this.properties.toString());

        return sb.toString();
    }
}
