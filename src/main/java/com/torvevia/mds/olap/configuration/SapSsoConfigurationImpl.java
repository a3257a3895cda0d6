/*
 * Resolves the credentials used to sign on to an SAP system from a CMS session and exposes them
 * through the SapSsoConfiguration getters. The constructor validates its arguments and stores the
 * session. For SNC subclasses it only derives the logical system name; otherwise it calls
 * querySsoSettings. That method fills the fields in order of preference: an assertion ticket from
 * the STS, then a cached SSO2 token from secondary credentials, then a user name from the user's
 * SAP alias plus a password from secondary credentials. Three static helpers parse alias IDs
 * shaped like <System>~<Client>/<UserName>.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Iterator;

/**
 * Configuration used to prepare SSO (Single Sign On) with an SAP system.
 */
public class SapSsoConfigurationImpl implements SapSsoConfiguration {
	
	private static GenericLogger logger= LoggingHelper.getLogger(SapSsoConfigurationImpl.class);
	
	/**
	 * Separators for alias IDs of the form <System>~<Client>/<UserName>; CLNT joins system and
	 * client into a logical system name, so ABC and 100 give ABCCLNT100.
	 */
	private final static String CLIENT_SEPARATOR = "~";
	private final static String USER_SEPARATOR = "/";
	private final static String LOGSYS_SEPARATOR = "CLNT";
	
	// Authentication Token Mode
	public static final String AUTHENTICATION_TOKEN_MODE = "token";
	
	/**
	 * Full alias ID matched by getUserName(String); querySsoSettings reads it right after that
	 * call to derive the logical system name.
	 */
	private String sapUserAlias = "";
	private String sapUserName = "";
	/**
	 * Unlike the other fields it has no initial value, so getPassword returns null whenever a
	 * token was found and no password lookup ran.
	 */
	private String sapPassword;
	private String sapSSO2Token = "";
	private String sapLogicalSystemName = "";
	
	protected CmsSession pSession;
	
	@Override
	public String getUserName()
	{
		return sapUserName;
	}
	
	@Override
	public String getPassword()
	{
	    return sapPassword;
	}
		
	@Override
	public String getSSO2Token()
	{
		return sapSSO2Token;
	}
	
	@Override
	public String getLogicalSystemName()
	{
		return sapLogicalSystemName;
	}
	
	/**
	 * Create a SapSsoConfiguration object to be used in the SSO authentication
	 * @throws OlapException 
	 */
	protected SapSsoConfigurationImpl(CmsSession session, String systemID, String clientID) throws OlapException
	{
		// All checks run before any field is set, and an empty string counts as invalid for both
		// IDs.
		if (session == null)
		{
			throw new OlapException("[Internal] null session.");
		}
		
		if (session.isDisposed())
		{
			throw new OlapException("[Internal] session disposed.");			
		}
		
		if ((systemID == null) || (systemID.length() == 0))
		{
			throw new OlapException("[Internal] invalid SystemID");	
		}
		
		if ((clientID == null) || (clientID.length() == 0))
		{
			throw new OlapException("[Internal] invalid ClientID");	
		}
		
		pSession = session;
		
		//if we have a token set for SNC configuration, no SSO related information needs to be retrieved 
		if (!(this instanceof SapSncConfiguration))
		{
			// Exceptions from this lookup, such as a missing alias for systemID, propagate out of
			// the constructor.
			querySsoSettings(systemID, clientID);
		}	
		else
		{
			// SNC builds the logical system name from the arguments alone, so ABC and 100 give
			// ABCCLNT100, and user name and token stay empty while the password stays null.
			sapLogicalSystemName = systemID + LOGSYS_SEPARATOR + clientID; 
		}
	}
	
	protected void querySsoSettings(String systemID, String clientID) throws OlapException
	{
		Scope.Scoper scope = TraceLog.L.scope(getClass().getSimpleName() + "::querySsoSettings");
		try
		{
			try
			{
				//try first to retrieve (if supported) the SSO2 tocken from the STS
				logger.logDebug("Try to retrieve SSO token from STS for SystemID = " + systemID);
				// A failure here is only logged, which leaves the token at its empty initial value
				// so the fallbacks below run.
				sapSSO2Token = pSession.getSAPAssertionTicket(systemID);
			}
			catch (OlapException ex)
			{
				//No Token found, log the exception message (maybe service not available
				logger.logError(ex.getMessage());
			}
	
			// Each later source is tried only when every earlier one gave null or empty, so a
			// found token leaves user name, password and logical system name unset.
			if (StringHelper.StringIsNullOrEmpty(sapSSO2Token))
			{
				logger.logDebug("No token retrieved from STS, try to get SSO token in SecondaryCredentials; Field = "+"MYSAPSSO2CACHE");
				sapSSO2Token = pSession.getSecondaryCredential("MYSAPSSO2CACHE");
			}
									
			if (StringHelper.StringIsNullOrEmpty(sapSSO2Token))
			{
				// getUserName(systemID) sets sapUserAlias as a side effect and throws when no
				// alias matches, so the logical system name must be derived from the alias only
				// after that call.
				logger.logDebug("No token found in SecondaryCredentials, try to get User and Password in SecondaryCredentials");
				
				// No token could be retrieved get logon infos: User & Password
		         // Get UserName-Alias (e.g. [MyServer~Context/MyUserName])
		         sapUserName = getUserName(systemID);
	
		         // Set logical system name (alias SystemId concatenated with 'CLNT' and the client)
		         sapLogicalSystemName = getLogSysFromSAPAlias(sapUserAlias);
				
				logger.logDebug("Get Password in SecondaryCredentials; Field = SAPPASSWORD_");
				sapPassword = pSession.getSecondaryCredential("SAPPASSWORD_");
				// The second credential field name is read only when the first yields null or
				// empty.
				if (StringHelper.StringIsNullOrEmpty(sapPassword))
				{
					logger.logDebug("Get Password in SecondaryCredentials; Field = SAP_Password_");
					sapPassword = pSession.getSecondaryCredential("SAP_Password_");
				}
				
				// Missing user or password is only logged; the object is still built and the
				// getters return the empty or null values.
				if (StringHelper.StringIsNullOrEmpty(sapUserName) || StringHelper.StringIsNullOrEmpty(sapPassword))
				{
					logger.logDebug("Empty User or Password entry, no SSO is possible");
				}			
			}
		}
		finally
		{
			// Closing in finally ends the trace scope even when the alias lookup throws.
			scope.close();
		}
	}

	/**
	 * Traced for ABC~100/JDOE: the tilde at index 3 gives ABC, then ABCCLNT, and the text up to
	 * the slash at index 7 gives ABCCLNT100. Without a slash after the tilde it returns ABCCLNT,
	 * and without a tilde past position 0 it returns the empty string.
	 */
	private static String getLogSysFromSAPAlias(String in_sSAPAlias)
	{
	   int idx1, idx2;
	   String out_sLogicalSystem = "";

	   idx1 = in_sSAPAlias.indexOf(CLIENT_SEPARATOR);
	   if ((idx1 > 0) && (in_sSAPAlias.length() >= idx1))
	   {
	      out_sLogicalSystem = in_sSAPAlias.substring(0, idx1);
	      out_sLogicalSystem = out_sLogicalSystem + LOGSYS_SEPARATOR;
	      idx2 = in_sSAPAlias.indexOf(USER_SEPARATOR, idx1);
	      if ((idx2 > 0) && (in_sSAPAlias.length() >= idx2))
	      {
	         out_sLogicalSystem = out_sLogicalSystem + in_sSAPAlias.substring(idx1 + 1, idx2);
	      }
	   }
	   return out_sLogicalSystem;
	}
	
	/**
	 * Returns the text before the first tilde, so ABC~100/JDOE gives ABC. With no tilde past
	 * position 0 it returns the empty string.
	 */
	private static String getSystemIdFromSAPAlias(String in_sSAPAlias)
	{
		int idx1;

	    String out_sSystemID = "";
		idx1 = in_sSAPAlias.indexOf(CLIENT_SEPARATOR);
		if ((idx1 > 0) && (in_sSAPAlias.length() >= idx1))
		{
			out_sSystemID = in_sSAPAlias.substring(0, idx1);
		}
		return out_sSystemID;
	}

	/*** 
	 * UserName-aliases may be like 
	 * <System>~<Client>/<UserName> or just
	 * <Username>
	 */
	private static String getUserNameFromSAPAlias(String in_sSAPAlias)
	{
		int idx;

		// A plain alias such as JDOE is returned whole; otherwise everything after the first slash
		// is kept, so ABC~100/JDOE gives JDOE.
		String out_sUsername = in_sSAPAlias;
		idx = in_sSAPAlias.indexOf(USER_SEPARATOR);
		if ((idx > 0) && (in_sSAPAlias.length() >= idx))
		{
			out_sUsername = in_sSAPAlias.substring(idx + 1);
		}
	    return out_sUsername;
	}
	
	@Override
	public String getUserName(String targetSystem) throws OlapException {
		try
		{
			// A null target skips alias matching and returns the session's own user name without
			// touching sapUserAlias.
			if (targetSystem == null) { return pSession.getUserName();}
			
			String aliasString;
			String userSystemID;
			IUserAliases aliasCollection = getCurrentUserAlias();
			if (aliasCollection != null){
			Iterator<IUserAlias> iter = aliasCollection.iterator();
				while (iter.hasNext()){
					IUserAlias currentAlias = iter.next();
					// Only enabled aliases of the secSAPR3 authentication type count, and the
					// first whose system part equals targetSystem wins.
					if (! currentAlias.isDisabled() && currentAlias.getAuthentication().equals("secSAPR3")){
						aliasString = currentAlias.getID();
						userSystemID = getSystemIdFromSAPAlias(aliasString);
						if (targetSystem.equals(userSystemID)){
							this.sapUserAlias = aliasString;
							return getUserNameFromSAPAlias(aliasString);
						}
					}
				}
			}
		}
		catch (SDKException ex)
		{
			throw new OlapException (ex);
		}
		// Reached when the user has no alias record or no alias matches; SDK errors are wrapped
		// above instead.
		throw new OlapException ("Could not find a username alias for SystemId:" + targetSystem);
		
	}
	
	private IUserAliases getCurrentUserAlias() throws SDKException{
		
		// pSession must be a CmsSessionImpl, since the native session is only reachable through
		// that cast.
		IInfoStore infoStore = (IInfoStore)((CmsSessionImpl)pSession).getNativeSession().getService("InfoStore");
		IUserInfo userInfo = ((CmsSessionImpl)pSession).getNativeSession().getUserInfo();
		int userID = userInfo.getUserID();
		// Reads the current user's alias property by user ID; an empty result returns null, which
		// getUserName treats as no match.
		IInfoObjects userCollection = infoStore.query("SELECT SI_ALIASES FROM CI_SYSTEMOBJECTS WHERE SI_ID="+ userID);
		IUser currentUser;
		if (userCollection.size() >0 ){
			 currentUser = (IUser) userCollection.get(0);
		}
		else{ return null;}
		return currentUser.getAliases();
	}
	
}
