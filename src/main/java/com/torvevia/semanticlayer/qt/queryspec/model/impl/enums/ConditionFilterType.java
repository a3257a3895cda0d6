/*
 * Enumerates three condition filter types: WHERE, HAVING and ANALYTICAL.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

public enum ConditionFilterType {
	WHERE, HAVING, ANALYTICAL
}
