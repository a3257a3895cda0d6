package com.torvevia.mds.datasecurity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The groups a principal belongs to. Each group is itself a membership that holds the groups it
 * belongs to, so the tree goes from the user up through its groups to their parent groups.
 * <p>
 * The security profiles assigned to the principal or to any group of the tree apply to it.
 * </p>
 * 
 * @param <T> the principal type
 */
public final class GroupMembership<T>
{
    private final T principal;

    private final List<GroupMembership<T>> groups = new ArrayList<GroupMembership<T>>();

    public GroupMembership(T principal)
    {
        this.principal = principal;
    }

    public T getPrincipal()
    {
        return principal;
    }

    /**
     * The groups the principal belongs to directly; the list is live.
     * 
     * @return the direct groups
     */
    public List<GroupMembership<T>> getGroups()
    {
        return groups;
    }

    /**
     * Adds a group the principal belongs to directly.
     * 
     * @param group the membership of the group
     * @return the given group membership, to add its own groups
     */
    public GroupMembership<T> addGroup(GroupMembership<T> group)
    {
        groups.add(group);
        return group;
    }

    /**
     * All groups of the tree, direct or inherited (not the principal itself).
     * 
     * @return the groups
     */
    public Set<T> getAllGroups()
    {
        final Set<T> result = new HashSet<T>();
        for (GroupMembership<T> group : groups)
        {
            result.add(group.getPrincipal());
            result.addAll(group.getAllGroups());
        }
        return result;
    }

    /**
     * Two memberships are equal when they hold the same groups; the principal itself is not
     * compared, so that users of the same groups share the same aggregated security.
     */
    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof GroupMembership && ((GroupMembership<?>) obj).getAllGroups().equals(getAllGroups());
    }

    @Override
    public int hashCode()
    {
        return getAllGroups().hashCode();
    }
}
