// Stand-in for the BW client library (BICS) (outside library): IApplicationBase, only the members this code calls.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceService;

public interface IApplicationBase {

    IOsConsumerGateway createService(IOsConsumerGatewayDescription description, IApplicationBase owner);
    IQueryView createService(IQvServiceDescription description, IApplicationBase owner);
    void destroy();
    IConnectionPool getConnectionPool();
    IServiceCreationError getLastServiceCreationError();
    ILocalization getLocalizationService();
    IMessageManager getMessageManager();
    IApplicationProperties getProperties();
    IQvServiceDescription getServiceDescription();
    ISessionAnchor getSessionAnchor();
    IApplicationSettings getSettings();
    IStatisticManagerBase getStatisticManager();
    void releaseService(IDesignTimeService service, IApplicationBase owner);
    void releaseService(IOsConsumerGateway service, IApplicationBase owner);
    void releaseService(IViewPersistenceService service, IApplicationBase owner);
    IFormatter getFormatter(ValueType valueType);
}
