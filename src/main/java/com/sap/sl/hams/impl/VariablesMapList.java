/*
 * Keeps variables in a name-keyed map plus an insertion-ordered list and two lookup indexes, all
 * filled by put and emptied together by clear. The list drives the cached-proxy view and the
 * placeholder clause built for input parameters.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         A hash map implementation of variables (indexed by the variable names)
 * 
 */
public class VariablesMapList extends HashMap<String, Variable> {

	/**
	 * Records every put in order, so a repeated key adds another entry here while the map keeps
	 * only the latest.
	 */
	private List<VariableImpl>					variablesList			= new ArrayList<VariableImpl>();

	private Map<String, List<VariableImpl>>		valueAttrToVarMap		= new HashMap<String, List<VariableImpl>>();
	private Map<String, List<VariableImpl>>		valueEntityToVarMap		= new HashMap<String, List<VariableImpl>>();

	private Policies.CachePolicy				cachePolicy;

	private static final long					serialVersionUID		= 1L;

	public VariablesMapList(Policies.CachePolicy cachePolicy) {
		this.cachePolicy = cachePolicy;
	}

	/**
	 * Casts to VariableImpl, so only that type can be stored; only attribute-value variables are
	 * indexed, and by entity only when it is non-empty.
	 */
	@Override
	public Variable put(String key, Variable var) {
		VariableImpl varImpl = (VariableImpl) var;
		variablesList.add(varImpl);
		if (var.getValueType() == Variable.ValueType.ATTRIBUTE_VALUE) {
			if (!valueAttrToVarMap.containsKey(varImpl.getValueAttribute())) {
				valueAttrToVarMap.put(varImpl.getValueAttribute(), new ArrayList<VariableImpl>());
			}
			valueAttrToVarMap.get(varImpl.getValueAttribute()).add(varImpl);
			if (varImpl.hasValueEntity()) {
				if (!valueEntityToVarMap.containsKey(varImpl.getValueEntity())) {
					valueEntityToVarMap.put(varImpl.getValueEntity(), new ArrayList<VariableImpl>());
				}
				valueEntityToVarMap.get(varImpl.getValueEntity()).add(varImpl);
			}
		}

		return super.put(key, var);
	}

	public List<VariableImpl> getVariablesList() throws DatabaseException {
		return variablesList;
	}

	public List<Variable> getCachedVariablesList() throws DatabaseException {
		if (this.cachePolicy == Policies.CachePolicy.NO_CACHE)
			return new ArrayList<Variable>(this.variablesList);

		// Under any policy other than NO_CACHE, each variable is wrapped in a CachedVariableImpl,
		// in the same order.
		List<Variable> cachedVariables = new ArrayList<Variable>(this.size());
		for (Variable var : this.variablesList) {
			//the Cached variables playing as proxy only. 
			cachedVariables.add(new CachedVariableImpl(var, this.cachePolicy));
		}

		return cachedVariables;
	}

	/**
	 * Example: one single-value input parameter whose first assignment names $$P$$ yields "
	 * ('PLACEHOLDER' = ('$$P$$', ''))"; with no input parameters the result is empty.
	 */
	public String buildEmptyPlaceholderClause() throws DatabaseException {
		StringBuilder placeholderClause = new StringBuilder();
		for (VariableImpl variable : this.getVariablesList()) {
			if (variable.isInputParameter()) {
				if (variable.getSelectionType().equals(Variable.SelectionType.SINGLE_VALUE)) {
					placeholderClause.append("'PLACEHOLDER' = ('");
					placeholderClause.append(variable.getAssignments().get(0).getPlaceHolderName());
					placeholderClause.append("', ''),");
				} else {
					throw new DatabaseException("Wrong selection type for Input Parameter " + variable.getSelectionType());
				}
			}
		}
		if (placeholderClause.length() > 0) {
			// Prefixes " (" and overwrites the last entry's trailing comma with ")".
			placeholderClause.insert(0, " (");
			placeholderClause.replace(placeholderClause.length() - 1, placeholderClause.length(), ")");
		}
		return placeholderClause.toString();
	}

	/**
	 * True when some input parameter is mandatory and has a null or empty default value.
	 */
	public boolean needEmptyPlaceHolderClause() throws DatabaseException {
		for (VariableImpl var : this.getVariablesList()) {
			if (var.isInputParameter() && (var.getDefaultValue() == null || var.getDefaultValue().length() == 0) && var.isMandatory()) {
				return true;
			}
		}
		return false;
	}

	public Map<String, List<VariableImpl>> getValueAttrToVarsMap() {
		return valueAttrToVarMap;
	}

	public Map<String, List<VariableImpl>> getValueEntityToVarsMap() {
		return valueEntityToVarMap;
	}

	/**
	 * Empties the list and both indexes with the map so they stay in step.
	 */
	@Override
	public void clear() {
		super.clear();
		this.variablesList.clear();
		this.valueAttrToVarMap.clear();
		this.valueEntityToVarMap.clear();
	}

}
