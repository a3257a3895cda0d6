package com.torvevia.mds.universe.securityinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of AND and OR nodes over elements of type T (row restriction strings, filters, named
 * sets). A leaf holds one element; an inner node combines its operands with AND or with OR.
 */
public class AndOr<T> {
    private final boolean and;

    private final T leafElement;

    private final List<AndOr<T>> operands = new ArrayList<AndOr<T>>();

    /**
     * Creates an inner node that combines its operands with AND (and is true) or OR.
     */
    public AndOr(boolean and) {
        this.and = and;
        this.leafElement = null;
    }

    /**
     * Creates a leaf holding the given element.
     */
    public AndOr(T leafElement) {
        this.and = false;
        this.leafElement = leafElement;
    }

    public boolean isLeaf() {
        return leafElement != null;
    }

    public boolean isAnd() {
        return !isLeaf() && and;
    }

    public boolean isOr() {
        return !isLeaf() && !and;
    }

    public T getLeafElement() {
        return leafElement;
    }

    /**
     * The operands of an inner node; the list is live and may be changed.
     */
    public List<AndOr<T>> getOperands() {
        return operands;
    }

    /**
     * Returns a deep copy of the tree; the leaf elements themselves are shared.
     */
    public AndOr<T> copy() {
        AndOr<T> copy = isLeaf() ? new AndOr<T>(leafElement) : new AndOr<T>(and);
        for (AndOr<T> operand : operands) {
            copy.operands.add(operand.copy());
        }
        return copy;
    }

    @Override
    public String toString() {
        if (isLeaf()) {
            return String.valueOf(leafElement);
        }
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < operands.size(); i++) {
            if (i > 0) {
                builder.append(and ? " AND " : " OR ");
            }
            builder.append(operands.get(i));
        }
        return builder.append(')').toString();
    }
}
