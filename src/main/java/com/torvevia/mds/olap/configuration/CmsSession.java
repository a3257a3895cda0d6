package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * <p>This interface represents a session for a requesting user.</p>
 */

public interface CmsSession 
{
        /**
         * <p>This method releases all the resources that are open for this session
         * and closes the session.</p>
         */
	  public void dispose();
		        
        /**
         * <p>This method returns true if the session is closed, otherwise it returns false.</p>
         * @return Returns true if the session is closed, otherwise it returns false.
         */
	  public boolean isDisposed();

	public String getAuthenticationMode( );

	  public String[] getInstalledPlugins();

	  /**
	   * From here on each accessor declares OlapException, so every lookup can fail and must be
	   * handled. dispose, isDisposed and the two accessors above declare none.
	   */
	  public String getDefaultToken() throws OlapException;
	  public String getSerializedSession() throws OlapException;
	  public int getPrincipalIdentifier( ) throws OlapException;
	  public String getSAPAssertionTicket( String SystemConnectionID ) throws OlapException;
	  /**
	   * The identity provider's host and port are passed as separate arguments.
	   */
	  public String getSAMLSSOResponseByHostAndPort( String IDPSSOHostName, int IDPSSOPort ) throws OlapException;
	  public String getUserName() throws OlapException;
	  public String getUserCUID() throws OlapException;
	  public String getSecondaryCredential( String credentialName) throws OlapException;
	  
	  public SapSsoConfiguration getSapSsoConfiguration(String ssoTicket, String systemId) throws OlapException;
	  public SapSncConfiguration getSapSncConfiguration(String sncToken, String systemId) throws OlapException;
	  public CredentialMappingConfiguration getCredentialMappingConfiguration( ) throws OlapException;
}
