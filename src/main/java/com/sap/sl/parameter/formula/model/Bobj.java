/*
 * Expression node made of an ordered list of step expressions. toString and serialize both wrap
 * the steps in TokenConsts.LEFT_BRK and RIGHT_BRK with TokenConsts.PATH_SEPARATOR between them,
 * differing only in whether each step is printed by toString or serialize.
 */
package com.sap.sl.parameter.formula.model;

import java.util.ArrayList;
import java.util.List;

public final class Bobj extends Expression {

    private List<Expression> steps;



    public Bobj() {
        this((List<Expression>)null);
    }

    /**
     * Copies the given steps into a new list, so later changes to the caller's list do not reach
     * this node; null yields an empty list.
     */
    public Bobj(List<Expression> steps) {
        this.steps = new ArrayList<Expression>();
        if (null != steps) {
            this.steps.addAll(steps);
        }
    }


    /**
     * Expression steps, separated by the path separator
     */
    public List<Expression> getSteps() {
        return this.steps;
    }
    /**
     * Stores the list itself without copying, unlike the constructor; it must not be null for the
     * rendering methods.
     */
    public void setSteps(List<Expression> steps) {
        this.steps = steps;
    }

    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(TokenConsts.LEFT_BRK);
        boolean first = true;
        // The first flag puts the separator only between steps: steps a and b give LEFT_BRK, a,
        // PATH_SEPARATOR, b, RIGHT_BRK, and no steps give just the two brackets.
        for (Expression item : this.steps) {
            if (first) {
                first = false;
            } else {
                retVal.append(TokenConsts.PATH_SEPARATOR);
            }
            retVal.append(item);
        }
        retVal.append(TokenConsts.RIGHT_BRK);
        return retVal.toString();
    }

    @Override
    public String serialize() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(TokenConsts.LEFT_BRK);
        boolean first = true;
        for (Expression item : this.steps) {
            if (first) {
                first = false;
            } else {
                retVal.append(TokenConsts.PATH_SEPARATOR);
            }
            retVal.append(item.serialize());
        }
        retVal.append(TokenConsts.RIGHT_BRK);
        return retVal.toString();
    }

    /*
     * virtuals 
     */
    @Override
    public void accept(Visitor v) {
        v.visit(this);
    }

    @Override
    public String toNode() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.getClass().getSimpleName());
        retVal.append(" ");
        retVal.append(this.toString());
        this.printType(retVal);
        return retVal.toString();
    }
}
