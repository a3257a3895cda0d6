package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import org.apache.http.auth.AuthScheme;
import org.apache.http.impl.auth.KerberosSchemeFactory;
import org.apache.http.params.HttpParams;

/**
 * Customize the KerberosSchemeFactory to create our own GssKerberosScheme object.
 * 
 */
public class GssKerberosSchemeFactory extends KerberosSchemeFactory {

    /**
     * Constructor
     * 
     * @param stripPort
     */
    public GssKerberosSchemeFactory(boolean stripPort) {
        super(stripPort);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.http.impl.auth.KerberosSchemeFactory#newInstance(org.apache.http.params.HttpParams)
     */
    @Override
    public AuthScheme newInstance(HttpParams params) {

        // The params argument is ignored. Each new scheme gets only the strip-port flag given to
        // the constructor.
        return new GssKerberosScheme(isStripPort());

    }// newInstance
}
