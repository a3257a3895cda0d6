/*
 * Declares the operations a caller uses on a list of values: opening a LovProvider, refreshing or
 * reconfiguring it, reading its columns and members, and closing it.
 */
package com.sap.sl.lov.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Managed service opening lists of values and reading their members.
 */
public interface LovService extends ManagedService {

	/**
	 * The open overloads take either a Workspace or a DataProvider as the source, combined with a
	 * LovInfo (with or without settings), a Parameter, or settings alone.
	 */
	LovProvider open(Workspace workspace, LovInfo lovInfo);

	LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings settings);

	LovProvider open(DataProvider dataProvider, LovInfo lovInfo);

	LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings);

	LovProvider open(Workspace workspace, Parameter parameter);

	LovProvider open(DataProvider dataProvider, Parameter parameter);

	LovProvider open(Workspace workspace, LovProviderSettings settings);

	LovProvider open(DataProvider dataProvider, LovProviderSettings settings);

	void close(LovProvider lovProvider);

	void refresh(LovProvider lovProvider);

	void update(LovProvider lovProvider, LovProviderSettings settings);

	List<LovColumn> getColumns(LovProvider lovProvider);

	/**
	 * getValues returns the members alone, while getLovValues wraps a chunk in LovValues with its
	 * flags; both take a path of members plus a start index and chunk size.
	 */
	List<Member> getValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize);

	LovValues getLovValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize);

	List<MemberInterval> getIntervals(LovProvider lovProvider, List<Member> path, int chunkSize);
}
