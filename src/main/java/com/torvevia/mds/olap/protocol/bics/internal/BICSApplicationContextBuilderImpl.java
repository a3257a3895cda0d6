/*
 * Builds BICSApplicationContextImpl instances for three backend types through one shared instance:
 * BW over a JCo connection opened here, InA over HTTP, and SSAS over ODA. The InA and SSAS paths
 * create a standalone connector landscape whose only system, and its master alias, is keyed by a
 * fresh random UUID client id. Their connection properties are copied from ODA-style names such as
 * "Initial Catalog", "User ID" and "Data Source" into ConnectionParameter names. The copy includes
 * only keys present in the source, so a missing source key leaves the parameter unset rather than
 * empty.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContextBuilder;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.bip.jco.JCoManager;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.tracelog.DevTrace;

import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

public final class BICSApplicationContextBuilderImpl implements BICSApplicationContextBuilder {

  /**
   * Created once during class initialization through the private constructor, which keeps this the
   * only instance.
   */
  public static final BICSApplicationContextBuilder IMPL_INSTANCE = init();
  private static final String BRACKET_LEFT = "[";
  private static final String BRACKET_RIGHT = "]";

  private static BICSApplicationContextBuilder init() {
    return new BICSApplicationContextBuilderImpl();
  }

  private BICSApplicationContextBuilderImpl() {
  }

  @Override
  public BICSApplicationContext buildAppContextForBW(IApplicationBase application, String systemAliasName) throws OlapException {
    // Wraps an existing application under the given alias without opening any connection.
    return new BICSApplicationContextImpl(application, systemAliasName, BICSApplicationContext.BackendType.BW);
  }

  @SuppressWarnings("restriction")
  @Override
  public BICSApplicationContext buildAppContextForBW(ConnectionSpecification connectionSpecification) throws OlapException {

    DevTrace.Info("SapRfcClient Initialization...");
    // Read once so that the main connection and the optional design-time context use the same
    // profiling setting.
    boolean setProfilingMode = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().isRFCProfilingEnabled();
    JCOConnection jcoConnection = new JCOConnection(connectionSpecification);
    jcoConnection.setProfilingMode(setProfilingMode);
    // The connection must be established before the application and client id are taken from it.
    jcoConnection.connect();

    IApplicationBase application = jcoConnection.getApplication();
    String clientId = jcoConnection.getClientId();
    BICSApplicationContextImpl appContext = new BICSApplicationContextImpl(application, jcoConnection, clientId, BICSApplicationContext.BackendType.BW);
    // A separate design-time context is built from the same specification only when the new
    // context reports design-time services as usable and the runtime configuration enables
    // concurrent design-time queries.
    if (appContext.canUseDesignTimeServices() && BICSConfigManager.INSTANCE.getBicsRuntimeConfig().useConcurrentDesignTimeQuery()) {
      BICSApplicationContextForDT appContextForDT = BICSApplicationContextForDT.create(connectionSpecification, setProfilingMode);
      appContext.setContextForDesignTimeServices(appContextForDT);
    }
    return appContext;
  }

  @SuppressWarnings("restriction")
  @Override
  public BICSApplicationContext buildAppContextForInA(ConnectionSpecification connectionSpecification) throws OlapException {
    String clientId;
    DevTrace.Info("SapRfcClient Initialization...");
    // The same random id serves as the session anchor id, the landscape system id and the master
    // system alias.
    clientId = UUID.randomUUID().toString();
    ISessionAnchor sessionAnchor = new DefaultSessionAnchor(clientId);
    StandaloneConnectorLandscape standaloneLandscape = new StandaloneConnectorLandscape(sessionAnchor);
    Properties parsedODAProperties = new Properties();
    Properties source = connectionSpecification.getProperties();
    translateODAProperty(parsedODAProperties, ConnectionParameter.CATALOG, source, "Initial Catalog");
    translateODAProperty(parsedODAProperties, ConnectionParameter.LANGUAGE, source, "Language");
    // Unless SSO is configured, use the stored credentials:
    if (connectionSpecification.getAuthenticationMode().compareTo(AUTHENTICATION_MODE.SSO) != 0) {
      // Basic auth
      translateODAProperty(parsedODAProperties, ConnectionParameter.USER_NAME, source, "User ID");
      translateODAProperty(parsedODAProperties, ConnectionParameter.PASSWORD, source, "Password");
    } else {
      // SAML
      DevTrace.Info("Try to use SAML to authenticate...");
      // Under SSO the user name is blank and the SAML response obtained for the Server and Port
      // properties is placed in the password parameter; Port defaults to 0 when absent.
      String sessionToken = connectionSpecification.getSessionToken();
      CmsSession tempSession = CmsSessionFactory.create(sessionToken);
      String hostname = connectionSpecification.getPropertyString("Server");
      int port = connectionSpecification.getPropertyInt("Port", 0);
      String hanaSsoToken = tempSession.getSAMLSSOResponseByHostAndPort(hostname, port);
      parsedODAProperties.put(ConnectionParameter.USER_NAME.getName(), "");
      parsedODAProperties.put(ConnectionParameter.PASSWORD.getName(), hanaSsoToken);

    }
    translateODAProperty(parsedODAProperties, ConnectionParameter.PORT, source, "Port");
    translateODAProperty(parsedODAProperties, ConnectionParameter.SERVER, source, "Server");
    // Passing false keeps the cube name exactly as stored, brackets included.
    translateODAProperty(parsedODAProperties, ConnectionParameter.CUBE, source, "Initial Cube", false);

    parsedODAProperties.put(ConnectionParameter.CONNECTION_TYPE.getName(), "HTTP");
    // Overwrites any language copied from the "Language" property with the specification's
    // language.
    parsedODAProperties.put(ConnectionParameter.LANGUAGE.getName(), connectionSpecification.getLanguage());
    parsedODAProperties.put(ConnectionParameter.EXPIRATION_TIME.getName(), "0");
    if (!parsedODAProperties.getProperty(ConnectionParameter.SERVER.getName()).startsWith("http://", 0)
        && !parsedODAProperties.getProperty(ConnectionParameter.SERVER.getName()).startsWith("https://", 0)) {
      if (connectionSpecification.getPropertyBool("UseSSL", false) || connectionSpecification.getPropertyString("Data Source").contains("https:"))
        parsedODAProperties.put(ConnectionParameter.SERVER.getName(), "https://" + parsedODAProperties.getProperty(ConnectionParameter.SERVER.getName()));
      else
        parsedODAProperties.put(ConnectionParameter.SERVER.getName(), "http://" + parsedODAProperties.getProperty(ConnectionParameter.SERVER.getName()));
    }
    // Registering the system and naming it as master alias under the same id makes it the system
    // the application connects to.
    standaloneLandscape.setSystem(clientId, parsedODAProperties);
    standaloneLandscape.setLandscapeMasterSystemAlias(clientId);

    IApplicationServiceDescription appServiceDesc = ApplicationFactory.createApplicationServiceDescription(sessionAnchor);
    appServiceDesc.setConnectorLandscape(standaloneLandscape);
    appServiceDesc.setLocale(new Locale(connectionSpecification.getLanguage()));

    IApplicationBase application = ApplicationFactory.createApplication(appServiceDesc);
    BICSApplicationContextImpl appContext = new BICSApplicationContextImpl(application, clientId, BICSApplicationContext.BackendType.INA);
    return appContext;
  }

  @SuppressWarnings("restriction")
  @Override
  public BICSApplicationContext buildAppContextForSSAS(ConnectionSpecification connectionSpecification) {
    // Builds two property sets from the same source: the first keeps the cube name as given and is
    // registered as a JCo destination, while the second has brackets stripped from the cube name
    // and goes into the landscape.
    IStandaloneConnectorLandscape standaloneLandscape = new StandaloneConnectorLandscape();

    String clientId = UUID.randomUUID().toString();

    Properties translatedODAProperties = translateODAProperties(connectionSpecification.getProperties(), false);
    Properties parsedODAProperties = translateODAProperties(connectionSpecification.getProperties(), true);
    // Unlike the InA path, the locale is fixed to English and the server comes from "Data Source"
    // rather than "Server".
    standaloneLandscape.setLandscapeMasterSystemAlias(clientId);
    standaloneLandscape.setSystem(clientId, parsedODAProperties);

    IApplicationServiceDescription appServiceDesc = ApplicationFactory.createApplicationServiceDescription();
    appServiceDesc.setLocale(Locale.ENGLISH);
    appServiceDesc.setConnectorLandscape((IConnectorLandscape) standaloneLandscape);

    JCoManager.addDestination(translatedODAProperties);

    IApplicationBase application = ApplicationFactory.createApplication(appServiceDesc);
    return new BICSApplicationContextImpl(application, clientId, BICSApplicationContext.BackendType.SSAS);
  }

  private static Properties translateODAProperties(Properties source, boolean parseUniqueNames) {
    Properties result = new Properties();

    result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "ODA");
    // TargetProvider must name a TARGET_PROVIDER constant, because Enum.valueOf throws for any
    // other name; enum values not listed in the switch throw a RuntimeException.
    TARGET_PROVIDER dslProvider = TARGET_PROVIDER.valueOf(source.getProperty("TargetProvider"));
    String odaProvider = null;

    switch (dslProvider) {
    case SSAS2008:
    case SSAS2005:
      odaProvider = "MSOLAP.4";
      break;
    case SSAS2012:
      odaProvider = "MSOLAP.5";
      break;
    case BPC10_SSAS:
      odaProvider = "BPCMDX.5";
      break;
    case BFC10_SSAS:
      odaProvider = "EA.10.0";
      break;
    case BPCM10:
      odaProvider = "EPMMDX.5";
      break;
    case HTTP:
      break;
    default:
      throw new RuntimeException(String.format("Provider not yet implemented: %s", dslProvider.toString()));
    }

    result.put(ConnectionParameter.PROVIDER.getName(), odaProvider);
    translateODAProperty(result, ConnectionParameter.CATALOG, source, "Initial Catalog");
    translateODAProperty(result, ConnectionParameter.LANGUAGE, source, "Language");
    translateODAProperty(result, ConnectionParameter.USER_NAME, source, "User ID");
    translateODAProperty(result, ConnectionParameter.PASSWORD, source, "Password");
    translateODAProperty(result, ConnectionParameter.PORT, source, "Port");
    translateODAProperty(result, ConnectionParameter.SERVER, source, "Data Source");
    translateODAProperty(result, ConnectionParameter.CUBE, source, "Initial Cube", parseUniqueNames);

    return result;
  }

  /**
   * Strips one outer bracket pair only when the name both starts with "[" and ends with "]", so
   * "[Adventure Works]" becomes "Adventure Works" while "Sales" and an empty string come back
   * unchanged.
   */
  private static String parseMSASUniqueName(String uniqueName) {
    if (uniqueName.startsWith(BRACKET_LEFT) && uniqueName.endsWith(BRACKET_RIGHT)) {
      return uniqueName.substring(1, uniqueName.length() - 1);
    } else {
      return uniqueName;
    }
  }

  private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, Properties source, String sourcePropertyName) {
    translateODAProperty(result, resultPropertyName, source, sourcePropertyName, false);
  }

  /**
   * Copies the value only when the source contains the key. Bracket stripping applies only when it
   * is requested and the target parameter is CUBE.
   */
  private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, Properties source, String sourcePropertyName, boolean parseUniqueName) {
    if (source.containsKey(sourcePropertyName)) {
      String propertyValue = source.getProperty(sourcePropertyName);
      if (parseUniqueName && resultPropertyName.equals(ConnectionParameter.CUBE)) {
        propertyValue = parseMSASUniqueName(propertyValue);
      }

      result.put(resultPropertyName.getName(), propertyValue);
    }
  }

}
