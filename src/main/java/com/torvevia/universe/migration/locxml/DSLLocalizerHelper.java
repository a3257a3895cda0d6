/*
 * Writes one localized message into an EMF localizer for an entity. setMessageValue maps an
 * integer property id (0 for the business name, 1 for the description) to the matching entity
 * attribute. It then asks the localizer for that attribute's entry in the given locale, creating
 * the entry if needed, and copies the value, approval flag, update date and status into it. A
 * lookup that throws or uses an id above 1 yields no entry, so the write is skipped without an
 * error.
 */
package com.torvevia.universe.migration.locxml;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.toolkit.format.FormatPackage;

import java.util.Date;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Helper class for handling the Dandelion format for localization.
 */
public class DSLLocalizerHelper {

    /**
     * Localizer given at construction; every entry is looked up or created through it.
     */
    private EMFLocalizer localizer;

    // EMF properties constants, corresponding to the different properties of UnvEntity.
    private static final int PID_NAME = 0;
    /**
     * Highest id that getMessageEntry accepts; any larger id gets a null entry.
     */
    private static final int PID_DESCRIPTION = 1;

    /**
     * Creates a helper working on the given localizer.
     * 
     * @param dslLocalizer
     */
    public DSLLocalizerHelper(EMFLocalizer dslLocalizer) {
        localizer = dslLocalizer;
    }

    /**
     * Helper method to set the value of a messageEntry.
     */
    public void setMessageValue(EObject entity, Locale locale, int propertyId, String value, boolean isApproved, Date lastUpdateDate, int status) {
        // Passes create=true so a missing entry for this entity, attribute and locale is created
        // rather than returned as null.
        AbstractLocalizer.MessageEntry<EAttribute> messageEntry = getMessageEntry(entity, locale, propertyId, true);
        if (messageEntry != null) {
            messageEntry.setValue(value);
            messageEntry.setApproved(isApproved);
            messageEntry.setLastUpdated(lastUpdateDate);
            // status is read as an ordinal of MessageStatus; a value outside 0 to
            // values().length-1 throws ArrayIndexOutOfBoundsException here.
            messageEntry.setStatus(MessageStatus.values()[status]);
        }
    }

    private AbstractLocalizer.MessageEntry<EAttribute> getMessageEntry(EObject entity, Locale locale, int propertyId, boolean create) {
        if (propertyId > PID_DESCRIPTION) {
            return null;
        }

        try {
            EAttribute attributeProperty = getEAttributeByPropertyId(propertyId);
            if (attributeProperty == null) {
                return null;
            }
            return getLocalizer().getMessageEntry(entity, attributeProperty, locale, create);
        } catch (Exception e) {
            // Any exception from the lookup is turned into null, so setMessageValue silently skips
            // the write.
            return null;
        }
    }

    private EMFLocalizer getLocalizer() {
        return localizer;
    }

    private EAttribute getEAttributeByPropertyId(int propertyId) {
        if (propertyId == PID_NAME) {
            return EntityPackage.eINSTANCE.getEntity_BusinessName();
        } else if (propertyId == PID_DESCRIPTION) {
            return EntityPackage.eINSTANCE.getEntity_Description();
        } else { // Assume it is a TextFormat.
            return FormatPackage.eINSTANCE.getTextFormat_Format();
        }
    }
}
