/*
 * Single shared localizer backed by the resource bundle named messages, resolved relative to the
 * Messages class, plus static helpers that turn message keys into text. Each helper wraps its
 * String arguments in an array in parameter order and hands the key, the arguments and this
 * localizer to DefaultMessageHandler.buildMessage with a null Locale.
 */
package com.sap.sl.edp.universe.hana;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.util.Locale;

public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages";
    /**
     * Created once when the class loads; the private constructor keeps it the only instance, and
     * every helper reaches it through getLocalizer.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages() {
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
    
    
    
    public static final MessageKey INFO_UNIVERSE_DESCRIPTION = new DefaultMessageKey("info.universe.description", 0);

    /**
     * Arguments go in the order catalog, cube, description, so the bundle text for this key must
     * expect them in that order.
     */
    public static String getUniverseDescriptionMessage(final String catalogName, final String cubeName, final String cubeDescription) {
        return DefaultMessageHandler.buildMessage(
                INFO_UNIVERSE_DESCRIPTION,
                new String[] { catalogName, cubeName, cubeDescription },
                Messages.getLocalizer(),
                (Locale)null);
    }   


    public static final MessageKey INFO_UNIVERSE_CUSTOMNAVIGATIONPATH_HIERARCHY = new DefaultMessageKey("info.universe.customnavigationpath.hierarchy", 0);

    public static String getUniverseCustomNavigationPathHierarchy(final String hierarchyName) {
        return DefaultMessageHandler.buildMessage(
                INFO_UNIVERSE_CUSTOMNAVIGATIONPATH_HIERARCHY,
                new String[] { hierarchyName },
                Messages.getLocalizer(),
                (Locale)null);
    }     
    
    public static final MessageKey INFO_UNIVERSE_ATTRIBUTE_BUSINESSNAME = new DefaultMessageKey("info.universe.attribute.businessname", 0);

    public static String getUniverseAttributeBusinessName(final String attributeName) {
        return DefaultMessageHandler.buildMessage(
                INFO_UNIVERSE_ATTRIBUTE_BUSINESSNAME,
                new String[] { attributeName },
                Messages.getLocalizer(),
                (Locale)null);
    } 
}
