package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;

import java.util.ArrayList;
import java.util.List;

/**
 * What a join expression joins: the columns of its left and right tables, its operators, its
 * outer kind, and whether it is more than a simple comparison.
 */
public class SQLJoinParserResult {

    private final List<Column> leftColumns = new ArrayList<Column>();

    private final List<Column> rightColumns = new ArrayList<Column>();

    private final List<JoinOperator> joinOperators = new ArrayList<JoinOperator>();

    private Outer outer = Outer.OUTER_UNKNOWN;

    private boolean complex;

    public List<Column> getLeftColumns() {
        return this.leftColumns;
    }

    public List<Column> getRightColumns() {
        return this.rightColumns;
    }

    public List<JoinOperator> getJoinOperators() {
        return this.joinOperators;
    }

    public Outer getOuter() {
        return this.outer;
    }

    public void setOuter(Outer outer) {
        this.outer = outer;
    }

    public boolean isComplex() {
        return this.complex;
    }

    public void setComplex(boolean complex) {
        this.complex = complex;
    }
}
