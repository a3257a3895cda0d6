/*
 * Per-universe cache of results that the query generation computes. It holds the tables referenced
 * by business objects, aggregate-aware parts and filters, and whether an object is a group in an
 * aggregate-aware context. Each result is keyed by the list of arguments that produced it. Each
 * method that touches the two maps is synchronized on the instance, and clear drops both maps and
 * replaces the graph analyzer cache. The static accessors expose the property name and marker that
 * tag items made up by the generation.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer.ExtraTablesBehavior;
import com.torvevia.semanticlayer.qt.sql.enums.internal.SqlPart;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphAnalyzerCachedInformation;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the generation learns about a universe and keeps while the universe is used: the tables that
 * objects, aggregate-aware parts and filters reference, whether an object is a group in an
 * aggregate-aware context, and the join graph information. Items made up by the generation carry the
 * temporary items marker in their property bag.
 */
public class ConsumptionUniverse {
	/**
	 * The property name and its value are written into the property bag of made-up items so they
	 * can be told apart from authored ones.
	 */
	private static final String TEMPORARY_ITEMS_PROPERTY_NAME = "QT_TEMPORARY_ITEM";
	private static final String TEMPORARY_ITEMS_MARKER = "true";

	/**
	 * Keys are lists of the arguments in call order. Lists compare element by element, so two
	 * calls with equal arguments hit the same entry. Object, filter and aware-part keys share this
	 * map and are told apart by their elements and their length: four for objects and filters,
	 * three for aware parts.
	 */
	private final Map<List<Object>, Collection<Table>> referencedTables = new HashMap<List<Object>, Collection<Table>>();
	private final Map<List<Object>, Boolean> groupInContext = new HashMap<List<Object>, Boolean>();
	private GraphAnalyzerCachedInformation graphAnalyzerCache = new GraphAnalyzerCachedInformation();

	public ConsumptionUniverse() {
	}

	public static String getTemporaryItemsPropertyName() {
		return TEMPORARY_ITEMS_PROPERTY_NAME;
	}

	public static String getTemporaryItemsMarker() {
		return TEMPORARY_ITEMS_MARKER;
	}

	public GraphAnalyzerCachedInformation getGraphAnalyzerCache() {
		return graphAnalyzerCache;
	}

	/**
	 * Forgets everything learnt.
	 */
	public synchronized void clear() {
		referencedTables.clear();
		groupInContext.clear();
		// The graph cache is replaced, not emptied, so a caller still holding the old instance
		// from getGraphAnalyzerCache keeps its contents.
		graphAnalyzerCache = new GraphAnalyzerCachedInformation();
	}

	/**
	 * Arrays.asList wraps the arguments in a fixed-size list and accepts null elements, so a null
	 * context is a valid key part.
	 */
	private static List<Object> key(Object... parts) {
		return Arrays.asList(parts);
	}

	public synchronized Collection<Table> getReferencedTables(AggregateAwareContext awareContext, BusinessObject object, ExtraTablesBehavior behavior, SqlPart sqlPart) {
		// Null means nothing was stored for this combination, which is distinct from a stored
		// empty collection.
		return referencedTables.get(key(awareContext, object, behavior, sqlPart));
	}

	public synchronized void setReferencedTables(AggregateAwareContext awareContext, BusinessObject object, ExtraTablesBehavior behavior, Collection<Table> tables, SqlPart sqlPart) {
		referencedTables.put(key(awareContext, object, behavior, sqlPart), tables);
	}

	public synchronized Collection<Table> getReferencedTables(AggregateAwareContext awareContext, AggregateAwarePart awarePart, SqlPart sqlPart) {
		return referencedTables.get(key(awareContext, awarePart, sqlPart));
	}

	public synchronized void setReferencedTables(AggregateAwareContext awareContext, AggregateAwarePart awarePart, Collection<Table> tables, SqlPart sqlPart) {
		referencedTables.put(key(awareContext, awarePart, sqlPart), tables);
	}

	public synchronized Collection<Table> getReferencedTables(AggregateAwareContext awareContext, Filter filter, ExtraTablesBehavior behavior, SqlPart sqlPart) {
		return referencedTables.get(key(awareContext, filter, behavior, sqlPart));
	}

	public synchronized void setReferencedTables(AggregateAwareContext awareContext, Filter filter, ExtraTablesBehavior behavior, Collection<Table> tables, SqlPart sqlPart) {
		referencedTables.put(key(awareContext, filter, behavior, sqlPart), tables);
	}

	/**
	 * @return the known answer, or null when not known yet
	 */
	public synchronized Boolean isGroupInContext(AggregateAwareContext awareContext, BusinessObject object) {
		return groupInContext.get(key(awareContext, object));
	}

	public synchronized void setGroupInContext(AggregateAwareContext awareContext, BusinessObject object, boolean group) {
		// Stored boxed, so a missing entry (null) stays distinct from a stored false.
		groupInContext.put(key(awareContext, object), Boolean.valueOf(group));
	}
}
