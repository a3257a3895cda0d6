package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * <code>Messages</code> is the messages localizer.
 */
public final class Messages extends DefaultLocalizer
{
    // Message bundle name
    private static final String BUNDLE_NAME = "messages";

    /* message Bundle location is bound to the impl package */
    private static final Messages INSTANCE = new Messages();

    /**
     * Returns the localizer for this message.
     * 
     * @return The localizer
     */
    public static Localizer getLocalizer()
    {
        // Returns the single instance created at class initialization, so every caller shares one
        // localizer and one bundle lookup. The LOV service passes keys such as NULL_PROVIDER to
        // LOVException. NULL_UNIVERSE and SQLQUERYLOV_NULL share the key error.nullUniverse, so
        // both resolve to the same bundle entry and show the same text.
        return INSTANCE;
    }

    /**
     * Constructor
     */
    private Messages()
    {
        // The bundle name is qualified through Messages.class, which ties the lookup to this
        // package. BUNDLE_NAME is a compile-time constant, so it already holds its value here.
        // INSTANCE, however, is built during class initialization before the MessageKey fields
        // below are assigned, so the constructor must not read those fields.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Error message when the Universe can't be found.
     */
    public static final MessageKey NULL_UNIVERSE = new DefaultMessageKey("error.nullUniverse", 0);

    /**
     * Error message when the solver can't be recovered.
     */
    public static final MessageKey NULL_SOLVER = new DefaultMessageKey("error.nullSolver", 0);

    /**
     * Error message when a business object is null.
     */
    public static final MessageKey NULL_BOBJECT = new DefaultMessageKey("error.nullBobject", 0);

    /**
     * Error message when dimensions are found to be null.
     */
    public static final MessageKey NULL_DIMENSIONS = new DefaultMessageKey("error.nullDimensions", 0);

    /**
     * Error message when a lov is null.
     */
    public static final MessageKey NULL_LOV = new DefaultMessageKey("error.nullLOV", 0);

    /**
     * Error message when a hierarchy is null.
     */
    public static final MessageKey NULL_HIERARCHY = new DefaultMessageKey("error.nullHierarchy", 0);

    /**
     * Error message when the hierarchy and lov are not concordant.
     */
    public static final MessageKey INVALID_HIERARCHY = new DefaultMessageKey("error.invalidHierarchy", 0);

    /**
     * Error message when a lov provider is null.
     */
    public static final MessageKey NULL_PROVIDER = new DefaultMessageKey("error.nullPRovider", 0);

    /**
     * Error message when member start index is invalid.
     */
    public static final MessageKey MEMBER_INDEX = new DefaultMessageKey("error.memberStartIndex", 0);

    /**
     * Error message for invalid chunk size.
     */
    public static final MessageKey CHUNKSIZE = new DefaultMessageKey("error.chunkSize", 0);

    /**
     * Error message when a sqlqueryLOV contains a null universe.
     */
    public static final MessageKey SQLQUERYLOV_NULL = new DefaultMessageKey("error.nullUniverse", 0);

    /**
     * Error message when a sqlquerylov contains a null expression.
     */
    public static final MessageKey SQLQUERYLOV_NULL_EXPRESSION = new DefaultMessageKey(
            "error.sqlquerylovNullExpression", 0);

    /**
     * Error message when a sqlquerylov contains a null structure.
     */
    public static final MessageKey SQLQUERYLOV_NULL_STRUCTURE = new DefaultMessageKey("error.sqlquerylovNullStructure",
            0);

    /**
     * Error message when a context is null.
     */
    public static final MessageKey NULL_CONTEXT = new DefaultMessageKey("error.nullContext", 0);

    /**
     * Error message when a sqlquery is null.
     */
    public static final MessageKey NULL_QUERY = new DefaultMessageKey("error.nullQuery", 0);

    /**
     * Error message when a sqlquery is invalid.
     */
    public static final MessageKey INVALID_QUERY = new DefaultMessageKey("error.invalidQuery", 0);

    /**
     * Error message for a null static structure.
     */
    public static final MessageKey STATIC_NULL_STRUCTURE = new DefaultMessageKey("error.staticNullStructure", 0);

    /**
     * Error message when a lov column is obsolete.
     */
    public static final MessageKey OBSOLETE_LOV_COLUMN = new DefaultMessageKey("error.obsoleteLovColumn", 0);

    /**
     * Error message when the number of lov requests exceeds the maximum bounds.
     */
    public static final MessageKey LOV_LIMIT_EXCEEDED = new DefaultMessageKey("error.lovLimitExceeded", 0);

    /**
     * Error message when a variable is not found.
     */
    public static final MessageKey VARIABLE_NOT_FOUND = new DefaultMessageKey("error.variableNotFound", 0);
}
