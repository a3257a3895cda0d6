package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.impl.CalculatedMemberImpl;
import org.eclipse.emf.common.util.EList;

/**
 * A volatile calculated member as the query universe keeps it: it answers for the member (its identifier,
 * name and bindings) and carries the hierarchy it was created for.
 */
public class DecoratedCalculatedMember extends CalculatedMemberImpl {
	private final CalculatedMember calculatedMember;
	private final Hierarchy decoratedHierarchy;

	public DecoratedCalculatedMember(CalculatedMember calculatedMember, Hierarchy hierarchy) {
		this.calculatedMember = calculatedMember;
		this.decoratedHierarchy = hierarchy;
	}

	public CalculatedMember getCalculatedMember() {
		return calculatedMember;
	}

	@Override
	public Hierarchy getHierarchy() {
		return decoratedHierarchy;
	}

	@Override
	public String getIdentifier() {
		return calculatedMember.getIdentifier();
	}

	@Override
	public String getBusinessName() {
		return calculatedMember.getBusinessName();
	}

	@Override
	public EList<EntityBinding> getBindings() {
		return calculatedMember.getBindings();
	}
}
