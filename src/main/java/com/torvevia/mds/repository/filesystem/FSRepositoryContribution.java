/*
 * Registers, through one shared instance, an XML plugin definition that declares
 * FSRepositoryService as the managed service implementing RepositoryService for the mdsfs scheme.
 * Calling register adds that definition to SessionContribution.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

/**
 * Contributes the repository service of the mdsfs scheme.
 */
public class FSRepositoryContribution implements PlatformContribution
{
    /**
     * Built once when the class loads. The class names are inserted with getName, so the
     * definition follows renames. The appended parts carry no line breaks, so the XML is a single
     * line.
     */
    private static final String XML_CONTRIBUTION = new StringBuilder()
            .append("<plugin>")
            .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
            .append("    <managedService")
            .append("          description=\"file system repository service\"")
            .append("          serviceClass=\"").append(FSRepositoryService.class.getName()).append("\"")
            .append("          name=\"FSRepositoryService\"")
            .append("          scheme=\"mdsfs\"")
            .append("          type=\"").append(RepositoryService.class.getName()).append("\">")
            .append("    </managedService>")
            .append("  </extension>")
            .append("</plugin>")
            .toString();

    private static final FSRepositoryContribution SINGLETON = new FSRepositoryContribution();

    private FSRepositoryContribution()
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
