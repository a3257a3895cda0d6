/*
 * Walks the reference graph of universe business objects, filters and aggregate-aware parts to
 * collect the tables, objects, columns and aware calls they depend on, and decodes their select,
 * where and join expressions to SQL with a QuerySQLDecoder, adding decoded prompts to the shared
 * PromptDictionary. Table collection recurses from an item's SQL binding into each referenced
 * object and into the aware part that the AggregateAwareContext chooses. It stores each item's
 * tables in the consumption universe cache, so later calls reuse them. Cycle and validity checks
 * grow an ItemReferenceTree along the path from the root item and report the first
 * AggregateAwareStatus other than NO_ERROR. A last group of methods scans decoded SQL text with
 * SQLString to find group and analytical functions and the columns that their OVER and WITHIN
 * GROUP clauses use without aggregation.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.SqlPart;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Reference Analyzer to find which objects is aggregate aware.
 *
 */
public class ReferenceAnalyzer
{
    /**
     * Tells table collection whether the extra tables declared on a binding go into the result
     * (INCLUDE) or are left out (IGNORE). The value is also passed to the consumption universe as
     * part of the cache key, so the two behaviors are cached separately.
     */
    public enum ExtraTablesBehavior
    {
        INCLUDE,
        IGNORE;
    }

    /**
     * This method get access to the prompt dictionary
     */
    public PromptDictionary getPromptDictionary()
    {
        return this.promptDictionary;
    }

    /**
     * This structure contains a reference description of an expression
     */
    public final class ItemReference implements Comparable<ItemReference>
    {
        /**
         * Identifier of the referenced item. getDirectReferences leaves it null when the
         * referenced object is missing or is not a BusinessItem, and checkReference turns that
         * null into a bad-reference status.
         */
        public final String        identifier;
        public final ReferenceType type;

        public ItemReference(String uri, ReferenceType type)
        {
            this.identifier = uri;
            this.type = type;
        }

        @Override
        public String toString()
        {
            return identifier + " " + type;
        }

        /**
         * Orders by identifier first and then by the declaration order of the reference type, so
         * two references are equal only when both match. Both identifiers must be non-null for the
         * comparison to work.
         */
        public int compareTo(ItemReference other)
        {
            if (!this.identifier.equals(other.identifier))
                return this.identifier.compareTo(other.identifier);
            else if (this.type != other.type)
                return this.type.compareTo(other.type);

            return 0;
        }
    }

    /**
     * This structure is used to check if a reference is already used
     */
    public class ItemReferenceTree
    {
        /**
         * The reference this node stands for. Its type also tells hasCrossOrBadReferences which
         * expression of the item to parse: OBJECT_SELECT parses the result and other types parse
         * the filter.
         */
        ItemReference                      ref;
        /**
         * Link toward the root, null at the root; both upward searches follow only these links.
         */
        ItemReferenceTree                  parentRef;
        /**
         * Set when the node was added from inside an aggregate-aware part.
         * IsAggregateAwareInUpward reads it to detect an aware call nested below another one.
         */
        public boolean                     isAggregateAwareFound = false;

        /**
         * Only appended to and cleared; among the shown methods, only toString reads the children,
         * so the searches depend on the parent links alone.
         */
        final ArrayList<ItemReferenceTree> children              = new ArrayList<>();

        public ItemReferenceTree(String uri, ReferenceType type, ItemReferenceTree pParent)
        {
            this.ref = new ItemReference(uri, type);
            this.parentRef = pParent;
            this.children.ensureCapacity(2);
        }

        public String toString()
        {
            return ref.toString() + " " + this.children;
        }

        /**
         * Turns the node into a new root: it drops the parent link and the children but leaves
         * isAggregateAwareFound as it was.
         */
        void reset(String uri, ReferenceType type)
        {
            this.ref = new ItemReference(uri, type);
            this.parentRef = null;
            this.children.clear();
        }

        /**
         * Tests this node and then each ancestor up to the root for the same identifier and type;
         * a match means the reference already lies on the current path, i.e. a cycle. The same
         * identifier with another type, for example OBJECT_SELECT against OBJECT_WHERE, does not
         * match, so an object may reference its own where part from its select.
         */
        public boolean IsReferenceInUpward(String uri, ReferenceType type)
        {
            if (this.ref.identifier.equals(uri) && this.ref.type == type)
                return true;

            ItemReferenceTree parent = parentRef;
            while (parent != null)
            {
                if (parent.ref.identifier.equals(uri) && parent.ref.type == type)
                    return true;

                parent = parent.parentRef;
            }

            return false;
        }

        /**
         * Returns true if this node or any ancestor was added from inside an aware part. The walk
         * starts at this node, so a node that is itself flagged counts.
         */
        public boolean IsAggregateAwareInUpward()
        {
            ItemReferenceTree parent = this;
            while (parent != null)
            {
                if (parent.isAggregateAwareFound)
                    return true;

                parent = parent.parentRef;
            }

            return false;
        }

        /**
         * Creates a child linked back to this node, flags it when the reference comes from inside
         * an aware part, records it, and returns it so the caller can recurse with the child as
         * the new parent.
         */
        public ItemReferenceTree AddChildReference(String uri, ReferenceType type, boolean inAggregateAwareFunction)
        {
            ItemReferenceTree treeRefs = new ItemReferenceTree(uri, type, this);
            treeRefs.isAggregateAwareFound = inAggregateAwareFunction;
            children.add(treeRefs);
            return treeRefs;
        }
    }

    private final static ILogger                 LOGGER                   = LoggerManager.getLogger(ReferenceAnalyzer.class);

    /**
     * Separator placed between the messages that checkParserState joins into one exception text.
     */
    private final static char                    endOfLine                = '\n';

    /**
     * Shared array that getRefTypesForSqlPart returns for SqlPart.ANY; callers only read it.
     */
    private final static ReferenceType[]         SELECT_AND_WHERE_REFTYPES= { ReferenceType.OBJECT_SELECT, ReferenceType.OBJECT_WHERE };

    /**
     * Held as the implementation class because the cache, the solver and the identifier lookups
     * are reached through it.
     */
    private final QueryUniverseImpl              queryUniverse;

    /**
     * Data foundation of the universe's first binding set, null when that set is not an SQL
     * binding set; it is passed to every QuerySQLDecoder this class creates.
     */
    private final DataFoundation                 dataFoundation;

    /**
     * Universe parameters that list the group and analytical functions and tell whether OVER
     * clauses are supported; the SQL text scans rely on them.
     */
    private final PrmProperties                  prms;
    /**
     * Receives the prompts found while decoding and supplies the locale used by every decode call.
     */
    private final PromptDictionary               promptDictionary;

    /**
     * Creates a Reference Analyser for an universe.
     * 
     * @param queryUniverse
     *            The universe to analyse.
     * @param promptDictionary
     *            The prompt dictionary.
     */
    public ReferenceAnalyzer(QueryUniverse queryUniverse, PromptDictionary promptDictionary)
    {
        // The cast requires the QueryUniverseImpl implementation; any other QueryUniverse raises
        // ClassCastException.
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;
        // Only the first binding set is examined, and get(0) throws when the universe has no
        // binding sets.
        BindingSet set = this.queryUniverse.getUniverse().getBindingSets().get(0);
        this.dataFoundation = (set instanceof SQLBindingSet) ? ((SQLBindingSet) set).getDataFoundation() : null;
        this.promptDictionary = promptDictionary;
        this.prms = ((QueryUniverseImpl) queryUniverse).getUniversePrms();
    }

    /******************************************************************
     * Tables methods
     ******************************************************************/

    /**
     * This method finds all tables referenced in the select and where clauses.
     * @param businessItem object to parse.
     * @param rReferencedTables result tables
     * @param aggregateAwareContext
     */
    public void getDownwardTables(Object businessItem, Collection<Table> rReferencedTables, AggregateAwareContext aggregateAwareContext)
    {
        // Dispatches on the runtime type to the Filter, BusinessObject or AggregateAwarePart
        // overload. Any other type is logged and raised as an internal error; a null item reaches
        // the else branch, where getClass throws NullPointerException.
        if (businessItem instanceof Filter)
            getDownwardTables((Filter) businessItem, rReferencedTables, aggregateAwareContext);
        else if (businessItem instanceof BusinessObject)
            getDownwardTables((BusinessObject) businessItem, rReferencedTables, aggregateAwareContext);
        else
            if (businessItem instanceof AggregateAwarePart)
                getDownwardTables((AggregateAwarePart) businessItem, rReferencedTables, aggregateAwareContext);
            else
            {
                String sMessage = "unexpected type: " + businessItem.getClass();
                ReferenceAnalyzer.LOGGER.error(sMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, sMessage);
            }
    }

   
    
    /**
     * This method finds all tables referenced in the select and where 
     * @param object
     * @param refTables result
     */
    public void getDownwardTables(BusinessObject object, Collection<Table> refTables, AggregateAwareContext awareCtx)
    {
        // rRefObjects is shared by the SELECT and WHERE passes, so an object reference already
        // walked in the select pass is not walked again in the where pass. The result collection
        // is cleared first, so on return it holds only this object's tables.
        Collection<ItemReference> rRefObjects = new LinkedList<>();
        refTables.clear();
        addDownwardTables(object, rRefObjects, refTables, awareCtx, SqlPart.SELECT);
        addDownwardTables(object, rRefObjects, refTables, awareCtx, SqlPart.WHERE);
    }

    /**
     * This method finds all tables referenced in the where clause.
     */
    public void getDownwardWhereTables(BusinessObject object, Collection<Table> refTables, AggregateAwareContext awareCtx)
    {
        // Fresh visited list and cleared output, as in the two-pass overload, but only the where
        // expression and what it references are walked.
        Collection<ItemReference> rRefObjects = new LinkedList<>();
        refTables.clear();
        addDownwardTables(object, rRefObjects, refTables, awareCtx, SqlPart.WHERE);
    }

    /**
     * Same as getDownwardWhereTables but for the select expression; the object's extra tables are
     * added either way, since this path always uses INCLUDE.
     */
    public void getDownwardSelectTables(BusinessObject object, Collection<Table> refTables, AggregateAwareContext awareCtx)
    {
        Collection<ItemReference> rRefObjects = new LinkedList<>();
        refTables.clear();
        addDownwardTables(object, rRefObjects, refTables, awareCtx, SqlPart.SELECT);
    }

    /**
     * Both passes run for a filter. Its select pass follows only OBJECT_SELECT references in the
     * filter expression and skips its directly referenced columns, which only the where pass adds;
     * see the six-argument filter overload.
     */
    public void getDownwardTables(Filter filter, Collection<Table> refTables, AggregateAwareContext awareCtx)
    {
        Collection<ItemReference> refObjects = new LinkedList<>();
        refTables.clear();

        addDownwardTables(filter, refObjects, refTables, awareCtx, SqlPart.SELECT);
        addDownwardTables(filter, refObjects, refTables, awareCtx, SqlPart.WHERE);
    }

    /**
     * This method finds all tables referenced in the aggregate aware part.
     * 
     * @param awarePart
     *            The aware part to analyse.
     * @param referencedTables
     *            All referenced tables.
     */
    public void getDownwardTables(AggregateAwarePart awarePart, Collection<Table> referencedTables, AggregateAwareContext awareContext)
    {
        // The aware part's tables for both passes are merged into the cleared output; each pass
        // reads the cache for the part separately.
        Collection<ItemReference> referencedObjects = new LinkedList<>();
        referencedTables.clear();

        addDownwardTables(awarePart, referencedObjects, referencedTables, awareContext, SqlPart.SELECT);
        addDownwardTables(awarePart, referencedObjects, referencedTables, awareContext, SqlPart.WHERE);
    }

    /**
     * Public entry that always includes extra tables. Callers can pass their own rRefObjects to
     * share one visited list across several calls.
     */
    public void addDownwardTables(BusinessObject object, Collection<ItemReference> rRefObjects, Collection<Table> rRefTables, AggregateAwareContext awareCtx, SqlPart sqlPart)
    {
        addDownwardTables(object, rRefObjects, rRefTables, awareCtx, sqlPart, ExtraTablesBehavior.INCLUDE);
    }

    
    /**
     * Looks up the cache keyed by context, object, extra-table behavior and SQL part. On a miss it
     * walks the object's SQL binding into a fresh list and stores that list, so the cache holds
     * only this object's tables. A cache hit does not add the object's nested references to
     * rRefObjects. Cached or new, the tables are merged into rRefTables without duplicates.
     */
    private void addDownwardTables(BusinessObject object, Collection<ItemReference> rRefObjects, Collection<Table> rRefTables,
                                                        AggregateAwareContext awareCtx, SqlPart sqlPart, ExtraTablesBehavior extraTablesBehavior)
    {
        Collection<Table> cachedTables = this.queryUniverse.getConsumptionUniverse().getReferencedTables(awareCtx, object, extraTablesBehavior, sqlPart);
        if (cachedTables == null)
        {
            cachedTables = new ArrayList<>();
            SQLBinding binding = BindingHelper.getSQLBinding(object);
            addDownwardTables(binding, rRefObjects, cachedTables, awareCtx, sqlPart, extraTablesBehavior);
            this.queryUniverse.getConsumptionUniverse().setReferencedTables(awareCtx, object, extraTablesBehavior, cachedTables, sqlPart);
        }
        
        for (Table t : cachedTables)
        {
            addIfNotPresent(rRefTables, t);
        }
    }


    /**
     * Collects one binding's tables for the given part: extra tables when asked for, tables named
     * directly in the chosen expression, the table of every column in it, then the tables of every
     * referenced object, and last the tables of the aware parts that the context chooses.
     */
    private void addDownwardTables(SQLBinding binding, Collection<ItemReference> rRefObjects, Collection<Table> rRefTables, AggregateAwareContext awareCtx, SqlPart nType,
                                   ExtraTablesBehavior extraTablesBehavior)
    {
        // Add the extra tables (it is the hidden result)
        if (extraTablesBehavior==ExtraTablesBehavior.INCLUDE)
        {
            Table[] aArrayExtraTables = binding.getExtraTables().toArray(new Table[0]);
            for (Table extraTable : aArrayExtraTables)
                addIfNotPresent(rRefTables, extraTable);
        }

        // Add filter directly referenced tables
        EncodedExpression aExpression = nType == SqlPart.SELECT ?  binding.getResult() : binding.getFilter();
        if (aExpression != null)
        {
            // Explicit TABLE references are added first. addDirectTables below adds them again
            // from the same parts, but both steps skip tables already present.
            Collection<Table> isolatedTables = getIsolatedTables(aExpression);
            for (Table isolatedTable : isolatedTables)
            {
                if (!rRefTables.contains(isolatedTable))
                {
                    rRefTables.add(isolatedTable);
                }
            }
            List<Column> aSelectColumns = BindingHelper.getColumns(aExpression, false);
            addDirectTables(aSelectColumns, rRefTables, aExpression);
        }

        // Look for all linked objects
        Collection<ParsedReferencePart> objReferences = new LinkedList<>();
        // Object references are gathered from both the result and the filter whatever nType is, so
        // a select pass also follows objects named in the where clause.
        addReferenceParts(binding.getResult(), ReferenceAnalyzer.SELECT_AND_WHERE_REFTYPES, objReferences);
        addReferenceParts(binding.getFilter(), ReferenceAnalyzer.SELECT_AND_WHERE_REFTYPES, objReferences);

        // Add tables given by all linked objects
        for (ParsedReferencePart objReference : objReferences)
        {
            // References are keyed by identifier and type: the same object referenced once in
            // select mode and once in where mode is walked once per mode.
            ItemReference refObject = new ItemReference(EncodeDecodeHelper.getIdentifier(objReference.getReferencedObject()), objReference.getReferenceType());
            boolean bExist = false;
            for (ItemReference item : rRefObjects)
            {
                if (refObject.identifier.equals(item.identifier) && refObject.type == item.type)
                {
                    bExist = true;
                }
            }

            if (bExist)
            {
                continue;
            }

            // Only references that resolve to a business object are recorded and followed; filters
            // and prompts resolve to null here and are skipped without being recorded.
            BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(refObject.identifier);
            // Obj can be null (filter, prompt, ...)
            if (obj != null)
            {
                rRefObjects.add(refObject);
                // The reference type chooses the part of the referenced object to walk:
                // OBJECT_SELECT walks its result expression, any other type its filter.
                SqlPart sqlPart = refObject.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT : SqlPart.WHERE;
                // Recursion goes through the public overload, so nested objects always include
                // their extra tables even when the caller of this walk asked to ignore them.
                addDownwardTables(obj, rRefObjects, rRefTables, awareCtx, sqlPart);
            }
        }

        // Aware calls are followed only when a context exists and reports success; without that,
        // no part is chosen and no aware-part tables are added.
        if (awareCtx != null && awareCtx.isSuccessful())
        {
            addDirectTables(BindingHelper.getAwareCalls(binding), rRefObjects, rRefTables, awareCtx, nType);
        }
    }

    /**
     * Follows an already filtered list of references with the same rule as the binding walk: skip
     * a reference whose identifier and type were already visited, and record and walk only those
     * that resolve to a business object.
     */
    private void addDownwardTables(Collection<ParsedReferencePart> objReferences, Collection<ItemReference> rRefObjects, Collection<Table> rRefTables, AggregateAwareContext awareCtx)
    {
        // Add tables given by all linked objects
        for (ParsedReferencePart parsedPart : objReferences)
        {
            ItemReference refObject = new ItemReference(EncodeDecodeHelper.getIdentifier(parsedPart.getReferencedObject()), parsedPart.getReferenceType());
            boolean bExist = false;
            for (ItemReference item : rRefObjects)
            {
                if (refObject.identifier.equals(item.identifier) && refObject.type == item.type)
                {
                    bExist = true;
                }
            }

            if (bExist)
            {
                continue;
            }

            BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(refObject.identifier);

            // Obj can be null (filter, prompt, ...)
            if (obj != null)
            {
                rRefObjects.add(refObject);
                SqlPart sqlPart = refObject.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT : SqlPart.WHERE;
                addDownwardTables(obj, rRefObjects, rRefTables, awareCtx, sqlPart);
            }
        }
    }

    /**
     * Adds the table of every column and then every table referenced directly by a TABLE part. The
     * cast assumes that a TABLE reference always holds a Table.
     */
    private void addDirectTables(List<Column> columns, Collection<Table> tables, EncodedExpression encodedExpression)
    {
        // Add filter directly referenced columns
        for (Column column : columns)
        {
            addIfNotPresent(tables, column.getTable());
        }

        // add direct referenced tables
        for (ParsedPart parsedPart : encodedExpression.getParsedParts())
        {
            if (parsedPart instanceof ParsedReferencePart)
            {
                ParsedReferencePart referencePart = (ParsedReferencePart) parsedPart;
                if (referencePart.getReferenceType() == ReferenceType.TABLE)
                {
                    Table table = (Table) referencePart.getReferencedObject();
                    addIfNotPresent(tables, table);
                }
            }
        }
    }

    /**
     * Unlike addDirectTables, checks that the referenced object is really a Table before the cast,
     * and skips duplicates within its own result. A null expression raises
     * IllegalArgumentException; the caller checks for null first.
     */
    private Collection<Table> getIsolatedTables(EncodedExpression encodedExpression)
    {
        if (encodedExpression == null)
        {
            throw new IllegalArgumentException("encodedExpression cannot be null");
        }

        Collection<Table> tables = new ArrayList<>();
        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (part instanceof ParsedReferencePart)
            {
                ParsedReferencePart refPart = (ParsedReferencePart) part;
                if ((refPart.getReferenceType() == ReferenceType.TABLE) && (refPart.getReferencedObject() instanceof Table) && !tables.contains(refPart.getReferencedObject()))
                {
                    tables.add((Table) refPart.getReferencedObject());
                }
            }
        }

        return tables;
    }

    /**
     * For each aware call, asks the context for the index of the best part; a negative index means
     * no choice and the call adds nothing. Only the chosen part is walked: for a call with parts
     * [P0, P1] and best choice 1, only the tables of P1 are added.
     */
    private void addDirectTables(Iterable<AggregateAwareCall> awareCalls, Collection<ItemReference> rRefObjects, Collection<Table> rRefTables, AggregateAwareContext awareCtx, SqlPart sqlPart)
    {
        for (AggregateAwareCall awareCall : awareCalls)
        {
                int nBestChoice = awareCtx.getBestChoice(awareCall);
                if(nBestChoice>=0)
                {
                    AggregateAwarePart chosenAwarePart = awareCall.getParts().get(nBestChoice);
                    if(chosenAwarePart!=null)
                    {
                        addDownwardTables(chosenAwarePart, rRefObjects, rRefTables, awareCtx, sqlPart);
                    }
                }
        }
    }

    /**
     * Cached per context, aware part and SQL part. On a miss, adds the tables of the columns and
     * direct table references in the part's business expression, then follows the object
     * references matching the SQL part. A null business expression adds nothing, since
     * addReferenceParts ignores null.
     */
    private void addDownwardTables(AggregateAwarePart awarePart, Collection<ItemReference> referencedObjects, Collection<Table> referencedTables, AggregateAwareContext awareCtx,
                                            SqlPart sqlPart)
    {
        Collection<Table> cachedTables = this.queryUniverse.getConsumptionUniverse().getReferencedTables(awareCtx, awarePart, sqlPart);

        if (cachedTables == null)
        {
            cachedTables = new ArrayList<>();
            
            if (awarePart.getBusinessExpression() != null)
            {
                List<Column> columns = BindingHelper.getColumns(awarePart.getBusinessExpression(), false);
                addDirectTables(columns, cachedTables, awarePart.getBusinessExpression());
            }
            Collection<ParsedReferencePart> objReferences = new ArrayList<>();
            ReferenceAnalyzer.addReferenceParts(awarePart.getBusinessExpression(), ReferenceAnalyzer.getRefTypesForSqlPart(sqlPart), objReferences);
            addDownwardTables(objReferences, referencedObjects, cachedTables, awareCtx);
            this.queryUniverse.getConsumptionUniverse().setReferencedTables(awareCtx, awarePart, cachedTables, sqlPart);
        }
        
        for(Table t : cachedTables)
        {
            addIfNotPresent(referencedTables, t);
        }
    }

    /**
     * Cached wrapper for filters. The cache key always uses INCLUDE, matching the traversal it
     * triggers on a miss, and the cached tables are merged into the output without duplicates.
     */
    private void addDownwardTables(Filter filter, Collection<ItemReference> rRefObjects, Collection<Table> tables, AggregateAwareContext awareCtx, SqlPart nType)
    {
        // Decode BOBJ filter
        Collection<Table> cachedTables = this.queryUniverse.getConsumptionUniverse().getReferencedTables(awareCtx, filter, ExtraTablesBehavior.INCLUDE, nType);
        if(cachedTables==null)
        {
            cachedTables = new ArrayList<>();
            addDownwardTables(filter, rRefObjects, cachedTables, awareCtx, nType, ExtraTablesBehavior.INCLUDE);
            this.queryUniverse.getConsumptionUniverse().setReferencedTables(awareCtx, filter, ExtraTablesBehavior.INCLUDE, cachedTables, nType);
        }
        for(final Table t : cachedTables)
        {
            addIfNotPresent(tables, t);
        }
    }

    /**
     * The binding is cast to SQLBinding without a check, so the filter must have an SQL binding.
     */
    private void addDownwardTables(Filter filter, Collection<ItemReference> rRefObjects, Collection<Table> tables, AggregateAwareContext awareCtx, SqlPart nType, ExtraTablesBehavior extraTablesBehavior)
    {
        // Decode BOBJ filter
        final SQLBinding binding = (SQLBinding) BindingHelper.getBinding(filter);
        
        // Include Extra tables if used in the sql query
        if(extraTablesBehavior!=ExtraTablesBehavior.IGNORE)
        {
            final Table[] aArrayExtraTables = binding.getExtraTables().toArray(new Table[0]);
            for (final Table t : aArrayExtraTables)
                addIfNotPresent(tables, t);
        }

        // Add filter directly referenced tables
        if (binding.getFilter() != null)
        {
            // Columns and direct table references are added only in the WHERE pass; the SELECT
            // pass adds only the tables reached through OBJECT_SELECT references and aware calls.
            if (nType == SqlPart.WHERE)
            {
                if (binding.getFilter() != null)
                {
                    List<Column> aFilterColumns = BindingHelper.getColumns(binding.getFilter(), false);

                    addDirectTables(aFilterColumns, tables, binding.getFilter());
                }
            }

            // Look for all linked objects
            Collection<ParsedReferencePart> parts = new LinkedList<>();
            addReferenceParts(binding.getFilter(), ReferenceAnalyzer.getRefTypesForSqlPart(nType), parts);
            addDownwardTables(parts, rRefObjects, tables, awareCtx);

            // Here aware calls need only a non-null context, not a successful one, and the chosen
            // parts are always walked in SELECT mode.
            if (awareCtx != null)
            {
                addDirectTables(binding.getFilter().getAwareCalls(), rRefObjects, tables, awareCtx, SqlPart.SELECT);
            }
        }
    }

    /**
     * Appends every reference part whose type is in matchTypes, in expression order and with
     * duplicates kept; a null expression adds nothing. The break stops checking types once one
     * matches, so a part is added only once.
     */
    private static void addReferenceParts(EncodedExpression expression, ReferenceType[] matchTypes, Collection<ParsedReferencePart> matchParts)
    {
        if (expression != null)
        {
            for (ParsedPart part : expression.getParsedParts())
            {
                if (part instanceof ParsedReferencePart)
                {
                    ParsedReferencePart refPart = (ParsedReferencePart) part;
                    ReferenceType refType = refPart.getReferenceType();
                    for (ReferenceType matchType : matchTypes)
                    {
                        if (refType == matchType)
                        {
                            matchParts.add(refPart);
                            break;
                        }
                    }
                }
            }
        }
    }

    /******************************************************************
     * Object methods
     ******************************************************************/

    /**
     * This method finds all objects referenced in the select and where clauses
     */
    private void getDownwardObjects(Entity object, Collection<String> rRefObjects, AggregateAwareContext awareCtx)
    {
        // Clears the output, gathers references from both the select and where parts into one
        // visited list, and then keeps only the distinct identifiers, dropping the reference
        // types.
        rRefObjects.clear();

        Collection<ItemReference> newRefObjects = new ArrayList<>();
        addDownwardObjects(object, newRefObjects, awareCtx, SqlPart.SELECT);
        addDownwardObjects(object, newRefObjects, awareCtx, SqlPart.WHERE);
        for (ItemReference refObject : newRefObjects)
        {
            addIfNotPresent(rRefObjects, refObject.identifier);
        }
    }

    /**
     * This method finds all objects referenced in the given sql part
     */
    private void addDownwardObjects(Entity object, Collection<ItemReference> rRefObjects, AggregateAwareContext awareCtx, SqlPart sqlPart)
    {
        // A business object can be walked in select, where or both (ANY). A filter has only a
        // where part, so SELECT alone adds nothing for it; any other entity, null included, adds
        // nothing.
        if (object instanceof BusinessObject)
        {
            SQLBinding binding = getSqlBinding((BusinessObject) object);
            if (sqlPart == SqlPart.SELECT || sqlPart == SqlPart.ANY)
                addDownwardObjects(binding.getResult(), rRefObjects, awareCtx);
            if (sqlPart == SqlPart.WHERE || sqlPart == SqlPart.ANY)
                addDownwardObjects(binding.getFilter(), rRefObjects, awareCtx);
        }
        else if (object instanceof Filter)
        {
            SQLBinding binding = (SQLBinding) BindingHelper.getBinding((Filter) object);
            if (sqlPart == SqlPart.WHERE || sqlPart == SqlPart.ANY)
                addDownwardObjects(binding.getFilter(), rRefObjects, awareCtx);
        }
    }

    /**
     * Deduplicates by identifier only, ignoring type, so an object already seen is never walked
     * again in another mode; this is also what stops cycles. Each new reference is recorded before
     * recursing, then its object is walked in the mode that the reference type gives.
     */
    private void addDownwardObjects(BusinessSQLEncodedExpression expression, Collection<ItemReference> refObjects, AggregateAwareContext awareCtx)
    {
        if (expression != null)
        {
            Collection<ItemReference> refs = getDirectReferences(expression);

            for (ItemReference ref : refs)
            {
                boolean alreadyInCollection = false;
                for (ItemReference existingRef : refObjects)
                {
                    if (Objects.equals(ref.identifier, existingRef.identifier))
                    {
                        alreadyInCollection = true;
                    }
                }

                if (!alreadyInCollection)
                {
                    refObjects.add(ref);
                    BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
                    addDownwardObjects(object, refObjects, awareCtx, ref.type == ReferenceType.OBJECT_SELECT ? SqlPart.SELECT : SqlPart.WHERE);
                }
            }
        }
    }

    /**
     * This method find if a universe objects or a sub object is aggregate aware
     */
    public boolean isAggregateAwareInDownward(Entity object)
    {
        // Checks the object itself first, then each object reachable from its select or where
        // expressions; the walk uses no aware context, so every object is examined, not only those
        // behind chosen parts.
        if (isAggregateAware(object))
            return true;
        ArrayList<String> downwardObjects = new ArrayList<>();
        getDownwardObjects(object, downwardObjects, null);
        for (String identifier : downwardObjects)
        {
            BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(identifier);
            if (obj != null && isAggregateAware(obj))
                return true;
        }
        return false;
    }

    /******************************************************************
     * Aggregate aware call methods
     ******************************************************************/

    /**
     * Returns the aware calls of the select expression of an object, without looking at sub objects.
     */
    public Collection<AggregateAwareCall> getAwareCallsInSelect(Entity object)
    {
        // Only the object's own result expression is read; anything other than a business object
        // gives an empty collection.
        Collection<AggregateAwareCall> awareCalls = new ArrayList<>();

        if (object instanceof BusinessObject)
        {
            SQLBinding sqlBinding = getSqlBinding((BusinessObject) object);
            addAwareCalls(awareCalls, sqlBinding.getResult());
        }
        return awareCalls;
    }

    /**
     * Returns the aware calls of the where expression of an object or filter, without looking at sub objects.
     */
    public Collection<AggregateAwareCall> getAwareCallsInWhere(Entity object)
    {
        // Objects and filters both expose their where calls through the filter expression; any
        // other entity gives an empty collection.
        Collection<AggregateAwareCall> awareCalls = new ArrayList<>();

        if (object instanceof BusinessObject)
        {
            SQLBinding sqlBinding = getSqlBinding((BusinessObject) object);
            addAwareCalls(awareCalls, sqlBinding.getFilter());
        }
        else if (object instanceof Filter)
        {
            SQLBinding sqlBinding = (SQLBinding) BindingHelper.getBinding((Filter) object);
            addAwareCalls(awareCalls, sqlBinding.getFilter());
        }

        return awareCalls;
    }

    /**
     * Calls already present, by equals, are added once; a null expression adds nothing.
     */
    private void addAwareCalls(Collection<AggregateAwareCall> awareCalls, BusinessSQLEncodedExpression expression)
    {
        if (expression != null)
        {
            List<AggregateAwareCall> calls = expression.getAwareCalls();
            for (AggregateAwareCall call : calls)
            {
                addIfNotPresent(awareCalls, call);
            }
        }
    }

    /**
     * Turns a missing binding into a logged internal error, so callers can use the returned
     * binding without a null check.
     */
    private SQLBinding getSqlBinding(BusinessObject object)
    {
        SQLBinding sqlBinding = BindingHelper.getSQLBinding(object);
        if (sqlBinding != null)
            return sqlBinding;

        String sMessage = "No Binding for object " + object;
        LOGGER.error(sMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, sMessage);
    }

    /**
     * ANY maps to the shared select-and-where array, SELECT and WHERE to one-element arrays, and
     * any other SqlPart matches no reference type, so nothing is followed.
     */
    private static ReferenceType[] getRefTypesForSqlPart(SqlPart sqlpart)
    {
        switch (sqlpart)
        {
            case ANY:
                return SELECT_AND_WHERE_REFTYPES;
            case SELECT:
                return new ReferenceType[] { ReferenceType.OBJECT_SELECT };
            case WHERE:
                return new ReferenceType[] { ReferenceType.OBJECT_WHERE };
            default:
                return new ReferenceType[] {};
        }
    }

    /**
     * This method find if an item is Aware. Calculated aware if the calculation is in the select or in the where clause.
     */
    private AggregateAwareType getAggregateAwareType(Object object)
    {
        // Scans the result and filter expressions for AWARE_CALL reference parts and combines the
        // two flags: select only gives SELECT, where only gives WHERE, both give SELECT_AND_WHERE
        // and neither gives NONE. A filter can set only the where flag, so it yields WHERE or
        // NONE; any other type yields NONE.
        AggregateAwareType awareType = AggregateAwareType.NONE;
        boolean awareCallInSelect = false;
        boolean awareCallInWhere = false;
        if (object instanceof BusinessObject)
        {

            BusinessObject busObj = (BusinessObject) object;
            // getSqlBinding throws when the object has no SQL binding, so an unbound object fails
            // here rather than counting as not aware.
            EntityBinding binding = getSqlBinding(busObj);
            
            // Check the select binding
            if (binding instanceof SQLBinding)
            {
                BusinessSQLEncodedExpression result = ((SQLBinding) binding).getResult();
                if (result != null)
                {
                    for (ParsedPart part : result.getParsedParts())
                    {
                        if (part instanceof ParsedReferencePart)
                        {
                            ParsedReferencePart refPart = (ParsedReferencePart) part;
                            if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
                            {
                                awareCallInSelect = true;
                                break;
                            }
                        }
                    }
                }

                BusinessSQLEncodedExpression filter = ((SQLBinding) binding).getFilter();

                if (filter != null)
                {
                    for (ParsedPart part : filter.getParsedParts())
                    {
                        if (part instanceof ParsedReferencePart)
                        {
                            ParsedReferencePart refPart = (ParsedReferencePart) part;
                            if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
                            {
                                awareCallInWhere = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        else if (object instanceof Filter)
        {
            Filter filter = (Filter) object;
            EntityBinding binding = BindingHelper.getBinding(filter);

            if (binding instanceof SQLBinding)
            {
                SQLBinding sqlBinding = (SQLBinding) binding;
                if (sqlBinding.getFilter() != null)
                {
                    for (ParsedPart part : sqlBinding.getFilter().getParsedParts())
                    {
                        if (part instanceof ParsedReferencePart)
                        {
                            ParsedReferencePart refPart = (ParsedReferencePart) part;
                            if (refPart.getReferenceType() == ReferenceType.AWARE_CALL)
                            {
                                awareCallInWhere = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (awareCallInSelect && awareCallInWhere == false)
        {
            awareType = AggregateAwareType.SELECT;
        }
        else if (awareCallInSelect == false && awareCallInWhere)
        {
            awareType = AggregateAwareType.WHERE;
        }
        else
        {
            if (awareCallInSelect && awareCallInWhere)
                awareType = AggregateAwareType.SELECT_AND_WHERE;
        }

        return awareType;
    }

    /**
     * This method find if an item is Aware. Calculated aware if the calculation is in the select or in the where clause.
     */
    private boolean isAggregateAware(Entity object)
    {
        return getAggregateAwareType(object) != AggregateAwareType.NONE;
    }

    /******************************************************************
     * Global methods
     ******************************************************************/

    /**
     * Check if a BusinessObject is constant.
     * 
     * @param obj
     *            The BusinessObject to check.
     * @return true: The BusinessObject is constant, otherwise false.
     */
    public boolean isConstant(BusinessObject obj, AggregateAwareContext awareContext, ExtraTablesBehavior extraTablesBehavior)
    {
        // An object is constant when its decoded select carries no volatile-view marker and no
        // table is reachable from its select part; for example, a select of a literal with no
        // extra tables gives an empty table list and true.
        boolean bVolatileView = false;

        // Decoding here uses no aware context and no from-clause aliases, yet still adds any
        // decoded prompts to the prompt dictionary.
        String sTmp = getSelectSql(obj, null, null);

        if (sTmp != null && sTmp.length() > 0)
        {
            // Decoded SQL that contains this substring is treated as a volatile view.
            bVolatileView = sTmp.contains("MS___");
        }

        // A volatile view is never considered constant
        if (bVolatileView)
            return false;

        // Get all the referenced tables.
        Collection<ItemReference> refObjects = new LinkedList<ItemReference>();
        Collection<Table> tables = new ArrayList<Table>();
        // The caller's extra-table behavior applies to this object only; with IGNORE its own extra
        // tables do not count, but objects it references still add theirs.
        addDownwardTables(obj, refObjects, tables, awareContext, SqlPart.SELECT, extraTablesBehavior);
        
        // If there is a Table referenced the this universe elements,
        // so it is not a constant
        return tables.size() == 0;
    }

    /**
     * This method finds if this item has any analytical function
     * @return boolean
     */
    public boolean hasAnyAnalyticalFunction(BusinessObject obj, AggregateAwareContext awareContext)
    {
        // The root is the object itself in select mode, so a reference back to it from its result
        // expression is caught as a cross reference.
        ItemReferenceTree rootRef = new ItemReferenceTree(obj.getIdentifier(), ReferenceType.OBJECT_SELECT, null);
        return hasAnalyticalFunction(obj, rootRef, awareContext);
    }

    /**
     * This method finds if this item has any analytical function
     * @return boolean
     */
    private boolean hasAnalyticalFunction(BusinessObject obj, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
    {
        // With a context, each select aware call contributes only its best-choice part. If no
        // chosen part contains an analytical function, the object's plain result expression is
        // checked as well.
        if (awareContext != null && isAggregateAware(obj))
        {
            Collection<AggregateAwareCall> selectAwareCalls = getAwareCallsInSelect(obj);
            AggregateAwarePart part;
            
            for(AggregateAwareCall pCall : selectAwareCalls)
            {
                // determine part
                int nBestChoice = awareContext.getBestChoice(pCall);
                part = null;
                if(nBestChoice>=0)
                {
                    part = pCall.getParts().get(nBestChoice);
                }

                // check recursively if the chosen aware part has analytical functions
                if(part!=null && hasAnalyticalFunction(part.getBusinessExpression(), parentRef, awareContext))
                  return true;
            }
        }

        return hasAnalyticalFunction(getSqlBinding(obj).getResult(), parentRef, awareContext);

    }

    /**
     * This method finds if this expression has an analytical function
     * @param expression to check
     * @return boolean
     */
    private boolean hasAnalyticalFunction(BusinessSQLEncodedExpression expression, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
    {
        // Each referenced object is recorded under parentRef and then checked through the public
        // entry, which starts a new tree rooted at that object.
        if (expression.isAnalyticalFunction())
            return true;

        // check for nested references
        Collection<ItemReference> refs = getDirectReferences(expression);

        for (ItemReference ref : refs)
        {
            // A reference already on the path from the root raises a CrossReference internal error
            // instead of recursing.
            if (parentRef.IsReferenceInUpward(ref.identifier, ref.type))
            {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference, null);
            }

            parentRef.AddChildReference(ref.identifier, ref.type, false);

            BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);

            if (hasAnyAnalyticalFunction(object, awareContext))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * This method determines whether the object requires a GROUP BY clause
     */
    public boolean isGroup(BusinessObject object, AggregateAwareContext awareContext)
    {
        // The answer is cached per context and object in the consumption universe, so a hit skips
        // the whole walk.
        Boolean cachedInfo = queryUniverse.getConsumptionUniverse().isGroupInContext(awareContext, object);
        if (cachedInfo != null)
        {
            return cachedInfo;
        }
        
        // The walk starts from a fresh tree rooted at this object in select mode, and its result
        // is stored before it is returned.
        ItemReferenceTree rootRef = new ItemReferenceTree(object.getIdentifier(), ReferenceType.OBJECT_SELECT, null);
        boolean uncachedValue = isGroup(object, rootRef, awareContext);
        queryUniverse.getConsumptionUniverse().setGroupInContext(awareContext, object, uncachedValue);
        return uncachedValue;
    }

    /**
     * This method determines whether the object requires a GROUP BY clause
     */
    private boolean isGroup(BusinessObject obj, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
    {
        // With a context, only the best-choice part of each select aware call is checked; a
        // negative choice skips that call. The plain result expression is checked afterwards in
        // any case.
        if (awareContext != null && isAggregateAware(obj))
        {
            Collection<AggregateAwareCall> selectAwareCalls = getAwareCallsInSelect(obj);
            AggregateAwarePart part;
            
            // if the aware call is in the select, we only need to check the chosen part
            for(AggregateAwareCall pCall : selectAwareCalls)
            {
                // determine part
                int nBestChoice = awareContext.getBestChoice(pCall);
                part = null;
                if(nBestChoice>=0)
                {
                    part = pCall.getParts().get(nBestChoice);
                }

                if(part!=null && isGroup(part.getBusinessExpression(), parentRef, awareContext))
                  return true;
            }
        }

        return isGroup(getSqlBinding(obj).getResult(), parentRef, awareContext);
    }

    /**
     * This method determines whether the expression requires a GROUP BY clause
     */
    private boolean isGroup(BusinessSQLEncodedExpression expression, ItemReferenceTree parentRef, AggregateAwareContext awareContext)
    {
        // An expression needs GROUP BY when isGroupFunction reports true for it, or when any
        // object it references needs one; e.g. an object whose result only references an
        // aggregated object is itself grouped.
        if (expression.isGroupFunction())
            return true;

        // check for nested references
        Collection<ItemReference> refs = getDirectReferences(expression);

        for (ItemReference ref : refs)
        {
            if (parentRef.IsReferenceInUpward(ref.identifier, ref.type))
            {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference, null);
            }

            parentRef.AddChildReference(ref.identifier, ref.type, false);

            BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);

            // Nested objects go through the cached public entry, so each referenced object's
            // answer is computed once per context.
            if (isGroup(object, awareContext))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the Sql of an entity.
     * 
     * @param object
     *            The Entity to decode.
     * @param awareContext
     *            the AggregateAware context.
     * @param fromClauseTables
     *            the from clause tables that may be used in the where clause part.
     * @return The Sql decoded.
     */
    public String getSelectSql(BusinessObject object, AggregateAwareContext awareContext, HashMap<Table, String> fromClauseTables)
    {
        // Builds a new decoder for each call with the aware context and the from-clause table
        // aliases, decodes the result expression together with the binding's aware calls and
        // embedded sub-selects, and then merges the prompts found into the prompt dictionary.
        SQLBinding binding = getSqlBinding(object);
        QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, fromClauseTables, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
        DecoderResult result = parser.decodeExpression(binding.getResult(), BindingHelper.getAwareCalls(binding), BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());
        
        // The DataFederator expression is kept unchanged
        if (this.dataFoundation.isDataFederator())
            result.setDecodedExpression(result.getDecodedExpression());
        
        // Prompts are added as a side effect, so even callers that only inspect the SQL add to the
        // dictionary.
        this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());

        return result.getDecodedExpression();
    }

    /**
     * Get the where sql of an object
     * @param object
     * @param awareContext
     * @param fromClauseTables
     */
    public QuerySQLDecoderResult getWhereSql(BusinessObject object, AggregateAwareContext awareContext, HashMap<Table, String> fromClauseTables)
    {
        // Same path as getSelectSql but for the filter expression. The decoder result is cast to
        // QuerySQLDecoderResult, so the decoder must return that type.
        SQLBinding binding = getSqlBinding(object);
        QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, fromClauseTables, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
        DecoderResult result = parser.decodeExpression(binding.getFilter(), BindingHelper.getAwareCalls(binding), BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());
        
        // The DataFederator expression is kept unchanged
        if (this.dataFoundation.isDataFederator())
            result.setDecodedExpression(result.getDecodedExpression());
        
        this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());

        return (QuerySQLDecoderResult) result;
    }

    /**
     * Decodes the where sql of a filter.
     * @param filter
     *            the filter to decode.
     * @return the sql decoded, or null if the filter has no filter expression.
     */
    public QuerySQLDecoderResult getWhereSql(Filter filter, AggregateAwareContext awareContext, HashMap<Table, String> fromClauseTables)
    {
        // Unlike the business-object version, a missing filter expression returns null, and the
        // aware calls and sub-selects are read from the expression itself rather than through
        // BindingHelper.
        SQLBinding binding = (SQLBinding) BindingHelper.getBinding(filter);
        BusinessSQLEncodedExpression filterExpr = binding.getFilter();

        // There is not a filter expression in the binding
        if (filterExpr == null)
            return null;

        QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, awareContext, fromClauseTables, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
        DecoderResult result = parser.decodeExpression(filterExpr, filterExpr.getAwareCalls(), filterExpr.getSelectStatements(), new ArrayList());
     
        // The DataFederator expression is kept unchanged
        if (this.dataFoundation.isDataFederator())
            result.setDecodedExpression(result.getDecodedExpression());
        
        this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());

        return (QuerySQLDecoderResult) result;
    }

    /**
     * Decodes SQL joins only, with no aware context; any other join type raises an internal error.
     * Prompts found in the join expression are added to the dictionary.
     */
    public QuerySQLDecoderResult getSql(Join join, HashMap<Table, String> fromClauseTables)
    {
        if (join instanceof SQLJoin)
        {
            SQLJoin sqlJoin = (SQLJoin) join;
            QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, null, fromClauseTables, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
            DecoderResult result = parser.decodeExpression(sqlJoin.getEncodedExpression());
            
            // The DataFederator expression is kept unchanged
            if (this.dataFoundation.isDataFederator())
                result.setDecodedExpression(result.getDecodedExpression());
            
            this.promptDictionary.addUniversePrompts(parser.getDecodedPrompts());

            return (QuerySQLDecoderResult) result;
        }

        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null , "not implemented for non SQL case");
    }


    /**
     * In an OLAP universe, an object is a key unless its static list of values has a caption
     * column at the mapping index and that column has no key column; objects with another list
     * type, no columns or too few columns count as keys. In other universes, only attributes whose
     * type is not DISPLAY are keys.
     */
    public static boolean isKey(BusinessObject obj, QueryUniverseImpl queryUniverse)
    {
        // For OLAP universes, the key property is determined from the list of values.
        if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()))
        {
            boolean isKey = true;
            Lov lov = obj.getListOfValues();
            int mappingIndex = obj.getLovMappingIndex();
            if (lov != null && lov instanceof StaticLov && ((StaticLov) lov).getColumns() != null && ((StaticLov) lov).getColumns().size() > mappingIndex)
            {
                LovColumn columnCaption = ((StaticLov) lov).getColumns().get(mappingIndex);

                // Check if there is a key value associated to column
                LovColumn columnKey = columnCaption.getKeyColumn();

                // without a key column, the object is not a key
                if (columnKey == null)
                    isKey = false;
            }

            return isKey;
        }
        else
        {
            return obj instanceof Attribute && ((Attribute) obj).getType() != AttributeType.DISPLAY;
        }
    }

    /******************************************************************
     * Global methods
     ******************************************************************/
    void addUsedColumnsInSql(EncodedExpression expression, Table table, Set<Column> columnNames)
    {
        // Only columns whose table is the given instance, compared by identity, are added; a null
        // expression adds nothing.
        if (expression != null)
        {
            List<Column> columns = BindingHelper.getColumns(expression, false);
            for (Column column : columns)
            {
                if (column.getTable() == table)
                {
                    columnNames.add(column);
                }
            }
        }
    }

    /**
     * Adds the given table's columns used by the object's own expressions, then repeats for every
     * object it references. An aggregate-aware object with a non-null context raises an internal
     * error after its own columns are added.
     */
    public void addUsedColumns(Entity obj, AggregateAwareContext awareContext, Table table, Set<Column> columnNames)
    {
        if (obj instanceof BusinessObject)
        {
            SQLBinding sqlBinding = getSqlBinding((BusinessObject) obj);
            addUsedColumnsInSql(sqlBinding.getResult(), table, columnNames);
            addUsedColumnsInSql(sqlBinding.getFilter(), table, columnNames);
        }
        else if (obj instanceof Filter)
        {
            EntityBinding binding = BindingHelper.getBinding((Filter) obj);
            if (binding instanceof SQLBinding)
            {
                SQLBinding sqlBinding = (SQLBinding) binding;
                addUsedColumnsInSql(sqlBinding.getFilter(), table, columnNames);
            }
        }

        if (awareContext != null && isAggregateAware(obj))
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "not implemented for aware context");
        }

        Collection<String> objects = new ArrayList<String>();
        // getDownwardObjects returns the transitive set, and each object in it runs this method
        // again.
        getDownwardObjects(obj, objects, awareContext);
        for (String objIdentifier : objects)
        {
            BusinessObject object = this.queryUniverse.getBusinessObjectFromIdentifier(objIdentifier);
            addUsedColumns(object, awareContext, table, columnNames);
        }
    }

    /**
     * Adds the elements used without aggregation by the first analytical function followed by an OVER clause:
     * its argument (or its WITHIN GROUP clause for percentiles) and the contents of its OVER clause.
     */
    public void addNoGroupElementsOfAnalyticalObject(BusinessObject object, AggregateAwareContext awareContext, HashMap<Table, String> fromClauseTables, Collection<String> columnNames)
    {
        // Does nothing unless the universe supports OVER clauses and the decoded select contains
        // OVER. For each analytical function name, in the configured order, it searches for
        // "name(" and handles only the first match that starts a name and is directly followed by
        // an OVER clause.
        boolean hasOverClause = prms.isOverSupported();
        if(!hasOverClause)
          return;
        List<String> analyticalFunctions = prms.getAnalyticalFunctions();

        SQLString sql = new SQLString(getSelectSql(object, awareContext, fromClauseTables));
        Position pos = sql.begin();
        Position posBegin = sql.begin();
        Position posEnd = sql.end();
        Position posOver = sql.end();
        // posOver starts at the end; isOverClauseJustBehind moves it to the OVER clause's opening
        // parenthesis when it succeeds.
        if(!sql.find("OVER", StringSearchType.SKIP_SPACES))
            return;
        for (String function : analyticalFunctions)
        {
            // The parenthesis is appended so that only calls match, not longer names that merely
            // start with the function name.
            function += '(';
            pos = sql.begin();
            while (sql.find(function, pos, StringSearchType.SKIP_SPACES))
            {
                // The character before the match must not be a function-name character, so a
                // function called "xsum(" is not taken for "sum(".
                if( ( pos.isAtBegin() || !sql.isValidFunctionCharacter(pos.valueAtOffset(-1)) )
                      && isOverClauseJustBehind(sql, pos, posOver)
                  )
                {
                    // scan to initial parenthesis
                    while(pos.value()!='(')
                        pos.next();
                    posBegin = pos.offset(1);

                    // scan to last parenthesis
                    if(!sql.findBalancedCloseParenthesis(pos))
                        return;
                    posEnd = pos.copy();
                    SQLString sArgument = sql.extract(posBegin, posEnd);


                    // distinct
                    String stringArgument = sArgument.toString().trim();
                    // A leading DISTINCT is stripped, so "count(distinct x)" contributes x; the
                    // test lower-cases with a fixed locale.
                    if(stringArgument.toLowerCase(Locale.ENGLISH).startsWith("distinct "))
                        sArgument = new SQLString(stringArgument.substring("distinct ".length()));

                    // get Over
                    posBegin = posOver.copy();
                    posBegin.next();
                    if(!sql.findBalancedCloseParenthesis(posOver))
                        return;
                    posEnd = posOver.copy();
                    SQLString sOver = sql.extract(posBegin, posEnd);

                    // specific percentiles
                    SQLString test = new SQLString(function);
                    if(test.find("percentile_cont", StringSearchType.SKIP_SPACES) || 
                       test.find("percentile_disc", StringSearchType.SKIP_SPACES))
                    {
                        // For percentiles, the elements come from the WITHIN GROUP clause,
                        // searched from the start of the whole SQL, instead of from the function
                        // argument.
                        if(!addNoGroupElemsOfWithInGroup(columnNames, sql))
                            return;
                    }
                    else
                    {
                        // The argument is added unless it contains a group function that is not
                        // used analytically.
                        addNoGroupElemIfNotAlreadyExist(columnNames, sArgument);
                    }

                    // add OVER clause contents in any case
                    if(!addNoGroupElemsOfOverClause(columnNames, sOver))
                        return;
                    // Only the first matching analytical call is handled.
                    return;
                }
                
                // no function matched till now at this offset: skip to next offset in current function
                pos.next();
            }
        }
    }


    /**
     * Same test without reporting where the OVER parenthesis is.
     */
    static boolean isOverClauseJustBehind(SQLString sql, Position pos)
    {
        return isOverClauseJustBehind(sql, pos, null);
    }
    /**
     * Test if an OVER clause is just behind the function & set posBeginOver to its parenthesis if yes
     * @param sql
     * fct(args)overclause
     * fct(args column) overclause
     * fct(args)within group (over_clause) overclause
     *    
     * @param startPos
     * @return true if an OVER clause follows the function
     */
    static boolean isOverClauseJustBehind(SQLString sql, Position startPos, Position posBeginOver)
    {
        // Walks from startPos to the first "(" and its balanced ")", over spaces, over an optional
        // "within group (...)", and over spaces again, then requires OVER to start right there and
        // be followed, after spaces, by "(". In "rank() over (order by x)" the test succeeds and
        // posBeginOver ends on the "(" after over; in "sum(x) + 1" it fails.
        Position pos  = startPos.copy();
        // scan to function parenthesis with fancy embedded spaces...
        if(!sql.find('(', pos, StringSearchType.SKIP_SPACES))
            return false;
        if(!sql.findBalancedCloseParenthesis(pos))
            return false;
        pos.next();
        // Only the space character is skipped here.
        while(!pos.isAtEnd() && pos.value() == ' ')
        {
            pos.next();
        }
        if(pos.isAtEnd())
            return false;
        
        // "within group(...)" is optional
        Position posTest = pos.copy();
        final String within = "within";
        final String group = "group";
        // pos moves past the WITHIN GROUP clause only when all four searches succeed; otherwise it
        // stays put and OVER is tested at the same place.
        if(sql.find(within, posTest, StringSearchType.SKIP_SPACES)
                && sql.find(group, posTest, StringSearchType.SKIP_SPACES)
                && sql.find('(', posTest, StringSearchType.SKIP_SPACES)
                && sql.findBalancedCloseParenthesis(posTest))
        {
            // skip the within group clause
            pos.setOffset(posTest.offset());
            pos.next();
            while(!pos.isAtEnd() && pos.value() == ' ')
            {
                pos.next();
            }
        }
        
        // check for over
        Position posPotentialOver = pos.copy();
        Position posOverEnd = pos.copy();
        // The search may find an OVER further along the text; comparing its start with pos keeps
        // only an OVER that begins exactly here.
        if(sql.find("OVER", posPotentialOver, posOverEnd, StringSearchType.CASE_INSENSITIVE)
            && posPotentialOver.equals(pos))
        {
            // we actually found "OVER"
            pos.setOffset(posOverEnd.offset());
            
            // skip to next parenthesis for "Over"
            while(pos.value() == ' ')
                pos.next();
            if(pos.value() == '(')
            {
                if(posBeginOver != null)
                    posBeginOver.setOffset(pos.offset());
                return true;
            }
        }

        return false;
    }

    /**
     * Normalises the text, then skips empty pieces and pieces that contain a group function not
     * used analytically; any other piece is added once, compared case-insensitively.
     */
    private void addNoGroupElemIfNotAlreadyExist(Collection<String> columns, SQLString columnSql)
    {
        columnSql.removeSpacesAndUnnecessaryBalancedParenthesis();
        if(columnSql.length()==0)
            return;
        if(isGroupFunctionInSql(columnSql))
            return;
        addStringIfNotPresent(columns, columnSql.toString(), false);
    }
    
    boolean isGroupFunctionInSql(SQLString sql)
    {
        // Returns true when a configured group function appears as a whole name followed by "("
        // and is not followed by an OVER clause. When OVER is unsupported or absent from the text,
        // any such occurrence counts: with sum configured, "sum(a) over (partition by b)" gives
        // false and "sum(a) + 1" gives true.
        Collection<String> groupFunctions = prms.getGroupFunctions();
        boolean bOverClause = prms.isOverSupported();
        if(bOverClause && !sql.find("OVER", StringSearchType.SKIP_SPACES))
            bOverClause = false;

        for(String sFct : groupFunctions)
        {
            sFct += '(';
            Position pos = sql.begin();
            while(sql.find(sFct, pos, StringSearchType.SKIP_SPACES))
            {
                if( !pos.isAtBegin() && sql.isValidFunctionCharacter(pos.valueAtOffset(-1)) )
                {
                  pos.next();
                  continue;
                }
                // a group function followed by an OVER clause is an analytical function,
                // e.g. Sum("10","20") over (partition by univ_base.SALES_PERSON_ID order by univ_base.SALES_PERSON )
                if(!bOverClause || !isOverClauseJustBehind(sql, pos))
                      return true;
                pos.next();
            }
        }
        return false;
    }

    /**
     * Finds "within group", moves to the next "(" and hands the text inside the balanced
     * parentheses to the OVER-clause parser, which reads its ORDER BY list. Every path returns
     * true, so a missing clause adds nothing without failing.
     */
    private boolean addNoGroupElemsOfWithInGroup(Collection<String> Columns, SQLString sSql)
    {
        Position posBegin = sSql.begin();
        Position posEnd = sSql.end();

        if(sSql.findCompositeKeyword(new SQLString("within group"), posBegin, posEnd))
        {
            // move to the opening parenthesis
            while(!posEnd.isAtEnd() && posEnd.value()!='(')
                posEnd.next();

            if(!posEnd.isAtEnd() && posEnd.value()=='(')
            {
                posBegin = posEnd.copy();
                posBegin = posBegin.offset(1);
                if(sSql.findBalancedCloseParenthesis(posEnd))
                {
                    SQLString sClause = sSql.extract(posBegin, posEnd);
                    addNoGroupElemsOfOverClause(Columns, sClause);
                }
            }
        }
        return true;

    }

    /**
     * Expects the inside of an OVER clause. An empty clause succeeds with nothing added; a clause
     * with neither PARTITION BY nor ORDER BY, or with ORDER BY before PARTITION BY, returns false.
     */
    private boolean addNoGroupElemsOfOverClause(Collection<String> Columns, SQLString sSql)
    {
        Position posBegin = sSql.begin();
        Position posEnd = sSql.end();

        sSql.removeSpacesAround();
        if(sSql.length()==0)
            return true;

        Position posPartitionByBegin = sSql.begin();
        Position posOrderByBegin = sSql.begin();
        Position posPartitionByEnd = sSql.begin();
        Position posOrderByEnd = sSql.begin();

        boolean bPartitionBy = sSql.findCompositeKeyword(new SQLString("partition by"), posPartitionByBegin, posPartitionByEnd);
        boolean bOrderBy = sSql.findCompositeKeyword(new SQLString("order by"), posOrderByBegin, posOrderByEnd);
        
        // For example, "order by d partition by c" returns false here.
        if((bPartitionBy && bOrderBy && posPartitionByBegin.offset()>posOrderByBegin.offset())
            ||(!bPartitionBy && !bOrderBy))
            return false;

        if(bPartitionBy)
        {
            // PARTITION BY elements run from just after the keyword up to ORDER BY, or to the end
            // when there is none.
            posBegin = posPartitionByEnd;
            posEnd = bOrderBy?posOrderByBegin : sSql.end();
            SQLString sClause = sSql.extract(posBegin, posEnd);
            addNoGroupElems(Columns, sClause);
        }

        if(bOrderBy)
        {
            posBegin = posOrderByEnd;
            boolean bToken = false;
            SQLString sToken = null;
            // order by [expr] [asc|desc] {nulls [first|last]), [expr2] ...
            for(int nToken=0 ; nToken<6 ; nToken++)
            {
                posEnd = posBegin.copy();
                // keywords seen at end of ORDER BY list
                switch(nToken)
                {
                    case 0 : sToken = new SQLString("asc"); break;
                    case 1 : sToken = new SQLString("desc"); break;
                    case 2 : sToken = new SQLString("nulls first"); break;
                    case 3 : sToken = new SQLString("nulls last"); break;
                    case 4 : sToken = new SQLString("rows"); break;
                    case 5 : sToken = new SQLString("range"); break;
                }
                // posUnused receives the keyword's end, which is not needed.
                Position posUnused = posEnd.copy();
                if(sSql.findCompositeKeyword(sToken, posEnd, posUnused))
                {
                    bToken = true;
                    break;
                }
            }
            if(!bToken)
                posEnd = sSql.end();
            SQLString sClause = sSql.extract(posBegin, posEnd);
            addNoGroupElems(Columns, sClause);
        }

        return true;

    }

    /**
     * Add column names separated by comma
     * @param columns
     * @param sql
     * @return false if a quote is not closed. S1,S2,Func(S2,S3),Log(Func2(S'abcd,fg',df)) 
     */
    private boolean addNoGroupElems(Collection<String> columns, SQLString sql)
    {
        // Splits on commas at parenthesis depth zero, skipping over single-quoted literals, and
        // adds each piece; "S1,S2,Func(S2,S3)" yields S1, S2 and Func(S2,S3). An unclosed quote
        // returns false after the earlier pieces have already been added.
        int nLevelParenthesis = 0;
        // move leading and trailing spaces, move unnecessary parenthesis
        sql.removeSpacesAndUnnecessaryBalancedParenthesis();

        //S1,S2,Func(S2,S3),Log(Func2(S'abcd,fg',df))
        Position pos = sql.begin();
        Position posBegin = sql.begin();
        while(!pos.isAtEnd())
        {
            switch(pos.value())
            {
                // Commas and parentheses inside a literal are ignored; pos stops on the closing
                // quote and the next() after the switch steps past it.
                case '\'' :
                    pos.next();
                    while(!pos.isAtEnd() && pos.value()!='\'')
                        pos.next();
                    if(pos.isAtEnd())
                        return false;
                    break;
                case '(' : 
                    nLevelParenthesis++;
                    break;
                case ')' :
                    nLevelParenthesis--;
                    break;
                case ',' :
                    // consider a column or function as is
                    if(nLevelParenthesis==0)
                    {
                        SQLString columnSql = sql.extract(posBegin, pos);
                        addNoGroupElemIfNotAlreadyExist(columns, columnSql);
                        posBegin = pos.copy();
                        posBegin.next();
                    }
                    break;
            }
            pos.next();
        }
        // The last piece has no trailing comma, so it is added after the loop; an empty tail is
        // dropped by addNoGroupElemIfNotAlreadyExist.
        SQLString columnSql = sql.extract(posBegin, pos);
        addNoGroupElemIfNotAlreadyExist(columns, columnSql);
        return true;
    }

    public QueryUniverse getQueryUniverse()
    {
        return queryUniverse;
    }

    /**
     * Checks if the join supplied connects the two given tables.
     * 
     * @param join
     *            The join to analyze.
     * @param table1
     *            First table.
     * @param table2
     *            Second table.
     * @return <tt>true</tt> if it is the case, <tt>false</tt> otherwise.
     */
    public static boolean joinConnectsTables(Join join, Table table1, Table table2)
    {
        // Tables are compared by identity in either direction, so a join from A to B also connects
        // B and A.
        Table leftTable = join.getLeftTable();
        Table rightTable = join.getRightTable();
        return (leftTable == table1 && rightTable == table2) || (leftTable == table2 && rightTable == table1);
    }

    /**
     * Verify if exactly the same tables are connected by the two joins
     * 
     * @param join1
     * @param join2
     * @return <tt>true</tt> if it is the case, <tt>false</tt> otherwise.
     */
    public static boolean joinsConnectSameTables(Join join1, Join join2)
    {
        // Same identity test for two joins: their table pairs match either directly or swapped.
        Table leftTable1 = join1.getLeftTable();
        Table rightTable1 = join1.getRightTable();
        Table leftTable2 = join2.getLeftTable();
        Table rightTable2 = join2.getRightTable();
        return (leftTable1 == leftTable2 && rightTable1 == rightTable2) || (leftTable1 == rightTable2 && rightTable1 == leftTable2);
    }

    /**
     * This method checks the items for cross or bad references and returns the first status that is not NO_ERROR.
     * 
     * @param items the items to check
     */
    public AggregateAwareStatus hasCrossOrBadReferences(ArrayList<BusinessItem> items)
    {
        // Each item is checked without a wrong-reference list; the first status other than
        // NO_ERROR ends the loop, and an empty list returns NO_ERROR.
        AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
        for (BusinessItem item : items)
        {
            status = hasCrossOrBadReferences(item, null);
            if (status != AggregateAwareStatus.NO_ERROR)
                return status;
        }

        return status;
    }

    /**
     * Starts the MDX check at depth zero.
     */
    public AggregateAwareStatus hasMDXCrossOrBadReferences(BusinessItem item, ArrayList<String> wrongReferences)
    {
        int loopCountForCrossReference = 0;
        return hasMDXCrossOrBadReferences(item, loopCountForCrossReference, wrongReferences);
    }

    /**
     *   This method checks if there is an issue for an element, and if the wrongReferences list is not
     *   null, it fills the wrongReferences list with all the references which we are not able to resolve.
     *   @param item the item to check
     */
    private AggregateAwareStatus hasMDXCrossOrBadReferences(BusinessItem item, int loopCountForCrossReference, ArrayList<String> wrongReferences)
    {
        // Depth counts nested custom-binding references. More than 100 levels is reported as a
        // cross reference, which is how a cycle ends here, since no reference path is kept.
        if (loopCountForCrossReference > 100)
        {
           return AggregateAwareStatus.CROSS_REFERENCE;
        }
        else
        {
             OLAPBinding binding = BindingHelper.getOLAPBinding(item);
             // Only custom OLAP bindings are parsed; any other binding gives NO_ERROR.
             if (binding.isCustom())
             {
                 //1. get the expression
                 AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
                 EncodedExpression expressionWithNullReferences = getMDXEncodedExpression(item, wrongReferences);
                 if (expressionWithNullReferences == null)
                 {
                     return AggregateAwareStatus.BAD_SELECT_REFERENCE;
                 }
                 else
                 {
                     // 1. get referenced objects
                     List<ParsedPart> parsedParts = expressionWithNullReferences.getParsedParts();
                     for (ParsedPart part: parsedParts)
                     {
                         if (part instanceof ParsedReferencePart)
                         {
                             ParsedReferencePart refPart = (ParsedReferencePart)part;
                             ReferenceType refType = refPart.getReferenceType();
                             // Object-select and prompt references must resolve. Prompts are not
                             // followed; objects are checked recursively one level deeper.
                             if (refType == ReferenceType.OBJECT_SELECT || refType == ReferenceType.PROMPT)
                             {
                                 Object referencedItem = refPart.getReferencedObject();
                                 // 1. if item not found set error and don't continue this error
                                 if (referencedItem == null)
                                 {
                                     return AggregateAwareStatus.BAD_SELECT_REFERENCE;
                                 }
                                 // 2. if item found search cross ref in the sub dependency
                                 else
                                 {
                                     // for prompt, just continue..
                                     if (refType == ReferenceType.PROMPT)
                                     {
                                         continue;
                                     }
                                     else
                                     {
                                         // The cast assumes that a resolved object-select
                                         // reference holds a BusinessItem.
                                         BusinessItem businessItem = (BusinessItem)referencedItem;
                                         status = hasMDXCrossOrBadReferences(businessItem, loopCountForCrossReference + 1, wrongReferences); 
                                         if (status != AggregateAwareStatus.NO_ERROR)
                                         {
                                             return status;
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }

         return AggregateAwareStatus.NO_ERROR;
       }
    }


    /**
     * Re-encodes the OLAP binding's expression text. Integrity checking, and so the collection of
     * unresolved references, is on only when a wrongReferences list is given. A parser error
     * status is raised as an exception before the expression is returned.
     */
    private EncodedExpression getMDXEncodedExpression(BusinessItem item, ArrayList<String> wrongReferences)
    {
        EncodedExpression expression;
        OLAPBinding binding = BindingHelper.getOLAPBinding(item);

        boolean isCheckIntegrity = (wrongReferences != null);
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), binding.getExpression(), this.queryUniverse.getSolver(), isCheckIntegrity);
        checkParserState(parserResult.getParserState().getStatus());
        expression = parserResult.getEncodedExpression();

        if (isCheckIntegrity)
        {
            addWrongReferences(parserResult, wrongReferences);
        }
        return expression;
    }

    /**
     * This method checks the select and where expressions of an element for cross or bad references
     * 
     * @param item the item to check
     */
    public AggregateAwareStatus hasCrossOrBadReferences(final BusinessItem item, ArrayList<String> wrongReferences)
    {
        AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
        // The item is checked twice, rooted once as OBJECT_SELECT and once as OBJECT_WHERE; the
        // root type chooses which expression is parsed, and each pass uses a fresh tree.
        ItemReferenceTree rootRef = new ItemReferenceTree(EncodeDecodeHelper.getIdentifier(item), ReferenceType.OBJECT_SELECT, null);
        status = hasCrossOrBadReferences(item, rootRef, wrongReferences);
        if (status != AggregateAwareStatus.NO_ERROR)
            return status;

        // The where pass runs only when the select pass found nothing.
        rootRef = new ItemReferenceTree(EncodeDecodeHelper.getIdentifier(item), ReferenceType.OBJECT_WHERE, null);
        status = hasCrossOrBadReferences(item, rootRef, wrongReferences);
        if (status != AggregateAwareStatus.NO_ERROR)
            return status;
        
        return status;
    }

    /**
     * This method checks an element for cross or bad references
     * 
     * @param pItem
     *            the item to check
     * @param parentRef
     *            the reference node of the item
     */
    private AggregateAwareStatus hasCrossOrBadReferences(Entity pItem, ItemReferenceTree parentRef, ArrayList<String> wrongReferences)
    {
        AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
        // The node's type chooses both the expression to parse and the aware calls to inspect
        // below.
        ReferenceType refType = parentRef.ref.type;

        // 1. get the expression
        EncodedExpression expression = getSQLEncodedExpression(pItem, refType, wrongReferences);

        // A business object without a filter is fine in where mode. In any other case a null
        // expression goes on to getDirectReferences, which raises IllegalArgumentException.
        if (expression == null)
        {
            if (pItem instanceof BusinessObject)
            {
                if (refType == ReferenceType.OBJECT_WHERE)
                    return AggregateAwareStatus.NO_ERROR; // there is no filter on this business object, that's fine
            }
        }

        // 2. get referenced objects
        Collection<ItemReference> refs = getDirectReferences(expression);
        // 2.1 if a reference is not found, set error and don't continue this error
        // 2.2 if a reference is found, search cross ref in the sub dependency
        for (ItemReference ref : refs)
        {
            // 2.1 if a reference is not found, set error and don't continue this error
            status = checkReference(ref, parentRef);
            if (status != AggregateAwareStatus.NO_ERROR)
                return status;

            // for prompt, just continue
            if (ref.type == ReferenceType.PROMPT)
                continue;

            // Now we should have a business object referenced
            BusinessItem refObject = ref.identifier != null ?
                this.queryUniverse.getBusinessObjectFromIdentifier(ref.identifier) : null;
            if (refObject == null)
                refObject = ref.identifier != null ?
                    this.queryUniverse.getBusinessFilterFromIdentifier(ref.identifier) : null;

            if (refObject == null)
            {
                return ref.type == ReferenceType.OBJECT_SELECT ? AggregateAwareStatus.BAD_SELECT_REFERENCE : AggregateAwareStatus.BAD_WHERE_REFERENCE;
            }

            // 2.2 add the sub reference
            ItemReferenceTree childReferenceNode = parentRef.AddChildReference(ref.identifier, ref.type, false);

            // 2.3 check the referenced object
            status = hasCrossOrBadReferences(refObject, childReferenceNode, wrongReferences);
            if (status != AggregateAwareStatus.NO_ERROR)
                return status;

        }

        // 3. get aware calls
        Collection<AggregateAwareCall> itemAwareCalls = null;
        // The aware calls are read from the stored binding, not from the re-encoded expression.
        itemAwareCalls = refType == ReferenceType.OBJECT_SELECT ? getAwareCallsInSelect(pItem) : getAwareCallsInWhere(pItem);

        // An aware call below a node reached through an aware part is reported as
        // NESTED_AWARE_CALL.
        if (itemAwareCalls.size() > 0)
        {
            // 3.1 check aware in aware
            if (parentRef.IsAggregateAwareInUpward())
                return AggregateAwareStatus.NESTED_AWARE_CALL;

            for (AggregateAwareCall awareCall : itemAwareCalls)
            {
                // 3.2 check for null and null arguments when creating the object
                //     this could happen for aware calls that were not fully created in designer
                if (awareCall == null)
                    return AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;
                
                for (AggregateAwarePart awareObject : awareCall.getParts())
                {
                    if (awareObject == null)
                        return AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;
                    
                    // Every part is checked, not only the one a context would choose, and each
                    // part's expression is read in select mode.
                    expression = getSQLEncodedExpression(awareObject, ReferenceType.OBJECT_SELECT, wrongReferences);

                    // 3.3 get referenced objects
                    refs = getDirectReferences(expression);

                    // 3.4 if a reference is not found, set error and don't continue this error
                    // 3.5 if a reference is found, search cross ref in the sub dependency

                    for (ItemReference ref : refs)
                    {
                        // 3.4 check the references
                        status = checkReference(ref, parentRef);
                        if (status != AggregateAwareStatus.NO_ERROR)
                            return status;

                        // for prompt, just continue
                        if (ref.type == ReferenceType.PROMPT)
                            continue;

                        // Now we should have a business object referenced
                        BusinessObject refObject = this.queryUniverse.getBusinessObjectFromIdentifier(ref.identifier);
                        if (refObject == null)
                        {
                            return ref.type == ReferenceType.OBJECT_SELECT ? AggregateAwareStatus.BAD_SELECT_REFERENCE : AggregateAwareStatus.BAD_WHERE_REFERENCE;
                        }

                        // 3.5 add the sub reference and specify this in aware
                        ItemReferenceTree childReferenceNode = parentRef.AddChildReference(ref.identifier, ref.type, true);

                        // 3.6  check the object
                        status = hasCrossOrBadReferences(refObject, childReferenceNode, wrongReferences);
                        if (status != AggregateAwareStatus.NO_ERROR)
                            return status;
                    }
                }
            }
        }

        return AggregateAwareStatus.NO_ERROR;
    }

    /**
     * Get a list of direct references
     * 
     * @param encodedExpression
     *            an encoded expression
     * @return The list of object references.
     */
    private Collection<ItemReference> getDirectReferences(EncodedExpression encodedExpression)
    {
        // Keeps only OBJECT_SELECT and OBJECT_WHERE references, in expression order and with
        // duplicates kept. A reference whose object is missing or not a BusinessItem gets a null
        // identifier, so checkReference can flag it; a null expression raises
        // IllegalArgumentException.
        if (encodedExpression == null)
        {
            throw new IllegalArgumentException("encodedExpression cannot be null");
        }

        ArrayList<ItemReference> references = new ArrayList<ItemReference>();

        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (!(part instanceof ParsedReferencePart))
            {
                continue;
            }
            ReferenceType refType = ((ParsedReferencePart) part).getReferenceType();
            Object refObject = ((ParsedReferencePart) part).getReferencedObject();

            if (refType != ReferenceType.OBJECT_SELECT && refType != ReferenceType.OBJECT_WHERE)
            {
                continue;
            }

            String refID = null;
            if (refObject != null && refObject instanceof BusinessItem)
                refID = ((BusinessItem) refObject).getIdentifier();
            references.add(new ItemReference(refID, refType));
        }
        return references;
    }

    private void checkParserState(IStatus rootStatus)
    {
        // Only an ERROR status with children throws. Child groups are checked first by recursion,
        // so a nested error throws before this level's messages are used, and a child group that
        // is not an error adds nothing. Leaf messages, and their cause messages when they differ,
        // are joined with new lines.
        if (rootStatus.getSeverity() == Severity.ERROR && rootStatus.hasChildren())
        {
            StringBuffer causes = new StringBuffer();
            final IStatus[] statuses = rootStatus.getChildren();
            for (IStatus status : statuses)
            {
                if (status.hasChildren())
                {
                    checkParserState(status);
                }
                else
                {
                    causes.append(endOfLine);
                    String childMessage = null;
                    if (status.getMessage() != null)
                    {
                        childMessage = status.getMessage();
                        causes.append(childMessage);
                        causes.append(endOfLine);
                    }
                    if (status.getCause() != null)
                    {
                        if (status.getCause().getMessage() != null)
                        {
                            String childCauseMessage = status.getCause().getMessage();
                            if (!childCauseMessage.equals(childMessage))
                            {
                                causes.append(childCauseMessage);
                                causes.append(endOfLine);
                            }
                        }
                    }
                }
            }
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, null, causes);
        }
    }

    /**
     *   This method get the sql encoded expression corresponding to the specified universe object, its type and its location in the sql expression
     *   @param item universe object
     *   @return EncodedExpression corresponding to the specified universe object or null if it has no sql binding or a bad select business object reference.
     */
    private EncodedExpression getSQLEncodedExpression(Object item, ReferenceType refType, ArrayList<String> wrongReferences)
    {
        // Business objects and filters are decoded to text and parsed again with integrity
        // checking, so names that no longer resolve come back as references with missing objects.
        // Aware parts already carry an encoded expression; any other item gives null.
        EncodedExpression encodedExpression = null;

        if (item instanceof BusinessObject)
        {
            BusinessObject businessObject = (BusinessObject) item;

            SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);

            String decodedExpression = null;
            // OBJECT_SELECT decodes the result expression; any other reference type decodes the
            // filter.
            if (refType == ReferenceType.OBJECT_SELECT)
                decodedExpression = BindingHelper.decodeResultExpression(this.queryUniverse.getUniverse(), sqlBinding, queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
            else
                decodedExpression = BindingHelper.decodeFilterExpression(this.queryUniverse.getUniverse(), sqlBinding, queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
            // An object without a WHERE has no expression to check.
            if (decodedExpression == null)
                return null;

            ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), decodedExpression, queryUniverse.getSolver(), true);
            checkParserState(parserResult.getParserState().getStatus());
            addWrongReferences(parserResult, wrongReferences);
            encodedExpression = parserResult.getEncodedExpression();
        }
        else if (item instanceof AggregateAwarePart)
        {
            encodedExpression = ((AggregateAwarePart) item).getBusinessExpression();
        }
        else if (item instanceof Filter)
        {
            Filter filter = (Filter) item;

            SQLBinding sqlBinding = BindingHelper.getSQLBinding(filter);

            // A filter is always read through its filter expression, whatever the reference type.
            String decodedExpression = BindingHelper.decodeFilterExpression(this.queryUniverse.getUniverse(), sqlBinding, queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());

            ParserResult parserResult = EncodeDecodeHelper.encodeExpression(this.queryUniverse.getUniverse(), decodedExpression, queryUniverse.getSolver(), true);
            checkParserState(parserResult.getParserState().getStatus());
            encodedExpression = parserResult.getEncodedExpression();
            addWrongReferences(parserResult, wrongReferences);
        }

        return encodedExpression;
    }

    /**
     * Copies the wrong references found by the parser into wrongReferences, if both exist.
     */
    private void addWrongReferences(ParserResult parserResult, ArrayList<String> wrongReferences)
    {
        if (parserResult.getParserState().getWrongReferences() == null || wrongReferences == null)
        {
            return;
        }

        ArrayList<String> parserWrongReferences = parserResult.getParserState().getWrongReferences();
        for (String wrongRef : parserWrongReferences)
        {
            wrongReferences.add(wrongRef);
        }
    }

    /**
     * This method check if the reference is not null and is not a cross reference
     */
    private AggregateAwareStatus checkReference(ItemReference ref, ItemReferenceTree parentRef)
    {
        // If a reference is not found, set error.
        if (ref.identifier == null)
        {
            // The reference type chooses the error: OBJECT_WHERE gives a bad where reference and
            // every other type a bad select reference.
            switch (ref.type)
            {
                case OBJECT_WHERE:
                    return AggregateAwareStatus.BAD_WHERE_REFERENCE;
                default:
                    return AggregateAwareStatus.BAD_SELECT_REFERENCE;
            }
        }

        // if prompt reference continue
        if (ref.type == ReferenceType.PROMPT)
        {
            return AggregateAwareStatus.NO_ERROR;
        }

        else if (parentRef.IsReferenceInUpward(ref.identifier, ref.type))
        {
            return AggregateAwareStatus.CROSS_REFERENCE;
        }

        return AggregateAwareStatus.NO_ERROR;
    }

    /**
     * this method add all possible items indicated by aware calls into awareItems
     * 
     * @param item
     *            the parent item
     * @param awareItems
     *            the items that are referenced
     */
    public AggregateAwareStatus addAggregateAwareItems(BusinessItem item, List<BusinessItem> awareItems)
    {
        // Returns NO_ERROR without adding anything when no aware call is reachable. Otherwise it
        // checks the whole graph for cross and bad references first, and only then adds the item
        // and everything reachable from its select and where expressions.
        AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;

        // 1. check that there is an aware call in the available item
        if (isAggregateAwareInDownward(item) == false)
        {
            return AggregateAwareStatus.NO_ERROR;
        }

        // 2. check that there is no error and no cross reference
        status = hasCrossOrBadReferences(item, null);
        if (status != AggregateAwareStatus.NO_ERROR)
        {
            return status;
        }

        // 3. add the item in the result list
        status = addAggregateAwareItemsFrom(item, ReferenceType.OBJECT_SELECT, awareItems);
        if (status == AggregateAwareStatus.NO_ERROR)
        {
            status = addAggregateAwareItemsFrom(item, ReferenceType.OBJECT_WHERE, awareItems);
        }

        return status;
    }

    /**
     * this method add all possible items indicated by aware calls into awareItems
     * 
     * @param item
     *            the parent item
     * @param awareItems
     *            the items that are referenced
     */
    private AggregateAwareStatus addAggregateAwareItemsFrom(BusinessItem item, ReferenceType refType, List<BusinessItem> awareItems)
    {
        // 1. add the item in the result list
        if (!awareItems.contains(item))
        {
            awareItems.add(item);
        }

        // 2. get the expression
        EncodedExpression expression = getSQLEncodedExpression(item, refType, null);

        if (expression == null)
        {
            if (item instanceof BusinessObject)
            {
                if (refType == ReferenceType.OBJECT_WHERE)
                    return AggregateAwareStatus.NO_ERROR; // there is no filter on this business object, that's fine
            }
        }

        // 3. get referenced objects
        Collection<ItemReference> refs = getDirectReferences(expression);

        // 4. add the items referenced by the sub dependencies
        for (ItemReference ref : refs)
        {
            // The found item is walked in the mode of the reference that led to it.
            BusinessItem referencedItem = this.queryUniverse.safeFindItem(ref.identifier, true);
            AggregateAwareStatus status = addAggregateAwareItemsFrom(referencedItem, ref.type, awareItems);
            if (status != AggregateAwareStatus.NO_ERROR)
                return status;
        }

        return AggregateAwareStatus.NO_ERROR;
    }
    
    private static <T> void addIfNotPresent(Collection<T> items, T newItem)
    {
        if(!items.contains(newItem))
            items.add(newItem);
    }

    /**
     * With caseSensitive false, "Col" is not added when "COL" is already present.
     */
    private static void addStringIfNotPresent(Collection<String> items, String newItem, boolean caseSensitive)
    {
        if(caseSensitive)
        {
            if(!items.contains(newItem))
                items.add(newItem);
        }
        else
        {
            for(String item : items)
            {
                if(item.equalsIgnoreCase(newItem))
                    return;
            }
            items.add(newItem);
        }
    }

    /**
     * Checks the expression is not a single column name.
     * 
     * @param sql
     *            an SQL expression.
     * @return <c>false</c> if the expression is a single column name or alias,
     *            <c>true</c> otherwise.
     */
    public boolean isComplexColumn(String sql)
    {
        // Parses without integrity checking and returns false only when the parts are at most one
        // column reference plus blank text: "T.C" gives false, while "T.C + 1" and "A.X, B.Y" give
        // true. Any reference other than a column also makes the expression complex.
        ParserResult result = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), sql, queryUniverse.getSolver(), false);
        EncodedExpression encodedExpression = result.getEncodedExpression();

        if (encodedExpression == null)
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "error during encoding expression");
        }

        int columnsCount = 0;

        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (part instanceof ParsedTextPart)
            {
                ParsedTextPart textPart = (ParsedTextPart) part;
                String text = textPart.getText().trim();
                if (text.length() != 0)
                {
                    // not a single column or alias -> complex column
                    return true;
                }
            }
            else
            {
                if (part instanceof ParsedReferencePart)
                {
                    // A second reference of any kind makes the expression complex, even when only
                    // blank text separates the two.
                    if (columnsCount > 0)
                    {
                        return true;
                    }

                    ParsedReferencePart refPart = (ParsedReferencePart) part;
                    if (refPart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE || refPart.getReferenceType() == ReferenceType.COLUMN_WITHOUT_TABLE)
                    {
                        columnsCount++;
                    }
                    else
                    {
                        return true;
                    }
                }
                else
                {
                    return true;
                }
            }
        }
        return false;
    }

    public String getSqlAliasingTableNames(EncodedExpression encodedExpression, HashMap<Table, String> mapTables)
    {
        // Decodes with no aware context and rewrites table names through mapTables; no prompts are
        // added to the dictionary here.
        QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, null, mapTables, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
        DecoderResult result = parser.decodeExpression(encodedExpression);

        return result.getDecodedExpression();
    }

    /******************************************************************
     * Global methods
     ******************************************************************/

    /**
     *   This method get the referenced tables for the current business object
     *   @param encodedExpression business expression
     *   @param mapTables map for referenced tables
     **/
    public void addDirectReferencedTables(BusinessSQLEncodedExpression encodedExpression, HashMap<Table, Table> mapTables)
    {
        // Maps the table of each column reference to itself and leaves existing entries unchanged.
        // Table and object references are ignored, and a null expression adds nothing.
        if (encodedExpression == null)
        {
            return;
        }

        for (ParsedPart part : encodedExpression.getParsedParts())
        {
            if (!(part instanceof ParsedReferencePart))
            {
                continue;
            }

            ParsedReferencePart refPart = (ParsedReferencePart) part;

            if (refPart.getReferenceType() != ReferenceType.COLUMN_AND_TABLE && refPart.getReferenceType() != ReferenceType.COLUMN_WITHOUT_TABLE)
            {
                continue;
            }

            Column column = (Column) refPart.getReferencedObject();
            Table table = column != null ? column.getTable() : null;
            if (table != null && mapTables.get(table) == null)
            {
                // We always add the table with its real name
                mapTables.put(table, table);
            }
        }
    }

    /**
     * Decodes the select or where expression of a binding and collects its prompts and tables.
     */
    public String getExpandedSqlOfBinding(SQLBinding binding, ReferenceType refType, Set<Prompt> detectedPrompts, Map<Table, Table> detectedTables)
    {
        // Decodes without aware context or aliases. Prompts go to detectedPrompts, which may be
        // null, rather than to the prompt dictionary.
        QuerySQLDecoder parser = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, null, null, this.queryUniverse.getSolver(), this.promptDictionary.getPvlLocale());
        BusinessSQLEncodedExpression encodedExpression = (refType == ReferenceType.OBJECT_SELECT) ? binding.getResult() : binding.getFilter();
        DecoderResult decoderResult = parser.decodeExpression(encodedExpression, BindingHelper.getAwareCalls(binding), BindingHelper.getEmbeddedSubSelects(binding), new ArrayList());
        
        // The DataFederator expression is kept unchanged
        if (this.dataFoundation.isDataFederator())
            decoderResult.setDecodedExpression(decoderResult.getDecodedExpression());
        
        // Collect prompts
        if (detectedPrompts != null)
            detectedPrompts.addAll(parser.getDecodedPrompts());

        // Collect tables
        List<Column> columns = BindingHelper.getColumns(encodedExpression, true);
        // Tables come from the columns of the same expression, with true as getColumns' flag, and
        // are added as entries mapped to themselves.
        for(Column column : columns)
        {
            if (detectedTables.get(column.getTable()) == null)
                detectedTables.put(column.getTable(), column.getTable());
        }
        
        // return the select
        return decoderResult.getDecodedExpression();
    }

    public boolean containsGroupFunction(String sql)
    {
        SQLString tmpString;
        // Wraps plain SQL text so that callers can run the same group-function test, with the same
        // OVER handling.
        tmpString = new SQLString(sql);
        return isGroupFunctionInSql(tmpString);
    }
}
