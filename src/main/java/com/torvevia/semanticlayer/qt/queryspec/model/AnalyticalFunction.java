/*
 * Read-only view of a rank condition's function: its type, one order-by identifier, a list of
 * partition-by identifiers and an alias.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import java.util.List;

/**
 * The analytical function of a rank condition.
 */
public interface AnalyticalFunction {
	AnalyticalFunctionType getFunctionType();
	String getOrderByIdentifier();
	List<String> getPartitionByIdentifierList();
	String getAlias();
}
