// Stand-in for the BW client library (BICS) (outside library): the BICS application. It creates in-memory
// services over the in-memory BW server (InMemoryBwServer): a query view over what the code sets on it (or over a
// state XML it was given, or the definition that the server holds), an object-services gateway, and a connection
// pool over the connector landscape and the JCo destinations. There is no real BW server: nothing is read from one.
package com.sap.ip.bi.base.application.impl;

import com.sap.bip.jco.JCoManager;
import com.sap.conn.jco.JCoDestination;
import com.sap.ip.bi.base.application.ApplicationProperties;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationProperties;
import com.sap.ip.bi.base.application.IApplicationSettings;
import com.sap.ip.bi.base.application.IMessageManager;
import com.sap.ip.bi.base.application.base.IPropertyName;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.message.ILongText;
import com.sap.ip.bi.base.application.message.IMessage;
import com.sap.ip.bi.base.application.message.Level;
import com.sap.ip.bi.base.application.message.MessageEnumeration;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.application.statistic.StatisticEventType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.QvServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.bics.objectservices.consumer.impl.OsConsumerGateway;
import com.sap.ip.bi.bics.persistence.views.IViewPersistenceService;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class Application implements IApplication {

    private final ApplicationServiceDescription serviceDescription;
    private final List<Object> services = new ArrayList<>();
    private final List<IMessage> messages = new ArrayList<>();
    private IServiceCreationError lastServiceCreationError;
    private String statisticSystemAlias;

    public Application(ApplicationServiceDescription serviceDescription) { this.serviceDescription = serviceDescription; }

    /** A query view: over the state XML of the description if it has one, else over the query or InfoProvider it names */
    public IQueryView createService(IQvServiceDescription description, IApplicationBase owner) {
        lastServiceCreationError = null;
        QvServiceDescription qvDescription = (QvServiceDescription) description;
        try {
            QueryView view = QueryView.create(this, qvDescription);
            services.add(view);
            return view;
        } catch (RuntimeException e) {
            lastServiceCreationError = creationError(e);
            return null;
        }
    }

    public IOsConsumerGateway createService(IOsConsumerGatewayDescription description, IApplicationBase owner) {
        OsConsumerGateway gateway = new OsConsumerGateway();
        services.add(gateway);
        return gateway;
    }

    public void releaseService(IQueryView service, IApplication owner) { services.remove(service); }
    public void releaseService(IDesignTimeService service, IApplicationBase owner) { services.remove(service); }
    public void releaseService(IOsConsumerGateway service, IApplicationBase owner) { services.remove(service); }
    public void releaseService(IViewPersistenceService service, IApplicationBase owner) { services.remove(service); }
    public void destroy() { services.clear(); }

    public IServiceCreationError getLastServiceCreationError() { return lastServiceCreationError; }
    public IQvServiceDescription getServiceDescription() { return serviceDescription; }
    public ISessionAnchor getSessionAnchor() { return serviceDescription.getSessionAnchor(); }
    public String getStatisticSystemAlias() { return statisticSystemAlias; }

    private static IServiceCreationError creationError(RuntimeException e) {
        return new IServiceCreationError() {
            public Throwable getConnectionException() { return e; }
            public String getText() { return e.getMessage(); }
        };
    }

    public IConnectionPool getConnectionPool() {
        return new IConnectionPool() {
            public IConnectionContainer getConnection(String alias, boolean create) {
                ISystemDescription system = getSystemDescription(alias);
                if (system == null) throw new BIBaseRuntimeException("No system with the alias " + alias + " in the connector landscape");
                JCoDestination destination = JCoManager.getDestination(alias);
                return new IConnectionContainer() {
                    public JCoDestination getConnection() { return destination; }
                    public ISystemDescription getSystemDescription() { return system; }
                };
            }
            public ISystemDescription getSystemDescription(String alias) {
                Properties parameters = serviceDescription.getConnectorLandscape() instanceof StandaloneConnectorLandscape
                    ? ((StandaloneConnectorLandscape) serviceDescription.getConnectorLandscape()).getSystem(alias) : null;
                return parameters == null ? null : () -> parameters;
            }
            public void clearVirtualSystem(String alias) {
                if (serviceDescription.getConnectorLandscape() instanceof StandaloneConnectorLandscape)
                    ((StandaloneConnectorLandscape) serviceDescription.getConnectorLandscape()).setSystem(alias, null);
            }
        };
    }

    /** The application's properties are the extra properties set on its description */
    public IApplicationProperties getProperties() {
        return new IApplicationProperties() {
            public String getStringValue(ApplicationProperties name) { return serviceDescription.getPropertiesExt().get(name.name()); }
            public String getStringValue(IPropertyName name, String defaultValue) {
                return serviceDescription.getPropertiesExt().getOrDefault(name.getName(), defaultValue);
            }
        };
    }

    public IApplicationSettings getSettings() { return serviceDescription::getLocale; }

    private Locale locale() { return serviceDescription.getLocale() == null ? Locale.getDefault() : serviceDescription.getLocale(); }

    /** The messages that the application's services post (no BW server sends any) until they are processed */
    public IMessageManager getMessageManager() {
        return new IMessageManager() {
            public MessageEnumeration getMessages() { return new MessageEnumeration(messages); }
            public void allMessagesProcessed() { messages.clear(); }
        };
    }

    public void addMessage(Level level, String text) {
        messages.add(new IMessage() {
            public Level getLevel() { return level; }
            public ILongText getLongText() { return locale -> text; }
        });
    }

    public ILocalization getLocalizationService() {
        return (textClass, key, arguments) -> new MessageFormat(String.valueOf(key), locale()).format(arguments == null ? new Object[0] : arguments);
    }

    /** Dates and numbers in the application's locale (java.text) */
    public IFormatter getFormatter(ValueType valueType) {
        DateFormat dateFormat = valueType == ValueType.DATE_TIME
            ? DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale()) : DateFormat.getDateInstance(DateFormat.SHORT, locale());
        NumberFormat numberFormat = NumberFormat.getInstance(locale());
        return new IFormatter() {
            public String formatObject(Date date) { return dateFormat.format(date); }
            public String formatObject(Number number) { return numberFormat.format(number); }
            public Date parseObject(String text) throws ParseException {
                try {
                    return dateFormat.parse(text);
                } catch (java.text.ParseException e) {
                    throw new ParseException(e.getMessage(), e);
                }
            }
        };
    }

    /** Events are kept with their type and start time until they end */
    public IStatisticManagerBase getStatisticManager() {
        return new IStatisticManagerBase() {
            public IStatisticEvent startEvent(StatisticEventType type) { return new StatisticEvent(type); }
            public void endEvent(IStatisticEvent event) { ((StatisticEvent) event).end = System.currentTimeMillis(); }
            public void stepClose() { }
            public Object setSystemAlias(String alias) { statisticSystemAlias = alias; return null; }
        };
    }

    static final class StatisticEvent implements IStatisticEvent {
        final StatisticEventType type;
        final long start = System.currentTimeMillis();
        long end;

        StatisticEvent(StatisticEventType type) { this.type = type; }
    }
}
