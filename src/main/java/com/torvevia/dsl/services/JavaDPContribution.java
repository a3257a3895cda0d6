/*
 * Registers a fixed set of service implementations and list-of-values provider builders with the
 * session framework by handing it one XML plugin definition. The XML is assembled once, during
 * class initialization, and class names are inserted through Class.getName(), so renaming or
 * moving an implementation class changes the definition with it, while the name, scheme and type
 * keys stay literal. The first extension lists managed services, each pairing an implementation
 * class with a registration name, a scheme and the interface type it serves. The second maps each
 * list-of-values type key to a builder class. A single private instance carries the string:
 * register() passes it to SessionContribution, and getContributionDefinition() hands the XML back.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.impl.CompletionServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.LevelBasedHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.ParentChildHierarchyLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderBuilder;
import com.torvevia.dsl.services.lov.impl.LovServiceImpl;
import com.torvevia.dsl.services.olap.OlapAccessService;
import com.torvevia.dsl.services.olap.impl.OlapAccessServiceImpl;
import com.torvevia.dsl.services.parameter.impl.ParameterServiceImpl;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryService;
import com.torvevia.dsl.services.query.impl.QueryServiceImpl;
import com.torvevia.dsl.services.resultset.impl.ResultSetServiceImpl;
import com.torvevia.dsl.services.vts.ViewTimeSecurityService;
import com.torvevia.dsl.services.vts.impl.MemorySecurityKeyService;
import com.torvevia.dsl.services.vts.impl.ViewTimeSecurityServiceDefault;
import com.torvevia.dsl.services.workspace.impl.WorkspaceManagerServiceImpl;
import com.torvevia.dsl.services.workspace.impl.WorkspaceServiceImpl;
import com.torvevia.mds.consumption.SecurityKeyService;
import com.torvevia.mds.consumption.VTSProviderService;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.parameter.service.ParameterServiceEx;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

/**
 * Holds no per-instance state, so one shared instance is enough. Some implementations appear twice
 * in the definition under different types: QueryServiceImpl for QueryService and CubeQueryService,
 * ParameterServiceImpl for ParameterServiceEx and ParameterService, and MemorySecurityKeyService
 * for VTSProviderService with scheme "*" and for SecurityKeyService with scheme "memory". Every
 * other entry uses scheme "*". Changing one of these pairs means editing both entries.
 */
public class JavaDPContribution implements PlatformContribution {

    /**
     * Type keys for the lovProviderBuilder extension below, each paired with exactly one builder
     * class in the XML. Editing a key changes the type under which that builder is declared, so a
     * lookup that still uses the old key would no longer match it.
     */
    private static final String BUSINESS_OBJECT_LOV_PROVIDER = "businessObjectLovProvider";
    private static final String CASCADING_LOV_PROVIDER = "cascadingLovProvider";
    private static final String CONTEXTS_LOV_PROVIDER = "contextsLovProvider";
    private static final String LEVEL_BASED_HIERARCHY_LOV_PROVIDER = "levelBasedHierarchyLovProvider";
    private static final String PARENT_CHILD_HIERARCHY_LOV_PROVIDER = "parentChildHierarchyLovProvider";
    private static final String QUERY_SPEC_LOV_PROVIDER = "querySpecLovProvider";
    private static final String SQL_LOV_PROVIDER = "sqlLovProvider";
    private static final String STATIC_LOV_PROVIDER = "staticLovProvider";

    /**
     * The fragments are joined with no line breaks, so the result is a single line. The leading
     * spaces inside each fragment are what separate the attributes: "    <managedService" followed
     * by "          description=..." yields "<managedService description=...". Without those
     * spaces the tag name and the attribute run together and the XML no longer parses. Each
     * opening managedService tag ends with the quote and ">" that follow its type. The extension
     * point of the builder section is a literal concatenated between quotes, which folds to a
     * constant string.
     */
    private static final String XML_CONTRIBUTION = "<plugin>" +
            "  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
            "    <managedService" +
            "          description=\"olap access service default implementation\"" +
            "          serviceClass=\"" + OlapAccessServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.olapaccess\"" +
            "          scheme=\"*\"" +
            "          type=\"" + OlapAccessService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"data provider service default implementation\"" +
            "          serviceClass=\"" + DataProviderServiceImpl.class.getName() + "\"" +
            "          name=\"DataProviderServiceImpl\"" +
            "          scheme=\"*\"" +
            "          type=\"" + DataProviderService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"lov service default implementation\"" +
            "          serviceClass=\"" + LovServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.services.lov.LovService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + LovService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"Completion service default implementation\"" +
            "          serviceClass=\"" + CompletionServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.services.completion.CompletionService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + CompletionService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"result service default implementation\"" +
            "          serviceClass=\"" + ResultSetServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.services.resultset.ResultSetService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + ResultSetService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"workspace manager service default implementation\"" +
            "          serviceClass=\"" + WorkspaceManagerServiceImpl.class.getName() + "\"" +
            "          name=\"WorkspaceManagerServiceImpl\"" +
            "          scheme=\"*\"" +
            "          type=\"" + WorkspaceManagerService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"workspace service default implementation\"" +
            "          serviceClass=\"" + WorkspaceServiceImpl.class.getName() + "\"" +
            "          name=\"WorkspaceServiceImpl\"" +
            "          scheme=\"*\"" +
            "          type=\"" + WorkspaceService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"query service default implementation\"" +
            "          serviceClass=\"" + QueryServiceImpl.class.getName() + "\"" +
            "          name=\"QueryService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + QueryService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"cube query service default implementation\"" +
            "          serviceClass=\"" + QueryServiceImpl.class.getName() + "\"" +
            "          name=\"CubeQueryService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + CubeQueryService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"parameter service default implementation\"" +
            "          serviceClass=\"" + ParameterServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.services.parameter.ParameterServiceEx\"" +
            "          scheme=\"*\"" +
            "          type=\"" + ParameterServiceEx.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"parameter service extended implementation\"" +
            "          serviceClass=\"" + ParameterServiceImpl.class.getName() + "\"" +
            "          name=\"com.torvevia.dsl.services.parameter.ParameterService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + ParameterService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"View Time Security service default implementation\"" +
            "          serviceClass=\"" + ViewTimeSecurityServiceDefault.class.getName() + "\"" +
            "          name=\"ViewTimeSecurityService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + ViewTimeSecurityService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"VTS default implementation\"" +
            "          serviceClass=\"" + MemorySecurityKeyService.class.getName() + "\"" +
            "          name=\"VTSProviderService\"" +
            "          scheme=\"*\"" +
            "          type=\"" + VTSProviderService.class.getName() + "\">" +
            "    </managedService>" +
            "    <managedService" +
            "          description=\"An in memory mock security service\"" +
            "          serviceClass=\"" + MemorySecurityKeyService.class.getName() + "\"" +
            "          name=\"MemorySecurityKeyService\"" +
            "          scheme=\"memory\"" +
            "          type=\"" + SecurityKeyService.class.getName() + "\">" +
            "    </managedService>" +
            "  </extension>" +
            "  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" +
            "    <builder implementation=\"" + BusinessObjectLovProviderBuilder.class.getName() + "\" type=\""
            + BUSINESS_OBJECT_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + CascadingLovProviderBuilder.class.getName() + "\" type=\""
            + CASCADING_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + ContextsLovProviderBuilder.class.getName() + "\" type=\""
            + CONTEXTS_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + LevelBasedHierarchyLovProviderBuilder.class.getName() + "\" type=\""
            + LEVEL_BASED_HIERARCHY_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + ParentChildHierarchyLovProviderBuilder.class.getName() + "\" type=\""
            + PARENT_CHILD_HIERARCHY_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + QuerySpecLovProviderBuilder.class.getName() + "\" type=\""
            + QUERY_SPEC_LOV_PROVIDER + "\"/>" +
            "    <builder implementation=\"" + SQLLovProviderBuilder.class.getName() + "\" type=\"" + SQL_LOV_PROVIDER
            + "\"/>" +
            "    <builder implementation=\"" + StaticLovProviderBuilder.class.getName() + "\" type=\""
            + STATIC_LOV_PROVIDER + "\"/>" +
            "  </extension>" +
            "</plugin>";

    /**
     * Initialized after XML_CONTRIBUTION in textual order. The constructor reads no fields, so
     * that order does not affect it, and register() hands over this same object on every call.
     */
    private static final JavaDPContribution SINGLETON = new JavaDPContribution();

    /**
     * Private, so SINGLETON is the only instance; outside code can register it but cannot
     * construct another.
     */
    private JavaDPContribution() {
    };

    @Override
    public String getContributionDefinition() {
        return XML_CONTRIBUTION;
    }

    /**
     * Nothing here guards against repeated calls. Each call passes SINGLETON again to
     * SessionContribution.addContribution.
     */
    public static void register() {
        SessionContribution.addContribution(SINGLETON);
    }
}
