package com.torvevia.dsl.services.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;

/**
 * A data provider that builds the lists of values of its own parameters.
 */
public interface CustomLovProvider {

    LovProvider getLovProvider(LovInfo lovInfo, LovProviderSettings settings);
}
