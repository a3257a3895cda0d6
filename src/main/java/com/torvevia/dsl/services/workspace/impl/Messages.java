/*
 * Holds the message keys for the errors raised by the workspace builders and the workspace
 * service, plus a single localizer that resolves them. The localizer is built once, against a
 * bundle named relative to this class.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
	
	private static final String BUNDLE_NAME = "messages";
	
	/**
	 * Created eagerly when the class loads, so getLocalizer returns this same instance on every
	 * call and never null.
	 */
	private static final Messages INSTANCE = new Messages();
	
	public static final MessageKey UNEXPECTED_REPOSITORY_TYPE = new DefaultMessageKey(
			"error.unexpectedRepositoryType", 0);

	public static final MessageKey FILE_REPOSITORY_NOT_SUPPORTED_FOR_UNIVERSE = new DefaultMessageKey(
			"error.fileRepositoryNotSupportedForUniverse", 0);

	public static final MessageKey FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS = new DefaultMessageKey(
			"error.fileRepositoryNotSupportedForDirectAccess", 0);

	public static final MessageKey CREATE_QUERY_VIEW_ANALYZER_UNSUPPORTED_PROVIDER_TYPE = new DefaultMessageKey(
	"error.createQueryViewAnalyzerUnsupportedProviderType", 0);
	
	public static final MessageKey UNIVERSE_NOT_FOUND = new DefaultMessageKey(
	"error.universeNotFound", 0);

	public static final MessageKey DP_NAME_EXISTS = new DefaultMessageKey(
	"error.dpNameExists", 0);
	
	public static final MessageKey ERROR_WITH_LOCALE= new DefaultMessageKey(
	"error.gettingLocale", 0);

	/**
	 * The constructor is private, which keeps INSTANCE as the only localizer of this type.
	 */
	private Messages() {
		// The base name "messages" is qualified against this class, so the keys above are looked
		// up in a bundle tied to this package rather than in a global one.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
}
