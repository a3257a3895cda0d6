/*
 * Builds a single factory, filled once during class initialisation, that maps a creator type
 * string to a RelationalUniverseCreator. createInstance registers the contribution that declares
 * the extension point. It then walks every extension and configuration element, reads each
 * element's type attribute and creates an instance of the class named by its implementation
 * attribute in the registry. A failing element is logged and skipped, so the registry holds only
 * the elements that loaded. Lookups go through createRelationalUniverseCreator, which reports an
 * unregistered type as a RelationalUniverseCreatorResolutionFailedException.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import java.text.Format;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Factory for creating RelationalUniverseCreator instances based on relationalUniverseCreatorType.
 * 
 */
public final class RelationalUniverseCreatorFactory
{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(RelationalUniverseCreatorFactory.class);

    /*
     * Universe creator extensionPoint attribute names.
     */
    /**
     * Attribute specifying the relational universe creator type.
     */
    public static final String ATTRIBUTE_TYPE = "type";

    /*
     * Relational universe creator extensionPoint attribute name.
     */
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";

    /*
     * Trace messages.
     */
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
                                                                                "create executable extension: name = \"{0}\" relationalUniverseCreatorType = {1}");

    /**
     * MessageFormat is not synchronized, but both formats are used only from initializeExtension,
     * which runs during class initialisation, and the JVM performs that once on a single thread.
     */
    private static final Format REGISTERED_BUILDER = new MessageFormat(
                                                                       "Relational universe creator = {0} registered");

    /**
     * Static fields initialise in textual order, so LOGGER and the two formats must stay above
     * this line. Moved below it, they would still be null while createInstance runs, every element
     * would fail in initializeExtension, and the registry would stay empty.
     */
    private static final RelationalUniverseCreatorFactory INSTANCE = createInstance();

    private final transient RelationalUniverseCreatorRegistry relationalUniverseCreatorRegistry;

    private RelationalUniverseCreatorFactory(final RelationalUniverseCreatorRegistry relationalUniverseCreatorRegistry)
    {
        this.relationalUniverseCreatorRegistry = relationalUniverseCreatorRegistry;
    }

    /**
     * @param relationalUniverseCreatorType
     *            the relational universe creator type
     * @return the RelationalUniverseCreator instance
     */
    public static RelationalUniverseCreator createRelationalUniverseCreator(
                                                                            final String relationalUniverseCreatorType)
    {
        try
        {
            // A RelationalUniverseCreatorException from the lookup, including the not-registered
            // case, is rethrown as a resolution-failed exception for the requested type, with the
            // original as its cause.
            return INSTANCE.getRelationalUniverseCreator(relationalUniverseCreatorType);
        }
        catch (final RelationalUniverseCreatorException e)
        {
            throw new RelationalUniverseCreatorException.RelationalUniverseCreatorResolutionFailedException(
                                                                                                          relationalUniverseCreatorType,
                                                                                                          e);
        }
    }

    private RelationalUniverseCreator getRelationalUniverseCreator(
                                                                   final String relationalUniverseCreatorType)
    {
        final RelationalUniverseCreator relationalUniverseCreator = this.relationalUniverseCreatorRegistry.getRelationalUniverseCreator(relationalUniverseCreatorType);
        // A null from the registry means no element registered this type; throwing here means
        // callers never receive null.
        if (relationalUniverseCreator == null)
        {
            throw new RelationalUniverseCreatorException.RelationalUniverseCreatorNotRegisteredException(
                                                                                                      relationalUniverseCreatorType);
        }
        return relationalUniverseCreator;
    }

    private static RelationalUniverseCreatorFactory createInstance()
    {
        final RelationalUniverseCreatorRegistry registry = new RelationalUniverseCreatorRegistry();
        try
        {
            // Catching here lets the factory be built with whatever the registry holds. An
            // exception escaping a static initialiser would instead fail class initialisation and
            // make every later use of the class fail.
            initializeExtensionPoint(registry);
        }
        catch (final RelationalUniverseCreatorException e)
        {
            AdminLog.Error(e);
        }

        return new RelationalUniverseCreatorFactory(registry);
    }

    private static void initializeExtensionPoint(final RelationalUniverseCreatorRegistry registry)
    {
        final Scope.Scoper scope = EventInfo.Make.eventInfo(Imp.XS, Sev.None)
                .title("RelationalUniverseCreatorFactory.initializeExtensionPoint").scope(
                                                                                          "Initializing RelationalUniverseCreator extensions");
        try
        {
            // Registers the contribution that declares the extension point, before the next line
            // looks that point up.
            RelationalUniverseCreatorContribution.register();

            final IExtensionPoint exp = RelationalUniverseCreatorContribution.getRelationalUniverseCreatorExtensionPoint();
            final IExtension[] extensions = exp.getExtensions();

            for (final IExtension extension : extensions)
            {
                final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
                for (final IConfigurationElement configurationElement : configurationElements)
                {
                    try
                    {
                        // Caught per element, so one bad element is logged and the loop continues
                        // with the rest.
                        initializeExtension(registry, configurationElement);
                    }
                    catch (final RelationalUniverseCreatorException e)
                    {
                        AdminLog.Error(e);
                    }
                }
            }
        }
        finally
        {
            scope.close();
        }
    }

    private static void initializeExtension(final RelationalUniverseCreatorRegistry registry,
                                            final IConfigurationElement configurationElement)
    {
        try
        {
            // May be null when the element has no type attribute; getTraceParameter prints that as
            // an unquoted null.
            final String relationalUniverseCreatorType = configurationElement.getAttribute(ATTRIBUTE_TYPE);

            if (LOGGER.isDebug())
            {
                final Object[] parameters = {
                    configurationElement.getName(), getTraceParameter(relationalUniverseCreatorType)
                };
                LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
            }
            // A class that does not implement RelationalUniverseCreator fails this cast with
            // ClassCastException, which the catch below wraps like any other failure.
            final RelationalUniverseCreator relationalUniverseCreator = (RelationalUniverseCreator) configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);

            LOGGER.logDebug(REGISTERED_BUILDER.format(new String[]
            {
                relationalUniverseCreator.getClass().getName()
            }));
            // Reached only after creation succeeds, so a failing element leaves the registry
            // unchanged.
            registry.registerRelationalUniverseCreator(relationalUniverseCreatorType, relationalUniverseCreator);
        }
        catch (final Exception e)
        {
            // Every exception, checked or not, becomes a BadExtensionPointException named after
            // the element, which the loop in initializeExtensionPoint logs.
            throw new RelationalUniverseCreatorException.BadExtensionPointException(
                                                                             configurationElement.getName(), e);
        }
    }

    private static String getTraceParameter(final String parameter)
    {
        // Quoting separates a missing value, shown as null, from the text null, shown as "null".
        // The char '"' followed by + and a String concatenates as text, so abc gives "abc".
        return parameter == null ? "null" : '"' + parameter + '"';
    }

}
