/*
 * Visitor whose public overloads each forward to a more general overload by casting, ending at
 * visit(Expression), which does nothing. A subclass can therefore handle a whole family at one
 * level: overriding visit(Literal) covers LDate, LDateTime, LNumber and LString, and overriding
 * visit(BinOperator) covers the three binary kinds, as DepthFirstVisitor does.
 */
package com.sap.sl.parameter.formula.model;

public class DefaultVisitor implements Visitor {


    public DefaultVisitor() {
    }


    public void visit(Aggregation obj) {
        // The cast makes overload resolution pick visit(Expression) instead of calling this same
        // method again.
        visit((Expression)obj);
    }

    public void visit(Analytic obj) {
        visit((Expression)obj);
    }


    public void visit(BinArithmetic obj) {
        visit((BinOperator)obj);
    }

    public void visit(BinComparison obj) {
        visit((BinOperator)obj);
    }

    public void visit(BinLogical obj) {
        visit((BinOperator)obj);
    }


    public void visit(Bobj obj) {
        visit((Expression)obj);
    }


    public void visit(ComparisonFunction obj) {
        visit((Expression)obj);
    }


    public void visit(CompositeArg obj) {
        visit((Expression)obj);
    }


    public void visit(Function obj) {
        visit((Expression)obj);
    }


    public void visit(IfThenElse obj) {
        visit((Expression)obj);
    }


    public void visit(LDate obj) {
        visit((Literal)obj);
    }

    public void visit(LDateTime obj) {
        visit((Literal)obj);
    }

    /**
     * Chain example: visit(LNumber) goes to visit(Literal), then to visit(Expression).
     */
    public void visit(LNumber obj) {
        visit((Literal)obj);
    }

    public void visit(LString obj) {
        visit((Literal)obj);
    }


    public void visit(Name obj) {
        visit((Expression)obj);
    }


    public void visit(ParenExpr obj) {
        visit((Expression)obj);
    }


    /**
     * UnSign is routed through visit(UnOperator), where DepthFirstVisitor visits its operand.
     */
    public void visit(UnSign obj) {
        visit((UnOperator)obj);
    }
    
    public void visit(ValueList obj) {
        visit((Expression)obj);
    }


    protected void visit(BinOperator obj) {
        visit((Expression)obj);
    }

    protected void visit(UnOperator obj) {
        visit((Expression)obj);
    }


    protected void visit(Expression obj) {
        // default handling for any node: nothing to do
    }


    protected void visit(Literal obj) {
        visit((Expression)obj);
    }
}
