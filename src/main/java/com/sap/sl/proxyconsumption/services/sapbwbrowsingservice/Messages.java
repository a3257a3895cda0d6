/*
 * Declares the SAP BW browsing error keys and serves one shared localizer over the "messages"
 * bundle that is resolved next to this class; callers get it from getLocalizer.
 */
package com.sap.sl.proxyconsumption.services.sapbwbrowsingservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Provides messages.
 */
public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	static public final MessageKey SAP_BW_BROWSING_UNSUPPORTED_INVOCATION_METHOD = new DefaultMessageKey("error.sapBwBrowsingUnsupportedInvocationMethod", 0);
	static public final MessageKey SAP_BW_BROWSING_FAILED = new DefaultMessageKey("error.sapBwBrowsingFailed", 0);

	/**
	 * Created once when the class loads; the private constructor keeps it the only instance.
	 */
	private static final Messages INSTANCE = new Messages();

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
