package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;

import java.lang.reflect.Constructor;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * The contribution of the session framework: it declares the extension points
 * {@code com.torvevia.dsl.framework.managedService} and
 * {@code com.torvevia.dsl.framework.managedSessionProvider}, and the session managers of the
 * local schemes {@code mdsfs} and {@code memory}. Other contributions that extend these points
 * are added through {@link #addContribution(PlatformContribution)}.
 */
public final class SessionContribution implements PlatformContribution {

    public static final String CONTRIBUTOR_IDENTIFIER = "com.torvevia.dsl.framework"; //$NON-NLS-1$

    public static final String MANAGED_SERVICE_POINT = "managedService"; //$NON-NLS-1$

    public static final String MANAGED_SESSION_PROVIDER_POINT = "managedSessionProvider"; //$NON-NLS-1$

    /**
     * Scheme or connection mode matching every scheme or connection mode.
     */
    public static final String ANY = "*"; //$NON-NLS-1$

    static final String SCHEME_ATTRIBUTE = "scheme"; //$NON-NLS-1$

    static final String CONNECTION_MODE_ATTRIBUTE = "connectionMode"; //$NON-NLS-1$

    private static final String XML_CONTRIBUTION;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append("<plugin>"); //$NON-NLS-1$
        builder.append("<extension-point id=\"").append(MANAGED_SERVICE_POINT).append("\" name=\"Managed services\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
        builder.append("<extension-point id=\"").append(MANAGED_SESSION_PROVIDER_POINT).append("\" name=\"Managed session providers\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
        appendSessionProvider(builder, FileSystemSessionManager.class, FileSystemSessionManager.SCHEME);
        appendSessionProvider(builder, MemorySessionManager.class, MemorySessionManager.SCHEME);
        builder.append("</plugin>"); //$NON-NLS-1$
        XML_CONTRIBUTION = builder.toString();
    }

    private static final SessionContribution SINGLETON = new SessionContribution();

    private SessionContribution() {
    }

    private static void appendSessionProvider(StringBuilder builder, Class<?> type, String scheme) {
        builder.append("<extension point=\"").append(CONTRIBUTOR_IDENTIFIER).append('.').append(MANAGED_SESSION_PROVIDER_POINT).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
        builder.append("<managedSessionProvider class=\"").append(type.getName()).append("\" scheme=\"").append(scheme) //$NON-NLS-1$ //$NON-NLS-2$
                .append("\" connectionMode=\"").append(ANY).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
        builder.append("</extension>"); //$NON-NLS-1$
    }

    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Declares the framework's extension points and its local session managers.
     */
    public static void register() {
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
    }

    /**
     * Adds a contribution extending the framework's extension points.
     */
    public static void addContribution(PlatformContribution contribution) {
        register();
        OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, contribution);
    }

    /**
     * Finds the declaration that best matches a scheme and a connection mode: an exact scheme
     * before "*", then an exact connection mode before "*"; a missing attribute counts as "*".
     *
     * @param pointIdentifier simple identifier of one of the framework's points
     * @param attributeName name of an attribute that must have the given value, or null
     * @param attributeValue the value of that attribute
     * @return the declaration, or null when none matches
     */
    static IConfigurationElement findElement(String pointIdentifier, String elementName, String attributeName,
            String attributeValue, String scheme, String connectionMode) {
        register();
        IExtensionPoint point = OsgiPlatform.getExtensionRegistry().getExtensionPoint(CONTRIBUTOR_IDENTIFIER, pointIdentifier);
        if (point == null) {
            return null;
        }
        IConfigurationElement best = null;
        int bestScore = -1;
        for (IConfigurationElement element : point.getConfigurationElements()) {
            if (!elementName.equals(element.getName())) {
                continue;
            }
            if (attributeName != null && !attributeValue.equals(element.getAttribute(attributeName))) {
                continue;
            }
            int schemeScore = score(element.getAttribute(SCHEME_ATTRIBUTE), scheme);
            int modeScore = score(element.getAttribute(CONNECTION_MODE_ATTRIBUTE), connectionMode);
            if (schemeScore < 0 || modeScore < 0) {
                continue;
            }
            int score = 2 * schemeScore + modeScore;
            if (score > bestScore) {
                best = element;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * @return 1 for an exact match, 0 for a match through "*", -1 for no match
     */
    private static int score(String declared, String actual) {
        if (declared == null || declared.length() == 0 || ANY.equals(declared)) {
            return 0;
        }
        return declared.equals(actual) ? 1 : -1;
    }

    /**
     * Creates an instance of a class named by a declaration, through its no-argument constructor,
     * even a non-public one.
     */
    static Object createInstance(String className, ClassLoader classLoader) throws ReflectiveOperationException {
        Constructor<?> constructor = loadClass(className, classLoader).getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Class<?> loadClass(String className, ClassLoader classLoader) throws ClassNotFoundException {
        ClassLoader[] loaders = { classLoader, Thread.currentThread().getContextClassLoader(),
                SessionContribution.class.getClassLoader() };
        ClassNotFoundException notFound = null;
        for (ClassLoader loader : loaders) {
            if (loader != null) {
                try {
                    return Class.forName(className, true, loader);
                } catch (ClassNotFoundException e) {
                    notFound = e;
                }
            }
        }
        throw notFound == null ? new ClassNotFoundException(className) : notFound;
    }
}
