/*
 * Creates, finds and removes managed sessions against an enterprise reporting server through its
 * Java SDK, building on the framework's session manager base. Sessions can come from a parameter
 * set, a "cms" URI, explicit credentials, GSS-API single sign-on, a logon token, a serialized
 * session or an already open native session, and the builders and internal factories all construct
 * them through newSession, which the nested subclasses override to produce their own session kind.
 * The static helper wraps SDK logon, serialization and token lookups and maps SDK errors to
 * SessionException subtypes. Lookup and removal key sessions by the SDK's default logon token, and
 * CmsUriParser converts between logon values and the URI form in both directions.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.IEnterpriseLogonInformation;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;

/**
 * The base class for CMS session managers.
 *
 * <p>
 * The following parameters are used to instantiate the session:
 * <ul>
 * <li> host
 * <li> user name
 * <li> password
 * <li> authentication type
 * </ul>
 * <p>
 * New sessions are created by providing an object that implements {@link SessionParameters}.
 */
public class CMSSessionManager extends AbstractSessionManager {
  /**
   * The protocol name used when a {@link URI} is used as an alias in this framework.
   */
	public static final String CMS_SCHEME = "cms";

	private static final long serialVersionUID = 3356797236076641581L;

	private static final ILogger logger = LoggerManager.getLogger(CMSSessionManager.class);

	/**
	 * The no-argument constructor registers under this class's own fully qualified name as the
	 * resource name; the nested subclasses pass their own names through the protected constructor
	 * instead.
	 */
	public CMSSessionManager() {
		this(CMSSessionManager.class.getName());
	}

	protected CMSSessionManager(final String resourceName) {
		super(resourceName);
	}

	@Override
	public final ManagedSession createSession(final SessionParameters sessionParameters,
			final Locale defaultLocale) throws SessionException {
		// Each of the four lookups throws SessionParameterMissingException when the set lacks that
		// name, so the set must hold all four, as the one from getSessionParameters does.
		final SessionParameter hostSessionParameter = sessionParameters
				.getParameterByName(HostSessionParameter.NAME);
		final SessionParameter userNameSessionParameter = sessionParameters
				.getParameterByName(UserNameSessionParameter.NAME);
		final SessionParameter passwordSessionParameter = sessionParameters
				.getParameterByName(PasswordSessionParameter.NAME);
		final SessionParameter authenticationModeSessionParameter = sessionParameters
				.getParameterByName(AuthenticationModeSessionParameter.NAME);

		// Defaults apply only when a value is null: an empty user name stays empty rather than
		// becoming "Administrator", while an unset host becomes "localhost:6400" and an unset mode
		// "secEnterprise".
		final String host = hostSessionParameter.getValue() == null ? hostSessionParameter
				.getDefaultValue() : hostSessionParameter.getValue();
		final String userName = userNameSessionParameter.getValue() == null ? userNameSessionParameter
				.getDefaultValue()
				: userNameSessionParameter.getValue();
		final String password = passwordSessionParameter.getValue() == null ? passwordSessionParameter
				.getDefaultValue()
				: passwordSessionParameter.getValue();
		final String authenticationMode = authenticationModeSessionParameter.getValue() == null ? authenticationModeSessionParameter
				.getDefaultValue()
				: authenticationModeSessionParameter.getValue();

		// Single sign-on is chosen only when user name and password are both null or empty and the
		// mode is exactly "secWinAD"; for example user "", password unset (default ""), mode
		// "secWinAD" takes this branch, but the same with user "Administrator" logs on by
		// credentials.
		if (((userName == null) || (userName.length() == 0))
				&& ((password == null) || (password.length() == 0))
				&& authenticationMode.equals(EnterpriseSessionHelper.PLUGIN_SECWINAD)) {
			// for SSO, the 'userName' and 'password' has to be empty
			return createBySingleSignOn(host, authenticationMode, defaultLocale);
		}

		// Every other combination, including "secWinAD" with a supplied user name or password,
		// goes through an explicit password logon.
		return createByCredentials(host, userName, password, authenticationMode, defaultLocale);
	}

	@Override
	public final ManagedSession createByNativeSession(final NativeSession nativeSession,
			final Locale defaultLocale) throws SessionException {
		// The native session only supplies the SDK session; a null logon token is handed to the
		// builder, so the managed session is built without a token, serialized form or system URI.
		final IEnterpriseSession enterpriseSession = nativeSession
				.getSessionHandler(IEnterpriseSession.class);
		final ManagedSessionBuilder managedSessionBuilder = new NativeManagedSessionBuilder(
				this, (String) null, enterpriseSession, defaultLocale);
		return createManagedSession(managedSessionBuilder);
	}

	/**
	 * Creates a new managed session with SINGLE SIGN ON.
	 *
	 * @param host	the host where the BOE server runs
	 * @param authentication	the name of the login plugin that is supposed to be used.
	 * @param defaultLocale		the locale that is supposed to be used for the session
	 * @return a new managed session
	 * @throws SessionException	if a session with the given parameters cannot be created
	 */
	private ManagedSession createBySingleSignOn(final String host,
			final String authentication, final Locale defaultLocale)
			throws SessionException {
		// Setting this JGSS property to false lets the GSS-API take the credential from the
		// platform's default sources instead of requiring it in the current JAAS Subject; the
		// property is process-wide and stays set after this call.
		System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");

		final GSSManager mgr = GSSManager.getInstance();
		GSSCredential cred = null;
		try {
			// INITIATE_ONLY asks for a credential usable only to start a security context, which
			// is all a client logon needs; the one-argument form requests the default credential
			// element.
			cred = mgr.createCredential(GSSCredential.INITIATE_ONLY);
			// Show who you are.
      logger.info("Got GSSCredential for user: " + cred.getName().toString());
		} catch (final GSSException e) {
      logger.error("Failed to create GSSCredential.INITIATE_ONLY", e);
			throw new SessionException(null, null, e);
		}

		final ISessionMgr sessionManager;
		try {
			// Failing to obtain the SDK session manager is treated as an environment error and
			// surfaces as an unchecked IllegalStateException, unlike the other failures here,
			// which become SessionException.
			sessionManager = CrystalEnterprise.getSessionMgr();
		} catch (final SDKException e) {
      logger.error("Failed to obtain BOE Session Mgr", e);
			throw new IllegalStateException("Failed to obtain Enterpise Session Manager. An unexpected error has occured", e);
		}

		IEnterpriseSession enterpriseSession = null;
		try {
			final IEnterpriseLogonInformation logonInfo = sessionManager
					.createLogonInfo();
			// The client type is set on every logon this class makes, here and in the helper's
			// token and password logons.
			logonInfo
					.setClientType(EnterpriseSessionHelper.WEBCLIENTTYPE_IDENTIFIER);
			enterpriseSession = sessionManager.logon(cred, mgr, host,
					authentication, logonInfo);
		} catch (final SDKException e) {
      logger.error("Failed to logon to BOE System", e);
			throw new SessionException(null, null, e);
		} catch (final SecurityException e) {
      logger.error("Failed to logon to BOE System", e);
			throw new SessionException(null, null, e);
		} catch (final Throwable t) {
      logger.error("Failed to logon to BOE System: "+t.getMessage(), t);
			throw new SessionException(null, null, t);
		}
		// The default logon token read back from the new SDK session becomes the managed session's
		// token, computed the same way findByNativeSession and findBySecuritySession compute their
		// lookup key.
		final String defaultLogonToken = EnterpriseSessionHelper.getLogonToken(enterpriseSession);
		// This builder creates a fresh session with no serialized form or system URI, whereas the
		// credential path first looks for an existing session under the token.
		final ManagedSessionBuilder managedSessionBuilder = new NativeManagedSessionBuilder(this, defaultLogonToken, enterpriseSession, defaultLocale);
		return createManagedSession(managedSessionBuilder);
	}

	/**
	 * Creates a new managed session.
	 *
	 * @param host	the host where the BOE Server runs
	 * @param user	the user name to use
	 * @param password	the username's password
	 * @param authentication	the name of the login plugin that is supposed to be used.
	 * @param defaultLocale		the locale that is supposed to be used for the session
	 * @return a new managed session
	 * @throws SessionException	if a session with the given parameters cannot be created
	 */
	public final ManagedSession createByCredentials(final String host, final String user,
			final String password, final String authentication, final Locale defaultLocale)
			throws SessionException {
		// Logon happens first, so bad credentials fail with LogonFailedException before any
		// session object is built; the parser is then filled from the same values only to derive
		// the session's system URI inside the builder.
		final IEnterpriseSession enterpriseSession = EnterpriseSessionHelper.logon(host,
				user, password, authentication);
		final CmsUriParser cmsUriParser = CmsUriParser.newCmsUriParser(user, password,
				authentication, host);
		final String defaultLogonToken = EnterpriseSessionHelper.getLogonToken(enterpriseSession);
		final ManagedSessionBuilder managedSessionBuilder = new CMSManagedSessionBuilder(this,
				defaultLogonToken, cmsUriParser, enterpriseSession, defaultLocale);
		return createManagedSession(managedSessionBuilder);
	}

	@Override
	public final ManagedSession createByUri(final URI systemUri, final Locale defaultLocale)
			throws SessionException {
		// Parsing throws IllegalArgumentException for any URI whose text does not fit the pattern,
		// including one without an ";authMode=" part; a matched URI is then logged on as explicit
		// credentials would be.
		final CmsUriParser cmsUriParser = CmsUriParser.parseCmsUri(systemUri);
		return createByCredentials(cmsUriParser.getHost(), cmsUriParser.getUserName(),
				cmsUriParser.getPassword(), cmsUriParser.getAuthMode(), defaultLocale);
	}

	/**
	 * Creates a new implementation of SessionParameters
	 *
	 * @return a new SessionParameters implementation
	 */
	@Override
  public SessionParameters getSessionParameters() {
		// Each call returns a new set with fresh parameter objects, so values set on one set never
		// affect another or a later call.
		return new CMSSessionParameters();
	}

	@Override
	public final ManagedSession findByNativeSession(final NativeSession nativeSession)
			throws SessionException {
		// The lookup key is the default logon token of the native session's SDK session, the same
		// value under which createByCredentials registers sessions.
		final String token = EnterpriseSessionHelper.getLogonToken(nativeSession
				.getSessionHandler(IEnterpriseSession.class));
		return findByLogonToken(token);
	}

	public final ManagedSession findBySecuritySession(final ISecuritySession secSession)
			throws SessionException {
		// Same lookup as findByNativeSession, but the token is read from a lower-level security
		// session.
		final String token = EnterpriseSessionHelper.getLogonToken(secSession);
		return findByLogonToken(token);
	}

	@Override
	public final void removeByNativeSession(final NativeSession nativeSession)
			throws SessionException {
		final String token = EnterpriseSessionHelper.getLogonToken(nativeSession
				.getSessionHandler(IEnterpriseSession.class));
		// Removal uses the same token key as lookup, so a native session maps to exactly the
		// managed session registered under its default token.
		removeByLogonToken(token);
	}

	@Override
	public final NativeSession createNativeSession(final Object sessionHandler)
			throws SessionException {
		if (!(sessionHandler instanceof IEnterpriseSession)) {
			// A null handler also fails the instanceof test and is reported with an empty class
			// name rather than raising NullPointerException.
			final String className = sessionHandler == null ? "" : sessionHandler.getClass()
					.getName();
			throw new SessionException.IncompatibleSessionHandlerException(className);
		}

		return new CMSNativeSession((IEnterpriseSession) sessionHandler, this);
	}

	@Override
	protected final ManagedSession createByLogonTokenInternal(final String defaultLogonToken,
			final Locale defaultLocale) throws SessionException {
		// Logs on again with the given token, so an unusable token surfaces as
		// InvalidLogonTokenException; the resulting session's serialized form is then passed along
		// with it.
		final IEnterpriseSession enterpriseSession = EnterpriseSessionHelper.logon(defaultLogonToken);
		final String serializedSession;
		try {
			serializedSession = enterpriseSession.getSerializedSession();
		} catch (final SDKException eSDK) {
			throw new SessionException.SessionSerializationException(enterpriseSession.toString(), eSDK);
		}
		return newSession(defaultLogonToken, serializedSession, enterpriseSession, defaultLocale,
				(URI) null);
	}

	@Override
	protected final ManagedSession createBySerializedSessionInternal(
			final String serializedSession, final String logonToken, final Locale defaultLocale)
			throws SessionException {
		// No SDK session is opened here: the managed session receives only the serialized text,
		// token and locale, with a null SDK session and URI.
		return newSession(logonToken, serializedSession, (IEnterpriseSession) null, defaultLocale,
				(URI) null);
	}

	/**
	 * Create and returns a new managed session using the parameters provided.
	 *
	 * @param logonToken - a logon token
	 * @param serializedSession - a serialized session
	 * @param enterpriseSession - the native enterprise session associated with the managed session to create
	 * @param defaultLocale - a default Locale
	 * @param systemUri - a URI
	 * @return a newly-created managed session
	 * @throws SessionException if any or a combination of the given parameters is invalid
	 */
	protected ManagedSession newSession(final String logonToken, final String serializedSession,
			final IEnterpriseSession enterpriseSession, final Locale defaultLocale,
			final URI systemUri) throws SessionException {
		// Override point for the nested subclasses, each returning its own CMSSession variant from
		// the same arguments; this base version creates a plain CMSSession.
		return CMSSession.newInstance(logonToken, serializedSession, enterpriseSession,
				defaultLocale, systemUri, this);
	}

	/**
	 * Builder for sessions whose SDK session already exists, used by the native-session and single
	 * sign-on paths; it passes the stored token and SDK session straight to newSession with no
	 * serialized form or URI.
	 */
	private static final class NativeManagedSessionBuilder extends
			AbstractManagedSessionBuilder {
		private final IEnterpriseSession enterpriseSession;

		protected NativeManagedSessionBuilder(final CMSSessionManager sessionManager,
				final String logonToken, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale) {
			super(sessionManager, logonToken, defaultLocale);
			this.enterpriseSession = enterpriseSession;
		}

		@Override
		public ManagedSession createManagedSession() throws SessionException {
			return ((CMSSessionManager) getSessionManager()).newSession(getLogonToken(),
					(String) null, enterpriseSession, getDefaultLocale(), (URI) null);
		}
	}

	/**
	 * Builder for the credential path; it keeps the parser so the system URI can be rebuilt from
	 * the logon values, and reuses any session already registered under the same token.
	 */
	private static final class CMSManagedSessionBuilder extends AbstractManagedSessionBuilder {
		private final CmsUriParser cmsUriParser;
		private final IEnterpriseSession enterpriseSession;

		protected CMSManagedSessionBuilder(final CMSSessionManager sessionManager,
				final String logonToken, final CmsUriParser cmsUriParser,
				final IEnterpriseSession enterpriseSession, final Locale defaultLocale) {
			super(sessionManager, logonToken, defaultLocale);
			this.cmsUriParser = cmsUriParser;
			this.enterpriseSession = enterpriseSession;
		}

		@Override
		public ManagedSession createManagedSession() throws SessionException {
			// A session already registered under this token is returned as is, so a repeated logon
			// yielding the same default token does not create a duplicate.
			ManagedSession session = getSessionByLogonToken();
			if (session == null) {
				final URI systemUri;
				try {
					// A URISyntaxException from rebuilding the URI is rethrown unchecked, and a
					// null parser yields a session without a system URI.
					systemUri = this.cmsUriParser == null ? null : this.cmsUriParser.toUri();
				} catch (final URISyntaxException eURISyntax) {
					throw new IllegalArgumentException(eURISyntax);
				}
				final String serializedSession;
				try {
					// The serialized form is required here; an SDK failure reading it becomes
					// SerializedSessionMissingException and no session is created or registered.
					serializedSession = enterpriseSession.getSerializedSession();
				} catch (final SDKException eSDK) {
					throw new SessionException.SerializedSessionMissingException(eSDK);
				}
				session = ((CMSSessionManager) getSessionManager()).newSession(getLogonToken(),
						serializedSession, enterpriseSession, getDefaultLocale(), systemUri);
				// Registering under the session's own key lets later token lookups, including the
				// check above, find it.
				addSessionByLogonToken(session.getKey(), session);
			}
			return session;
		}
	}

	/**
	 * Static utility over the enterprise SDK: opens sessions by token or password, converts
	 * sessions to and from serialized text and reads default logon tokens, mapping each SDK
	 * failure to a specific SessionException subtype.
	 */
	protected static final class EnterpriseSessionHelper {

		/**
		 * Logon plugin names this class handles specially; the second one also selects single
		 * sign-on in createSession.
		 */
		private static final String PLUGIN_SECSAPR3 = "secSAPR3";
		private static final String PLUGIN_SECWINAD = "secWinAD";
		/**
		 * Secondary-credential keys on the user's info: the ticket key is reset on each password
		 * logon, and the three password keys receive the logon password when empty.
		 */
		private static final String TICKET_IN_SECONDARY_CREDENTIAL="MYSAPSSO2CACHE";
		private static final String PASSWORD_IN_SECONDARY_CREDENTIAL1 = "SAPPASSWORD_";
		private static final String PASSWORD_IN_SECONDARY_CREDENTIAL2 = "SAP_Password_";
		private static final String PASSWORD_IN_SECONDARY_CREDENTIAL3 = "KERBEROS_Password_";
		private static final String WEBCLIENTTYPE_IDENTIFIER = "AUbM74zJBN5FnIN9PcJyXCE";

		private EnterpriseSessionHelper() {
			// Should never be called
		}

		/**
		 * Rebuilds an SDK session from its serialized text; an SDK failure is reported as
		 * CorruptedSerializedSession carrying that text.
		 */
		public static IEnterpriseSession deserialize(final String serializedEnterpriseSession) throws SessionException {
			try {
				final ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
				IEnterpriseSession enterpriseSession = sessionMgr.getSession(serializedEnterpriseSession);
				return enterpriseSession;
			} catch (final SDKException e) {
				throw new SessionException.CorruptedSerializedSession(serializedEnterpriseSession, e);
			}
		}

		/**
		 * Inverse of deserialize; the session's string form is attached to the exception when
		 * serialization fails.
		 */
		public static String serialize(final IEnterpriseSession enterpriseSession) throws SessionException {
			try {
				final String serializedEnterpriseSession = enterpriseSession.getSerializedSession();
				return serializedEnterpriseSession;
			} catch (final SDKException eSDK) {
				throw new SessionException.SessionSerializationException(enterpriseSession.toString(), eSDK);
			}
		}

		/**
		 * Deserializing first means a bad serialized string fails with CorruptedSerializedSession
		 * before any token is read.
		 */
		public static String getLogonToken(final String serializedEnterpriseSession) throws SessionException {
			final IEnterpriseSession enterpriseSession = deserialize(serializedEnterpriseSession);
			return getLogonToken(enterpriseSession);
		}

		/**
		 * Any exception from the SDK, not only SDKException, becomes InvalidLogonTokenException
		 * carrying the token.
		 */
		public static IEnterpriseSession logon(final String token) throws SessionException {
			try {
				final ISessionMgr sessionManager = CrystalEnterprise.getSessionMgr();
				final IEnterpriseLogonInformation logonInfo = sessionManager.createLogonInfo();
				logonInfo.setClientType(EnterpriseSessionHelper.WEBCLIENTTYPE_IDENTIFIER);
				IEnterpriseSession enterpriseSession = sessionManager.logonWithTokenEx(token, logonInfo);
				return enterpriseSession;
			} catch (final Exception e) {
				throw new SessionException.InvalidLogonTokenException(token, e);
			}
		}

		/**
		 * Reads the default token from the session's token manager; this is the value the manager
		 * uses as the key for finding and removing sessions.
		 */
		public static String getLogonToken(final IEnterpriseSession enterpriseSession) throws SessionException {
			try {
				final ILogonTokenMgr tokenMgr = enterpriseSession.getLogonTokenMgr();
				final String defaultLogonToken = tokenMgr.getDefaultToken();
				return defaultLogonToken;
			} catch (final SDKException eSDK) {
				throw new SessionException.LogonTokenMissingException(eSDK);
			}
		}

		/**
		 * Same token read as for an enterprise session, taken from a security session's token
		 * manager.
		 */
		public static String getLogonToken(final ISecuritySession securitySession) throws SessionException {
			try {
				final ILogonTokenMgr tokenMgr = securitySession.getLogonTokenMgr();
				final String defaultLogonToken = tokenMgr.getDefaultToken();
				return defaultLogonToken;
			} catch (final SDKException eSDK) {
				throw new SessionException.LogonTokenMissingException(eSDK);
			}
		}

		/**
		 * Password logon followed by secondary-credential setup; the whole sequence sits in one
		 * try, so any failure, from logonEx or afterwards, reaches the caller as
		 * LogonFailedException naming host and user.
		 */
		public static IEnterpriseSession logon(final String host, final String user,
				final String password, final String authentication) throws SessionException {
			try {
				final ISessionMgr sessionManager = CrystalEnterprise.getSessionMgr();
				final IEnterpriseLogonInformation logonInfo = sessionManager.createLogonInfo();
				logonInfo.setClientType(EnterpriseSessionHelper.WEBCLIENTTYPE_IDENTIFIER);

				final IEnterpriseSession ceSession =
					sessionManager.logonEx(user, password, host, authentication, logonInfo);

				try {
				//password in the CONTEXT of authentication!
				if (authentication.equals(PLUGIN_SECSAPR3)){
					String sapPassword1 = ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL1);
					if (sapPassword1 == null || sapPassword1.length() == 0) {
					  ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL1, password);
					}

					String sapPassword2 = ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL2);
					if (sapPassword2 == null || sapPassword2.length() == 0) {
            ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL2, password);
          }
				}
				else if (authentication.equals(PLUGIN_SECWINAD)) {
					// For "secWinAD" only the third password credential is filled, under the same
					// null-or-empty rule.
					String kerberosPass=ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL3);
					if (kerberosPass == null || kerberosPass.length() == 0) {
            ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL3, password);
          }
				}
				// TOKEN cache should be cleared!
				ceSession.getUserInfo().setSecondaryCredentialEx(TICKET_IN_SECONDARY_CREDENTIAL, "");
				} catch (final Exception eCredential) {
					// If a credential step fails, the session just opened is logged off before the
					// error is rethrown to the outer handler, which wraps it as a logon failure.
					ceSession.logoff();
					throw eCredential;
				}

				return ceSession;
			} catch (final Exception e) {
				throw new SessionException.LogonFailedException(host, user, e);
			}
		}
	}

	/**
	 * Host parameter: required, defaulting to "localhost:6400" when its value is null.
	 */
	protected static final class HostSessionParameter implements SessionParameter {
		public static final String NAME = "host";
		public static final String DISPLAY_NAME = "Host";
		public static final String DEFAULT_VALUE = "localhost:6400";

		/**
		 * Null until setValue is called; createSession then falls back to DEFAULT_VALUE.
		 */
		private String value;

		@Override
    public String getDefaultValue() {
			return DEFAULT_VALUE;
		}

		@Override
    public String getDisplayName() {
			return DISPLAY_NAME;
		}

		@Override
    public String getName() {
			return NAME;
		}

		@Override
    public String getValue() {
			return value;
		}

		@Override
    public void setValue(final String value) {
			this.value = value;
		}

		@Override
    public boolean isRequired() {
			return true;
		}

	}

	/**
	 * User name parameter: required, defaulting to "Administrator" only when its value is null,
	 * not when it is empty.
	 */
	protected static final class UserNameSessionParameter implements SessionParameter {
		public static final String NAME = "userName";
		public static final String DISPLAY_NAME = "User Name";
		public static final String DEFAULT_VALUE = "Administrator";

		private String value;

		@Override
    public String getDefaultValue() {
			return DEFAULT_VALUE;
		}

		@Override
    public String getDisplayName() {
			return DISPLAY_NAME;
		}

		@Override
    public String getName() {
			return NAME;
		}

		@Override
    public String getValue() {
			return value;
		}

		@Override
    public void setValue(final String value) {
			this.value = value;
		}

		@Override
    public boolean isRequired() {
			return true;
		}
	}

	/**
	 * Optional with an empty default, so an unset password reaches logon as ""; together with an
	 * empty user name and "secWinAD" it leads to single sign-on.
	 */
	protected static final class PasswordSessionParameter implements SessionParameter {
		public static final String NAME = "password";
		public static final String DISPLAY_NAME = "Password";
		public static final String DEFAULT_VALUE = "";

		private String value;

		@Override
    public String getDefaultValue() {
			return DEFAULT_VALUE;
		}

		@Override
    public String getDisplayName() {
			return DISPLAY_NAME;
		}

		@Override
    public String getName() {
			return NAME;
		}

		@Override
    public String getValue() {
			return value;
		}

		@Override
    public void setValue(final String value) {
			this.value = value;
		}

		@Override
    public boolean isRequired() {
			return false;
		}
	}

	/**
	 * Its default "secEnterprise" is also what CmsUriParser substitutes for an empty mode in a
	 * URI.
	 */
	protected static final class AuthenticationModeSessionParameter implements SessionParameter {
		public static final String NAME = "authMode";
		public static final String DISPLAY_NAME = "Authentication Mode";
		public static final String DEFAULT_VALUE = "secEnterprise";

		private String value;

		@Override
    public String getDefaultValue() {
			return DEFAULT_VALUE;
		}

		@Override
    public String getDisplayName() {
			return DISPLAY_NAME;
		}

		@Override
    public String getName() {
			return NAME;
		}

		@Override
    public String getValue() {
			return value;
		}

		@Override
    public void setValue(final String value) {
			this.value = value;
		}

		@Override
    public boolean isRequired() {
			return true;
		}
	}

	/**
	 * Fixed list of the four CMS parameters in host, user, password, mode order; getParameters
	 * returns the list itself, so callers see and can change the live objects.
	 */
	private static final class CMSSessionParameters implements SessionParameters {
		private transient final List<SessionParameter> parameters;

		public CMSSessionParameters() {
			this.parameters = new ArrayList<SessionParameter>();
			this.parameters.add(new HostSessionParameter());
			this.parameters.add(new UserNameSessionParameter());
			this.parameters.add(new PasswordSessionParameter());
			this.parameters.add(new AuthenticationModeSessionParameter());
		}

		@Override
    public List<SessionParameter> getParameters() {
			return this.parameters;
		}

		@Override
    public SessionParameter getParameterByName(final String name)
				throws SessionException.SessionParameterMissingException {
			// Linear search by exact, case-sensitive name; the first match wins and an unknown
			// name throws instead of returning null.
			SessionParameter sessionParameter = null;
			for (final SessionParameter parameter : this.parameters) {
				if (parameter.getName().equals(name)) {
					sessionParameter = parameter;
					break;
				}
			}
			if (sessionParameter == null) {
				throw new SessionException.SessionParameterMissingException(name);
			}
			return sessionParameter;
		}

		@Override
    public String getParameterValueByName(final String name)
				throws SessionException.SessionParameterMissingException {
			// Goes through getParameterByName, so an unknown name throws
			// SessionParameterMissingException; a known but unset parameter returns null, not its
			// default.
			final SessionParameter sessionParameter = getParameterByName(name);
			return sessionParameter.getValue();
		}

		@Override
    public void setParameterValueByName(final String name, final String value)
				throws SessionException.SessionParameterMissingException {
			// Writes onto the live parameter object, so createSession sees the value when it reads
			// this set.
			final SessionParameter sessionParameter = getParameterByName(name);
			sessionParameter.setValue(value);
		}
	}

	/**
	 * Converts between logon values and the cms URI form: parseCmsUri splits a URI with one
	 * regular expression, and toUri rebuilds one with password, mode and host URL-encoded.
	 */
	private static final class CmsUriParser {
		private static final String URI_ENCODING = "UTF-8";

		/*
			Example:
			============================================
			RFC 2396
			URI-reference = [ absoluteURI | relativeURI ] [ "#" fragment ]
			absoluteURI = scheme ":" ( hier_part | opaque_part )
			hier_part = ( net_path | abs_path ) [ "?" query ]
			net_path = "//" authority [ abs_path ]
			abs_path = "/" path_segments
			authority = server | reg_name
			server = [ [ userinfo "@" ] hostport ]
			hostport = host [ ":" port ]
			============================================

			Combining everything, an example CMS URI looks like this:
			cms://Administrator;authMode=secWinAD@<host>:6400/p=3&d=6#my fragment

		 */
		private static final String SCHEME_SPECIFIC_PREFIX = "//";
		/**
		 * Markers written by toUri; they are the same separators the parsing pattern splits on.
		 */
		private static final String AUTHMODE_MARKER = ";authMode=";
		private static final char PASSWORD_MARKER = ':';
		private static final char HOST_MARKER = '@';

		// Applying some regex make it easy
		private static final String SCHEME_PATTERN = "(.*)://";
		/**
		 * Group numbers follow the order in which the five capture groups appear in the
		 * concatenated pattern.
		 */
		private static final int SCHEME_GROUP = 1;
		/**
		 * The leading dot takes any one character, then the user name runs up to the first ':',
		 * ';' or '@'.
		 */
		private static final String USER_PATTERN = "(.[^:;@]*)"; // e.g. Administrator
		private static final int USER_GROUP = 2;
		/**
		 * The colon is optional, so without one the password group matches an empty string.
		 */
		private static final String PASSWORD_PATTERN = ":?([^;@]*)";
		private static final int PASSWORD_GROUP = 3;
		/**
		 * The mode part is mandatory in the pattern: a URI lacking ";authMode=" does not match at
		 * all.
		 */
		private static final String AUTHMODE_PATTERN = ";authMode=([^@]*)"; //e.g. secLDAP
		private static final int AUTHMODE_GROUP = 4;
		/**
		 * Host and port end at the first '/' or '#'; the trailing ".*" in URI_PATTERN absorbs any
		 * path.
		 */
		private static final String HOST_PATTERN = "@([^/#]*)"; // e.g. @<host>:6401/p=3&d=6#my fragment
		private static final int HOST_GROUP = 5;
		private static final Pattern URI_PATTERN = Pattern.compile(SCHEME_PATTERN + USER_PATTERN
				+ PASSWORD_PATTERN + AUTHMODE_PATTERN + HOST_PATTERN + ".*");

		private transient final String scheme;
		private transient final String userName;
		private transient final String password;
		private transient final String authMode;
		private transient final String host;

		private CmsUriParser(final String scheme, final String userName, final String password,
				final String authMode, final String host) {
			this.scheme = scheme;
			this.userName = userName;
			this.password = password;
			this.authMode = authMode;
			this.host = host;
		}

		public static CmsUriParser newCmsUriParser(final String userName,
				final String password, final String authMode, final String host) {
			return new CmsUriParser(CMS_SCHEME, userName, password, authMode, host);
		}

		public static CmsUriParser parseCmsUri(final URI uri) {
			// For an absolute URI the text is rebuilt from the scheme and the decoded
			// scheme-specific part, which leaves out any fragment; a URI without a scheme is
			// matched in its full string form.
			final String uriString = uri.getScheme() == null ? uri.toString()
					: uri.getScheme() + ':' + uri.getSchemeSpecificPart();

			final Matcher matcher = URI_PATTERN.matcher(uriString);

			// matches() requires the whole string to fit the pattern, not only a prefix.
			if (!matcher.matches()) {
				throw new IllegalArgumentException(uri.toString());
			}

			final String scheme = matcher.group(SCHEME_GROUP);
			final String userName = matcher.group(USER_GROUP);
			// Only password and host are URL-decoded; user name and mode are taken as matched.
			final String password = decode(matcher.group(PASSWORD_GROUP));
			final String authMode = matcher.group(AUTHMODE_GROUP);
			final String host = decode(matcher.group(HOST_GROUP));

			// An empty mode value, as in ";authMode=@host", becomes "secEnterprise". Password and
			// host are URL-decoded here.
			return new CmsUriParser(scheme, userName, password,
					authMode.length() == 0 ? AuthenticationModeSessionParameter.DEFAULT_VALUE
							: authMode,
					host);
		}

		private static String decode(final String value) {
			try {
				// URLDecoder also turns '+' into a space, so a literal plus in a password must
				// appear as %2B; UTF-8 is a charset every JVM must support.
				return URLDecoder.decode(value, URI_ENCODING);
			} catch (final UnsupportedEncodingException eUnsupportedEncoding) {
				throw new NestedException(eUnsupportedEncoding);
			}
		}

		public String getUserName() {
			return this.userName;
		}

		public String getPassword() {
			return this.password;
		}

		public String getAuthMode() {
			return this.authMode;
		}

		public String getHost() {
			return this.host;
		}

		public URI toUri() throws URISyntaxException {
			// Starting with "//" gives the scheme-specific part the authority form that the
			// parsing pattern expects after the scheme.
			final StringBuilder stringBuilder = new StringBuilder(SCHEME_SPECIFIC_PREFIX);

			try {
				stringBuilder.append(this.userName);
				// Null or empty password and mode are left out along with their markers, and the
				// user name is appended unencoded; e.g. user "Administrator", password "p w", mode
				// "secEnterprise", host "h" gives "//Administrator:p+w;authMode=secEnterprise@h".
				if ((this.password != null) && (this.password.length() > 0)) {
					stringBuilder.append(PASSWORD_MARKER).append(
							URLEncoder.encode(this.password, URI_ENCODING));
				}
				if ((this.authMode != null) && (this.authMode.length() > 0)) {
					stringBuilder.append(AUTHMODE_MARKER).append(
							URLEncoder.encode(this.authMode, URI_ENCODING));
				}
				stringBuilder.append(HOST_MARKER).append(
						URLEncoder.encode(this.host, URI_ENCODING));
			} catch (final UnsupportedEncodingException eUnsupprotedEncoding) {
				throw new NestedException(eUnsupprotedEncoding);
			}

			// The three-argument URI constructor takes the scheme separately, quotes characters
			// illegal in a URI and adds no fragment.
			return new URI(this.scheme, stringBuilder.toString(), null);
		}

	}

	/**
	 * Variant that produces CMSHttpSession instances and registers under its own class name as
	 * resource name.
	 */
	public static final class CMSHttpSessionManager extends CMSSessionManager {
		private static final long serialVersionUID = 1L;
		private static final String HTTP_RESOURCE_NAME = CMSHttpSessionManager.class.getName();

		public CMSHttpSessionManager() {
			super(HTTP_RESOURCE_NAME);
		}

		@Override
		protected ManagedSession newSession(final String logonToken,
				final String serializedSession, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale, final URI systemUri) throws SessionException {
			return CMSSession.CMSHttpSession.newHttpInstance(logonToken, serializedSession,
					enterpriseSession, defaultLocale, systemUri, this);
		}
	}

	/**
	 * Variant that produces in-process server sessions, registered under its own class name.
	 */
	public static final class CMSInprocServerSessionManager extends CMSSessionManager {
		private static final long serialVersionUID = 1L;
		private static final String INPROC_SERVER_RESOURCE_NAME = CMSInprocServerSessionManager.class
				.getName();

		public CMSInprocServerSessionManager() {
			super(INPROC_SERVER_RESOURCE_NAME);
		}

		@Override
		protected ManagedSession newSession(final String logonToken,
				final String serializedSession, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale, final URI systemUri) throws SessionException {
			return CMSSession.CMSInprocServerSession.newInprocServerInstance(logonToken,
					serializedSession, enterpriseSession, defaultLocale, systemUri, this);
		}
	}

	/**
	 * Variant that produces in-process client sessions, registered under its own class name.
	 */
	public static final class CMSInprocClientSessionManager extends CMSSessionManager {
		private static final long serialVersionUID = 1L;
		private static final String INPROC_CLIENT_RESOURCE_NAME = CMSInprocClientSessionManager.class
				.getName();

		public CMSInprocClientSessionManager() {
			super(INPROC_CLIENT_RESOURCE_NAME);
		}

		@Override
		protected ManagedSession newSession(final String logonToken,
				final String serializedSession, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale, final URI systemUri) throws SessionException {
			return CMSSession.CMSInprocClientSession.newInprocClientInstance(logonToken,
					serializedSession, enterpriseSession, defaultLocale, systemUri, this);
		}
	}

	public static final class CMSOfflineSessionManager extends CMSSessionManager {
		private static final long serialVersionUID = 1L;
		private static final String OFFLINE_RESOURCE_NAME = CMSOfflineSessionManager.class
				.getName();

		public CMSOfflineSessionManager() {
			super(OFFLINE_RESOURCE_NAME);
		}

		@Override
		protected ManagedSession newSession(final String logonToken, // NOPMD
				final String serializedSession, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale, final URI systemUri) throws SessionException {
			// Offline sessions receive only token, serialized text, locale and URI; the SDK
			// session argument is not passed on.
			return CMSSession.CMSOfflineSession.newOfflineInstance(logonToken, serializedSession,
					defaultLocale, systemUri, this);
		}
	}

	/**
	 * Variant that produces workgroup sessions, registered under its own class name.
	 */
	public static final class CMSWorkgroupSessionManager extends CMSSessionManager {
		private static final long serialVersionUID = 1L;
		private static final String WORKGROUP_RESOURCE_NAME = CMSWorkgroupSessionManager.class
				.getName();

		public CMSWorkgroupSessionManager() {
			super(WORKGROUP_RESOURCE_NAME);
		}

		@Override
		protected ManagedSession newSession(final String logonToken,
				final String serializedSession, final IEnterpriseSession enterpriseSession,
				final Locale defaultLocale, final URI systemUri) throws SessionException {
			return CMSSession.CMSWorkgroupSession.newWorkgroupInstance(logonToken, serializedSession,
					enterpriseSession, defaultLocale, systemUri, this);
		}
	}

}
