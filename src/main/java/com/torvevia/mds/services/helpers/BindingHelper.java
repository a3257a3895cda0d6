/*
 * Static helpers around the bindings of business items. Writing runs text through encode, then
 * toBusinessExpression, then the binding setter, and returns the parser status. Reading runs
 * through decode, which skips the decoder when an expression has no parsed parts. Reference
 * queries walk the parsed parts of the SELECT and WHERE. With throughObjects they recurse into the
 * SQL bindings of referenced business items, and a visited set stops cycles. New bindings always
 * go on the universe's first binding set, so the universe must have at least one.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.MultiStatus;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reads and writes the bindings of business items. A SQL binding holds the encoded SELECT
 * (result) and WHERE (filter) of the item; they are written from SQL text through the universe
 * encoder and read back through its decoder. An OLAP binding holds an MDX expression.
 */
public final class BindingHelper {

    private BindingHelper() {
    }

    /**
     * The first binding of the item, or null.
     */
    public static EntityBinding getBinding(BusinessItem item) {
        // A null item and an item without bindings both give null; the first binding may be SQL or
        // OLAP, whichever was added first.
        if (item == null || item.getBindings().isEmpty()) {
            return null;
        }
        return item.getBindings().get(0);
    }

    /**
     * Returns the first SQL binding in list order, skipping OLAP ones; null for a null item or
     * when there is none.
     */
    public static SQLBinding getSQLBinding(BusinessItem item) {
        if (item != null) {
            for (EntityBinding binding : item.getBindings()) {
                if (binding instanceof SQLBinding) {
                    return (SQLBinding) binding;
                }
            }
        }
        return null;
    }

    public static OLAPBinding getOLAPBinding(BusinessItem item) {
        if (item != null) {
            for (EntityBinding binding : item.getBindings()) {
                if (binding instanceof OLAPBinding) {
                    return (OLAPBinding) binding;
                }
            }
        }
        return null;
    }

    public static boolean isCustomOLAPBinding(BusinessItem item) {
        OLAPBinding binding = getOLAPBinding(item);
        // False both when the item has no OLAP binding and when its OLAP binding is not custom.
        return binding != null && binding.isCustom();
    }

    /**
     * Adds to the item a binding of the kind of the universe (OLAP for an OLAP universe, SQL
     * otherwise) on its first binding set.
     */
    public static EntityBinding addBinding(Universe universe, BusinessItem item) {
        // An empty binding set list throws IndexOutOfBoundsException; the type of this first set
        // alone decides the kind of binding.
        BindingSet bindingSet = universe.getBindingSets().get(0);
        EntityBinding binding;
        if (bindingSet instanceof OLAPBindingSet) {
            binding = BindingFactory.eINSTANCE.createOLAPBinding();
        } else {
            SQLBinding sqlBinding = BindingFactory.eINSTANCE.createSQLBinding();
            // The result and filter start as empty-text expressions, so a SQL binding made here
            // has neither one null; the OLAP branch sets no expression.
            sqlBinding.setResult(createEmptyExpression());
            sqlBinding.setFilter(createEmptyExpression());
            binding = sqlBinding;
        }
        binding.setBindingSet(bindingSet);
        item.getBindings().add(binding);
        return binding;
    }

    private static BusinessSQLEncodedExpression createEmptyExpression() {
        BusinessSQLEncodedExpression expression = ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
        // Empty text with no parsed parts, so decode returns "" for this expression without
        // calling the decoder.
        expression.setExpression(""); //$NON-NLS-1$
        return expression;
    }

    /**
     * The data source the binding reads: the data source of the data foundation of a SQL binding
     * set.
     */
    public static DataSource getBindingDataSource(EntityBinding binding) {
        BindingSet bindingSet = binding.getBindingSet();
        // Null when the binding has no binding set or the set has no data foundation.
        if (bindingSet == null || bindingSet.getDataFoundation() == null) {
            return null;
        }
        return bindingSet.getDataFoundation().getDataSource();
    }

    // ------------------------------------------------------------------ encoding

    /**
     * Encodes the SQL text as the SELECT of the binding.
     */
    public static IStatus updateSelect(Universe universe, SQLBinding binding, String select, IConnectionSolver solver) {
        // Empty text makes encode return null, which becomes an empty expression and an OK status;
        // the previous result is replaced in every case.
        ParserResult result = encode(universe, select, solver);
        binding.setResult(toBusinessExpression(result, select));
        return getStatus(result);
    }

    /**
     * Encodes the SQL text as the WHERE of the binding.
     */
    public static IStatus updateWhere(Universe universe, SQLBinding binding, String where, IConnectionSolver solver) {
        ParserResult result = encode(universe, where, solver);
        binding.setFilter(toBusinessExpression(result, where));
        return getStatus(result);
    }

    /**
     * Leaves the custom flag as it is.
     */
    public static IStatus updateSQLBinding(Universe universe, BusinessItem item, String select, String where, IConnectionSolver solver) {
        return updateSQLBinding(universe, item, select, where, solver, false);
    }

    /**
     * Sets the SELECT and WHERE of the item's SQL binding, which is created when missing.
     *
     * @param custom marks the binding as written by the user
     */
    public static IStatus updateSQLBinding(Universe universe, BusinessItem item, String select, String where, IConnectionSolver solver, boolean custom) {
        SQLBinding binding = getSQLBinding(item);
        // Unlike addBinding, a binding made here gets no empty result and filter first; the two
        // updates below set both.
        if (binding == null) {
            binding = BindingFactory.eINSTANCE.createSQLBinding();
            binding.setBindingSet(universe.getBindingSets().get(0));
            item.getBindings().add(binding);
        }
        // The flag is only ever set here, so passing false never clears a binding already marked
        // custom.
        if (custom) {
            binding.setCustom(true);
        }
        List<IStatus> statuses = new ArrayList<IStatus>(2);
        // Null text becomes "", which is stored as an empty expression. Both updates run even if
        // the first reports an error, and their two statuses are combined.
        statuses.add(updateSelect(universe, binding, select == null ? "" : select, solver)); //$NON-NLS-1$
        statuses.add(updateWhere(universe, binding, where == null ? "" : where, solver)); //$NON-NLS-1$
        return new MultiStatus(statuses, "SQL binding of " + item.getBusinessName()); //$NON-NLS-1$
    }

    private static ParserResult encode(Universe universe, String expression, IConnectionSolver solver) {
        // Null or empty text skips the encoder and returns null, which toBusinessExpression and
        // getStatus read as nothing to encode.
        if (expression == null || expression.length() == 0) {
            return null;
        }
        return EncodeDecodeHelper.encodeExpression(universe, expression, solver);
    }

    private static BusinessSQLEncodedExpression toBusinessExpression(ParserResult result, String text) {
        // With no result or no encoded form, the raw text is kept as an expression without parsed
        // parts, so decode later returns that text unchanged.
        if (result == null || result.getEncodedExpression() == null) {
            BusinessSQLEncodedExpression empty = createEmptyExpression();
            empty.setExpression(text == null ? "" : text); //$NON-NLS-1$
            return empty;
        }
        EncodedExpression encoded = result.getEncodedExpression();
        // Already the business subtype: the encoder's object is stored on the binding as it is.
        if (encoded instanceof BusinessSQLEncodedExpression) {
            return (BusinessSQLEncodedExpression) encoded;
        }
        // Otherwise the flags and parts move onto a new business expression. The ArrayList
        // snapshots keep addAll iterating a fixed list even if adding a part to the new expression
        // takes it out of the source one.
        BusinessSQLEncodedExpression business = ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
        business.setExpression(encoded.getExpression());
        business.setGroupFunction(encoded.isGroupFunction());
        business.setAnalyticalFunction(encoded.isAnalyticalFunction());
        business.getParsedParts().addAll(new ArrayList<ParsedPart>(encoded.getParsedParts()));
        business.getAwareCalls().addAll(new ArrayList<AggregateAwareCall>(encoded.getAwareCalls()));
        return business;
    }

    private static IStatus getStatus(ParserResult result) {
        // No parse, as for empty text, or no parser state counts as OK.
        if (result == null || result.getParserState() == null) {
            return Status.OK;
        }
        return result.getParserState().getStatus();
    }

    /**
     * Decodes the binding and encodes it again, so that its references follow the current
     * universe and data foundation.
     */
    public static void reEncodeBinding(Universe universe, BusinessItem item, IConnectionSolver solver) {
        // Only the SQL binding is re-encoded; an item without one is left alone.
        SQLBinding binding = getSQLBinding(item);
        if (binding == null) {
            return;
        }
        String select = decodeResultExpression(universe, binding, solver, null);
        String where = decodeFilterExpression(universe, binding, solver, null);
        // A null text, from a missing expression or a decoder that gave no result, leaves that
        // part untouched; an empty text is stored again as an empty expression. The statuses of
        // both updates are discarded.
        if (select != null) {
            updateSelect(universe, binding, select, solver);
        }
        if (where != null) {
            updateWhere(universe, binding, where, solver);
        }
    }

    public static void reEncodeAllBindings(Universe universe, IConnectionSolver solver) {
        // Each business item of the universe is handled on its own, so one item's result does not
        // affect the next.
        for (BusinessItem item : UniverseHelper.getBusinessItems(universe, BusinessItem.class)) {
            reEncodeBinding(universe, item, solver);
        }
    }

    /**
     * The SQL text of the SELECT, or null when the binding has none.
     */
    public static String decodeResultExpression(Universe universe, SQLBinding binding, IConnectionSolver solver, Locale pvLocale) {
        return decode(universe, binding.getResult(), solver, pvLocale);
    }

    /**
     * The SQL text of the WHERE, or null when the binding has none.
     */
    public static String decodeFilterExpression(Universe universe, SQLBinding binding, IConnectionSolver solver, Locale pvLocale) {
        return decode(universe, binding.getFilter(), solver, pvLocale);
    }

    private static String decode(Universe universe, EncodedExpression expression, IConnectionSolver solver, Locale pvLocale) {
        if (expression == null) {
            return null;
        }
        // Expressions without parsed parts, such as those from createEmptyExpression or raw text
        // kept by toBusinessExpression, are returned as stored without calling the decoder.
        if (expression.getParsedParts().isEmpty()) {
            return expression.getExpression();
        }
        DecoderResult result = EncodeDecodeHelper.decodeExpression(universe, expression, solver, pvLocale);
        return result == null ? null : result.getDecodedExpression();
    }

    // ------------------------------------------------------------------ references

    /**
     * The columns that the SELECT and WHERE of the binding reference.
     *
     * @param throughObjects also the columns of the business objects they reference (@Select,
     *            @Where), at any depth
     */
    public static List<Column> getColumns(SQLBinding binding, boolean throughObjects) {
        // The LinkedHashSet drops duplicates and keeps first-seen order, so SELECT columns come
        // before WHERE ones. Each side gets its own visited set, so an item reached from both is
        // walked twice, though its columns are added only once.
        Set<Column> columns = new java.util.LinkedHashSet<Column>();
        collectColumns(binding.getResult(), throughObjects, columns, new HashSet<EObject>());
        collectColumns(binding.getFilter(), throughObjects, columns, new HashSet<EObject>());
        return new ArrayList<Column>(columns);
    }

    public static List<Column> getColumns(EncodedExpression expression, boolean throughObjects) {
        Set<Column> columns = new java.util.LinkedHashSet<Column>();
        collectColumns(expression, throughObjects, columns, new HashSet<EObject>());
        return new ArrayList<Column>(columns);
    }

    private static void collectColumns(EncodedExpression expression, boolean throughObjects, Set<Column> columns, Set<EObject> visited) {
        // A null result or filter adds nothing, which lets callers pass either part of a binding
        // directly.
        if (expression == null) {
            return;
        }
        for (ParsedPart part : expression.getParsedParts()) {
            if (!(part instanceof ParsedReferencePart)) {
                continue;
            }
            EObject object = ((ParsedReferencePart) part).getReferencedObject();
            // Direct column references are always collected; business items are followed only when
            // throughObjects is set.
            if (object instanceof Column) {
                columns.add((Column) object);
            } else if (throughObjects && object instanceof BusinessItem && visited.add(object)) {
                // Reached only for an item not seen before, because visited.add returns false on a
                // repeat. This stops cycles such as A's SELECT referencing B and B's referencing
                // A. Nested walks always pass true, so there is no depth limit.
                SQLBinding binding = getSQLBinding((BusinessItem) object);
                if (binding != null) {
                    collectColumns(binding.getResult(), true, columns, visited);
                    collectColumns(binding.getFilter(), true, columns, visited);
                }
            }
        }
        // Each part of an aggregate-aware call is walked as well, with the same flag and visited
        // set.
        for (AggregateAwareCall call : expression.getAwareCalls()) {
            for (AggregateAwarePart awarePart : call.getParts()) {
                collectColumns(awarePart.getBusinessExpression(), throughObjects, columns, visited);
            }
        }
    }

    /**
     * The @Aggregate_Aware calls of the SELECT and WHERE.
     */
    public static List<AggregateAwareCall> getAwareCalls(SQLBinding binding) {
        // Only the calls held directly on the two expressions are listed, and nothing is followed
        // into referenced items; SELECT calls come first.
        List<AggregateAwareCall> calls = new ArrayList<AggregateAwareCall>();
        if (binding.getResult() != null) {
            calls.addAll(binding.getResult().getAwareCalls());
        }
        if (binding.getFilter() != null) {
            calls.addAll(binding.getFilter().getAwareCalls());
        }
        return calls;
    }

    /**
     * The sub-selects embedded in the SELECT and WHERE.
     */
    public static List<SelectStatement> getEmbeddedSubSelects(SQLBinding binding) {
        // Returns a new list, so adding to it does not change the binding; SELECT statements come
        // before WHERE ones.
        List<SelectStatement> statements = new ArrayList<SelectStatement>();
        if (binding.getResult() != null) {
            statements.addAll(binding.getResult().getSelectStatements());
        }
        if (binding.getFilter() != null) {
            statements.addAll(binding.getFilter().getSelectStatements());
        }
        return statements;
    }

    /**
     * The prompts that the expression references or declares.
     *
     * @param throughObjects also those of the business objects it references, at any depth
     */
    public static List<Prompt> getAllPrompts(EncodedExpression expression, boolean throughObjects) {
        Set<Prompt> prompts = new java.util.LinkedHashSet<Prompt>();
        collectPrompts(expression, throughObjects, prompts, new HashSet<EObject>());
        return new ArrayList<Prompt>(prompts);
    }

    private static void collectPrompts(EncodedExpression expression, boolean throughObjects, Set<Prompt> prompts, Set<EObject> visited) {
        if (expression == null) {
            return;
        }
        for (ParsedPart part : expression.getParsedParts()) {
            // A local prompt part carries its prompt inside the expression; a part whose prompt is
            // null is skipped.
            if (part instanceof ParsedLocalPromptPart) {
                Prompt prompt = (Prompt) ((ParsedLocalPromptPart) part).getPrompt();
                if (prompt != null) {
                    prompts.add(prompt);
                }
            } else if (part instanceof ParsedReferencePart) {
                EObject object = ((ParsedReferencePart) part).getReferencedObject();
                // A reference part may point straight at a prompt, or at a business item whose SQL
                // binding is walked the same way as in collectColumns.
                if (object instanceof Prompt) {
                    prompts.add((Prompt) object);
                } else if (throughObjects && object instanceof BusinessItem && visited.add(object)) {
                    SQLBinding binding = getSQLBinding((BusinessItem) object);
                    if (binding != null) {
                        collectPrompts(binding.getResult(), true, prompts, visited);
                        collectPrompts(binding.getFilter(), true, prompts, visited);
                    }
                }
            }
        }
        // Prompts inside aggregate-aware parts are gathered with the same visited set, so a
        // repeated item is still walked only once.
        for (AggregateAwareCall call : expression.getAwareCalls()) {
            for (AggregateAwarePart awarePart : call.getParts()) {
                collectPrompts(awarePart.getBusinessExpression(), throughObjects, prompts, visited);
            }
        }
    }

    /**
     * Drops from the universe's incompatible items the tables that are no longer in the data
     * foundation and the items that are no longer in the universe.
     */
    public static void updateImcompatibleItems(Universe universe, DataFoundation dataFoundation) {
        // Computed once before the loop, and every entry's retainAll is checked against this
        // collection of the universe's items.
        Collection<BusinessItem> existingItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        for (Iterator<IncompatibleItems> iterator = universe.getIncompatibleItems().iterator(); iterator.hasNext();) {
            IncompatibleItems incompatibleItems = iterator.next();
            Table table = incompatibleItems.getTable();
            // A null data foundation removes every entry, since no table can be checked against
            // it.
            if (table == null || dataFoundation == null || !dataFoundation.getTables().contains(table)) {
                iterator.remove();
                continue;
            }
            // Items no longer in the universe are dropped from the entry, and an entry left with
            // no items is removed whole.
            incompatibleItems.getItems().retainAll(existingItems);
            if (incompatibleItems.getItems().isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * A copy of the expression with its parts; the referenced objects are shared.
     */
    public static BusinessSQLEncodedExpression copy(BusinessSQLEncodedExpression expression) {
        return EcoreUtil.copy(expression);
    }
}
