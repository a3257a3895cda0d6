/*
 * Keeps localized text in two levels of maps, entity to property ID to MessageValue, and each
 * MessageValue holds one entry per locale. The create flag decides at every level whether a lookup
 * may add missing nodes, while the locale fields are plain holders.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.XIEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The localized strings of a universe: the locales it supports and, for each entity property,
 * its values per locale.
 */
public class UnvLocalizer
{
    private final List<LocaleInfo> supportedLocales = new ArrayList<LocaleInfo>();

    private final Map<XIEntity, Map<Integer, MessageValue>> messageValues = new HashMap<XIEntity, Map<Integer, MessageValue>>();

    private Locale fallbackLocale;

    private Locale masterLocale;

    private Locale sourceLocale;

    public List<LocaleInfo> getSupportedLocales()
    {
        // Returns the live list, so callers add and remove locales on it directly.
        return supportedLocales;
    }

    public Locale getFallbackLocale()
    {
        return fallbackLocale;
    }

    public void setFallbackLocale(Locale fallbackLocale)
    {
        this.fallbackLocale = fallbackLocale;
    }

    public Locale getMasterLocale()
    {
        return masterLocale;
    }

    public void setMasterLocale(Locale masterLocale)
    {
        this.masterLocale = masterLocale;
    }

    public Locale getSourceLocale()
    {
        return sourceLocale;
    }

    public void setSourceLocale(Locale sourceLocale)
    {
        this.sourceLocale = sourceLocale;
    }

    /**
     * @param create whether a missing value is created
     * @return the values of the entity's property, or null when there are none and create is false
     */
    public MessageValue getMessageValue(XIEntity entity, int propertyId, boolean create)
    {
        Map<Integer, MessageValue> values = messageValues.get(entity);
        if (values == null)
        {
            // A read-only lookup never allocates, so an entity with no values leaves no empty map
            // behind.
            if (!create)
            {
                return null;
            }
            values = new HashMap<Integer, MessageValue>();
            messageValues.put(entity, values);
        }
        MessageValue value = values.get(Integer.valueOf(propertyId));
        // With create true both levels are filled: for entity E and property 3 with nothing
        // stored, the first call adds E's map and a MessageValue under 3, and a second call
        // returns that same instance.
        if (value == null && create)
        {
            value = new MessageValue();
            values.put(Integer.valueOf(propertyId), value);
        }
        return value;
    }

    public MessageValue.MessageEntry getMessageEntry(XIEntity entity, int propertyId, Locale locale, boolean create)
    {
        MessageValue value = getMessageValue(entity, propertyId, create);
        // The same create flag drives both this lookup and the per-locale one, so with create
        // false the result is null when the entity, property or locale is missing.
        return value == null ? null : value.getMessageEntry(locale, create);
    }
}
