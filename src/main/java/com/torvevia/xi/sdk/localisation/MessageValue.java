package com.torvevia.xi.sdk.localisation;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The localized values of one property of one universe entity, one entry per locale.
 */
public class MessageValue
{
    /** Translation status of an entry; the order and names follow the XLIFF states */
    public enum Status
    {
        NEW("new"), //$NON-NLS-1$
        NEEDS_TRANSLATION("needs-translation"), //$NON-NLS-1$
        NEEDS_L10N("needs-l10n"), //$NON-NLS-1$
        NEEDS_ADAPTATION("needs-adaptation"), //$NON-NLS-1$
        TRANSLATED("translated"), //$NON-NLS-1$
        NEEDS_REVIEW_TRANSLATION("needs-review-translation"), //$NON-NLS-1$
        NEEDS_REVIEW_L10N("needs-review-l10n"), //$NON-NLS-1$
        NEEDS_REVIEW_ADAPTATION("needs-review-adaptation"), //$NON-NLS-1$
        FINAL("final"), //$NON-NLS-1$
        SIGNED_OFF("signed-off"); //$NON-NLS-1$

        private final String value;

        private Status(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    /** The value of the property in one locale */
    public static class MessageEntry
    {
        private String value;

        private Status status = Status.NEW;

        private Date lastUpdated;

        private boolean approved;

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        public Status getStatus()
        {
            return status;
        }

        public void setStatus(Status status)
        {
            this.status = status;
        }

        public Date getLastUpdated()
        {
            return lastUpdated;
        }

        public void setLastUpdated(Date lastUpdated)
        {
            this.lastUpdated = lastUpdated;
        }

        public boolean getApproved()
        {
            return approved;
        }

        public void setApproved(boolean approved)
        {
            this.approved = approved;
        }
    }

    private final Map<Locale, MessageEntry> entries = new HashMap<Locale, MessageEntry>();

    /**
     * @param create whether a missing entry is created
     * @return the entry of the locale, or null when there is none and create is false
     */
    public MessageEntry getMessageEntry(Locale locale, boolean create)
    {
        MessageEntry entry = entries.get(locale);
        if (entry == null && create)
        {
            entry = new MessageEntry();
            entries.put(locale, entry);
        }
        return entry;
    }
}
