/*
 * Builds BICS query views, either from a cube or query name or from an XML view definition, by
 * filling a query-view service description and asking the BICS application to create the service.
 * The two public name-based entry points lead into one private method. That method rewrites the
 * name for HTTP targets and wraps creation in a statistics scope and event. When the cube type is
 * unknown it tries the name as a query first and then as an info provider. Both thrown errors and
 * null results end as BICSException, and the result-set limit from the application context is
 * applied as both maximum and default.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.tracelog.DevTrace;

public final class QueryViewFactory {

    /**
     * Checks the connection before delegating with the cube's own name and type; the String
     * overload below does no such check.
     */
    public static IQueryView createQueryView(BICSClientImpl client, BICSApplicationContext appContext, ScopeManager scopeManager, ICube cube) throws OlapException {
        appContext.checkConnection();
        return createQueryView(client, appContext, scopeManager, cube.getName(), cube.getCubeType());
    }

    public static IQueryView createQueryView(BICSClientImpl client, BICSApplicationContext appContext, ScopeManager scopeManager, String cubeName)
            throws BICSException {
        // Passing CubeType.Unknown makes the private method try the name as a query first and then
        // as an info provider.
        return createQueryView(client, appContext, scopeManager, cubeName, CubeType.Unknown);
    }

    private static IQueryView createQueryView(BICSClientImpl client, BICSApplicationContext appContext, ScopeManager scopeManager, String originalCubeName,
            CubeType cubeType) throws BICSException {

        // A switch on a null enum would throw NullPointerException, so a null type is rejected
        // here with a named message instead.
        if (cubeType == null) {
            throw new IllegalArgumentException("Missing CubeType");
        }

        // HTTP provider: prefix the cube name with the catalog
        String cubeName = originalCubeName;
        if (client.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
            String catalog = client.getConnectionSpecification().getCatalog();
            // Only the second slash-separated segment is kept. With catalog "CAT", the name
            // "OLD/SALES" becomes "CAT/SALES", "SALES" becomes "CAT/SALES" and "A/B/C" becomes
            // "CAT/B". The rewritten name is also the one used for the scope and in error
            // messages.
            String cubeSplit = cubeName.contains("/") ? cubeName.split("/")[1] : cubeName;
            cubeName = catalog + "/" + cubeSplit;
        }

        // The scope is opened before the try and closed in the finally block, so it is closed
        // whether creation succeeds, returns null or throws.
        StatisticSink.Scope scope = scopeManager.openScope("QueryViewFactory.createQueryView(cubeName, cubeType)", cubeName, cubeType);

        IQueryView view = null;
        IStatisticEvent stat = null;
        try {

            // profile the time used to open infoprovider or query
            stat = client.startStatisticEvent(BICSClient.OPENBEXQUERY);

            IQvServiceDescription serviceDescription = (IQvServiceDescription) IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(appContext
                    .getBICSApplication());

            serviceDescription.setSystemAlias(appContext.getSystemAliasName());
            String resultSizeLimit = appContext.getResultSetLimit();

            // The same limit string is put under both the maximum and the default result-set size
            // keys.
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX.getName(), resultSizeLimit);
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT.getName(), resultSizeLimit);

            // clear previous system messages
            appContext.getMessageSink().clearSystemMessages();

            IApplicationBase bicsApp = appContext.getBICSApplication();
            // Any cube type without a case here leaves the view null, which is then reported as an
            // init error after the try block.
            switch (cubeType) {
                case Cube:
                    serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                    view = bicsApp.createService(serviceDescription, bicsApp);
                    break;
                case Query:
                    serviceDescription.getPropertiesExt().put("QUERY", cubeName);
                    view = bicsApp.createService(serviceDescription, bicsApp);
                    break;
                case Unknown:
                    // try reading as Query definition ...
                    serviceDescription.getPropertiesExt().put("QUERY", cubeName);
                    view = bicsApp.createService(serviceDescription, bicsApp);
                    // Removing the QUERY key before adding INFO_PROVIDER keeps the second attempt
                    // from carrying both properties.
                    if (view == null) // then as InfoProvider
                    {
                        serviceDescription.getPropertiesExt().remove("QUERY");
                        serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                        view = bicsApp.createService(serviceDescription, bicsApp);
                    }
                    break;
            }

        } catch (Throwable exc) {
            // This call always throws, so the finally block runs and the exception propagates. The
            // catch takes any Throwable, Errors included.
            reportAndThrowQueryViewInitError(appContext, cubeName, exc);
        } finally {
            // stop the profiler
            client.endStatisticEvent(stat);
            scopeManager.closeScope(scope);
        }

        // Reached only when creation returned null without throwing; the error is then reported
        // with no cause.
        if (view == null) {
            reportAndThrowQueryViewInitError(appContext, cubeName, null);
        }

        return view;
    }

    /**
     * Unlike the name-based path, this one does no catalog prefixing, opens no scope and does not
     * clear system messages before creating the service from the XML definition.
     */
    public static IQueryView createQueryViewFromXML(BICSClient client, BICSApplicationContext appContext, String queryViewDefinitionXML) throws OlapException {

        IApplicationBase bicsApp = appContext.getBICSApplication();
        IQvServiceDescription serviceDescription = (IQvServiceDescription) IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(bicsApp);

        serviceDescription.setViewXml(queryViewDefinitionXML);
        serviceDescription.setSystemAlias(appContext.getSystemAliasName());

        String resultSizeLimit = appContext.getResultSetLimit();
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX.getName(), resultSizeLimit);
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT.getName(), resultSizeLimit);

        IQueryView view;
        IStatisticEvent stat = null;

        try {
            // profile the time used to build query from xml
            stat = client.startStatisticEvent(BICSClient.OPENBEXQUERY);

            view = bicsApp.createService(serviceDescription, bicsApp);
        } catch (Throwable t) {
            // Any Throwable from creation is turned into a load-issue message; it is passed as a
            // message argument, not as the exception cause.
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, t));
        } finally {
            client.endStatisticEvent(stat);
        }

        if (view == null) {
            IServiceCreationError serviceCreationError = bicsApp.getLastServiceCreationError();
            String errorText = "";
            // A null creation-error text is replaced by the empty default, and the error's
            // connection exception becomes the cause of the thrown exception.
            if (serviceCreationError.getText() != null)
                errorText = serviceCreationError.getText();
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, errorText), // step 1: put the error as a message
                    serviceCreationError.getConnectionException()); // step 2: put the root exception as cause
        }

        return view;
    }

    /**
     * Reports the error and immediately stops the execution by throwing {@link BICSException}.
     * 
     * @param appContext
     *            the application context
     * @param cubeName
     *            the name of the cube which could not be loaded
     * @param cause
     *            the exception that initiated the error.
     * @throws BICSException
     *             it allways happens.
     */
    private static void reportAndThrowQueryViewInitError(BICSApplicationContext appContext, String cubeName, Throwable cause) throws BICSException {
        // EXCEPTION: failed to create QueryView. get system messages to determine the cause of the problem
        if (appContext.getMessageSink().hasSystemMessages()) {
            String systemMessages = appContext.getMessageSink().getSystemMessages();
            // When system messages were collected, a default-language message and a localized
            // message are built from the cube name, system ID and those messages. The first is
            // traced and the second is thrown.
            Pair<String, String> slMessages = Messages.getDefaultAndLocalizedMessage(Messages.BICS_QV_INIT_ISSUE_MESSAGE, cubeName,
                    appContext.getSystemID(), systemMessages);

            // trace the default-language message
            DevTrace.Error(slMessages.getFirst());

            // throw exception with the localized message (for the end-user)
            throw new BICSException(slMessages.getSecond(), cause);
        }

        // Without system messages, the thrown message carries only the cube name and system ID.
        throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_INIT_ISSUE, cubeName, appContext.getSystemID()), cause);

    }

    /**
     * The private constructor prevents instantiation; every member is static.
     */
    private QueryViewFactory() {
    }
}
