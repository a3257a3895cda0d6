/*
 * Exercises universe publishing and consumption against an in-memory CMS and in-memory H2
 * databases. Each test signs an account in through the "cms" session manager, stores a secured
 * JDBC connection in the CMS, builds a universe over chosen tables with DesignToolHost and
 * publishes it to the root folder. It then checks one behaviour: group security profiles applied
 * when the proxy consumes the universe, republishing, empty security option lists, segmentations
 * loaded on request, or failure on an unreadable data profile. Helpers find objects by name, make
 * principals, drive the proxy from request files and share the sign-in and publish steps.
 */
package com.torvevia.mds.consumption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.InMemorySessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.internal.InMemoryInfoStore;
import com.google.protobuf.ByteString;
import com.google.protobuf.TextFormat;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.torvevia.cdz_ext.host.DesignToolHost;
import com.torvevia.cdz_ext.host.ProxyBridgeHost;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsFactory;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.sets.services.ISetServices;
import com.torvevia.mds.universe.business.BusinessObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A universe over a secured connection, published to the CMS with a data and a business security
 * profile assigned to a group, is consumed through the proxy by a member of the group and by
 * another user.
 */
class CMSSecuredUniverseTest {

    /**
     * Walks every object under the root folder in tree order and returns the first business object
     * whose business name equals the given name, or null when none matches. The name must not be
     * null, since equals is called on it.
     */
    private static BusinessObject object(Universe universe, String name) {
        for (TreeIterator<EObject> items = universe.getRootFolder().eAllContents(); items.hasNext();) {
            EObject item = items.next();
            if (item instanceof BusinessObject && name.equals(((BusinessObject) item).getBusinessName())) {
                return (BusinessObject) item;
            }
        }
        return null;
    }

    /**
     * Principal ids are strings, so a CMS group id such as 12 becomes the principal id "12".
     */
    private static DataPrincipal principal(int id) {
        DataPrincipal principal = SecurityFactory.eINSTANCE.createDataPrincipal();
        principal.setPrincipalId(String.valueOf(id));
        return principal;
    }

    /** The replies of one run of the proxy: a session of the user, the plans of the queries, the query rights. */
    private static String consume(Path folder, String user, String... requests) throws Exception {
        // Writes a text-format session request named after the user, with host cms1, that user
        // name and password pw; a later call for the same user overwrites it.
        Files.writeString(folder.resolve(user), "sessionScheme: Cms\nsessionParameters { key: \"host\" value: \"cms1\" }\n"
                + "sessionParameters { key: \"userName\" value: \"" + user + "\" }\nsessionParameters { key: \"password\" value: \"pw\" }");
        // The first command creates the session from that file. Each request appends a "--"
        // separator and a command that reads its input from the file named by the request. Names
        // starting with "rights" go to getRights of the query security service, and all others go
        // to generateExecutionPlan of the query service. For example, requests City and rights
        // give a session command, a plan command on the City file and a rights command on the
        // rights file.
        StringBuilder args = new StringBuilder("service.name=SessionService command.name=createSession @" + folder.resolve(user));
        for (String request : requests) {
            args.append(" -- service.name=").append(request.startsWith("rights") ? "QuerySecurityService command.name=getRights"
                    : "QueryService command.name=generateExecutionPlan").append(" @").append(folder.resolve(request));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The arguments are split on single spaces, so the temporary folder path must hold no
        // space. Standard input is empty, the replies printed on standard output are returned, and
        // error output goes to a buffer that is never read.
        ProxyBridgeHost.run(args.toString().split(" "), new ByteArrayInputStream(new byte[0]), new PrintStream(out, true), new PrintStream(new ByteArrayOutputStream()));
        return out.toString();
    }

    /**
     * Sets up a group Paris that holds the member account, plus a data profile limiting CUSTOMER
     * rows to Paris and a business profile denying Amount, both assigned to that group. It then
     * compares what the proxy returns to the member and to the owner.
     */
    @Test
    void securityProfilesOfTheGroupApplyToItsMembersOnly(@TempDir Path folder) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after this connection closes,
        // so the connection the proxy opens later still finds the tables.
        String url = "jdbc:h2:mem:securedcms;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url)) {
            // ORDERS references CUSTOMER, which gives the universe the join that the owner's
            // Amount plan is expected to contain.
            connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40));"
                    + "CREATE TABLE ORDERS(ID INT PRIMARY KEY, CUSTOMER_ID INT REFERENCES CUSTOMER(ID), AMOUNT INT)");
        }
        // The owner publishes the universe and the profiles, and the member is put into the group
        // later. Both use password pw, which consume writes into the request files.
        InMemorySessionMgr.getInstance().addAccount("owner", "pw");
        InMemorySessionMgr.getInstance().addAccount("member", "pw");
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("cms");
        SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("host", "cms1");
        parameters.setParameterValueByName("userName", "owner");
        parameters.setParameterValueByName("password", "pw");
        ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);
        RelationalSecuredConnectionDTO dto = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO("Shop");
        dto.setNetworkLayer("JDBC");
        dto.setDataBase("H2");
        dto.setConnectString(url);
        SecuredRelationalConnectionProxy proxy = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
        // The connection is created in the CMS from the DTO, and the universe's connection proxy
        // keeps only the identifier returned for it.
        proxy.setIdentifier(session.getService(RelationalSecuredConnectionService.class).createRelationalSecuredConnection(dto).value());
        PublishingService publishing = session.getService(PublishingService.class);
        UniverseFile file = publishing.publishUniverseToRepository(
                DesignToolHost.createUniverse(session, proxy, "Shop", List.of("CUSTOMER", "ORDERS")), new URI("/"));
        // The published file is loaded back so that the tables and business objects referenced by
        // the profiles and query specs come from the published universe.
        Universe universe = new MetaDataRepository(session.getService(RepositoryService.class).getPublishingRepository(), new DefaultModelMediator())
                .loadObjectFromFile(file, Universe.class);

        // The info store is taken from the native session so that CMS users and groups can be
        // edited directly.
        IInfoStore store = (IInfoStore) session.getNativeSession().getSessionHandler(IEnterpriseSession.class).getService("InfoStore");
        int group = InMemoryInfoStore.addSystemObject("UserGroup", "Paris");
        // Setting SI_USERGROUPS to the new group's id and committing it makes member part of
        // Paris; owner stays outside it.
        IInfoObjects member = store.query("SELECT SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_KIND='User' AND SI_NAME='member'");
        member.get(0).properties().setProperty("SI_USERGROUPS", String.valueOf(group));
        store.commit(member);
        DataFoundationSecurityAccess rows = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        rows.setBusinessName("Paris rows");
        rows.getPrincipals().add(principal(group));
        RowRestriction restriction = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
        // Only the table whose business name is CUSTOMER becomes the restricted table; if none
        // matched, the restriction would carry no table.
        for (Table table : ((SQLBindingSet) universe.getBindingSets().get(0)).getDataFoundation().getTables()) {
            if (table.getBusinessName().equals("CUSTOMER")) {
                restriction.setRestrictedTable(table);
            }
        }
        restriction.setSqlCondition("CUSTOMER.CITY = 'Paris'");
        rows.getRowRestrictions().add(restriction);
        ResourceID universeId = ResourceID.create(file.getUniqueIdentifier());
        // Both profile lists are published against the universe's resource id, and each publish
        // must report true.
        assertTrue(publishing.publishDataFoundationSecurityAccessList(List.of(rows), universeId, new URI("/")));
        BusinessSecurityAccess objects = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        objects.setBusinessName("No amounts");
        objects.getPrincipals().add(principal(group));
        // Everything is granted except Amount, which is denied both in the metadata control and in
        // the data control.
        BusinessControl metadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
        metadata.setBusinessItemStatus(Status.ALL_GRANTED);
        metadata.getDeniedBusinessItems().add(object(universe, "Amount"));
        objects.setMetadataControl(metadata);
        objects.setDataControl(BusinessSecurityAccessFactory.eINSTANCE.createDataControl());
        objects.getDataControl().setBusinessItemStatus(Status.ALL_GRANTED);
        objects.getDataControl().getDeniedBusinessItems().add(object(universe, "Amount"));
        assertTrue(publishing.publishBusinessSecurityAccessList(List.of(objects), universeId, new URI("/")));
        // The owner's session is closed before the proxy runs; consume signs each user in through
        // its own session command.
        session.logoff();

        // The XMI query spec takes two result object identifiers through its %s placeholders, and
        // -1 for both the row limit and the retrieval time limit.
        String query = "<queryspec:QuerySpec xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                + "xmlns:queryspec=\"http://com.sap.sl.queryspec\"><queriesTree xsi:type=\"queryspec:QueryDataNode\"><boQuery><resultObjects identifier=\"%s\"/>"
                + "<resultObjects identifier=\"%s\"/></boQuery></queriesTree><queryParameters><maxRowsRetrievedProperty value=\"-1\"/><maxRetrievalTimeInSecondsProperty value=\"-1\"/>"
                + "</queryParameters></queryspec:QuerySpec>";
        ExecutionPlanInput input = rpcFactory.eINSTANCE.createExecutionPlanInput();
        input.setUniverseId(EObjectSerializer.toXMI(DataSourceFactory.createDataSourceInfo("Shop", file.getUniqueIdentifier())));
        // For City and then Amount, the same input object gets a query spec of Name plus that
        // column. It is written in protobuf text format to a file named after the column, which is
        // the request name consume reads later.
        for (String column : new String[] {"City", "Amount"}) {
            input.setQuerySpec(String.format(query, object(universe, "Name").getIdentifier(), object(universe, column).getIdentifier()));
            Files.writeString(folder.resolve(column), TextFormat.printer().printToString(ConsumptionSerial.rpc.ExecutionPlanInput.serial.serialize(input)));
        }
        // The rights request wraps the binary-serialized data source identifier of the universe in
        // a bytes message. It is stored in the file named rights, so consume routes it to
        // getRights.
        Files.writeString(folder.resolve("rights"), TextFormat.printer().printToString(QuerySecurityService.msgBytesValue.newBuilder().setBytesValue(ByteString.copyFrom(
                EObjectSerializer.toBinaryBytes(DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(DataSourceFactory.createDataSourceInfo("Shop", file.getUniqueIdentifier()))))).build()));

        String ofMember = consume(folder, "member", "City", "Amount", "rights");
        // The member's City plan must restrict CUSTOMER to Paris; the expected text keeps the
        // escaped newlines and quotes of the text-format reply.
        assertTrue(ofMember.contains("FROM\\n  \\\"CUSTOMER\\\"  Table__1\\nWHERE\\n  ( Table__1.\\\"CITY\\\" = 'Paris' )"), ofMember);
        // split(...).length - 1 counts the occurrences of each token, as long as no occurrence
        // ends the output. The two counts together must equal 2 for three requests, so one of the
        // member's requests yields neither a native query string nor a bytes value.
        assertEquals(2, ofMember.split("nativequerystring").length - 1 + ofMember.split("bytesValue").length - 1, ofMember);
        String ofOwner = consume(folder, "owner", "City", "Amount", "rights");
        // The owner is outside Paris, so the CUSTOMER query ends after the table name with no
        // WHERE clause.
        assertTrue(ofOwner.contains("FROM\\n  \\\"CUSTOMER\\\"  Table__1\\n\""), ofOwner);
        // Amount stays visible to the owner, so its plan joins ORDERS as the second table, and the
        // reply carries refreshQuery.
        assertTrue(ofOwner.contains("INNER JOIN") && ofOwner.contains("\\\"ORDERS\\\"  Table__2") && ofOwner.contains("refreshQuery"), ofOwner);
    }

    /**
     * Publishes a one-table universe, reads it through the provider, renames its Name object to
     * "Customer name" and republishes the same universe object. The resource id taken from the
     * first publish must then give the renamed object when the provider is called with its last
     * argument true.
     */
    @Test
    void aRefreshedUniverseIsTheOneRepublished() throws Exception {
        String url = "jdbc:h2:mem:refreshcms;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url)) {
            connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40))");
        }
        InMemorySessionMgr.getInstance().addAccount("designer", "pw");
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("cms");
        SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("host", "cms1");
        parameters.setParameterValueByName("userName", "designer");
        parameters.setParameterValueByName("password", "pw");
        ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);
        RelationalSecuredConnectionDTO dto = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO("Customers");
        dto.setNetworkLayer("JDBC");
        dto.setDataBase("H2");
        dto.setConnectString(url);
        SecuredRelationalConnectionProxy proxy = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
        proxy.setIdentifier(session.getService(RelationalSecuredConnectionService.class).createRelationalSecuredConnection(dto).value());
        PublishingService publishing = session.getService(PublishingService.class);
        Universe universe = DesignToolHost.createUniverse(session, proxy, "Customers", List.of("CUSTOMER"));
        ResourceID universeId = ResourceID.create(publishing.publishUniverseToRepository(universe, new URI("/")).getUniqueIdentifier());
        UniverseProviderService provider = session.getService(UniverseProviderService.class);
        // Before the rename, the provider's copy holds an object named Name.
        assertTrue(object(provider.getUniverse(universeId, false, false), "Name") != null);

        object(universe, "Name").setBusinessName("Customer name");
        publishing.publishUniverseToRepository(universe, new URI("/"));

        assertTrue(object(provider.getUniverse(universeId, false, true), "Customer name") != null);
        session.logoff();
    }

    /**
     * Signs a new account in to the CMS and publishes there a universe of the table CUSTOMER of a new H2 database in Oracle
     * mode, which allows subqueries, as the sets need.
     */
    private static ManagedSession publishCustomers(String user, UniverseFile[] file) throws Exception {
        // The database is named after the user, so each calling test gets its own. Oracle mode
        // matches the Oracle 12c database type set on the connection below.
        String url = "jdbc:h2:mem:" + user + ";MODE=Oracle;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url)) {
            connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40))");
        }
        InMemorySessionMgr.getInstance().addAccount(user, "pw");
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("cms");
        SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("host", "cms1");
        parameters.setParameterValueByName("userName", user);
        parameters.setParameterValueByName("password", "pw");
        ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);
        RelationalSecuredConnectionDTO dto = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(user);
        dto.setNetworkLayer("JDBC");
        dto.setDataBase("Oracle 12c");
        dto.setConnectString(url);
        SecuredRelationalConnectionProxy proxy = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
        proxy.setIdentifier(session.getService(RelationalSecuredConnectionService.class).createRelationalSecuredConnection(dto).value());
        Universe universe = DesignToolHost.createUniverse(session, proxy, user, List.of("CUSTOMER"));
        // Subqueries are allowed on the universe before it is published.
        universe.getDynamicParameters().setAllowSubQueries(true);
        // The published file goes back through the one-element array because the method returns
        // the session, which the caller must log off.
        file[0] = session.getService(PublishingService.class).publishUniverseToRepository(universe, new URI("/"));
        return session;
    }

    /** A universe that no security options file is linked to lists none. */
    @Test
    void aUniverseWithoutSecurityOptionsListsNone() throws Exception {
        UniverseFile[] file = new UniverseFile[1];
        ManagedSession session = publishCustomers("nooptions", file);
        ResourceID universeId = ResourceID.create(file[0].getUniqueIdentifier());
        PublishingService publishing = session.getService(PublishingService.class);
        // With no options file linked, both option lists come back empty rather than null.
        assertTrue(publishing.getBusinessSecurityOptionsInfo(universeId).isEmpty());
        assertTrue(publishing.getDataSecurityOptionsInfo(universeId).isEmpty());
        session.logoff();
    }

    /** Segmentations asked for after a load without them come with the universe, though it is cached. */
    @Test
    void segmentationsAskedForAfterACachedLoadAreLoaded() throws Exception {
        UniverseFile[] file = new UniverseFile[1];
        ManagedSession session = publishCustomers("segmented", file);
        ResourceID universeId = ResourceID.create(file[0].getUniqueIdentifier());
        UniverseProviderService provider = session.getService(UniverseProviderService.class);
        // Loaded with its second argument false, the universe has no segmentations yet.
        Universe universe = provider.getUniverse(universeId, false, false);
        assertTrue(universe.getBusinessSegmentations().isEmpty());
        // The segmentation gets a CMS location, synchronisation info and two membership tables,
        // SET_UPDATES and SET_HISTORY. These are passed to createMetaDataTables together with the
        // universe and a connection solver on the session.
        BusinessSegmentation segmentation = SetsFactory.eINSTANCE.createBusinessSegmentation();
        segmentation.setCmsLocation(EntityFactory.eINSTANCE.createObjectReference());
        segmentation.setSynchroInfo(SetsFactory.eINSTANCE.createSetsSynchroInfo());
        segmentation.setSetUpdateTable(MembershipFactory.eINSTANCE.createMembershipTable());
        segmentation.getSetUpdateTable().setTableName("SET_UPDATES");
        segmentation.setSetHistoryUpdateTable(MembershipFactory.eINSTANCE.createMembershipTable());
        segmentation.getSetHistoryUpdateTable().setTableName("SET_HISTORY");
        session.getService(ISetServices.class).createMetaDataTables(segmentation, universe, new DefaultConnectionSolver(session));
        // The segmentation is published to the root folder together with the universe's file.
        session.getService(PublishingService.class).publishSetsToRepository(segmentation, new URI("/"), file[0]);

        // Asking again with the second argument true must bring exactly the one published
        // segmentation.
        assertEquals(1, provider.getUniverse(universeId, true, false).getBusinessSegmentations().size());
        session.logoff();
    }

    /** A data security profile of the universe that cannot be read fails the binding, rather than leaving out its rows. */
    @Test
    void anUnreadableDataSecurityProfileFailsTheBinding() throws Exception {
        UniverseFile[] file = new UniverseFile[1];
        ManagedSession session = publishCustomers("unreadable", file);
        // Two data profiles without principals or restrictions are published, so the file lists
        // two entries.
        DataFoundationSecurityAccess first = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        first.setBusinessName("First rows");
        DataFoundationSecurityAccess second = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        second.setBusinessName("Second rows");
        assertTrue(session.getService(PublishingService.class).publishDataFoundationSecurityAccessList(List.of(first, second),
                ResourceID.create(file[0].getUniqueIdentifier()), new URI("/")));
        // The entry at index 1 has its data replaced by text that is no serialized profile, while
        // the other entry stays readable.
        file[0].getDataSecurityProfile().get(1).setData("not a profile");
        CMSUniverseFileSecurity security = new CMSUniverseFileSecurity(session.getService(RepositoryService.class).getPublishingRepository());

        // Binding must throw RepositoryException instead of returning with only the readable
        // profile bound.
        assertThrows(RepositoryException.class, () -> security.bindDataFoundationSecurityAccess(new LateBinder(new DefaultModelMediator()), file[0]));
        session.logoff();
    }
}
