/*
 * Collects identifiers from a query specification tree. traverse runs the switch on the root, then
 * on each contained object in the order eAllContents yields them. Each overridden case passes the
 * identifiers it finds to the abstract captureIdentifier. Every override returns this, a non-null
 * value, so the switch stops there and does not also call the supertype cases for that object.
 * Classes with no override fall through to defaultCase and contribute nothing.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Walks a query specification and hands every identifier of a data source object it refers to
 * to {@link #captureIdentifier(String, EObject)}, with the model object holding it.
 */
public abstract class CaptureIdentifierVisitor extends QueryspecSwitch<Object> {

	/**
	 * Receives each identifier together with the object it was read from. Only caseMemberSelection
	 * skips null values; the other cases pass on whatever their getters return.
	 */
	public abstract void captureIdentifier(String identifier, EObject scopeInstance);

	/**
	 * Visits the given object and everything it contains.
	 */
	public void traverse(EObject root) {
		if (root == null) {
			return;
		}
		// The root is visited on its own because eAllContents yields only its descendants.
		doSwitch(root);
		for (Iterator<EObject> iterator = root.eAllContents(); iterator.hasNext();) {
			doSwitch(iterator.next());
		}
	}

	@Override
	public Object caseResultObject(ResultObject object) {
		// Also reached for CustomConstant and CustomFunction objects: their own cases return null,
		// so the switch falls back to this one.
		captureIdentifier(object.getIdentifier(), object);
		return this;
	}

	@Override
	public Object caseDrillScopeObject(DrillScopeObject object) {
		captureIdentifier(object.getIdentifier(), object);
		return this;
	}

	@Override
	public Object caseSortObject(SortObject object) {
		captureIdentifier(object.getIdentifier(), object);
		return this;
	}

	@Override
	public Object caseCondition(Condition object) {
		// Also covers ComparisonCondition, PredefinedCondition, RankCondition and
		// SetComparisonCondition, which reach this case through the supertype fallback. The item
		// identifier comes first, then each secondary identifier in list order.
		captureIdentifier(object.getItemIdentifier(), object);
		for (String identifier : object.getSecondaryItemsIdentifiers()) {
			captureIdentifier(identifier, object);
		}
		return this;
	}

	@Override
	public Object caseObjectOperand(ObjectOperand object) {
		captureIdentifier(object.getObjectIdentifier(), object);
		return this;
	}

	@Override
	public Object caseMemberSelection(MemberSelection object) {
		if (object.getHierarchyIdentifier() != null) {
			captureIdentifier(object.getHierarchyIdentifier(), object);
		}
		if (object.getDimensionIdentifier() != null) {
			captureIdentifier(object.getDimensionIdentifier(), object);
		}
		return this;
	}

	@Override
	public Object caseMemberSetExpression(MemberSetExpression object) {
		captureIdentifier(object.getLevelIdentifier(), object);
		return this;
	}

	@Override
	public Object caseLevelSetExpression(LevelSetExpression object) {
		captureIdentifier(object.getLevelIdentifier(), object);
		return this;
	}

	@Override
	public Object caseAnalyticalFunction(AnalyticalFunction object) {
		// The order-by identifier is reported before the partition-by identifiers.
		captureIdentifier(object.getOrderByIdentifier(), object);
		for (String identifier : object.getPartitionByIdentifiers()) {
			captureIdentifier(identifier, object);
		}
		return this;
	}

	@Override
	public Object caseGroupingSet(GroupingSet object) {
		// Group-by identifiers are reported before measure identifiers; an empty list reports
		// nothing.
		for (String identifier : object.getGroupByObjectsIdentifiers()) {
			captureIdentifier(identifier, object);
		}
		for (String identifier : object.getMeasuresIdentifiers()) {
			captureIdentifier(identifier, object);
		}
		return this;
	}
}
