/*
 * Extends the universe SQL decoder so that tables are named by the query's own aliases, @Select
 * and @Where are decoded inline, and each @Aggregate_Aware call writes only the part the aggregate
 * aware context chose. Two lists live as long as the decoder and grow across all of its decodings.
 * Prompts met are gathered in decodePrompt, and derived tables met on a data federator foundation
 * are gathered in decodeReferencedObject. createDecoderResult returns a QuerySQLDecoderResult, and
 * feedResult copies the gathered derived tables into it. A result can therefore also carry derived
 * tables noted by earlier decodings on the same decoder.
 */
package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.DecoderVariables;
import com.torvevia.mds.services.parser.decoder.ReferencedObject;
import com.torvevia.mds.services.parser.decoder.UniverseSQLDecoder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Decodes the expressions of the universe into the SQL of a query: tables are named by the names the query
 * gives them (its table mapping), each @Aggregate_Aware call is replaced by the part the aggregate aware
 * context chose, and the prompts met are kept. On a data federator, the derived tables met are reported.
 */
public class QuerySQLDecoder extends UniverseSQLDecoder {
	private final QueryUniverseImpl queryUniverse;
	private final AggregateAwareContext awareContext;
	/**
	 * May be null, in which case no table is ever mapped and every table and column reference
	 * falls through to the superclass.
	 */
	private final HashMap<Table, String> tableMapping;
	/**
	 * Neither list is ever cleared; contains checks keep each prompt and each derived table once,
	 * in first-met order.
	 */
	private final List<Prompt> decodedPrompts = new ArrayList<Prompt>();
	private final List<DerivedTable> nativeDerivedTables = new ArrayList<DerivedTable>();

	public QuerySQLDecoder(QueryUniverseImpl queryUniverse, DataFoundation dataFoundation, AggregateAwareContext awareContext, HashMap<Table, String> tableMapping, IConnectionSolver solver, Locale pvlLocale) {
		super(queryUniverse.getUniverse(), dataFoundation, solver, pvlLocale);
		this.queryUniverse = queryUniverse;
		this.awareContext = awareContext;
		this.tableMapping = tableMapping;
	}

	public QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	}

	/**
	 * The prompts met by the decodings of this decoder.
	 */
	public List<Prompt> getDecodedPrompts() {
		return decodedPrompts;
	}

	@Override
	protected DecoderResult createDecoderResult(ParserState decoderState) {
		// The subclass result is what lets feedResult attach the derived tables; any other result
		// type gets none.
		return new QuerySQLDecoderResult("", decoderState);
	}

	@Override
	protected void feedResult(DecoderResult result, DecoderVariables vars) {
		// The superclass fills the result first, then each noted derived table not already in the
		// result's list is appended.
		super.feedResult(result, vars);
		if (result instanceof QuerySQLDecoderResult) {
			for (DerivedTable derivedTable : nativeDerivedTables) {
				if (!((QuerySQLDecoderResult) result).getNativeDerivedTables().contains(derivedTable)) {
					((QuerySQLDecoderResult) result).getNativeDerivedTables().add(derivedTable);
				}
			}
		}
	}

	@Override
	public void decodePrompt(StringBuilder stringBuilder, Prompt prompt, String promptText) {
		// A null prompt is still handed to the superclass but is not recorded.
		if (prompt != null && !decodedPrompts.contains(prompt)) {
			decodedPrompts.add(prompt);
		}
		super.decodePrompt(stringBuilder, prompt, promptText);
	}

	private String getMappedName(Table table) {
		// Returns null when there is no mapping, no table, or no entry for the table, which
		// callers take as "use the superclass naming".
		return (tableMapping == null || table == null) ? null : tableMapping.get(table);
	}

	private void noteDerivedTable(Table table) {
		// Derived tables are noted only when the inherited data foundation is a data federator.
		if (table instanceof DerivedTable && dataFoundation != null && dataFoundation.isDataFederator()
				&& !nativeDerivedTables.contains(table)) {
			nativeDerivedTables.add((DerivedTable) table);
		}
	}

	@Override
	protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
		if (referencedObject == null || referencedObject.getReferencedObject() == null) {
			return super.decodeReferencedObject(decoderVariables, referencedObject);
		}
		Object object = referencedObject.getReferencedObject();
		switch (referencedObject.getReferenceType()) {
		case TABLE:
		case DERIVED: {
			Table table = (Table) object;
			// The derived table is noted before the mapping lookup, so it is reported even when
			// the superclass ends up writing the name.
			noteDerivedTable(table);
			String mappedName = getMappedName(table);
			if (mappedName != null) {
				decoderVariables.append(mappedName);
				return true;
			}
			return super.decodeReferencedObject(decoderVariables, referencedObject);
		}
		case COLUMN_AND_TABLE: {
			Column column = (Column) object;
			noteDerivedTable(column.getTable());
			String mappedName = getMappedName(column.getTable());
			if (mappedName != null) {
				// With the table mapped to "T1" and a column named ID, this writes "T1.ID"; the
				// column name goes through decodeAndProtectIfNeededSingleName, which may delimit
				// it.
				decoderVariables.append(mappedName);
				decoderVariables.append('.');
				decodeAndProtectIfNeededSingleName(decoderVariables.getStringBuilder(), column);
				return true;
			}
			return super.decodeReferencedObject(decoderVariables, referencedObject);
		}
		case OBJECT_SELECT:
		case OBJECT_WHERE: {
			// @Select / @Where stand for the SQL of the business item they name, decoded in this query
			SQLBinding binding = BindingHelper.getSQLBinding((BusinessItem) object);
			// OBJECT_SELECT takes the binding's result expression and OBJECT_WHERE its filter; a
			// missing binding or expression leaves the reference to the superclass.
			EncodedExpression expression = binding == null ? null
					: referencedObject.getReferenceType() == ReferenceType.OBJECT_SELECT ? binding.getResult() : binding.getFilter();
			if (expression == null) {
				return super.decodeReferencedObject(decoderVariables, referencedObject);
			}
			// Decoded with a fresh ParserState into the same variables, so the item's SQL is
			// appended in place and its tables, prompts and aggregate aware calls pass through
			// these same overrides.
			decodeExpression(expression, new ParserState(), decoderVariables);
			return true;
		}
		default:
			return super.decodeReferencedObject(decoderVariables, referencedObject);
		}
	}

	/**
	 * With an aggregate aware context, only the part it chose is written.
	 */
	@Override
	protected void decodeAggregateAwareCall(StringBuilder stringBuilder, AggregateAwareCall aggregateAwareCall) {
		// -1 stands for "no context", which routes to the superclass below.
		int choice = awareContext == null ? -1 : awareContext.getBestChoice(aggregateAwareCall);
		// A choice out of range, for example 3 on a call with parts 0 to 2, also falls back to the
		// superclass.
		if (choice < 0 || choice >= aggregateAwareCall.getParts().size()) {
			super.decodeAggregateAwareCall(stringBuilder, aggregateAwareCall);
			return;
		}
		AggregateAwarePart part = aggregateAwareCall.getParts().get(choice);
		// The chosen part is decoded into its own variables, and only its decoded text is appended
		// to the caller's builder.
		DecoderVariables partVariables = new DecoderVariables();
		decodeExpression(part.getBusinessExpression(), new ParserState(), partVariables);
		stringBuilder.append(partVariables.getDecodedExpression());
	}
}
