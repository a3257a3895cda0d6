/*
 * Compares a source filter with its target counterpart. On top of the inherited business-item
 * checks, it adds one ModifyAction each for filter scope, compulsory flag, apply-on-LOV flag and
 * query definition; each runAction writes the source value onto the target. copyProperties fills a
 * new target filter with the same settings plus the filter type.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Filter;

import java.util.List;

public class FilterAnalyzer extends BusinessItemAnalyzer<Filter> {

	public FilterAnalyzer(Filter object, IConnectionSolver connectionSolver) {
		super(object, connectionSolver);
	}

	@Override
	public Object getIdentifier() {
		return object.getIdentifier();
	}

	@Override
	public String getType() {
		return "filter"; //$NON-NLS-1$
	}

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<Filter> targetAnalyzer) {

		// The inherited business-item actions come first in the returned list, and the
		// filter-specific ones are appended in the order below.
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		final Filter targetFilter = targetAnalyzer.getObject();

		if (!areIdentical(object.getFilterScope(), targetFilter.getFilterScope())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetFilter.getFilterScope(), object.getFilterScope(), "filter scope", //$NON-NLS-1$
					"FILTER_SCOPE") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetFilter.setFilterScope(object.getFilterScope());
				}
			}));
		}

		if (!areIdentical(object.isCompulsory(), targetFilter.isCompulsory())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetFilter.isCompulsory(), object.isCompulsory(), "is compulsory", //$NON-NLS-1$
					"FILTER_COMPULSORY") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetFilter.setCompulsory(object.isCompulsory());
				}
			}));
		}

		if (!areIdentical(object.isApplyOnListOfValues(), targetFilter.isApplyOnListOfValues())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetFilter.isApplyOnListOfValues(), object.isApplyOnListOfValues(),
					"is applied on LOV", "FILTER_APPLIED_LOV") { //$NON-NLS-1$ //$NON-NLS-2$
				@Override
				protected void runAction() {
					targetFilter.setApplyOnListOfValues(object.isApplyOnListOfValues());
				}
			}));
		}

		// The query definition is compared with areIdenticalQueryXml rather than areIdentical. On
		// a difference, the whole definition is replaced by the source's.
		if (!areIdenticalQueryXml(object.getQueryDefinition(), targetFilter.getQueryDefinition())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetFilter.getQueryDefinition(), object.getQueryDefinition(),
					"query definition", "QUERY DEFINITION") { //$NON-NLS-1$ //$NON-NLS-2$
				@Override
				protected void runAction() {
					targetFilter.setQueryDefinition(object.getQueryDefinition());
				}
			}));
		}

		return actions;
	}

	@Override
	protected Filter createEmptyItem() {
		return BusinessFactory.eINSTANCE.createFilter();
	}

	/**
	 * The filter type is copied when a target is created, but addModifyActions never compares it,
	 * so a difference in type alone produces no action on refresh.
	 */
	@Override
	protected void copyProperties(Filter targetFilter) {
		super.copyProperties(targetFilter);
		targetFilter.setApplyOnListOfValues(object.isApplyOnListOfValues());
		targetFilter.setCompulsory(object.isCompulsory());
		targetFilter.setFilterScope(object.getFilterScope());
		targetFilter.setFilterType(object.getFilterType());
		targetFilter.setQueryDefinition(object.getQueryDefinition());
	}
}
