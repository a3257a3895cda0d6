/*
 * Supplies the localizer for this service's error messages, built once as a singleton from the
 * "messages" bundle, with one message key per error the relational browsing service reports.
 */
package com.sap.sl.proxyconsumption.services.relationalbrowsingservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Provides messages.
 */
public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Message keys used by the nested exception classes in RelationalBrowsingServiceImpl, each
	 * passing its own parameters.
	 */
	static public final MessageKey RELATIONAL_BROWSING_UNSUPPORTED_INVOCATION_METHOD = new DefaultMessageKey("error.relationalBrowsingUnsupportedInvocationMethod", 0);
	static public final MessageKey RELATIONAL_BROWSING_FAILED = new DefaultMessageKey("error.relationalBrowsingFailed", 0);

	/**
	 * Created eagerly when the class loads, and returned by every getLocalizer call.
	 */
	private static final Messages INSTANCE = new Messages();

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
