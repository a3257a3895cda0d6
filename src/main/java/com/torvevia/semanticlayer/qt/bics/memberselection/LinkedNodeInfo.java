package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.sl.member.MemberPath;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * How often each member is named by the member paths of a member selection: a member named under several
 * parents is a linked node, found through its path.
 */
public class LinkedNodeInfo {
	private final Map<String, Integer> references = new HashMap<String, Integer>();

	private LinkedNodeInfo() {
	}

	public boolean hasMultipleReferences(String memberName) {
		Integer count = references.get(memberName);
		return count != null && count.intValue() > 1;
	}

	/**
	 * The member at the end of the path, reached through the member before it.
	 */
	public BicsMemberInfo getMemberByPath(IQvCharacteristic characteristic, MemberPath memberPath) {
		List<String> identifiers = memberPath.getIdentifiers();
		if (identifiers.isEmpty()) {
			return null;
		}
		ICharacteristicMember member = BICSHelpers.getFirstMemberByUniqueName(characteristic, identifiers.get(identifiers.size() - 1));
		if (member == null) {
			return null;
		}
		ICharacteristicMember parent = identifiers.size() > 1 ? BICSHelpers.getFirstMemberByUniqueName(characteristic, identifiers.get(identifiers.size() - 2)) : null;
		return BicsMemberInfo.create(member, parent);
	}

	public static final class Factory {
		private Factory() {
		}

		public static LinkedNodeInfo create(List<SetExpression> setExpressions) {
			LinkedNodeInfo info = new LinkedNodeInfo();
			for (SetExpression setExpression : setExpressions) {
				if (setExpression instanceof MemberSetExpression) {
					MemberSetExpression memberSet = (MemberSetExpression) setExpression;
					Set<String> named = new HashSet<String>(memberSet.getMemberPaths());
					if (memberSet.getMemberKey() != null) {
						named.add(memberSet.getMemberKey());
					}
					for (String name : named) {
						Integer count = info.references.get(name);
						info.references.put(name, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
					}
				}
			}
			return info;
		}
	}

	public static final class Utility {
		private Utility() {
		}

		/**
		 * A member path, from the top of the hierarchy down to the member.
		 */
		public static MemberPath createMemberPath(final List<String> memberPathElements) {
			final List<String> identifiers = Collections.unmodifiableList(new ArrayList<String>(memberPathElements));
			return new MemberPath() {
				@Override
				public List<String> getIdentifiers() {
					return identifiers;
				}
			};
		}
	}
}
