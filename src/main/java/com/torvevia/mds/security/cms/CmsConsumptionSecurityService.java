/*
 * Answers consumption security checks against the CMS reached through the session's enterprise
 * session. Every lookup goes through query, which fetches the InfoStore service and turns SDK or
 * session failures into IllegalStateException. findObject keeps only the first matching row.
 * Rights are checked on the object's security info, the SID is the object's ID, and the user's
 * membership is built by walking group parents recursively.
 */
package com.torvevia.mds.security.cms;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.universe.business.AccessType;

import java.util.HashSet;
import java.util.Set;

/**
 * Consumption security of the cms scheme: the rights, groups and SIDs come from the CMS of the
 * session.
 */
public class CmsConsumptionSecurityService extends AbstractSecurityService
{
    /** The CMS right to view an object. */
    private static final int VIEW_RIGHT = 3;

    /** The custom rights of the universe kind, numbered in the order of MetadataRight after View. */
    private static final String UNIVERSE_KIND = "DSL.Universe";

    /**
     * Relation name placed in the PARENTS clause so that the query returns the user groups that
     * contain a given principal.
     */
    private static final String GROUP_RELATION = "SI_NAME='UserGroup-User'";

    public boolean isAllowed(MetadataRight right, ResourceID resourceId)
    {
        // The CUID is quoted and escaped because it is spliced into the query text.
        final IInfoObject object = findObject("SI_CUID=" + quote(resourceId.value()));
        if (object == null)
        {
            // An object that the query does not return yields false rather than an error.
            return false;
        }
        // View uses the standard view right with no kind. The other rights use their ordinal as a
        // custom right of the universe kind, so EditQuery becomes right 1, UniverseDataAccess
        // right 2 and ConnectionDataAccess right 3.
        final RightDescriptor descriptor = right == MetadataRight.View ? new RightDescriptor(VIEW_RIGHT, null, false, "this", "Any")
            : new RightDescriptor(right.ordinal(), UNIVERSE_KIND, false, "this", "Any");
        try
        {
            return object.getSecurityInfo2().checkRight(descriptor, false);
        }
        catch (SDKException e)
        {
            // SDK failures are raised unchecked instead of being reported as false, so callers see
            // an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user sees the objects of every access level on a universe he holds the view right on,
     * the public ones only otherwise.
     */
    public int getUserLevel(PrincipalInfo principal, int universeSID)
    {
        final IInfoObject universe = findObject("SI_ID=" + universeSID);
        try
        {
            // A missing universe counts as not granted, so an unknown SID gives the public level.
            final boolean granted = universe != null
                && universe.getSecurityInfo2().checkRight(new RightDescriptor(VIEW_RIGHT, null, false, "this", "Any"), false);
            return granted ? AccessType.PRIVATE.getValue() : AccessType.PUBLIC.getValue();
        }
        catch (SDKException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getSID(ResourceID resourceId)
    {
        final IInfoObject object = findObject("SI_CUID=" + quote(resourceId.value()));
        // 0 is returned when no object has this CUID.
        return object == null ? 0 : object.getID();
    }

    @Override
    public GroupMembership<PrincipalInfo> getUserMembership()
    {
        final ManagedSession session = getServiceContext().getSession();
        // The session's principal is the root of the membership and is marked as a user. Its
        // groups hang below it.
        final GroupMembership<PrincipalInfo> membership =
            new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo(session.getPrincipalName(), session.getPrincipalIdentifier(), true));
        // The visited set is shared across the whole walk, so each group ID is expanded at most
        // once.
        addGroups(membership, new HashSet<Integer>());
        return membership;
    }

    /**
     * Adds the groups a principal belongs to, and theirs, up the group tree.
     */
    private void addGroups(GroupMembership<PrincipalInfo> membership, Set<Integer> visited)
    {
        // The principal ID is a number, so it is joined into the query without quoting.
        final IInfoObjects groups = query("SELECT SI_ID, SI_NAME FROM CI_SYSTEMOBJECTS WHERE PARENTS(\"" + GROUP_RELATION + "\", \"SI_ID="
            + membership.getPrincipal().getPrincipalId() + "\")");
        for (int i = 0; i < groups.size(); i++)
        {
            final IInfoObject group = groups.get(i);
            // Each group is added under its parent even when it was already visited, so a group
            // reached through two parents appears under both.
            final GroupMembership<PrincipalInfo> groupMembership =
                membership.addGroup(new GroupMembership<PrincipalInfo>(new CmsPrincipalInfo(group.getTitle(), group.getID(), false)));
            // Recursion goes up from a group only the first time it is seen. This stops the walk
            // on cycles in the group tree and avoids querying the same group twice.
            if (visited.add(group.getID()))
            {
                addGroups(groupMembership, visited);
            }
        }
    }

    private IInfoObject findObject(String condition)
    {
        final IInfoObjects objects = query("SELECT SI_ID, SI_CUID FROM CI_INFOOBJECTS, CI_APPOBJECTS, CI_SYSTEMOBJECTS WHERE " + condition);
        // When several rows match, only the first is used. When no row matches, the result is
        // null.
        return objects.size() == 0 ? null : objects.get(0);
    }

    private IInfoObjects query(String query)
    {
        try
        {
            final IEnterpriseSession enterpriseSession =
                getServiceContext().getSession().getNativeSession().getSessionHandler(IEnterpriseSession.class);
            // The InfoStore service is fetched anew for each query.
            return ((IInfoStore) enterpriseSession.getService("InfoStore")).query(query);
        }
        catch (SessionException | SDKException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A value of the query language, its quotes doubled.
     */
    private static String quote(String value)
    {
        // For example, a'b becomes 'a''b', so the single quote stays inside the quoted value.
        return "'" + value.replace("'", "''") + "'";
    }
}
