package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Checked exception whose message comes from a message key, its parameters and a localizer.
 */
public class BaseException extends Exception implements MessageHandler {

    private static final long serialVersionUID = 1L;

    private final MessageKey messageKey;

    private final Serializable[] messageParameters;

    public BaseException(MessageKey messageKey) {
        super();
        this.messageKey = messageKey;
        this.messageParameters = null;
    }

    public BaseException(MessageKey messageKey, Serializable[] messageParameters) {
        super();
        this.messageKey = messageKey;
        this.messageParameters = messageParameters;
    }

    public BaseException(MessageKey messageKey, Serializable messageParameter) {
        this(messageKey, new Serializable[] { messageParameter });
    }

    public BaseException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(cause);
        this.messageKey = messageKey;
        this.messageParameters = messageParameters;
    }

    public BaseException(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
        this(messageKey, new Serializable[] { messageParameter }, cause);
    }

    public BaseException(MessageKey messageKey, Throwable cause) {
        this(messageKey, (Serializable[]) null, cause);
    }

    public BaseException(Throwable cause) {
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
        return findLocalizer(getClass());
    }

    public String getLocalizedMessage(Locale locale) {
        return buildMessage(this, getCause(), locale);
    }

    @Override
    public String getMessage() {
        return getLocalizedMessage((Locale) null);
    }

    @Override
    public String getLocalizedMessage() {
        return getLocalizedMessage((Locale) null);
    }

    /**
     * Message of a handler; without a key, the message of the cause.
     */
    static String buildMessage(MessageHandler handler, Throwable cause, Locale locale) {
        if (handler.getMessageKey() == null) {
            if (cause instanceof MessageHandler) {
                return ((MessageHandler) cause).getLocalizedMessage(locale);
            }
            return cause == null ? DefaultMessageHandler.buildDefaultMessage(null, handler.getMessageParameters())
                    : cause.getLocalizedMessage();
        }
        return DefaultMessageHandler.buildMessage(handler.getMessageKey(), handler.getMessageParameters(),
                handler.getLocalizer(), locale);
    }

    /**
     * Looks for a class "Messages" with a static getLocalizer() in the package of the given class,
     * then in the packages of its superclasses.
     */
    static Localizer findLocalizer(Class<?> type) {
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            String name = current.getName();
            int index = name.lastIndexOf('.');
            String messagesName = (index < 0 ? "" : name.substring(0, index + 1)) + "Messages"; //$NON-NLS-1$ //$NON-NLS-2$
            try {
                Class<?> messages = Class.forName(messagesName, true, current.getClassLoader());
                Method method = messages.getMethod("getLocalizer"); //$NON-NLS-1$
                method.setAccessible(true); // a package's Messages class need not be public
                Object localizer = method.invoke(null);
                if (localizer instanceof Localizer) {
                    return (Localizer) localizer;
                }
            } catch (Exception e) {
                // no localizer in this package
            } catch (LinkageError e) {
                // no localizer in this package
            }
        }
        return null;
    }
}
