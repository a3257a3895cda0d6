package com.sap.sl.edp.universe.relational;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 *
 * The internationalization message manager for this plugin.
 * 
 */
public final class Messages extends DefaultLocalizer {
    
    private static final String BUNDLE_NAME = "messages";

    /**
     * Single shared instance, built when the class loads; getLocalizer always returns this same
     * object.
     */
    private static final Messages INSTANCE = new Messages();
	
	/**
	 * Message key for a missing table; TableNotFoundException supplies schema name and table name
	 * as its two parameters.
	 */
	public static final MessageKey ERROR_TABLE_NOT_FOUND = new DefaultMessageKey("error.tableNotFound", 0);
	
	/**
     * The private constructor.
     */
    private Messages() {
		super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

    /**
     * 
     * @return The only instance of {@link Messages}.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
