/*
 * Holds the error keys of the session service, for a missing session URI, a bad scheme in it, and
 * an unsupported session type or connection mode, plus one localizer over the "messages" bundle
 * next to this class.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Package-private, so only code in this package can reach these keys and getLocalizer.
 */
final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages";

	private static final Messages INSTANCE = new Messages();
	
	public final static MessageKey INVALID_SESSION_SCHEME_IN_URI = new DefaultMessageKey("error.invalidSessionSchemeInUri", 0);

	public final static MessageKey MISSING_SESSION_URI = new DefaultMessageKey("error.missingSessionUri", 0);
	
	public final static MessageKey UNSUPPORTED_REQUESTED_SESSION_TYPE = new DefaultMessageKey("error.unsupportedRequestedSessionType", 0);
	
	public final static MessageKey UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE  = new DefaultMessageKey("error.unsupportedRequestedSessionConnectionMode", 0);

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super( getBundleQualifiedName(Messages.class, BUNDLE_NAME) );
	}

}
