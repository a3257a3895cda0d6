package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptSetExpressionImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Set of helper methods for the MdxGenTool
 *
 */
public final class MDXGeneratorHelper {

    private static ILogger LOGGER = LoggerManager.getLogger(MDXGeneratorHelper.class);

    /**
     * One shared factory builds every GOM object created by these static helpers.
     */
    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();

    /**
     * Private Constructor.
     */
    private MDXGeneratorHelper() {
    }

    private static void logError(String msg) {
        // The guard skips building the log call when error logging is disabled.
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg);
        }
    }

    /**
     * This always throws, so code after a call in the same branch is never reached.
     */
    private static void throwError(String errorMessage) {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
    }

    private static void throwError(String errorMessage, Throwable cause) {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, cause, errorMessage);
    }

    private static void logInfo(String msg) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(msg);
        }
    }

    /**
     * This holds the resolved OLAP target and the bracketed cube name that select the PRM
     * properties.
     */
    private static final class OLAPConnectionParameters {

        /**
         * The physical server identifier.
         */
        protected TARGET_PROVIDER databaseTarget;

        /**
         * The cube name.
         */
        protected String cubeName;

        protected OLAPConnectionParameters() {
        }

        public TARGET_PROVIDER getDatabaseTarget() {
            return databaseTarget;
        }

        public String getCubeName() {
            return cubeName;
        }

        /**
         * The fields start out null, and only UNKNOWN is checked for the target, so a never-set
         * target still counts as valid here.
         */
        public boolean isValid() {
            if ((cubeName == null) || (databaseTarget == TARGET_PROVIDER.UNKNOWN)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The connection must not be null. It is usable only with a catalog, a cube and a non-empty
     * connection string.
     */
    private static boolean isValid(OlapConnection cnx) {
        boolean result = true;

        if ((cnx.getCatalog() == null) || (cnx.getCube() == null) || (cnx.getConnectionString() == null)
                || (cnx.getConnectionString().length() == 0)) {
            result = false;
        }

        return result;
    }

    public static TARGET_PROVIDER getDatabaseTarget(OlapConnection cnx) {

        TARGET_PROVIDER tp = TARGET_PROVIDER.UNKNOWN;

        Exception exception = null;

        try {
            tp = OlapClientHelper.getTargetProvider(cnx);
        } catch (Exception e) {
            exception = e;
        }

        // When the provider stays UNKNOWN, whether because it could not be resolved or because the
        // lookup threw, only these two exact connection strings map to SSAS2005. Any other string
        // throws, with the caught exception as the cause when there was one.
        if (tp == TARGET_PROVIDER.UNKNOWN) {

            // Known connection strings for which the provider cannot be resolved
            if (cnx.getConnectionString().equals(
                    "VERSION=7;USER=   ;PASSWORD=   ;DBTYPE=OLAP;SERVER=olap-host.example;DATABASE=Sales;CATALOG=FoodMart;")) {
                return TARGET_PROVIDER.SSAS2005;

                // SSAS2005
            } else if (cnx.getConnectionString().equals("Data Source=http://olap-server.example/olap/msmdpump.dll")) {
                return TARGET_PROVIDER.SSAS2005;

            } else {

                throwError("Unexpected OLAP vendor", exception);
            }
        }

        return tp;
    }

    /**
     * Retrieves information from the Olap connection.
     *
     * @param datasource
     * @param solver
     * @return The kind of OLAP backend we are querying, and the cube name.
     */
    public static OLAPConnectionParameters getConnectionParams(final DataSource datasource,
            final IConnectionSolver solver) {

        OLAPConnectionParameters result = new OLAPConnectionParameters();

        if (datasource instanceof MDXDataSource) {
            MDXDataSource mdxDataSource = (MDXDataSource) datasource;
            OlapConnection olapConnection = solver.solveOlap(mdxDataSource);

            if (isValid(olapConnection)) {

                // Finding the cube name
                String cubeName = mdxDataSource.getCube(); // Try MDXDataSource first
                // Falling back to the connection's cube is safe from null, because isValid has
                // already required a non-null cube on the connection.
                if (cubeName == null) {
                    cubeName = olapConnection.getCube(); // else OlapConnection
                }

                // If the cube name is not enclosed into brackets like it should be we add them.
                // (It seems that MDX datasource can contain a cube name not conclosed into brackets).
                if (!cubeName.startsWith("[") || !cubeName.endsWith("]")) {
                    cubeName = "[" + cubeName + "]";
                }
                result.cubeName = cubeName;

                // Finding the physical server identifier
                result.databaseTarget = getDatabaseTarget(olapConnection);

            } else {

                // throwError always throws. The result is left with its defaults only because the
                // compiler cannot see that.
                throwError("Invalid connection: " + olapConnection.getBusinessName());
            }

        } else {

            throwError("Unexpected data source type " + datasource.getClass().getName());
        }

        // These lines are reached only on success, because every error branch above throws.
        logInfo("Database target: " + result.databaseTarget);
        logInfo("Cube name      : " + result.cubeName);

        return result;
    }

    /**
     * Returns the deepest level from a list of [BusinessObjects.Level].
     *
     * @param levels A list of [BusinessObjects.Level] .
     * @return The deepest level.
     */
    public static Level getDeepestLevel(final List<Level> levels) {

        Level result = null;
        int deepest = -1;

        // The level with the highest index in its own hierarchy wins, and on a tie the first one
        // seen is kept. An empty list returns null. A level missing from its hierarchy's list has
        // index -1 and is never picked, and a level with no hierarchy makes getLevelDepth throw.
        for (Level level : levels) {

            int levelDepth = MDXGeneratorHelper.getLevelDepth(level);

            if (levelDepth > deepest) {
                deepest = levelDepth;
                result = level;
            }
        }
        return result;
    }

    /**
     * Returns the deepest level from a [BusinessObjects.Hierarchy].
     *
     * @param hierarchy BusinessObject Hierarchy.
     * @return The deepest level.
     */
    public static Level getDeepestLevel(final Hierarchy hierarchy) {

        Level result = null;
        List<Level> levels = hierarchy.getLevels();
        if (!levels.isEmpty()) {
            // This relies on the hierarchy listing its levels from root to leaf, so the last one
            // is the deepest. An empty hierarchy returns null.
            result = levels.get(levels.size() - 1);
        }
        return result;
    }

    /**
     * Returns the deepest level from a [BusinessObjects.Hierarchy].
     *
     * @param hierarchy A [BusinessObjects.Hierarchy].
     * @return The deepest level. If the function get a Value Based hierarchy it returns a VOID_LEVEL.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getGomDeepestLevel(final Hierarchy hierarchy) {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level result = null;

        // Handle Level and Value based hierarchies that have different object models
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            result = MDXGeneratorHelper.makeGomLevel(MDXGeneratorHelper.getDeepestLevel(hierarchy));
        } else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
            result = gomFactory.makeVOID_LEVEL();
        } else {
            throwError("Error unexpected hierarchy type " + hierarchy.getType());
        }

        return result;
    }

    /**
     * Determines the depth of a given [BusinessObjects.Level].
     *
     * @param level The level to search for depth in its target hierarchy.
     * @return the index of the level in its hierarchy (0 for the root level).
     */
    public static int getLevelDepth(final Level level) {

        Hierarchy hierarchy = level.getHierarchy();

        if (hierarchy != null) {
            // indexOf gives 0 for the root level and -1 when the level is not in the list.
            return hierarchy.getLevels().indexOf(level);
        }

        String errorMessage = "Error cant find level for " + level.getBusinessName();
        logError(errorMessage);
        // The throw is written inline rather than through throwError because this method returns
        // an int. The compiler needs a visible throw here, since it cannot tell that throwError
        // never returns.
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
    }

    /**
     * Returns the highest level depth related to a list of [HierarchicalValue].
     *
     * @param hierarchicalMembers List of [HierarchicalValue].
     * @return the depth of the highest level of the members (0 for root level).
     */
    public static int getMembersHighestLevelDepth(final List<HierarchicalValue> hierarchicalMembers) {

        // 1000 is a sentinel. An empty list returns 1000 unchanged. Depth here is the length of
        // the member's value path, so paths of 3 and 2 values give 2.
        int membersHigherLevelDepth = 1000;
        int memberLevelDepth;

        for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

            List<FlatValue> path = hierarchicalMember.getValuePath();

            memberLevelDepth = path.size();
            if (memberLevelDepth < membersHigherLevelDepth) {
                membersHigherLevelDepth = memberLevelDepth;
            }
        }

        return membersHigherLevelDepth;
    }

    /**
     * Returns the deepest level related to a list of [HierarchicalValue].
     *
     * @param hierarchicalMembers List of [HierarchicalValue].
     * @return the depth of the lowest level of the members (0 to root level).
     */
    public static int getMembersLowestLevelDepth(final List<HierarchicalValue> hierarchicalMembers) {

        // An empty list returns -1. Otherwise the result is the longest value path length, so
        // paths of 3 and 2 values give 3.
        int membersLowestLevelDepth = -1;
        int memberLevelDepth;

        for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

            List<FlatValue> path = hierarchicalMember.getValuePath();

            memberLevelDepth = path.size();
            if (memberLevelDepth > membersLowestLevelDepth) {
                membersLowestLevelDepth = memberLevelDepth;
            }
        }

        return membersLowestLevelDepth;
    }

    /**
     * This method looks and replace forbidden sequences of characters inside a calculated item name.
     *
     * @param nameToEscape The name that should be checked for escaping.
     * @return The name with all the forbidden sequence of characters replace by an acceptable sequence for this kind of PRM.
     */
    public static String escapeName(final String nameToEscape, final PrmProperties cubeProperties) {

        // In case we get an empty or null string we return it as it
        if ((nameToEscape == null) || (nameToEscape.length() == 0)) {
            return nameToEscape;
        }

        // In case of a cube with a PRM where no escaping is needed we return
        // directly the name that should not be modified
        if (cubeProperties.getNameEscapeSequences().size() == 0) {
            return nameToEscape;
        }

        String escapedString = nameToEscape;

        // Loop over the forbidden sequences given by the PRM and do a simple String replacement
        Set<Character> escapeKeys = cubeProperties.getNameEscapeSequences().keySet();
        // Keys are single characters, and each replacement runs on the output of the previous one,
        // in key-set iteration order. A later key can therefore match text inserted by an earlier
        // one. For a map of ']' to ']]', "a]b" becomes "a]]b".
        for (Character escapeKey : escapeKeys) {
            escapedString = escapedString.replace(escapeKey.toString(), cubeProperties.getNameEscapeSequences()
                    .get(escapeKey));
        }

        // A log line is written only when at least one replacement changed the name.
        if (!escapedString.equals(nameToEscape)) {

            logInfo("[MDXGeneratorHelper::escapeName] Replacing calculated item name [" + nameToEscape + "] by ["
                    + escapedString + "]");
        }

        return escapedString;
    }

    /**
     * This method looks and replace forbidden sequences of characters inside an MDX calculated item expression.
     *
     * @param expressionToEscape The expression that should be checked for escaping.
     * @param cubeProperties The PRM properties to apply.
     * @return The Expression with all the forbidden sequence of characters replace by an acceptable sequence for this kind
     *         of PRM.
     */
    public static String escapeExpression(final String expressionToEscape, final PrmProperties cubeProperties) {

        // In case we get an empty or null string we return it as it
        if ((expressionToEscape == null) || (expressionToEscape.length() == 0)) {
            return expressionToEscape;
        }

        // In case of a cube with a PRM where no escaping is needed we return
        // directly the name that should not be modified
        if (cubeProperties.getExpressionEscapeSequences().size() == 0) {
            return expressionToEscape;
        }

        String escapedString = expressionToEscape;

        // Loop over the forbidden sequences given by the PRM and do a simple String replacement
        Set<Character> escapeKeys = cubeProperties.getExpressionEscapeSequences().keySet();
        // Same rule as escapeName: replacements are applied one after another, in key-set order,
        // to the already replaced text.
        for (Character escapeKey : escapeKeys) {
            escapedString = escapedString.replace(escapeKey.toString(), cubeProperties.getExpressionEscapeSequences()
                    .get(escapeKey));
        }

        if (!escapedString.equals(expressionToEscape)) {

            logInfo("[MDXGeneratorHelper::escapeExpression] Replacing calculated item expression ["
                    + expressionToEscape + "] by [" + escapedString + "]");
        }

        return escapedString;
    }

    /**
     * Compute the unique name for a measure.
     *
     * @param measure [BusinessObjects.Measure].
     * @return The unique name of a measure into MDX.
     */
    public static String getMeasureUniqueName(final Measure measure, final QueryUniverse queryUniverse,
            final boolean escapeSpecialCharacters) {

        OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);
        String measureUniqueName = null;

        if (measureBinding.isCustom()) {

            PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
            String measureHierarchyName = prmProperties.getMeasureHierarchyName();
            String measureName = null;

            if (escapeSpecialCharacters) {
                measureName = MDXGeneratorHelper.escapeName(measure.getBusinessName(), prmProperties);
            } else {
                measureName = measure.getBusinessName();
            }

            // With an empty measure hierarchy name, or on Essbase, the measure stands alone, e.g.
            // "[Sales]". Otherwise it is qualified, so hierarchy "[Measures]" and name "Sales"
            // give "[Measures].[Sales]". The hierarchy name is inserted as is, so it must already
            // carry its own brackets.
            if ((measureHierarchyName.length() == 0) || prmProperties.isEssbase()) {
                measureUniqueName = '[' + measureName + ']';
            } else {
                measureUniqueName = String.format("%s.[%s]", measureHierarchyName, measureName);
            }

        } else {
            // A non-custom binding's expression is returned untouched, so escapeSpecialCharacters
            // has no effect on it.
            measureUniqueName = measureBinding.getExpression();
        }

        return measureUniqueName;
    }

    /**
     * Returns the name for a BusinessObject.
     *
     * @param bobj A BusinessObject (Hierarchy, Level, Measure)
     * @return A string for the name of the BusinessObject.
     */
    public static String getNameFromBusinessObject(final BusinessObject bobj) {

        return getBindingFromBusinessObject(bobj).getExpression();
    }

    /**
     * Returns the binding object from a business object.
     *
     * @param bobj The business object to extract the binding object from
     * @return the binding object
     */
    public static OLAPBinding getBindingFromBusinessObject(final BusinessObject bobj) {

        // A missing binding throws instead of returning null, so callers can read the expression
        // directly.
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(bobj);
        if (mdxBinding == null) {
            throwError("Unable to retrieve OLAPBinding from BusinessObject " + bobj.getBusinessName());
        }
        return mdxBinding;
    }

    /**
     * Retrieves technical name in property bag
     *
     * @param bobj to retrieve technical name
     * @return technical name
     */
    public static String getTechnicalName(final BusinessObject bobj) {

        // The result is never null. A missing bag, a missing TECHNICAL_NAME property or a bag that
        // does not support the call all give "".
        String technicalName;
        try {
            PropertyBag props = bobj.getPropertyBag();

            if (props == null) {
                technicalName = "";
            } else {
                technicalName = props.getPropertyValue("TECHNICAL_NAME");
                if (technicalName == null) {
                    technicalName = "";
                }
            }
        } catch (UnsupportedOperationException uoe) { // In case we don't have a property bag extension
            technicalName = "";
        }

        return technicalName;
    }

    /**
     * Returns a properly setup GOM Hierarchy based on the QT Hierarchy.
     *
     * @param hierarchy a QT Hierarchy
     * @return a GOM Hierarchy
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy makeGomHierarchy(
            final Hierarchy hierarchy) {

        // The GOM hierarchy is named by the binding expression, not by the business name.
        String hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
        return gomFactory.makeHierarchy(hierarchyName);
    }

    /**
     * Returns a properly setup GOM Level based on the QT Level.
     *
     * @param level a QT Level
     * @return a GOM Level
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeGomLevel(final Level level) {

        String levelName = MDXGeneratorHelper.getNameFromBusinessObject(level);
        // The GOM level carries its index in the hierarchy, 0 for the root, so a level missing
        // from that list gets -1.
        int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
        return gomFactory.makeLevel(levelName, levelDepth);
    }

    /**
     * Generate a prompt set expression from a prompt set item.
     *
     * @param promptSetItem The prompt set item to convert.
     * @return A prompt set expression generated from the promptSetItem.
     *         Note that we always consider this promptSetExpression as persistent.
     */
    public static PromptSetExpression toPromptSetExpression(final PromptSetItem promptSetItem) {

        PromptSetExpression promptSetExpression = new PromptSetExpressionImpl();

        // Exclusion
        promptSetExpression.setExcluded(promptSetItem.isExcluded());

        // Values: BEWARE the prompt set items does not return an answer value but a list of possible values.
        // Thus we cannot set default values properly.
        List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();

        for (AnswerValue defaultValue : defaultValues) {
            promptSetExpression.addDefaultValue(defaultValue);
        }

        // Persistence : We always tags this prompt set as persistent
        promptSetExpression.setPersistent(true);

        // Question
        promptSetExpression.setQuestion(promptSetItem.getQuestion());

        // UserPosition: prompt set items does not return this kind of information.
        promptSetExpression.setUserPosition(0);

        return promptSetExpression;

    }

    /**
     * Get PrmProperties for a given Query Universe.
     *
     * @param queryUniverse the target query universe.
     * @return PrmProperties for the query universe.
     */
    public static PrmProperties getPrmProperties(final QueryUniverse queryUniverse) {

        QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
        DataSource datasource = queryUniverseImpl.getDataSource();
        IConnectionSolver solver = queryUniverseImpl.getSolver();

        PrmProperties result = null;

        if (datasource instanceof MDXDataSource) {

            result = MDXGeneratorHelper.getPrmProperties((MDXDataSource) datasource, solver);

        } else {

            throwError("Unexpected data source type " + datasource.getClass().getName());

        }

        return result;
    }

    /**
     * Get PrmProperties for a given Query Universe and its associated connection solver.
     *
     * @param dataSource MDX datasource
     * @param solver connection solver
     * @return PrmProperties for the data source.
     */
    public static PrmProperties getPrmProperties(final MDXDataSource dataSource, final IConnectionSolver solver) {

        // Retrieves information from the Olap connection.
        OLAPConnectionParameters connectionParams = MDXGeneratorHelper.getConnectionParams(dataSource, solver);

        // Resolving the connection parameters throws if the connection is invalid or the vendor is
        // unknown, so the PRM lookup only runs with a resolved target and a bracketed cube name.
        return ConnectionManager.getPrmProperties(connectionParams.getDatabaseTarget(), connectionParams.getCubeName(),
                dataSource.getMeasuresHierarchyUniqueName());
    }

    /**
     * Flatten the conditionTree and returns the list of leaf nodes.
     *
     * @param node the node that we want to flatten.
     * @param flattenConditionTree list of returned flattened nodes.
     * @param queryUniverse where the objects exist.
     */
    public static void flattenConditionTree(ConditionTreeNode node, List<ConditionDataNode> flattenConditionTree,
            QueryUniverseImpl queryUniverse) {
        if (node == null) {
            return;
        }

        if (node.isLeaf()) {
            ConditionDataNode data = (ConditionDataNode) node;
            flattenConditionTree.add(data);
        } else {
            for (ConditionTreeNode child : node.getChildren()) {
                flattenConditionTree(child, flattenConditionTree, queryUniverse);
            }
        }
    }

    /**
     * Generates a proper ScalarType based on an MDS data type.
     *
     * @param mdsDataType
     * @return the gomScalarType based on the mdsDataType selected.
     */
    public static ScalarType makeGomScalarType(DataType mdsDataType) {

        ScalarType gomScalarType = null;

        // DATE_TIME collapses to DATE, LONG_TEXT to STRING and PERCENT to NUMERIC. Any other type
        // throws.
        if (mdsDataType.equals(DataType.STRING)) {
            gomScalarType = gomFactory.makeSTRING_TYPE();
        } else if (mdsDataType.equals(DataType.NUMERIC)) {
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        } else if (mdsDataType.equals(DataType.BOOLEAN)) {
            gomScalarType = gomFactory.makeBOOLEAN_TYPE();
        } else if (mdsDataType.equals(DataType.DATE)) {
            gomScalarType = gomFactory.makeDATE_TYPE();
        } else if (mdsDataType.equals(DataType.DATE_TIME)) {
            gomScalarType = gomFactory.makeDATE_TYPE();
        } else if (mdsDataType.equals(DataType.LONG_TEXT)) {
            gomScalarType = gomFactory.makeSTRING_TYPE();
        } else if (mdsDataType.equals(DataType.PERCENT)) {
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        } else {
            throwError("Unknown data type " + mdsDataType.toString());
        }
        return gomScalarType;
    }

}
