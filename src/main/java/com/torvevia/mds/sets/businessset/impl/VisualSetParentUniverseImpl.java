/*
 * Holds a visual-set step's parent universe in two lists, both created on first access and owning
 * what is added to them. One list holds universes, each carrying universe sets with their own
 * answers; the other holds segment selections. Reflective access dispatches on BusinesssetPackage
 * feature IDs and passes all other IDs to StepDetailsImpl. getDefinition flattens the selections,
 * then the universes and their nested sets, into one '|'-terminated signature string, formatting
 * answers through SignatureHelper.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.util.SignatureHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class VisualSetParentUniverseImpl extends StepDetailsImpl
		implements VisualSetParentUniverse {

	protected EList<VisualSetUniverse> vsUniverses;
	protected EList<VisualSetSegmentSelection> vsSegmentSelections;

	protected VisualSetParentUniverseImpl() {
		super();
	}

   	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.VISUAL_SET_PARENT_UNIVERSE;
	}

	/**
	 * getDefinition calls this getter, so building a definition creates both lists even when they
	 * are empty, which still leaves eIsSet false.
	 */
	public EList<VisualSetUniverse> getVsUniverses() {
		if (vsUniverses == null) {
			vsUniverses = new EObjectContainmentEList<VisualSetUniverse>(
					VisualSetUniverse.class, this,
					BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES);
		}
		return vsUniverses;
	}

	public EList<VisualSetSegmentSelection> getVsSegmentSelections() {
		if (vsSegmentSelections == null) {
			vsSegmentSelections = new EObjectContainmentEList<VisualSetSegmentSelection>(
					VisualSetSegmentSelection.class,
					this,
					BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS);
		}
		return vsSegmentSelections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Runs when a contained universe or selection is detached from this object by another
		// operation; basicRemove takes it out of the list without calling back into the child.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES:
			return ((InternalEList<?>) getVsUniverses()).basicRemove(otherEnd,
					msgs);
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS:
			return ((InternalEList<?>) getVsSegmentSelections()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES:
			return getVsUniverses();
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS:
			return getVsSegmentSelections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Replacing a list clears it first, then adds the elements of newValue, which must be a
		// Collection of the matching type; the added elements become contained here.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES:
			getVsUniverses().clear();
			getVsUniverses().addAll(
					(Collection<? extends VisualSetUniverse>) newValue);
			return;
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS:
			getVsSegmentSelections().clear();
			getVsSegmentSelections().addAll(
					(Collection<? extends VisualSetSegmentSelection>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES:
			getVsUniverses().clear();
			return;
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS:
			getVsSegmentSelections().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES:
			// Reads the fields directly so that the test does not create a list; null and empty
			// both mean unset.
			return vsUniverses != null && !vsUniverses.isEmpty();
		case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS:
			return vsSegmentSelections != null
					&& !vsSegmentSelections.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	// Builds a '|'-separated signature of the segment selections and universes.
	@Override
	public String getDefinition() {
		// Order: every selection (selection, then index), then every universe (subject UUID,
		// universe type, then for each universe set its UUID, query spec and formatted answers).
		// Every field ends in '|'. Example: one selection S at index 0 and one universe U of type
		// T holding one set X with spec Q and no answers give S|0|U|T|X|Q|.
		StringBuilder result = new StringBuilder();

		char SEPARATOR = '|';

		// The getter creates the list if needed, so an object with no selections contributes
		// nothing here.
		if (getVsSegmentSelections() != null) {
			for (VisualSetSegmentSelection vsSelection : getVsSegmentSelections()) {
				result.append(vsSelection.getSegmentSelection());
				result.append(SEPARATOR);

				result.append(vsSelection.getSegmentSelectionIndex());
				result.append(SEPARATOR);
			}
		}

		if (getVsUniverses() != null) {
			for (VisualSetUniverse vsCollection : getVsUniverses()) {
				result.append(vsCollection.getSubjectUuid());
				result.append(SEPARATOR);

				result.append(vsCollection.getUniverseType());
				result.append(SEPARATOR);

				// getVsUniverseSets and getAnswers are iterated without a null check, so both must
				// return lists.
				for (VisualSetUniverseSet vsCollectionSet: vsCollection.getVsUniverseSets()) {
					result.append(vsCollectionSet.getSetUuid());
					result.append(SEPARATOR);
					
					result.append(vsCollectionSet.getQuerySpec());
					result.append(SEPARATOR);
					
					// Answers are formatted the same way as in VisualDataObjectImpl.getDefinition.
					for (Answer answer : vsCollectionSet.getAnswers()) {
						result.append(SignatureHelper.getFormattedAnswer(answer));
						result.append(SEPARATOR);
					}					
				}
			}
		}
		
		return result.toString();
	}
}
