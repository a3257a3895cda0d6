/*
 * Supplies the localized error messages of the query service. Each public MessageKey names an
 * entry in the "messages" bundle, which is resolved against this class. One private instance,
 * reached through getLocalizer, performs the lookups.
 */
package com.sap.sl.proxyconsumption.services.queryservice;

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
	 * QueryServiceImpl raises one Missing exception per absent request field, and each of these
	 * exceptions carries one of these keys.
	 */
	static public final MessageKey MISSING_QUERY_SPEC = new DefaultMessageKey("error.missingQuerySpec", 0);
	static public final MessageKey MISSING_OBJECT_IDENTIFIER = new DefaultMessageKey("error.missingObjectIdentifier", 0);
	static public final MessageKey MISSING_SCOPE_OBJECT_IDENTIFIER = new DefaultMessageKey("error.missingScopeObjectIdentifier", 0);
	static public final MessageKey MISSING_DRILL_FILTER_OBJECT_IDENTIFIER = new DefaultMessageKey("error.missingDrillFilterObjectIdentifier", 0);
	static public final MessageKey MISSING_SERIALIZED_QUERY_EXECUTION_PLAN = new DefaultMessageKey("error.missingSerializedQueryExecutionPlan", 0);
	static public final MessageKey MISSING_FILTER_PATTERN = new DefaultMessageKey("error.missingFilterPattern", 0);
	static public final MessageKey MISSING_USER_VALUE = new DefaultMessageKey("error.missingUserValue", 0);

	/**
	 * The single instance is built when the class loads. The private constructor prevents any
	 * other instance.
	 */
	private static final Messages INSTANCE = new Messages();

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
