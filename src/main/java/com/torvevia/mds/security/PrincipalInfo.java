package com.torvevia.mds.security;

/**
 * The user (or group) for whom security is computed.
 */
public interface PrincipalInfo {

	String getPrincipalName();

	int getPrincipalId();

	boolean isUser();
}
