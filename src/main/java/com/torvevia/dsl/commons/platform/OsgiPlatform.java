package com.torvevia.dsl.commons.platform;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.core.runtime.spi.RegistryStrategy;

/**
 * The platform of the DSL layers: an Equinox extension registry created without OSGi, to which
 * the contributions' plug-in XML definitions are added. The registry is also made the default
 * one, so {@code Platform.getExtensionRegistry()} gives it.
 * <p>
 * When the platform is first used, every contribution listed in the class-path resources
 * {@value #CONTRIBUTIONS_RESOURCE} (one class name a line) is registered by calling its static
 * {@code register()} method; a listed class that is not in the build is skipped.
 */
public final class OsgiPlatform {

    /**
     * Resource listing the contribution classes, one class name a line.
     */
    public static final String CONTRIBUTIONS_RESOURCE = "META-INF/dsl/contributions.list"; //$NON-NLS-1$

    private static final Logger LOGGER = Logger.getLogger(OsgiPlatform.class.getName());

    private static final OsgiPlatform INSTANCE = new OsgiPlatform();

    /**
     * Guarded by the class lock: true once the listed contributions of the platform's own class
     * loader are registered (or being registered).
     */
    private static boolean started;

    /**
     * Guarded by the class lock: the contribution classes whose register() was called.
     */
    private static final Set<String> registeredClasses = new HashSet<String>();

    private final Object token = new Object();

    private final IExtensionRegistry registry;

    /**
     * Guarded by this: contributor identifier and definition of every contribution added.
     */
    private final Set<String> contributions = new HashSet<String>();

    private OsgiPlatform() {
        registry = RegistryFactory.createRegistry(new ClassLoaderRegistryStrategy(), token, token);
        try {
            RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider() {
                public IExtensionRegistry getRegistry() {
                    return registry;
                }
            });
        } catch (CoreException e) {
            // a default registry is already set by a hosting platform
            LOGGER.log(Level.FINE, e.getMessage(), e);
        }
    }

    /**
     * @return the platform, with the listed contributions registered
     */
    public static OsgiPlatform getInstance() {
        start();
        return INSTANCE;
    }

    /**
     * @return the extension registry of the platform
     */
    public static IExtensionRegistry getExtensionRegistry() {
        return getInstance().registry;
    }

    /**
     * Registers the contributions listed in the resources {@value #CONTRIBUTIONS_RESOURCE} of the
     * given class loader. Each contribution class is registered once.
     */
    public static void addContributions(ClassLoader classLoader) {
        start();
        registerListedContributions(classLoader);
    }

    /**
     * Adds a contribution's definition to the registry under the given contributor. Adding the
     * same definition again under the same contributor does nothing.
     */
    public void addContribution(String contributorIdentifier, PlatformContribution contribution) {
        String definition = contribution.getContributionDefinition();
        synchronized (this) {
            if (!contributions.add(contributorIdentifier + '\n' + definition)) {
                return;
            }
        }
        boolean added = registry.addContribution(new ByteArrayInputStream(definition.getBytes(StandardCharsets.UTF_8)),
                ContributorFactorySimple.createContributor(contributorIdentifier), false, contributorIdentifier, null,
                token);
        if (!added) {
            LOGGER.warning("Contribution of " + contributorIdentifier + " not added: " + definition); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private static synchronized void start() {
        if (!started) {
            started = true;
            registerListedContributions(OsgiPlatform.class.getClassLoader());
        }
    }

    private static synchronized void registerListedContributions(ClassLoader classLoader) {
        ClassLoader loader = classLoader == null ? OsgiPlatform.class.getClassLoader() : classLoader;
        Enumeration<URL> resources;
        try {
            resources = loader.getResources(CONTRIBUTIONS_RESOURCE);
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, e.getMessage(), e);
            return;
        }
        while (resources.hasMoreElements()) {
            URL resource = resources.nextElement();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(resource.openStream(), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    String className = line.trim();
                    if (className.length() > 0 && !className.startsWith("#")) { //$NON-NLS-1$
                        register(className, loader);
                    }
                }
            } catch (IOException e) {
                LOGGER.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }

    private static void register(String className, ClassLoader loader) {
        if (!registeredClasses.add(className)) {
            return;
        }
        try {
            Class.forName(className, true, loader).getMethod("register").invoke(null); //$NON-NLS-1$
        } catch (ClassNotFoundException e) {
            LOGGER.fine("Contribution not in the build: " + className); //$NON-NLS-1$
        } catch (NoClassDefFoundError e) {
            LOGGER.fine("Contribution not in the build: " + className); //$NON-NLS-1$
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() == null ? e : e.getCause();
            LOGGER.log(Level.WARNING, "Contribution " + className + " failed to register", cause); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (RuntimeException e) {
            LOGGER.log(Level.WARNING, "Contribution " + className + " failed to register", e); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (LinkageError e) {
            LOGGER.log(Level.WARNING, "Contribution " + className + " failed to load", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Creates the executable extensions through the context class loader, then the platform's
     * own.
     */
    private static final class ClassLoaderRegistryStrategy extends RegistryStrategy {

        ClassLoaderRegistryStrategy() {
            super(null, null);
        }

        @Override
        public Object createExecutableExtension(RegistryContributor contributor, String className,
                String overridenContributorName) throws CoreException {
            ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
            if (contextLoader != null) {
                try {
                    return Class.forName(className, true, contextLoader).getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    // try the platform's loader
                } catch (ReflectiveOperationException e) {
                    // the class was found but could not be instantiated
                    Throwable cause = e.getCause() == null ? e : e.getCause();
                    throw new CoreException(new Status(IStatus.ERROR, OsgiPlatform.class.getName(),
                            "Unable to create the executable extension " + className, cause)); //$NON-NLS-1$
                }
            }
            return super.createExecutableExtension(contributor, className, overridenContributorName);
        }
    }
}
