package com.torvevia.universe.migration.locxml;

import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Convert an XI localizer (UnvLocalizer) to a Dandelion localizer (EMFLocalizer)
 */
public class XIToLocalizerConvert {

    private UnvLocalizer xiLocalizer;
    private EMFLocalizer dslLocalizer;
    private DSLLocalizerHelper dslLocalizerHelper;
    private HashMap<XIEntity, EObject> entitiesMap;

    private static TypeInfoManagerForMigrate typeInfo = new TypeInfoManagerForMigrate();

    /**
     * Migrate an XI UnvLocalizer and stores the locales in a EMFLocalizer.
     *
     * @param source The xi UnvLocalizer to migrate.
     * @param target The Dandelion EMFLocalizer that gets the localized information
     * @param entitiesMap The map that contains all the information about the objects map
     * @return the EMFLocalizer with all localized data updated.
     */
    public EMFLocalizer migrate(UnvLocalizer source, EMFLocalizer target, HashMap<XIEntity, EObject> entitiesMap) {
        xiLocalizer = source;
        dslLocalizer = target;
        this.entitiesMap = entitiesMap;
        dslLocalizerHelper = new DSLLocalizerHelper(target);

        // Copy information about different locales
        dslLocalizer.setFallbackLocale(source.getFallbackLocale());
        dslLocalizer.setMasterLocale(source.getMasterLocale());
        dslLocalizer.setSourceLocale(source.getSourceLocale());

        migrateSupportLocales();
        return target;
    }

    /**
     * Migrates all support locales from xi to dandelion formats.
     */
    private void migrateSupportLocales() {
        List<LocaleInfo> supportLocales = xiLocalizer.getSupportedLocales();
        for (LocaleInfo localeInfo : supportLocales) {
            // migrate for each supported locale
            dslLocalizer.addSupportedLocale(localeInfo.getLocale(), localeInfo.isPublished());
            migrateMessageValues(localeInfo.getLocale());
        }
    }

    /**
     * Migrates all message values related to the given locale.
     *
     * @param locale the locale we are migrating.
     */
    private void migrateMessageValues(Locale locale) {

        XIEntity[] xiEntities = entitiesMap.keySet().toArray(new XIEntity[entitiesMap.size()]);

        for (XIEntity entity : xiEntities) {

            // for each xiproperty of the entity
            int[] xiPropertyIds = typeInfo.getXIPropertiesForEntity(entity.getClass());
            for (int idx = 0; idx < xiPropertyIds.length; idx++) {
                // get the messageEntry on the xiLocalizer, If null it means no data.
                MessageValue.MessageEntry messageEntry = getMessageEntryFromXILocalizer(entity, xiPropertyIds[idx], locale);

                if (messageEntry != null) {
                    // get the matching dandelionEntity.
                    EObject dandelionEntity = entitiesMap.get(entity);
                    if (dandelionEntity != null) {
                        try {
                            // Get all info needed for the dandelion messageEntry.
                            String value = messageEntry.getValue();
                            boolean isApproved = messageEntry.getApproved();
                            Date lastUpdateDate = messageEntry.getLastUpdated();
                            int status = messageEntry.getStatus().ordinal();
                            dslLocalizerHelper.setMessageValue(dandelionEntity, locale, idx, value, isApproved, lastUpdateDate, status);
                        } catch (Exception e) {
                            // No data to migrate in the localizer, ignored
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the message value of a localized string from the given xi localizer.
     *
     * @return the messageEntry.
     */
    private MessageValue.MessageEntry getMessageEntryFromXILocalizer(XIEntity entity, int propertyId, Locale locale) {
        MessageValue messageValue = xiLocalizer.getMessageValue(entity, propertyId, true);
        return messageValue.getMessageEntry(locale, false);
    }
}
