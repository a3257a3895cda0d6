package com.sap.sl.lov;

import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;

import java.util.Date;
import java.util.List;

/**
 * An open list of values: its columns, its members (optionally by chunks and below a path of
 * parent members), and the settings it was opened with.
 */
public interface LovProvider {

	String getLovID();

	LovInfo getLovInfo();

	LovProperties getLovProperties();

	List<LovColumn> getColumns();

	List<Member> getValues(List<Member> path);

	List<Member> getValues(List<Member> path, int memberStartIndex, int chunkSize);

	LovValues getLovValues(List<Member> path, int memberStartIndex, int chunkSize);

	List<MemberInterval> getIntervals(List<Member> path, int chunkSize);

	void refresh();

	SearchSettings getSearchSettings();

	void update(LovProviderSettings lovProviderSettings);

	void setLovProviderSettings(LovProviderSettings settings);

	void close();

	boolean isClosed();

	boolean isDelegatedSearchSupported();

	boolean isUserDelegatedSearchSupported();

	LovDataTypeValidity checkDataTypeValidity(DataType dataType);

	/**
	 * @return which members of the list an answer may select, for answers of the given kind
	 */
	MemberSelectionMode getLevelSelectionMode(SelectionType selectionType);

	MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries);

	boolean hasKeyValues();

	boolean isHierarchical();

	boolean isUserDelegatedSearchAllowed();

	boolean isDelegatedSearchMandatory();

	int getLevelCount();

	int getColumnMappingIndex();

	/**
	 * @return when the values were last read from their source, or null if never
	 */
	Date getLastRefreshDate();

	String getFormattedLastRefreshDate();

	/**
	 * Gets the list ready to read its values.
	 *
	 * @return whether it can be read without further answers
	 */
	boolean prepareToRefresh();
}
