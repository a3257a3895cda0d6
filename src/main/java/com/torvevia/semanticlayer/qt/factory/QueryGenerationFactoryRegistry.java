package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import java.text.Format;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Registry for all query generation factories registered via the query generation factory extension point.
 */
public final class QueryGenerationFactoryRegistry
{
    private static final String ATTRIBUTE_TYPE = "type";
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";
    /**
     * Both Format constants must stay declared above INSTANCE. Static fields initialize in textual
     * order, and createInstance already formats with them while loading extensions. If they were
     * null there, every element would fail as a bad extension.
     */
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat("create executable extension: name = \"{0}\" queryGenerationFactoryType = {1}");
    private static final Format REGISTERED_BUILDER = new MessageFormat("OLAP universe creator = {0} registered");
    private static final String BICS_QUERY_GENERATION_FACTORY_TYPE = NETWORK_LAYER.SAPBW_BICS.name();
    private static final String MDX_QUERY_GENERATION_FACTORY_TYPE = "mdx";
    private static final String RELATIONAL_QUERY_GENERATION_FACTORY_TYPE = "relational";

    /**
     * Built once during class initialization. createInstance logs registration failures instead of
     * throwing, so the class always loads. After a failed load the map may be empty or partial,
     * and lookups then throw ResolutionFailedException.
     */
    private static final QueryGenerationFactoryRegistry INSTANCE = createInstance();

    /**
     * Written only by initializeExtension during class initialization and only read afterwards.
     * Keys are the extension "type" attributes: "mdx", "relational" and the SAPBW_BICS enum name.
     */
    private final transient Map<String, QueryGenerationFactory> queryGenerationFactoryMap = new HashMap<String, QueryGenerationFactory>();

    private QueryGenerationFactoryRegistry()
    {
    }

    /**
     * Retrieves the query generation factory for the specified <code>networkLayerValue</code>.
     * @param networkLayerValue a string that corresponds to an {@link NETWORK_LAYER} value.
     * @return an instance of a <code>QueryGenerationFactory</code>.
     * @throws java.lang.IllegalArgumentException if <code>networkLayerValue</code> is null or empty.
     * @throws QueryGenerationFactoryException if a factory could not be retrieved.
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(String networkLayerValue)
    {
        if (networkLayerValue == null)
        {
            throw new IllegalArgumentException("network layer cannot be null");
        }

        // valueOf needs the exact, case-sensitive constant name, such as "SAPBW_BICS". An empty or
        // unknown string throws IllegalArgumentException here, before any lookup.
        NETWORK_LAYER networkLayer = NETWORK_LAYER.valueOf(networkLayerValue);
        return retrieveQueryGenerationFactory(networkLayer);
    }

    /**
     * Retrieves the query generation factory for the specified <code>networkLayer</code>.
     * Unsupported network layers fall back to the MDX query generation factory.
     * @param networkLayer the network layer.
     * @return an instance of a <code>QueryGenerationFactory</code>.
     * @throws java.lang.IllegalArgumentException if <code>networkLayer</code> is null.
     * @throws QueryGenerationFactoryException if a factory could not be retrieved.
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(NETWORK_LAYER networkLayer)
    {
        if (networkLayer == null)
        {
            throw new IllegalArgumentException("network layer cannot be null");
        }

        QueryGenerationFactory queryGenerationFactory;
        // Only SAPBW_BICS has its own factory type. The listed layers and every other layer are
        // served by the factory registered as "mdx".
        switch (networkLayer)
        {
            case SAPBW_BICS:
                queryGenerationFactory = getQueryGenerationFactory(BICS_QUERY_GENERATION_FACTORY_TYPE);
                break;

            case SAPBW_BAPI:
            case ESS_JAPI:
            case JDBC_NEWDB:
            case XMLA:
            case ODBO:
                queryGenerationFactory = getQueryGenerationFactory(MDX_QUERY_GENERATION_FACTORY_TYPE);
                break;

            // An unlisted layer gets the MDX factory instead of an error; only the admin warning
            // shows the fallback.
            default:
                // default factory
                AdminLog.Warning(DefaultMessageHandler.buildDefaultMessage(Messages.UNSUPPORTED_NETWORK_LAYER, new String[]{networkLayer.toString()}));
                queryGenerationFactory = getQueryGenerationFactory(MDX_QUERY_GENERATION_FACTORY_TYPE);
                break;
        }
        return queryGenerationFactory;
    }

    /**
     * Retrieves the query generation factory of relational universes, whose binding set is not an OLAP one.
     * @return an instance of a <code>QueryGenerationFactory</code>.
     * @throws QueryGenerationFactoryException if a factory could not be retrieved.
     */
    public static QueryGenerationFactory retrieveRelationalQueryGenerationFactory()
    {
        return getQueryGenerationFactory(RELATIONAL_QUERY_GENERATION_FACTORY_TYPE);
    }

    /**
     * Retrieves the query generation factory for the specified <code>queryGenerationFactoryType</code>.
     * @param queryGenerationFactoryType the type of query generation factory.
     * @return an instance of a <code>QueryGenerationFactory</code>.
     * @throws com.torvevia.semanticlayer.qt.factory.QueryGenerationFactoryException.QueryGenerationFactoryResolutionFailedException
     *         if the query generation factory of the specified type is not registered.
     */
    private static QueryGenerationFactory getQueryGenerationFactory(String queryGenerationFactoryType)
    {
        try
        {
            final QueryGenerationFactory queryGenerationFactory = INSTANCE.getQueryGenerationFactoryInternal(queryGenerationFactoryType);
            return queryGenerationFactory;
        }
        catch (QueryGenerationFactoryException e)
        {
            // A type that never registered reaches callers as ResolutionFailedException naming the
            // requested type.
            throw new QueryGenerationFactoryException.QueryGenerationFactoryResolutionFailedException(queryGenerationFactoryType, e);
        }
    }

    private QueryGenerationFactory getQueryGenerationFactoryInternal(String queryGenerationFactoryType)
    {
        final QueryGenerationFactory queryGenerationFactory = queryGenerationFactoryMap.get(queryGenerationFactoryType);
        if (queryGenerationFactory == null)
        {
            throw new QueryGenerationFactoryException.QueryGenerationFactoryNotRegisteredException(queryGenerationFactoryType);
        }

        return queryGenerationFactory;
    }

    private static QueryGenerationFactoryRegistry createInstance()
    {
        final QueryGenerationFactoryRegistry registry = new QueryGenerationFactoryRegistry();
        try
        {
            registry.initializeExtensionPoint();
        }
        catch (QueryGenerationFactoryException e)
        {
            AdminLog.Error(e);
        }
        return registry;
    }

    private void initializeExtensionPoint()
    {
        // The scope is closed in the finally block, so it ends even when contribution registration
        // or the extension lookup throws.
        final Scope.Scoper scope = EventInfo.Make.eventInfo(Imp.XS, Sev.None).title("initializeExtensionPoint").scope("Initializing QueryGenerationFactory extensions");
        try
        {
            QueryGenerationFactoryContribution.register();
            IExtensionPoint extensionPoint = QueryGenerationFactoryContribution.getQueryGenerationFactoryExtensionPoint();

            final IExtension[] extensions = extensionPoint.getExtensions();
            for (IExtension iExtension : extensions)
            {
                final IConfigurationElement[] configurationElements = iExtension.getConfigurationElements();
                for (IConfigurationElement configurationElement : configurationElements)
                {
                    // Each configuration element registers on its own. A failing contribution is
                    // logged, and the remaining ones still register.
                    try
                    {
                        initializeExtension(configurationElement);
                    }
                    catch (QueryGenerationFactoryException e)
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

    private void initializeExtension(final IConfigurationElement configurationElement)
    {
        try
        {
            final String queryGenerationFactoryType = configurationElement.getAttribute(ATTRIBUTE_TYPE);

            // The guard skips building the parameter array and formatting the message when XS
            // tracing is off.
            if (EventInfo.XS.wouldTrace())
            {
                final Object[] parameters = new Object[]{configurationElement.getName(), getTraceParameter(queryGenerationFactoryType)};
                DevTrace.Debug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
            }
            // Any failure from here on is wrapped below as BadExtensionPointException with the
            // element name. This includes a missing or failing implementation and a class that is
            // not a QueryGenerationFactory.
            final QueryGenerationFactory queryGenerationFactory = (QueryGenerationFactory) configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);

            DevTrace.Debug(REGISTERED_BUILDER.format(new String[]{queryGenerationFactory.getClass().getName()}));
            // A repeated type replaces the earlier factory, so the last element read wins. A
            // missing type attribute stores the factory under a null key, which no lookup uses.
            queryGenerationFactoryMap.put(queryGenerationFactoryType, queryGenerationFactory);
        }
        catch (Exception e)
        {
            throw new QueryGenerationFactoryException.BadExtensionPointException(configurationElement.getName(), e);
        }
    }

    private static String getTraceParameter(final String parameter)
    {
        // Quotes the value so an absent attribute is told apart from text: mdx traces as "mdx",
        // and null traces as null.
        return parameter == null ? "null" : '"' + parameter + '"';
    }
}
