// Stand-in for the BW client library (BICS) (outside library): IQueryView, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.service.IServiceType;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import java.util.List;

/**
 * Declares the query view members as plain interface methods. SERVICE_TYPE_QUERY_VIEW ignores the
 * context it is given and returns a new, empty QvServiceDescription on each call, and each
 * PROPERTY_ constant's name is the constant's own name as text.
 */
public interface IQueryView {

    void addCondition(IQvCondition condition);
    IQueryView createClone(boolean withResultSet, boolean withVariables);
    IQvCondition createCondition();
    IQvDrillOperation createDrillOperation();
    IPivotTableManager createPivotTableManager();
    ISelection createSelection();
    IApplication getApplication();
    IQvAxis getAxis(Axis axis);
    IQvCharacteristic getCharacteristic(String name);
    IUnmodifiableList<? extends IQvCharacteristic> getCharacteristicsExt();
    IUnmodifiableList<? extends IQvCharacteristic> getCharacteristicsForDrillDown();
    List<IQvCondition> getConditions();
    IQvDataCell getDataCell();
    IQvDataCell getDataCell(IQvStructureMember member);
    IQvDataCell getDataCell(IQvStructureMember first, IQvStructureMember second);
    IUnmodifiableList<? extends IQvDataCell> getDataCells();
    IModifiableList<IQvDrillOperation> getDrillOperations();
    String getName();
    IObjectSorting getQvCharacteristicsForDrillDownSorting();
    IResultSet getResultSet();
    long getResultSetSizeLimitResolved();
    String getStateXml(long mode);
    IQvStructure getStructure(int index);
    IModifiableList<? extends ICharacteristic> getStructures();
    String getText();
    IVariableProcessor getVariableProcessor();
    boolean hasVariables();
    Object setResultSetSizeLimit(int limit);
    /** Hands out an in-memory query view description (consumer.impl.queryview.QvServiceDescription) */
    IServiceType SERVICE_TYPE_QUERY_VIEW = new IServiceType() {
        public Object createServiceDescription(Object context) { return new com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QvServiceDescription(); }
    };
    com.sap.ip.bi.base.application.base.IPropertyName PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT = () -> "RESULT_SET_SIZE_LIMIT_DEFAULT";
    com.sap.ip.bi.base.application.base.IPropertyName PROPERTY_RESULT_SET_SIZE_LIMIT_MAX = () -> "RESULT_SET_SIZE_LIMIT_MAX";
    IQvAxis getColumnsAxis();
    IQvAxis getRowsAxis();
    IQvAxis getFreeAxis();
    ISelection getSelectionState();
}
