/*
 * Wraps another Variable and forwards its plain properties, but holds three lazily read values:
 * the assignments, the list of values statement, and the description of that statement's columns.
 * All three follow one rule: NO_CACHE fetches on every call, and any other policy fetches once and
 * reuses the held value. The constructor reads none of them, whatever the policy.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies.CachePolicy;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.List;

/**
 * Keeps the assignments and the list of values statement of a variable once read.
 */
public class CachedVariableImpl implements Variable {

	private final Variable variable;

	private final CachePolicy cachePolicy;

	private List<VariableAssignment> assignments;

	private String listOfValuesStatement;

	private List<ColumnDescription> lovStatementDescription;

	public CachedVariableImpl(Variable variable, CachePolicy cachePolicy) {
		this.variable = variable;
		this.cachePolicy = cachePolicy;
	}

	@Override
	public String getName() {
		return this.variable.getName();
	}

	@Override
	public ValueType getValueType() {
		return this.variable.getValueType();
	}

	@Override
	public SelectionType getSelectionType() {
		return this.variable.getSelectionType();
	}

	@Override
	public DataType getDataType() {
		return this.variable.getDataType();
	}

	@Override
	public boolean isMultiLine() {
		return this.variable.isMultiLine();
	}

	@Override
	public boolean isMandatory() {
		return this.variable.isMandatory();
	}

	@Override
	public int getOrder() {
		return this.variable.getOrder();
	}

	@Override
	public String getDescription() {
		return this.variable.getDescription();
	}

	@Override
	public String getDefaultValue() {
		return this.variable.getDefaultValue();
	}

	@Override
	public synchronized List<VariableAssignment> getAssignments() throws DatabaseException {
		// A null from the wrapped variable leaves the field null, so that value is fetched again
		// on the next call even when caching.
		if (this.assignments == null || this.cachePolicy == CachePolicy.NO_CACHE) {
			this.assignments = this.variable.getAssignments();
		}
		return this.assignments;
	}

	@Override
	public synchronized String getListOfValuesStatement() throws DatabaseException {
		if (this.listOfValuesStatement == null || this.cachePolicy == CachePolicy.NO_CACHE) {
			this.listOfValuesStatement = this.variable.getListOfValuesStatement();
		}
		return this.listOfValuesStatement;
	}

	/**
	 * Unlike the other two, this read declares no DatabaseException, so the wrapped call can only
	 * fail with an unchecked exception.
	 */
	@Override
	public synchronized List<ColumnDescription> getLOVStatementDescription() {
		if (this.lovStatementDescription == null || this.cachePolicy == CachePolicy.NO_CACHE) {
			this.lovStatementDescription = this.variable.getLOVStatementDescription();
		}
		return this.lovStatementDescription;
	}

	@Override
	public String toString() {
		return this.variable.toString();
	}
}
