package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Inheritable;

import org.eclipse.emf.common.util.EList;

/**
 * Join between a left and a right table. Each side has its own column list, and the expression,
 * cardinality and shortcut flag are stored beside them.
 */
public interface Join extends Inheritable {

    /**
     * @summary Left columns
     */
    EList<Column> getLeftColumns();

    /**
     * @summary Right columns
     */
    EList<Column> getRightColumns();

    /**
     * @summary Whether the join is a shortcut
     */
    boolean isShortcut();

    void setShortcut(boolean value);

    /**
     * @summary Join expression
     */
    String getExpression();

    void setExpression(String value);

    /**
     * @summary Cardinality
     */
    Cardinality getCardinality();

    void setCardinality(Cardinality value);

    /**
     * @summary Left table
     */
    Table getLeftTable();

    void setLeftTable(Table value);

    /**
     * @summary Right table
     */
    Table getRightTable();

    void setRightTable(Table value);

    /**
     * @summary Data foundation this join belongs to
     */
    DataFoundation getDataFoundation();

    /**
     * The owning data foundation is held on the join itself, in addition to the data foundation's
     * own join list.
     */
    void setDataFoundation(DataFoundation value);

}
