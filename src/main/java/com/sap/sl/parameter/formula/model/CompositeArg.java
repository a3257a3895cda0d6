/*
 * Expression node pairing an expression with a Name; both renderings print the expression,
 * TokenConsts.WS, then the name, and DepthFirstVisitor walks the expression before the name.
 */
package com.sap.sl.parameter.formula.model;

public final class CompositeArg extends Expression {

    private Expression expr;
    private Name name;



    /**
     * Both parts start null and must be set before serialize, which calls serialize on each
     * without a null check.
     */
    public CompositeArg() {
        this((Expression)null, (Name)null);
    }

    public CompositeArg(Expression expr, Name name) {
        this.expr = expr;
        this.name = name;
    }


    /**
     * The expression in this composite argument.
     */
    public Expression getExpr() {
        return this.expr;
    }
    public void setExpr(Expression expr) {
        this.expr = expr;
    }

    /**
     * The name of the expression.
     */
    public Name getName() {
        return this.name;
    }
    public void setName(Name name) {
        this.name = name;
    }


    /**
     * Uses string conversion, so a missing part prints as null rather than failing.
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.expr);
        retVal.append(TokenConsts.WS);
        retVal.append(this.name);
        return retVal.toString();
    }

    @Override
    public String serialize() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.expr.serialize());
        retVal.append(TokenConsts.WS);
        retVal.append(this.name.serialize());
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
