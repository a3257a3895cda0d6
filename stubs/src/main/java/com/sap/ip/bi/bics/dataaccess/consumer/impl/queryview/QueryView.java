// Stand-in for the BW client library (BICS) (outside library): the query view, in memory. A view opened on a
// query or InfoProvider starts from the definition that InMemoryBwServer holds under its name, else empty; a
// view opened on a state XML (QueryViewState) holds the characteristics, structures, members, axes, selections
// and variables that the XML gives. Either way it keeps what the code sets on it and hands it back, and getStateXml writes
// it out in the form it reads. The result set is empty.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.base.application.impl.Application;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.LiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.SelectionState;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryView implements IQueryView {

    public static final String QUERY = "QUERY";
    public static final String INFO_PROVIDER = "INFO_PROVIDER";

    final Application application;
    final ObjectList<IQvCharacteristic> characteristics = new ObjectList<>();
    final QvAxis rowsAxis = new QvAxis(this, Axis.ROWS);
    final QvAxis columnsAxis = new QvAxis(this, Axis.COLUMNS);
    final QvAxis freeAxis = new QvAxis(this, Axis.FREE);
    final ObjectList<IQvCondition> conditions = new ObjectList<>();
    final ObjectList<IQvDrillOperation> drillOperations = new ObjectList<>();
    final Map<List<QvMember>, QvDataCell> dataCells = new HashMap<>();
    final QvVariableProcessor variableProcessor;
    final SelectionState selectionState = new SelectionState(LiteralMember::new);
    String dataSourceKind;
    String dataSource;
    String text;
    long resultSetSizeLimit = -1;

    QueryView(Application application) {
        this.application = application;
        this.variableProcessor = new QvVariableProcessor(application);
    }

    /** A view over the description's state XML, else over the query or InfoProvider it names (empty unless the server holds its definition) */
    public static QueryView create(Application application, QvServiceDescription description) {
        QueryView view;
        if (description.getViewXml() != null) {
            view = QueryViewState.read(application, description.getViewXml());
        } else {
            String kind = description.getPropertiesExt().containsKey(QUERY) ? QUERY : INFO_PROVIDER;
            String name = description.getPropertiesExt().get(kind);
            if (name == null) throw new IllegalArgumentException("The query view description names no query, InfoProvider or state XML");
            String definition = InMemoryBwServer.getQuery(name);
            view = definition == null ? new QueryView(application) : QueryViewState.read(application, definition);
            view.dataSourceKind = kind;
            view.dataSource = name;
        }
        String limit = description.getPropertiesExt().get(PROPERTY_RESULT_SET_SIZE_LIMIT_MAX.getName());
        if (limit != null && limit.trim().matches("-?\\d+")) view.resultSetSizeLimit = Long.parseLong(limit.trim());
        return view;
    }

    QvCharacteristic addCharacteristic(QvCharacteristic characteristic) {
        characteristics.add(characteristic);
        freeAxis.characteristics.add(characteristic);
        return characteristic;
    }

    public IApplication getApplication() { return application; }
    public String getName() { return dataSource; }
    public String getText() { return text == null ? dataSource : text; }

    // Characteristics and axes
    public IQvCharacteristic getCharacteristic(String name) { return characteristics.get(name); }
    public IUnmodifiableList<? extends IQvCharacteristic> getCharacteristicsExt() { return characteristics; }
    public IUnmodifiableList<? extends IQvCharacteristic> getCharacteristicsForDrillDown() { return characteristics; }
    public IObjectSorting getQvCharacteristicsForDrillDownSorting() {
        ObjectList<IObject> sortObjects = new ObjectList<>(characteristics);
        return () -> sortObjects;
    }
    public IModifiableList<IQvStructure> getStructures() {
        ObjectList<IQvStructure> structures = new ObjectList<>();
        for (IQvCharacteristic characteristic : characteristics) if (characteristic.isStructure()) structures.add((IQvStructure) characteristic);
        return structures;
    }
    public IQvStructure getStructure(int index) {
        List<IQvStructure> structures = getStructures();
        return index < structures.size() ? structures.get(index) : null;
    }
    public IQvAxis getAxis(Axis axis) { return axis == Axis.ROWS ? rowsAxis : axis == Axis.COLUMNS ? columnsAxis : freeAxis; }
    public IQvAxis getRowsAxis() { return rowsAxis; }
    public IQvAxis getColumnsAxis() { return columnsAxis; }
    public IQvAxis getFreeAxis() { return freeAxis; }

    // Data cells: one per member of the structure, or per pair of members of two structures
    public IUnmodifiableList<? extends IQvDataCell> getDataCells() {
        ObjectList<IQvDataCell> cells = new ObjectList<>();
        List<IQvStructure> structures = getStructures();
        if (structures.isEmpty()) return cells;
        for (IInfoObjectMember first : structures.get(0).getMembers()) {
            if (structures.size() == 1) {
                cells.add(getDataCell((IQvStructureMember) first));
            } else {
                for (IInfoObjectMember second : structures.get(1).getMembers()) cells.add(getDataCell((IQvStructureMember) first, (IQvStructureMember) second));
            }
        }
        return cells;
    }
    public IQvDataCell getDataCell() {
        List<? extends IQvDataCell> cells = getDataCells();
        return cells.size() == 1 ? cells.get(0) : dataCell(Collections.emptyList());
    }
    public IQvDataCell getDataCell(IQvStructureMember member) { return dataCell(Collections.singletonList((QvMember) member)); }
    public IQvDataCell getDataCell(IQvStructureMember first, IQvStructureMember second) { return dataCell(Arrays.asList((QvMember) first, (QvMember) second)); }
    private QvDataCell dataCell(List<QvMember> members) { return dataCells.computeIfAbsent(new ArrayList<>(members), QvDataCell::new); }

    // Conditions, drill operations, selection, variables
    public IQvCondition createCondition() { return new QvCondition(); }
    public void addCondition(IQvCondition condition) { conditions.add(condition); }
    public List<IQvCondition> getConditions() { return conditions; }
    public IQvDrillOperation createDrillOperation() { return new QvDrillOperation(); }
    public IModifiableList<IQvDrillOperation> getDrillOperations() { return drillOperations; }
    public ISelection createSelection() { return new SelectionState(LiteralMember::new); }
    public ISelection getSelectionState() { return selectionState; }
    public QvVariableProcessor getVariableProcessor() { return variableProcessor; }
    public boolean hasVariables() { return !variableProcessor.variables.isEmpty(); }

    // Result set and state
    public IResultSet getResultSet() { return new QvResultSet(this); }
    public IPivotTableManager createPivotTableManager() { return new QvResultSet.PivotTableManager(); }
    public Object setResultSetSizeLimit(int limit) { this.resultSetSizeLimit = limit; return null; }
    public long getResultSetSizeLimitResolved() { return resultSetSizeLimit; }
    public String getStateXml(long mode) { return QueryViewState.write(this); }
    /** A copy through the state XML: characteristics, members, axes, selections and variables */
    public IQueryView createClone(boolean withResultSet, boolean withVariables) { return QueryViewState.read(application, getStateXml(0)); }

    /** The state XML without its XML declaration */
    public String toString() { return getStateXml(0).replaceFirst("^<\\?xml[^>]*\\?>\\s*", ""); }
}
