package com.torvevia.dsl.services.lov.builder;

import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * This class is used to pass the information needed by the builders to create the LovProviders
 */
public class LovProviderInfo {
	
	
		/**
		 * All four values are final and stored exactly as given, with no null checks. Each builder
		 * reads only the ones its own provider needs.
		 */
		private final LovInfo lovInfo;
		private final LovProviderSettings lovProviderSettings;
		private final DataProvider dataProvider;
		private final BOVariables dpVariables;

		/**
		 * Constructor for LovProviderInfo
		 */
		protected LovProviderInfo(LovInfo lovInfo,
				LovProviderSettings lovProviderSettings,
				DataProvider dataProvider, BOVariables dpVariables) {
			// The constructor is protected, so instances come only from subclasses. Each builder
			// then casts the object back to the subclass it expects.
			this.lovInfo = lovInfo;
			this.lovProviderSettings = lovProviderSettings;
			this.dataProvider = dataProvider;
			this.dpVariables = dpVariables;
		}

		/**
		 * Getter for the LovInfo
		 * @return the LovInfo
		 */
		public final LovInfo getLovInfo() {
			return lovInfo;
		}
		
		/**
		 * Getter for the LovProviderSettings
		 * @return the LovProviderSettings
		 */
		public final LovProviderSettings getLovProviderSettings() {
			return lovProviderSettings;
		}


		/**
		 * Getter for the private dataProvider field
		 */
		public final DataProvider getDataProvider() {
			return this.dataProvider;
		}
		
		/**
		 * Getter for the private dpVariables field
		 */
		public final BOVariables getDpVariables() {
			return this.dpVariables;
		}

}
