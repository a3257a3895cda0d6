package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

/**
 * A member of a characteristic, with the parent through which it was reached when a member path led to it
 * (a member can stand under several parents in a hierarchy).
 */
public class BicsMemberInfo {
	private final IInfoObjectMember member;
	private final IInfoObjectMember parent;

	private BicsMemberInfo(IInfoObjectMember member, IInfoObjectMember parent) {
		this.member = member;
		this.parent = parent;
	}

	public static BicsMemberInfo create(IInfoObjectMember member) {
		return new BicsMemberInfo(member, null);
	}

	public static BicsMemberInfo create(IInfoObjectMember member, IInfoObjectMember parent) {
		return new BicsMemberInfo(member, parent);
	}

	public IInfoObjectMember getMember() {
		return member;
	}

	public boolean hasMemberPath() {
		return parent != null;
	}

	public IInfoObjectMember getParent() {
		return parent;
	}
}
