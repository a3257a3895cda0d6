package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAConnection;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAConnection.REQUEST_TYPE;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAExecuteProperties;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAProperties;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLARestrictions;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * This class is used to build the Soap request in XML format that will be sent
 * to the server.<br/>
 * <ul>
 * <li>This class can work with secured SOAP headers with Basic Credentials or
 * Single Sign On.</li>
 * <li>This class supports session enabled XMLA servers.</li>
 * </ul>
 * 
 */
public class SoapEnvelope
{
	private static GenericLogger logger = LoggingHelper.getLogger(SoapEnvelope.class);
	private XmlTextWriter xmlTextWriter;
	/**
	 * Stays empty until createSoapEnvEnvelope completes; toString returns it.
	 */
	private String soapEnvelopeBody = "";
	private XMLAConnection connection;

	/**
	 * Build a Soap Envelope and get the Request to send to the Xmla server.
	 * 
	 * @param connection
	 * @param requestType
	 *            <ul>
	 *            <li>The type of XMLA request to execute.</li>
	 *            <li>This function expects Discover, CancelQuery, EndSession or
	 *            Execute request type.</li>
	 *            </ul>
	 * @param request
	 *            <ul>
	 *            <li>In case requestType is Execute request type, request is the
	 *            statement to execute.</li>
	 *            <li>In case requestType is Discover request type, then request is
	 *            the discover request type.</li>
	 *            </ul>
	 * @param restrictions
	 *            (Can be null)
	 * @param properties
	 *            (Can be null) [In out parameter]
	 * 
	 * @return the Soap Envelope request that will be sent to the XMLA server.
	 * 
	 * @throws XMLAException
	 */
	static public String createSoapEnvelope(final XMLAConnection connection,
	                                        final REQUEST_TYPE requestType,
	                                        final String request,
	                                        final XMLARestrictions restrictions,
	                                        final XMLAProperties properties) throws XMLAException
	{
		// Each call builds a fresh instance and writer, so envelopes share no writer state. The
		// given properties may be modified as a side effect.
		return new SoapEnvelope(connection, requestType, request, restrictions, properties).toString();
	}

	/**
	 * @param connection
	 * @param requestType
	 *            <ul>
	 *            <li>The type of XMLA request to execute.</li>
	 *            <li>This function expects Discover, CancelQuery, EndSession or
	 *            Execute request type.</li>
	 *            </ul>
	 * @param request
	 *            <ul>
	 *            <li>In case requestType is Execute request type, request is the
	 *            statement to execute.</li>
	 *            <li>In case requestType is Discover request type, then request is
	 *            the discover request type.</li>
	 *            </ul>
	 * @param restrictions
	 * @param properties
	 * @throws XMLAException
	 */
	private SoapEnvelope(final XMLAConnection connection,
	                     final REQUEST_TYPE requestType,
	                     final String request,
	                     final XMLARestrictions restrictions,
	                     final XMLAProperties properties) throws XMLAException
	{
		super();
		this.connection = connection;
		// Properties are completed before any XML is written because the body serializes them.
		// Moving this after createSoapEnvEnvelope would send the caller's values without the
		// connection's locale, timeout and ranges.
		updateProperties(requestType, request, properties);
		createSoapEnvEnvelope(requestType, request, restrictions, properties);
	}

	@Override
	public String toString()
	{
		return soapEnvelopeBody;
	}

	/**
	 * @param requestType
	 * @param request
	 * @param restrictions
	 * @param properties
	 * @throws XMLAException
	 */
	private void createSoapEnvEnvelope(final REQUEST_TYPE requestType,
	                                   final String request,
	                                   final XMLARestrictions restrictions,
	                                   final XMLAProperties properties) throws XMLAException
	{
		try
		{
			this.xmlTextWriter = XmlTextWriter.CreateXmlTextWriter();

			this.xmlTextWriter.addDocument();
			this.xmlTextWriter.addStartElement("SOAP-ENV:Envelope");
			// The wsse namespace is declared on every envelope, even when no security header
			// follows.
			this.xmlTextWriter.addAttribute("SOAP-ENV:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/");
			this.xmlTextWriter.addAttribute("xmlns:SOAP-ENV", "http://schemas.xmlsoap.org/soap/envelope/");
			this.xmlTextWriter.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.xmlTextWriter.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
			this.xmlTextWriter.addAttribute("xmlns:wsse", "http://schemas.xmlsoap.org/ws/2002/04/secext");

			// The header must be written before the body. For BFC10_SSAS the session step stores
			// CustomData into properties, and the body's properties.writeXML only carries it if
			// that has already happened.
			createSoapEnvHeader(requestType, properties);
			createSoapEnvBody(requestType, request, restrictions, properties);
			this.xmlTextWriter.addEndElement("SOAP-ENV:Envelope");

			this.xmlTextWriter.endDocument();

			this.soapEnvelopeBody = xmlTextWriter.getBuffer();

			// The session id is logged only at debug level. It may be null or empty here, in which
			// case a BeginSession header was sent.
			if(connection.isSessionSupported() && logger.isDebug())
			{
				logger.logDebug("SessionId=" + connection.getSessionId());
			}
		}
		catch(final OlapException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}
	}

	/**
	 * Update user properties to set range, locale and timeout. That is
	 * beginRange, endRange, locale and timeout.
	 * 
	 * @param requestType
	 * @param request
	 * @param properties
	 */
	private void updateProperties(final REQUEST_TYPE requestType,
	                              final String request,
	                              final XMLAProperties properties)
	{
		// CancelQuery leaves the caller's properties untouched, which matches
		// createSoapEnvBodyCancelQuery never writing them. EndSession and Execute get locale and
		// timeout but no range.
		if((properties != null) && (requestType != REQUEST_TYPE.CancelQuery))
		{
			if(requestType == REQUEST_TYPE.Execute)
			{
				// We do nothing
			} else if(requestType == REQUEST_TYPE.Discover)
			{
				// XMLA Ranges are only set for XMLA Discover requests,
				// they tell the Server the range of data retrieved
				final TARGET_PROVIDER tp = connection.getConnectionSpecification().getTARGET_PROVIDER();
				// For these BPC and BSM providers both bounds are forced to -1 instead of the
				// configured range.
				if(tp == TARGET_PROVIDER.BPC7_5_SSAS || tp == TARGET_PROVIDER.BPC10_SSAS || tp == TARGET_PROVIDER.BPCM10
						|| tp == TARGET_PROVIDER.BSM10)
				{
					properties.setBeginRange(-1);
					properties.setEndRange(-1);
				} else
				{
					properties.setBeginRange(connection.getConnectionSpecification().getBeginRange());
					properties.setEndRange(connection.getConnectionSpecification().getEndRange());
				}
			}

			properties.setLocaleIdentifier(connection.getLocaleIdentifier());
			properties.setTimeout(connection.getConnectionSpecification().getTimeout());
		}
	}

	/**
	 * @param requestType
	 *            <ul>
	 *            <li>The type of XMLA request to execute.</li>
	 *            <li>This function expects Discover, CancelQuery, EndSession or
	 *            Execute request type.</li>
	 *            </ul>
	 * @param properties
	 *            (Can be null)
	 * @throws OlapException
	 */
	private void createSoapEnvHeader(final REQUEST_TYPE requestType,
	                                 final XMLAProperties properties) throws OlapException
	{
		this.xmlTextWriter.addStartElement("SOAP-ENV:Header");
		createSoapEnvHeaderSession(requestType, properties);
		createSoapEnvHeaderSecurity();
		this.xmlTextWriter.addEndElement("SOAP-ENV:Header");
	}

	/**
	 * @param requestType
	 * @param properties
	 * @throws OlapException
	 */
	private void createSoapEnvHeaderSession(final REQUEST_TYPE requestType,
	                                        final XMLAProperties properties) throws OlapException
	{
		// Session Management
		if(connection.isSessionSupported())
		{
			// A null or empty session id means no session exists yet, so BeginSession is sent
			// whatever the request type, including EndSession.
			if(connection.getSessionId() == null || connection.getSessionId().length() == 0)
			{
				// Start Session (BeginSession)
				this.xmlTextWriter.addStartElement("BeginSession");
				this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");
				this.xmlTextWriter.addAttribute("type", "int");
				this.xmlTextWriter.addAttribute("mustUnderstand", "1");
				this.xmlTextWriter.addEndElement("BeginSession");
			} else
			{
				// The EndSession header carries the current id. Any other request type continues
				// the session with a Session header.
				if(requestType == REQUEST_TYPE.EndSession)
				{
					// End Session (EndSession)
					this.xmlTextWriter.addStartElement("EndSession");
					this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");
					this.xmlTextWriter.addAttribute("type", "int");
					this.xmlTextWriter.addAttribute("mustUnderstand", "1");
					this.xmlTextWriter.addAttribute("SessionId", connection.getSessionId());
					this.xmlTextWriter.addEndElement("EndSession");
				} else
				{
					// Continue Session (Session)
					this.xmlTextWriter.addStartElement("Session");
					this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");
					this.xmlTextWriter.addAttribute("mustUnderstand", "1");
					this.xmlTextWriter.addAttribute("SessionId", connection.getSessionId());
					this.xmlTextWriter.addEndElement("Session");
				}
			}
		}

		// Engine GUID management
		if(connection.isGuidSessionNeeded() && properties != null)
		{
			// Generate a GUID once per connection; for BFC10 the
			// authentication is passed through a custom data field.
			if(connection.getSessionGuid() == null)
			{
				// The GUID must exist before the custom data below is built, since both custom
				// data forms put it into the id attribute.
				connection.setSessionGuid(UUID.randomUUID().toString());
			}

			if(connection.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BFC10_SSAS)
			{
				String customData = connection.getCustomData();
				// Custom data is cached on the connection, so later requests reuse the same string
				// and GUID. It is still copied into every request's properties.
				if(StringHelper.StringIsNullOrEmpty(customData)) // create only once per connection
				{
					customData = getBase64CustomData();
					connection.setCustomData(customData);
				}
				properties.setCustomData(customData);

				logger.logInfo("FinancialCubes, inserting CustomData field "
				                       + "into discover properties to authenticate.");
			}
		}
	}

	/**
	 * @throws OlapException
	 */
	private void createSoapEnvHeaderSecurity() throws OlapException
	{
		// SOAP security
		if(isSecuritySoapHeaderNeeded())
		{
			String user = "";
			String password = "";

			// Any mode other than Credentials or SSO still emits the security header, with empty
			// Username and Password.
			if(connection.getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.Credentials)
			{
				user = connection.getConnectionSpecification().getUserName();
				password = connection.getConnectionSpecification().getPassword();
			} else if(connection.getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.SSO)
			{
				// In SSO the Username element carries this fixed URI and the Password carries the
				// base64 token built below.
				user = "http://schemas.vendor.example/2008/10/06/id/security";
				password = createSoapEnvHeaderSecuritySingleSignOnPassword();
			}

			this.xmlTextWriter.addStartElement("wsse:Security");
			this.xmlTextWriter.addStartElement("wsse:UsernameToken");
			this.xmlTextWriter.addElement("wsse:Username", user);
			this.xmlTextWriter.addElement("wsse:Password", password);
			this.xmlTextWriter.addEndElement("wsse:UsernameToken");
			this.xmlTextWriter.addEndElement("wsse:Security");
		}
	}

	/**
	 * @return
	 * @throws XMLAException
	 */
	private String createSoapEnvHeaderSecuritySingleSignOnPassword() throws XMLAException
	{
		try
		{
			final StringBuilder sb = new StringBuilder();

			// Beware: This string will be Base 64 Encoded!!!

			sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
			sb.append("<security xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
			sb.append(" xmlns=\"http://xml.vendor.example/2010/09/01/epm/xmla/customdata\"\n");
			sb.append(" xsi:type=\"boeSsoToken\"\n");
			sb.append(" id=\"");
			sb.append(connection.getSessionGuid());
			sb.append("\" >\n");
			sb.append("<sapPassport></sapPassport>\n");
			sb.append(" <uid>");
			sb.append(connection.getCmsSession().getUserName());
			sb.append("</uid>\n");
			sb.append(" <usercuid>");
			sb.append(connection.getCmsSession().getUserCUID());
			sb.append("</usercuid>\n");
			sb.append(" <boesession>");
			// Here the serialized session is inserted as element text, so its ampersands are
			// escaped first. getCustomDataForSingleSignOn uses a CDATA section instead.
			sb.append(fixCmsSerializedSession(connection.getCmsSession().getSerializedSession()));
			sb.append("</boesession>\n");
			sb.append("</security>\n");

			// The UTF-8 bytes are base64 encoded, so the XML markup travels as an opaque Password
			// value rather than nested elements of the envelope.
			return Base64Encoder.encode(sb.toString().getBytes("UTF-8"));
		}
		catch(final OlapException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}
		catch(final UnsupportedEncodingException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}
	}

	/**
	 * Escapes the ampersands of the serialized session.
	 * 
	 * @param serializedSession
	 * @return the serialized session string corrected.
	 */
	static String fixCmsSerializedSession(final String serializedSession)
	{
		// replaceAll takes a regex, but "&" and "&amp;" hold no special characters, so this is a
		// literal replacement: "a&b&c" becomes "a&amp;b&amp;c". Only ampersands are escaped. A
		// null argument throws NullPointerException.
		return serializedSession.replaceAll("&", "&amp;");
	}

	/**
	 * @param requestType
	 *            <ul>
	 *            <li>The type of XMLA request to execute.</li>
	 *            <li>This function expects Discover, CancelQuery, EndSession or
	 *            Execute request type.</li>
	 *            </ul>
	 * @param request
	 *            (Can be null)
	 * @param restrictions
	 *            (Can be null)
	 * @param properties
	 *            (Can be null)
	 * @throws OlapException
	 */
	private void createSoapEnvBody(final REQUEST_TYPE requestType,
	                               final String request,
	                               final XMLARestrictions restrictions,
	                               final XMLAProperties properties) throws OlapException
	{
		this.xmlTextWriter.addStartElement("SOAP-ENV:Body");

		// EndSession shares the Execute body, so request becomes its Statement. A request type not
		// listed here yields an empty Body.
		switch(requestType)
		{
		case Discover:
			createSoapEnvBodyDiscover(request, restrictions, properties);
			break;
		case CancelQuery:
			createSoapEnvBodyCancelQuery();
			break;
		case EndSession:
		case Execute:
			createSoapEnvBodyExecute(request, properties);
			break;
		}
		this.xmlTextWriter.addEndElement("SOAP-ENV:Body");
	}

	/**
	 * @param request
	 * @param restrictions
	 * @param properties
	 * @throws OlapException
	 */
	private void createSoapEnvBodyDiscover(final String request,
	                                       final XMLARestrictions restrictions,
	                                       final XMLAProperties properties) throws OlapException
	{
		// Create XMLA Discover XML Node
		this.xmlTextWriter.addStartElement("Discover");
		this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");
		this.xmlTextWriter.addElement("RequestType", request);

		if(restrictions != null)
		{
			restrictions.writeXML(this.xmlTextWriter);
		}

		if(properties != null)
		{
			properties.writeXML(this.xmlTextWriter);
		}

		this.xmlTextWriter.addEndElement("Discover");
	}

	/**
	 * @param request
	 * @param properties
	 * @throws OlapException
	 */
	private void createSoapEnvBodyExecute(final String request,
	                                      final XMLAProperties properties) throws OlapException
	{
		// Create XMLA Execute XML Node
		this.xmlTextWriter.addStartElement("Execute");
		this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");

		this.xmlTextWriter.addStartElement("Command");
		this.xmlTextWriter.addElement("Statement", request);
		this.xmlTextWriter.addEndElement("Command");

		if(properties != null)
		{
			properties.writeXML(this.xmlTextWriter);
		} else
		{
			// With no properties given, an Execute still sends a property list with empty
			// AxisFormat, Content and Format and the connection's locale.
			final XMLAExecuteProperties p = new XMLAExecuteProperties();
			p.setAxisFormat("");
			p.setContent("");
			p.setFormat("");
			p.setLocaleIdentifier(connection.getLocaleIdentifier());
			p.writeXML(this.xmlTextWriter);
		}

		this.xmlTextWriter.addEndElement("Execute");
	}

	/**
	 * @throws OlapException
	 */
	private void createSoapEnvBodyCancelQuery() throws OlapException
	{
		// Create XMLA Execute XML Node
		this.xmlTextWriter.addStartElement("Execute");
		this.xmlTextWriter.addAttribute("xmlns", "urn:schemas-microsoft-com:xml-analysis");

		// Command
		this.xmlTextWriter.addStartElement("Command");
		this.xmlTextWriter.addStartElement("Cancel");
		this.xmlTextWriter.addAttribute("xmlns", "http://schemas.microsoft.com/analysisservices/2003/engine");
		this.xmlTextWriter.addEndElement("Cancel");
		this.xmlTextWriter.addEndElement("Command");

		// Properties
		final XMLAExecuteProperties p = new XMLAExecuteProperties();
		// Cancel always uses these default properties; the caller's properties are never written
		// for a CancelQuery.
		p.setAxisFormat("");
		p.setContent("");
		p.setFormat("");
		p.setLocaleIdentifier(connection.getLocaleIdentifier());
		p.writeXML(this.xmlTextWriter);

		// End Execute
		this.xmlTextWriter.addEndElement("Execute");
	}

	/**
	 * Return a custom data set for Financial Cubes.
	 * <ul>
	 * <li>A custom data is base64 encoded string containing user information.</li>
	 * </ul>
	 * 
	 * @return
	 * @throws XMLAException
	 */
	private String getBase64CustomData() throws XMLAException
	{
		String customData;

		// CredentialsMapping and every mode other than Credentials and SSO throw XMLAException, so
		// no custom data gets cached on the connection.
		switch(connection.getConnectionSpecification().getAuthenticationMode())
		{
		case Credentials:
			customData = getCustomDataForBasicCredentials();
			break;
		case CredentialsMapping:
			throw new XMLAException("Not yet implemented.");
		case SSO:
			customData = getCustomDataForSingleSignOn();
			break;
		default:
			throw new XMLAException("Unsupported Authentication Mode.");
		}

		byte[] bytesToEncode;
		try
		{
			// UTF-8 is a charset every Java platform must support, so this catch is not expected
			// to run.
			bytesToEncode = customData.getBytes("UTF-8");
		}
		catch(final UnsupportedEncodingException e)
		{
			bytesToEncode = null;
			logger.logError("Unsupported exception occured  when trying to encode custom data", e);
		}

		return Base64Encoder.encode(bytesToEncode);
	}

	/**
	 * Use this customized BICS login mode to use custom authentication name
	 * different from the SAP BI CMS Authentication.
	 */
	private String getCustomDataForBasicCredentials() throws XMLAException
	{
		try
		{
			final XmlTextWriter xmlTextWriterFC = XmlTextWriter.CreateXmlTextWriter();
			xmlTextWriterFC.addDocument();

			xmlTextWriterFC.addStartElement("security");
			xmlTextWriterFC.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			xmlTextWriterFC.addAttribute("xmlns", "http://xml.vendor.example/2010/09/01/epm/xmla/customdata");
			xmlTextWriterFC.addAttribute("xsi:type", "userNameToken");

			// The id is the connection's GUID, which createSoapEnvHeaderSession sets before
			// building custom data.
			xmlTextWriterFC.addAttribute("id", connection.getSessionGuid());

			xmlTextWriterFC.addElement("uid", connection.getConnectionSpecification().getUserName());
			xmlTextWriterFC.addElement("pwd", connection.getConnectionSpecification().getPassword());

			xmlTextWriterFC.addEndElement("security");

			final String customData = xmlTextWriterFC.getBuffer();
			return customData;
		}
		catch(final OlapException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}
	}

	/**
	 * Use in single sign on with enterprise authentication mode to log on BICS
	 * with the user's token.
	 * 
	 * @return
	 * @throws XMLAException
	 */
	private String getCustomDataForSingleSignOn() throws XMLAException
	{
		try
		{
			final StringBuilder sb = new StringBuilder();

			sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
			sb.append("<security xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
			sb.append(" xmlns=\"http://xml.vendor.example/2010/09/01/epm/xmla/customdata\"\n");
			sb.append(" xsi:type=\"boeSsoToken\"\n");
			sb.append(" id=\"");
			sb.append(connection.getSessionGuid());
			sb.append("\" >\n");
			sb.append("<sapPassport></sapPassport>\n");
			sb.append(" <uid>");
			sb.append(connection.getCmsSession().getUserName());
			sb.append("</uid>\n");
			sb.append(" <usercuid>");
			sb.append(connection.getCmsSession().getUserCUID());
			sb.append("</usercuid>\n");
			sb.append(" <boesession>");
			// The serialized session is wrapped in CDATA here rather than escaped as
			// fixCmsSerializedSession does for the SSO password.
			sb.append("<![CDATA[");
			sb.append(connection.getCmsSession().getSerializedSession());
			sb.append("]]>");
			sb.append("</boesession>\n");
			sb.append("</security>\n");

			return sb.toString();
		}
		catch(final OlapException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}
	}

	/**
	 * Only the Oracle, Teradata and BPC providers listed get a wsse:Security header. The Boolean
	 * result is unboxed by the if in createSoapEnvHeaderSecurity.
	 */
	private Boolean isSecuritySoapHeaderNeeded()
	{
		final TARGET_PROVIDER targetProvider = connection.getConnectionSpecification().getTARGET_PROVIDER();

		switch(targetProvider)
		{
		case ORACLE_OLAP:
		case TERADATA:
			return true;
		case BPCM10:
		case BPC7_5_SSAS:
		case BPC10_SSAS:
			return true;
		default:
			return false;
		}
	}
}
