/*
 * Lists the hierarchies of a variable as a flat, one-level list of values that can only be picked
 * as leaves. populateMembers asks the BICS client for the variable's hierarchies and turns each
 * one into a member. The caption becomes the member's caption, and the name becomes both its key
 * and its CODE property. The factory takes the client from the data provider and sets
 * ownBicsClient from the data provider's type.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to get the list of values for Hierarchy LOV
 */
final public class HierarchyVariableLovProvider extends VariableLovProvider {

	private HierarchyVariableLovProvider(LovInfo lovInfo,
			LovProviderSettings lovProviderSettings,
			BOVariables dpVariables, BICSClient bicsClient, boolean ownBicsClient,
			ICube cube, IVariable variable) {
		super(lovInfo, lovProviderSettings, dpVariables, bicsClient, ownBicsClient, cube, variable);
	}


	/**
	 * @return new instance of hierarchy variable LOV provider
	 */
	public static HierarchyVariableLovProvider createHierarchyVariableLovProvider(LovInfo lovInfo,
			LovProviderSettings lovProviderSettings, BOVariables dpVariables, DataProvider dataProvider) {
		BICSClient bicsClient;
		boolean ownBicsClient;
		ICube cube;
		IVariable variable;
		try {
			bicsClient = getBicsClient(dataProvider);
			// The provider is marked as owning the client unless the data provider is an
			// AbstractOlapDataProviderWithOlapClient.
			ownBicsClient = dataProvider instanceof AbstractOlapDataProviderWithOlapClient ? false : true;
			cube = bicsClient.getCube();
			variable = getVariable(lovInfo, cube);
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
		return new HierarchyVariableLovProvider(lovInfo, lovProviderSettings, dpVariables, bicsClient, ownBicsClient, cube, variable);
	}


	@Override
	public boolean hasKeyValues() {
		return true;
	}


	/**
	 * Hierarchy member - the values are not hierarchical
	 */
	@Override
	public boolean isHierarchical() {
		return false;
	}


	@Override
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType,
			boolean multipleEntries) {
		// Every hierarchy is a leaf in this flat list, so leaf mode holds for any answer type.
		return MemberSelectionMode.LEAF;
	}


	/**
	 * the pattern can't be used here!
	 */
	@Override
	public boolean isUserDelegatedSearchAllowed() {
		// Hierarchies are listed in full from the client, and no search pattern is passed to it.
		return false;
	}


	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> columns = new ArrayList<LovColumn>();
		String objectID = getLovInfo().getObjectID();
		columns.add(new LovColumnImpl("Hierarchy", objectID, "CAPTION", ResultValueType.STRING, hasKeyValues()));
		return columns;
	}


	@Override
	public List<Member> populateMembers(List<Member> path) {
		// The trace scope is named after the variable's unique name and closed in finally, whether
		// the fetch works or throws.
		Scope.Scoper tracelogScope = TraceLog.L.scope("HierarchyVariableLovProvider.populateMembers [" + getVariable().getUniqueName() + "]"); 
		try {
			try {
				List<IHierarchy> hierarchies = getBICSClient().getHierarchyLov(getVariable());
	
				// convert OLAP to LOV members 
				List<Member> memberList = new ArrayList<Member>();
				for (IHierarchy hierarchy : hierarchies) {
					Member member = MemberFactory.eINSTANCE.createMember();
					LovHelper.initializeMemberCaption(member, hierarchy.getCaption());
					// The hierarchy name serves as both the key and the CODE value, so the two are
					// always equal for these members.
					LovHelper.initializeMemberKey(member, hierarchy.getName());
					MemberProperty codeProperty = LovHelper.createMemberProperty(MemberPropertyName.CODE.name(), hierarchy.getName(), false);
				    member.getProperties().add(codeProperty);
					memberList.add(member);
				}
				return memberList;
			} catch (OlapException exc) {
				throw new LOVException(exc);
			}

		} finally {
			tracelogScope.close();
		}
	}


	@Override
	public int getLevelCount() {
		// The list is flat, so it has exactly one level, unlike the node provider's -1.
		return 1;
	}


}
