/*
 * Checks how security profiles are chosen and combined for a user through group membership. One
 * test signs a user into an in-memory CMS, links her to groups there and asks the consumption
 * security service for a secured universe. The other tests build a fixed membership tree and pass
 * data foundation profiles straight to DataFoundationSecurityAccessManager, comparing the
 * aggregated row restrictions, table mappings and controls. Helpers build principals from ids,
 * build profiles with one restriction each, and write group links into the CMS info store.
 */
package com.torvevia.mds.datasecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.InMemorySessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.internal.InMemoryInfoStore;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.mds.security.DataFoundationSecurityAccessManager;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.security.cms.CmsConsumptionSecurityService;
import com.torvevia.mds.security.cms.CmsPrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Data security: the profiles assigned to the groups of the session user secure the universe.
 */
class DataSecurityTest
{
    /**
     * These are the ids of the user and her groups in the fixed membership tree; a profile made
     * for any other id, such as 99, matches nobody in it.
     */
    private static final int USER = 1;

    private static final int SALES = 10;

    private static final int EUROPE = 11;

    private static final int STAFF = 5;

    /** user 1 belongs to the groups Sales and Europe, both in group Staff */
    private static GroupMembership<PrincipalInfo> membership()
    {
        // Each chain hangs the shared Staff node under the group just added, Sales or Europe. The
        // user therefore reaches Staff along two paths, as the ANDed ACTIVE = 1 in each branch of
        // the expected restriction shows.
        final GroupMembership<PrincipalInfo> user = new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo("jane", USER, true));
        final GroupMembership<PrincipalInfo> staff = new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo("Staff", STAFF, false));
        user.addGroup(new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo("Sales", SALES, false))).addGroup(staff);
        user.addGroup(new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo("Europe", EUROPE, false))).addGroup(staff);
        return user;
    }

    private static DataPrincipal principal(int id)
    {
        // The numeric id becomes the principal's string id, so 10 gives "10".
        final DataPrincipal principal = SecurityFactory.eINSTANCE.createDataPrincipal();
        principal.setPrincipalId(String.valueOf(id));
        return principal;
    }

    /**
     * The consumption security service of a cms session of user jane, who is in group Sales, in
     * group Staff; the universe is a repository object that jane owns.
     */
    private static CmsConsumptionSecurityService cmsSecurityService(IInfoObject[] universeObject) throws Exception
    {
        // The account jane with password secret must exist in the in-memory session manager before
        // the CMS session signs her in.
        InMemorySessionMgr.getInstance().addAccount("jane", "secret");
        final SessionManager sessionManager = new CMSSessionManager();
        final SessionParameters parameters = sessionManager.getSessionParameters();
        parameters.setParameterValueByName("host", "cms.test:6400");
        parameters.setParameterValueByName("userName", "jane");
        parameters.setParameterValueByName("password", "secret");
        final ManagedSession session = sessionManager.createSession(parameters, Locale.ENGLISH);
        final IInfoStore store =
            (IInfoStore) session.getNativeSession().getSessionHandler(IEnterpriseSession.class).getService("InfoStore");
        // Creates groups Sales and Staff in the info store and links jane to Sales and Sales to
        // Staff, so Staff reaches her only through Sales.
        final int sales = InMemoryInfoStore.addSystemObject("UserGroup", "Sales");
        final int staff = InMemoryInfoStore.addSystemObject("UserGroup", "Staff");
        linkToGroup(store, session.getPrincipalIdentifier(), sales);
        linkToGroup(store, sales, staff);
        // A folder object titled eFashion is committed and handed back through the array. Its CUID
        // becomes the universe's resource id, and its numeric ID is the expected universe SID.
        final IInfoObjects objects = store.newInfoObjectCollection();
        universeObject[0] = objects.add(store.getPluginMgr().getPluginInfo("CrystalEnterprise.Folder"));
        universeObject[0].setTitle("eFashion");
        store.commit(objects);

        final CmsConsumptionSecurityService service = new CmsConsumptionSecurityService();
        // The service gets its session through a context that returns this one session.
        service.setServiceContext(() -> session);
        return service;
    }

    private static void linkToGroup(IInfoStore store, int member, int group) throws Exception
    {
        // Replaces the member's SI_USERGROUPS with the single group id and commits it, so a second
        // call for the same member would overwrite the first link.
        final IInfoObjects objects = store.query("SELECT SI_ID, SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_ID=" + member);
        objects.get(0).properties().setProperty("SI_USERGROUPS", String.valueOf(group));
        store.commit(objects);
    }

    @Test
    void businessProfileOfTheUsersGroupHidesAndFilters() throws Exception
    {
        final IInfoObject[] universeObject = new IInfoObject[1];
        final CmsConsumptionSecurityService securityService = cmsSecurityService(universeObject);
        // the profile is assigned to Staff, the group of jane's group
        final int staffGroup = securityService.getUserMembership().getGroups().get(0).getGroups().get(0).getPrincipal().getPrincipalId();

        // The universe has Country and Salary under a root folder, and one perspective P that
        // includes both.
        final Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        final Folder root = BusinessFactory.eINSTANCE.createFolder();
        root.setBusinessName("Root");
        universe.setRootFolder(root);
        final Dimension country = BusinessFactory.eINSTANCE.createDimension();
        country.setBusinessName("Country");
        final Dimension salary = BusinessFactory.eINSTANCE.createDimension();
        salary.setBusinessName("Salary");
        root.getBusinessItems().addAll(Arrays.asList(country, salary));
        final Perspective perspective = UniverseFactory.eINSTANCE.createPerspective();
        perspective.setBusinessName("All");
        perspective.setIdentifier("P");
        perspective.getIncludedItems().addAll(Arrays.asList(country, salary));
        universe.getPerspectives().add(perspective);

        // the profile hides Salary and filters the queries
        final BusinessSecurityAccess staffProfile = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        // The profile names the Staff group, which jane belongs to only through Sales, so it
        // applies by inherited membership.
        staffProfile.getPrincipals().add(principal(staffGroup));
        final BusinessControl metadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
        // Granting everything but denying Salary in both controls hides Salary from the metadata
        // and blocks it in data, while Country stays usable.
        metadata.setBusinessItemStatus(Status.ALL_GRANTED);
        metadata.getDeniedBusinessItems().add(salary);
        metadata.setPerspectiveStatus(Status.ALL_GRANTED);
        metadata.setMasterViewStatus(Status.ALL_GRANTED);
        staffProfile.setMetadataControl(metadata);
        final DataControl data = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
        data.setBusinessItemStatus(Status.ALL_GRANTED);
        data.getDeniedBusinessItems().add(salary);
        staffProfile.setDataControl(data);
        // The security filter type shares its simple name with the business Filter imported above,
        // hence the full name.
        final com.torvevia.mds.businesssecurityaccess.Filter filter = BusinessSecurityAccessFactory.eINSTANCE.createFilter();
        // The filter is flagged for query time and holds the business filter F. The assertions
        // later find F as the query-time filter and by its identifier.
        filter.setQueryTime(true);
        final Filter region = BusinessFactory.eINSTANCE.createFilter();
        region.setIdentifier("F");
        region.setBusinessName("Europe only");
        filter.getInternalFilters().add(region);
        staffProfile.setFilter(filter);

        // the profile of another group (the user is not in it) hides Country
        final BusinessSecurityAccess other = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        other.getPrincipals().add(principal(99));
        final BusinessControl otherMetadata = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
        otherMetadata.setBusinessItemStatus(Status.ALL_GRANTED);
        otherMetadata.getDeniedBusinessItems().add(country);
        other.setMetadataControl(otherMetadata);

        final BusinessSecurityOptions options = BusinessSecurityOptionsFactory.eINSTANCE.createBusinessSecurityOptions();
        options.setPerspectiveAggregationMode(AggregationMode.AND_OR);
        options.setFilterAggregationMode(AggregationMode.AND_OR);

        // The call passes both business profiles, no data foundation profiles, the options, null,
        // and the resource id built from the folder object's CUID.
        final Universe secured = securityService.getSecuredUniverse(universe, Arrays.asList(staffProfile, other),
            Collections.<DataFoundationSecurityAccess> emptyList(), options, null, ResourceID.create(universeObject[0].getCUID()));

        // The result is a separate secured view. Its perspective keeps only Country and its
        // identifier P, while the source universe's perspective still holds both items.
        assertTrue(secured instanceof SecuredUniverse);
        assertEquals(universeObject[0].getID(), ((SecuredUniverse) secured).getUniverseSID());
        final SecurityInfo security = secured.getSecurityInfo();
        assertTrue(security.isMetadataDenied(salary));
        assertFalse(security.isMetadataDenied(country));
        assertFalse(security.isDataSecurityAllowed(salary));
        assertTrue(security.isDataSecurityAllowed(country));
        assertEquals(Collections.singletonList(country), secured.getPerspectives().get(0).getIncludedItems());
        assertEquals(2, universe.getPerspectives().get(0).getIncludedItems().size());
        assertEquals("P", secured.getPerspectives().get(0).getIdentifier());

        assertTrue(security.hasQueryTimeFilter());
        assertEquals(region, security.getQueryTimeFilter().getLeafElement());
        assertEquals("Europe only", secured.getBusinessFilterFromIdentifier("F").getBusinessName());
    }

    /**
     * Builds profiles on EMPLOYEE for Sales (priority 2), Europe (priority 1), Staff (priority 3)
     * and the unrelated id 99 (priority 0). The last one is left out because the user is not in
     * group 99.
     */
    @Test
    void rowRestrictionsOfSiblingGroupsAreOredAndInheritedOnesAnded()
    {
        final Table employee = DatafoundationFactory.eINSTANCE.createTable();
        employee.setBusinessName("EMPLOYEE");
        final List<DataFoundationSecurityAccess> dsas = Arrays.asList(dsa(SALES, employee, "DEPT = 'SALES'", 2),
            dsa(EUROPE, employee, "REGION = 'EU'", 1), dsa(STAFF, employee, "ACTIVE = 1", 3), dsa(99, employee, "1 = 0", 0));
        final DataSecurityOptions options = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
        options.setRowRestrictionAggregationMode(AggregationMode.AND_OR);
        options.setControlsAggregationMode(AggregationMode.PRIORITY);

        final DataFoundationSecurityAccessManager manager =
            DataFoundationSecurityAccessManager.createDataFoundationSecurityAccessManager(membership(), dsas, options, new AggregatorImpl(), true);

        // With AND_OR, the profiles of the sibling groups Sales and Europe are ORed, and the
        // inherited Staff condition is ANDed into each branch: (SALES AND ACTIVE) OR (EU AND
        // ACTIVE).
        assertEquals("((DEPT = 'SALES' AND ACTIVE = 1) OR (REGION = 'EU' AND ACTIVE = 1))", manager.getRowRestriction(employee).toString());
        // Under PRIORITY aggregation of controls, Europe's mapping at priority 1 is taken over
        // Sales' mapping at priority 2; Staff and 99 carry no mapping.
        assertEquals("EMPLOYEE_EU", manager.getTableMapping().getSwappedTablesMap().get(employee));

        // The options object is changed after the first manager was built. The second manager gets
        // AND and only the first three profiles, so all three conditions join in one flat AND in
        // list order.
        options.setRowRestrictionAggregationMode(AggregationMode.AND);
        final AndOr<String> and = DataFoundationSecurityAccessManager.createDataFoundationSecurityAccessManager(membership(),
            dsas.subList(0, 3), options, new AggregatorImpl(), true).getRowRestriction(employee);
        assertEquals("(DEPT = 'SALES' AND REGION = 'EU' AND ACTIVE = 1)", and.toString());
        // A table that no profile restricts gets null from the first manager.
        assertNull(manager.getRowRestriction(DatafoundationFactory.eINSTANCE.createTable()));

        // a query on two restricted tables, without options: each profile ANDs its conditions
        final Table department = DatafoundationFactory.eINSTANCE.createTable();
        department.setBusinessName("DEPARTMENT");
        // The Sales profile gains a second restriction, on DEPARTMENT, taken from a throwaway
        // profile built by dsa.
        final DataFoundationSecurityAccess sales = dsa(SALES, employee, "DEPT = 'SALES'", 2);
        sales.getRowRestrictions().add(dsa(SALES, department, "DEPT_ID = 7", 2).getRowRestrictions().get(0));
        // Without options, the conditions of one profile over the queried tables are ANDed and the
        // two profiles are ORed. Staff's profile is not in this list, so ACTIVE = 1 does not
        // appear.
        final AndOr<String> query = DataFoundationSecurityAccessManager.createDataFoundationSecurityAccessManager(membership(),
            Arrays.asList(sales, dsas.get(1)), null, new AggregatorImpl(), true)
            .getAggregatedRowRestriction(Arrays.asList(employee, department));
        assertEquals("((DEPT = 'SALES' AND DEPT_ID = 7) OR REGION = 'EU')", query.toString());
    }

    @Test
    void rowRestrictionsWithoutOptionsAreStoredAsAndOr()
    {
        final Table employee = DatafoundationFactory.eINSTANCE.createTable();
        employee.setBusinessName("EMPLOYEE");
        final DataFoundationSecurityAccessManager manager = DataFoundationSecurityAccessManager.createDataFoundationSecurityAccessManager(
            membership(), Arrays.asList(dsa(SALES, employee, "DEPT = 'SALES'", 2), dsa(EUROPE, employee, "REGION = 'EU'", 1)), null,
            new AggregatorImpl(), true);

        // A null options object leaves the row restriction mode at AND_OR, so the sibling profiles
        // are ORed.
        assertEquals(AggregationMode.AND_OR, manager.getRowRestrictionAggregationMode());
        assertEquals("(DEPT = 'SALES' OR REGION = 'EU')", manager.getRowRestriction(employee).toString());
    }

    @Test
    void reflectiveReadOfTheControlsGivesTheSecuredOnes()
    {
        final Table employee = DatafoundationFactory.eINSTANCE.createTable();
        employee.setBusinessName("EMPLOYEE");
        // The profile and the data foundation each carry their own SQL and connection controls.
        final DataFoundationSecurityAccess sales = dsa(SALES, employee, "DEPT = 'SALES'", 2);
        sales.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
        sales.setConnectionControl(DatafoundationFactory.eINSTANCE.createConnectionControl());
        final DataFoundation df = DatafoundationFactory.eINSTANCE.createDataFoundation();
        df.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
        df.setConnectionControl(DatafoundationFactory.eINSTANCE.createConnectionControl());
        final DataFoundation secured = SecuredDataFoundationImpl.createSecuredDataFoundationImpl(df, DataFoundationSecurityAccessManager
            .createDataFoundationSecurityAccessManager(membership(), Arrays.asList(sales), null, new AggregatorImpl(), true));

        // Reading the controls reflectively through eGet, with or without the resolve flag, must
        // give the same objects the getters return on the secured data foundation.
        assertSame(secured.getSqlControl(), secured.eGet(DatafoundationPackage.eINSTANCE.getDataFoundation_SqlControl()));
        assertSame(secured.getConnectionControl(), secured.eGet(DatafoundationPackage.eINSTANCE.getDataFoundation_ConnectionControl(), true));
    }

    /**
     * Builds a profile for one principal with one row restriction on the table and the given
     * priority. Only the Sales and Europe profiles also get a table mapping, Europe to EMPLOYEE_EU
     * and Sales to EMPLOYEE_SALES, whatever the table.
     */
    private static DataFoundationSecurityAccess dsa(int principalId, Table table, String condition, int priority)
    {
        final DataFoundationSecurityAccess dsa = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        dsa.getPrincipals().add(principal(principalId));
        dsa.setPriority(priority);
        final RowRestriction rowRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
        rowRestriction.setRestrictedTable(table);
        rowRestriction.setSqlCondition(condition);
        dsa.getRowRestrictions().add(rowRestriction);
        if (principalId == EUROPE || principalId == SALES)
        {
            dsa.setTableMapping(DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping());
            dsa.getTableMapping().getSwappedTablesMap().put(table, principalId == EUROPE ? "EMPLOYEE_EU" : "EMPLOYEE_SALES");
        }
        return dsa;
    }
}
