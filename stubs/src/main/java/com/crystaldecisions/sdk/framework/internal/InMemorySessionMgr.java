// Stand-in for the platform SDK (CMS) (outside library): the session manager, which signs in the accounts that were
// added to it and keeps the sessions and their tokens in memory. It knows no account of its own: they come from the
// properties file (user=password) that the system property cms.accounts names, and from addAccount.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.internal.InMemoryInfoStore;
import com.crystaldecisions.sdk.occa.security.IEnterpriseLogonInformation;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;

public final class InMemorySessionMgr implements ISessionMgr {
    private static final InMemorySessionMgr INSTANCE = new InMemorySessionMgr();

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, InMemoryEnterpriseSession> sessionsByToken = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The system property naming the properties file of the accounts (user=password). */
    public static final String ACCOUNTS_PROPERTY = "cms.accounts";

    private InMemorySessionMgr() {
        String file = System.getProperty(ACCOUNTS_PROPERTY);
        if (file != null) {
            Properties users = new Properties();
            try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
                users.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read the accounts of " + ACCOUNTS_PROPERTY + "=" + file, e);
            }
            for (String user : users.stringPropertyNames()) {
                addAccount(user, users.getProperty(user));
            }
        }
    }

    public static InMemorySessionMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Adds an account that can sign in (the repository's users are added by whoever sets up the run); the user is
     * also an info object of kind "User", whose ID is the user's.
     */
    public synchronized void addAccount(String user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        accounts.put(user, new Account(user, InMemoryInfoStore.addSystemObject("User", user), salt, hash(salt, password)));
    }

    public IEnterpriseLogonInformation createLogonInfo() {
        return new IEnterpriseLogonInformation() {
            private String clientType;

            public void setClientType(String type) { this.clientType = type; }

            public String getClientType() { return clientType; }
        };
    }

    public String[] getInstalledAuthIDs() {
        // A fixed list in this stub, unlike the SDK, which lists the authentication plug-ins
        // installed on the server.
        return new String[] {"secEnterprise"};
    }

    public IEnterpriseSession getSession(String serializedSession) throws SDKException {
        return logonWithToken(serializedSession);
    }

    public IEnterpriseSession logon(GSSCredential credential, GSSManager manager, String cmsName, String authentication,
            IEnterpriseLogonInformation information) throws SDKException {
        // Kerberos sign-in always fails here, unlike the SDK, which signs in with the given GSS
        // credential.
        throw new SDKException("Kerberos sign-in is not available");
    }

    public IEnterpriseSession logonEx(String user, String password, String cmsName, String authentication,
            IEnterpriseLogonInformation information) throws SDKException {
        // Any CMS name and authentication type are accepted but never checked here: only the
        // in-memory accounts are, unlike the SDK, which contacts the named CMS and uses the named
        // authentication plug-in.
        Account account = user == null ? null : accounts.get(user);
        if (account == null || password == null || !MessageDigest.isEqual(account.hash, hash(account.salt, password))) {
            throw new SDKException("Sign-in failed for user " + user);
        }
        byte[] tokenBytes = new byte[24];
        random.nextBytes(tokenBytes);
        String token = cmsName + "@" + UUID.nameUUIDFromBytes(tokenBytes) + Arrays.hashCode(tokenBytes);
        InMemoryEnterpriseSession session = new InMemoryEnterpriseSession(this, account.user, account.id,
                cmsName == null ? "" : cmsName, authentication, token);
        sessionsByToken.put(token, session);
        return session;
    }

    public IEnterpriseSession logonWithToken(String token) throws SDKException {
        // Returns the very session that issued the token, not a newly signed-in session as the SDK
        // gives, so one logoff invalidates the token for every holder.
        InMemoryEnterpriseSession session = token == null ? null : sessionsByToken.get(token);
        if (session == null) {
            throw new SDKException("The logon token is not valid");
        }
        return session;
    }

    public IEnterpriseSession logonWithTokenEx(String token, IEnterpriseLogonInformation information) throws SDKException {
        return logonWithToken(token);
    }

    void logoff(String token) {
        sessionsByToken.remove(token);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Account {
        final String user;
        final int id;
        final byte[] salt;
        final byte[] hash;

        Account(String user, int id, byte[] salt, byte[] hash) {
            this.user = user;
            this.id = id;
            this.salt = salt;
            this.hash = hash;
        }
    }
}
