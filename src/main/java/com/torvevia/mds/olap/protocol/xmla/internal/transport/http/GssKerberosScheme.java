/*
 * Overrides only token generation in the HttpClient Kerberos scheme. When the credentials are
 * KerberosCredentials, a new security context is built from the GSS credential they carry. Any
 * other credentials are left to the inherited behaviour.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import org.apache.http.auth.Credentials;
import org.apache.http.impl.auth.KerberosScheme;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Kerberos (SPNEGO) authentication with the platform user's delegated GSS credential, carried by
 * KerberosCredentials; other credentials use the default login of the JVM.
 */
public class GssKerberosScheme extends KerberosScheme {

    /**
     * This is the standard object identifier of the Kerberos V5 GSS-API mechanism.
     */
    private static final String KERBEROS_OID = "1.2.840.113554.1.2.2";

    public GssKerberosScheme(boolean stripPort) {
        super(stripPort);
    }

    @Override
    protected byte[] generateToken(byte[] input, String authServer, Credentials credentials) throws GSSException {
        if (!(credentials instanceof KerberosCredentials)) {
            return super.generateToken(input, authServer, credentials);
        }
        Oid oid = new Oid(KERBEROS_OID);
        GSSManager manager = getManager();
        // The target is the host-based service HTTP@ plus the server name, canonicalized for the
        // Kerberos mechanism.
        GSSName serverName = manager.createName("HTTP@" + authServer, GSSName.NT_HOSTBASED_SERVICE);
        GSSContext context = manager.createContext(serverName.canonicalize(oid), oid,
                ((KerberosCredentials) credentials).getCredential(), GSSContext.DEFAULT_LIFETIME);
        context.requestMutualAuth(true);
        // Credential delegation is requested so the server can obtain the user's credential and
        // act on the user's behalf towards further services.
        context.requestCredDeleg(true);
        // A null challenge starts the handshake with an empty input token.
        return input != null ? context.initSecContext(input, 0, input.length) : context.initSecContext(new byte[0], 0, 0);
    }
}
