package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;

import java.util.Properties;

/**
 * defines the interface to the main application (which is not really an application but an entry point needed if you use the BICS APIs).
 *
 */
public interface BICSApplicationContext
{
    /**
     * gets the (real) BICS application object see {@link IApplicationBase}.
     * @return the BICS application
     */
    IApplicationBase getBICSApplication();

    /**
     * @return true if you can instantiate the design time services. The design time services are used by bex (and the modeler).
     */
    boolean canUseDesignTimeServices();

    /**
     * gets the design time service.
     * 
     * @return the design time service, or null if not available. (see {@link IDesignTimeService}
     */
    IDesignTimeService getOrCreateDesignTimeService();

    /**
     * releases the design time service. To be call when no more calls to the design time service is expected.
     */
    void releaseDesignTimeService();


    /**
     * @return the result limit to be used for bics operations.
     */
    String getResultSetLimit();

    
    /**
     * book mark the queryView in bics session in case of HNV and/or Hierarchy assignment request
     */
    void bookmarkQueryView(IQueryView iqv);

    /**
     * @return return local copy of enum BackendType
     */
    BackendType getBackendType();

    /**
     * @return true if connected to the backend
     */
    boolean isConnected();

    /**
     * disconnects from the backend
     */
    void disconnect();
    
    /**
     * checks the connection and throws an exception if it is not ok.
     * 
     * @throws OlapException
     */
    void checkConnection() throws OlapException;

    /**
     * the connection information.
     * 
     * @return the connection infos.
     */
    Properties getConnectionInformation();
    
    
    /**
     * @return system ID
     */
    String getSystemID();

    /**
     * @return local BICS Systemnode
     */
    IOsConsumerNodeSystem getSystemNode();

    /**
     * gets the session anchor to hold folders and elements.
     * 
     * @return the session anchor.
     */
    ISessionAnchor getSessionAnchor();

    /**
     * @return the alias of the connected system
     */
    String getSystemAliasName();

    /**
     * @return the statistic manager
     */
    IStatisticManagerBase getStatisticManager();
    
    /**
     * Returned next to getStatisticManager. The sink and the BICS statistic manager are separate
     * accessors.
     */
    StatisticSink getStatisticSink();

    /**
     * gets the message sink.
     * 
     * @return the message sink.
     */
    MessageSink getMessageSink();

    /**
     * Declared public explicitly. Interface methods are public anyway, so this changes nothing.
     */
    public String getUserDateFormat();
    
    /**
     * The backend we are connected
     */
    public enum BackendType
    {
        /**
         * Adding or reordering constants changes ordinal values, which matters to any code that
         * switches on or stores them. The getBackendType result is one of these three.
         */
        BW, SSAS, INA
    }
}
