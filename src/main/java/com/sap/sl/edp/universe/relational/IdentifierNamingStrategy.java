package com.sap.sl.edp.universe.relational;

import com.torvevia.mds.universe.business.BusinessItem;

/**
 * This class will be used as the strategy to generate identifier for entities (dimensions and measures).
 * 
 */
public abstract class IdentifierNamingStrategy {

	public enum NamingStrategy {
		SelectAndWhere
	}

	/**
	 * Returns null for any constant without a case here; a null argument makes the switch throw
	 * NullPointerException.
	 */
	public static IdentifierNamingStrategy getStrategy(final NamingStrategy namingStrategy) {
		IdentifierNamingStrategy identifierNamingStrategy;
		switch (namingStrategy) {
			case SelectAndWhere:
				identifierNamingStrategy = new SelectWhereIdentifierNamingStrategy();
				break;
			default:
				identifierNamingStrategy = null;
				break;
		}
		return identifierNamingStrategy;
	}

	protected IdentifierNamingStrategy() {
	}

	public abstract String getIdentifier(final BusinessItem businessItem);
}
