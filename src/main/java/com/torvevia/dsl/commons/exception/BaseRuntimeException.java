/*
 * Unchecked counterpart of BaseException that reuses its static helpers, so both kinds build their
 * text the same way. The message is not stored but rebuilt on each getMessage call: with a key,
 * the pattern comes from the localizer that findLocalizer reaches by reflection and is formatted
 * with the parameters; without a key, the text comes from the cause instead.
 */
package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Unchecked exception whose message comes from a message key, its parameters and a localizer.
 */
public class BaseRuntimeException extends RuntimeException implements MessageHandler {

    private static final long serialVersionUID = 1L;

    private final MessageKey messageKey;

    private final Serializable[] messageParameters;

    /**
     * Leaves the parameters null, so a pattern is returned unformatted.
     */
    public BaseRuntimeException(MessageKey messageKey) {
        super();
        this.messageKey = messageKey;
        this.messageParameters = null;
    }

    public BaseRuntimeException(MessageKey messageKey, Serializable[] messageParameters) {
        super();
        this.messageKey = messageKey;
        this.messageParameters = messageParameters;
    }

    /**
     * Wraps the one parameter in a one-element array; with key "err" and no pattern in the bundle,
     * a parameter "x" gives the message "err [x]", and a null parameter gives "err [null]".
     */
    public BaseRuntimeException(MessageKey messageKey, Serializable messageParameter) {
        this(messageKey, new Serializable[] { messageParameter });
    }

    public BaseRuntimeException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(cause);
        this.messageKey = messageKey;
        this.messageParameters = messageParameters;
    }

    public BaseRuntimeException(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
        this(messageKey, new Serializable[] { messageParameter }, cause);
    }

    public BaseRuntimeException(MessageKey messageKey, Throwable cause) {
        this(messageKey, (Serializable[]) null, cause);
    }

    /**
     * With no key, the message is the cause's: its getLocalizedMessage(locale) when it is a
     * MessageHandler, else its plain localized message, and an empty string when the cause is
     * null.
     */
    public BaseRuntimeException(Throwable cause) {
        this((MessageKey) null, (Serializable[]) null, cause);
    }

    public MessageKey getMessageKey() {
        return messageKey;
    }

    public Serializable[] getMessageParameters() {
        return messageParameters;
    }

    /**
     * By default the localizer of the "Messages" class of the exception's package, if any.
     */
    public Localizer getLocalizer() {
        // Repeats the reflective lookup on every call; a subclass can override this to supply its
        // localizer directly.
        return BaseException.findLocalizer(getClass());
    }

    public String getLocalizedMessage(Locale locale) {
        return BaseException.buildMessage(this, getCause(), locale);
    }

    @Override
    public String getMessage() {
        // Overridden so the detail text that super(cause) derives from the cause is never shown;
        // the default locale is used.
        return getLocalizedMessage((Locale) null);
    }

    @Override
    public String getLocalizedMessage() {
        return getLocalizedMessage((Locale) null);
    }
}
