package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapperForPQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * BICSQueryViewWrapper factory.
 * 
 * Contains methods to create {@link BICSQueryViewWrapper} instances.
 */
public final class BICSQueryViewWrapperFactory {

    /**
     * Creates a BICSQueryViewWrapper instance in the initial state.
     * 
     * @param bicsClient
     *            Underlying {@link BICSClientImpl} obtaining the {@link BICSQueryViewWrapper}
     * @param cube
     *            A {@link ICube} identifying the Underlying object meta-data component
     * @param queryView
     *            A {@link IQueryView} identifying the Underlying object component
     * @return the new wrapper
     * @throws BICSException
     */
    public static BICSQueryViewWrapper create(BICSClientImpl bicsClient, ICube cube, IQueryView queryView) throws BICSException {
        // The wrapper starts in the INITIAL state, so later steps have to configure it before it
        // is fully usable.
        return new BICSQueryViewWrapperImpl(bicsClient, cube, queryView, QueryViewState.INITIAL);
    }

    /**
     * Creates fully configured BICSQueryViewWrapper instance.
     * 
     * @param bicsClient
     *            Underlying {@link BICSClientImpl} obtaining the {@link BICSQueryViewWrapper}
     * @param cube
     *            A {@link ICube} identifying the Underlying object meta-data component
     * @param queryView
     *            A {@link IQueryView} identifying the Underlying object component
     * @return the new wrapper
     * @throws BICSException
     */
    public static BICSQueryViewWrapper createFullyConfigured(BICSClientImpl bicsClient, ICube cube, IQueryView queryView) throws BICSException {
        // Takes the same arguments as create, but the wrapper starts as FULLY_CONFIGURED, so the
        // initial configuration steps are not expected.
        return new BICSQueryViewWrapperImpl(bicsClient, cube, queryView, QueryViewState.FULLY_CONFIGURED);
    }

    /**
     * Creates fully configured BICSQueryViewWrapper instance with a queryViewDefinitionXML.
     * 
     * @param bicsClient
     *            Underlying {@link BICSClientImpl} obtaining the {@link BICSQueryViewWrapper}
     * @param cube
     *            A {@link ICube} identifying the Underlying object meta-data component
     * @param queryView
     *            A {@link IQueryView} identifying the Underlying object component
     * @param queryViewDefinitionXML
     *            The definition in XML
     * @return the new wrapper
     * @throws BICSException
     */
    public static BICSQueryViewWrapper createFullyConfigured(BICSClientImpl bicsClient, ICube cube, IQueryView queryView, String queryViewDefinitionXML)
            throws BICSException {
        // Also FULLY_CONFIGURED; the XML definition is handed to the wrapper along with the
        // existing query view.
        return new BICSQueryViewWrapperImpl(bicsClient, cube, queryView, QueryViewState.FULLY_CONFIGURED, queryViewDefinitionXML);
    }

    /**
     * Create an instance BICSQueryViewWrapperForPQuery from XML definition of query view.
     * 
     * @param bicsClient
     *            Underlying {@link BICSClientImpl} obtaining the {@link BICSQueryViewWrapperForPQuery}
     * @param cube
     *            A {@link ICube} identifying the Underlying object meta-data component
     * @param queryView
     *            A {@link IQueryView} identifying the Underlying object component
     * @param queryViewDefinitionXML
     *            The definition in XML
     * @return the new wrapper, partially configured
     * @throws BICSException
     */
    public static BICSQueryViewWrapperForPQuery createFromXML(BICSClientImpl bicsClient, ICube cube, IQueryView queryView, String queryViewDefinitionXML)
            throws BICSException {
        // This is the only factory method that returns the PQuery variant. It starts
        // PARTIALLY_CONFIGURED even though an XML definition is supplied.
        return new BICSQueryViewWrapperForPQueryImpl(bicsClient, cube, queryView, QueryViewState.PARTIALLY_CONFIGURED, queryViewDefinitionXML);
    }

    /**
     * Static factory only; it is never instantiated.
     */
    private BICSQueryViewWrapperFactory() {
    }
}
