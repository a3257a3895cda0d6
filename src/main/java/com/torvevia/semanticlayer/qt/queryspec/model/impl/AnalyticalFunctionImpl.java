package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import java.util.ArrayList;
import java.util.List;

/**
 * The analytical function of a rank condition: its type, the object it orders by and the objects it
 * partitions by. The alias names the function's column in the generated SQL.
 */
public class AnalyticalFunctionImpl implements AnalyticalFunction {
	private final AnalyticalFunctionType functionType;
	private final String orderByIdentifier;
	private final List<String> partitionByIdentifierList = new ArrayList<String>();
	private String alias = "";
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}

	public AnalyticalFunctionImpl(AnalyticalFunctionType functionType, String orderByIdentifier, List<String> partitionByIdentifiers) {
		this.functionType = functionType;
		this.orderByIdentifier = orderByIdentifier;
		if (partitionByIdentifiers != null) {
			this.partitionByIdentifierList.addAll(partitionByIdentifiers);
		}
	}

	public AnalyticalFunctionImpl(AnalyticalFunctionImpl other) {
		this(other.functionType, other.orderByIdentifier, other.partitionByIdentifierList);
		this.alias = other.alias;
	}

	@Override
	public AnalyticalFunctionType getFunctionType() {
		return functionType;
	}

	@Override
	public String getOrderByIdentifier() {
		return orderByIdentifier;
	}

	@Override
	public List<String> getPartitionByIdentifierList() {
		return partitionByIdentifierList;
	}
}
