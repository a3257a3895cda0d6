/*
 * Checks that the filters reachable from a checked object are valid against the database.
 * doExecute collects the filters from a single filter, a folder or a whole universe, drops
 * deprecated or hidden ones as the context's RulesOptions ask, and checks each remaining filter
 * that is not a BusinessSetAlias. checkBusinessFilter picks the SQL or OLAP path from the filter's
 * binding; the SQL path decodes the stored expression, splits it with the QT parse service,
 * describes each script through the job and, when the data source enables THOROUGH_PARSE, also
 * executes it. Problems are recorded with addError, and the universe, parse service and data
 * foundation are kept in fields between calls.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RulesOptions;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessFilterSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BusinessFilterSQLMDXValidityExecutor extends
		AbstractDBRuleExecutor {

	/**
	 * Created on the first SQL check by getParseService and reused for every later filter handled
	 * by this executor.
	 */
	private ParseExpressionService parseService;
	/**
	 * Assigned in doExecute and read later by isTHOROUGH_PARSE.
	 */
	private Universe universe;
	/**
	 * Cached by isTHOROUGH_PARSE once a non-null data foundation has been found.
	 */
	private DataFoundation dataFoundation;

	public BusinessFilterSQLMDXValidityExecutor(
			BusinessFilterSQLMDXValidityRule rule) {
		super(rule);
		setLinkedToDataFoundation(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.mds.integrity.IRuleExecutor#execute(java.lang.Object,
	 * com.torvevia.dsl.commons.monitor.ITaskMonitor)
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// The same task name is used for the indeterminate start and for the restart once the
		// filter count is known.
		String taskName = getRule().getName();
		// unknown amount of work until the filters are collected
		monitor.beginTask(taskName, -1);

		List<Filter> filters;

		// A single filter is checked first, then a folder's filters, then every filter in a
		// universe.
		Filter filter = getAdapter(checkedObject, Filter.class);
		if (filter != null) {
			// Wrapped in an ArrayList because Collections.singletonList is immutable and the
			// removal step below modifies the list.
			filters = new ArrayList<Filter>(Collections.singletonList(filter));
			universe = UniverseHelper.getUniverse(filter);
		} else {
			Folder folder = getAdapter(checkedObject, Folder.class);
			if (folder != null) {
				universe = UniverseHelper.getUniverse(folder);
				filters = UniverseHelper.getBusinessItems(folder, Filter.class);
			} else {
				// A null here means the object matched none of the three types, so nothing is
				// checked.
				universe = getAdapter(checkedObject, Universe.class);
				if (universe == null) {
					// unrecognized object type...
					return null;
				}

				filters = UniverseHelper.getBusinessItems(universe,
						Filter.class);
			}
		}

		// The context must supply RulesOptions whenever at least one filter is collected, since
		// its fields are read below without a null check.
		RulesOptions rulesOptions = getAdapter(getContext(),
				RulesOptions.class);

		// Removals are gathered first and applied after the loop, so the list is not changed while
		// its own iterator walks it.
		List<BusinessItem> removeItems = new ArrayList<BusinessItem>();
		for (Iterator iterator = filters.iterator(); iterator.hasNext();) {
			BusinessItem item = (Filter) iterator.next();
			// A filter is dropped when deprecated with ignoreDeprecated set, or hidden with
			// ignoreHidden set; for example, a hidden filter stays when ignoreHidden is false.
			if (((item.getState() == ItemState.DEPRECATED) && rulesOptions.ignoreDeprecated)
					|| ((item.getState() == ItemState.HIDDEN) && rulesOptions.ignoreHidden)) {

				removeItems.add(item);
			}
		}

		for (BusinessItem item : removeItems) {
			filters.remove(item);
		}

		// With no filters left, the monitor stays in its indeterminate task and nothing is
		// reported.
		if (!filters.isEmpty()) {
			monitor.beginTask(taskName, filters.size());
			for (Filter currentFilter : filters) {
				// Cancellation is checked before each filter so a run can stop between filters.
				checkCanceled();
				monitor.subTask(currentFilter.getBusinessName());
				// Alias filters are skipped but still count one unit of work, so progress reaches
				// filters.size().
				if (!(currentFilter instanceof BusinessSetAlias)) {
					checkBusinessFilter(currentFilter, universe);
				}
				monitor.worked(1);

			}
		}

		// Returns null on every path; findings are reported only through addError.
		return null;
	}

	private void checkBusinessFilter(final Filter filter, final Universe universe) {
		// A missing universe is reported, but the binding checks still run with a null universe.
		if (universe == null) {
			addError(
					filter,
					null,
					CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG,
					filter.getBusinessName());
		}
		// Any binding other than SQL or OLAP, null included, throws IllegalArgumentException,
		// which is not caught in this class.
		EntityBinding binding = BindingHelper.getBinding(filter);
		if (binding instanceof SQLBinding) {
			checkSQLWithQTParseService((SQLBinding) binding, universe, filter);
		} else if (binding instanceof OLAPBinding) {
			checkOLAP((OLAPBinding) binding, universe, filter);
		} else {
			String type = (binding == null) ? "null" : binding.getClass() //$NON-NLS-1$
					.getName();
			throw new IllegalArgumentException("Invalid binding: " + type); //$NON-NLS-1$ 
		}
	}

	private void checkSQLWithQTParseService(SQLBinding sqlBinding,
			Universe universe, Filter filter) {
		// Starts valid and is cleared by the first failing condition; at most one error is added
		// at the end.
		boolean result = true;
		Exception exception = null;
		try {
			BusinessSQLEncodedExpression sqlEncodedExpr = sqlBinding.getFilter();

			// Without an encoded SQL filter, the filter is valid only when it is of type BUSINESS
			// and has a non-empty query definition.
			if (sqlEncodedExpr == null) {
			    // ought to be a business filter
				if (filter.getFilterType().equals(FilterType.BUSINESS)) {
					result = !isEmpty(filter.getQueryDefinition());
				} else {
					result = false;
				}
			} else {
				String expression = null;

				IConnectionSolver solver = getSolver();
				// Decoding uses the connection solver and the session's principal locale, or null
				// when the solver has no session.
				DecoderResult decRes = EncodeDecodeHelper
						.decodeExpression(universe, sqlEncodedExpr, solver,
								getPvLocale(solver));
				expression = decRes.getDecodedExpression();

				// The decoded where-expression is split into parse results, each with a script and
				// possibly an exception.
				List<ParseExpressionService.ParseExpressionResult> parseExprList = getParseService(
						universe).getWhereParseSQL(expression);

				if (!parseExprList.isEmpty()) {
					for (int i = 0; i < parseExprList.size(); i++) {
						checkCanceled();
						String sqlQuery = parseExprList.get(i).getScript();
						exception = parseExprList.get(i).getException();
						// A result fails only when its script is empty and it carries an
						// exception; that exception is kept for the error report.
						if (isEmpty(sqlQuery) && exception != null) {
							result = false;
							break;
						}

						// Describing the script through the job is the validity test; an empty
						// description set fails the filter and stops the loop.
						DescriptionSet descriptionSet = getJob().describe(
								sqlQuery);
						if (descriptionSet.isEmpty()) {
							result = false;
							break;
						} else {
							// Execution happens only when the data source enables THOROUGH_PARSE,
							// and any exception it throws is caught below.
							if (isTHOROUGH_PARSE()) {
								getJob().execute(sqlQuery);
							}

						}
					}
				} else {
					// An expression that produces no parse results counts as invalid.
					result = false;
				}
			}
		} catch (Exception e) {
			// Any exception from decoding, parsing, describing or executing marks the filter
			// invalid and becomes the cause in the error.
			result = false;
			exception = e;
		}

		if (!result) {
			addError(
					filter,
					exception,
					CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG,
					filter.getBusinessName());
		}

	}

	private Locale getPvLocale(IConnectionSolver solver) {
		// PV locale, used when decoding the expression.
		Locale locale = solver.hasSession() ? solver.getSession()
				.getPrincipalLocale() : null;
		// Cancellation is checked after reading the locale and before decoding begins.
		checkCanceled();
		return locale;
	}

	private void checkOLAP(OLAPBinding mdxBinding, Universe universe,
			Filter filter) {
		boolean result = true;
		// An OLAP filter is valid only when its binding set is an OLAPBindingSet and its filter
		// type is BUSINESS.
		BindingSet bindingSet = mdxBinding.getBindingSet();

		if (bindingSet instanceof OLAPBindingSet) {
			result = FilterType.BUSINESS.equals(filter.getFilterType());
		} else {
			result = false;
		}

		if (!result) {
			// OLAP errors carry no exception because nothing in this path throws one that is
			// caught.
			addError(
					filter,
					null,
					CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG,
					filter.getBusinessName());
		}
	}

	private ParseExpressionService getParseService(Universe universe) {
		// Built once through QTFactory with the universe and solver of the first call; later calls
		// return that instance and ignore their argument.
		if (parseService == null) {
			QT qt = QTFactory.newQTInstance();
			parseService = qt.newParseExpressionService(universe, getSolver());
		}
		return parseService;
	}

	private boolean isTHOROUGH_PARSE() {
		// The lookup is repeated on each call until a data foundation is found.
		if (dataFoundation == null) {
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		}

		if (dataFoundation != null) {
			String value = dataFoundation.getDataSource().getParameters()
					.get(DynamicParametersDictionary.THOROUGH_PARSE);
			// Case-insensitive match on either word: "YES" gives true, "1" gives false, and a
			// missing parameter (null) gives false.
			return (("True".equalsIgnoreCase(value)) || ("Yes"
					.equalsIgnoreCase(value)));
		}
		// Without a data foundation, scripts are only described, never executed.
		return false;
	}

}
