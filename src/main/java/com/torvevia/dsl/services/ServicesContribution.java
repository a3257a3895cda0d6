/*
 * Supplies a fixed XML plugin definition that extends the framework's managedService point with
 * twelve declarations, and registers it through SessionContribution so that the framework's own
 * points are declared first. Each declaration carries the implementation class, the service name
 * and type, a scheme, and for some a connection mode. Declarations with scheme "*" apply to every
 * scheme. The repository declarations apply only to the cms scheme: one has no mode, and five are
 * each bound to a single connection mode.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * Platform contribution declaring the managed services of this layer that
 * {@link JavaDPContribution} does not declare. On the central management server the repository
 * service of the full Java connection mode works through the platform SDK; the other connection
 * modes go through the repository proxy. The classes are named as text, so a service whose
 * implementation is not in the build is reported as not found when it is looked up.
 */
public final class ServicesContribution implements PlatformContribution {

    /**
     * In SessionContribution.findElement, scheme "*" and a missing connectionMode match anything,
     * an exact scheme counts 2 and an exact mode counts 1. Ranked that way, a lookup of the
     * RepositoryService type for scheme cms and mode HTTP_MODE scores 3 on the Http entry and 2 on
     * the cms entry without a mode, while the other mode-bound entries fail, so the Http entry
     * wins. Any mode without an entry of its own, "*" included, falls back to the entry without a
     * mode. The "$" in class names is the binary name of a nested class, the form Class.forName
     * loads.
     */
    private static final String XML_CONTRIBUTION = "<plugin>" +
            "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
            "    <managedService" +
            "          description=\"universe service default implementation\"" +
            "          serviceClass=\"com.torvevia.dsl.services.universe.impl.UniverseServiceImpl\"" +
            "          name=\"com.torvevia.dsl.services.universe.UniverseService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.torvevia.dsl.services.universe.UniverseService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"query security service default implementation\"" +
            "          serviceClass=\"com.torvevia.dsl.services.security.impl.QuerySecurityServiceImpl\"" +
            "          name=\"com.sap.sl.security.service.QuerySecurityService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.sap.sl.security.service.QuerySecurityService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"regular OLAP browsing service default implementation\"" +
            "          serviceClass=\"com.torvevia.dsl.services.olap.regular.impl.RegularOlapBrowsingServiceImpl\"" +
            "          name=\"com.sap.sl.olap.regular.service.RegularOlapBrowsingService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.sap.sl.olap.regular.service.RegularOlapBrowsingService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"SAP BW browsing service default implementation\"" +
            "          serviceClass=\"com.torvevia.dsl.services.olap.sapbw.impl.SapBwBrowsingServiceImpl\"" +
            "          name=\"com.sap.sl.olap.sapbw.service.SapBwBrowsingService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.sap.sl.olap.sapbw.service.SapBwBrowsingService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service of the central management server\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.cesdk.RepositoryServiceImpl\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService\"" +
            "          scheme=\"cms\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"data source service default implementation\"" +
            "          serviceClass=\"com.torvevia.dsl.services.datasource.impl.DataSourceServiceImpl\"" +
            "          name=\"com.sap.sl.datasource.service.DataSourceService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.sap.sl.datasource.service.DataSourceService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"PQuery data provider service default implementation\"" +
            "          serviceClass=\"com.sap.sl.edp.dataprovider.bics.PQueryDataProviderServiceImpl\"" +
            "          name=\"com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService\"" +
            "          scheme=\"*\"" +
            "          type=\"com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service through the repository proxy\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.repoaccess.AbstractRepositoryService$Http\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService.Http\"" +
            "          scheme=\"cms\"" +
            "          connectionMode=\"HTTP_MODE\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service through the repository proxy\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.repoaccess.AbstractRepositoryService$InprocServer\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService.InprocServer\"" +
            "          scheme=\"cms\"" +
            "          connectionMode=\"INPROC_SERVER_MODE\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service through the repository proxy\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.repoaccess.AbstractRepositoryService$InprocClient\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService.InprocClient\"" +
            "          scheme=\"cms\"" +
            "          connectionMode=\"INPROC_CLIENT_MODE\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service through the repository proxy\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.repoaccess.AbstractRepositoryService$Offline\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService.Offline\"" +
            "          scheme=\"cms\"" +
            "          connectionMode=\"OFFLINE_MODE\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"repository service through the repository proxy\"" +
            "          serviceClass=\"com.torvevia.dsl.services.repository.repoaccess.AbstractRepositoryService$Workgroup\"" +
            "          name=\"com.sap.sl.repository.service.RepositoryService.Workgroup\"" +
            "          scheme=\"cms\"" +
            "          connectionMode=\"WORKGROUP_MODE\"" +
            "          type=\"com.sap.sl.repository.service.RepositoryService\">" +
            "    </managedService>" +
            "  </extension>" +
            "</plugin>";

    /**
     * This is the only instance, since the constructor is private; register always passes this
     * same object.
     */
    private static final ServicesContribution SINGLETON = new ServicesContribution();

    private ServicesContribution() {
    }

    /**
     * The text is built once at class initialization and returned unchanged on every call.
     */
    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    public static void register() {
        // SessionContribution.addContribution registers the framework contribution before this
        // one, so the managedService point that this text extends is declared before its
        // extensions are added.
        SessionContribution.addContribution(SINGLETON);
    }
}
