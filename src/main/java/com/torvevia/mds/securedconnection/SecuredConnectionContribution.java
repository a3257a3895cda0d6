/*
 * Builds, once at class load, an XML plugin definition that registers one managed service per
 * connection mode and connection kind, and hands it to the session framework through a single
 * instance. The static block writes two CMS services for the full Java mode, then a relational and
 * an OLAP repository-proxy service for each of five other modes, twelve extensions in all.
 * register must be called for the definition to reach SessionContribution;
 * getContributionDefinition only returns the prebuilt string.
 */
package com.torvevia.mds.securedconnection;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.cms.CMSSessionContribution;
import com.torvevia.mds.securedconnection.cms.services.olap.OlapCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.relational.RelationalCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.olap.AbstractOlapRepoProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.relational.AbstractRelationalRepoProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

/**
 * Contributes the secured connection services of the cms scheme: the CMS implementations for
 * the full Java mode and the read-only repository-proxy ones for the other connection modes.
 */
public class SecuredConnectionContribution implements PlatformContribution
{
    private static final String XML_CONTRIBUTION;

    static
    {
        StringBuilder builder = new StringBuilder("<plugin>");
        service(builder, RelationalCmsSecuredConnectionService.class, RelationalSecuredConnectionService.class,
                CMSSessionContribution.FULLJAVA_MODE);
        service(builder, OlapCmsSecuredConnectionService.class, OlapSecuredConnectionService.class,
                CMSSessionContribution.FULLJAVA_MODE);
        // Each row holds the relational and then the OLAP service class for one mode, and row i
        // belongs to modeNames[i], so both arrays must keep the same order and length; a missing
        // name would throw ArrayIndexOutOfBoundsException in the loop.
        Class<?>[][] modes = {
            { AbstractRelationalRepoProxySecuredConnectionService.Http.class, AbstractOlapRepoProxySecuredConnectionService.Http.class },
            { AbstractRelationalRepoProxySecuredConnectionService.Workgroup.class, AbstractOlapRepoProxySecuredConnectionService.Workgroup.class },
            { AbstractRelationalRepoProxySecuredConnectionService.Offline.class, AbstractOlapRepoProxySecuredConnectionService.Offline.class },
            { AbstractRelationalRepoProxySecuredConnectionService.InprocClient.class, AbstractOlapRepoProxySecuredConnectionService.InprocClient.class },
            { AbstractRelationalRepoProxySecuredConnectionService.InprocServer.class, AbstractOlapRepoProxySecuredConnectionService.InprocServer.class } };
        String[] modeNames = { CMSSessionContribution.HTTP_MODE, CMSSessionContribution.WORKGROUP_MODE,
            CMSSessionContribution.OFFLINE_MODE, CMSSessionContribution.INPROC_CLIENT_MODE,
            CMSSessionContribution.INPROC_SERVER_MODE };
        for (int i = 0; i < modes.length; i++)
        {
            // Column 0 is always registered under the relational service type and column 1 under
            // the OLAP one, so swapping a row's classes would bind each to the wrong interface.
            service(builder, modes[i][0], RelationalSecuredConnectionService.class, modeNames[i]);
            service(builder, modes[i][1], OlapSecuredConnectionService.class, modeNames[i]);
        }
        XML_CONTRIBUTION = builder.append("</plugin>").toString();
    }

    private static void service(StringBuilder builder, Class<?> serviceClass, Class<?> type, String connectionMode)
    {
        // Each call appends one extension element in which the service class doubles as its name,
        // and which carries CMSSessionContribution.URI_SCHEME, the given connection mode and the
        // interface type as attributes.
        builder.append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            .append("    <managedService")
            .append("          description=\"secured connection service\"")
            .append("          serviceClass=\"").append(serviceClass.getName()).append("\"")
            .append("          name=\"").append(serviceClass.getName()).append("\"")
            .append("          scheme=\"").append(CMSSessionContribution.URI_SCHEME).append("\"")
            .append("          connectionMode=\"").append(connectionMode).append("\"")
            .append("          type=\"").append(type.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>");
    }

    private static final SecuredConnectionContribution SINGLETON = new SecuredConnectionContribution();

    private SecuredConnectionContribution()
    {
    }

    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    public static void register()
    {
        SessionContribution.addContribution(SINGLETON);
    }
}
