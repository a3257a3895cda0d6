package com.sap.sl.qs.converter;

import java.util.HashMap;
import java.util.Map;

/**
 * Constant names must also exist in com.sap.sl.queryspec.ComparisonOperator, because
 * getQSComparisonOperator looks them up by name(). The label string plays no part in that lookup.
 */
public enum ComparisonOperator {
    /**
     * Equality comparison.
     */
    EQUAL("EqualTo", com.sap.sl.datasource.ComparisonOperator.EQUAL),
    /**
     * Inequality comparison.
     */
    NOT_EQUAL("NotEqualTo", com.sap.sl.datasource.ComparisonOperator.NOT_EQUAL),
    /**
     * To see whether a string matches the specified pattern.
     */
    LIKE("Like", com.sap.sl.datasource.ComparisonOperator.LIKE),
    /**
     * To see whether a string does not match the specified pattern.
     */
    NOT_LIKE("NotLike", com.sap.sl.datasource.ComparisonOperator.NOT_LIKE),
    /**
     * To see whether a value belongs to list of compared values.
     */
    IN_LIST("InList", com.sap.sl.datasource.ComparisonOperator.IN_LIST),
    /**
     * To see whether a value does not belong to list of compared values.
     */
    NOT_IN_LIST("NotInList", com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST),
    /**
     * To see whether a value lies between specified boundaries.
     */
    BETWEEN("Between", com.sap.sl.datasource.ComparisonOperator.BETWEEN),
    /**
     * To see whether a value does not lie between specified boundaries.
     */
    NOT_BETWEEN("NotBetween", com.sap.sl.datasource.ComparisonOperator.NOT_BETWEEN),
    /**
     * To see whether a value isNull.
     */
    IS_NULL("IsNull", com.sap.sl.datasource.ComparisonOperator.IS_NULL),
    /**
     * To see whether a value is not Null.
     */
    NOT_IS_NULL("IsNotNull", com.sap.sl.datasource.ComparisonOperator.NOT_IS_NULL),
    /**
     * Strict (strong, less than) comparison.
     */
    LESS("LessThan", com.sap.sl.datasource.ComparisonOperator.LESS),
    /**
     * Less or equal comparison.
     */
    LESS_OR_EQUAL("LessThanOrEqualTo", com.sap.sl.datasource.ComparisonOperator.LESS_OR_EQUAL),
    /**
     * Strict (strong, greater than) comparison.
     */
    GREATER("GreaterThan", com.sap.sl.datasource.ComparisonOperator.GREATER),
    /**
     * Greater or equal comparison.
     */
    GREATER_OR_EQUAL("GreaterThanOrEqualTo", com.sap.sl.datasource.ComparisonOperator.GREATER_OR_EQUAL),
    /**
     * This is not  real operator but kind of alias for (LSTE == value) &amp;&amp;(GRTE == value) comparisons
     */
    BOTH("Both", com.sap.sl.datasource.ComparisonOperator.BOTH),
    /**
     * Used by Namelist to indicate that another object exists.
     */
    EXISTS("Exists", com.sap.sl.datasource.ComparisonOperator.EXISTS),
    /**
     * Used by Namelist.
     */
    EXCEPT("Except", com.sap.sl.datasource.ComparisonOperator.EXCEPT);

    private final String name;
    private final com.sap.sl.datasource.ComparisonOperator comparisonOperator;

    /**
     * Reverse index from datasource operator to constant. It is built on the first lookup and
     * assigned only after it is fully filled.
     */
    private static Map<com.sap.sl.datasource.ComparisonOperator, ComparisonOperator> operators = null;

    public static ComparisonOperator getComparisonOperator(com.sap.sl.datasource.ComparisonOperator operator) {
        if (operators == null) {
            ComparisonOperator[] ops = ComparisonOperator.values();
            Map<com.sap.sl.datasource.ComparisonOperator, ComparisonOperator> map = new HashMap<>(ops.length);
            for (ComparisonOperator o : ops) {
                // If two constants carried the same datasource operator, the later one in
                // declaration order would win.
                map.put(o.getDSComparisonOperator(), o);
            }
            operators = map;
        }

        ComparisonOperator co = operators.get(operator);
        // A datasource operator with no counterpart throws IllegalArgumentException carrying the
        // operator's name. A null operator is not in the map, so operator.name() throws
        // NullPointerException instead.
        if (co == null)
            throw new IllegalArgumentException(operator.name());

        return co;
    }

    private ComparisonOperator(String name, com.sap.sl.datasource.ComparisonOperator comparisonOperator) {
        this.name = name;
        this.comparisonOperator = comparisonOperator;
    }

    /**
     * Returns the label such as "LessThanOrEqualTo", which differs from the constant name
     * LESS_OR_EQUAL.
     */
    public String getName() {
        return name;
    }

    public com.sap.sl.datasource.ComparisonOperator getDSComparisonOperator() {
        return comparisonOperator;
    }

    public com.sap.sl.queryspec.ComparisonOperator getQSComparisonOperator() {
        // This resolves by constant name. It throws IllegalArgumentException if the queryspec enum
        // has no constant spelled the same way.
        return Enum.valueOf(com.sap.sl.queryspec.ComparisonOperator.class, name());
    }

    /**
     * Always resolves to this same constant.
     */
    public ComparisonOperator getQuerySpecificationComparisonOperator() {
        return Enum.valueOf(ComparisonOperator.class, name());
    }
}
