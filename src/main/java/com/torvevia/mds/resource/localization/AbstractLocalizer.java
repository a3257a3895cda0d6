package com.torvevia.mds.resource.localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the translations of the text properties of model entities: the supported locales (each
 * visible or not), the fallback, master and source locales, and one {@link MessageEntry} per
 * entity, property and locale.
 *
 * @param <T> the entity type
 * @param <P> the property type
 */
public abstract class AbstractLocalizer<T, P> {

    /**
     * A supported locale and whether it is visible to consumers.
     */
    public static class LocaleInfo {
        private final Locale locale;

        private boolean visible;

        public LocaleInfo(Locale locale, boolean visible) {
            this.locale = locale;
            this.visible = visible;
        }

        public Locale getLocale() {
            return locale;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public String toString() {
            return locale + (visible ? "" : " (hidden)");
        }
    }

    /**
     * The message of one property of one entity in one locale, with its translation state.
     */
    public static class MessageEntry<P> {
        private final P property;

        private final Locale locale;

        private String value;

        private MessageStatus status = MessageStatus.NEW;

        private boolean approved;

        private Date lastUpdated;

        public MessageEntry(P property, Locale locale) {
            this.property = property;
            this.locale = locale;
        }

        public P getProperty() {
            return property;
        }

        public Locale getLocale() {
            return locale;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            this.lastUpdated = new Date();
        }

        public MessageStatus getStatus() {
            return status;
        }

        public void setStatus(MessageStatus status) {
            this.status = status;
        }

        public boolean getApproved() {
            return approved;
        }

        public void setApproved(boolean approved) {
            this.approved = approved;
        }

        public Date getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(Date lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        @Override
        public String toString() {
            return property + "[" + locale + "]=" + value + " (" + status + ")";
        }
    }

    private final List<LocaleInfo> locales = new ArrayList<LocaleInfo>();

    private Locale fallbackLocale;

    private Locale masterLocale;

    private Locale sourceLocale;

    private final Map<T, Map<P, Map<Locale, MessageEntry<P>>>> messages = new LinkedHashMap<T, Map<P, Map<Locale, MessageEntry<P>>>>();

    public List<Locale> getSupportedLocale() {
        List<Locale> out = new ArrayList<Locale>();
        for (LocaleInfo info : locales) {
            out.add(info.getLocale());
        }
        return out;
    }

    public List<LocaleInfo> getSupportedLocaleInfos() {
        return Collections.unmodifiableList(locales);
    }

    /**
     * Adds a supported locale, or changes the visibility of one already supported.
     */
    public void addSupportedLocale(Locale locale, boolean visible) {
        LocaleInfo info = getLocaleInfo(locale);
        if (info != null) {
            info.setVisible(visible);
        } else {
            locales.add(new LocaleInfo(locale, visible));
        }
    }

    /**
     * Removes a supported locale and its messages.
     */
    public void removeSupportedLocale(Locale locale) {
        LocaleInfo info = getLocaleInfo(locale);
        if (info != null) {
            locales.remove(info);
        }
        for (Map<P, Map<Locale, MessageEntry<P>>> byProperty : messages.values()) {
            for (Map<Locale, MessageEntry<P>> byLocale : byProperty.values()) {
                byLocale.remove(locale);
            }
        }
    }

    public LocaleInfo getLocaleInfo(Locale locale) {
        for (LocaleInfo info : locales) {
            if (info.getLocale().equals(locale)) {
                return info;
            }
        }
        return null;
    }

    /**
     * True when the locale is supported and visible.
     */
    public boolean isLocaleVisible(Locale locale) {
        LocaleInfo info = locale == null ? null : getLocaleInfo(locale);
        return info != null && info.isVisible();
    }

    /**
     * Returns the supported locale equal to the given one, or null when it is not supported.
     */
    public Locale getCachedLocale(Locale locale) {
        LocaleInfo info = locale == null ? null : getLocaleInfo(locale);
        return info == null ? null : info.getLocale();
    }

    public Locale getFallbackLocale() {
        return fallbackLocale;
    }

    public void setFallbackLocale(Locale fallbackLocale) {
        this.fallbackLocale = fallbackLocale;
    }

    public Locale getMasterLocale() {
        return masterLocale;
    }

    public void setMasterLocale(Locale masterLocale) {
        this.masterLocale = masterLocale;
    }

    public Locale getSourceLocale() {
        return sourceLocale;
    }

    public void setSourceLocale(Locale sourceLocale) {
        this.sourceLocale = sourceLocale;
    }

    /**
     * The entities that have at least one message.
     */
    public Collection<T> getEntities() {
        return Collections.unmodifiableSet(messages.keySet());
    }

    /**
     * The properties of the entity that have at least one message.
     */
    protected Collection<P> getProperties(T entity) {
        Map<P, Map<Locale, MessageEntry<P>>> byProperty = messages.get(entity);
        return byProperty == null ? Collections.<P>emptySet() : byProperty.keySet();
    }

    /**
     * Returns the message of the property of the entity in the locale. When there is none, a new
     * one is created if create is true, otherwise null is returned.
     */
    public MessageEntry<P> getMessageEntry(T entity, P property, Locale locale, boolean create) {
        Map<P, Map<Locale, MessageEntry<P>>> byProperty = messages.get(entity);
        if (byProperty == null) {
            if (!create) return null;
            byProperty = new LinkedHashMap<P, Map<Locale, MessageEntry<P>>>();
            messages.put(entity, byProperty);
        }
        Map<Locale, MessageEntry<P>> byLocale = byProperty.get(property);
        if (byLocale == null) {
            if (!create) return null;
            byLocale = new LinkedHashMap<Locale, MessageEntry<P>>();
            byProperty.put(property, byLocale);
        }
        MessageEntry<P> entry = byLocale.get(locale);
        if (entry == null && create) {
            entry = createMessageEntry(entity, property, locale);
            byLocale.put(locale, entry);
        }
        return entry;
    }

    /**
     * Creates the message of a property of an entity in a locale, empty by default.
     */
    protected MessageEntry<P> createMessageEntry(T entity, P property, Locale locale) {
        return new MessageEntry<P>(property, locale);
    }

    /**
     * Removes all messages of the entity.
     */
    public void removeEntity(T entity) {
        messages.remove(entity);
    }
}
