/*
 * Operation node comparing a left expression against a list of right-hand arguments. Its display
 * name is taken from the token text at construction, while serialize writes getOpId() instead, so
 * the two renderings can differ in the operator word. The comparison kind is kept separately in
 * type and is not used by either rendering.
 */
package com.sap.sl.parameter.formula.model;

import java.util.ArrayList;
import java.util.List;

public final class ComparisonFunction extends Operation {

    /**
     * Comparison type
     */
    public enum ComparisonType {

        BETWEEN("Op_Between"),
        INLIST("Op_InList"),
        UNKNOWN("UNKNOWN");

        private final String id;

        private ComparisonType(String id) {
            this.id = id;
        }

        @Override
        public final String toString() {
            return this.id;
        }
    }

    /**
     * Left null by both constructors; it stays null until setComparisonType is called.
     */
    protected ComparisonType type;

    protected String name;

    protected Expression leftExpr;
    /**
     * Starts empty; getRightArguments returns this live list, so adding to it changes the node.
     */
    protected List<Expression> rightArguments = new ArrayList<Expression>();



    /**
     * Reads token.getText(), so the token must not be null; leftExpr stays null and must be set
     * before serialize.
     */
    public ComparisonFunction(InputToken token) {
        super(token);
        this.leftExpr = null;
        this.name = token.getText();
    }

    public ComparisonFunction(InputToken token, Expression left) {
        super(token);
        this.leftExpr = left;
        this.name = token.getText();
    }

    public ComparisonType getComparisonType() {
        return this.type;
    }
    public void setComparisonType(ComparisonType operatorType) {
        this.type = operatorType;
    }

    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Expression getLeftExpr() {
        return this.leftExpr;
    }
    public void setLeftExpr(Expression expr) {
        this.leftExpr = expr;
    }

    public List<Expression> getRightArguments() {
        return this.rightArguments;
    }
    protected void setRightArguments(List<Expression> args) {
        this.rightArguments = args;
    }


    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.leftExpr);
        retVal.append(TokenConsts.WS).append(this.getName()).append(TokenConsts.WS);
        retVal.append(TokenConsts.LEFT_PARENT);
        boolean first = true;
        for (Expression arg : this.rightArguments) {
            if (first) {
                first = false;
            } else {
                retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);
            }
            retVal.append(arg);
        }
        retVal.append(TokenConsts.RIGHT_PARENT);
        return retVal.toString();
    }

    /**
     * For left x and arguments 1 and 2 this yields x, WS, the op id, WS, then LEFT_PARENT, 1,
     * SEMICOLON, WS, 2, RIGHT_PARENT; with no arguments the parentheses are empty.
     */
    @Override
    public String serialize() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.leftExpr.serialize());
        retVal.append(TokenConsts.WS).append(this.getOpId()).append(TokenConsts.WS);
        retVal.append(TokenConsts.LEFT_PARENT);
        boolean first = true;
        for (Expression arg : this.rightArguments) {
            if (first) {
                first = false;
            } else {
                retVal.append(TokenConsts.SEMICOLON).append(TokenConsts.WS);
            }
            retVal.append(arg.serialize());
        }
        retVal.append(TokenConsts.RIGHT_PARENT);
        return retVal.toString();
    }


    /*
     * virtuals 
     */
    @Override
    public void accept(Visitor v) {
        v.visit(this);
    }
}
