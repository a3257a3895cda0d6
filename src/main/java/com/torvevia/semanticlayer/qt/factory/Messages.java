/*
 * Localizer for the error messages of the query generation factory registry, read from the bundle
 * named messages. The message keys are shared constants, and getLocalizer hands out the single
 * instance that QueryGenerationFactoryException uses to look them up.
 */
package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Keys of the messages of the query generation factory registry.
 */
public final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Built once when the class loads; with the constructor private, this is the only instance.
	 */
	private static final Messages INSTANCE = new Messages();

	public static final MessageKey UNSUPPORTED_NETWORK_LAYER = new DefaultMessageKey("error.unsupportedNetworkLayer", 0); //$NON-NLS-1$
	public static final MessageKey QUERY_GENERATION_FACTORY_NOT_REGISTERED = new DefaultMessageKey("error.queryGenerationFactoryNotRegistered", 0); //$NON-NLS-1$
	public static final MessageKey QUERY_GENERATION_FACTORY_RESOLUTION_FAILED = new DefaultMessageKey("error.queryGenerationFactoryResolutionFailed", 0); //$NON-NLS-1$
	public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0); //$NON-NLS-1$

	private Messages() {
		// The inherited helper qualifies the bundle name against this class before the localizer
		// is built.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer() {
		return INSTANCE;
	}
}
