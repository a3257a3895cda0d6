/*
 * Abstract base for the binary operator nodes, holding an operator kind and left and right
 * Expression operands. The nested OperatorType gives each kind a display symbol and a separate id:
 * toString shows the symbol while serialize writes the id, so the two outputs differ for AND and
 * OR. The rendering methods are final, so the three subclasses share one format and only add
 * accept.
 */
package com.sap.sl.parameter.formula.model;

/**
 * Binary operator
 */
public abstract class BinOperator extends Operation {

    /**
     * Kinds listed with a single string use it as both id and symbol; AND and OR carry a distinct
     * id, so serialize emits Op_And where toString shows AND.
     */
    public enum OperatorType {

        ADDITION("+"),
        SUBTRACTION("-"),
        MULTIPLICATION("*"),
        DIVISION("/"),
        AND("Op_And", "AND"),
        OR("Op_Or", "OR"),
        EQ("="),
        GT(">"),
        GTEQ(">="),
        LS("<"),
        LSEQ("<="),
        NEQ("<>"),
        LIKE("LIKE");

        private final String id;
        private final String symbol;

        private OperatorType(String symbol) {
            this.symbol = symbol;
            this.id = symbol;
        }

        private OperatorType(String id, String symbol) {
            this.id = id;
            this.symbol = symbol;
        }

        public final String getId() {
            return this.id;
        }
        public final String toString() {
            return this.symbol;
        }

    }

    private OperatorType operatorType;
    private Expression leftOperand;
    private Expression rightOperand;



    protected BinOperator() {
    }
    protected BinOperator(InputToken token) {
        super(token);
    }

    public BinOperator(OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Does not pass a token to Operation; the protected token constructor instead leaves the
     * operator type and operands unset.
     */
    public BinOperator(OperatorType operatorType, Expression leftOperand, Expression rightOperand) {
        this.operatorType = operatorType;
        this.leftOperand = leftOperand;
        this.rightOperand = rightOperand;
    }


    public final OperatorType getOperatorType() {
        return this.operatorType;
    }
    public final void setOperatorType(OperatorType operatorType) {
        this.operatorType = operatorType;
    }


    /**
     * The {@link Expression} instance at the left of the formula.
     */
    public final Expression getLeftOperand() {
        return this.leftOperand;
    }
    public final void setLeftOperand(Expression leftOperand) {
        this.leftOperand = leftOperand;
    }

    /**
     * The {@link Expression} instance at the right of the formula
     */
    public final Expression getRightOperand() {
        return this.rightOperand;
    }
    public final void setRightOperand(Expression rightOperand) {
        this.rightOperand = rightOperand;
    }


    /**
     * Debug line for the node: simple class name, a tab, the operator symbol, then a tab and
     * getOpId() only when that is non-null, then whatever printType appends.
     */
    @Override
    public final String toNode() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.getClass().getSimpleName());
        retVal.append(" \t").append(this.getOperatorType());
        if (null != this.getOpId()) {
            retVal.append(" \t").append(this.getOpId());
        }
        printType(retVal);
        return retVal.toString();
    }

    @Override
    public final String toString() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.getLeftOperand());
        retVal.append(TokenConsts.WS);
        retVal.append(this.getOperatorType());
        retVal.append(TokenConsts.WS);
        retVal.append(this.getRightOperand());
        return retVal.toString();
    }

    /**
     * Both operands must be non-null; for ADDITION with operands serializing to 1 and 2 the result
     * is 1, TokenConsts.WS, +, TokenConsts.WS, 2.
     */
    @Override
    public final String serialize() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.getLeftOperand().serialize());
        retVal.append(TokenConsts.WS);
        retVal.append(this.getOperatorType().getId());
        retVal.append(TokenConsts.WS);
        retVal.append(this.getRightOperand().serialize());
        return retVal.toString();
    }
}
