/*
 * Provides one shared localizer for repository service messages, built on the "messages" bundle
 * name qualified against this class. It also holds the message keys for an unknown item action, an
 * item not found and an item that already exists.
 */
package com.sap.sl.repository.service.resource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * <code>Messages</code> is the localizer of the repository service messages.
 */
public final class Messages extends DefaultLocalizer {

	private static final String BUNDLE_NAME = "messages";

	private static final Messages INSTANCE = new Messages();

	public static final MessageKey UNKNOWN_REPOSITORY_ITEM_ACTION = new DefaultMessageKey("error.unknownRepositoryItemAction", 1);

	public static final MessageKey REPOSITORY_ITEM_NOT_FOUND = new DefaultMessageKey("error.repositoryItemNotFound", 1);

	public static final MessageKey REPOSITORY_ITEM_ALREADY_EXISTS = new DefaultMessageKey("error.repositoryItemAlreadyExists", 1);

	/**
	 * Typed as Localizer so callers depend only on that interface.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
}
