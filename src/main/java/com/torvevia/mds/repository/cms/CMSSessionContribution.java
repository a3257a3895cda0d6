/*
 * Builds, once at class load, an XML plugin descriptor that ties the "cms" URI scheme to session
 * and repository classes, and returns it from getContributionDefinition. The descriptor has three
 * groups of extensions. One managedService entry names a repository service factory for the
 * full-Java mode. Six managedSessionProvider entries map each connection mode constant to a
 * session manager class. Five managedService entries map the other modes to repo-proxy repository
 * service classes. register() passes the single private instance to SessionContribution, which is
 * how the shown code hands the descriptor to the framework.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService;

/**
 * The binded SessionContribution class
 */

public class CMSSessionContribution implements PlatformContribution
{
    /**
     * The cms URI scheme string
     */
    public static final String URI_SCHEME                       = "cms";

    /**
     * HTTP connection mode string constant
     */
    public static final String HTTP_MODE                        = "HTTP_MODE";

    /**
     * Inproc.server connection mode string constant
     */
    public static final String INPROC_SERVER_MODE               = "INPROC_SERVER_MODE";

    /**
     * Inproc.client connection mode string constant
     */
    public static final String INPROC_CLIENT_MODE               = "INPROC_CLIENT_MODE";

    /**
     * Offline connection mode string constant
     */
    public static final String OFFLINE_MODE                     = "OFFLINE_MODE";

    /**
     * RepoProxy application name string constant
     */
    public static final String REPO_PROXY_APPLICATION_NAME = "WebIntelligence";

    /**
     * Workgroup connection mode string constant
     */
    public static final String WORKGROUP_MODE                   = "WORKGROUP_MODE";

    /**
     * Full Java connection mode string constant
     */
    public static final String FULLJAVA_MODE                    = "*";

    /**
     * Complete descriptor text, assigned exactly once by the static block below, so every call to
     * getContributionDefinition returns the same string without rebuilding it.
     */
    private static final String XML_CONTRIBUTION;

    static
    {
        // Fragments are appended with no line breaks, so the result is one long line. The leading
        // spaces inside attribute fragments such as "          description=" are what separate
        // each attribute from the tag name or the previous attribute. Removing them would fuse
        // names, for example producing managedServicedescription.
        StringBuilder builder = new StringBuilder();
        builder.append("<plugin>");

        // The only entry that uses factoryClass rather than serviceClass. It is bound to
        // FULLJAVA_MODE ("*"), and the repo-proxy service entries further down cover the five
        // other modes.
        builder.append("  <extension point=\"com.torvevia.dsl.framework.managedService\">");
        builder.append("    <managedService");
        builder.append("          description=\"CMS repository\"");
        // Class names come from class literals rather than string literals, so a rename or package
        // move changes the descriptor with the code instead of leaving a stale name.
        builder.append("          factoryClass=\"").append(CMSRepositoryServiceFactory.class.getName()).append("\"");
        builder.append("          name=\"CMSBasedRepository\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(FULLJAVA_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        // One session provider per connection mode follows, all under the same scheme. This first
        // one maps the full-Java mode to the outer CMSSessionManager class itself.
        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        builder.append(CMSSessionManager.class.getName());
        // The trailing space after the closing quote of the scheme value is what separates it from
        // the connectionMode attribute appended next. The element is self-closing, unlike the
        // managedService entries.
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(FULLJAVA_MODE).append("\"/>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        // For a nested class, getName returns the binary name with a dollar sign, so the attribute
        // reads CMSSessionManager$CMSHttpSessionManager in the package
        // com.torvevia.mds.repository.cms, not a dotted source name.
        builder.append(CMSSessionManager.CMSHttpSessionManager.class.getName());
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(HTTP_MODE).append("\"/>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        builder.append(CMSSessionManager.CMSInprocServerSessionManager.class.getName());
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(INPROC_SERVER_MODE).append("\"/>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        builder.append(CMSSessionManager.CMSInprocClientSessionManager.class.getName());
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(INPROC_CLIENT_MODE).append("\"/>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        builder.append(CMSSessionManager.CMSOfflineSessionManager.class.getName());
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(OFFLINE_MODE).append("\"/>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedSessionProvider").append("\">");
        builder.append("    <managedSessionProvider class=\"");
        builder.append(CMSSessionManager.CMSWorkgroupSessionManager.class.getName());
        builder.append("\" scheme=\"").append(URI_SCHEME).append("\" ");
        builder.append("connectionMode=\"").append(WORKGROUP_MODE).append("\"/>");
        builder.append("  </extension>");

        // Repo-proxy repository services start here. Each names a nested
        // RepoProxyRepositoryService class through serviceClass and is bound to one mode: HTTP,
        // workgroup, offline, inproc client, then inproc server.
        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">");
        builder.append("    <managedService");
        builder.append("          description=\"Http Repository Service for RepoProxy deployment\"");
        builder.append("          name=\"Http RepoProxy Repository Service\"");
        // Resolves to the binary name RepoProxyRepositoryService$Http, following the same
        // dollar-sign rule as the nested session manager classes above.
        builder.append("          serviceClass=\"").append(RepoProxyRepositoryService.Http.class.getName()).append("\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(HTTP_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">");
        builder.append("    <managedService");
        builder.append("          description=\"Workgroup Repository Service for RepoProxy deployment\"");
        builder.append("          name=\"Workgroup RepoProxy Repository Service\"");
        builder.append("          serviceClass=\"").append(RepoProxyRepositoryService.Workgroup.class.getName()).append("\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(WORKGROUP_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">");
        builder.append("    <managedService");
        builder.append("          description=\"Offline Repository Service for RepoProxy deployment\"");
        builder.append("          name=\"Offline RepoProxy Repository Service\"");
        builder.append("          serviceClass=\"").append(RepoProxyRepositoryService.Offline.class.getName()).append("\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(OFFLINE_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">");
        builder.append("    <managedService");
        builder.append("          description=\"Inproc Client Repository Service for RepoProxy deployment\"");
        builder.append("          name=\"Inproc Client RepoProxy Repository Service\"");
        builder.append("          serviceClass=\"").append(RepoProxyRepositoryService.InprocClient.class.getName()).append("\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(INPROC_CLIENT_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        builder.append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">");
        builder.append("    <managedService");
        builder.append("          description=\"Inproc Repository Service for RepoProxy deployment\"");
        builder.append("          name=\"Inproc Server RepoProxy Repository Service\"");
        builder.append("          serviceClass=\"").append(RepoProxyRepositoryService.InprocServer.class.getName()).append("\"");
        builder.append("          scheme=\"").append(URI_SCHEME).append("\"");
        builder.append("          connectionMode=\"").append(INPROC_SERVER_MODE).append("\"");
        builder.append("          type=\"").append(RepositoryService.class.getName()).append("\">");
        builder.append("    </managedService>");
        builder.append("  </extension>");

        builder.append("</plugin>");
        // The root element is closed just before this assignment, so the stored text is a complete
        // plugin element holding all twelve extensions.
        XML_CONTRIBUTION = builder.toString();
    }

    @Override
    public String getContributionDefinition()
    {
        return XML_CONTRIBUTION;
    }

    /**
     * Private, so the SINGLETON field below is the only instance this class creates.
     */
    private CMSSessionContribution()
    {
        // do nothing
    }

    /**
     * Static initializers run in textual order, so the descriptor block above has already finished
     * when this instance is built. The constructor reads nothing either way.
     */
    private static final CMSSessionContribution SINGLETON = new CMSSessionContribution();

    /**
     * Registers CMS contributions.
     */
    public static void register()
    {
        // Every call passes the same instance. Until some code calls this method, the shown code
        // gives the descriptor to no one.
        SessionContribution.addContribution(SINGLETON);
    }
}
