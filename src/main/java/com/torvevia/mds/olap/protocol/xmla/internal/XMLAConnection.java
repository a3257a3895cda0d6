/*
 * Manages one client connection that sends XML for Analysis SOAP requests over HTTP. The
 * constructor resolves the locale id and the destination URL, then opens the connection. Opening
 * may start a CMS session from a session token, and it picks HTTP credentials from the
 * authentication mode and target provider. Being connected means holding an HTTPConnection;
 * SendSoapRequest needs one and returns the response stream. When the server reports session
 * support, a server session is begun with an Execute request. dispose ends that session before it
 * releases the CMS session and the HTTP connection.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.configuration.OlapClientConfigurationFile;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.nls.Messages;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.SoapEnvelope;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.StreamLogger;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.CredentialsFactory;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.HTTPConnection;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.http.HTTPException;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;

import org.apache.http.auth.Credentials;

public class XMLAConnection
{

	/**
	 * In milliseconds (180 s); SendSoapRequest divides it by 1000 to get the configuration default
	 * in seconds.
	 */
	private static final int DEFAULT_CONNECTION_TIMEOUT = 180000;
	private static final int DEFAULT_RECEIVE_TIMEOUT = 0;
	private static final int DEFAULT_MAX_RETRY = 10;

	/**
	 * Only when this is true and debug logging is on does SendSoapRequest wrap the response in a
	 * logging stream.
	 */
	private boolean traceResponse = false;
	private static GenericLogger logger = LoggingHelper.getLogger(XMLAConnection.class);

	/**
	 * Set only when Open found a CMS session required; cleared by Close or by the cleanup after a
	 * failed open.
	 */
	private CmsSession cmsSession = null;
	
	private HTTPConnection httpConnection = null;

	private ConnectionSpecification m_pConnectionSpecification;
	private XMLAClient m_pXmlaClient;
	private final String m_Lcid;
	/**
	 * Cleared together with m_SessionId whenever endSession runs.
	 */
	private String m_SessionGuid;

	private String customData = null;
	// destination
	private final URL destination;

	private String m_SessionId;

	/**
	 * Stays Unknown until setStateSupport is called with the value the server reports.
	 */
	private STATE_SUPPORT stateSupport = STATE_SUPPORT.Unknown;

	/**
	 * Left null when the provider needs no HTTP basic credentials, and then passed as null to
	 * HTTPConnection.
	 */
	private Credentials credentials;

	public enum STATE_SUPPORT
	{
		Unknown, None, Sessions
	}

	public enum REQUEST_TYPE
	{
		Discover, Execute, CancelQuery, EndSession
	}
	
	/**
	 * Get the CMS session opened for this connection
	 * 
	 * @return the CMS session, or null if none was required
	 */
	public CmsSession getCmsSession()
	{
		return cmsSession;
	}

	public XMLAConnection(ConnectionSpecification connectionSpecification, XMLAClient xmlaClient)
			throws XMLAException
	{
		m_pConnectionSpecification = connectionSpecification;
		m_pXmlaClient = xmlaClient;

		String isoLanguageCode = connectionSpecification.getLanguage();
		// m_Lcid is final, so the locale id is fixed for the whole life of the connection.
		m_Lcid = LocaleDatabase.getLcid(isoLanguageCode);
		
		try
		{
			// A malformed data source fails here, before Open, so no CMS session or HTTP
			// connection exists yet to release.
			destination = new URL(m_pConnectionSpecification.getDataSource());
		}
		catch (MalformedURLException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}

		// Because opening happens in the constructor, any instance a caller receives is connected;
		// a failed Open throws and yields no instance.
		Open();
	}

	/**
	 * Does nothing on a closed connection, so calling it twice is harmless.
	 */
	public void dispose()
	{
		if (isConnected())
		{
			Close();
		}
	}

	private void Open() throws XMLAException
	{
		if (isConnected())
		{
			throw new XMLAException("Connection already opened");
		}
		
		// Start CMS session
		if (isCmsSessionRequired())
		{
			String sessionToken = getConnectionSpecification().getSessionToken();
			if (StringHelper.StringIsNullOrEmpty(sessionToken))
			{
				String msg = "Invalid SessionToken, required for SSO Mode.";
				logger.logError(msg);
				throw new XMLAException(msg);
			}

			try
			{
				cmsSession = CmsSessionFactory.create(sessionToken);
			}
			catch (OlapException e)
			{
				logger.logError(e.getMessage());
				throw new XMLAException(e);
			}
		}

		// Open connection
		try
		{
			logger.logInfo("Open() -> Attempting to open connection to server: " + destination.toString() + " LCID="
					+ m_Lcid);

			// The same data source string was already parsed as a URL; a string that is a valid
			// URL but not a valid URI still fails here with URISyntaxException.
			URI uri = new URI(getConnectionSpecification().getDataSource());
			
			// Credentials and CredentialsMapping get credentials only for providers that need HTTP
			// basic authentication, and SSO always gets them. Any other mode throws. Since
			// XMLAException extends OlapException, that throw is caught below and wrapped again,
			// giving a message such as "Description: Unsupported Authentication Mode:X".
			switch (getConnectionSpecification().getAuthenticationMode())
			{
				case Credentials: 
				case CredentialsMapping:
					if (isHttpBasicAuthenticationNeeded())
					{
						credentials = CredentialsFactory.createCredentials(getConnectionSpecification());
					}
					break;
				case SSO:
					credentials = CredentialsFactory.createCredentials(getConnectionSpecification());
					break;
				default:
					throw new XMLAException("Unsupported Authentication Mode:" + getConnectionSpecification().getAuthenticationMode());
			} 
			
			// Assigned last, so any failure above leaves httpConnection null, which the finally
			// block uses to detect a failed open.
			httpConnection = new HTTPConnection(uri, credentials);

			logger.logInfo("Open() -> connection successfully opened to server:" + destination.toString());
		} 
		catch (HTTPException e)
		{
			logger.logError(e.getMessage());
			throw new XMLAException(e);
		}
		catch (URISyntaxException e)
		{
			logger.logError(e.getMessage());
			throw new XMLAException(e);
		}
		catch (AuthenticationException e)
		{
			logger.logError(e.getMessage());
			throw new XMLAException(e);
		}
		catch (OlapException e)
		{
			logger.logError(e.getMessage());
			throw new XMLAException(e);
		}
		finally
		{
			// Release the CMS session if the HTTP connection could not be opened
			if (httpConnection == null && cmsSession != null)
			{
				// Releases a CMS session started above when the HTTP connection could not be
				// created, so a failed constructor does not keep it.
				cmsSession.dispose();
				cmsSession = null;
			}
		}
		

	}

	private void Close()
	{
		if (isConnected())
		{
			logger.logInfo("Close() -> Attempting to close connection from server: " + destination.toString());

		    // End stateful session
			try
			{
				// Ending the session must come before httpConnection.dispose, because
				// SendSoapRequest refuses to send once httpConnection is null.
				endSession();
			}
			catch (Exception e)
			{
				// catch all exceptions just to be able to dispose
				logger.logError("Exception occured when ending the session", e);
			}
		    
			// Dispose CMS session
			if (cmsSession != null)
			{
			    cmsSession.dispose();
			    cmsSession = null;
			}
			if (httpConnection != null)
			{
				httpConnection.dispose();
				httpConnection = null;
			}

			logger.logInfo("Close() -> connection successfully closed.");

		}
		else
		{
			logger.logInfo("Close() -> connection already closed.");
		}
	}

	public void setStateSupport(String szStateSupport)
	{
		// Any value other than "sessions", in any letter case, means None; a null argument throws
		// NullPointerException.
		if (szStateSupport.equalsIgnoreCase("sessions"))
		{
			this.stateSupport = STATE_SUPPORT.Sessions;
		}
		else
		{
			this.stateSupport = STATE_SUPPORT.None;
		}

		logger.logInfo("Server StateSupport=" + this.stateSupport.name());

		if (this.stateSupport == STATE_SUPPORT.Sessions)
		{
			// beginSession logs and returns on XMLAException, so such a failure does not reach the
			// caller and the connection carries on without a session id.
			beginSession();
		}
	}

	public STATE_SUPPORT getStateSupport()
	{
		return stateSupport;
	}

	public Boolean isSessionSupported()
	{
		return stateSupport == STATE_SUPPORT.Sessions;
	}

	public InputStream SendSoapRequest(String requestedRowset, REQUEST_TYPE requestType, XMLARestrictions restrictions,
			XMLAProperties properties, Boolean needDocument) throws XMLAException
	{
		// Requires an open connection; the result is the response body stream, or null when
		// needDocument is false.
		if (!isConnected())
		{
			logger.logError("Not connected.");
			throw new XMLAException("Not connected.");
		}

		String soapEnvelope = SoapEnvelope.createSoapEnvelope(this, requestType, requestedRowset, restrictions, properties);

		String soapAction;
		// Only Discover uses the Discover action; Execute, CancelQuery and EndSession all go out
		// with the Execute action.
		if (requestType == REQUEST_TYPE.Discover)
		{
			soapAction = "urn:schemas-microsoft-com:xml-analysis:Discover";
		}
		else
		{
			soapAction = "urn:schemas-microsoft-com:xml-analysis:Execute";
		}

		int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
		int receiveTimeout = DEFAULT_RECEIVE_TIMEOUT;
		int maxRetry = DEFAULT_MAX_RETRY;

		// Read timeouts and retries from the client configuration file
		try {
			OlapClientConfigurationFile cfg = new OlapClientConfigurationFile();
			// Configuration values are in seconds and are scaled to milliseconds. For example,
			// with no XMLA.ConnectTimeout entry, 180000/1000 = 180 and 180 * 1000 = 180000 ms. If
			// reading the configuration throws, values already read are kept and the rest keep
			// their defaults.
			connectionTimeout = cfg.getInt("XMLA.ConnectTimeout", DEFAULT_CONNECTION_TIMEOUT / 1000) * 1000;
			receiveTimeout = cfg.getInt("XMLA.ReceiveTimeout", DEFAULT_RECEIVE_TIMEOUT) * 1000;
			maxRetry = cfg.getInt("XMLA.MaxRetry", DEFAULT_MAX_RETRY);
		}
		catch (OlapException e) {
			logger.logError(e);
		}

		// For these request types, override the receive timeout with the connection's timeout if specified
		switch (requestType)
		{
		case CancelQuery:
		case Discover:
		case EndSession:	
			// A timeout of 30 becomes a 30000 ms receive timeout, and a negative value keeps the
			// configured one. Execute requests always use the configured receive timeout.
			int timeOut = getConnectionSpecification().getTimeout();
			if (timeOut >= 0)
			{
				receiveTimeout = timeOut * 1000;
			}
			break;
		default:
			break;	
		}		

		InputStream inputStream;
		try {
			// The timeouts are set on the shared HTTPConnection before every request, so each
			// request replaces the previous request's values.
			httpConnection.setConnectionTimeout(connectionTimeout);
			httpConnection.setReceiveTimeout(receiveTimeout);
			httpConnection.setMaxRetry(maxRetry);

			inputStream = this.httpConnection.execute(soapEnvelope, soapAction);
		}
		catch (HTTPException e) {
			logger.logError(e);
			Throwable t = e.getCause();
			// An unknown host becomes a localized host-not-found message built from the cause's
			// text. Any other HTTPException goes to the HTTPException constructor, whose message
			// shows the status code in decimal below 1000 (e.g. 404) and in hex above that,
			// followed by the status text.
			if (t != null && t instanceof UnknownHostException) {
				String errorMessage = DefaultMessageHandler.buildMessage(Messages.HTTP_HOST_NOT_FOUND, new Serializable[] {t.getMessage()}, Messages.getLocalizer(), (Locale) null);
				throw new XMLAException(errorMessage);
			}
			throw new XMLAException(e);
		}

		// The stream is closed here when no body is needed, and the caller gets null.
		if (!needDocument)
		{
			try
			{
				inputStream.close();		
			} catch (IOException e)
			{
				throw new XMLAException(e);
			}
			inputStream=null;
		}

		if (logger.isDebug() && inputStream != null && traceResponse)
		{
			inputStream = StreamLogger.getInstance().debugLogStream(inputStream);
		}

		return inputStream;
	}

	public ConnectionSpecification getConnectionSpecification()
	{
		return m_pConnectionSpecification;
	}

	public Boolean isConnected()
	{
		return httpConnection != null;
	}

	public String getLocaleIdentifier()
	{
		return m_Lcid;
	}

	public String getSessionId()
	{
		return m_SessionId;
	}

	public void setSessionId(String sessionId)
	{
		m_SessionId = sessionId;

		logger.logInfo("setSessionId() -> New SessionId=" + m_SessionId);
	}

	/**
	 * Does nothing when a session id is already set; any XMLAException is logged and the method
	 * returns normally.
	 */
	private void beginSession()
	{

		// FIXME: maybe we should instead fail in case of null or empty sessionId
		if (!StringHelper.StringIsNullOrEmpty(m_SessionId))
		{
			return;
		}

		InputStream response = null;

		try
		{
			logger.logInfo("beginSession() -> Requesting new session.");

			// A session is requested with an Execute request that has an empty command and Content
			// None. The response goes, with this connection, to XMLAHelper.getRows, and the log
			// line after it shows whatever m_SessionId holds then.
			XMLAExecuteProperties p = new XMLAExecuteProperties();
			p.setDataSourceInfo(m_pXmlaClient.getDataSourceInfo());
			p.setContent("None");

			response = SendSoapRequest("", REQUEST_TYPE.Execute, null, p, true);

			XMLAHelper.getRows(response, this);

			logger.logInfo("beginSession() -> Session acquired, SessionId=" + m_SessionId);

		}
		catch (XMLAException e)
		{
			logger.logError(e);
			return;
		}
		finally
		{
			// only ensure closing inputstream
			if (response != null)
			{
				try
				{
					// The stream is closed whether the parsing succeeded or failed.
					response.close();
				}
				catch (IOException e)
				{
					logger.logError(e);
				}
				response = null;
			}
		}
	}

	/**
	 * Does nothing without a session id. The EndSession request asks for no document, so its
	 * stream is closed at once. The finally block clears both ids even when the request throws,
	 * and Close catches and logs that failure.
	 */
	private void endSession() throws XMLAException
	{
		// FIXME: maybe we should instead fail in case of null or empty sessionId
		if (StringHelper.StringIsNullOrEmpty(this.m_SessionId))
		{
			return;
		}

		try
		{
			logger.logInfo("endSession() -> About to end session, SessionId=" + m_SessionId);

			XMLAExecuteProperties p = new XMLAExecuteProperties();
			p.setDataSourceInfo(m_pXmlaClient.getDataSourceInfo());
			p.setContent("None");

			SendSoapRequest("", REQUEST_TYPE.EndSession, null, p, false);

			logger.logInfo("endSession() -> Session successfully ended, SessionId=" + m_SessionId);
		}
		finally
		{
			// m_SessionId remains constant between beginSession / endSession
			m_SessionId = null;
			m_SessionGuid = null;
		}
	}
	
	/**
	 * Returns false for the five listed providers and true for every other one; Open reads it only
	 * in the Credentials and CredentialsMapping modes.
	 */
	private Boolean isHttpBasicAuthenticationNeeded()
	{
		TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
		switch (targetProvider)
		{
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
		case TERADATA:
			return false;
		default:
			break;
		}

		return true;
	}

	/**
	 * True only for the seven listed providers when the mode is anything but Credentials; for
	 * example, SSAS2012 with SSO needs a CMS session, while SSAS2012 with Credentials does not.
	 */
	public Boolean isCmsSessionRequired()
	{
		TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
		switch (targetProvider)
		{
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
			if (getConnectionSpecification().getAuthenticationMode() != AUTHENTICATION_MODE.Credentials)
				return true;
			break;
		case SSAS2000:
		case SSAS2008:
		case SSAS2012:
			if (getConnectionSpecification().getAuthenticationMode() != AUTHENTICATION_MODE.Credentials)
				return true;
			break;
		default:
			break;
		}
		return false;
	}
	
	/**
	 * True only for the four listed providers, which are also among those that need a CMS session
	 * outside the Credentials mode.
	 */
	public Boolean isGuidSessionNeeded()
	{
		TARGET_PROVIDER targetProvider = getConnectionSpecification().getTARGET_PROVIDER();
		switch (targetProvider)
		{
		case BFC10_SSAS:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
		case BPCM10:
			return true;
		default:
			break;
		}

		return false;
	}	

	public void setSessionGuid(String sessionGuid)
	{
		m_SessionGuid = sessionGuid;
	}

	public String getSessionGuid()
	{
		return m_SessionGuid;
	}

	public void setCustomData(String data)
	{
		customData = data;
	}

	public final String getCustomData()
	{
		return customData;
	}
}
