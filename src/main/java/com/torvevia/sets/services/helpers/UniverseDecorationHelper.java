/*
 * Adds one BusinessSetAlias per live business set to a universe's outline and moves aliases that
 * already exist, placing each next to or inside a target business item. The public entry points
 * loop over sets, skip deleted sets and calendar sets that have no calendar, and send each set to
 * one of two private inserters. A set with no SetAliasPosition, or one marked NONE, goes after its
 * subject item; any other set is placed relative to its target, falling back to the subject when
 * the target is unusable. Aliases are found again by their prefixed identifier, so repeated runs
 * move them instead of adding copies. Helpers also read, default, merge and store alias positions,
 * and remove all aliases from a folder tree.
 */
package com.torvevia.sets.services.helpers;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.aliaslocation.AliaslocationFactory;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;

/**
 * This class is responsible for updating the set of BusinessSetAlias in the universe
 */
public class UniverseDecorationHelper {
	/**
	 * Prefix joined with the set identifier to make each alias identifier, so an alias can be
	 * looked up again by set. Both inserters use it when searching and when creating.
	 */
	private static String ALIAS_ID_PREFIX = "aliasOf_";

	/**
	 * Get a Universe with up to date BusinessSetAliases from the BusinessSegmentation.
	 * 
	 * @param businessSegmentation
	 * @param createdAliases
	 * @param solver
	 * @return
	 */
	public static Universe getUniverseWithSetAliases(BusinessSegmentation businessSegmentation, 
			List<BusinessSetAlias> createdAliases, IConnectionSolver solver) {
		// Delegates with isAuthoringWorkflow set to false.
		return getUniverseWithSetAliases(businessSegmentation, createdAliases, solver, false);
	}

	/**
	 * Get a Universe with up to date BusinessSetAliases from the BusinessSegmentation.
	 * 
	 * @param businessSegmentation
	 * @param createdAliases
	 * @param solver
	 * @param isAuthoringWorkflow {@code true} if the universe is being retrieved during the authoring workflow, {@code false} otherwise
	 * @return
	 */
	public static Universe getUniverseWithSetAliases(BusinessSegmentation businessSegmentation, 
			List<BusinessSetAlias> createdAliases, IConnectionSolver solver, boolean isAuthoringWorkflow) {
		// When the segmentation has a CMS location, a universe is fetched from the provider
		// service and stored on the segmentation before any alias is added; otherwise the
		// segmentation's own universe is kept. The three checked service, session and connection
		// exceptions are rethrown wrapped in NestedException, so callers do not have to declare
		// them.
		ManagedSession session = solver.getSession();
		UniverseProviderService service = null;
		try {
			service = session.getService(UniverseProviderService.class);
			Universe cleanUniverse;
			if(businessSegmentation.getUniverseCmsLocation() != null){
				cleanUniverse = service.getUniverse(ResourceID.create(businessSegmentation.getUniverseCmsLocation().getIdentifier()), false, true);
			} else {
				cleanUniverse = businessSegmentation.getUniverse();
			}
			businessSegmentation.setUniverse(cleanUniverse);
		} catch (ServiceNotFoundException ex) {
			throw NestedException.create(ex);
		} catch (SessionException ex) {
			throw NestedException.create(ex);
		} catch (SecuredConnectionException ex) {
			throw NestedException.create(ex);
		}
		// Read back from the segmentation so the loop below works on exactly the universe just
		// stored there.
		Universe reconciledUniverse = businessSegmentation.getUniverse();
		List<BusinessSet> sets = businessSegmentation.getSets();
		SecurityInfo security = reconciledUniverse.getSecurityInfo();
		for (BusinessSet set : sets) {
			// Deleted sets and calendar sets without a calendar get no alias.
			if ((set.isDeleted()) || ((SetType.CALENDAR.equals(set.getType()) && (set.getCalendar() == null))))
				continue;
			BusinessSetAlias createdAlias;
			SetAliasPosition position = getAliasPosition(set);
			if ((position == null) || (RelativePosition.NONE.equals(position.getPosition()))) {
				createdAlias = defaultInsertBusinessSetAliasInOutline(isAuthoringWorkflow, set, reconciledUniverse, position, security);
			} else {
				createdAlias = insertBusinessSetAliasInOutlineAt(isAuthoringWorkflow, set, position, reconciledUniverse, security);
			}
			if (createdAlias != null) {
				// The returned alias may be a new one or an existing one that was moved; in both
				// cases it goes into the caller's list. Sets skipped by an inserter add nothing.
				createdAliases.add(createdAlias);
			}
		}
		return reconciledUniverse;
	}

	/**
	 * Update a Universe with up to date BusinessSetAliases from the given sets.
	 * 
	 * @param setsToAdd
	 * @param universe
	 * @param session
	 * @return
	 */
	public static Universe updateUniverseWithSetAliases(List<BusinessSet> setsToAdd, Universe universe, ManagedSession session) {
		// Delegates with isAuthoringWorkflow set to false.
		return updateUniverseWithSetAliases(setsToAdd, universe, session, false);
	}

	/**
	 * Update a Universe with up to date BusinessSetAliases from the given sets.
	 * 
	 * @param setsToAdd
	 * @param universe
	 * @param session
	 * @param isAuthoringWorkflow {@code true} if the universe is being updated during the authoring workflow, {@code false} otherwise 
	 * @return
	 */
	public static Universe updateUniverseWithSetAliases(List<BusinessSet> setsToAdd, Universe universe, ManagedSession session, boolean isAuthoringWorkflow) {
		// Same routing as getUniverseWithSetAliases, but on the given universe and sets. No
		// universe is reloaded and no aliases are collected; the session argument is not read
		// here.
		SecurityInfo security = universe.getSecurityInfo();
		for (BusinessSet set : setsToAdd) {
			if ((set.isDeleted()) || ((SetType.CALENDAR.equals(set.getType()) && (set.getCalendar() == null))))
				continue;
			SetAliasPosition position = getAliasPosition(set);
			if ((position == null) || (RelativePosition.NONE.equals(position.getPosition()))) {
				defaultInsertBusinessSetAliasInOutline(isAuthoringWorkflow, set, universe, position, security);
			} else {
				insertBusinessSetAliasInOutlineAt(isAuthoringWorkflow, set, position, universe, security);
			}
		}
		return universe;
	}

	/**
	 * Get the alias position of the set
	 * 
	 * @param set
	 * @return
	 */
	public static SetAliasPosition getAliasPosition(BusinessSet set) {
		// Only the first stored position counts. A null set or an empty position list gives null,
		// which callers treat as default placement.
		if (set == null) {
			return null;
		}
		List<SetAliasPosition> positions = set.getConsumptionInfo().getPositions();
		if (positions.size() > 0) {
			return positions.get(0);
		}
		return null;
	}
	
	/**
	 * Create the alias in the universe and set it as after the corresponding
	 * business items
	 * 
	 * @param set
	 * @param reconciledUniverse
	 */
	private static BusinessSetAlias defaultInsertBusinessSetAliasInOutline(boolean isAuthoringWorkflow, BusinessSet set, Universe reconciledUniverse, SetAliasPosition where, SecurityInfo security) {
		// Returns null, leaving the outline unchanged, when the set is not consumable, or when its
		// first subject reference does not resolve to an ACTIVE item the security info allows. The
		// where argument is not read in this method.
		if (!SetServicesHelper.isConsumable(set, isAuthoringWorkflow)) {
			return null;
		}
		ObjectReference subjectReference = set.getSubject().getBusinessItemReferences().get(0);
		BusinessItem subject = SetServicesHelper.getBusinessItemFromReference(reconciledUniverse, subjectReference);
		if ((subject == null) || (!ItemState.ACTIVE.equals(subject.getState())) || ((security != null) && (security.isMetadataDenied(subject)))) {
			if ((!Platform.inDebugMode()) && (Platform.inDevelopmentMode())) {}
	
			return null;
		}

		// Looks up an alias from an earlier run, so the set is moved rather than added twice.
		BusinessSetAlias newAlias = (BusinessSetAlias)UniverseHelper.getBusinessItemByIdentifier(reconciledUniverse, ALIAS_ID_PREFIX + set.getIdentifier());
		int pos = subject.getParentFolder().getBusinessItems().indexOf(subject);
		EList<BusinessItem> siblings = subject.getParentFolder().getBusinessItems();
		if (newAlias == null) {
			newAlias = BusinessFactory.eINSTANCE.createBusinessSetAlias(set);
			newAlias.setBusinessName(set.getBusinessName());
			newAlias.setIdentifier(ALIAS_ID_PREFIX + set.getIdentifier());
			newAlias.setDescription(set.getDescription());
			// A new alias goes right after its subject, or at the end of the folder when the
			// subject is not found in its parent's list.
			if (pos != -1) {
				siblings.add(pos + 1, newAlias);
			} else {
				siblings.add(newAlias);
			}
		} else if (pos != -1) {
			// EList.move removes the alias before reinserting it, which shifts later indices down
			// by one. Example: in [S, X, alias] the subject is at 0 and the alias at 2 > 0, so it
			// moves to 1 and gives [S, alias, X]. In [alias, S, X] the subject is at 1 and the
			// alias at 0, so it moves to 1 and gives [S, alias, X].
			siblings.move(siblings.indexOf(newAlias) > pos ? pos + 1 : pos, newAlias);
		} else {
			siblings.move(siblings.size(), newAlias);
		}


		if (newAlias != null) {
			// The alias takes its state from the set's consumption info. It joins every
			// perspective that already includes the subject.
			newAlias.setState(set.getConsumptionInfo().getState());
			EList<Perspective> perspectives = reconciledUniverse.getPerspectives();
			for (Perspective persp : perspectives) {
				if (persp.getIncludedItems().contains(subject)) {
					persp.getIncludedItems().add(newAlias);
				}
			}
		}

		return newAlias;
	}

	/**
	 * Creates an alias and position it in the outline based on the SetAliasPosition.
	 * 
	 * @param set
	 * @param where
	 * @param reconciledUniverse
	 */
	private static BusinessSetAlias insertBusinessSetAliasInOutlineAt(boolean isAuthoringWorkflow, BusinessSet set, SetAliasPosition where, Universe reconciledUniverse, SecurityInfo security) {
		// Same checks on consumability and the subject as the default inserter. After them the
		// target is resolved, and an inactive, missing or denied target falls back to placement
		// after the subject.
		if (!SetServicesHelper.isConsumable(set, isAuthoringWorkflow)) {
			return null;
		}
		ObjectReference subjectReference = set.getSubject().getBusinessItemReferences().get(0);
		BusinessItem subject = SetServicesHelper.getBusinessItemFromReference(reconciledUniverse, subjectReference);
		if ((subject == null) || (!ItemState.ACTIVE.equals(subject.getState())) || 
				((security != null) && (security.isMetadataDenied(subject)))) {
			return null;
		}
		ObjectReference targetReference = where.getTargetReference();
		BusinessItem target = SetServicesHelper.getBusinessItemFromReference(reconciledUniverse, targetReference);
		if ((target == null) || (!ItemState.ACTIVE.equals(target.getState())) || ((security != null) && (security.isMetadataDenied(target)))) {
			return defaultInsertBusinessSetAliasInOutline(isAuthoringWorkflow, set, reconciledUniverse, where, security);
		}

		int pos = -1;
		Folder insertionFolder = null;
		// FIRST and LAST only apply to a target that is a Folder and not a Measure. AFTER and
		// BEFORE only apply to a Measure or to a non-folder item. Any other pairing leaves pos at
		// -1, so the method returns null and an existing alias stays where it is.
		switch (where.getPosition()) {
		case FIRST: 
			if ((target instanceof Folder)&&(!(target instanceof Measure))) {
				pos = 0;
				insertionFolder = (Folder)target;
			}
			break;
		case LAST: 
			if ((target instanceof Folder)&&(!(target instanceof Measure))) {
				insertionFolder = (Folder)target;
				// For LAST, pos becomes the last index, or 0 for an empty folder. Below, a new
				// alias is simply appended and pos is only used for moving an existing one.
				pos = insertionFolder.getBusinessItems().size();
				if (pos > 0) {
					pos--;
				}
			}
			break;
		case AFTER: 
			if (target instanceof Measure) {	// a Measure is placed next to, never into
				// Example for AFTER: target at index 3 gives pos 4, the slot just after it.
				pos = 1 + target.getParentFolder().getBusinessItems().indexOf(target);
				insertionFolder =target.getParentFolder();
			} else if (!(target instanceof Folder)) {
				pos = 1 + target.getParentFolder().getBusinessItems().indexOf(target);
				insertionFolder =target.getParentFolder();
			}
			break;
		case BEFORE: 
			if (target instanceof Measure) {	// a Measure is placed next to, never into
				// For BEFORE, inserting at the target's own index pushes the target one place
				// right.
				pos = target.getParentFolder().getBusinessItems().indexOf(target);
				insertionFolder =target.getParentFolder();
			} else if (!(target instanceof Folder)) {
				pos = target.getParentFolder().getBusinessItems().indexOf(target);
				insertionFolder =target.getParentFolder();
			}
			break;
		default:
			break;
		}

		if (pos == -1) {
			return null;
		}

		BusinessSetAlias newAlias = (BusinessSetAlias)UniverseHelper.getBusinessItemByIdentifier(reconciledUniverse, ALIAS_ID_PREFIX + set.getIdentifier());

		// A new alias is appended for LAST and inserted at pos otherwise. An existing alias that
		// sits before pos in the same list is moved to pos - 1, because removing it shifts the
		// slot left. Example: [alias, A, T] with BEFORE T gives pos 2, the alias index 0 is below
		// 2, so it moves to 1 and gives [A, alias, T].
		if (newAlias == null) {
			newAlias = BusinessFactory.eINSTANCE.createBusinessSetAlias(set);
			newAlias.setBusinessName(set.getBusinessName());
			newAlias.setIdentifier(ALIAS_ID_PREFIX + set.getIdentifier());
			newAlias.setDescription(set.getDescription());
			if (RelativePosition.LAST.equals(where.getPosition())) {
				insertionFolder.getBusinessItems().add(newAlias);
			} else {
				insertionFolder.getBusinessItems().add(pos, newAlias);
			}
		} else insertionFolder.getBusinessItems().move((!RelativePosition.LAST.equals(where.getPosition())
				&& (insertionFolder.getBusinessItems().indexOf(newAlias) < pos)) ? pos - 1 : pos, newAlias);


		if (newAlias != null) {
			// Unlike default placement, the alias only joins perspectives that include both the
			// subject and the target.
			newAlias.setState(set.getConsumptionInfo().getState());
			EList<Perspective> perspectives = reconciledUniverse.getPerspectives();
			for (Perspective persp : perspectives) {
				if (persp.getIncludedItems().contains(subject)) {
					if (persp.getIncludedItems().contains(target)) {
						persp.getIncludedItems().add(newAlias);
					}
				}
			}
		}
		return newAlias;
	}

	/**
	 * This method create a default set alias position (as after of the subject business item) for a new set.
	 * 
	 * @param set
	 * @param universe
	 * @return
	 */
	public static SetAliasPosition createDefaultSetAliasPosition(BusinessSet set, Universe universe) {
		// Targets the first subject reference with AFTER and stores the result as the set's first
		// position, replacing any earlier one.
		String refID = set.getSubject().getBusinessItemReferences().get(0).getIdentifier();
		ObjectReference ref = SetServicesHelper.createObjectReference(refID, universe);
		SetAliasPosition position = AliaslocationFactory.eINSTANCE.createSetAliasPosition();
		position.setPosition(RelativePosition.AFTER);
		position.setTargetReference(ref);
		setAliasPosition(set, position);
		return position;
	}

	/**
	 * "Selfcare" getter for the alias position. When the set has no SetAliasPosition,
	 * this method will provide a default value (AFTER the referenced businessItem)
	 *  
	 * @param set
	 * @return
	 */
	public static SetAliasPosition safeGetAliasPosition(BusinessSet set) {
		// A stored position is returned as is. Otherwise a default AFTER the first subject
		// identifier is built but not stored on the set, unlike createDefaultSetAliasPosition.
		SetAliasPosition position = getAliasPosition(set);
		if (position != null) {
			return position;
		}
		BusinessSegmentation segmentation = SetServicesHelper.getBusinessSegmentationFromSet(set);
		ObjectReference ref = SetServicesHelper.createObjectReference(set.getSubjectBOIdentifiers().get(0), segmentation.getUniverse());
		position = AliaslocationFactory.eINSTANCE.createSetAliasPosition();
		position.setPosition(RelativePosition.AFTER);
		position.setTargetReference(ref);
		return position;
	}

	/**
	 * Return a SetAliasPosition that can be set to a list of sets
	 * 
	 * @param sets
	 * @return
	 */
	public static SetAliasPosition safeGetAliasPosition(List<BusinessSet> sets) {
		// The universe for the reference comes from the segmentation of the first set only, so
		// every set is assumed to share it.
		if ((sets == null) || (sets.isEmpty())) {
			throw new IllegalStateException("Sets list must not be null nor empty");
		}
		BusinessSegmentation segmentation = SetServicesHelper.getBusinessSegmentationFromSet(sets.get(0));
		

		SetAliasPosition commonAliasPosition = AliaslocationFactory.eINSTANCE.createSetAliasPosition();

		// Insertion-ordered sets collect the distinct relative positions and target identifiers. A
		// set without a position counts as AFTER its first subject, and a position without a
		// target adds the STALE_ID marker, so a common target cannot be chosen.
		Set<RelativePosition> relativePositions = new LinkedHashSet<RelativePosition>();
		Set<String> targetIDs = new LinkedHashSet<String>();
		String STALE_ID = "0xDEADBEEF";
		for (BusinessSet set : sets) {
			SetAliasPosition pos = getAliasPosition(set);
			if (pos == null) {
				relativePositions.add(RelativePosition.AFTER);
				targetIDs.add(set.getSubjectBOIdentifiers().get(0));
			} else {
				relativePositions.add(pos.getPosition());
				if (pos.getTargetReference() != null) {
					targetIDs.add(pos.getTargetReference().getIdentifier());
				} else {
					targetIDs.add(STALE_ID);
				}
			}
		}
		String targetID;
		RelativePosition position;
		// A single shared target keeps a single shared position. Mixed positions on one target
		// resolve to FIRST for a Folder, AFTER for another item, and NONE when the identifier
		// finds no item. Example: FIRST and AFTER on folder F give FIRST on F; two different
		// targets give NONE with an empty identifier.
		if ((targetIDs.size() == 1)&&(!targetIDs.contains(STALE_ID))) {
			targetID = targetIDs.iterator().next();
			if (relativePositions.size() == 1) {
				position = relativePositions.iterator().next();
			} else {
				BusinessItem item = segmentation.getUniverse().getBusinessItemFromIdentifier(targetID);
				// default on smart position
				if (item instanceof Folder) {
					position = RelativePosition.FIRST;
				} else if (item instanceof BusinessItem) {
					position = RelativePosition.AFTER;
				}else {
					position = RelativePosition.NONE;
				}
			}
		} else {
			targetID = "";
			position = RelativePosition.NONE;
		}
		ObjectReference ref = SetServicesHelper.createObjectReference(targetID, segmentation.getUniverse());
		
		
		commonAliasPosition.setPosition(position);
		commonAliasPosition.setTargetReference(ref);

		return commonAliasPosition;
	}

	public static void setAliasPosition(BusinessSet set, SetAliasPosition newPosition) {
		List<SetAliasPosition> positions = set.getConsumptionInfo().getPositions();
		// A null position clears every stored position. Otherwise only the first entry is added or
		// replaced, and any later entries stay.
		if (newPosition == null) {
			positions.clear();
			return;
		}
		if (positions.size() == 0) {
			positions.add(newPosition);
		} else {
			positions.set(0, newPosition);
		}
	}

	/**
	 * Update the BusinessSetAliases from the BusinessSegmentation.
	 * 
	 * @param universe
	 * @param segmentation
	 */
	public static void updateSetsAliasesInUniverse(Universe universe, BusinessSegmentation segmentation) {
		// Delegates with isAuthoringWorkflow set to false.
		updateSetsAliasesInUniverse(universe, segmentation, false);
	}

	/**
	 * Update the BusinessSetAliases from the BusinessSegmentation.
	 * 
	 * @param universe
	 * @param segmentation
	 * @param isAuthoringWorkflow {@code true} if the universe is being updated during the authoring workflow, {@code false} otherwise
	 */
	public static void updateSetsAliasesInUniverse(Universe universe, BusinessSegmentation segmentation, boolean isAuthoringWorkflow) {
		// Same routing as the other loops but with null security info, so the inserters skip
		// metadata-denied checks for subjects and targets.
		for (BusinessSet set : segmentation.getSets()) {
			if ((set.isDeleted()) || ((SetType.CALENDAR.equals(set.getType()) && (set.getCalendar() == null))))
				continue;
			SetAliasPosition position = getAliasPosition(set);
			if ((position == null) || (RelativePosition.NONE.equals(position.getPosition()))) {
				defaultInsertBusinessSetAliasInOutline(isAuthoringWorkflow, set, universe, position, null);
			} else {
				insertBusinessSetAliasInOutlineAt(isAuthoringWorkflow, set, position, universe, null);
			}
		}
	}

	/**
	 * Clear all Aliases of BusinessSets in the Universe.
	 * 
	 * @param universe
	 */
	public static void clearAllSetsAliasesInUniverse(Universe universe) {
		// Starts the recursive removal at the root folder.
		clearSetsAliases(universe.getRootFolder());
	}

	/**
	 * Clear all the BusinessSetAliases recursively.
	 * 
	 * @param item
	 */
	private static void clearSetsAliases(BusinessItem item) {
		// Walks the list backwards so that removing an entry does not shift indices still to be
		// visited. Subfolders are searched recursively and only BusinessSetAlias items are
		// removed; perspectives are not touched here.
		if ((item instanceof Folder)) {
			List<BusinessItem> items = ((Folder)item).getBusinessItems();
			for (int i = items.size() - 1; i >= 0; i--) {
				BusinessItem folderItem = items.get(i);
				if ((folderItem instanceof Folder)) {
					clearSetsAliases(folderItem);
				}
				else if ((folderItem instanceof BusinessSetAlias))
					items.remove(i);
			}
		}
	}
}
