package com.torvevia.mds.olap.configuration.enums;

/**
 * How a connection authenticates.
 */
public enum AUTHENTICATION_MODE {
    Credentials,
    CredentialsMapping,
    CredentialsPrompt,
    SNC,
    SSO
}
