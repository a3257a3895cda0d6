/*
 * Builds an analyzer that holds a BICS client and a query view for an OLAP connection, then turns
 * that view's visible axes into a QuerySpec. Each result object identifier in the spec names a
 * characteristic, hierarchy, presentation, attribute property or measure. The first factory
 * applies the connection language and delegates to the third. The second overrides catalog and
 * cube and loads the fully configured working view with no state. The third forces the BICS
 * network layer when navigation state XML is given and loads the view from that XML.
 * extractQuerySpec stores the state as the spec's custom script, and it may move the key figure
 * structure from the free axis to the columns and replace that script, which changes the held
 * query view.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

public final class QueryViewAnalyzer {

    private final OlapConnection olapConnection;
    /**
     * The navigation state XML the view was loaded from; it is null when built from catalog and
     * cube or when no state was passed, and it becomes the spec's custom script.
     */
    private final String state;
    private final IOlapClient olapClient;
    private final IQueryView queryView;

    private QueryViewAnalyzer(OlapConnection olapConnection, String state, IOlapClient olapClient, IQueryView queryView) {
        this.olapConnection = olapConnection;
        this.state = state;
        this.olapClient = olapClient;
        this.queryView = queryView;
    }

    public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection, String navigationState, ManagedSession managedSession, String dataProviderIdentifier) throws OlapException {
        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // The language is applied to the connection before the delegate creates the client, so the
        // client is built on the updated connection.
        OlapConnectionFinder.applyConnectionLanguage(olapConnection, connectionSolver.getPVL());
        return createQueryViewAnalyzer(olapConnection, navigationState, managedSession, dataProviderIdentifier);
    }

    public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection, String catalog, String cube, ManagedSession managedSession, String dataProviderIdentifier) throws OlapException {

        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // The connection is modified in place with catalog, cube and language before the client is
        // created from it.
        OlapConnectionFinder.overrideOlapConnection(olapConnection, catalog, cube, connectionSolver.getPVL());
        BICSClient bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);
        IQueryView queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
        // With a null state, extractQuerySpec never moves key figures from the free axis, because
        // the custom script it checks is null.
        return new QueryViewAnalyzer(olapConnection, null, bicsClient, queryView);
    }

    public static QueryViewAnalyzer createQueryViewAnalyzer(OlapConnection olapConnection, String navigationState, ManagedSession managedSession, String dataProviderIdentifier) throws OlapException {

        // The layer is forced only when a state is supplied, and before the client is created, so
        // the client uses the rewritten connection.
        if (navigationState != null) {
            forceBicsNetworkLayer(olapConnection);
        }

        BICSClient bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);

        IQueryView queryView;
        if (navigationState != null) {
            queryView = bicsClient.loadWorkingViewFromXML(navigationState);
        } else {
            queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
        }

        return new QueryViewAnalyzer(olapConnection, navigationState, bicsClient, queryView);
    }

    /**
     * @return the olapConnection
     */
    public OlapConnection getOlapConnection() {
        return olapConnection;
    }

    /**
     * @return the olapClient
     */
    public IOlapClient getOlapClient() {
        return olapClient;
    }

    /**
     * @return the queryView
     */
    public IQueryView getQueryView() {
        return queryView;
    }

    private static void forceBicsNetworkLayer(OlapConnection olapConnection) throws OlapException {
        // The connection string is parsed into a specification, its layer is set, and both the
        // string and the layer name are written back so the connection stays consistent.
        ConnectionSpecification mdsConnectionSpecification = ConnectionManager.createConnectionSpecification(olapConnection.getConnectionString());
        mdsConnectionSpecification.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);

        olapConnection.setConnectionString(mdsConnectionSpecification.getConnectionString());
        olapConnection.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS.name());
    }

    public QuerySpec extractQuerySpec() {
        // Create the needed query spec objects, set the Bics state used.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        querySpec.setCustomScript(state);
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        // The result objects below are appended to the list returned by this BOQuery, so without
        // one there is nowhere to put them.
        if (boQuery == null) {
            throw new WorkspaceException(Messages.BICS_NO_QUERY_GENERATED);
        }
        List<ResultObject> resultObjects = boQuery.getResultObjects();

        // Check whether the query view contains keyfigures in the rows axis. If so,
        // the columns axis is considered before the rows axis.
        boolean needsSwapping = false;
        // The scan stops at the first structure on the rows that contains key figures.
        for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
            if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                needsSwapping = true;
                break;
            }
        }

        // This order fixes the order of the result objects. For example, rows [A, KF] and columns
        // [B] set needsSwapping and give B, A, KF.
        List<ICharacteristic> visibleCharacteristics = new ArrayList<ICharacteristic>();
        if (needsSwapping) {
            visibleCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
            visibleCharacteristics.addAll(queryView.getRowsAxis().getCharacteristics());
        } else {
            visibleCharacteristics.addAll(queryView.getRowsAxis().getCharacteristics());
            visibleCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
        }

        // Add the visible characteristics and measures to the result objects.
        IStructure keyFigures = null;
        for (ICharacteristic characteristic : visibleCharacteristics) {
            // Only characteristics other than key-figure structures produce identifiers; a
            // key-figure structure is remembered instead, and if there are several, the last one
            // wins.
            if (!characteristic.isStructure() || !((IStructure) characteristic).containsKeyfigures()) {
                String attributeId = normalize(BICSNameBuilder.buildAttributeIdentifierFromCharacteristicName(characteristic.getName()));
                // An assigned hierarchy replaces the attribute identifier in the result, but
                // attributeId is still the base for the presentation and property identifiers
                // below.
                if (characteristic.isHierarchyAssigned()) {
                    String hierarchyId = normalize(BICSNameBuilder.buildHierarchyIdentifierFromCharacteristicName(characteristic.getName()));
                    resultObjects.add(ResultObjectFactory.createResultObject(hierarchyId));
                } else {
                    resultObjects.add(ResultObjectFactory.createResultObject(attributeId));
                }
                //check characteristic presentations
                for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
                    int prefix = BICSHelpers.presentationToIndex(presentation);
                    // Only presentations with a positive index add an extra result object; an
                    // index of 0 or less adds nothing.
                    if (prefix > 0) {
                        String presentationId = normalize(BICSNameBuilder.buildAttributePresentationIdentifier(attributeId, prefix, characteristic.getName()));
                        resultObjects.add(ResultObjectFactory.createResultObject(presentationId));
                    }
                }
                //check attributes presentations
                for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
                    for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
                        int prefix = BICSHelpers.presentationToIndex(presentation);
                        if (prefix > 0) {
                            String propertyId = normalize(BICSNameBuilder.buildAttributePropertyIdentifier(attributeId, prefix, attribute.getName()));
                            resultObjects.add(ResultObjectFactory.createResultObject(propertyId));
                        }
                    }
                }
            } else {
                keyFigures = (IStructure) characteristic;
            }
        }

        // When there are no keyfigures displayed on any axis, move the key figure
        // structure from the free axis to the columns axis and update the Bics state.
        if ((querySpec.getCustomScript() != null) && (keyFigures == null)) {
            IRestrictedModifiableList<IQvCharacteristic> freeAxisCharacteristics = queryView.getFreeAxis().getCharacteristics();
            for (IQvCharacteristic characteristic : freeAxisCharacteristics) {
                if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                    keyFigures = (IStructure) characteristic;

                    freeAxisCharacteristics.remove(characteristic);
                    queryView.getColumnsAxis().getCharacteristics().add(characteristic);
                    querySpec.setCustomScript(queryView.getStateXml(1L));

                    break;
                }
            }
        }

        // If there is a selected structure/key figure, we need to add it to the
        // list too.
        if (keyFigures != null) {
            // Each selected measure adds two result objects in order: the measure identifier, then
            // the formatted-value identifier built from it.
            List<String> selectedMeasures = BICSHelpers.getSelectedMeasureNames(keyFigures);
            for (String id : selectedMeasures) {
                String measureId = normalize(NameBuilder.buildMeasureIdentifier(id));
                resultObjects.add(ResultObjectFactory.createResultObject(measureId));
                String formattedValueId = BICSNameBuilder.buildFormattedValueIdentifier(measureId);
                resultObjects.add(ResultObjectFactory.createResultObject(formattedValueId));
            }
        }

        return querySpec;
    }

    /**
     * Returns the identifier unchanged.
     */
    private final String normalize(String identifier) {
        return identifier;
    }

}
