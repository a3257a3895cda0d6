package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.JoinOperator;

import java.util.Locale;

/**
 * A comparison or logical operator of a join expression, with its number of right operands.
 */
public class Operator {

    private final String name;

    private final int operandCount;

    public Operator(String name, int operandCount) {
        this.name = name;
        this.operandCount = operandCount;
    }

    public String getName() {
        return this.name;
    }

    public int getOperandCount() {
        return this.operandCount;
    }

    /**
     * The join operator of the data foundation model that this operator stands for; COMPLEX for
     * the logical operators and those without an equivalent.
     */
    public JoinOperator getJoinOperator() {
        String literal;
        switch (this.name.toUpperCase(Locale.ENGLISH)) {
            case "=": //$NON-NLS-1$
                literal = "EQUAL"; //$NON-NLS-1$
                break;
            case "!=": //$NON-NLS-1$
            case "<>": //$NON-NLS-1$
            case "^=": //$NON-NLS-1$
                literal = "NOT_EQUAL"; //$NON-NLS-1$
                break;
            case ">": //$NON-NLS-1$
                literal = "GREATER"; //$NON-NLS-1$
                break;
            case ">=": //$NON-NLS-1$
                literal = "GREATER_OR_EQUAL"; //$NON-NLS-1$
                break;
            case "<": //$NON-NLS-1$
                literal = "LESS"; //$NON-NLS-1$
                break;
            case "<=": //$NON-NLS-1$
                literal = "LESS_OR_EQUAL"; //$NON-NLS-1$
                break;
            case "BETWEEN": //$NON-NLS-1$
                literal = "BETWEEN"; //$NON-NLS-1$
                break;
            case "NOT BETWEEN": //$NON-NLS-1$
                literal = "NOT_BETWEEN"; //$NON-NLS-1$
                break;
            case "IN": //$NON-NLS-1$
                literal = "IN_LIST"; //$NON-NLS-1$
                break;
            case "NOT IN": //$NON-NLS-1$
                literal = "NOT_IN_LIST"; //$NON-NLS-1$
                break;
            case "IS NULL": //$NON-NLS-1$
                literal = "IS_NULL"; //$NON-NLS-1$
                break;
            case "IS NOT NULL": //$NON-NLS-1$
                literal = "IS_NOT_NULL"; //$NON-NLS-1$
                break;
            default:
                literal = "COMPLEX"; //$NON-NLS-1$
                break;
        }
        JoinOperator operator = JoinOperator.getByName(literal);
        return operator != null ? operator : JoinOperator.COMPLEX;
    }
}
