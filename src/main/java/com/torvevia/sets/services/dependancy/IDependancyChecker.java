package com.torvevia.sets.services.dependancy;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.calendars.Calendar;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Service in charge of evaluating dependencies between sets.
 * Sets referenced by a set in its Visual Universe are its underlying sets, whereas
 * sets referencing it are its dependent sets.
 * Analyse may be done by :
 * <ul>
 * <li> evaluate all dependencies for a collection of elements
 * <li> evaluate all underlying sets for a specific set 
 * </ul>
 */
public interface IDependancyChecker {

	/**
	 * @param objects A collection of elements whose dependencies are to be evaluated
	 * @param impactedEntities receives the processing groups containing the impacted sets
	 * @return all sets depending on the collection of elements
	 */
	public abstract Set<Deletable> getDependencies(List<Deletable> objects, Set<SetEntity> impactedEntities);

	/**
	 * @param inspectedSet Set to be inspected for dependent sets
	 * @return the set of directly dependent sets or an empty collection if no dependencies found
	 */
	public abstract Set<BusinessSet> getDirectlyDependentSets(BusinessSet inspectedSet);

	/**
	 * @param set A set to be inspected for underlying sets
	 * @return the set of directly underlying sets or an empty collection if no dependencies found
	 */
	public abstract Set<BusinessSet> getDirectlyUnderlyingSets(BusinessSet set);

	/**
	 * @param inspectedSet A set to be inspected for all dependent sets
	 * @return the set of all sets depending directly or indirectly on the given set.
	 */
	public abstract Set<BusinessSet> getAllDependentSets(BusinessSet inspectedSet);

	/**
	 * returns all sets referencing a given calendar.
	 * 
	 * @param calendar A calendar to be inspected for dependent sets
	 * @return the set of all dependent sets using this calendar or an empty collection if no dependencies found
	 */
	public abstract Set<BusinessSet> getAllDependentSets(Calendar calendar);

	/**
	 * returns all sets in a folder and subfolders.
	 * 
	 * @param setFolder A folder being inspected for sets to be deleted
	 * @return the set of all sets in the folder or an empty collection if no sets are found
	 */
	public abstract Set<BusinessSet> getAllDependentSets(SetFolder setFolder);

	/**
	 * @param set Start point for determining underlying sets
	 * @return set of all sets used at any level (1st degree included) to define this set. 
	 * Empty if no underlying sets found. 
	 */
	public abstract Set<BusinessSet> getAllUnderlyingSets(BusinessSet set);

	/**
	 * @param originalSets A set for which all dependencies are to be checked
	 * @return The group members for originalSets and the sets they use, ordered by number of referencers then by identifier
	 */
	public abstract Set<GroupMember> getOrderedGroupMembers(Collection<BusinessSet> originalSets);

	/**
	 * Update the reference graph used by the dependency checker on the given businessSegmentation
	 * @param businessSegmentation the segmentation to inspect from now on
	 */
	public void update(BusinessSegmentation businessSegmentation);
}
