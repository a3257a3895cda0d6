/*
 * Declares the localized error message keys for the SAP BW services and exposes one shared
 * localizer over the messages bundle to resolve them.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/*
 * Contains the error messages defined in resources messages.properties
 */
final class Messages extends DefaultLocalizer
{
	/**
	 * Base name of the resource bundle; the constructor qualifies it against this class.
	 */
	private static final String BUNDLE_NAME = "messages";

	/**
	 * Eager singleton; the private constructor keeps this as the only instance handed out by
	 * getLocalizer.
	 */
	private static final Messages INSTANCE = new Messages();

	// SAP BW
	public static final MessageKey OPEN_SAP_BW_BROWSING_SESSION_FAILED = new DefaultMessageKey("error.openSapBwBrowsingSessionFailed", 0);
	public static final MessageKey GET_CHILD_NODE_FAILED = new DefaultMessageKey("error.getChildNodeFailed", 0);
	public static final MessageKey GET_ROOT_NODE_FAILED = new DefaultMessageKey("error.getRootNodeFailed", 0);	
	public static final MessageKey INVALID_SAP_BW_BROWSING_SESSION_STATE = new DefaultMessageKey("error.InvalidSapBwBrowsingSessionState", 0);

	public static final MessageKey FIND_SOURCE_FAILED = new DefaultMessageKey("error.findSourceFailed", 0);
	public static final MessageKey FIND_NODE_FAILED = new DefaultMessageKey("error.findNodeFailed", 0);
	public static final MessageKey UNSUPPORTED_SOURCE_TYPE = new DefaultMessageKey("error.unsupportedSourceType", 0);
	public static final MessageKey UNSUPPORTED_FIND_METHOD = new DefaultMessageKey("error.unsupportedFindMethod", 0);
	public static final MessageKey UNSUPPORTED_FIND_CRITERION = new DefaultMessageKey("error.unsupportedFindCriterion", 0);

	/**
	 * Key for errors raised when an operation is limited to BICS.
	 */
	public static final MessageKey BICS_ONLY = new DefaultMessageKey("error.bicsOnly", 0);
	
	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}

	/*
	 * Private constructor 
	 */
	private Messages()
	{
		// INSTANCE is the only caller, so the bundle is resolved once, when the class loads.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
