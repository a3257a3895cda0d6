/*
 * Turns the query held by a QuerySpecification into one MDX statement string. compile groups
 * member selections by printed hierarchy and walks the query objects in result order; measures
 * become columns and dimensions become rows. Along the way it collects WITH definitions into one
 * shared StringBuilder, writing what each definition depends on before the definition itself and
 * never writing the same text twice. assemble then crossjoins the rows, applies the filter, wraps
 * the cube in a security sub-select and appends cell properties, HANA placeholder parts and
 * trailing MDX from the metadata. All term-to-text rendering goes through the MDXPrinter built
 * from prmProperties.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.mdx.IMDXCompilers;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import shared.SharedObjectWithID;

/**
 * Compiles a query of the MDX term model into an MDX SELECT:
 * WITH the calculated measures, calculated members and named sets of the query,
 * SELECT its measures ON COLUMNS and the crossjoin of its dimensions ON ROWS, where a dimension reads the
 * members of its level, or those of the member selections on its hierarchy (included sets minus excluded
 * ones), the rows filtered by the filter conditions, NON EMPTY when empty rows are removed,
 * FROM the cube, restricted by the security filters through a sub-select.
 */
public class MDXCompilers implements IMDXCompilers {
	/**
	 * When null, assemble treats empty rows as removed and writes NON EMPTY on both axes.
	 */
	protected final QueryParameters queryParameters;
	protected final UniverseParameters universeParameters;
	protected final PrmProperties prmProperties;
	protected final MdxHanaVariablesCollector hanaVariablesCollector;
	/**
	 * May be null; when set, it fixes the order of columns and rows ahead of any other query
	 * objects.
	 */
	protected final List<SharedObjectWithID> orderedResultObjects;
	protected final QuerySpecification querySpecification;
	protected final MDXPrinter printer;

	public MDXCompilers(QueryParameters queryParameters, UniverseParameters universeParameters, PrmProperties prmProperties,
			MdxHanaVariablesCollector hanaVariablesCollector, List<SharedObjectWithID> orderedResultObjects, QuerySpecification querySpecification) {
		this.queryParameters = queryParameters;
		this.universeParameters = universeParameters;
		this.prmProperties = prmProperties;
		this.hanaVariablesCollector = hanaVariablesCollector;
		this.orderedResultObjects = orderedResultObjects;
		this.querySpecification = querySpecification;
		this.printer = new MDXPrinter(prmProperties);
	}

	@Override
	public String compile() {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery query = querySpecification.getquery();
		StringBuilder with = new StringBuilder();
		List<String> columns = new ArrayList<String>();
		List<String> rows = new ArrayList<String>();
		// Insertion-ordered sets keep the first-seen order and drop repeats, so each property is
		// listed once.
		Set<String> dimensionProperties = new LinkedHashSet<String>();
		Set<String> cellProperties = new LinkedHashSet<String>();
		// VALUE is always the first cell property; FORMATTED_VALUE or FORMAT_STRING follow only
		// when a measure asks for them.
		cellProperties.add("VALUE");
		// Holds the hierarchies already placed on rows by dimension objects, so their selections
		// are not added again as a separate row.
		Set<String> usedHierarchies = new LinkedHashSet<String>();

		// Selections are keyed by printed hierarchy name in first-seen order. Their WITH
		// definitions are added first, so user sets and members come before measure definitions in
		// the output.
		Map<String, List<MemberSelection>> selections = new LinkedHashMap<String, List<MemberSelection>>();
		for (MemberSelection selection : MDXCompilerHelper.toArray(query.getmemberSelections())) {
			addDefinitions(selection, with);
			String hierarchy = printer.print(selection.gethierarchy());
			if (!selections.containsKey(hierarchy)) {
				selections.put(hierarchy, new ArrayList<MemberSelection>());
			}
			selections.get(hierarchy).add(selection);
		}
		for (QueryObject object : orderedQueryObjects(query.getqueryObjects())) {
			if (object.isMeasureObject()) {
				columns.add(object.getname());
				addCellProperty(object.getcellProperty(), cellProperties);
			} else if (object.isCalculatedMeasureObject()) {
				addDefinitions(object.getqueryObjects(), object.getcalculatedMembers(), object.getnamedSets(), with);
				// For example, name [Measures].[M] with printed expression
				// [Measures].[A]-[Measures].[B] gives "  MEMBER [Measures].[M] AS
				// '[Measures].[A]-[Measures].[B]'", followed by any properties.
				StringBuilder member = new StringBuilder("  MEMBER " + object.getname() + " AS " + quote(printer.print(object.getfullExpr())));
				appendProperties(object.getproperties(), member);
				appendOnce(with, member.append('\n').toString());
				columns.add(object.getname());
				addCellProperty(object.getcellProperty(), cellProperties);
			} else if (object.isDimensionObject()) {
				rows.add(getDimensionSet(object.gethierarchy(), printer.print(object.getlevel()), selections));
				usedHierarchies.add(printer.print(object.gethierarchy()));
				addDimensionProperty(object.getproperty(), dimensionProperties);
			} else if (object.isCalculatedDimensionObject()) {
				addDefinitions(object.getqueryObjects(), object.getcalculatedMembers(), object.getnamedSets(), with);
				// The printed full selection is used as-is, and its hierarchy is not recorded in
				// usedHierarchies; the loop below falls back to a text check of the rows.
				rows.add(printer.print(object.getfullSelection()));
				addDimensionProperty(object.getproperty(), dimensionProperties);
			}
		}
		// A hierarchy that has selections but no row still restricts the result. It is added as an
		// extra row over all its members, filtered by those selections.
		for (String hierarchy : selections.keySet()) {
			if (!usedHierarchies.contains(hierarchy) && !isUsed(hierarchy, rows)) {
				rows.add(getSelectionSet(hierarchy, hierarchy + ".Members", selections.get(hierarchy)));
			}
		}
		return assemble(with, columns, rows, dimensionProperties, cellProperties, query.getfilter(), query.getsecurityFilters(), querySpecification.getmetaData());
	}

	/**
	 * Query objects from orderedResultObjects come first, in that order, then the remaining query
	 * objects. contains uses equals, so an object never appears twice.
	 */
	protected List<QueryObject> orderedQueryObjects(QueryObjects queryObjects) {
		List<QueryObject> result = new ArrayList<QueryObject>();
		if (orderedResultObjects != null) {
			for (SharedObjectWithID object : orderedResultObjects) {
				if (object instanceof QueryObject && !result.contains(object)) {
					result.add((QueryObject) object);
				}
			}
		}
		for (QueryObject object : MDXCompilerHelper.toArray(queryObjects)) {
			if (!result.contains(object)) {
				result.add(object);
			}
		}
		return result;
	}

	private static boolean isUsed(String hierarchy, List<String> rows) {
		for (String row : rows) {
			// This is a text test. Row "[Time].[Year].Members" counts as using "[Time]" because it
			// starts with it, and so does any row containing "([Time]".
			if (row.startsWith(hierarchy) || row.contains("(" + hierarchy)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The members of the level, or those the member selections on the hierarchy keep.
	 */
	protected String getDimensionSet(Hierarchy hierarchy, String level, Map<String, List<MemberSelection>> selections) {
		String hierarchyName = printer.print(hierarchy);
		// An empty level falls back to all members of the hierarchy.
		String levelMembers = (level.length() == 0 ? hierarchyName : level) + ".Members";
		List<MemberSelection> hierarchySelections = selections.get(hierarchyName);
		// With selections present, the level members are only the base set when no selection is an
		// included one.
		return hierarchySelections == null ? levelMembers : getSelectionSet(hierarchyName, levelMembers, hierarchySelections);
	}

	protected String getSelectionSet(String hierarchy, String defaultSet, List<MemberSelection> selections) {
		List<String> included = new ArrayList<String>();
		List<String> excluded = new ArrayList<String>();
		for (MemberSelection selection : selections) {
			String set;
			if (selection.isMemberSelectionSet()) {
				set = printer.print(selection.getselection());
			} else if (selection.isServerNamedSet() || selection.isUserNamedSet()) {
				set = selection.getname();
			} else {
				// A single member name is rebracketed under the hierarchy: hierarchy [Product] and
				// name [Bikes] give {[Product].[Bikes]}.
				set = "{" + hierarchy + ".[" + unbracket(selection.getname()) + "]}";
			}
			(selection.getpolicy().isEXCLUDED_MEMBERSELECTION() ? excluded : included).add(set);
		}
		// Example: included A and B and excluded C give Hierarchize(Except(Union(A, B), C)), with
		// MDXPrinter.COMMA as the separator.
		String result = included.isEmpty() ? defaultSet : join(included, "Union");
		if (!excluded.isEmpty()) {
			result = "Except(" + result + MDXPrinter.COMMA + join(excluded, "Union") + ")";
		}
		return "Hierarchize(" + result + ")";
	}

	private static String unbracket(String name) {
		// Only the outermost pair is removed, and only when the name both starts with "[" and ends
		// with "]".
		return name.startsWith("[") && name.endsWith("]") ? name.substring(1, name.length() - 1) : name;
	}

	private static String join(List<String> sets, String function) {
		// Needs a non-empty list, since get(0) throws otherwise; both callers check for emptiness
		// first. Nesting is to the left: A, B, C gives Union(Union(A, B), C).
		String result = sets.get(0);
		for (int i = 1; i < sets.size(); i++) {
			result = function + "(" + result + MDXPrinter.COMMA + sets.get(i) + ")";
		}
		return result;
	}

	/**
	 * Only user named sets and user calculated members produce WITH text; other selection kinds
	 * add nothing. Dependencies are added before the SET or MEMBER line that uses them.
	 */
	private void addDefinitions(MemberSelection selection, StringBuilder with) {
		if (selection.isUserNamedSet()) {
			addDefinitions(selection.getqueryObjects(), selection.getcalculatedMembers(), selection.getnamedSets(), with);
			appendOnce(with, "  SET " + selection.getname() + " AS " + quote(printer.print(selection.getfullSelection())) + "\n");
		} else if (selection.isUserCalculatedMember()) {
			addDefinitions(selection.getqueryObjects(), selection.getcalculatedMembers(), selection.getnamedSets(), with);
			StringBuilder member = new StringBuilder("  MEMBER " + printer.print(selection.gethierarchy()) + ".[" + unbracket(selection.getname()) + "] AS "
					+ quote(printer.print(selection.getexpr())));
			appendProperties(selection.getproperties(), member);
			appendOnce(with, member.append('\n').toString());
		}
	}

	/**
	 * Recurses through nested calculated measures first, then calculated members, then named sets.
	 * Each definition therefore follows everything it needs.
	 */
	private void addDefinitions(QueryObjects queryObjects, MemberSelectionList calculatedMembers, MemberSelectionList namedSets, StringBuilder with) {
		for (QueryObject object : MDXCompilerHelper.toArray(queryObjects)) {
			if (object.isCalculatedMeasureObject()) {
				addDefinitions(object.getqueryObjects(), object.getcalculatedMembers(), object.getnamedSets(), with);
				StringBuilder member = new StringBuilder("  MEMBER " + object.getname() + " AS " + quote(printer.print(object.getfullExpr())));
				appendProperties(object.getproperties(), member);
				appendOnce(with, member.append('\n').toString());
			}
		}
		for (MemberSelection selection : MDXCompilerHelper.toArray(calculatedMembers)) {
			addDefinitions(selection, with);
		}
		for (MemberSelection selection : MDXCompilerHelper.toArray(namedSets)) {
			addDefinitions(selection, with);
		}
	}

	private static void appendOnce(StringBuilder with, String definition) {
		// Deduplication is a substring search over the whole WITH text, so a definition reached
		// through several paths is written once.
		if (with.indexOf(definition) < 0) {
			with.append(definition);
		}
	}

	private static void appendProperties(CalculatedMemberPropertyList properties, StringBuilder member) {
		// Walks the cons list until it reaches the first node that is not a cons.
		for (CalculatedMemberPropertyList l = properties; l.isConsCalculatedMemberPropertyList(); l = l.getTailCalculatedMemberPropertyList()) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty property = l.getHeadCalculatedMemberPropertyList();
			String value = property.getvalue();
			// && binds tighter than ||. FORMAT_STRING is always quoted, LANGUAGE is quoted unless
			// it is an integer (e.g. 1033 stays bare), and any other property is written raw.
			boolean quoted = property.isFORMAT_STRING() || property.isLANGUAGE() && !isNumber(value);
			// Double quotes inside a quoted value are doubled, which is the MDX string escape.
			member.append(", ").append(property.symbolName()).append(" = ").append(quoted ? "\"" + value.replace("\"", "\"\"") + "\"" : value);
		}
	}

	private static boolean isNumber(String value) {
		// Matches only an optional minus sign and digits, so "1.5" and "" are not numbers.
		return value != null && value.matches("-?\\d+");
	}

	private static String quote(String expression) {
		// Embedded single quotes are doubled: O'Brien becomes 'O''Brien'.
		return "'" + expression.replace("'", "''") + "'";
	}

	private static void addCellProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty property, Set<String> cellProperties) {
		// UNIT is served by requesting FORMAT_STRING; any other cell property adds nothing.
		if (property.isFORMATTED_VALUE()) {
			cellProperties.add("FORMATTED_VALUE");
		} else if (property.isUNIT()) {
			cellProperties.add("FORMAT_STRING");
		}
	}

	private void addDimensionProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty property, Set<String> dimensionProperties) {
		// Without an explicit binding, the member unique name is requested.
		if (property.isDimensionProperty()) {
			dimensionProperties.add(property.getbinding());
		} else {
			dimensionProperties.add("MEMBER_UNIQUE_NAME");
		}
	}

	protected String assemble(StringBuilder with, List<String> columns, List<String> rows, Set<String> dimensionProperties, Set<String> cellProperties,
			FilterCondition filter, SecurityFilters securityFilters, MetaData metaData) {
		boolean nonEmpty = queryParameters == null || queryParameters.isRemoveEmptyRows();
		StringBuilder mdx = new StringBuilder();
		if (with.length() > 0) {
			mdx.append("WITH\n").append(with);
		}
		mdx.append("SELECT\n");
		// The COLUMNS axis is always written; with no measures it reads "{} ON COLUMNS".
		mdx.append(nonEmpty ? "  NON EMPTY " : "  ").append('{').append(String.join(MDXPrinter.COMMA, columns)).append("} ON COLUMNS");
		// With no rows, the ROWS axis is left out entirely, and the filter and dimension
		// properties are dropped with it.
		if (!rows.isEmpty()) {
			String rowSet = rows.get(0);
			for (int i = 1; i < rows.size(); i++) {
				// Rows crossjoin left-nested, e.g. CrossJoin(CrossJoin(R1, R2), R3).
				rowSet = "CrossJoin(" + rowSet + MDXPrinter.COMMA + rows.get(i) + ")";
			}
			String condition = printCondition(filter);
			// A null condition means everything is kept, so no Filter wrapper is written.
			if (condition != null) {
				rowSet = "Filter(" + rowSet + MDXPrinter.COMMA + condition + ")";
			}
			mdx.append(",\n").append(nonEmpty ? "  NON EMPTY " : "  ").append(rowSet);
			if (!dimensionProperties.isEmpty()) {
				mdx.append(" DIMENSION PROPERTIES ").append(String.join(MDXPrinter.COMMA, dimensionProperties));
			}
			mdx.append(" ON ROWS");
		}
		mdx.append("\nFROM ").append(getFrom(securityFilters, metaData));
		mdx.append("\nCELL PROPERTIES ").append(String.join(MDXPrinter.COMMA, cellProperties));
		// HANA placeholder parts follow CELL PROPERTIES, one per line, in collector order.
		if (hanaVariablesCollector != null && hanaVariablesCollector.getPlaceholdersParts() != null) {
			for (String part : hanaVariablesCollector.getPlaceholdersParts()) {
				mdx.append('\n').append(part);
			}
		}
		for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem item : items(metaData)) {
			// Only end-of-MDX metadata items with non-empty text are appended, in list order,
			// after everything else.
			if (item.isEndMdxData() && item.getmdx() != null && item.getmdx().length() > 0) {
				mdx.append('\n').append(item.getmdx());
			}
		}
		return mdx.toString();
	}

	private static List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> items(MetaData metaData) {
		List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> result = new ArrayList<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem>();
		// A null metadata list yields an empty list rather than failing.
		for (MetaData l = metaData; l != null && l.isConsMetaData(); l = l.getTailMetaData()) {
			result.add(l.getHeadMetaData());
		}
		return result;
	}

	/**
	 * The cube, in a sub-select that keeps only the members the security filters allow.
	 */
	private String getFrom(SecurityFilters securityFilters, MetaData metaData) {
		// The cube name from the PRM properties is the default; the last CubeData item in the
		// metadata overrides it.
		String cube = prmProperties.getCubeName();
		for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem item : items(metaData)) {
			if (item.isCubeData()) {
				cube = item.getname();
			}
		}
		String from = cube.startsWith("[") ? cube : "[" + cube + "]";
		int axis = 0;
		StringBuilder restrictions = new StringBuilder();
		// Each security filter gets the next axis number: two filters give (SELECT s0 ON 0, s1 ON
		// 1 FROM [Cube]).
		for (SecurityFilters l = securityFilters; l.isConsSecurityFilters(); l = l.getTailSecurityFilters()) {
			restrictions.append(axis == 0 ? "" : MDXPrinter.COMMA).append(printer.print(l.getHeadSecurityFilters().getselection())).append(" ON ").append(axis++);
		}
		if (axis > 0) {
			from = "(SELECT " + restrictions + " FROM " + from + ")";
		}
		return from;
	}

	/**
	 * The condition of a filter, or null when it keeps everything.
	 */
	protected String printCondition(FilterCondition condition) {
		if (condition == null || condition.istrue_condition()) {
			return null;
		}
		if (condition.isand() || condition.isor()) {
			String left = printCondition(condition.getleft());
			String right = printCondition(condition.getright());
			// A true side drops out of an AND, leaving the other side, or null if both are true.
			// Any true side makes an OR true, so null is returned.
			if (left == null || right == null) {
				return condition.isand() ? (left == null ? right : left) : null;
			}
			return "(" + left + (condition.isand() ? " AND " : " OR ") + right + ")";
		}
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject object = condition.getobject();
		String member;
		if (object.isHierarchicalFilterObject()) {
			member = printer.print(object.gethierarchy()) + ".CurrentMember";
		} else {
			QueryObject queryObject = object.getqueryObject();
			member = queryObject.isMeasureObject() || queryObject.isCalculatedMeasureObject() ? queryObject.getname()
					: printer.print(queryObject.gethierarchy()) + ".CurrentMember";
		}
		// The measure flag is only set for flat filter objects over a measure; those compare the
		// cell value, while all other filters compare a name.
		return printComparison(member, condition.getcomparison(), object.isFlatFilterObject() && isMeasure(object.getqueryObject()));
	}

	private static boolean isMeasure(QueryObject object) {
		return object.isMeasureObject() || object.isCalculatedMeasureObject();
	}

	private String printComparison(String member, Comparison comparison, boolean measure) {
		if (comparison.is_isnull()) {
			return "IsEmpty(" + member + ")";
		}
		if (comparison.is_isnotnull()) {
			return "NOT IsEmpty(" + member + ")";
		}
		if (comparison.is_istrue()) {
			return member;
		}
		if (comparison.is_isfalse()) {
			return "NOT " + member;
		}
		if (comparison.is_between() || comparison.is_notbetween()) {
			// Example: BETWEEN 10 AND 20 on a measure m gives (m >= 10 AND m <= 20), and NOT
			// BETWEEN prefixes that with NOT.
			String range = "(" + value(member, comparison.getlow(), measure) + MDXPrinter.SPACE + MDXPrinter.GREATER_OR_EQUAL + MDXPrinter.SPACE + printer.print(comparison.getlow())
					+ " AND " + value(member, comparison.gethigh(), measure) + MDXPrinter.SPACE + MDXPrinter.LESS_OR_EQUAL + MDXPrinter.SPACE + printer.print(comparison.gethigh()) + ")";
			return comparison.is_between() ? range : "NOT " + range;
		}
		if (comparison.is_inlist() || comparison.is_notinlist()) {
			StringBuilder list = new StringBuilder("(");
			for (ValueSet l = comparison.getvalues(); l.isConsValueSet(); l = l.getTailValueSet()) {
				Literal literal = l.getHeadValueSet();
				// The separator check works because the builder holds only "(" before the first
				// value. An empty value set gives "()".
				list.append(list.length() > 1 ? " OR " : "").append(value(member, literal, measure)).append(MDXPrinter.SPACE).append(MDXPrinter.EQUAL).append(MDXPrinter.SPACE).append(printer.print(literal));
			}
			list.append(')');
			return comparison.is_inlist() ? list.toString() : "NOT " + list;
		}
		Literal literal = comparison.getliteral();
		String left = value(member, literal, measure);
		if (comparison.is_like() || comparison.is_notlike() || comparison.is_delegatedsearch()) {
			// The % and * wildcards are stripped and the rest becomes a substring test with InStr.
			// A delegated search is treated like LIKE.
			String pattern = printer.print(literal).replace("%", "").replace("*", "");
			String like = "InStr(" + left + MDXPrinter.COMMA + pattern + ") > 0";
			return comparison.is_notlike() ? "NOT " + like : like;
		}
		// Any comparison not matched above falls through to LESS_OR_EQUAL.
		String operator = comparison.is_equal() ? MDXPrinter.EQUAL : comparison.is_notequal() ? MDXPrinter.NOT_EQUAL : comparison.is_greaterthan() ? MDXPrinter.GREATER
				: comparison.is_greaterorequal() ? MDXPrinter.GREATER_OR_EQUAL : comparison.is_lessthan() ? MDXPrinter.LESS : MDXPrinter.LESS_OR_EQUAL;
		return left + MDXPrinter.SPACE + operator + MDXPrinter.SPACE + printer.print(literal);
	}

	/**
	 * What a constant is compared with: the value of a measure, the unique name of a member for a key, its
	 * caption otherwise.
	 */
	private static String value(String member, Literal literal, boolean measure) {
		if (measure) {
			return member;
		}
		// A key literal compares against the member's unique name; any other literal compares
		// against its name.
		return literal.isKeyLiteral() ? member + ".UniqueName" : member + ".Name";
	}
}
