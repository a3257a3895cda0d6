/*
 * Works out which business sets depend on which: a set depends on another when one of its
 * visual-set steps names that set's identifier in its universes. getDependencies handles deletion
 * impact by splitting the selection into sets, calendars and folders. It expands each into the
 * sets affected by removing it, then reports the processing groups containing those sets.
 * getOrderedGroupMembers goes the other way, mapping each used set to every set that uses it,
 * directly or indirectly, and ordering sets by that count. The segmentation field is shared by
 * most lookups and replaced through update.
 */
package com.torvevia.sets.services.dependancy;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetNode;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.StepType;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.calendars.Calendar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependancyChecker implements IDependancyChecker {

	/**
	 * Segmentation searched for referencing sets, groups and identifiers; set by the constructor
	 * and replaced by update, and getDirectlyDependentSets returns an empty set while it is null.
	 */
	private BusinessSegmentation businessSegmentation;

	// Sets whose constitutive sets are being collected on the current recursion path.
	private final Set<BusinessSet> setsBeingCollected = new LinkedHashSet<BusinessSet>();

	public DependancyChecker(BusinessSegmentation businessSegementation) {

		this.businessSegmentation = businessSegementation;
	}

	/**
	 * A selected set is not itself in the result unless it sits on a reference cycle: selecting A,
	 * used by B, yields {B} plus B's dependents. Calendars contribute the sets naming them, and
	 * folders all sets they contain at any depth. The result only ever holds BusinessSet
	 * instances, in insertion order.
	 */
	@Override
	public Set<Deletable> getDependencies(List<Deletable> objects, Set<SetEntity> impactedEntities) {

		Set<BusinessSet> impactedSets = new LinkedHashSet<BusinessSet>();
		List<BusinessSet> sets = getSelectedObjects(objects, BusinessSet.class);
		List<Calendar> calendars = getSelectedObjects(objects, Calendar.class);
		List<SetFolder> folders = getSelectedObjects(objects, SetFolder.class);

		for (BusinessSet set : sets) {
			impactedSets.addAll(getAllDependentSets(set));
		}

		for (Calendar cal : calendars) {
			impactedSets.addAll(getAllDependentSets(cal));
		}

		for (SetFolder folder : folders) {
			impactedSets.addAll(getAllDependentSets(folder));
		}

		Set<Deletable> result = new LinkedHashSet<Deletable>();
		result.addAll(impactedSets);
		
		// Groups are found from the impacted sets only, so a group holding a selected set but none
		// of its dependents is not reported.
		impactedEntities.addAll(getAllDependentGroups(impactedSets));
		
		return result;
	}

	/**
	 * Gathers identifiers of the non-deleted sets, then scans every non-deleted group of the
	 * segmentation, matching members by identifier string rather than by object.
	 */
	private Set<ProcessingGroup> getAllDependentGroups(Set<BusinessSet> sets) {
		
		Set<ProcessingGroup> result = new LinkedHashSet<ProcessingGroup>();
		Set<String> setIdentifiers = new LinkedHashSet<String>();

		for(BusinessSet set : sets) {
			if (!set.isDeleted()){
				setIdentifiers.add(set.getIdentifier());
			}
		}
		
		for(ProcessingGroup group : businessSegmentation.getGroups()) {
			if ( group.isDeleted()){
				continue;
			}
			
			// Scanning continues after a match; a group with several matching members is kept once
			// because the result is a set.
			for (GroupMember member : group.getContainedSets()) {
				if (setIdentifiers.contains(member.getIdentifier())) {
					result.add(group);
				}
			}
		}
		
		return result;
	}

	@Override
	public Set<BusinessSet> getAllDependentSets(BusinessSet inspectedSet) {
		return getAllDependentSets(inspectedSet, new LinkedHashSet<BusinessSet>());
	}

	/**
	 * Depth-first walk where path holds the sets on the current recursion chain, so a cycle stops
	 * the descent. For A used by B and B used by A, getAllDependentSets(A) gives {B} first, then
	 * B's direct dependent A is added but not re-entered, yielding {B, A}.
	 */
	private Set<BusinessSet> getAllDependentSets(BusinessSet inspectedSet, Set<BusinessSet> path) {
		Set<BusinessSet> allDependentSets = new LinkedHashSet<BusinessSet>();
		Set<BusinessSet> directlyDependentSets = getDirectlyDependentSets(inspectedSet);

		allDependentSets.addAll(directlyDependentSets);
		path.add(inspectedSet);
		for (BusinessSet dependentSet : directlyDependentSets) {
			if (!path.contains(dependentSet)) {
				allDependentSets.addAll(getAllDependentSets(dependentSet, path));
			}
		}
		// Taking the set off the path lets another branch that reaches it again explore it; only
		// sets on the current chain are blocked.
		path.remove(inspectedSet);

		return allDependentSets;
	}

	/**
	 * Uses the calendar's container cast to BusinessSegmentation rather than the field. Only sets
	 * naming the calendar directly are returned, without their own dependents; sets with a null
	 * calendar identifier never match.
	 */
	@Override
	public Set<BusinessSet> getAllDependentSets(Calendar inspectedCal) {
		BusinessSegmentation segmentation = (BusinessSegmentation) inspectedCal.eContainer();
		Set<BusinessSet> allDependentSets = new LinkedHashSet<BusinessSet>();
		String calendarID = inspectedCal.getIdentifier();

		for (BusinessSet set : segmentation.getSets()) {
			if (calendarID.equals(set.getCalendarIdentifier())) {
				allDependentSets.add(set);
			}
		}

		return allDependentSets;
	}

	/**
	 * Recurses into subfolders and ignores child nodes that are neither sets nor folders;
	 * dependents of the contained sets are not added.
	 */
	@Override
	public Set<BusinessSet> getAllDependentSets(SetFolder inspectedFolder) {

		Set<BusinessSet> allDependentSets = new LinkedHashSet<BusinessSet>();

		for (SetNode child : inspectedFolder.getChildren()) {

			if (child instanceof BusinessSet) {
				allDependentSets.add((BusinessSet) child);
			} else if (child instanceof SetFolder) {
				allDependentSets.addAll(getAllDependentSets((SetFolder) child));
			}
		}

		return allDependentSets;
	}

	@Override
	public Set<BusinessSet> getAllUnderlyingSets(BusinessSet set) {
		return getAllUnderlyingSets(set, new LinkedHashSet<BusinessSet>());
	}

	/**
	 * Same path-guarded walk as getAllDependentSets, but following getDirectlyUnderlyingSets, so
	 * it yields every set used at any depth.
	 */
	private Set<BusinessSet> getAllUnderlyingSets(BusinessSet set, Set<BusinessSet> path) {
		Set<BusinessSet> directUnderlyingSets = getDirectlyUnderlyingSets(set);
		Set<BusinessSet> allUnderlyingSets = new LinkedHashSet<BusinessSet>(directUnderlyingSets);

		path.add(set);
		for (BusinessSet s : directUnderlyingSets) {
			if (!path.contains(s)) {
				allUnderlyingSets.addAll(getAllUnderlyingSets(s, path));
			}
		}
		path.remove(set);

		return allUnderlyingSets;
	}

	/**
	 * Scans every set of the segmentation for a visual-set descriptor whose set identifier equals
	 * the inspected set's identifier.
	 */
	@Override
	public Set<BusinessSet> getDirectlyDependentSets(BusinessSet inspectedSet) {

		Set<BusinessSet> directlyDependentSets = new LinkedHashSet<BusinessSet>();

		if (businessSegmentation == null)
			return directlyDependentSets;

		// parse all sets to find those which are referencing the inspected set
		for (BusinessSet s : businessSegmentation.getSets()) {
			// Skipping the inspected set means a set referencing itself is never reported as its
			// own dependent.
			if (s.equals(inspectedSet))
				continue; // do not try to inspect set contents

			boolean dependencyFound = false;

			for (BusinessStep step : s.getSteps()) {
				if (!StepType.VISUAL_SET.equals(step.getStepType()))
					continue; // only sets referencing another set in a view set
								// step are relevant

				for (StepDetails details : step.getDetails()) {
					// Each detail of a visual-set step is cast to VisualSetParentUniverse.
					VisualSetParentUniverse detail = (VisualSetParentUniverse) details;

					// check if data set is referenced in one of the visual set
					for (VisualSetUniverse vsCollection : detail.getVsUniverses()) {
						for (VisualSetUniverseSet vsSetDescriptor : vsCollection.getVsUniverseSets()) {
							if (inspectedSet.getIdentifier().equals(vsSetDescriptor.getSetUuid())) {
								dependencyFound = true;
								directlyDependentSets.add(s);
								// This break only leaves the descriptor loop; dependencyFound then
								// ends the details loop, and a repeated add of s is absorbed by
								// the set.
								break;
							}
						}
					}
					if (dependencyFound)
						break;
				}
			}
		}

		return directlyDependentSets;
	}

	/**
	 * Resolves each descriptor's identifier through the segmentation; identifiers with no matching
	 * set are dropped, and a set naming itself appears in its own result.
	 */
	@Override
	public Set<BusinessSet> getDirectlyUnderlyingSets(BusinessSet set) {

		Set<BusinessSet> underlyingSets = new LinkedHashSet<BusinessSet>();

		// parse the steps of the set to find the sets it references
		for (BusinessStep step : set.getSteps()) {
			if (!StepType.VISUAL_SET.equals(step.getStepType()))
				continue; // only sets referencing another set in a view set
							// step are relevant

			for (StepDetails details : step.getDetails()) {
				VisualSetParentUniverse detail = (VisualSetParentUniverse) details;

				// collect the sets referenced in the visual set
				for (VisualSetUniverse vsCollection : detail.getVsUniverses()) {
					for (VisualSetUniverseSet vsSetDescriptor : vsCollection.getVsUniverseSets()) {
						BusinessSet vsSet = businessSegmentation.getSetFromIdentifier(vsSetDescriptor.getSetUuid());
						if (vsSet != null) {
							underlyingSets.add(vsSet);
						}
					}
				}
			}
		}

		return underlyingSets;
	}

	@Override
	public Set<GroupMember> getOrderedGroupMembers(Collection<BusinessSet> originalSets) {

		// Map between set and its list of referencers (sets that reference it through others)
		Map<BusinessSet, Set<BusinessSet>> mapConstitutiveSet2ReferencedBy = new HashMap<BusinessSet, Set<BusinessSet>>();

		for (BusinessSet topLevelSet : originalSets) {
			// Registering each original set with an empty referencer set guarantees it a weight of
			// zero and a place in the output even if it uses nothing.
			addReference(null, topLevelSet, mapConstitutiveSet2ReferencedBy); 
			collectReferencers(topLevelSet, mapConstitutiveSet2ReferencedBy, businessSegmentation); // recursive quest for referencers
		}

		return orderByWeight(originalSets, mapConstitutiveSet2ReferencedBy);
	}

	/**
	 * Weight is the number of distinct sets using a set at any depth. For A uses B and B uses C,
	 * the map is A:{}, B:{A}, C:{B,A}, giving weights 0, 1, 2 and order C, B, A, so used sets come
	 * before their users.
	 */
	private Set<GroupMember> orderByWeight(Collection<BusinessSet> originalSets,
										   Map<BusinessSet, Set<BusinessSet>> mapConstitutiveSet2ReferencedBy) {

		Map<Integer, Set<BusinessSet>> mapWeight2Sets = new LinkedHashMap<Integer, Set<BusinessSet>>();
		for (BusinessSet set : mapConstitutiveSet2ReferencedBy.keySet()) {
			Set<BusinessSet> references = mapConstitutiveSet2ReferencedBy.get(set);
			Set<BusinessSet> setsWithSameWeight = mapWeight2Sets.get(references.size());
			int weight = references.size();
			if (setsWithSameWeight == null) {
				setsWithSameWeight = new LinkedHashSet<BusinessSet>();
				mapWeight2Sets.put(weight, setsWithSameWeight);
			}
			setsWithSameWeight.add(set);
			mapWeight2Sets.put(weight, setsWithSameWeight);
		}

		Set<BusinessSet> orderedSets = new LinkedHashSet<BusinessSet>();
		Set<GroupMember> orderedMembers = new LinkedHashSet<GroupMember>();
		List<Integer> weights = new ArrayList<Integer>();
		weights.addAll(mapWeight2Sets.keySet());
		Collections.sort(weights);
		// Walking the ascending weight list backwards yields the highest weight first.
		for (int i = weights.size() - 1; i >= 0; i--) {
			int weight = weights.get(i);
			Set<BusinessSet> setsWithSameWeight = mapWeight2Sets.get(weight);
			orderedSets.addAll(orderSetsByID(setsWithSameWeight)); // order by set ID
		}

		for (BusinessSet set : orderedSets) {
			GroupMember newMember = BusinesssetFactory.eINSTANCE.createGroupMember();
			newMember.setIdentifier(set.getIdentifier());
			// Sets pulled in only as constitutive sets are flagged dependent; in the example B and
			// C are, A is not.
			newMember.setDependent(!originalSets.contains(set));
			orderedMembers.add(newMember);
		}

		return orderedMembers;
	}

	/**
	 * Sorts by natural String order of identifiers, so "S10" precedes "S2"; two sets sharing an
	 * identifier collapse to the later one.
	 */
	private Collection<? extends BusinessSet> orderSetsByID(Set<BusinessSet> unsortedSets) {

		Map<String, BusinessSet> mapID2Set = new LinkedHashMap<String, BusinessSet>();
		List<String> ids = new ArrayList<String>();
		Set<BusinessSet> sortedSets = new LinkedHashSet<BusinessSet>();

		for (BusinessSet set : unsortedSets) {
			mapID2Set.put(set.getIdentifier(), set);
		}

		ids.addAll(mapID2Set.keySet());
		Collections.sort(ids);
		for (String id : ids) {
			sortedSets.add(mapID2Set.get(id));
		}

		return sortedSets;
	}

	/**
	 * Records the top-level set as referencer of every set it uses at any depth.
	 */
	private void collectReferencers(BusinessSet referencer, Map<BusinessSet, Set<BusinessSet>> mapConstitutiveSet2ReferencedBy, BusinessSegmentation segmentation) {

		Set<BusinessSet> constitutiveSets = new LinkedHashSet<BusinessSet>();

		collectConstitutiveSets(referencer, constitutiveSets, segmentation, mapConstitutiveSet2ReferencedBy);
		for (BusinessSet constitutiveSet : constitutiveSets) {
			addReference(referencer, constitutiveSet, mapConstitutiveSet2ReferencedBy);
		}
	}

	/**
	 * The key entry is created before the early return, so a set is always present even with no
	 * referencer; self-references are never counted toward a set's weight.
	 */
	private void addReference(BusinessSet referencedBy, BusinessSet constitutiveSet, Map<BusinessSet, Set<BusinessSet>> mapConstitutiveSet2ReferencedBy) {
		Set<BusinessSet> referencers = mapConstitutiveSet2ReferencedBy.get(constitutiveSet);
		if (referencers == null) {
			referencers = new LinkedHashSet<BusinessSet>();
			mapConstitutiveSet2ReferencedBy.put(constitutiveSet, referencers);
		}

		if (referencedBy == null || referencedBy == constitutiveSet)
			return;

		referencers.add(referencedBy);
	}

	
	/**
	 * Aims at updating the given map of references with all the existing references of the given BusinessSet.
	 * The map is like a dictionary with referenced business set as keys and values are the list of business
	 * set that uses the key in their visual universe collection.
	 * This is a reverse graph of usage.
	 * Once the existing reference have been added, the methods aims explore all the visual universe of the given
	 * business set entity.
	 *   
	 *    
	 * @param inspectedSet The given business set.
	 * @param constitutiveSets Receives the business sets referenced directly or indirectly by the given set.
	 * @param segmentation Root business segmentation of the business set being processed.
	 * @param mapConstitutiveSet2ReferencedBy The map of current business sets references.
	 */
	private void collectConstitutiveSets(BusinessSet inspectedSet, Set<BusinessSet> constitutiveSets, BusinessSegmentation segmentation,
			Map<BusinessSet, Set<BusinessSet>> mapConstitutiveSet2ReferencedBy) {
		
		for (BusinessStep step : inspectedSet.getSteps()) {
			if (!StepType.VISUAL_SET.equals(step.getStepType()))
				continue; // only sets referencing another set in a view set
							// step are relevant

			for (StepDetails details : step.getDetails()) {
				VisualSetParentUniverse detail = (VisualSetParentUniverse) details;

				// check if data set is referenced in one of the visual set
				for (VisualSetUniverse vsCollection : detail.getVsUniverses()) {
					for (VisualSetUniverseSet vsSetDescriptor : vsCollection.getVsUniverseSets()) {
						// Resolution uses the segmentation passed in, not the field.
						BusinessSet vsSet = segmentation.getSetFromIdentifier(vsSetDescriptor.getSetUuid());
						if (vsSet != null) {
							constitutiveSets.add(vsSet);
							addReference(inspectedSet, vsSet, mapConstitutiveSet2ReferencedBy);
							Set<BusinessSet> localConstitutive = new LinkedHashSet<BusinessSet>();
							// The add fails when vsSet is already being collected higher up the
							// chain, which stops a cycle; localConstitutive then stays empty. The
							// finally block unmarks it even on an exception, so later branches can
							// collect it again.
							if (setsBeingCollected.add(vsSet)) {
								try {
									collectConstitutiveSets(vsSet, localConstitutive, segmentation, mapConstitutiveSet2ReferencedBy);
								} finally {
									setsBeingCollected.remove(vsSet);
								}
							}
							// Makes vsSet a referencer of everything it uses at any depth, so each
							// intermediate set adds to the weight of the sets beneath it.
							for (BusinessSet constitutiveSet : localConstitutive) {
								addReference(vsSet, constitutiveSet, mapConstitutiveSet2ReferencedBy);
							}
							constitutiveSets.addAll(localConstitutive);
						}
					}
				}
			}
		}
	}

	/**
	 * Flattens one level of nested lists and keeps only instances of the requested type; deeper
	 * nesting is not searched.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> getSelectedObjects(List<?> objects, Class<T> type) {

		ArrayList<T> result = new ArrayList<T>(objects.size());

		for (Object object : objects) {
			if (object instanceof List<?>) {
				for (Object o : (List<Object>) object) {
					if (type.isInstance(o)) {
						result.add(type.cast(o));
					}
				}
			} else {
				if (type.isInstance(object)) {
					result.add(type.cast(object));
				}
			}
		}
		result.trimToSize();
		return result;
	}

	/**
	 * Only the segmentation is swapped; later calls see the new one, while
	 * getAllDependentSets(Calendar) keeps using the calendar's own container.
	 */
	@Override
	public void update(BusinessSegmentation businessSegmentation) {
		this.businessSegmentation = businessSegmentation;
		
	}

}
