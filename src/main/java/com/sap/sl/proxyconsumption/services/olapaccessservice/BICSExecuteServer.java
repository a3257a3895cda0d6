/*
 * Executes an OLAP data request and encodes the result as protobuf messages. getDataSet either
 * builds a new rowset from a decoded statement or fetches a cached one by request id, then writes
 * the axis metadata, the axis tuples and a window of cells. The instance keeps per-request state
 * in fields: the current query view and rowset, the per-dimension detail lists, the measure data
 * types and a cached free-axis flag. The private serializers read these fields, so
 * analyzeRequestedDetails must run before any axis or member serialization. PositionCollector and
 * MeasureCollector turn axis elements into deduplicated member lists with delta-encoded element
 * indexes, and cells get per-cell value lists with currency and unit indexes into tables where
 * slot 0 means none.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultDimension;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure.ResultMeasureDataType;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet.ValueException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisWindow;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult.Status;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultChunk;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.TuplePosition;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/**
 * Query processing and serialization into the Protobuf representation.
 * <p>
 *
 * Note the use of {@link PresentationType#RESULT_SET} everywhere.
 *
 * @see BICSClient
 * @see BICSDiscoverServer
 */
public class BICSExecuteServer {
    /**
     * Owner of this object.
     */
    private final BICSClient bicsClient;

    /** QueryView designed by filters and charts
        while the structure is the same as in RowSet */
    private IQueryView queryView;

    /**
     * Obtained after query execution and contains "post-variable" state.
     */
    private IRowset rowset;

    /**
     * Shared by all instances; used for debug messages about which query runs and how large the
     * returned chunk is.
     */
    protected static ILogger LOGGER = LoggerManager.getLogger(BICSExecuteServer.class);

    /** Map between characteristic names and the names of the
      * properties to be serialized.
      */
    final Map<String, List<String> > dimensionDetailsMap
        = new TreeMap<String,List<String> >();

    /** Map containing the BICS data types of measures.
      * This is needed to determine whether to put formatted values
      * or actual values into a cell.
      */
    private final Map<String, ResultMeasureDataType> measureDataTypes = new HashMap<String, ResultMeasureDataType>();

    /**
     * Индикатор, указывающий на наличие на свободной оси структуры,
     * в которой отсутствуют ключевые фигуры; null все еще не был определен.
     */
    private Boolean secondaryStructureOnFreeAxis = null;


    // --------
    // Service methods
    // --------

    /**
     * Constructor
     * @param bicsClient
     */
    public BICSExecuteServer(BICSClient bicsClient) {
        // The client supplies query views, rowsets, the runtime configuration and the hierarchy
        // path map that PositionCollector fills and getDataSet clears during each request.
        this.bicsClient = bicsClient;
    }

    /** This is a service method that is given a Protobuf
     * representation of {@link DataAccessRequest} and
     * returns {@link DataAccessResult}.
     * @param request
     * @return the query execution result in the Protobuf representation
     */
    public DataAccessResult getDataSet(DataAccessRequest request)
    {
        // serializeChunk treats window 0 as the columns window and window 1 as the rows window;
        // this assertion only checks the count when assertions are enabled with -ea.
        assert request.getAxisWindowCount() == 2;

        // The request id is copied first so that even an error result can be matched to its
        // request.
        DataAccessResult.Builder resultBuilder = DataAccessResult.newBuilder();
        resultBuilder.setRequestId(request.getRequestId());

        try {

            // Without a view state the request is a follow-up for more data of a rowset built
            // earlier under the same request id, and no ResultInfo is sent.
            if (request.hasViewState()) {
                // A view state is present when a new statement has to be executed.

                String viewState = request.getViewState();
                StatementEncoder encoder = StatementEncoder.create();
                // The view state is a string-encoded Statement; a malformed one raises
                // InvalidProtocolBufferException, which is turned into RESULT_ERROR below.
                Statement statement = encoder.decodeFromString(viewState);
                // A non-empty XML state replaces the view with one loaded from that XML; an empty
                // state reuses the client's current working view.
                if ( statement.getXmlState() != null && !statement.getXmlState().equals("") )
                   queryView = bicsClient.loadWorkingViewFromXML(statement.getXmlState());
                else
                    queryView = bicsClient.getWorkingView();

                // Set the current GroupingSet
                if (statement.getIsAGroupingSet()) {
                    // With useExistingTotals set, the grouping set is not applied again and the
                    // view chosen above is used as is.
                    if ( !statement.getUseExistingTotals())
                       queryView  = bicsClient.applyGroupingSet(statement);
                }

                // DEBUG
                if (statement.getIsAGroupingSet() && statement.getGroupingSetId() > -1) {
                    // A grouping set id of -1 or below is logged as the main query even when the
                    // statement is flagged as a grouping set.
                    LOGGER.debug("Query Execution and DataSet retrieval : GroupingSet with ID " + statement.getGroupingSetId());
                } else {
                    LOGGER.debug("Query Execution and DataSet retrieval : Main Query");
                }

                for (IQvCondition resultDisplayStructure :  queryView.getConditions()) {
                }
                // Keep the dimensions requested by the statement
                bicsClient.keepDimension(queryView, statement);

                // Resetting the cached flag forces checkSecondaryStructureOnFreeAxis to examine
                // the freshly prepared view; that cached value is then reused by
                // getCellExceptionValue for every cell of this request and of follow-up requests
                // without a view state.
                secondaryStructureOnFreeAxis = null;
                if (checkSecondaryStructureOnFreeAxis(queryView)) {
                    // Such a structure makes every cell with a non-normal value exception report
                    // NaN, see getCellExceptionValue.
                    AdminLog.Error("BICSExecuteServer : QueryView has seconday Structure in Free Axis, ResultSet may contain empty cells");
                }


                // Create the RowSet
                rowset = bicsClient.getRowset(queryView, statement);

                // Tag the RowSet with the request id
                rowset.setUUID(request.getRequestId());

                // The detail and measure-type maps must be filled before serializeAxisInfo, which
                // reads the property names from dimensionDetailsMap.
                analyzeRequestedDetails(rowset);

                ResultInfo.Builder resultInfo = ResultInfo.newBuilder();
                // Axis info is written for columns first and rows second, and the sizes follow in
                // the same order, so index 0 means columns and index 1 rows in the result.
                serializeAxisInfo(resultInfo,  0);
                serializeAxisInfo(resultInfo,  1);
                resultInfo.addAxisSize(rowset.getColumnsAxisSize());
                resultInfo.addAxisSize(rowset.getRowsAxisSize());
                resultInfo.setTotalNumberOfCells(rowset.getTotalNumberOfCells());
                resultBuilder.setResultInfo(resultInfo.build());

            }
            else {
                LOGGER.debug("DataSet retrieved from cached RowSets");
                // The setUUID call on the new-statement path is what lets this lookup by request
                // id find the rowset; the queryView field is not reloaded here.
                rowset  = bicsClient.getRowset(request.getRequestId());
                // Re-analysis is needed because the maps are instance state and may have been
                // overwritten by a different rowset since the fetched one was built.
                analyzeRequestedDetails(rowset);
            }

            // A rowset with no columns, no rows and no cells gets no chunk at all, only the status
            // and any result info.
            if (rowset.getColumnsAxisSize() > 0 || rowset.getRowsAxisSize() > 0 || rowset.getTotalNumberOfCells() > 0) {
                ResultChunk.Builder chunk = serializeChunk(request.getAxisWindowList());
                try {
                    // The logging is wrapped because getAxisData(1) throws when fewer than two
                    // axis windows were serialized; any such failure is ignored so logging cannot
                    // fail the request.
                    LOGGER.debug("DataSet size: " + rowset.getRowsAxisSize() + " rows. "
                    + "Chunk size: " + chunk.getAxisData(1).getNumberOfTuples() + " rows.");
                }
                catch (Exception excT) {
                    // Ignore
                }
                resultBuilder.setChunk(chunk);
            }
            resultBuilder.setStatus(Status.SUCCESS);


        }
        catch (OlapException exc) {
            // Only OlapException and InvalidProtocolBufferException are converted into an error
            // status; any other exception leaves the method without a result.
            resultBuilder.setStatus(Status.RESULT_ERROR);
            resultBuilder.setErrorMessage(exc.getMessage() != null ? exc.getMessage() : "Unknown error during query execution");
        }
        catch (InvalidProtocolBufferException exc) {
            resultBuilder.setStatus(Status.RESULT_ERROR);
            resultBuilder.setErrorMessage(exc.getMessage() != null ? exc.getMessage() : "Unknown error during query execution");
        }
        // Clearing the shared hierarchy path map after each handled request means the path
        // occurrence counts in addMember only span one request; an exception not caught above
        // skips this step.
        bicsClient.hierarchiesMap().clear();
        return resultBuilder.build();
    }

    /**
     * Writes one AxisInfo holding the hierarchy names, and for the rows axis the requested
     * property names, that a reader needs to interpret the tuples of that axis.
     */
    private void serializeAxisInfo(ResultInfo.Builder olapInfo,
            int axisIndex)
    {
        AxisInfo.Builder axisInfo = AxisInfo.newBuilder();
        axisInfo.setAxisName(rowset.getAxisName(axisIndex));
        axisInfo.setAxisIndex(axisIndex);

        Statement statement = rowset.getStatement();

        // The columns axis gets at most one hierarchy entry: the measures structure name, the
        // fixed name "Measures" when there is no structure but the statement lists measures, or
        // nothing otherwise.
        if (axisIndex == 0) {
            // The columns axis has only one "hierarchy"
            IQvCharacteristic measures = rowset.getMeasuresStructure();
            if (measures != null) {
                // The measures root is serialized as a hierarchy
                HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                hierarchyInfo.setHierarchyName(measures.getName());
                axisInfo.addHierarchyInfo(hierarchyInfo);
            }
            else {
                if (statement.getMeasureCount() > 0) {
                    // The measures root is serialized as a hierarchy
                    HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                    hierarchyInfo.setHierarchyName("Measures");
                    axisInfo.addHierarchyInfo(hierarchyInfo);
                }
            }
        }
        else {
            // The rows axis has one hierarchy per dimension
            IQueryView queryView = rowset.getQueryView();
            // Hierarchy entries follow statement dimension order, the same order serializeAxisData
            // uses when it pairs dimensions with rowset characteristics.
            for (int dimensionI = 0; dimensionI < statement.getDimensionCount(); ++dimensionI) {
                ResultDimension dimension = statement.getDimension(dimensionI);
                String characteristicName = dimension.getCharacteristicName();
                HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
                // An assigned hierarchy supplies the name here even when it is inactive, whereas
                // PositionCollector leaves the tuple position unnamed in that case.
                if (characteristic.isHierarchyAssigned()) {
                    hierarchyInfo.setHierarchyName(characteristic.getHierarchy().getName());
                } else {
                    // Non-hierarchy dimensions use the characteristic name as hierarchy name
                    hierarchyInfo.setHierarchyName(characteristicName);
                }

                // The list comes from analyzeRequestedDetails; a dimension missing from the map
                // would give null here and the loop would fail.
                final List<String> details  = dimensionDetailsMap.get(characteristicName);
                // Null entries stand for details that exist but were not requested, so skipping
                // them leaves only requested detail names, in slot order; addMember numbers
                // property indexes in that same order.
                for (String detail : details) {
                    if (detail != null) {
                        hierarchyInfo.addPropertyName(detail);
                    }
                }
                axisInfo.addHierarchyInfo(hierarchyInfo);
            }
        }

        olapInfo.addAxisInfo(axisInfo);
    }


    /**
     * Builds, for each statement dimension, a positional list with one slot per possible detail,
     * and records each measure's data type; both maps are cleared first so no entry from an
     * earlier rowset survives.
     */
    private void analyzeRequestedDetails(IRowset rowsetToAnalyse) {
        dimensionDetailsMap.clear();
        measureDataTypes.clear();

        final Statement statement = rowsetToAnalyse.getStatement();
        final IQueryView queryView = rowsetToAnalyse.getQueryView();

        for (int dimensionI = 0; dimensionI < statement.getDimensionCount(); ++dimensionI) {
            ResultDimension dimension = statement.getDimension(dimensionI);
            String characteristicName = dimension.getCharacteristicName();

            // Detail names in detail position order; null for details that are not requested.
            List<String> detailNames     = new ArrayList<String>();


            // The characteristic is looked up in the rowset's own query view rather than the
            // field, so a cached rowset is analysed against the view it was built from.
            final IQvCharacteristic characteristic
                = queryView.getCharacteristic(characteristicName);

            // Compute the list of all possible details that can be output.
            //
            List<Presentation>      presentations    = characteristic.getPresentationsForType(PresentationType.RESULT_SET);


            // Slots are laid out as all characteristic presentations first, then each attribute's
            // presentations in attribute order; addMember walks the same lists in the same order
            // with foundRank, so both layouts must stay in step.
            List<IAttribute>        attributes       = characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);

            // Remaining presentations
            List<ResultObject> resultObjects = new LinkedList<ResultObject>(dimension.getResultObjectList());

            // Additional presentations: requested text presentations that are not TEXT itself
            for ( int i = 0; i < resultObjects.size(); i++) {
                // A result object becomes an extra presentation only when it names the
                // characteristic's shortest text presentation and that name is not TEXT itself; it
                // then gets a slot of its own in the loop below.
                ResultObject resultObject = resultObjects.get(i);
                Presentation shortestTextPresentation = BICSHelpers.getShortestTextPresentation(characteristic);
                String presentation =  shortestTextPresentation != null && resultObject.getPresentationName().equals(shortestTextPresentation.getName()) ? Presentation.TEXT.getName() : resultObject.getPresentationName();
                if (presentation.equals(Presentation.TEXT.getName())
                    && ! resultObject.getPresentationName().equals(Presentation.TEXT.getName()) ) {
                    presentations.add(Presentation.get(resultObject.getPresentationName()));
                }
            }

            // Map the characteristic presentations
            for (Presentation presentation : presentations) {
                // Find presentation number and remove from the list
                String detailName = null;
                // Each presentation scans the result objects not yet matched; a match is removed,
                // so a requested object fills at most one slot even when a presentation occurs
                // twice in the list.
                for (int resultObjectI = 0; resultObjectI < resultObjects.size(); ++resultObjectI) {
                    ResultObject resultObject = resultObjects.get(resultObjectI);

                    // Only PRESENTATION result objects fill characteristic slots; ATTRIBUTE
                    // objects stay for the attribute loop. The detail name is the characteristic
                    // name, a dot, the presentation index and the characteristic name again:
                    // characteristic CUST with index 2 gives "CUST.2CUST".
                    if (resultObject.getKind() == ResultObject.ResultObjectKind.PRESENTATION) {
                        if (presentation.getName().equals(resultObject.getPresentationName())) {
                            // The presentation is requested, so return its name
                            detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + characteristicName;
                            resultObjects.remove(resultObjectI);    // Only one such presentation can be found
                            break;
                        }
                    }
                }
                // Adding even a null detail name keeps each slot at the same position as its
                // presentation.
                detailNames.add(detailName);
            }

            // Map the attribute presentations; non-requested ones are null
            for (IAttribute attribute : attributes) {
                List<Presentation> attributePresentations = attribute.getPresentationsForType(PresentationType.RESULT_SET);

                for (Presentation attributePresentation : attributePresentations) {
                    // Find presentation number and remove from the list
                    String detailName = null;
                    for (int resultObjectI = 0; resultObjectI < resultObjects.size(); ++resultObjectI) {
                        ResultObject resultObject = resultObjects.get(resultObjectI);

                        // An attribute slot needs both the attribute name and the presentation
                        // name to match; its detail name ends in the attribute name, so attribute
                        // COLOR with index 1 on CUST gives "CUST.1COLOR".
                        if (resultObject.getKind() == ResultObject.ResultObjectKind.ATTRIBUTE) {
                            if (attribute.getName().equals(resultObject.getAttributeName())
                                && attributePresentation.getName().equals(resultObject.getPresentationName())) {
                                // The presentation is requested, so return its name
                                detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(attributePresentation)) + attribute.getName();
                                resultObjects.remove(resultObjectI);    // Only one such presentation can be found
                                break;
                            }
                        }
                    }
                    // The same null placeholder rule applies so that foundRank in addMember lands
                    // on the right slot.
                    detailNames.add(detailName);
                }
            }
            // Keys are characteristic names; a second statement dimension with the same name
            // replaces the earlier list.
            dimensionDetailsMap.put(characteristicName, detailNames);
        }

        // Analyze measures
        for (int measureI = 0; measureI < statement.getMeasureCount(); ++measureI) {
            final ResultMeasure measure = statement.getMeasure(measureI);
            // isStringMeasure reads this map by measure name to choose between formatted text and
            // raw values for cells.
            measureDataTypes.put(measure.getMeasureName(), measure.getMeasureDataType());
        }
    }

    /**
     * Writes the requested axis tuples and the cell window they span, adding per cell a value, a
     * formatted value, a scaling factor and currency and unit indexes.
     */
    private ResultChunk.Builder serializeChunk(List<AxisWindow> axisWindows)
    throws OlapException
    {
        ResultChunk.Builder builder = ResultChunk.newBuilder();


        for (AxisWindow axisWindow : axisWindows) {
            AxisData axisData = serializeAxisData(axisWindow);
            builder.addAxisData(axisData);
        }

        // Each distinct currency or unit object gets a table index starting at 1, handed out by
        // getIndex as cells are read and turned into lookup tables at the end.
        Map<IRsCurrencyUnit, Integer> currencyMap = new HashMap<IRsCurrencyUnit, Integer>();
        Map<IRsCurrencyUnit, Integer> unitMap = new HashMap<IRsCurrencyUnit, Integer>();


        // Window ends are exclusive and clipped to the axis size: with 10 columns, a start of 8
        // and a chunk size of 5 the end is 13, cut to 10. Rows are clipped the same way.
        final int firstCommittedColumnI = axisWindows.get(0).getChunkStart();
        int lastCommittedColumnI = firstCommittedColumnI
                + axisWindows.get(0).getChunkSize();
        if (lastCommittedColumnI >= rowset.getColumnsAxisSize()) {
            lastCommittedColumnI = rowset.getColumnsAxisSize();
        }
        final int firstCommittedRowI = axisWindows.get(1).getChunkStart();
        int lastCommittedRowI = firstCommittedRowI
                + axisWindows.get(1).getChunkSize();
        if (lastCommittedRowI >= rowset.getRowsAxisSize()) {
            lastCommittedRowI = rowset.getRowsAxisSize();
        }


        final int columnCount = rowset.getColumnsAxisSize();
        final int committedColumnCount = (lastCommittedColumnI - firstCommittedColumnI);

        // Cell ordinals number the whole grid row by row, so row 4, column 2 in a 10-column grid
        // is 4 * 10 + 2 = 42; this first ordinal is sent so the deltas can be turned back into
        // ordinals.
        int cellOrdinal = firstCommittedRowI * columnCount + firstCommittedColumnI;

        builder.setFirstCellOrdinal(cellOrdinal);
        // Starting previousCellOrdinal at the first ordinal makes the first delta 0.
        int previousCellOrdinal = cellOrdinal;


        // nextRowEndOrdinal is the exclusive ordinal at which the current row leaves the window;
        // reaching it moves to the window start of the next row.
        final int initialRowEndOrdinal = cellOrdinal + committedColumnCount;
        int nextRowEndOrdinal = initialRowEndOrdinal;
        int rowIndex = firstCommittedRowI;

        int cellCount=0;

        // The ordinal bookkeeping below advances one column per returned cell and wraps at the
        // window edge, so it lines up with the cells only when the iterator yields them row by
        // row, one per window position.
        final Iterator<? extends IRsDataCell> cellItr = rowset.getCells(firstCommittedColumnI, firstCommittedRowI, lastCommittedColumnI, lastCommittedRowI);
        while (cellItr.hasNext()) {
            final IRsDataCell cell = cellItr.next();
            // For columns 2 to 5 of a 10-column grid starting at row 4, the ordinals 42, 43, 44,
            // 52, 53, 54 give deltas 0, 1, 1, 8, 1, 1.
            builder.addCellOrdinalDelta(cellOrdinal - previousCellOrdinal);
            previousCellOrdinal = cellOrdinal;
            // The column position in the full grid selects the measure, so the rowset's measure
            // list is indexed by column.
            int columnI = cellOrdinal % columnCount;
            final ResultMeasure resultMeasure
            = rowset.getMeasures().get(columnI);

            final boolean isStringMeasure = isStringMeasure(resultMeasure);

            // The exception kind is computed before the null checks because it also supplies the
            // value text for null cells and cells without a value type.
            final CellValueException cellValueException = getCellExceptionValue(cell);

            // Null cells and cells without a value type carry no number, formatting or currency,
            // so they get an empty formatted value and currency and unit index 0.
            if (cell == null) {
                String v = convertCellValueException(cellValueException, isStringMeasure);
                builder.addCellValue(v);
                builder.addCellFormattedValue("");
                builder.addCellCurrency(0);
                builder.addCellUnit(0);
            }
            else if (cell.getValueType() == null) {
                String v = convertCellValueException(cellValueException, isStringMeasure);
                builder.addCellValue(v);
                builder.addCellFormattedValue("");
                builder.addCellCurrency(0);
                builder.addCellUnit(0);
            }
            else {
                final ValueType type = cell.getValueType();
                boolean needFormattedValue = false;
                boolean needCurrencyOrUnit = false;
                boolean needScalingFactor = false;
                int factor = 0;


                // Find out what we have to propagate
                for (ResultObject detail : resultMeasure.getResultObjectList()) {
                    // The flags come from the measure's requested result objects; a kind not
                    // listed here asks for both the formatted value and the currency or unit.
                    switch (detail.getKind()) {
                        case MEASURE:
                            break;

                        case MEASURE_SCALING_FACTOR:
                            // A factor of -1 or lower leaves the default scaling of 1.0.
                            factor = cell.getDataCell().getScalingFactor();
                            if (factor>-1)
                                needScalingFactor = true;
                            break;

                        case MEASURE_FORMATTED_VALUE:
                            needFormattedValue = true;
                            break;

                        case MEASURE_UNIT:
                        case MEASURE_CURRENCY:
                            needCurrencyOrUnit = true;
                            break;


                        default:
                            needFormattedValue = true;
                            needCurrencyOrUnit = true;
                            break;
                    }
                }

                String value;
                // An exception kind takes precedence over the value type, so a division-by-zero
                // cell yields "DIV0_VALUE_EXCEPTION" or an empty string, as
                // convertCellValueException decides.
                if (cellValueException != null) {
                    value = convertCellValueException(cellValueException, isStringMeasure);
                }
                else if (type.isNumber()) {
                    // Numbers are sent as the raw value text; the formatted text is only added
                    // when requested.
                    value = String.valueOf(cell.getValue());
                }
                else if (type.isString()) {
                    value = cell.getFormattedValue() != null ? cell.getFormattedValue() : "";
                }
                else if (ValueType.CALENDAR_DAY.equals(type)
                        || ValueType.DATE_TIME.equals(type)) {
                    // Dates become formatted text for string measures and epoch milliseconds
                    // otherwise, with an empty string when the cell has no date.
                    if (isStringMeasure) {
                        value = cell.getFormattedValue() != null ? cell.getFormattedValue() : "";
                    }
                    else {
                        Date valueAsDate = cell.getDate();
                        value = String.valueOf(valueAsDate != null ? valueAsDate.getTime() : "");
                    }
                }
                else if (ValueType.TIMESPAN.equals(type)) {
                    value = cell.getFormattedValue() != null ? cell.getFormattedValue() : "";
                }
                else {
                    // Unknown value type
                    value = String.valueOf(cell.getValue());
                }

                builder.addCellValue(value);
                if (needFormattedValue) {
                    builder.addCellFormattedValue(cell.getFormattedValue() == null ? "" : cell.getFormattedValue());
                }
                else {
                    builder.addCellFormattedValue("");
                }
                if (needScalingFactor) {
                    // The factor is an exponent of ten, so a factor of 3 sends 1000.0 and a factor
                    // of 0 sends 1.0.
                    double scalingValue = Math.pow(10, factor);
                    // scalingValue == 1 is already set as default (see below) (+ boolean 'needScalingFactor')
                    needScalingFactor = false;
                    builder.addCellScalingFactor(scalingValue);
                }
                else {
                    builder.addCellScalingFactor(1.0);
                }
                if (needCurrencyOrUnit) {
                    // Currency and unit are taken from the cell
                    IRsCurrencyUnit cu = cell.getCurrencyUnit();
                    // Index 0 stands for no currency or unit and maps to the empty first entry of
                    // each table.
                    if (cu == null) {
                        builder.addCellCurrency(0);
                        builder.addCellUnit(0);
                    } else {
                        if (cu.hasCurrency())
                            builder.addCellCurrency(getIndex(cu, currencyMap));
                        else
                            builder.addCellCurrency(0);
                        if (cu.hasUnit())
                            builder.addCellUnit(getIndex(cu, unitMap));
                        else
                            builder.addCellUnit(0);
                    }
                } else {
                    builder.addCellCurrency(0);
                    builder.addCellUnit(0);
                }
            }

            // After each cell the ordinal moves one column; reaching the row end recomputes it
            // from the next row index, which skips the columns outside the window.
            cellOrdinal++;
            if (cellOrdinal >= nextRowEndOrdinal) { // possibly jumping to next row
                rowIndex++;
                cellOrdinal = rowIndex * columnCount + firstCommittedColumnI;
                nextRowEndOrdinal = cellOrdinal + committedColumnCount;
            }

            cellCount++;
        }

        // The count is of cells actually returned by the iterator, not the window area.
        builder.setNumberOfCells(cellCount);
        // Slot 0 holds the empty string so index 0 decodes as no currency; slots 1 to n are filled
        // at the indexes getIndex handed out.
        String[] currencies = new String[currencyMap.size()+1];
        currencies[0] = "";
        for (Entry<IRsCurrencyUnit, Integer> e : currencyMap.entrySet()) {
            currencies[e.getValue()] = e.getKey().getFormatted();
        }
        for (int i = 0; i < currencies.length; i++)
            builder.addCurrency(currencies[i]);


        // Units use the same table layout as currencies, with their own numbering.
        String[] units = new String[unitMap.size()+1];
        units[0] = "";
        for (Entry<IRsCurrencyUnit, Integer> e : unitMap.entrySet()) {
            units[e.getValue()] = e.getKey().getFormatted();
        }
        for (int i = 0; i < units.length; i++)
            builder.addUnit(units[i]);

        return builder;
    }

   /**
    * Hands out indexes in first-seen order from 1, so currencies A, B, A get 1, 2, 1. The lookup
    * relies on the equals and hashCode of the currency-unit objects.
    */
   private static int getIndex(IRsCurrencyUnit cu, Map<IRsCurrencyUnit, Integer> cuMap ) {
       Integer result = cuMap.get(cu);
       if (result == null) {
           result = cuMap.size() + 1;
           cuMap.put(cu, result);
       }
       return result.intValue();
   }

    /**
     * Builds the AxisData for one window: the first tuple ordinal and tuple count in every case,
     * and the member tuples unless the request asks to skip them.
     */
    private AxisData serializeAxisData(AxisWindow request)
    {
        AxisData.Builder builder = AxisData.newBuilder();
        builder.setAxisIndex(request.getAxisIndex());

        // The assertions only run with -ea; the else branch below raises IndexOutOfBoundsException
        // for any other index when they are off.
        assert(request.getAxisIndex() >= 0);
        assert(request.getAxisIndex() <= 1);

        int axisIndex = request.getAxisIndex();
        int axisSize = 0;
        if (axisIndex == 0) {
            axisSize = rowset.getColumnsAxisSize();
        } else if (axisIndex == 1) {
            axisSize = rowset.getRowsAxisSize();
        } else {
            throw new IndexOutOfBoundsException("No such axis : " + axisIndex);
        }

        // The tuple count runs to the end of the axis unless a smaller chunk size is given: for
        // 100 tuples, start 90 and size 20 it is 10.
        int chunkSize = axisSize - request.getChunkStart();
        if (request.hasChunkSize() && request.getChunkSize() < chunkSize) {
            chunkSize = request.getChunkSize();
        }

        builder.setFirstTupleOrdinal(request.getChunkStart());
        builder.setNumberOfTuples(chunkSize);

        // Detect if only axis info is requested
        if (request.getSkipTuples())  {
            return builder.build();
        }

        // The measures axis is sent as a single tuple position listing the rowset's measures in
        // order.
        if (axisIndex == 0) {
            final List<ResultMeasure> measures = rowset.getMeasures();

            if (!measures.isEmpty()) {
                // Generate the hierarchy of measures
                final MeasureCollector collector = new MeasureCollector(rowset.getMeasuresStructure());
                for (ResultMeasure measure : measures) {
                    collector.collect(measure);
                }
                builder.addTuplePosition(collector.build());
            }
        }
        else {
            // The rows axis gets one tuple position per characteristic; nothing is written when
            // the rows axis is empty.
            final List<IQvCharacteristic> characteristics = rowset.getCharacteristics();
            final int characteristicCount = characteristics.size();
            if ( rowset.getRowsAxisSize() > 0) {
                final List<PositionCollector> collectors =
                    new ArrayList<PositionCollector>(characteristicCount);
                Statement statement = rowset.getStatement();
                boolean isBLHier = false;
                // Position i pairs the rowset's i-th characteristic with the statement's i-th
                // dimension, so both lists must be in the same order.
                for (int positionI = 0; positionI < characteristicCount; ++positionI) {
                    isBLHier = false;
                    // A dimension is treated as a BL hierarchy when it has a hierarchy result object.
                    List<ResultObject> lResultObject = statement.getDimension(positionI).getResultObjectList();
                    // A dimension turns on path tracking when any of its result objects has kind
                    // HIERARCHY.
                    for (ResultObject blResultObject : lResultObject) {
                        isBLHier = blResultObject.getKind() == ResultObject.ResultObjectKind.HIERARCHY;
                        if (isBLHier)
                            break;
                    }
                    collectors.add(new PositionCollector(
                            characteristics.get(positionI)
                            ,isBLHier
                            )
                    );
                }

                int lastChunkElement   = request.getChunkStart() + chunkSize;
                // Elements are consumed tuple by tuple, one per characteristic in position order:
                // with 3 characteristics tuple 0 uses elements 0 to 2 and tuple 1 elements 3 to 5.
                // Calling next on an exhausted iterator throws NoSuchElementException.
                final Iterator<? extends IRsAxisTupleElement> elementItr = rowset.getElements(request.getChunkStart(), lastChunkElement);
                for (int tupleI=0; tupleI < chunkSize; ++tupleI) {
                    for (int positionI = 0; positionI < characteristicCount; ++positionI) {
                        collectors.get(positionI).collect(elementItr.next(),collectors.get(positionI).isBlHier);
                    }
                }
                // Each collector's member list and deltas are complete only after every tuple of
                // the chunk has been collected.
                for (int positionI = 0; positionI < characteristicCount; ++positionI) {
                    PositionCollector collector = collectors.get(positionI);
                    builder.addTuplePosition(collector.build());
                }
            }
        }


        return builder.build();
    }

    // --------
    // Helpers privates classes
    // --------


    class PositionCollector {

        /**
         * Set when the dimension requested a HIERARCHY result object; it turns on path tracking in
         * addMember.
         */
        private final boolean isBlHier;
        /**
         * Null when no hierarchy is assigned or the assigned one is inactive; parent lookup and
         * level numbers then fall back as shown in collect and addMember.
         */
        private IQvHierarchy hierarchy;
        /**
         * Keyed by parent and member unique name; an entry lets addMember reuse a member's
         * ordinal, and each newly written member's ordinal is put back into it.
         */
        private Map<BICSHelpers.HierarchyMemberUniqueId, Integer> memberOrdinals;
        /**
         * Maps an ordinal to the member's index in this builder, so a member already written in
         * this chunk is referenced instead of written again.
         */
        private HashMap<Integer, Integer> memberOrdinalsInCurrentChunk = new HashMap<Integer, Integer>();
        /**
         * Index of the last collected member, used to delta-encode element indexes.
         */
        private int previousIndex = -1;
        /**
         * previousElement and previousParent describe the last collected element and are compared
         * with the next one to set the sibling flag.
         */
        private IRsAxisTupleElement previousElement;
        private ICharacteristicMember previousParent;

        private final TuplePosition.Builder builder;


        PositionCollector(IQvCharacteristic characteristic,boolean isBLHier) {
            this.isBlHier = isBLHier;
            builder = TuplePosition.newBuilder();
            // An inactive hierarchy is dropped and leaves the position without a hierarchy name; a
            // dimension without a hierarchy uses its characteristic name.
            if (characteristic.isHierarchyAssigned()) {
                hierarchy = characteristic.getHierarchy();
                if (!hierarchy.isActive()) {
                    hierarchy = null;
                }
                else {
                    builder.setHierarchyName(hierarchy.getName());
                }
            }
            else {
                // Non-hierarchy dimensions use the characteristic name as hierarchy name
                builder.setHierarchyName(characteristic.getName());
            }

            memberOrdinals = rowset.getMemberOrdinals(characteristic.getName());
        }


        /**
         * Specifies that the member of the given element must be added to the chunk.
         * @param element
         */
        void collect(@SuppressWarnings("hiding") IRsAxisTupleElement element, boolean isBLHier) {
            // Result and artificial members are skipped
            IQvCharacteristicMember characteristicMember = element.getCharacteristicMember();
            // Skipped result and artificial members add no element delta and no display info, so a
            // position can list fewer elements than the chunk has tuples.
            if ( characteristicMember.getType().isResult() || characteristicMember.getType().isArtificial() ) {
                return;
            }

            ICharacteristicMember parent = null;
            IRsAxisTupleElement parentElement = element.getParent();
            // A result parent is replaced by its own parent, one level only, so children of a
            // totals row attach to the real ancestor; with no parent element an active hierarchy
            // is asked instead.
            if (parentElement != null) {
                parent = parentElement.getCharacteristicMember();
                // Result nodes are skipped but their children are exported
                if (parent.getType().isResult()) {
                    parentElement = parentElement.getParent();
                    if (parentElement != null) {
                        parent = parentElement.getCharacteristicMember();
                    }
                    else {
                        parent = null;
                    }
                }
            }
            else if (hierarchy != null) {
                // Without a parent element, ask the hierarchy for the parent
                parent = hierarchy.getParent(characteristicMember);
            }

            // The first collected member sets firstElement and each element is stored as the
            // difference from the previous index: members at indexes 0, 2, 1 give first element 0
            // and deltas 0, 2, -1.
            int index = addMember(characteristicMember, parent);
            if (!builder.hasFirstElement()) {
                builder.setFirstElement(index); // Set only once per builder
                previousIndex = index;
            }
            builder.addElementDelta(index - previousIndex);

            // The low bits hold the child count and 0x10000 marks the element as expanded; 0x20000
            // marks a member whose parent equals the previous collected element's parent. Three
            // children plus the sibling flag give 0x30003.
            int displayInfo = 0;
            if (element.hasChildren()) {
                // Child count with the expanded flag
                displayInfo = element.getChildrenList().size()
                    | 0x10000;
            }
            if (parent != null
                && previousElement != null
                && parent.equals(previousParent)) {
                // Sibling flag
                displayInfo |= 0x20000;
            }

            builder.addDisplayInfo(displayInfo);

            previousIndex = index;
            previousElement = element;
            previousParent = parent;
        }


        /**
         * Builds a "*"-separated chain of unique names from the member upward: the given parent if
         * any, otherwise the node's own parent, then each node ancestor in turn. Member C with
         * parent B whose node parent is A gives "C*B*A"; the chain stops at a null or non-node
         * member.
         */
        private void computePath(
                        ICharacteristicMember member,
                        ICharacteristicMember parent,
                        StringBuilder path)
        {
            if (member == null) {
                return;
            }

            String memberUniqueName =
                BICSDiscoverServer.getMemberUniqueName(member);

            if (path.toString().length() != 0) {
                path.append("*");
            }

            path.append(memberUniqueName);
            if (member != null) {
                if (parent != null) {
                    computePath(parent, null, path);
                }
                else {
                    INode ancestor = null;
                    if (member.getType().isNode()) {
                        ancestor = ((INode)member).getParent();
                        computePath(ancestor, null, path);
                    }
                }
            }
        }


        /**
         * Decides whether a member needs its full path as identity: true when it is its own parent
         * or when the shared hierarchy map records an occurrence count other than 1 for it;
         * otherwise the plain unique name is used.
         */
        private boolean isLinkedElement(String memberUniqueName,
                        String memberPath,
                        String parentUniqueName)
        {
            if (memberPath == null) {
                return false;
            }

            if (parentUniqueName != null
                            && memberUniqueName.equals(parentUniqueName)) {
                return true;
            }

            if (memberUniqueName != null
                            && bicsClient.hierarchiesMap()
                                            .containsKey(memberUniqueName)) {
                if (bicsClient.hierarchiesMap()
                                .get(memberUniqueName).occurence
                                != 1) {
                    return true;
                }

                return false;
            }

            return false;
        }

        /**
         * Returns the member's index in this position's member list, writing the member first when
         * this chunk has not yet written it under the same parent and unique name.
         */
        private int addMember(ICharacteristicMember member,
                        ICharacteristicMember parent)
        {
            String memberUniqueName = BICSDiscoverServer.getMemberUniqueName(member);
            String parentUniqueName = parent != null ? BICSDiscoverServer.getMemberUniqueName(parent) : null;

            StringBuilder pathMember = new StringBuilder();
            StringBuilder pathAncestor = new StringBuilder();

            boolean pathMemberB = false;
            boolean pathAncestorB = false;

            // For hierarchy dimensions the shared map keeps, per unique name, the last path seen
            // and a count that starts at 1 and rises each time the member shows up under a
            // different path, unless it is its own parent.
            if (isBlHier) {
                computePath(member, parent, pathMember);

                if (bicsClient.hierarchiesMap()
                                .get(memberUniqueName) == null) {
                    BICSClient.tuple ancestor = new BICSClient.tuple(
                                    pathMember.toString(),
                                    1);
                    bicsClient.hierarchiesMap()
                                    .put(memberUniqueName, ancestor);
                }
                else if(!(bicsClient.hierarchiesMap()
                                .get(memberUniqueName).path
                                .equals(pathMember.toString()))
                                && !(memberUniqueName
                                                .equals(parentUniqueName)))
                {
                    bicsClient.hierarchiesMap()
                                    .get(memberUniqueName)
                                    .setPath(pathMember.toString());
                    bicsClient.hierarchiesMap()
                                    .get(memberUniqueName).inc();
                }

                // Linked members and parents take their full path as unique name, so the same
                // member under two parents gets two distinct ids: C under B and under D becomes
                // "C*B" and "C*D" when B and D have no node ancestors.
                if (isLinkedElement(memberUniqueName,pathMember.toString(), parentUniqueName))
                    pathMemberB = true;

                computePath(parent, null, pathAncestor);

                if(isLinkedElement(parentUniqueName,pathAncestor.toString(),(String)null)){
                    pathAncestorB = true;
                }
             }

            parentUniqueName =
                pathAncestorB ? pathAncestor.toString() : parentUniqueName;
            memberUniqueName =
                pathMemberB ? pathMember.toString() : memberUniqueName;

            // Has the member already been added to the <code>builder</code>?
            BICSHelpers.HierarchyMemberUniqueId mui = BICSHelpers.buildHierarchyMemberUniqueId(parentUniqueName,memberUniqueName);
            // The key combines parent and member names, so a member is deduplicated within the
            // chunk only under the same parent.
            Integer memberOrdinal = memberOrdinals.get(mui);
            if (memberOrdinal != null) {
                // A member with a known ordinal that is not yet written in this chunk is written
                // again and keeps that ordinal.
                Integer chunkIndex = memberOrdinalsInCurrentChunk.get(memberOrdinal);
                if (chunkIndex != null) {
                    return chunkIndex;
                }
            }

            // Determine the level number
            int levelNumber = 0;
            // The level number is the node's level when a hierarchy is active and the member is a
            // node with a level, -1 for a non-node in an active hierarchy, and 0 otherwise.
            if (hierarchy != null) {
                if (member.getType().isNode()) {
                    INode node = (INode) member;
                    ILevel level = node.getLevel();
                    if ( level != null) {
                        levelNumber = ((INode) member).getLevel().getLevelNumber();
                    }
                }
                else {
                    levelNumber = -1;
                }
            }

            // Write the member
            int index = builder.getMemberCount();

            // Reuse the known ordinal of the member, otherwise assign the next free one.
            int ordinal;
            if (memberOrdinal != null) {
                ordinal = memberOrdinal.intValue();
            }
            else {
                // New ordinals take the current map size, so they follow the existing ones: with 5
                // recorded members the next is 5.
                ordinal = memberOrdinals.size();
            }

            MemberData.Builder memberData = MemberData.newBuilder();
            String text = null;
            Presentation pres = null;
            Presentation compoundPres = null;
            // Outside BICS-authored mode the caption uses the first text presentation, failing
            // that the last compounding-only one; in BICS-authored mode it uses the first
            // result-set presentation. Without any presentation the member text is used.
            if (!bicsClient.isBicsAuthored()) {
                // Look for a text presentation, falling back to a compounding one
                List<Presentation> presentations = member.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET);
                for(Presentation p : presentations) {
                    if (p.isTextPresentation()) {
                        pres = p;
                        break;
                    }
                    else if (p.forCompoundmentOnly()) {
                        compoundPres = p;
                    }
                }
                if (pres == null && compoundPres != null) {
                    pres = compoundPres;
                }
            }
            else {
                // get the first
                pres = member.getCharacteristic().getPresentationsForType(
                                PresentationType.RESULT_SET).get(0);
            }
            if (pres != null) {
                text = member.getValue(pres, PresentationType.RESULT_SET);
            }
            else {
                text = member.getText();
            }
            memberData.setCaption(text);
           try {
                // For dimensions without an active hierarchy and without path tracking the caption
                // becomes the member date in epoch milliseconds; when getDate fails or returns
                // null the exception is swallowed and the text caption stays.
                if (hierarchy == null  && ! isBlHier) {
                    Date date = member.getDate();
                    long ldate = date.getTime();
                    memberData.setCaption(String.valueOf(ldate));
                }
            } catch (Exception excT1) {
                // NOP
            }
            memberData.setLevelNumber(levelNumber);
            // The parent name written here may be the full path chosen above for a linked parent.
            if (parent != null) {
                memberData.setParentUniqueName(parentUniqueName);
            }
            memberData.setUniqueName(memberUniqueName);

            // Add the member details.
            ICharacteristic characteristic = member.getCharacteristic();
            // foundRank walks every slot of the detail list from analyzeRequestedDetails in the
            // same order; expectedRank counts only requested slots, so property index k matches
            // the k-th property name sent by serializeAxisInfo.
            List<String> expectedDetails = dimensionDetailsMap.get(characteristic.getName());
            int foundRank = 0;
            int expectedRank = 0;
            String techName = characteristic.getName();
            memberData.setTechnicalName(techName);
            memberData.setOrdinal(ordinal);
            Presentation shortestTextPresentation = BICSHelpers.getShortestTextPresentation(characteristic);
            for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
                // The shortest text presentation is read as TEXT, the same mapping
                // analyzeRequestedDetails applies to requests.
                if (expectedDetails.get(foundRank++) != null) {
                    memberData.addPropertyIndex(expectedRank++);
                    if (shortestTextPresentation != null && presentation.getName().equals(shortestTextPresentation.getName())){
                        presentation = Presentation.TEXT;
                    }
                    memberData.addPropertyValue(member.getValue(presentation, PresentationType.RESULT_SET));
                }
            }


            for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
                IAttributeMember attributeMember = member.getAttributeMember(attribute);
                for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
                    // A requested attribute slot whose member has no attribute value still
                    // advances expectedRank, so its index is skipped rather than reused and later
                    // values keep their indexes.
                    if (expectedDetails.get(foundRank++) != null) {
                        if (attributeMember != null) {
                            memberData.addPropertyIndex(expectedRank);
                            if (shortestTextPresentation != null && presentation.getName().equals(shortestTextPresentation.getName())){
                                presentation = Presentation.TEXT;
                            }
                            memberData.addPropertyValue(attributeMember.getValue(presentation));
                        }
                        expectedRank++;
                    }
                }
            }

            // Recording the ordinal and chunk index after writing lets the lookups above find this
            // member for later tuples of the chunk.
            builder.addMember(memberData.build());
            memberOrdinals.put(mui, ordinal);
            memberOrdinalsInCurrentChunk.put(ordinal, index);
            return index;
        }


        /**
         * Returns the finished position; call it only after all tuples of the chunk have been
         * collected.
         */
        TuplePosition build() {
            return builder.build();
        }

    }


    /** Like PositionCollector but for the measures axis.
     */
    class MeasureCollector {
        /** Keys that are written into TuplePosition.memberKeys[]
         * when a member is added.
         */
        private final Map<String, Integer> memberKeys = new HashMap<String, Integer>();

        /**
         * Key of the last collected measure, used for delta encoding as in PositionCollector.
         */
        private int previousKey = -1;

        private final TuplePosition.Builder builder;


        MeasureCollector(IQvCharacteristic measuresStructure) {
            builder = TuplePosition.newBuilder();
            // The name matches the one serializeAxisInfo writes for the columns axis.
            builder.setHierarchyName(measuresStructure == null ? "Measures" : measuresStructure.getName());

        }

        /**
         * Each measure of the statement adds one element; display info is 0 because measures get
         * no child count or sibling flag.
         */
        void collect(ResultMeasure measure) {
            int key = addMeasure(measure);
            if (!builder.hasFirstElement()) {
                builder.setFirstElement(key);
                previousKey = key;
            }
            builder.addElementDelta(key - previousKey);
            builder.addDisplayInfo(0);
            previousKey = key;
        }

        /**
         * Measures are deduplicated by name and numbered 0, 1, 2 in first-seen order; a repeated
         * name reuses its key without writing a second member.
         */
        private int addMeasure(ResultMeasure measure) {
            String memberUniqueName = measure.getMeasureName();

            Integer memberKey = memberKeys.get(memberUniqueName);
            if (memberKey != null) {
                return memberKey;
            }
            int levelNumber = 0;
            MemberData.Builder memberData = MemberData.newBuilder();
            memberData.setCaption(measure.getMeasureCaption());
            memberData.setLevelNumber(0);
            memberData.setUniqueName(memberUniqueName);

            builder.addMember(memberData.build());

            // Each new name adds exactly one member and one key, so the key equals the member's
            // index in the builder.
            int result = memberKeys.size();
            memberKeys.put(memberUniqueName, result);
            return result;
        }

        TuplePosition build() {
            return builder.build();
        }
    }



    // ---------
    // Private helpers for measures
    // --------

    private boolean isStringMeasure(ResultMeasure measure) {
        // A measure missing from measureDataTypes gives null here and so counts as non-string.
        return measureDataTypes.get(measure.getMeasureName()) == ResultMeasureDataType.STRING;
    }

    /** Kinds of exceptional cell values.
     */
    private enum CellValueException {
        /**
         * convertCellValueException writes these names as cell values, so renaming a constant
         * changes the output text.
         */
        NULL_CELL_EXCEPTION, NULL_VALUE_EXCEPTION, DIV0_VALUE_EXCEPTION, OVERFLOW_VALUE_EXCEPTION,NaN, OTHER
    };

    /**
     * Method to get cellValueException from the RowSet
     * @param cell rowset cell
     * @return CellValueException for normal cell return null
     */
    private CellValueException getCellExceptionValue(IRsDataCell cell) {
        // A null cell gives NULL_CELL_EXCEPTION, a missing value type OTHER, NORMAL and ZERO give
        // null, and any other value exception a specific kind, or NaN when the free axis holds a
        // structure without key figures.
        CellValueException cellValueException = null;
        if (cell == null) {
            // Trace messages are only formatted when the matching trace level is on.
            if (DevTrace.PATH.wouldTrace())
                DevTrace.Path("BICSExecuteServer:getCellExceptionValue Cell is null");
            cellValueException = CellValueException.NULL_CELL_EXCEPTION;
        } else if (cell.getValueType() == null) {
            if (DevTrace.PATH.wouldTrace())
                DevTrace.Path("BICSExecuteServer:getCellExceptionValue Cell [%s] ValueType is null",
                               cell.getDataCell().toString());
            cellValueException = CellValueException.OTHER;
        } else {
            ValueException valueException = cell.getBaseValueException();

            if (valueException == ValueException.NORMAL
                || valueException == ValueException.ZERO) {
                cellValueException = null;
            } else {
                if (DevTrace.PATH.wouldTrace())
                    DevTrace.Path("BICSExecuteServer:getCellExceptionValue Cell [%s] ValueException is %s",
                                   cell.getDataCell().toString(), valueException.getName());
                // The NaN check comes first, so with such a structure every non-normal cell
                // becomes NaN whatever its value exception.
                if (checkSecondaryStructureOnFreeAxis(queryView)) {
                    cellValueException = CellValueException.NaN;
               } else if (valueException == null) {
                    cellValueException = CellValueException.OTHER;
                } else if (valueException.equals(ValueException.NULL)
                           || valueException.equals(ValueException.UNDEFINED))
                {
                    cellValueException = CellValueException.NULL_VALUE_EXCEPTION;
                } else if (valueException.equals(ValueException.DIFF0)) {
                    cellValueException = CellValueException.DIV0_VALUE_EXCEPTION;
                } else if (valueException.equals(ValueException.OVERFLOW)) {
                    cellValueException = CellValueException.OVERFLOW_VALUE_EXCEPTION;
                } else {
                    cellValueException = CellValueException.OTHER;
                }
            }
        }

        // Debug output covers exceptional cells only; cell can be null here, hence the guarded
        // arguments.
        if (cellValueException != null) {
            if (DevTrace.DEBUG.wouldTrace()) {
                DevTrace.Debug("BICSExecuteServer:getCellExceptionValue [%s] == '%s' => '%s'",
                                cell != null ? cell.getDataCell().toString() : "null",
                                cell != null ? cell.getFormattedValue() : null, cellValueException.name());
            }
        }

        return cellValueException;
    }

    /** Method to convert cell exception value CellValueException into a string that will be set as value for measure
     * @param exc CellValueException
     * @param isStringMeasure boolean flag
     * @return string with exception name for number measure
     */
    private String convertCellValueException(CellValueException exc, boolean isStringMeasure ) {
        // String measures and a runtime configuration that turns propagation off both give an
        // empty value; otherwise the enum name is sent, such as "OVERFLOW_VALUE_EXCEPTION".
        if (isStringMeasure ||
            !bicsClient.getBicsRuntimeConfig().propagateCellExceptions()
           )
            return "";
        else
            return exc.name();
    }

   /* Method checks that QueryView contains structure in Free Axis and this structure do not contains any key figures.
    * Result of method is used to distinguish NaN and empty cell
    *
    */
    private boolean checkSecondaryStructureOnFreeAxis(IQueryView qv) {
        // Computed on the first call after each new statement is executed and reused until the
        // next one, whichever query view is passed meanwhile. A null view gives false.
        if (secondaryStructureOnFreeAxis == null) {
            secondaryStructureOnFreeAxis = false;
            // Only structures without key figures set the flag; a free axis holding just a
            // key-figure structure leaves it false, and a free axis with no structures skips the
            // scan.
            if (qv!= null && qv.getFreeAxis().countStructures() > 0) {
                for (IQvCharacteristic c : qv.getFreeAxis().getCharacteristicsExt()) {
                    if (c.isStructure()) {
                        IQvStructure s = (IQvStructure)c;
                        if (!s.containsKeyfigures()) {
                            secondaryStructureOnFreeAxis = true;
                            break;
                        }
                    }
                }
            }
        }
        // The Boolean is non-null by this point, so unboxing it cannot throw.
        return secondaryStructureOnFreeAxis;
    }

}
