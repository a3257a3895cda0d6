package com.torvevia.mds.resource.localization;

/**
 * The translation state of a localized message, in the order of the XLIFF states.
 */
public enum MessageStatus {
    NEW("new"),
    NEEDS_TRANSLATION("needs-translation"),
    NEEDS_L10N("needs-l10n"),
    NEEDS_ADAPTATION("needs-adaptation"),
    TRANSLATED("translated"),
    NEEDS_REVIEW_TRANSLATION("needs-review-translation"),
    NEEDS_REVIEW_L10N("needs-review-l10n"),
    NEEDS_REVIEW_ADAPTATION("needs-review-adaptation"),
    FINAL("final"),
    SIGNED_OFF("signed-off");

    private final String xliffName;

    private MessageStatus(String xliffName) {
        this.xliffName = xliffName;
    }

    public String getXliffName() {
        return xliffName;
    }

    /**
     * Returns the status with the given XLIFF name ("needs-review-translation") or constant name
     * ("NEEDS_REVIEW_TRANSLATION"), ignoring case; null when none matches.
     */
    public static MessageStatus getStatus(String name) {
        if (name == null) {
            return null;
        }
        for (MessageStatus s : values()) {
            if (s.xliffName.equalsIgnoreCase(name) || s.name().equalsIgnoreCase(name)) {
                return s;
            }
        }
        return null;
    }
}
