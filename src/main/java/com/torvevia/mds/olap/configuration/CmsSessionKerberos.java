/*
 * Adds to CmsSession a GSS credential getter, a JDBC Connection opened from a URL, Properties and
 * Driver, and SubjectDoAs, which takes a PrivilegedExceptionAction and returns a value of its
 * type.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import org.ietf.jgss.GSSCredential;

/**
 * A platform session whose Kerberos credential is used to connect.
 */
public interface CmsSessionKerberos extends CmsSession {

	public GSSCredential getCredentials() throws OlapException;

	public Connection getConnection(String url, Properties properties, Driver d) throws OlapException;

	public <T> T SubjectDoAs(PrivilegedExceptionAction<T> action) throws OlapException;
}
