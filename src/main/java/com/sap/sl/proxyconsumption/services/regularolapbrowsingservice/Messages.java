package com.sap.sl.proxyconsumption.services.regularolapbrowsingservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer for the error messages of the regular OLAP browsing service, loaded from the
 * "messages" bundle.
 */
public final class Messages extends DefaultLocalizer
{
    /** Bundle name. */
    private static final String BUNDLE_NAME =
                                    "messages"; //$NON-NLS-1$

    /** Singleton instance . */
    private static final Messages INSTANCE = new Messages();


    /** The invocation method passed to the regular OLAP browsing service is not supported.
    Formal parameters: <ul><li><b>String</b>: the name of the invocation method passed.</li></ul> 
     */
    public static final MessageKey RELATIONAL_BROWSING_UNSUPPORTED_INVOCATION_METHOD = new DefaultMessageKey("error.regularolapBrowsingUnsupportedInvocationMethod", 0);
    
    /** Regular OLAP browsing call failed.<br/>
    Formal parameters: <ul><li>the stack trace of the cause of the failure.</li></ul> 
     */
    public static final MessageKey RELATIONAL_BROWSING_FAILED = new DefaultMessageKey("error.regularolapBrowsingFailed", 0);


    /**
     * Returns singleton instance of the regular olap services messages localizer.
     * @return localizer.
     */
    public static Localizer getLocalizer()
    {
        // Every caller shares this one instance, which is created when the class loads.
        return INSTANCE;
    }

    /**
     * Private constructor.
     */
    private Messages()
    {
        // The bundle name is qualified through this class, so the bundle sits with this package.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

}
