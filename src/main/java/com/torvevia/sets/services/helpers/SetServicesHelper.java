package com.torvevia.sets.services.helpers;

import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.impl.EntityFactoryImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.internal.Messages;
import com.torvevia.sets.services.query.QueryExecutionHandler;
import com.torvevia.sets.services.sql.ISyntax;
import com.torvevia.sets.services.sql.SyntaxManager;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.QuerySpec;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Class containing generic helper methods for use by other classes in
 * the RE Services.
 */
public class SetServicesHelper {

    // The single instance of the XMLPullParserFactory used to read the Universe Id in the Query Context
    private static XmlPullParserFactory xppFactory;
    private static final String SET_QUERY_TAG = "SET_QUERY";
    private static final String UNIVERSE_ID_TAG = "UNIVERSE_ID";
    private static final String EMPTY_VALUE = "";
    private static final Object LOCK = new Object();

    /**
     * Gets the UniverseID from the specified Query Context.
     * @param queryContext the query context from which to extract the universe id.
     * @return the UniverseId (which may be the empty string).
     */
    public static String getUniverseID(String queryContext) {
        XmlPullParser xpp = null;
        // The shared factory is created once, under LOCK, so concurrent first calls cannot each
        // build one. Parsers are created per call, outside the lock, because a parser holds
        // per-document state.
        synchronized (LOCK) {
            if (null == xppFactory) {
                try {
                    xppFactory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
                } catch (XmlPullParserException eXmlPullParser) {
                    eXmlPullParser.printStackTrace();
                }
                // Namespace awareness is set only when the factory is first created, and every
                // parser it builds inherits it.
                xppFactory.setNamespaceAware(true);
            }
        }
        try {
            xpp = xppFactory.newPullParser();
            xpp.setInput(new StringReader(queryContext));
        } catch (XmlPullParserException eXmlPullParser) {
            eXmlPullParser.printStackTrace();
        }

        String universeID = EMPTY_VALUE;

        boolean done = false;
        do {
            // If nextToken throws, eventType stays END_DOCUMENT, so the loop ends and the result
            // read so far is returned.
            int eventType = XmlPullParser.END_DOCUMENT;
            try {
                // nextToken reports every token, including comments, whitespace and processing
                // instructions. Only a SET_QUERY start tag or the end of the document ends the
                // loop.
                eventType = xpp.nextToken();
            } catch (XmlPullParserException eXmlPullParser) {
                eXmlPullParser.printStackTrace();
            } catch (IOException eIO) {
                eIO.printStackTrace();
            }
            switch (eventType) {
            case XmlPullParser.START_TAG:
                // Only the first SET_QUERY element is read; anything after it is never parsed.
                if (SET_QUERY_TAG.equals(xpp.getName())) {
                    // If the SET_QUERY element has no UNIVERSE_ID attribute, the parser returns
                    // null, and that null is what this method returns. The empty string comes back
                    // only when no SET_QUERY element is found. The empty namespace matches an
                    // unprefixed attribute because the factory is namespace aware.
                    universeID = xpp.getAttributeValue(EMPTY_VALUE, UNIVERSE_ID_TAG);
                    done = true;
                }
                break;
            // Reaching the end without a SET_QUERY element leaves the empty string as the result.
            case XmlPullParser.END_DOCUMENT:
                done = true;
                break;
            }
        } while (!done);

        return universeID;
    }

    /**
     * Gets a Universe from the RepositoryConsumer based on its URI.
     * @param universeURIString the URI of the universe.
     * @param repositoryConsumer the repository from which to retrieve the universe.
     * @return the Universe -
     * @throws SetServiceException - thrown if the universeURI is malformed.
     * @see RepositoryConsumer#getResource(URI, Class)
     */
    public static Universe getUniverse(String universeURIString,
                                       RepositoryConsumer repositoryConsumer) throws SetServiceException {
        URI universeUri = null;
        try {
            universeUri = new URI(universeURIString);
        } catch (URISyntaxException eURISyntax) {
            // A malformed URI is reported as a SetServiceException. A null string makes the URI
            // constructor throw NullPointerException, which is not wrapped.
            throw new SetServiceException(eURISyntax);
        }
        return (repositoryConsumer).getResource(universeUri, Universe.class);
    }

    /**
     * Takes <code>QuerySpec</code> and generates SQL for it.
     * @param generationService the service from which to retrieve the execution plan.
     * @param querySpec the query specification stored in the Business Set.
     * @return the SQL to be executed on the database.
     * @see QueryGenerationService#generateQueryExecutionPlan(QuerySpec, List)
     * @see QueryExecutionPlanNode
     * @see NativeQueryNode
     */
    public static String generateSQL(QueryGenerationService generationService,
                                     QuerySpec querySpec) {
        QueryExecutionPlan queryExecutionPlan = generateExecutionPlan(generationService, querySpec);
        QueryExecutionPlanNode node = queryExecutionPlan.getQueryExecPlanTree();
        // The root of the execution plan is assumed to be a native query node
        NativeQueryNode sqlQueryNode = (NativeQueryNode)node;
        String returnValue = sqlQueryNode.getNativeQueryString();
        return returnValue;
    }

    /**
     * Returns the name of the temporary table used by the given BusinessSet.
     * @param syntax the syntax - this is used to retrieve the temporary table name prefix.
     * @param set the set being used.
     * @param uniqueIdentifier the runtime unique identifier, which at runtime should be "reasonably" unique.
     * @return the temporary table name.
     */
    public static String generateTempTableName(ISyntax syntax, BusinessSet set, long uniqueIdentifier) {
        StringBuilder tempTableName = new StringBuilder(syntax.getTempTablePrefix());
        tempTableName.append("STO");

        // Hyphens become '1' so that the identifier can form part of an unquoted table name. For
        // example, identifier "ab-12" with uniqueIdentifier 42 gives the prefix followed by
        // "STOab11242".
        String identifier = set.getIdentifier().replace('-', '1');

        tempTableName.append(identifier);
        tempTableName.append(uniqueIdentifier);

        return tempTableName.toString();
    }

    /**
     * Generates the execution plan for a given query
     * @param generationService the qt service from which to retrieve the execution plan.
     * @param querySpec the query specification stored in the Business Set.
     * @return the execution plan.
     */
    private static QueryExecutionPlan generateExecutionPlan(QueryGenerationService generationService,
                                                            QuerySpec querySpec) {
        QueryExecutionPlan queryExecutionPlan;
        try {
            // No parameter answers are supplied, so the plan is generated without prompts being
            // answered.
            List<Answer> queryAnswers = Collections.emptyList();
            queryExecutionPlan =
                            generationService.generateQueryExecutionPlan(querySpec, queryAnswers);
            return queryExecutionPlan;
        } catch (QTException e) {
            // QTException is wrapped unchecked so that callers need not declare it.
            throw new RuntimeException("Cannot generate execution plan", e);
        }
    }

    /**
     * Strip an aggregate function e.g. SUM, AVG
     * @param columnExpression the column expression
     * @return the column expression without the aggregate function literal
     **/
    public static String stripAggregateFunction(String columnExpression) {
        int startPos = columnExpression.indexOf("(\"");
        if (startPos != -1) {
            int endPos = columnExpression.indexOf("\")");
            // For SUM("T"."C"), startPos is 3 and endPos is 10, so substring(4, 11) gives "T"."C",
            // with both quotes kept. An expression without ("  is returned unchanged.
            columnExpression = columnExpression.substring(startPos + 1, endPos + 1);
            return columnExpression;
        } else {
            return columnExpression;
        }
    }

    /**
     * Replace the table name of a given column expression with the given table alias
     * @param columnExpression the column expression
     * @param tableAlias the table alias
     * @return the column expression with the table alias given
     **/
    public static String useTableAliasForColumnExp(String columnExpression, String tableAlias) {
        // The expression must contain a dot; the text before the first dot is taken as the table
        // name. Only that leading text is replaced. For example, "T.COL" with alias "A"
        // gives "A.COL".
        int tableIndex = columnExpression.indexOf(".");
        String tablename = columnExpression.substring(0, tableIndex);
        columnExpression = tableAlias + columnExpression.substring(tablename.length());
        return columnExpression;

    }

    /**
     * Get an alias from a QuerySpec entity.
     * The alias is used for all columns in the projection.
     * @param querySpecEntity the QuerySpec entity
     * @return the QuerySpec alias
     **/
    public static String getTableAlias(String querySpecEntity) {
        // Skip past the four characters of "FROM" so that only the table expression remains.
        int startPos = querySpecEntity.indexOf("FROM");
        startPos += 4;
        int endPos = querySpecEntity.indexOf("WHERE");
        if (endPos == -1) {
            endPos = querySpecEntity.indexOf("ORDER BY");
        }
        // no clause after FROM: the table expression runs to the end
        if (endPos == -1) {
            endPos = querySpecEntity.length();
        }
        querySpecEntity = querySpecEntity.substring(startPos, endPos);
        querySpecEntity = querySpecEntity.trim();
        String returnVal = "";
        int spacePos = querySpecEntity.indexOf(" ");
        if (spacePos > -1) {
            // The alias keeps its leading space. For "SELECT a FROM TABLE1 T1 WHERE x=1" the
            // trimmed text is "TABLE1 T1" and the result is " T1". A table with no alias gives "".
            // The keyword search is case sensitive.
            returnVal = querySpecEntity.substring(spacePos, querySpecEntity.length());
        }

        return returnVal;
    }

    /**
     * Given a SQL Type returns the corresponding Java runtime Type
     * @param sqlType the SQL Type integer as defined in java.sql.Types
     * @return the Java type, or null if the SQL Type is not supported
     **/
    public static Class<?> getClassFromSQLType(int sqlType) {
        // Unlisted SQL types return null. Some types map to primitive classes and others to
        // wrapper or object classes, so callers must accept both.
        switch (sqlType) {
        case java.sql.Types.CHAR:
            return String.class;
        case java.sql.Types.VARCHAR:
            return String.class;
        case java.sql.Types.LONGVARCHAR:
            return String.class;
        case java.sql.Types.INTEGER:
            return int.class;
        case java.sql.Types.NUMERIC:
            return int.class;
        case java.sql.Types.SMALLINT:
            return Short.class;
        case java.sql.Types.BIGINT:
            return long.class;
        case java.sql.Types.DECIMAL:
            return BigDecimal.class;
        case java.sql.Types.FLOAT:
            return float.class;
        case java.sql.Types.LONGVARBINARY:
            return byte[].class;
        case java.sql.Types.DOUBLE:
            return double.class;
        case java.sql.Types.DATE:
            return Date.class;
        case java.sql.Types.TIME:
            return Time.class;
        case java.sql.Types.TIMESTAMP:
            return Timestamp.class;
        case java.sql.Types.BINARY:
            return byte[].class;
        }

        return null;
    }

    /**
     * Get the error message from an exception
     * @param ex
     * @return message
     */
    public static String getErrorMsg(Exception ex) {
        // The cause's message takes precedence over the exception's own. With neither message, a
        // fixed text is returned when there is no cause, and "" when a cause exists. The exception
        // itself must not be null.
        if ((null == ex.getCause()) || (null == ex.getCause().getMessage())) {
            if (null != ex.getMessage()) {
                return ex.getMessage();
            } else {
                if (null == ex.getCause()) {
                    return "No message found. Might be a null pointer";
                } else {
                    return "";
                }
            }
        }
        return ex.getCause().getMessage();
    }

    public static SolvedRelationalConnection getSolvedConnection(Universe universe,
                                                                 IConnectionSolver connectionSolver) {
        // A null solver is rejected before the universe is touched.
        if (connectionSolver == null) {
            throw new IllegalStateException("IConnectionSolver Solver should not be null");
        }

        @SuppressWarnings("deprecation")
        DataFoundation dataFoundation = ((SQLBindingSet)universe.getBindingSets().get(0)).getDataFoundation();
        SolvedRelationalConnection solvedRelationalConnection =
                        connectionSolver.solveRelational(dataFoundation.getDataSource());

        return solvedRelationalConnection;
    }

    public static QueryExecutionHandler Initialize(Universe universe, IConnectionSolver connectionSolver) throws SetServiceException {
        // The connection is solved first because the syntax manager and the handler both need it.
        SolvedRelationalConnection solvedRelationalConnection = getSolvedConnection(universe,connectionSolver);
        SyntaxManager syntaxManager = new SyntaxManager(universe, solvedRelationalConnection, connectionSolver);
        return new QueryExecutionHandler(solvedRelationalConnection, syntaxManager.getSyntax(), connectionSolver);
    }

    /**
     * Get a business item from the set object reference that is attached to the set
     * @param universe
     * @param objectRef reference
     **/
    public static BusinessItem getBusinessItemFromReference(Universe universe, ObjectReference objectRef) {
        if (null == objectRef) return null;
        BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, objectRef.getIdentifier());
        // when identifier is not known, look for business item by path and update the identifier
        if (null == businessItem) {
            businessItem = UniverseHelper.getBusinessItemByPath(universe, objectRef.getPath());
            if (null != businessItem) {
                // update the reference id with the found item
                objectRef.setIdentifier(businessItem.getIdentifier());
            }
        }
        return businessItem;
    }

    /**
     * Returns a path for the given objectReference from the specified universe.
     * If objectReference is not found, add specified warning messages.
     * @param objectRef The object reference 
     * @param universe The universe containing the object
     * @param isFromXISet if the reference has no path, mark the identifier used instead
     * @param reportNotFound if the item is not found, mark the path as not found
     * @return computed path
     **/
    public static String getObjectReferencePath(ObjectReference objectRef, Universe universe, boolean isFromXISet, boolean reportNotFound) {
        String path = null;
        // retrieve business item by ref id
        BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, objectRef.getIdentifier());
        if (null != item) {
            // When the item is found by identifier, its current path in the universe is returned
            // and the stored path is ignored.
            path = UniverseHelper.getBusinessItemPath(item);
            return path;
        } else { 
            // lookup by reference path
            item = UniverseHelper.getBusinessItemByPath(universe, objectRef.getPath());
        }

        path = objectRef.getPath();
        boolean foundByIdentifierOnly = false;
        // The stored path must not be null. An empty path means the reference was saved with only
        // an identifier.
        if (path.isEmpty()) {
            foundByIdentifierOnly = true;
            // object reference was saved with identifier only, use identifier instead of empty path.
            path = objectRef.getIdentifier();
        }
        
        if (isFromXISet && foundByIdentifierOnly) {
            path = NLS.bind(Messages.SETS_SHARED_FOUNDOBJECTPATH_PATTERN, path);
        }
        // This pattern is applied after the XI one, so both can wrap the same path.
        if (null == item && reportNotFound) {
            path = NLS.bind(Messages.SETS_SHARED_NOTFOUNDOBJECTPATH_PATTERN, path);
        }
        return path;
    }

    /**
     * Get the segmentation to which the given set belongs
     * @param set
     */
    public static BusinessSegmentation getBusinessSegmentationFromSet(BusinessSet set) {
        SetContainer container = set.getParent();
        // Climb to the topmost container; the segmentation is the EMF container of that root. The
        // set must have a parent container.
        while (container.getParent() != null) {
            container = container.getParent();
        }
        return (BusinessSegmentation)container.eContainer();
    }

    /**
     * Create an object reference from a business item
     * @param setIdentifier the business item identifier
     * @param universe
     **/
    public static ObjectReference createObjectReference(String setIdentifier, Universe universe) {
        BusinessItem businessItem = universe.getBusinessItemFromIdentifier(setIdentifier);
        ObjectReference ref = EntityFactoryImpl.eINSTANCE.createObjectReference();
        ref.setIdentifier(setIdentifier);
        if (null != businessItem) {
            String path = UniverseHelper.getBusinessItemPath(businessItem);
            ref.setPath(path);
            // the identifier may be null or empty
        } else if ((setIdentifier == null) || (setIdentifier.length() == 0)) {
            ref.setPath("");
        } else {
            // we should get a business item here !
            throw new IllegalStateException("Object ID could not be found: " + setIdentifier);
        }
        return ref;

    }

    /**
     * Returns whether the set was successfully rebuilt.
     * @param set the set to consume.
     * @return true if the set has been successfully rebuilt, false otherwise.
     */
    public static boolean isConsumable(BusinessSet set) {
        return isConsumable(set, false);
    }

    /**
     * Returns whether the set was successfully rebuilt.
     * @param set the set to consume.
     * @param isAuthoringWorkflow true if the workflow is an authoring workflow (i.e. not a consumption workflow).
     * @return true if the set has been successfully rebuilt, false otherwise.
     */
    public static boolean isConsumable(BusinessSet set, boolean isAuthoringWorkflow) {
        // A null set is never consumable, which also covers an alias whose set is null.
        if (set == null) {
            return false;
        }

        // the set is consumable (whatever the workflow) if it is XI set
        // we need to check whether the set is successfully rebuilt only outside the authoring context.
        if (set instanceof XIBusinessSet) {
            // XI sets are consumable in every workflow. In the authoring workflow, any non-null
            // set is consumable.
            return true;
        }

        // Outside authoring, a set needs at least one step and at least one rebuild.
        if ((!isAuthoringWorkflow) && (set.getSteps().size() == 0)) {
            return false;
        }

        // no need to check if there was at least 1 rebuild query at authoring time. That is, when
        // the workflow is an authoring workflow.
        if ((!isAuthoringWorkflow) && (set.getNoOfRebuilds() == 0)) {
            return false;
        }

        return true;
    }

    /**
     * Returns whether the set alias was successfully rebuilt.
     * @param alias the set alias to consume.
     * @return true if the set alias has been successfully rebuilt, false otherwise.
     */
    public static boolean isConsumable(BusinessSetAlias alias) {
        return isConsumable(alias, false);
    }

    /**
     * Returns whether the set alias was successfully rebuilt.
     * @param alias the set alias to consume.
     * @param isAuthoringWorkflow true if the workflow is an authoring workflow (i.e. not a consumption workflow).
     * @return true if the set alias has been successfully rebuilt, false otherwise.
     */
    public static boolean isConsumable(BusinessSetAlias alias, boolean isAuthoringWorkflow) {
        return isConsumable((BusinessSet)alias.getBusinessSet(), isAuthoringWorkflow);
    }

    /**
     * Reset counters in a set when it should be rebuilt.
     * @param set the set to reset.
     */
    public static void resetSet(BusinessSet set) {
        // A count of -1 and zero rebuilds on the set, and on each of its steps, make isConsumable
        // return false for this set outside the authoring workflow until it is rebuilt.
        set.setCount(-1);
        set.setNoOfRebuilds(0);
        set.setLastRebuildDate(null);
        set.setLastRefreshPeriod(0);
        
       for (BusinessStep step : set.getSteps()) {
           step.setCount(-1);
           step.setRefreshDate(null);
       }
    }
}
