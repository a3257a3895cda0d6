/*
 * Builds an SQLLovProvider from an SQLLovProviderInfo, forwarding its SQL query LOV and mapping
 * index together with the session, universe and the shared LOV info, settings and variables.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * A DSL builder for SQLLovProvider
 */
public class SQLLovProviderBuilder implements LovProviderBuilder {

	@Override
	public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
		// Any other info subtype fails this cast with ClassCastException.
		SQLLovProviderInfo sqlLovProviderInfo = (SQLLovProviderInfo) lovProviderInfo;
		
		// No data source is passed; the factory receives the universe instead.
		return SQLLovProvider.createSQLLovProvider(session, universe, sqlLovProviderInfo.getSQLQueryLov(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), sqlLovProviderInfo.getMappingIndex());
	}

}
