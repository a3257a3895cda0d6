/*
 * Single shared localizer over the "messages" bundle, located relative to this class and returned
 * by getLocalizer(). It also declares the internal-error message key. The private constructor runs
 * once, while INSTANCE is initialized statically.
 */
package com.torvevia.sets.services.internal;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages";
	private static final Messages INSTANCE = new Messages();

	public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internalError", 0);
	public static String SETS_SHARED_FOUNDOBJECTPATH_PATTERN;
	public static String SETS_SHARED_NOTFOUNDOBJECTPATH_PATTERN;

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

}
