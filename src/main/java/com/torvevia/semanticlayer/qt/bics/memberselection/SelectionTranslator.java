package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Translates the member selection of a characteristic into the selection state of the characteristic in the
 * BW query view: each member chosen becomes an including (or excluding) range on it. A characteristic with
 * a hierarchy gets a DrillForest.
 */
public class SelectionTranslator {
	protected final IQvCharacteristic characteristic;
	protected final MemberSelection memberSelection;
	protected final BICSRuntimeConfig bicsRuntimeConfig;
	protected final Map<String, Boolean> members = new LinkedHashMap<String, Boolean>();

	protected SelectionTranslator(IQvCharacteristic characteristic, MemberSelection memberSelection, BICSRuntimeConfig bicsRuntimeConfig) {
		this.characteristic = characteristic;
		this.memberSelection = memberSelection;
		this.bicsRuntimeConfig = bicsRuntimeConfig;
	}

	public static final class Factory {
		private Factory() {
		}

		public static SelectionTranslator create(IQvCharacteristic characteristic, MemberSelection memberSelection, BICSRuntimeConfig bicsRuntimeConfig) {
			if (characteristic.getHierarchy() != null) {
				return new DrillForest(characteristic, memberSelection, bicsRuntimeConfig);
			}
			return new SelectionTranslator(characteristic, memberSelection, bicsRuntimeConfig);
		}
	}

	/**
	 * The number of levels below the chosen members that the selection reaches; negative for all.
	 */
	public int getRelativeDepth() {
		if (memberSelection == null || !memberSelection.hasMemberSelectionCompletion()) {
			return 0;
		}
		return memberSelection.getMemberSelectionCompletion().getRelativeDepth();
	}

	public void addMemberWithRelativeDepth(String memberKey, boolean included) {
		members.put(memberKey, Boolean.valueOf(included));
	}

	/**
	 * Writes the members into the selection state of the characteristic.
	 * @return false when a member is not known to the characteristic
	 */
	public boolean translateAsSelectionState() {
		if (members.isEmpty()) {
			return true;
		}
		IModifiableList<IComponent> components = characteristic.getSelectionState().getComponents();
		for (Map.Entry<String, Boolean> entry : members.entrySet()) {
			IInfoObjectMember member = characteristic.getMember(entry.getKey(), Presentation.DISPLAY_KEY);
			if (member == null) {
				return false;
			}
			IRange range = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
			range.setSign(entry.getValue().booleanValue() ? Selection.RangeSign.INCLUDING : Selection.RangeSign.EXCLUDING);
			range.setOperator(Selection.RangeOperator.EQUAL);
			range.setLow(member);
			components.add(range);
		}
		return true;
	}

	/**
	 * A flat selection has no drill operation.
	 */
	public void translateAsDrillOperations() {
	}

	public void dispose() {
		members.clear();
	}
}
