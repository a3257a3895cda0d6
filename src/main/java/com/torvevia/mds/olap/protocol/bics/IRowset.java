/*
 * Describes a view over a query result: the query view and statement it came from, the
 * characteristics and measures it carries, and iterators over axis tuple elements and data cells,
 * either whole or limited by index ranges. It reports axis sizes and a total cell count, converts
 * an axis index into an axis name, and uses that name to map hierarchy member ids to ordinals. An
 * identifier can be set on it after creation through setUUID.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface IRowset {
    IQueryView getQueryView();

    BICSStatement.Statement getStatement();

    void setUUID(String uuid);

    String getUUID();

    List<IQvCharacteristic> getCharacteristics();

    List<BICSStatement.ResultMeasure> getMeasures();

    IQvCharacteristic getMeasuresStructure();

    Iterator<? extends IRsAxisTupleElement> getElements();

    Iterator<? extends IRsAxisTupleElement> getElements(int fromIndex, int toIndex);

    Iterator<? extends IRsDataCell> getCells();

    Iterator<? extends IRsDataCell> getCells(int fromColumn, int toColumn, int fromRow, int toRow);

    int getColumnsAxisSize();

    int getRowsAxisSize();

    long getTotalNumberOfCells();

    String getAxisName(int index);

    Map<BICSHelpers.HierarchyMemberUniqueId, Integer> getMemberOrdinals(String axisName);
}
