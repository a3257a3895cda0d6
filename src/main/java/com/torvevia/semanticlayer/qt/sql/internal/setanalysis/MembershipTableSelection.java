/*
 * Holds one membership-table selection: a declaration name built from an index and an SQL
 * expression. setExpression clears and replaces the expression, appendExpression extends it.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

final class MembershipTableSelection {
    static MembershipTableSelection getNewInstance() {
        return new MembershipTableSelection();
    }

    private String declaration = ""; //$NON-NLS-1$
    private final StringBuilder expression = new StringBuilder();

    void setDeclaration(final int index) {
        // Index 2 gives "SetMembership__2".
        declaration = "SetMembership__" + Integer.toString(index); //$NON-NLS-1$
    }

    String getDeclaration() {
        return declaration;
    }

    String getExpression() {
        return expression.toString();
    }

    void setExpression(final String newExpression) {
        expression.setLength(0);
        appendExpression(newExpression);
    }

    void appendExpression(final String newFragment) {
        expression.append(newFragment);
    }

}
