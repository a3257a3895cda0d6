package com.sap.sl.parameter.formula.model;

/**
 * This class is a visitor that does a depth first traversal of a complex of expression.
 * <br/>
 * There is one method to deal with each node according to its type. If these methods are not 
 * overridden, they do nothing. However, this class contains codes for traversing the parsed 
 * tree. Subclasses of this class should override only the needed methods and remember to traverse 
 * the parsed tree (by call ... obj.accept(this);) whenever needed.
 */

public class DepthFirstVisitor extends DefaultVisitor {


    /**
     * Children are visited in the order stored in each node. An override here must accept the
     * children itself to keep descending. Name, the literals and Bobj are not overridden, so a
     * Bobj's steps are not visited.
     */
    public DepthFirstVisitor() {
    }


    /**
     * first is required and second is optional.
     */
    @Override
    public void visit(Aggregation obj) {
        obj.getFirst().accept(this);
        if (null != obj.getSecond()) {
            obj.getSecond().accept(this);
        }
    }

    @Override
    public void visit(Analytic obj) {
        obj.getFirst().accept(this);
        if (null != obj.getSecond()) {
            obj.getSecond().accept(this);
        }
    }


    /**
     * The left expression is visited first, then each right argument in list order. leftExpr must
     * be non-null.
     */
    @Override
    public void visit(ComparisonFunction obj) {
        obj.getLeftExpr().accept(this);
        for (Expression arg : obj.getRightArguments()) {
            arg.accept(this);
        }
    }


    @Override
    public void visit(CompositeArg obj) {
        obj.getExpr().accept(this);
        obj.getName().accept(this);
    }


    /**
     * This overrides the general binary method, so arithmetic, comparison and logical nodes all
     * descend here. Both operands must be non-null.
     */
    @Override
    public void visit(BinOperator obj) {
        obj.getLeftOperand().accept(this);
        obj.getRightOperand().accept(this);
    }


    @Override
    public void visit(Function obj) {
        for (Expression arg : obj.getArguments()) {
            arg.accept(this);
        }
    }


    @Override
    public void visit(IfThenElse obj) {
        // All three clauses are expected to be non-null.
        obj.getIfClause().accept(this);
        obj.getThenClause().accept(this);
        obj.getElseClause().accept(this);
    }


    @Override
    public void visit(ParenExpr obj) {
        obj.getExpr().accept(this);
    }


    @Override
    public void visit(UnOperator obj) {
        obj.getOperand().accept(this);
    }

    @Override
    public void visit(ValueList obj) {
        for (Expression item : obj.getList()) {
            item.accept(this);
        }
    }
}
