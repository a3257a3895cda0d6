/*
 * Builds an indented text dump of an expression tree, one node per line. Each visit overload
 * writes the node's toNode() text after one tab per nesting level. Overloads for nodes with
 * children raise nestLevel around the inherited visit, so whatever it renders lands one tab
 * deeper, and then restore it. All output goes into one builder, so visiting a second tree with
 * the same instance appends after the first.
 */
package com.sap.sl.parameter.formula.model;

public final class RenderVisitor extends DepthFirstVisitor {

	private static final String NL = "\n";
    private static final String TAB = TokenConsts.TAB;

    /**
     * Returned as is by getString, so callers see the live buffer and can modify it.
     */
    private final StringBuilder builder = new StringBuilder();

    /**
     * Current depth, 0 at the root. A node two levels down is written as two tabs, its toNode()
     * text, then a newline.
     */
    int nestLevel;

    public RenderVisitor() {
    	super();
    }

    public StringBuilder getString() {
    	return builder;
    }

    @Override
    public void visit(Aggregation obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        // The increment before the inherited visit and the decrement after it must stay balanced,
        // or every later sibling would be indented wrongly.
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(Analytic obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(CompositeArg obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(ComparisonFunction obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(Expression obj) {
        // Renders only this node. The inherited visit is not called, so nothing beneath it is
        // written.
        indent();
        builder.append(obj.toNode()).append(NL);
    }

    @Override
    public void visit(IfThenElse obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(Literal obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
    }

    @Override
    public void visit(BinOperator obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(Function obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(ParenExpr obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(UnOperator obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

    @Override
    public void visit(ValueList obj) {
        indent();
        builder.append(obj.toNode()).append(NL);
        nestLevel++;
        super.visit(obj);
        nestLevel--;
    }

	private void indent() {
        for (int i = 0; i < nestLevel; i++) {
            builder.append(TAB);
        }
    }

}
