package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

/**
 * The Column Couple in the spanning tree.
 */
public class QueryColumn implements Cloneable {

    /**
     * The Input Column resolution mode (NOT_PROCESSED by default).
     */
    protected InputColumnResolutionMode resolutionMode = InputColumnResolutionMode.NOT_PROCESSED;

    /**
     * The first column.
     */
    protected Column firstColumn = null;

    /**
     * The alias Table, when found (null otherwise).
     */
    protected AliasTable aliasTable = null;

    /**
     * The second column (may be null).
     */
    protected Column secondColumn = null;

    /**
     * The outer, by default set to OUTER_FULL.
     */
    protected Outer outerType = Outer.OUTER_FULL;

    /**
     * A flag to tell if the first table of this couple was already read or not.
     */
    protected boolean readOnly = false;

    /**
     * The last table flag.
     */
    protected boolean lastTable = false;

    /**
     * Index of this column pair in the list.
     */
    protected int index = 0;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the column and alias table objects with this instance.
        return super.clone();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Because resolutionMode, readOnly and the
        // others are mutable, changing them after the object is put in a hash-based collection
        // makes it unfindable. The values 1231 and 1237 are the ones Boolean.hashCode uses for
        // true and false.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((aliasTable == null) ? 0 : aliasTable.hashCode());
        result = prime * result + ((firstColumn == null) ? 0 : firstColumn.hashCode());
        result = prime * result + index;
        result = prime * result + (lastTable ? 1231 : 1237);
        result = prime * result + ((outerType == null) ? 0 : outerType.hashCode());
        result = prime * result + (readOnly ? 1231 : 1237);
        result = prime * result + ((resolutionMode == null) ? 0 : resolutionMode.hashCode());
        result = prime * result + ((secondColumn == null) ? 0 : secondColumn.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so an instance of a subclass is never equal to a QueryColumn.
        if (getClass() != obj.getClass())
            return false;
        QueryColumn other = (QueryColumn) obj;
        // Columns and the alias table are compared with equals. Null equals only null.
        if (aliasTable == null) {
            if (other.aliasTable != null)
                return false;
        } else if (!aliasTable.equals(other.aliasTable))
            return false;
        if (firstColumn == null) {
            if (other.firstColumn != null)
                return false;
        } else if (!firstColumn.equals(other.firstColumn))
            return false;
        if (lastTable != other.lastTable)
            return false;
        if (index != other.index)
            return false;
        if (outerType == null) {
            if (other.outerType != null)
                return false;
        } else if (!outerType.equals(other.outerType))
            return false;
        if (readOnly != other.readOnly)
            return false;
        if (resolutionMode == null) {
            if (other.resolutionMode != null)
                return false;
        } else if (!resolutionMode.equals(other.resolutionMode))
            return false;
        if (secondColumn == null) {
            if (other.secondColumn != null)
                return false;
        } else if (!secondColumn.equals(other.secondColumn))
            return false;
        return true;
    }

    /**
     * @return the resolutionMode
     */
    public InputColumnResolutionMode getResolutionMode() {
        return resolutionMode;
    }

    /**
     * @param resolutionMode
     *            the resolutionMode to set
     */
    public void setResolutionMode(InputColumnResolutionMode resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    /**
     * @return the firstColumn
     */
    public Column getFirstColumn() {
        return firstColumn;
    }

    /**
     * @param firstColumn
     *            the firstColumn to set
     */
    public void setFirstColumn(Column firstColumn) {
        this.firstColumn = firstColumn;
    }

    /**
     * @return the aliasTable
     */
    public AliasTable getAliasTable() {
        return aliasTable;
    }

    /**
     * @param aliasTable
     *            the aliasTable to set
     */
    public void setAliasTable(AliasTable aliasTable) {
        this.aliasTable = aliasTable;
    }

    /**
     * @return the secondColumn
     */
    public Column getSecondColumn() {
        return secondColumn;
    }

    /**
     * @param secondColumn
     *            the secondColumn to set
     */
    public void setSecondColumn(Column secondColumn) {
        this.secondColumn = secondColumn;
    }

    /**
     * @return the outerType
     */
    public Outer getOuterType() {
        return outerType;
    }

    /**
     * @param outerType
     *            the outerType to set
     */
    public void setOuterType(Outer outerType) {
        this.outerType = outerType;
    }

    /**
     * @return the readOnly
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @param readOnly
     *            the readOnly to set
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @return the lastTable
     */
    public boolean isLastTable() {
        return lastTable;
    }

    /**
     * @param lastTable
     *            the lastTable to set
     */
    public void setLastTable(boolean lastTable) {
        this.lastTable = lastTable;
    }

    /**
     * Print this QueryColumn.
     * 
     * @return a String that represent the column couple (used for traces purpose)
     */
    public String Trace() {
        // The first column and its table must be non-null here. The second column is optional;
        // when it is null, nothing follows "Column2 = ".
        String s = "Column1 = ";
        char separator = '.';

        // First column
        s += this.getFirstColumn().getTable().getBusinessName();
        s += separator;
        s += this.getFirstColumn().getBusinessName();

        // Second column
        s += " / Column2 = ";
        if (null != this.getSecondColumn()) {
            s += this.getSecondColumn().getTable().getBusinessName();
            s += separator;
            s += this.getSecondColumn().getBusinessName();
        }
        // Join type
        s += " / Join = ";
        s += this.getOuterType();

        // Read/Write
        s += " / RW = ";
        // RW is the inverse of readOnly: a read-only couple prints "false".
        s += this.isReadOnly() ? "false" : "true";
        // LastTable
        s += " / LastTable = ";
        s += this.isLastTable() ? "true" : "false";

        // Status
        s += " / Status = ";
        s += this.getResolutionMode();

        return s;
    }

    /**
     * returns true if the 2 columns of the relations are symetric.
     * 
     * @param that
     *            the other
     * @return true is opposite relation.
     */
    boolean isSymetric(QueryColumn that) {
        // Uses reference identity, not equals. It is true when this couple is the other couple
        // with its two columns swapped, for example A/B against B/A.
        if ((this.getFirstColumn() == that.getSecondColumn()) && (this.getSecondColumn() == that.getFirstColumn())) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("QueryColumn <");
        str.append("Column1 = ");

        // The first column is always printed. The second is printed only when present. The ", "
        // separators are appended regardless, so a missing second column shows as ", , " before
        // the status.
        String colExpr = TraceUtil.getColumnExpresssion(this.getFirstColumn());
        str.append(colExpr);

        str.append(", ");

        if (null != this.getSecondColumn()) {
            str.append("Column2 = ");
            colExpr = TraceUtil.getColumnExpresssion(this.getSecondColumn());
            str.append(colExpr);
        }
        str.append(", ");

        str.append(this.getResolutionMode());
        str.append(">");

        return str.toString();
    }

}
