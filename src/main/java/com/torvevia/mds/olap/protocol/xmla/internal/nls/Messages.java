package com.torvevia.mds.olap.protocol.xmla.internal.nls;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages of the XMLA client, from the bundle "messages" of this package.
 */
public final class Messages extends DefaultLocalizer {

    /**
     * The XMLA server host cannot be reached; {0} is the cause.
     */
    public static final MessageKey HTTP_HOST_NOT_FOUND = new DefaultMessageKey("http.hostNotFound", 0);

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    private static final Messages INSTANCE = new Messages();

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
