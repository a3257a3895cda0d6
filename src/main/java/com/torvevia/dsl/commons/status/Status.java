package com.torvevia.dsl.commons.status;

import com.torvevia.mds.integrity.internal.IntegrityHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * A concrete IStatus implementation.
 */
public class Status implements IStatus {

    /**
     * Status constant indicating an OK status.
     */
	public static final IStatus OK = new Status("ok", Severity.OK);

    /**
     * Status constant indicating a cancel status.
     */
	public static final IStatus CANCEL = new Status("cancel", Severity.CANCEL);

	/**
	 * No children
	 */
	protected static final IStatus[] NO_CHILDREN = new IStatus[0];

	/**
	 * Default resource bundle with common messages 
	 */
	private static final String RESOURCE_BUNDLE = "com/torvevia/dsl/commons/status/StatusMessages"; //$NON-NLS-1$

	/**
	 * Severity of the message
	 */
	private Severity severity;
	
	/**
	 * The planning code
	 */
	private String code;
	
	/**
	 * The cause of the status.
	 */
	private Throwable cause;


	/**
	 * Message id if message from resources otherwise null
	 */
	private String messageId;

	/**
	 * Optional classloader to locate bundle with message
	 */
	private ClassLoader classLoader;

	/**
	 * Resource id if message from resources otherwise null
	 */
	private String resourceId;

	/**
	 * Message arguments for formatting
	 */
	private Object[] arguments;
	
	/**
	 * Default message primarily used by status creator
	 */
	private String defaultMessage;

	/**
	 * Cache of messages in various locales
	 */
	private Map<Locale, String> messages;


	/**
	 * Creates a new status object.
	 * 
	 * @param severity one of the OK, INFO, WARNING, ERROR, CANCEL
	 * @param cause the cause of this status if any - can be null  
	 * @param message a human-readable message, localized to the
	 *    current locale
	 */
	public Status(Severity severity, Throwable cause, String message)
	{
		init(severity, null, cause);
		initDefaultMessage(message);
	}
	
	/**
	 * Creates a new status object with planning code.
	 * 
	 * @param severity one of the OK, INFO, WARNING, ERROR, CANCEL
	 * @param code unique identifier to be used for references to this status for specified type. Code can be null if no planing code. 
	 * @param cause the cause of this status if any - can be null
	 * @param arguments arguments used for formatting of message - optional
	 * @param message a human-readable message, for the default locale
	 */
	public Status(Severity severity, String code, Throwable cause, String message, Object... arguments)
	{
		init(severity, code, cause);
		initDefaultMessage(message, arguments);
	}

	/**
	 * Creates a new status object where message is looked up in resource bundle according to locale.
	 * 
	 * @param severity one of the OK, INFO, WARNING, ERROR, CANCEL
	 * @param cause the cause of this status if any - can be null
	 * @param messageId ID of the message in resource bundle
	 * @param resourceId id of resource bundle
	 * @param classLoader classloader to be used to find bundle - must not be null
	 * @param arguments arguments used for formatting of message - optional
	 */
	public Status(Severity severity, Throwable cause, String resourceId, ClassLoader classLoader, String messageId, Object... arguments)
	{
		// This public constructor rejects a null loader, while the protected one falls back to the
		// class's own loader.
		if (classLoader == null)
		{
			throw new IllegalArgumentException();
		}
		init(severity, null, cause);
		initMessage(resourceId, classLoader, messageId, arguments);
	}

	/**
	 * Creates a new status object with planning code - constructor used by subclasses.
	 * 
	 * @param severity one of the OK, INFO, WARNING, ERROR, CANCEL
	 * @param code unique identifier to be used for references to this status for specified type. Code can be null if no planing code. 
	 * @param cause the cause of this status if any - can be null
	 * @param messageId ID of the message in resource bundle
	 * @param resourceId id of resource bundle
	 * @param arguments arguments used for formatting of message - optional
	 */
	protected Status(Severity severity, String code, Throwable cause, String resourceId, String messageId, Object... arguments)
	{
		init(severity, code, cause);
		initMessage(resourceId, null, messageId, arguments);
	}

 
	/**
	 * Backs the OK and CANCEL constants, whose messages come from the common bundle under the ids
	 * "ok" and "cancel".
	 */
	private Status(String messageId, Severity severity)
	{
		init(severity, null, null);
		initMessage(RESOURCE_BUNDLE, null, messageId);
	}
	
    private void init(Severity severity, String code, Throwable cause) {
        // Null severity defaults to ERROR. A null code becomes empty, so getCode never returns
        // null and callers can test its length.
        this.severity = severity == null ? Severity.ERROR : severity;
        this.code = code == null ? "" : code;  //$NON-NLS-1$
        this.cause = cause;
	}

    private void initMessage(String resourceId,  ClassLoader classLoader, String messageId, Object... arguments) {
        this.resourceId = resourceId;
        // getClass() is the runtime class, so a subclass's bundle is found through the subclass's
        // own loader.
        this.classLoader = classLoader == null ? getClass().getClassLoader() : classLoader;
        this.messageId = messageId;
        // The message is formatted eagerly in the default locale; other locales are formatted
        // lazily in getMessage(Locale).
        Locale locale = Locale.getDefault();
        ResourceBundle resourceBundle = getResourceBundle(locale);
        String messagePattern = getMessagePattern(resourceBundle, locale);
        initDefaultMessage(messagePattern, arguments);
        // An explicit code wins; otherwise the bundle entry "<messageId>_code" supplies it,
        // trimmed. A missing entry leaves the code empty.
        if (resourceBundle != null && code.length() == 0) {
        	try {
        		code = resourceBundle.getString(messageId + "_code").trim(); //$NON-NLS-1$
        	} catch (MissingResourceException e) {
        		// nothing - code remains empty
        	}
        }
    }

    private void initDefaultMessage(String messagePattern, Object... arguments) {
        // Arguments are kept so the message can be reformatted later for other locales.
        this.arguments = arguments;
        defaultMessage = format(messagePattern, Locale.getDefault(), arguments);
    }

    /* (non-Javadoc)
     * @see IStatus#getSeverity()
     */
    public Severity getSeverity() {
        return severity;
    }

    /* (non-Javadoc)
     * @see IStatus#getCode()
     */
    public String getCode() {
        return code;
    }

    /* (non-Javadoc)
     * @see IStatus#getCause()
     */
    public Throwable getCause() {
        return cause;
    }

    /* (non-Javadoc)
     * @see IStatus#getMessage()
     */
    public String getMessage() {
        return defaultMessage;
    }

    /* (non-Javadoc)
     * @see IStatus#getMessage(java.util.Locale)
     */
    public String getMessage(Locale locale) {
    	// A null or default locale returns the eagerly built message; any other locale goes
    	// through the per-locale cache and falls back to the default message.
    	boolean defaultLocale = locale == null || Locale.getDefault().equals(locale); 
		String message = null;
		if (defaultLocale)
		{
			message = defaultMessage;
		}
		else
		{
			message = getMessageInMap(locale);
			if (message == null)
			{
				message = defaultMessage;
			}
		}
        return message;
    }

    private String getMessageInMap(Locale locale) {
        String message = null;
        // Guards the lazily created HashMap, since getMessage may be called from several threads.
        synchronized (this) {
        	if (messages != null) {
        		message = messages.get(locale);
        		// A locale with a country also tries a cached language-only entry, e.g. de_AT
        		// reuses a message stored for de. Entries are only stored under the exact locale
        		// that was requested.
        		if (message == null && locale.getCountry().length() != 0) {
        			message = messages.get(new Locale(locale.getLanguage()));
        		}
        	}
          	// Statuses built from a literal message have no resourceId, so nothing can be looked
          	// up and the caller falls back to the default message.
          	if (message == null && resourceId != null) {
        		String messagePattern = getMessagePattern(getResourceBundle(locale), locale);
        	    message = format(messagePattern, locale, arguments);
        		if (messages == null) {
        			messages = new HashMap<Locale, String>();
        		}
	        	messages.put(locale, message);
        	}
		}
        return message;
    }
    

    
	/**
	 * @see IStatus#hasChildren()
	 */
	public boolean hasChildren()
	{
		return false;
	}
	
	/**
	 * @see IStatus#getChildren()
	 */
	public IStatus[] getChildren()
	{
		return NO_CHILDREN;
	}
 
    /* (non-Javadoc)
     * Method declared on Object.
     */
    public String toString()
    {
        return StatusHelper.getExceptionMessage(this, null);
    }

    private String format(String messagePattern, Locale locale, Object... arguments)
    {
    	String formatMessage = messagePattern;
    	// Without arguments the pattern is returned untouched, so quotes and braces in plain text
    	// are not interpreted. MessageFormat would turn "it's" into "its".
    	if (messagePattern != null && arguments.length > 0)
    	{
			MessageFormat messageFormat = new MessageFormat(messagePattern, locale);
            formatMessage = messageFormat.format(arguments);
		}
    	// When the text equals the existing default message, that instance is reused instead of
    	// keeping an equal copy.
    	return formatMessage != null && formatMessage.equals(defaultMessage) ? defaultMessage : formatMessage;
	}
    
    private String getMessagePattern(ResourceBundle bundle, Locale locale)
    {
		String message = null;
    	if (bundle != null)
    	{
        	try {
				message = bundle.getString(messageId);
			} catch (MissingResourceException e) {
				IntegrityHelper.LOGGER.log(Level.SEVERE, "Cannot obtain entry " + messageId + " in resource bundle " + resourceId, e); //$NON-NLS-1$ //$NON-NLS-2$
			}
    	}
    	if (message == null) {
    		// A missing bundle or key still yields a visible "*** <messageId>" message; the
    		// failure has already been logged.
    		message = "*** " + messageId; //$NON-NLS-1$
    	}
		return message;
	}

    private ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle resourceBundle = null;
        try {
            // A missing bundle is logged and returns null rather than failing the construction of
            // the status.
            resourceBundle = ResourceBundle.getBundle(resourceId, locale, classLoader);
		} catch (MissingResourceException e) {
			IntegrityHelper.LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
        return resourceBundle;
    }
  



}
