package com.sap.sl.proxyconsumption.services;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;

/**
 * A service that frees what it holds for a client context when the host cleans that context up.
 */
public interface ISLCleanableService {

	void onCleanup(ResourceContext resourceContext) throws Exception;
}
