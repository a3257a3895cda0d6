/*
 * Wraps one Universe for the life of a query, adding per-query volatile business objects, filters,
 * named sets, calculated members and calendar dimensions that live in HashMaps beside it. Lookups
 * by identifier ask the universe first and fall back to those maps, so a universe item wins over a
 * volatile one with the same identifier. The static factories read the first binding set; for an
 * SQL data foundation they solve its connection to load PRM properties and copy the security table
 * mapping. Generated SQL (tuple concatenation, aggregate formulas, calendar captions) comes from
 * PRM templates whose "$1" or "$D" placeholder is replaced, then is stored as the SQL binding of a
 * new volatile object. deleteVolatileEntities empties the maps and detaches volatile calculated
 * members from their hierarchies.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class abstracts Universe access. It is the storage for all volatile objects
 * of a Query and contains intermediate computation cache.
 */
public final class QueryUniverseImpl implements QueryUniverse
{
    /**
     * Prefix of the business name given by the four-argument addVolatileBusinessObject, which
     * appends the new object's identifier.
     */
    private static final String VOLATILE_OBJECT_OBJECTNAME = "___VOLATILE_OBJECT___";

    /**
     * Business name of the lazily created folder that collects volatile objects and filters.
     */
    private static final String VOLATILE_OBJECT_CLASSNAME = "___VOLATILE_OBJECTS___";

    /**
     * Caption prefix for volatile named sets; the count of named sets already held plus one is
     * appended.
     */
    private static final String VOLATILE_NAMEDSET_NAME = "___NAMED_SET___";

    /**
     * Caption prefix for volatile calculated members, numbered the same way as named sets.
     */
    private static final String VOLATILE_CALCULATEDMEMBER_NAME = "___CALCULATED_MEMBER___";

    /**
     * Substring searched in the PRM database type by isInputColumnUniverse.
     */
    private static final String DATAFEDERATOR_DB_NAME = "DATAFEDERATOR";

    /**
     * Substring searched in the PRM database type by both isInputColumnUniverse and isSapErp.
     */
    private static final String SAP_ERP = "SAP ERP";

    /**
     * Name of the universe dynamic parameter that lets such data sources turn input columns off.
     */
    private static final String IGNORE_INPUT_COLUMN = "IGNORE_INPUT_COLUMN";

    private final Universe universe;

    /**
     * Null when the first binding set is not an SQLBindingSet, for example an OLAP universe.
     */
    private final DataFoundation dataFoundation;

    /**
     * Null whenever dataFoundation is null; createObjectFromTuple,
     * addVolatileCalendarLevelAttribute and addBasicFormulaObject read it without a null check, so
     * they need an SQL universe.
     */
    private final PrmProperties prms;

    /**
     * Used to solve connections, fetch PRM properties and encode or decode binding expressions.
     */
    private final IConnectionSolver solver;

    private final ManagedSession managedSession;

    /**
     * Null when the instance is built through the factory that takes only a universe and a solver.
     */
    private final String dataProviderIdentifier;

    /**
     * Created on first use by getVolatileObjectsClass and then reused.
     */
    private Folder volatileClass = null;

    /**
     * Volatile business objects keyed by identifier, consulted after the universe by the lookup
     * methods.
     */
    private final HashMap<String, BusinessObject> volatileObjectByIdentifier = new HashMap<>();

    private final HashMap<String, Filter> volatileFilterByIdentifier = new HashMap<>();

    /**
     * Cache of volatile calendar dimensions keyed by the identifier of the level they stand for.
     */
    private final HashMap<String, Dimension> volatileDimensionByLevelIdentifier = new HashMap<>();

    /**
     * Its size also numbers new named set captions, so numbering restarts at 1 after
     * deleteVolatileEntities empties it.
     */
    private final HashMap<String, NamedSet> volatileNamedSet = new HashMap<>();

    /**
     * Holds the DecoratedCalculatedMember wrapper built with the hierarchy, while
     * addVolatileCalculatedMember hands the bare item back to the caller.
     */
    private final HashMap<String, CalculatedMember> volatileCalculatedMember = new HashMap<>();

    /**
     * Table to mapped table name, filled at creation and refilled by getSecureTableMapping
     * whenever it is empty.
     */
    private final HashMap<Table, String> secureTableMapping;

    /**
     * For each formula object made by createObjectFromTuple, the identifiers of the objects it
     * concatenates; read back by getReferencedObjects.
     */
    private final HashMap<String, List<String>> volatileReferencedObjects = new HashMap<>();

    /**
     * Identifier of the shared volatile string dimension whose select is "null", so repeated
     * requests reuse one object.
     */
    private String dimensionNullIdentifier = null;

    /**
     * Identifier of the shared volatile numeric dimension whose select is "0".
     */
    private String attributeZeroIdentifier = null;

    /**
     * Starts true; isPathFinderOff returns its negation.
     */
    private boolean pathFinderActivity = true;

    private IdGenerator idGenerator = new IdGenerator();

    /**
     * Starts as a fresh instance; setConsumptionUniverse only replaces it with a non-null value.
     */
    private ConsumptionUniverse consumptionUniverse;

    /**
     * Stays null until setSubDataSource is called.
     */
    private DataSource subDataSource;

    /**
     * Only reachable through the private createQueryUniverse, which computes the data foundation,
     * PRM properties and table mapping first.
     */
    private QueryUniverseImpl(
            Universe pvUniverse,
            DataFoundation dataFoundation,
            PrmProperties prms,
            HashMap<Table, String> pvSecureTableMapping,
            IConnectionSolver pvSolver,
            ManagedSession pvManagedSession,
            String dataProviderIdentifier) {
        this.universe = pvUniverse;
        this.dataFoundation = dataFoundation;
        this.prms = prms;
        this.secureTableMapping = pvSecureTableMapping;
        this.solver = pvSolver;
        this.managedSession = pvManagedSession;
        this.consumptionUniverse = new ConsumptionUniverse();
        this.dataProviderIdentifier = dataProviderIdentifier;
    }

    /**
     * Reuses the solver's session only when it has one, and leaves the data provider identifier
     * null.
     */
    public static QueryUniverse createQueryUniverse(Universe universe, IConnectionSolver pvSolver) {
        ManagedSession pvManagedSession = pvSolver.hasSession() ? pvSolver.getSession() : null;

        return createQueryUniverse(universe, pvSolver, pvManagedSession, null);
    }

    /**
     * Obtains the connection solver from the session through SolverUtility, which may create one.
     */
    public static QueryUniverse createQueryUniverse(
            Universe universe,
            ManagedSession pvManagedSession,
            String dataProviderIdentifier) {
        IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(pvManagedSession);

        return createQueryUniverse(universe, connectionSolver, pvManagedSession, dataProviderIdentifier);
    }

    /**
     * Shared builder behind both public factories; everything it derives comes from the first
     * binding set.
     */
    private static QueryUniverse createQueryUniverse(
            Universe pvUniverse,
            IConnectionSolver pvSolver,
            ManagedSession pvManagedSession,
            String dataProviderIdentifier) {
        // At least one binding set is required here, unlike getDataSource, which checks for an
        // empty list before reading element 0.
        BindingSet bindingSet = pvUniverse.getBindingSets().get(0);

        // An OLAP or other non-SQL binding set leaves the data foundation null, which keeps prms
        // null and the table mapping empty.
        DataFoundation dataFoundation = (bindingSet instanceof SQLBindingSet) ? ((SQLBindingSet)bindingSet).getDataFoundation() : null;

        HashMap<Table, String> tableMapping = new HashMap<>();
        PrmProperties prms = null;

        if (dataFoundation == null) {
            prms = null;
        } else {
            // first get the cuid from the data foundation connection
            Connection cnx = dataFoundation.getDataSource().getConnection();
            // cnx id
            String cuid = null;
            // Only a secured relational proxy supplies an identifier; for any other connection
            // type the solved connection keeps its own.
            if (cnx instanceof SecuredRelationalConnectionProxy) {
                cuid = ((SecuredRelationalConnectionProxy)cnx).getIdentifier();
            }

            RelationalConnection connection = pvSolver.solveRelational(dataFoundation.getDataSource(), false);
            // override the solved connection's identifier with the original cuid
            if (cuid != null) {
                // Applied before the PRM request below, so that request receives the connection
                // under the data foundation connection's identifier.
                connection.setIdentifier(cuid);
            }

            try {
                // A CSException from the connection service is rethrown as an internal query
                // exception carrying its localized message.
                prms = pvSolver.getCSService().getPRMProperties(connection) ;
            } catch (CSException excp) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, excp, excp.getLocalizedMessage()) ;
            }

            // Filled eagerly here; getSecureTableMapping refills it later only if it is still
            // empty.
            fillTableMapping(pvUniverse, dataFoundation, tableMapping);
        }

        return new QueryUniverseImpl(pvUniverse, dataFoundation, prms, tableMapping, pvSolver, pvManagedSession, dataProviderIdentifier);
    }


    /**
     * Adds a volatile business object
     *
     * @param businessObject The volatile object
     */
    public synchronized void addVolatileObject(BusinessObject businessObject)
    {
        // An object that already has an EMF container keeps its parent; only uncontained objects
        // go into the volatile folder, but every object is registered by identifier.
        if (businessObject.eContainer() == null) {
            getVolatileObjectsClass().getBusinessItems().add(businessObject) ;
        }
        volatileObjectByIdentifier.put(businessObject.getIdentifier(), businessObject) ;
    }

    /**
     * Adds a volatile filter
     *
     * @param filter The volatile filter
     */
    public synchronized void addVolatileFilter(Filter filter)
    {
        // Unlike objects, filters are added to the volatile folder unconditionally before being
        // registered.
        getVolatileObjectsClass().getBusinessItems().add(filter) ;
        volatileFilterByIdentifier.put(filter.getIdentifier(), filter) ;
    }

    /**
     * Find an object given an id.
     *
     * @param id An id.
     * @return The Business Object.
     */
    public synchronized BusinessObject getBusinessObjectFromId(int id)
    {
        // The numeric id is turned into a string identifier by IDConverter, and only the universe
        // is searched, not the volatile maps.
        return universe.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(id));
    }

    /**
     * Same conversion as getBusinessObjectFromId but for filters; volatile filters are not
     * searched.
     */
    public synchronized Filter getBusinessFilterFromId(int id)
    {
        return universe.getBusinessFilterFromIdentifier(IDConverter.getFilterIdentifier(id));
    }

    /**
     * Find an object inside the universe.
     *
     * @param identifier The object identifier.
     * @return The Business Object.
     */
    public synchronized BusinessObject getBusinessObjectFromIdentifier(String identifier)
    {
        // Universe first, then volatile objects, so a volatile object is found only when the
        // universe has nothing with that identifier.
        BusinessObject busObject = universe.getBusinessObjectFromIdentifier(identifier);
        if (busObject == null) {
            busObject = volatileObjectByIdentifier.get(identifier) ;
        }

        return busObject;
    }

    /**
     * Falls through to safeFindItem, which repeats the universe lookup, then checks every volatile
     * map and throws InvalidObject when nothing matches.
     */
    public synchronized BusinessItem getBusinessItemFromIdentifier(String identifier) {
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier) ;
        if (item != null) {
            return item ;
        }
        return safeFindItem(identifier, true);
    }

    /**
     * Find an object inside the universe for Autoquery update
     *
     * @param identifier The objects identifier
     * @return The BusinessItem
     */
    public synchronized BusinessItem getBusinessItemFromIdentifierForAutoQueryUpdate(String identifier)
    {
        // Same search as getBusinessItemFromIdentifier, but a miss returns null instead of
        // throwing; the miss is still written to the admin log.
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier) ;
        if (item!=null) {
            return item;
        }
        return safeFindItem(identifier, false);
    }

    /**
     * Find a filter inside the universe.
     *
     * @param identifier The filer identifier.
     * @return The Business Filter.
     */
    public synchronized Filter getBusinessFilterFromIdentifier(String identifier)
    {
        // Volatile filters are used only when the universe has no filter with this identifier.
        Filter filter = universe.getBusinessFilterFromIdentifier(identifier);
        if (filter != null) {
            return filter ;
        }

        return volatileFilterByIdentifier.get(identifier) ;
    }

    /**
     * Find a prompt inside the universe.
     *
     * @param identifier The prompt identifier.
     * @return The prompt.
     */
    public synchronized Prompt getPredefinedPromptFromIdentifier(String identifier) {
        // Search in the universe itself
        Prompt prompt = UniverseHelper.getPromptByIdentifier(universe, identifier);
        // A prompt defined on the universe takes priority over one with the same identifier in the
        // data foundation.
        if (prompt != null) {
            return prompt; // Found
        }

        // Not found, search in the data foundation
        DataFoundation datafoundation = UniverseHelper.getDataFoundation(universe);
        // Data foundation prompts are scanned in order and the first with an equal identifier is
        // returned; null when there is no data foundation or no match.
        if (datafoundation != null) {
            for (Prompt p : datafoundation.getPrompts()) {
                if (p.getIdentifier().equals(identifier)) {
                    return p;
                }
            }
        }

        return null;
    }

    /**
     * Find a named set inside the universe.
     *
     * @param identifier The named set identifier.
     * @return The namedSet.
     */
    public synchronized NamedSet getNamedSetFromIdentifier(String identifier) {
        // Search in the universe itself
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
        // An item of another type with this identifier does not stop the search; it falls through
        // to the volatile named sets.
        if (item instanceof NamedSet) {
            return (NamedSet) item; // Found
        }

        // Not found, search in volatile object
        return volatileNamedSet.get(identifier);
    }

    /**
     * Same two-step search as getNamedSetFromIdentifier, applied to calculated members.
     */
    public synchronized CalculatedMember getCalculatedMemberFromIdentifier(String identifier) {
        // Search in the universe itself
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
        if (item instanceof CalculatedMember) {
            return (CalculatedMember) item; // Found
        }

        // Not found, search in volatile object
        return volatileCalculatedMember.get(identifier);
    }

    /**
     * With two volatile named sets already held, the caption is "___NAMED_SET___3"; the binding is
     * set before the map entry, so a parse error thrown by setOlapBinding leaves the named set
     * unregistered here.
     */
    public synchronized NamedSet addVolatileNamedSet(Hierarchy hierarchy, String formula) {
        // create the named set
        String uniquecaption = VOLATILE_NAMEDSET_NAME + (volatileNamedSet.size() + 1);
        NamedSet namedSet = OlapUniverseHelper.createNamedSet(universe, uniquecaption, hierarchy, formula);

        // set binding
        setOlapBinding(formula, namedSet);
        volatileNamedSet.put(namedSet.getIdentifier(), namedSet);
        return namedSet;
    }

    /**
     * Caption numbering works as for named sets; the item's identifier is read after binding and
     * keys the decorated wrapper that is stored.
     */
    public synchronized CalculatedMember addVolatileCalculatedMember(Hierarchy hierarchy, String formula) {
        // create the calculated member
        String uniquecaption = VOLATILE_CALCULATEDMEMBER_NAME + (volatileCalculatedMember.size() + 1);
        CalculatedMember item = BusinessFactory.eINSTANCE.createCalculatedMember();
        item.setBusinessName(uniquecaption);

        // set binding
        setOlapBinding(formula, item);

        DecoratedCalculatedMember cm = new DecoratedCalculatedMember(item, hierarchy);
        volatileCalculatedMember.put(item.getIdentifier(), cm);
        return item;
    }

    /**
     * Builds a custom OLAP binding on the first binding set, stores the formula and, when parsing
     * produced a state, its encoded form, then throws only for an ERROR status that has children.
     */
    public void setOlapBinding(String formula, BusinessItem item) {
        // Create binding
        OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
        binding.setBindingSet(universe.getBindingSets().get(0));
        binding.setExpression(formula);
        binding.setCustom(true);

        // expression need to be encoded as well
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, formula, solver);
        // Without a parser state the binding keeps only the plain expression and no encoded
        // expression.
        if (parserResult != null && parserResult.getParserState() != null) {
            binding.setEncodedExpression(parserResult.getEncodedExpression());
        }

        // set binding
        item.getBindings().clear();
        item.getBindings().add(binding);

        // handle status
        if (parserResult != null && parserResult.getParserState() != null && parserResult.getParserState().getStatus().getSeverity() == Severity.ERROR) {
            IStatus stat = parserResult.getParserState().getStatus();
            if (stat.hasChildren()) {
                StringBuffer causes = new StringBuffer();

                // Get all children
                IStatus[] statuses = stat.getChildren();

                // Get cause message for each child
                for (int k = 0; k < statuses.length; k++) {
                    // Each child adds a newline, then its message and its cause's message each
                    // followed by a newline, so message "A" with cause "B" gives "\nA\nB\n".
                    causes.append("\n");
                    if (statuses[k].getMessage() != null) {
                        causes.append(statuses[k].getMessage());
                        causes.append("\n");
                    }
                    if (statuses[k].getCause() != null && statuses[k].getCause().getMessage() != null) {
                        causes.append(statuses[k].getCause().getMessage());
                        causes.append("\n");
                    }
                }
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, null, causes);
            }
        }
    }

    /**
     * Find an item inside the universe or its volatile item repositories.
     *
     * @param identifier The objects identifier.
     * @param exceptionWhenNotFound Whether to throw when nothing is found, otherwise null is returned.
     * @return The Business Item.
     */
    public synchronized BusinessItem safeFindItem(String identifier, boolean exceptionWhenNotFound) {
        // Search order is universe, volatile objects, filters, named sets, then calculated
        // members; the first hit wins.
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier) ;
        if (item != null) {
            return  item ;
        }

        BusinessObject object = volatileObjectByIdentifier.get(identifier) ;
        if (object != null) {
            return object ;
        }

        Filter filter = volatileFilterByIdentifier.get(identifier) ;
        if (filter != null) {
            return filter ;
        }

        NamedSet namedSet = volatileNamedSet.get(identifier) ;
        if (namedSet != null) {
            return namedSet ;
        }

        CalculatedMember calcuatedMember = volatileCalculatedMember.get(identifier) ;
        if (calcuatedMember != null) {
            return calcuatedMember ;
        }

        String errMessage = "Failed to find required BusinessItem in universe with identifier " + identifier;
        // The miss is logged in both modes, before deciding whether to return null or throw.
        AdminLog.Error(errMessage, new Object[]{identifier});

        if (!exceptionWhenNotFound) {
            return null;
        }

        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage) ;
    }

    /**
     * Find an object inside the universe or its volatile object repository.
     *
     * @param identifier The objects identifier.
     * @return The Business Object.
     */
    public synchronized BusinessObject safeFindObject(String identifier) {
        // Searches only business objects, universe first, and always throws InvalidObject on a
        // miss instead of returning null.
        BusinessObject object = universe.getBusinessObjectFromIdentifier(identifier) ;
        if (object == null) {
            object = volatileObjectByIdentifier.get(identifier) ;
        }

        if (object == null) {
            String errMessage = "Failed to find required object in universe with identifier " + identifier;
            AdminLog.Error(errMessage, new Object[]{identifier});

            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage) ;
        }

        return object;
    }

    /**
     * Find a filter inside the universe or its volatile filter repository.
     *
     * @param identifier The filers identifier.
     * @return The Business Object.
     */
    public synchronized Filter safeFindFilter(String identifier) {
        // getBusinessFilterFromIdentifier already consults the volatile filters, so the lookup
        // below reaches the same map; a miss throws InvalidObject after logging.
        Filter filter = getBusinessFilterFromIdentifier(identifier) ;
        if (filter == null) {
            filter = volatileFilterByIdentifier.get(identifier) ;
        }

        if (filter==null) {
            String errMessage = "Failed to find required filter in universe with identifier " + identifier;
            AdminLog.Error(errMessage, new Object[]{identifier});

            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage) ;
        }

        return filter;
    }

    public Universe getUniverse() {
        return this.universe;
    }

    @Override
    public ConsumptionUniverse getConsumptionUniverse() {
        return this.consumptionUniverse;
    }

    @Override
    public void setConsumptionUniverse(ConsumptionUniverse pvConsumptionUniverse) {
        // A null argument is ignored and the current consumption universe is kept.
        if (pvConsumptionUniverse != null) {
            this.consumptionUniverse = pvConsumptionUniverse;
        }
    }

    /**
     * @return The cs solver associated with this universe.
     */
    public IConnectionSolver getSolver() {
        return this.solver;
    }

    public ManagedSession getManagedSession() {
        return this.managedSession;
    }

    public String getDataProviderIdentifier() {
        return this.dataProviderIdentifier;
    }

    public PrmProperties getUniversePrms() {
        return this.prms;
    }

    /**
     * Returns null for anything but an SQLDataSource; otherwise solves that data source's
     * connection and asks the connection service for its PRM properties on every call, with no
     * caching.
     */
    public PrmProperties getDataSourcePrms(DataSource ds) {
        if(!(ds instanceof SQLDataSource)){
            return null ;
        }
        RelationalConnection connection = this.solver.solveRelational(ds, false);
        PrmProperties dsPrms = null;
        try{
            dsPrms = solver.getCSService().getPRMProperties(connection) ;
        } catch(CSException excp){
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, excp, excp.getLocalizedMessage()) ;
        }
        return dsPrms;
    }


    /**
     * Same as getDataSourcePrms but accepts only a DataFederatorDataSource.
     */
    public PrmProperties getDFDataSourcePrms(DataSource ds) {
        if(!(ds instanceof DataFederatorDataSource)){
            return null ;
        }
        RelationalConnection connection = this.solver.solveRelational(ds, false);
        PrmProperties dsPrms = null;
        try{
            dsPrms = solver.getCSService().getPRMProperties(connection) ;
        } catch(CSException excp){
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, excp, excp.getLocalizedMessage()) ;
        }
        return dsPrms;
    }


    /**
     * True only after activePathFinder(false); the flag starts on.
     */
    public boolean isPathFinderOff() {
        return !this.pathFinderActivity;
    }

    public void activePathFinder(boolean on) {
        this.pathFinderActivity = on;
    }

    /**
     * Find the permitted business classes in the universe.
     *
     * @return The permitted business classes.
     */
    public List<Folder> getClasses() {
        // Delegates to UniverseHelper on every call; nothing is cached here.
        return UniverseHelper.getBusinessFolders(this.universe);
    }

    public List<BusinessObject> getBusinessObjects(){
        return UniverseHelper.getBusinessObjects(this.universe);
    }

    /**
     * Find business object by using class name and object name
     *
     * @param className
     *            : class name
     * @param businessObjectName
     *            : business object name
     * @return BusinessObject
     */
    public BusinessObject getBusinessObjectFromName(String className, String businessObjectName) {
        // Names match with String.equals, so case and spaces must be exact; null when the class is
        // missing, the name is absent, or the match is not a BusinessObject such as a filter.
        Folder cl = findByBusinessName(getClasses(), className);
        if (cl == null) {
            return null;
        }

        BusinessItem item = findByBusinessName(cl.getBusinessItems(), businessObjectName);

        return (item instanceof BusinessObject) ? (BusinessObject)item : null;
    }

    /**
     * Find a level inside the universe.
     *
     * @param dimName the dimension name
     * @param hierName the hierarchy name
     * @param levelName the level name
     * @return The found level.
     */
    public Level getLevelFromName(String dimName, String hierName, String levelName) {
        // find dimension
        BusinessObject busObject = findByBusinessName(getBusinessObjects(), dimName);
        // The dimension is searched among all business objects and must be an AnalysisDimension;
        // the hierarchy and level are then matched by business name inside it.
        if (!(busObject instanceof AnalysisDimension)) {
            return null;
        }

        // find hierarchy
        AnalysisDimension dim = (AnalysisDimension)busObject;
        Hierarchy hier = findByBusinessName(dim.getHierarchies(), hierName);
        if (hier == null) {
            return null;
        }

        // find level
        return findByBusinessName(hier.getLevels(), levelName);

    }

    /**
     * Get the business object containing the input list of columns in its SQL Binding
     * @param columns The list of columns
     * @return The candidate object
     */
    public BusinessObject getBusinessObjectFromColumns(List<Column> columns)
    {
        // Returns the first object, in getBusinessObjects order, whose SQL binding columns contain
        // every given column.
        List<BusinessObject> busObjs = getBusinessObjects();
        for (BusinessObject busObj : busObjs)
        {
            // With an empty column list this stays false for every object, so the method returns
            // null.
            boolean bCandidateForAll = false;
            // check that the business object has a SQL Binding with all the columns
            for (Column col : columns)
            {
                // Objects without an SQL binding can never match; the binding is fetched again for
                // each column.
                boolean bCandidate = false;
                SQLBinding binding = BindingHelper.getSQLBinding(busObj);
                if(binding!=null)
                    bCandidate= BindingHelper.getColumns(binding,false).contains(col);
                // The first missing column ends the check for this object.
                bCandidateForAll = bCandidate;
                if(!bCandidateForAll)
                    break;
            }
            if(bCandidateForAll)
                return busObj;
        }
        // cannot find an object with all the columns in its SQL Binding
        return null;
    }

    /**
     * Find the permitted business filters in the universe.
     *
     * @return The permitted business filters.
     */
    public List<Filter> getBusinessFilters() {
        // Delegates to UniverseHelper, selecting items of type Filter.
        return UniverseHelper.getBusinessItems(this.universe, Filter.class);
    }

    /**
     * Creates a volatile object for a given data type and qualification. The volatile object will automatically be added to the
     * "___VOLATILE_OBJECTS___" business class.
     *
     * @param type The object type.
     * @param scope The object scope.
     * @return The volatile volatile object.
     */
    public BusinessObject addVolatileBusinessObject(DataType type, QualificationType scope)
    {
        // Creates an object of the requested kind without any SQL binding; a hierarchy is made
        // VALUE_BASED, and any other scope throws UnexpectedEnumerationType.
        BusinessObject busObj = null;
        switch(scope) {
        case MEASURE :
            busObj = BusinessFactory.eINSTANCE.createMeasure();
            break;
        case ATTRIBUTE :
            busObj = BusinessFactory.eINSTANCE.createAttribute();
            break;
        case DIMENSION :
            busObj = BusinessFactory.eINSTANCE.createDimension();
            break;
        case HIERARCHY :
            busObj = BusinessFactory.eINSTANCE.createHierarchy();
            ((Hierarchy)busObj).setType(HierarchyType.VALUE_BASED);
            break;
        case LEVEL :
            busObj = BusinessFactory.eINSTANCE.createLevel();
            break;
        default :
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, scope) ;
        }
        // Registered before the data type is set, so it lands in the volatile folder while still
        // uncontained.
        this.addVolatileObject(busObj);
        busObj.setDataType(type);
        busObj.setBusinessName(busObj.getBusinessName());
        return busObj;
    }

    /**
     * Creates a volatile filter. Same as {@link #addVolatileBusinessObject(DataType, QualificationType, String, String)} but applied to
     * a filter.
     *
     * @param filterExpression The filter definition.
     * @return The volatile business filter.
     */
    @Override
    public Filter addVolatileBusinessFilter(String filterExpression) {
        // The same expression is passed as both arguments to createNativeFilter, then the filter
        // is registered through addVolatileFilter.
        Filter filter = RelationalUniverseHelper.createNativeFilter(universe, filterExpression, filterExpression, solver);
        addVolatileFilter(filter) ;
        return filter;
    }

    /**
     * Creates a volatile object for a given data type, qualification and SQL definition. The volatile object will automatically be
     * added to the "___VOLATILE_OBJECTS___" business class and will have an unique object name starting with
     * "___VOLATILE_OBJECT___".
     *
     * @param type The object type.
     * @param scope The object scope.
     * @param select The select statement.
     * @param where The where condition.
     * @return The volatile volatile object.
     */
    @Override
    public BusinessObject addVolatileBusinessObject(DataType type, QualificationType scope, String select, String where) {
        // Only MEASURE, ATTRIBUTE and DIMENSION are accepted; where must be non-null because its
        // length is read for dimensions.
        String uname = null;
        BusinessObject busObj = null;
        switch (scope) {
        case MEASURE:
            busObj = BusinessFactory.eINSTANCE.createMeasure();
            break;
        case ATTRIBUTE:
            busObj = BusinessFactory.eINSTANCE.createAttribute();
            break;
        case DIMENSION:
            // A dimension with a where clause is always new; only dimensions with an empty where
            // can be shared.
            if (where.length() != 0) {
                busObj = BusinessFactory.eINSTANCE.createDimension();
            }
            else {
                // shared "null" string dimension
                if (type == DataType.STRING && select.equals("null")) {
                    // Calling twice with STRING, DIMENSION, "null" and "" returns the same object,
                    // and the early return skips renaming and rebinding it.
                    if (dimensionNullIdentifier != null) {
                        busObj = getBusinessObjectFromIdentifier(dimensionNullIdentifier);
                    }
                    // If the remembered object can no longer be found, for instance after
                    // deleteVolatileEntities, a new one is created and its identifier replaces the
                    // old one.
                    if (busObj != null) {
                        return busObj;
                    }
                    busObj = BusinessFactory.eINSTANCE.createDimension();
                    dimensionNullIdentifier = busObj.getIdentifier();
                }

                // shared "0" numeric dimension
                else if (type == DataType.NUMERIC && select.equals("0")) {

                    // Same sharing rule for a NUMERIC dimension whose select is "0".
                    if (attributeZeroIdentifier != null) {
                        busObj = getBusinessObjectFromIdentifier(attributeZeroIdentifier);
                    }
                    if (busObj != null) {
                        return busObj;
                    }
                    busObj = BusinessFactory.eINSTANCE.createDimension();
                    attributeZeroIdentifier = busObj.getIdentifier();
                }
                else {
                    // Any other empty-where dimension gets its own new object.
                    busObj = BusinessFactory.eINSTANCE.createDimension();
                }
            }
            break;
        default:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, scope);
        }
        // The object is registered before its binding is parsed, so it stays registered even when
        // checkParserState throws.
        this.addVolatileObject(busObj);
        busObj.setDataType(type);
        // The name embeds the identifier, which makes it unique among volatile objects.
        uname = VOLATILE_OBJECT_OBJECTNAME + busObj.getIdentifier();
        busObj.setBusinessName(uname);
        // The resulting status is checked at once, so an unparsable select or where raises
        // ParsingErrorExpression.
        IStatus parperStatus = BindingHelper.updateSQLBinding(universe, busObj, select, where, solver);
        checkParserState(parperStatus);
        return busObj;
    }

    /**
     * Only child statuses are inspected, so a status without children never throws here.
     */
    private void checkParserState(IStatus parsingStatus) {
        if (parsingStatus.hasChildren()) {
            char endOfLine = '\n';
            StringBuffer causes = new StringBuffer();
            // Get all children
            IStatus[] statuses = parsingStatus.getChildren();
            boolean hasError = false;
            // Children below ERROR severity are ignored and add nothing to the message.
            for (IStatus status : statuses) {
                if (status.getSeverity() == Severity.ERROR) {
                    // Means second level status
                    if (status.hasChildren()) {
                        // An ERROR child with its own children is handled recursively and may
                        // throw its own exception first.
                        checkParserState(status);
                    }

                    else {
                        String childMessage = null;
                        // Get the first original error message
                        if (status.getMessage() != null) {
                            childMessage = status.getMessage();
                            causes.append(childMessage);
                            causes.append(endOfLine);
                        }

                        // Get the root cause error message if available
                        if (status.getCause() != null && status.getCause().getMessage() != null) {
                            // A cause message equal to the child's message is skipped, so message
                            // "X" with cause "X" adds "X" only once.
                            String childCauseMessage = status.getCause().getMessage();

                            // Avoid duplicate
                            if (!childCauseMessage.equals(childMessage)) {
                                causes.append(childCauseMessage);
                                causes.append(endOfLine);
                            }
                        }
                    }
                    // Set for leaf and nested errors alike, so a nested ERROR whose children raise
                    // nothing still makes this level throw with the messages of its leaf siblings.
                    hasError = true;
                }
            }
            if (hasError) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, null, causes);
            }
        }
    }

    /**
     * Given a set of objects, this method is used to create the on the fly concatenated formula object
     *
     * @param axis
     * @param locale
     * @return [BusinessObject] the new sapbo object
     */
    public BusinessObject createObjectFromTuple(Collection<String> axis, Locale locale, boolean isSubQueryWithMultiColAllowed, boolean addParenthesis)
    {
        // Builds one SQL select that joins the given objects' expressions, either concatenated as
        // text or as a column list, and stores it on a new volatile STRING dimension.
        final String sGenericNumericArg = "$1";
        final String sGenericDateArg = "$1";
        final String sGenericAlphaNumArg = "$1";
        // The date and number conversion templates come from PRM parameters and hold a "$1"
        // placeholder for the member's SQL.
        String sDateToChar = this.prms.getSQLParameter("DATE_TO_CHAR");
        // For HANA the PRM date template is replaced by "to_char($1)".
        if(this.prms.isHana()){
            sDateToChar = "to_char($1)";
        }

        String sNumberToChar = this.prms.getSQLParameter("NUMBER_TO_CHAR");
        boolean isMultipleColsInSubQuery = this.prms.getParameterState("MULTIPLE_COLUMNS_IN_SUBQUERY");
        // When this dynamic parameter is true, each converted member is wrapped in the PRM
        // coalesce function with an empty string default.
        boolean noNullYieldsInSubQuery = UniverseHelper.getDynamicParameterAsBoolean(this.getUniverse(),DynamicParametersDictionary.NO_NULL_YIELDS_IN_SUBQUERY, false);

        // If either template is blank after trimming, both fall back to "TO_CHAR($1)" together.
        sDateToChar = sDateToChar.trim();
        sNumberToChar = sNumberToChar.trim();
        if (sDateToChar.toString().equals("") || sNumberToChar.toString().equals("")) {
            sDateToChar = "TO_CHAR($1)";
            sNumberToChar = "TO_CHAR($1)";
        }

        // separator placed between the tuple members
        StringBuilder sConcat = new StringBuilder(32);

        StringBuffer sFormulaSql = new StringBuffer();

        // When the comma separator is the word concat in any case, the formula becomes a call to
        // that function and members are separated by ", ".
        String sComma = this.prms.getSeparatorForComma();
        String sFuncConcat = "concat";
        if (sComma.toLowerCase(locale).equals(sFuncConcat)) {
            sFormulaSql.append(sComma);
            sFormulaSql.append('(');
            sConcat.append(',');
        }
        else {

            // A single-space tuple separator uses the comma separator as the join; otherwise the
            // separator is quoted between two PRM concat operators.
            String tupleSeparator = UniverseHelper.getDynamicParameter(this.getUniverse(), DynamicParametersDictionary.TUPLE_SEPARATOR);
            if (tupleSeparator != null && tupleSeparator.length() == 1 && tupleSeparator.charAt(0) == ' ') {
                sConcat.append(sComma);
            }
            else {
                // Without the parameter the separator is one backslash, so with operator "||" the
                // join is "||'\'||".
                if (tupleSeparator == null) {
                    tupleSeparator = "\\";
                }
                String concatOperator = this.prms.getConcatOperator();
                sConcat = new StringBuilder(concatOperator + "'" + tupleSeparator + "'" + concatOperator);
            }
        }
        // The trailing space, plus the space added before each join, makes "A ||'\'|| B" for two
        // members.
        sConcat.append(' ');

        // multiple columns in a sub query are wrapped in parenthesis
        if (isSubQueryWithMultiColAllowed && isMultipleColsInSubQuery && addParenthesis) {
            // Parentheses wrap the list only when multi-column subqueries are both requested and
            // supported and addParenthesis is true.
            sFormulaSql.append('(');
        }

        boolean isFirst = true;
        for (Iterator<String> it = axis.iterator(); it.hasNext();) {
            String objectIdentifier = it.next();
            // Members are looked up in the universe only, so volatile objects in the axis make the
            // method return null.
            BusinessObject busObj = this.universe.getBusinessObjectFromIdentifier(objectIdentifier) ;

            // Returning null from inside the loop happens before insertFormulaObject, so no
            // volatile object is left behind.
            if (busObj == null) {
                return null;
            }

            EntityBinding binding = BindingHelper.getBinding(busObj);
            if (!(binding instanceof SQLBinding)) {
                return null;
            }

            if (isFirst) {
                isFirst = false;
            } else {
                sFormulaSql.append(' ');
                // columns are listed instead of concatenated when the sub query accepts multiple columns
                if (isSubQueryWithMultiColAllowed && isMultipleColsInSubQuery) {
                    // In multi-column mode members are separated by " ," instead of the
                    // concatenation join.
                    sFormulaSql.append(',');
                } else {
                    sFormulaSql.append(sConcat.toString());
                }
            }

            SQLBinding sqlBinding = (SQLBinding)binding;
            // The decoded expression is used when decoding succeeds; otherwise the raw stored
            // expression is used.
            DecoderResult result = EncodeDecodeHelper.decodeExpression(this.getUniverse(), sqlBinding.getResult(), solver, locale);
            String sSql;
            if (result.getDecoderState().isSuccessful()){
                sSql = result.getDecodedExpression() ;
            } else{
                sSql = sqlBinding.getResult().getExpression() ;
            }
            String sAxisSql = sSql;

            SQLString sTmpSql;
            // Each member is converted to text by its data type; a numeric member "T.AMT" with
            // "TO_CHAR($1)" becomes "TO_CHAR(T.AMT)".
            switch (busObj.getDataType()) {
            case STRING:
                // Strings are reformatted only when the PRM flag STRING_FORMAT_IN_SUBQUERY is on,
                // using the STRING_TO_FORMAT_CHAR template.
                if (this.prms.getParameterState("STRING_FORMAT_IN_SUBQUERY")) {
                    sTmpSql = new SQLString(this.prms.getSQLParameter("STRING_TO_FORMAT_CHAR"));
                    sTmpSql.replace(sGenericAlphaNumArg, sAxisSql, StringSearchType.STRICT);
                    sAxisSql = sTmpSql.toString();
                }
                break;

            case NUMERIC:
                sTmpSql = new SQLString(sNumberToChar);
                sTmpSql.replace(sGenericNumericArg, sAxisSql, StringSearchType.STRICT);
                sAxisSql = sTmpSql.toString() ;
                break;

            case DATE:
            case DATE_TIME:
                sTmpSql = new SQLString(sDateToChar);
                sTmpSql.replace(sGenericDateArg, sAxisSql, StringSearchType.STRICT);
                sAxisSql = sTmpSql.toString() ;
                break;

            // Any other data type makes the whole tuple unusable, and null is returned before any
            // object is created.
            default:
                return null;
            }

            if (noNullYieldsInSubQuery) {

                // COALESCE on formula
                StringBuffer sqlCoalesce = new StringBuffer();

                sqlCoalesce.append(this.prms.getSqlCoalesce());

                // An empty coalesce function name from the PRM leaves the member unwrapped.
                if (sqlCoalesce.length() != 0) {
                    sqlCoalesce.append('(');
                    sqlCoalesce.append(sAxisSql);
                    sqlCoalesce.append(',');
                    sqlCoalesce.append("''");
                    sqlCoalesce.append(')');

                    sFormulaSql.append(sqlCoalesce);

                } else {
                    sFormulaSql.append(sAxisSql);
                }

            } else {
                sFormulaSql.append(sAxisSql);
            }
        }

        // Closes either the concat call or the multi-column parentheses; with an empty axis the
        // select is only these wrapping characters.
        if (sComma.toLowerCase(locale).equals(sFuncConcat)) {
            sFormulaSql.append(')');
        } else if (isSubQueryWithMultiColAllowed && isMultipleColsInSubQuery && addParenthesis) {
            sFormulaSql.append(')');
        }

        // The formula object is created only after every member succeeded.
        BusinessObject formulaBusObj = insertFormulaObject();
        if (formulaBusObj == null) {
            return null;
        }

        formulaBusObj.setDataType(DataType.STRING);

        SQLBinding sqlBinding = (SQLBinding) BindingHelper.getBinding(formulaBusObj);
        // The built SQL becomes the select of the formula object's binding, which
        // insertFormulaObject attached.
        BindingHelper.updateSelect(universe, sqlBinding, sFormulaSql.toString(), solver);

        // Save all business object identifiers
        String Id = formulaBusObj.getIdentifier();
        List<String> referencedObjects = new ArrayList<>();
        referencedObjects.addAll(axis);
        // The axis identifiers are copied into a new list under the formula object's identifier,
        // so later changes to the caller's collection do not affect it.
        this.volatileReferencedObjects.put(Id, referencedObjects);
        return formulaBusObj;
    }

    /**
     * safeFindObject throws InvalidObject for an unknown identifier rather than returning null.
     */
    public BusinessObject validateObject(String uri) {
        BusinessObject busObj = safeFindObject(uri);
        if (busObj != null) {
            checkIfForbiddenObject(busObj);
        }
        return busObj;
    }

    /**
     * Returns the first entity whose business name equals the given name exactly, or null; every
     * entity needs a non-null business name, and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T findByBusinessName(List<T> list, String name) {
        for (Entity entity : list) {
            if (entity.getBusinessName().equals(name)) {
                return (T)entity;
            }
        }
        return null;
    }

    /**
     * Creates a volatile dimension with a default binding added before registration; callers cast
     * that binding to SQLBinding and set its select.
     */
    private BusinessObject insertFormulaObject() {
        BusinessObject busObj = BusinessFactory.eINSTANCE.createDimension();
        BindingHelper.addBinding(this.universe, busObj);
        this.addVolatileObject(busObj);
        // The business name comes from QuerySpecHelper, given this universe and the new
        // identifier.
        busObj.setBusinessName(QuerySpecHelper.getFormulaObjectName(this, busObj.getIdentifier()));
        return busObj;
    }

    /**
     * Checks if the given business object is allowed to be used in the current context
     *
     * @param busObj The object to check.
     */
    private void checkIfForbiddenObject(BusinessObject busObj) {
    }

    /**
     * Created once on first use and reused for all later volatile objects and filters.
     */
    private Folder getVolatileObjectsClass() {
        if (this.volatileClass == null) {
            this.volatileClass = BusinessFactory.eINSTANCE.createFolder();
            this.volatileClass.setBusinessName(VOLATILE_OBJECT_CLASSNAME);
        }
        return this.volatileClass;
    }

    /**
     * Refilled whenever empty, so a universe with no swapped tables rereads the security info on
     * every call and still returns an empty map.
     */
    public HashMap<Table, String> getSecureTableMapping() {
        if (this.secureTableMapping.isEmpty()) {
            fillTableMapping(universe, this.dataFoundation, this.secureTableMapping);
        }

        return this.secureTableMapping;
    }

    /**
     * Copies every swapped-table entry into the given map without clearing it first; does nothing
     * without a data foundation or a security table mapping.
     */
    private static void fillTableMapping(Universe pvUniverse, DataFoundation dataFoundation, HashMap<Table, String> tableMapping) {
        if (dataFoundation != null) {
            TableMapping map = null;
            if (pvUniverse.getSecurityInfo() != null && pvUniverse.getSecurityInfo().hasTableMapping()) {
                map = pvUniverse.getSecurityInfo().getTableMapping();
            }
            if (map != null && map.getSwappedTablesMap() != null) {
                Iterator<Table> it = map.getSwappedTablesMap().keySet().iterator();
                while (it.hasNext()) {
                    Table table = it.next();
                    String mappedName = map.getSwappedTablesMap().get(table);
                    tableMapping.put(table, mappedName);
                }
            }
        }
    }

    /**
     * Builds, once per level, a volatile string dimension whose select applies the PRM calendar
     * caption template to the key dimension's SQL.
     */
    @Override
    public Dimension addVolatileCalendarLevelAttribute(Level level, Dimension keyDimension, Locale pvLocale) {
        // A cached dimension is returned even if keyDimension differs from the one used the first
        // time.
        Dimension dimension = this.volatileDimensionByLevelIdentifier.get(level.getIdentifier());
        if (dimension != null) {
            return dimension;
        }
        // With a null keyDimension nothing is built or cached and null is returned.
        if (keyDimension != null) {
            DimensionType type = level.getType();

            // The key dimension must carry an SQL binding, since the cast fails otherwise.
            SQLBinding binding = (SQLBinding) BindingHelper.getBinding(keyDimension);

            String captionSQL;
            String keySQL = null;
            // Year and day get only a caption; semester, quarter and month also get a key
            // attribute; any other level type returns null uncached.
            switch (type) {
            case CAL_YEAR:
                captionSQL = this.prms.getYearCaption();
                break;

            case CAL_SEMESTER:
                captionSQL = this.prms.getSemesterCaption();
                keySQL = this.prms.getSemesterKey();
                break;

            case CAL_QUARTER:
                captionSQL = this.prms.getQuarterCaption();
                keySQL = this.prms.getQuarterKey();
                break;

            case CAL_MONTH:
                captionSQL = this.prms.getMonthCaption();
                keySQL = this.prms.getMonthKey();
                break;

            case CAL_DAY:
                captionSQL = this.prms.getDayCaption();
                break;

            default:
                return null;
            }

            // Both expressions are decoded with the given locale before substitution.
            String resultExpr = BindingHelper.decodeResultExpression(this.universe, binding, solver, pvLocale);
            String filterExpr = BindingHelper.decodeFilterExpression(this.universe, binding, solver, pvLocale);

            // "$D" is replaced by the decoded result, so a caption template "YEAR($D)" with result
            // "T.DT" yields "YEAR(T.DT)"; a null caption leaves the result unchanged.
            String select = (captionSQL != null) ? captionSQL.replace("$D", resultExpr) : resultExpr;

            // The key dimension's decoded filter becomes the where clause, and its length is read,
            // so it must be non-null.
            dimension = (Dimension)addVolatileBusinessObject(
                    DataType.STRING,
                    QualificationType.DIMENSION,
                    select,
                    filterExpr);

            // The generated volatile name is overwritten with the level's business name.
            dimension.setType(type);
            dimension.setBusinessName(level.getBusinessName());

            if (keySQL != null) {
                select = keySQL.replace("$D", resultExpr);
                // The key attribute uses the same "$D" substitution with an empty where and is
                // added to the dimension's attributes as its primary key.
                Attribute key = (Attribute)addVolatileBusinessObject(DataType.STRING, QualificationType.ATTRIBUTE, select, "");
                key.setBusinessName(level.getBusinessName());
                key.setType(AttributeType.PRIMARY_KEY);
                dimension.getAttributes().add(key);
            }

            // Cached only after a successful build, keyed by level identifier for
            // getLevelDimension and later calls.
            this.volatileDimensionByLevelIdentifier.put(level.getIdentifier(), dimension);
        }

        return dimension;
    }

    /**
     * A level's own dimension takes priority; otherwise the volatile calendar dimension made for
     * it, or null.
     */
    public Dimension getLevelDimension(Level level) {
        return (level.getDimension() != null) ? level.getDimension() : this.volatileDimensionByLevelIdentifier.get(level.getIdentifier());
    }

    /**
     * An empty binding set list throws an internal error; a binding set that is neither SQL nor
     * OLAP yields null.
     */
    public DataSource getDataSource() {
        if (universe.getBindingSets().size() == 0) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "No datasource in the Universe");
        }

        BindingSet bindingSet = universe.getBindingSets().get(0);
        if (bindingSet instanceof SQLBindingSet) {
            return ((SQLBindingSet)bindingSet).getDataFoundation().getDataSource();
        } else if (bindingSet instanceof OLAPBindingSet) {
            return ((OLAPBindingSet)bindingSet).getDataSource();
        }
        return null;
    }

    public DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    /*
     * Returns the sub data source, or null if none was set
     */
    public DataSource getSubDataSource() {
        // Null until setSubDataSource stores a value.
        return this.subDataSource;
    }

    /*
     * Sets the sub data source
     */
    public void setSubDataSource(DataSource nsubDataSource) {
        this.subDataSource = nsubDataSource;
    }

    /**
     * Add a formula for a basic aggregate function.
     *
     * @param nAggFct
     *            Aggregate function to use.
     * @param object
     *            Object to aggregate.
     * @return The basic formula BusinessObject.
     */
    public BusinessObject addBasicFormulaObject(AggregateFunctionType nAggFct, BusinessObject object) {
        // Both null checks run before insertFormulaObject, so an unusable object leaves no
        // volatile formula behind.
        if (object == null) {
            return null;
        }

        EntityBinding binding = BindingHelper.getBinding(object);
        if (!(binding instanceof SQLBinding)) {
            return null;
        }

        BusinessObject formula = insertFormulaObject();
        if (formula == null) {
            return null;
        }

        SQLBinding sqlBinding = (SQLBinding)binding ;
        // Uses the stored expression as is, without the decoding that createObjectFromTuple
        // applies.
        String sql = sqlBinding.getResult().getExpression();
        // NUMERIC by default; only MIN and MAX adopt the source object's type, and only when it is
        // known.
        formula.setDataType(DataType.NUMERIC);

        final String sGenericArg = "$1" ;
        String sTmpSql = sql ;
        String sExpr;
        switch (nAggFct) {
        case RANK:
            sExpr = this.prms.getSqlRank();
            break;

        case CUMULATIVE_SUM:
            sExpr = this.prms.getSqlCumSum();
            break;

        case PERCENTAGE:
            sExpr = this.prms.getSqlPercent();
            break;

        case MIN:
            sExpr = this.prms.getSqlMin();
            if (object != null && object.getDataType() != DataType.UNKNOWN) {
                formula.setDataType(object.getDataType());
            }
            break;

        case MAX:
            sExpr = this.prms.getSqlMax();
            if (object != null && object.getDataType() != DataType.UNKNOWN) {
                formula.setDataType(object.getDataType());
            }
            break;

        case AVERAGE:
            sExpr = this.prms.getSqlAvg();
            break;

        case SUM:
            sExpr = this.prms.getSqlSum();
            break;

        case COUNT:
            sExpr = this.prms.getSqlCount();
            break;

        case DISTINCT_COUNT:
            sExpr = this.prms.getSqlCountDistinct();
            break;

        // Any function not listed falls back to the PRM sum template.
        default:
            sExpr = this.prms.getSqlSum();
            break;
        }

        // The "$1" placeholder takes the object's SQL, so a SUM template "SUM($1)" with "T.AMT"
        // gives "SUM(T.AMT)".
        SQLString sqlExpr = new SQLString(sExpr);
        sqlExpr.replace(sGenericArg, sTmpSql, StringSearchType.STRICT);
        sql = sqlExpr.toString();

        sqlBinding = (SQLBinding) BindingHelper.getBinding(formula);
        BindingHelper.updateSelect(this.getUniverse(), sqlBinding, sql, this.getSolver());
        return formula;
    }

    /**
     * True unless the database type contains DATAFEDERATOR or SAP ERP and the universe parameter
     * IGNORE_INPUT_COLUMN is true; with no PRM properties, as for OLAP, it stays true.
     */
    public boolean isInputColumnUniverse() {
        boolean retVal = true;

        if (null != this.prms && (prms.getDBType().indexOf(DATAFEDERATOR_DB_NAME) > -1 || prms.getDBType().indexOf(SAP_ERP) > -1)) {

            retVal = true;

            // The parameter defaults to false, so these data sources keep input columns unless it
            // is set.
            boolean ignoreInUniverse = UniverseHelper.getDynamicParameterAsBoolean(universe, IGNORE_INPUT_COLUMN, false);
            retVal = !ignoreInUniverse;
        }

        return retVal;
    }

    /**
     * Substring test on the PRM database type; false when there are no PRM properties.
     */
    public boolean isSapErp() {
        boolean retVal = false;

        if (null != this.prms && prms.getDBType().indexOf(SAP_ERP) > -1) {
            retVal = true;
        }

        return retVal;
    }

    /**
     * Returns the single generator created with this instance.
     */
    public IdGenerator getIdGenerator() {
        return this.idGenerator;
    }

    /**
     * Named sets, objects, filters and calendar dimensions are only dropped from the maps; the
     * volatile folder, shared null and zero identifiers and referenced object lists are left as
     * they are.
     */
    public void deleteVolatileEntities() {
        this.volatileObjectByIdentifier.clear();
        this.volatileFilterByIdentifier.clear();
        this.volatileDimensionByLevelIdentifier.clear();
        this.volatileNamedSet.clear();
        // Calculated members are also removed from their hierarchy, using the hierarchy returned
        // by the stored value.
        for (Map.Entry<String, CalculatedMember> entry : this.volatileCalculatedMember.entrySet()) {
            CalculatedMember tmpCalculatedMember = entry.getValue();
            Hierarchy hierarchy = tmpCalculatedMember.getHierarchy();
            // At most one member is removed per entry, and breaking right after the removal stops
            // the loop over a list that was just changed.
            for(CalculatedMember c : hierarchy.getCalculatedMembers()){
                if(c.getIdentifier() == tmpCalculatedMember.getIdentifier()){
                    hierarchy.getCalculatedMembers().remove(c);
                    break;
                }
            }
        }
        // Cleared last, after its entries were needed to reach the hierarchies.
        this.volatileCalculatedMember.clear();
    }

    @Override
    public BusinessObject getConditionObject(Condition condition) {
        // Predefined conditions yield null; any other condition must name a business object, or
        // safeFindObject throws.
        if (condition.getConditionType() == ConditionType.PREDEFINED) {
            return null;
        }
        return safeFindObject(condition.getItemIdentifier());
    }

    @Override
    public List<String> getReferencedObjects(BusinessObject object) {
        // Null for any object not produced by createObjectFromTuple, or after a new formula object
        // replaced the entry.
        return volatileReferencedObjects.get(object.getIdentifier());
    }

    /**
     * Depth-first search through folders in item order, returning the first BusinessSetAlias whose
     * business name equals setName.
     */
    private BusinessSetAlias getBusinessSetFilter(BusinessItem item, String setName) {
        if (item instanceof BusinessSetAlias && item.getBusinessName().equals(setName)) {
            return (BusinessSetAlias)item;
        }
        // Only folders are descended into; other non-matching items end their branch.
        if (item instanceof Folder) {
            Folder folder = (Folder)item;
            for (BusinessItem child : folder.getBusinessItems()) {
                BusinessSetAlias set = getBusinessSetFilter(child, setName);
                if (set != null) {
                    return set;
                }
            }
        }
        return null;
    }

    @Override
    public BusinessSetAlias getBusinessSetFilter(String setName) {
        // The search starts at the universe's root folder.
        Folder root = universe.getRootFolder();
        return this.getBusinessSetFilter(root, setName);
    }

}
