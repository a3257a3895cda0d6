/*
 * Double-dispatch interface: a node's accept calls the overload matching its own type, as UnSign
 * and ValueList do. An implementation can then handle each node kind in its own method without
 * type checks.
 */
package com.sap.sl.parameter.formula.model;

public interface Visitor {

	public void visit(Aggregation obj);

    public void visit(Analytic obj);

    public void visit(BinArithmetic obj);

    public void visit(BinComparison obj);

    public void visit(BinLogical obj);

    public void visit(Bobj obj);

    public void visit(CompositeArg obj);

    public void visit(Function obj);

    public void visit(LDate obj);

    public void visit(LDateTime obj);

    public void visit(LNumber obj);

    public void visit(LString obj);

    public void visit(Name obj);

    public void visit(ParenExpr obj);

    public void visit(UnSign obj);

    public void visit(ComparisonFunction obj);

    public void visit(IfThenElse obj);

    public void visit(ValueList obj);

}
