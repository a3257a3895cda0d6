package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import java.util.ArrayList;
import java.util.List;

/**
 * The member selection of a characteristic with a hierarchy, as a forest of nodes: each node is a member of
 * the hierarchy, taken itself or not, with the number of levels below it that the selection reaches. The
 * nodes become the selection state of the characteristic; whole levels or the whole hierarchy select
 * nothing in particular. The reach becomes the drill operations of the query view: each node with levels
 * below it is expanded by that many levels, and whole levels, a distance or the whole hierarchy set the
 * initial drill level of the hierarchy (counted from 0 at the top).
 */
public class DrillForest extends SelectionTranslator {
	private static final class Node {
		private final IInfoObjectMember member;
		private boolean self;
		private int depth;

		private Node(IInfoObjectMember member, boolean self, int depth) {
			this.member = member;
			this.self = self;
			this.depth = depth;
		}
	}

	private final List<Node> nodes = new ArrayList<Node>();
	private final List<ILevel> levels = new ArrayList<ILevel>();
	private boolean allMembers = false;
	private int hierarchyMembersDistance = -2;
	private LinkedNodeInfo linkedNodeInfo = null;
	private IQueryView queryView = null;

	/**
	 * The initial drill level that expands every level of a hierarchy, as BICSClient sets it.
	 */
	private static final int ALL_LEVELS_DRILL_LEVEL = 127;

	DrillForest(IQvCharacteristic characteristic, MemberSelection memberSelection, BICSRuntimeConfig bicsRuntimeConfig) {
		super(characteristic, memberSelection, bicsRuntimeConfig);
	}

	public void addMember(BicsMemberInfo memberInfo, boolean self, int depth) {
		addNode(memberInfo.getMember(), self, depth);
	}

	public void addMember(IQvCharacteristicMember member, boolean self, int depth) {
		addNode((IInfoObjectMember) member, self, depth);
	}

	private void addNode(IInfoObjectMember member, boolean self, int depth) {
		if (member != null) {
			nodes.add(new Node(member, self, depth));
		}
	}

	public void addAllMembers() {
		allMembers = true;
	}

	public void addLevel(ILevel level) {
		if (!levels.contains(level)) {
			levels.add(level);
		}
	}

	public void addHierarchyMembersByDistance(int distance) {
		hierarchyMembersDistance = Math.max(hierarchyMembersDistance, distance);
	}

	public boolean hasLinkedNodeInfo() {
		return linkedNodeInfo != null;
	}

	public LinkedNodeInfo getLinkedNodeInfo() {
		return linkedNodeInfo;
	}

	public void setLinkedNodeInfo(LinkedNodeInfo linkedNodeInfo) {
		this.linkedNodeInfo = linkedNodeInfo;
	}

	/**
	 * The query view that receives the drill operations.
	 */
	public void setQueryView(IQueryView queryView) {
		this.queryView = queryView;
	}

	/**
	 * Merges the nodes of the same member: taken itself when any of them is, with the deepest reach.
	 */
	public void normalize() {
		List<Node> merged = new ArrayList<Node>();
		for (Node node : nodes) {
			Node same = null;
			for (Node other : merged) {
				if (other.member == node.member || other.member.equals(node.member)) {
					same = other;
					break;
				}
			}
			if (same == null) {
				merged.add(node);
			} else {
				same.self |= node.self;
				same.depth = Math.max(same.depth, node.depth);
			}
		}
		nodes.clear();
		nodes.addAll(merged);
	}

	@Override
	public boolean translateAsSelectionState() {
		if (!super.translateAsSelectionState()) {
			return false;
		}
		if (allMembers || !levels.isEmpty() || nodes.isEmpty()) {
			return true;
		}
		IModifiableList<IComponent> components = characteristic.getSelectionState().getComponents();
		for (Node node : nodes) {
			IRange range = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
			range.setSign(Selection.RangeSign.INCLUDING);
			range.setOperator(Selection.RangeOperator.EQUAL);
			range.setLow(node.member);
			components.add(range);
		}
		return true;
	}

	@Override
	public void translateAsDrillOperations() {
		IQvHierarchy hierarchy = characteristic.getHierarchy();
		int drillLevel = -1;
		if (allMembers || hierarchyMembersDistance == DepthSelectionTranslator.Drilllevel.ALL_LEVELS) {
			drillLevel = ALL_LEVELS_DRILL_LEVEL;
		}
		else {
			drillLevel = Math.max(drillLevel, hierarchyMembersDistance);
			for (ILevel level : levels) {
				drillLevel = Math.max(drillLevel, level.getLevelNumber() - 1);
			}
		}
		if (drillLevel >= 0 && hierarchy != null) {
			hierarchy.setInitialDrillLevel(drillLevel);
		}

		if (queryView == null) {
			return;
		}
		for (Node node : nodes) {
			if (node.depth <= 0 || !(node.member instanceof IQvCharacteristicMember)) {
				continue;
			}
			IQvDrillOperation drillOperation = queryView.createDrillOperation();
			drillOperation.addDrillPathMember((IQvCharacteristicMember) node.member);
			drillOperation.setDrillLevel(Integer.valueOf(node.depth));
			queryView.getDrillOperations().add(drillOperation);
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		nodes.clear();
		levels.clear();
	}
}
