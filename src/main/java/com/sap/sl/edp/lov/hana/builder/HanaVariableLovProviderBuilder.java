/*
 * Builds a list-of-values provider for a variable by casting the provider info to
 * SQLLovProviderInfo and forwarding its SQL query and mapping index, along with the base info's
 * LOV settings and variables, to the HanaVariableLovProvider factory.
 */
package com.sap.sl.edp.lov.hana.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.hana.HanaVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HanaVariableLovProviderBuilder implements LovProviderBuilder
{
	@Override
	public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo)
	{
		SQLLovProviderInfo hanaVariableLovProviderInfo = (SQLLovProviderInfo) lovProviderInfo;
		
		// Only the SQL query and mapping index need the cast view; the LOV info, settings and
		// variables come through the base LovProviderInfo interface.
		return HanaVariableLovProvider.createHanaVariableLovProvider(managedSession, universe, hanaVariableLovProviderInfo.getSQLQueryLov(), lovProviderInfo.getLovInfo(), lovProviderInfo.getLovProviderSettings(), lovProviderInfo.getDpVariables(), hanaVariableLovProviderInfo.getMappingIndex());
	}
}
