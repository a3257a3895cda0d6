/*
 * Persists set rebuild metadata and restores it from two tables named by the business
 * segmentation: a set-update table of per-set rows and a history table of per-period rows. Every
 * public entry point does nothing unless the set-update table is defined and flagged as created.
 * Writes go through the query handler as ad hoc insert and delete statements, and step details are
 * folded into an XML string kept in the set row and parsed back on load. Loading copies row values
 * by column position into the BusinessSet, its steps, its subject's membership table and its
 * history list, and resets sets that have no stored row.
 */
package com.torvevia.sets.services.metadata.sql;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.helpers.MTSQLHelper;
import com.torvevia.sets.services.helpers.SetServicesHelper;
import com.torvevia.sets.services.metadata.IHistoryUpdate;
import com.torvevia.sets.services.metadata.ISetUpdate;
import com.torvevia.sets.services.metadata.IStepUpdate;
import com.torvevia.sets.services.metadata.xml.XMLSetUpdateSerializer;
import com.torvevia.sets.services.query.QueryExecutionHandler;
import com.torvevia.sets.services.query.QueryModel;
import com.torvevia.sets.services.query.SetQueryType;
import com.torvevia.sets.services.table.TableDesc;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class SetMetadataTableContentManager {

	/**
	 * Supplies table names and sets; only its set-update table is checked by the guards, while
	 * history-table access assumes that table is also defined.
	 */
	private BusinessSegmentation businessSegmentation = null;
	/**
	 * Runs statements at once through executeAdHocQuery and executeSelectQuery, or queues them
	 * through addPreSQL.
	 */
	private QueryExecutionHandler queryHandler = null;

	public SetMetadataTableContentManager(BusinessSegmentation businessSegmentation,
			QueryExecutionHandler queryHandler) {

		this.businessSegmentation = businessSegmentation;
		this.queryHandler = queryHandler;
	}

	/**
	 * Writes the set row first and then the history rows; an exception from the set write
	 * propagates before any history row is written.
	 */
	public void executeMetadataUpdates(ISetUpdate setUpdate) throws Exception {

		if (this.businessSegmentation.getSetUpdateTable() == null) {
			return;
		}

		if (this.businessSegmentation.getSetUpdateTable().isIsTableCreated() == false) {
			return;
		}

		updateSetMetadataInDB(setUpdate);

		updateSetHistoryMetadataInDB(setUpdate);
	}

	public void loadAllMetadataForAllSets() throws Exception {
		if (this.businessSegmentation.getSetUpdateTable() == null) {
			return;
		}

		if (this.businessSegmentation.getSetUpdateTable().isIsTableCreated() == false) {
			return;
		}

		loadAllSetMetadataFromDB();

	}

	/**
	 * Loads the set row and then the history. The history is still reloaded when no set row exists
	 * and the set has just been reset.
	 */
	public void loadMetadataForSingleSet(BusinessSet setToLoad) throws Exception {
		if (this.businessSegmentation.getSetUpdateTable() == null) {
			return;
		}

		if (this.businessSegmentation.getSetUpdateTable().isIsTableCreated() == false) {
			return;
		}

		loadSetMetadataFromDB(setToLoad);

		loadSetHistoryMetadataFromDB(setToLoad);
	}

	/**
	 * Executes nothing itself: both deletes are queued as pre-SQL on the handler, the history
	 * delete before the set-row delete.
	 */
	public void deleteSetMetadata(String setIdentifier) {
		if (this.businessSegmentation.getSetUpdateTable() == null) {
			return;
		}

		if (this.businessSegmentation.getSetUpdateTable().isIsTableCreated() == false) {
			return;
		}

		String deleteHistoryRecords = MTSQLHelper.deleteFromTableWithIdentifierScript(
				this.businessSegmentation.getSetHistoryUpdateTable().getTableName(), "set_identifier",
				setIdentifier);
		QueryModel modelDeleteHistory = new QueryModel(SetQueryType.ADHOC);
		modelDeleteHistory.setSql(deleteHistoryRecords);
		// The model is built as ADHOC and then switched to MEMBERSHIP_DB, the same pattern
		// loadMetadata uses.
		modelDeleteHistory.setSetQueryType(SetQueryType.MEMBERSHIP_DB);
		queryHandler.addPreSQL(modelDeleteHistory);

		String deleteSetRecord = MTSQLHelper.deleteFromTableWithIdentifierScript(
				this.businessSegmentation.getSetUpdateTable().getTableName(), "set_identifier",
				setIdentifier);
		QueryModel modelDeleteSet = new QueryModel(SetQueryType.ADHOC);
		modelDeleteSet.setSql(deleteSetRecord);
		modelDeleteSet.setSetQueryType(SetQueryType.MEMBERSHIP_DB);
		queryHandler.addPreSQL(modelDeleteSet);
	}

	private void updateSetMetadataInDB(ISetUpdate setUpdate) throws Exception {

		// Rebuild counts of 0 or 1 insert straight away; above 1 the old row for this identifier
		// is deleted first, so a second rebuild (count 2) deletes and then inserts.
		if (setUpdate.getNoOfRebuilds() > 1) {
			String deleteRow = MTSQLHelper.deleteFromTableWithIdentifierScript(
					this.businessSegmentation.getSetUpdateTable().getTableName(), "set_identifier",
					setUpdate.getSetIdentifier());

			queryHandler.executeAdHocQuery(deleteRow);
		}

		TableDesc tableDesc = SetMetadataTableManager
				.BuildSetUpdateTable(this.businessSegmentation.getSetUpdateTable().getTableName());

		String setName = setUpdate.getSetName();

		// Truncate any set names more than 50
		if (setName.length() > 50) {
			// A 60-character name keeps its first 50 characters; a null name throws on length()
			// above.
			setName = setName.substring(0, 50);
		}

		// The order here matches the indexes updateSetMetadata reads back: 0 identifier, 1 name, 2
		// count, 3 rebuilds, 4 date, 5 period sequence, 6 step XML, 7 membership table. Reordering
		// one side breaks the other.
		List<Object> values = new ArrayList<Object>();
		values.add(setUpdate.getSetIdentifier());
		values.add(setName);
		values.add(setUpdate.getCount());
		values.add(setUpdate.getNoOfRebuilds());
		values.add(setUpdate.getLastRefreshDate());
		values.add(setUpdate.getLastRefreshedPeriodSeq());

		StringWriter writer = new StringWriter();
		// The step records travel as an XML string in this same row and are parsed again by
		// updateSetMetadata.
		serializeStepUpdate(setUpdate, writer);
		values.add(writer.toString());

		values.add(setUpdate.getMembershipTableName());

		queryHandler.executeAdHocQuery(MTSQLHelper.insertInToTable(tableDesc, values, queryHandler.getSyntax()));

	}

	/**
	 * Inserts one row per history entry without deleting first, and an empty history list writes
	 * nothing. The column order matches the indexes 1 to 8 read by loadSetHistoryMetadataFromDB.
	 */
	private void updateSetHistoryMetadataInDB(ISetUpdate setUpdate) throws SetServiceException {

		TableDesc tableDesc = SetMetadataTableManager.BuildSetHistoryUpdateTable(this.businessSegmentation
				.getSetHistoryUpdateTable().getTableName());

		for (IHistoryUpdate historyUpdate : setUpdate.getHistoryUpdates()) {
			List<Object> values = new ArrayList<Object>();
			values.add(setUpdate.getSetIdentifier());
			values.add(historyUpdate.getPeriodSeq());
			values.add(historyUpdate.getTotal());
			values.add(historyUpdate.getMembers());
			values.add(historyUpdate.getJoiners());
			values.add(historyUpdate.getLeaver());
			values.add(historyUpdate.getDeleted());
			values.add(historyUpdate.getStartTime());
			values.add(historyUpdate.getEndtime());

			queryHandler.executeAdHocQuery(MTSQLHelper.insertInToTable(tableDesc, values, queryHandler.getSyntax()));
		}
	}

	/**
	 * Emits a STEP_UPDATES element containing one empty STEP_UPDATE per step record, with its
	 * uuid, count and refresh date as attributes. Because the records come from a HashMap, their
	 * element order is not fixed.
	 */
	private void serializeStepUpdate(ISetUpdate setUpdate, Writer writer) throws Exception {
		XmlPullParserFactory factory = XmlPullParserFactory
				.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);

		// Set the namespace property to true for XML Serializer
		factory.setNamespaceAware(true);

		XmlSerializer serializer = factory.newSerializer();

		serializer.setOutput(writer);

		serializer.startTag("", "STEP_UPDATES");

		for (IStepUpdate stepUpdate : setUpdate.getStepUpdates().values()) {

			serializer.startTag("", "STEP_UPDATE");
			serializer.attribute("", "STEP_UUID", String.valueOf(stepUpdate
					.getSetIdentifier()));
			serializer.attribute("", "STEP_COUNT", String.valueOf(stepUpdate.getCount()));

			// Dates are formatted in the JVM default time zone as yyyy/MM/dd HH:mm:ss; a null
			// refresh date would throw here.
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

			serializer.attribute("", "STEP_REFRESH_DATE_TIME", dateFormat.format(stepUpdate
					.getLastRefreshDate()));

			serializer.endTag("", "STEP_UPDATE");
		}

		serializer.endTag("", "STEP_UPDATES");

		// Closes any open tags and flushes the output, so the caller's writer.toString() holds the
		// whole XML; no XML declaration is written because startDocument is never called.
		serializer.endDocument();
	}

	/**
	 * The query runs before clear(), so if it throws, the existing history is kept. Column 0 holds
	 * the identifier and is skipped. Counts stored as long values that exceed Integer.MAX_VALUE
	 * throw NumberFormatException in Integer.valueOf.
	 */
	private void loadSetHistoryMetadataFromDB(BusinessSet setToLoad) throws SetServiceException {

		String selectSetHistoryRecordsQuery = MTSQLHelper.selectStarFromTableWithIdentifierScript(
				this.businessSegmentation.getSetHistoryUpdateTable().getTableName(), "set_identifier",
				setToLoad.getIdentifier(), "period_sequence");

		DataTable dataTable = loadMetadata(selectSetHistoryRecordsQuery);

		setToLoad.getHistory().clear();

		for (DataRow dataRow : dataTable.getRows()) {
			BusinessSetHistory setHistory = BusinesssetFactory.eINSTANCE.createBusinessSetHistory();

			setHistory.setPeriodSequence(Integer.valueOf(dataRow.getValue(1).toString()));
			setHistory.setTotalRecords(Integer.valueOf(dataRow.getValue(2).toString()));
			setHistory.setCurrentRecords(Integer.valueOf(dataRow.getValue(3).toString()));
			setHistory.setJoiners(Integer.valueOf(dataRow.getValue(4).toString()));
			setHistory.setLeavers(Integer.valueOf(dataRow.getValue(5).toString()));
			setHistory.setDeleted(Integer.valueOf(dataRow.getValue(6).toString()));
			setHistory.setBuildStart(DataTableHelper.getCalendar(dataRow.getValue(7)).getTime());
			setHistory.setEndDate(DataTableHelper.getCalendar(dataRow.getValue(8)).getTime());

			setToLoad.getHistory().add(setHistory);
		}
	}

	/**
	 * Runs two passes. The first applies stored rows to matching sets that have at least one step
	 * and records every identifier it sees. The second resets each set whose identifier was never
	 * seen, so a row whose set has no steps leaves that set neither updated nor reset.
	 */
	private void loadAllSetMetadataFromDB() throws SetServiceException {

		Set<String> setIDs = new HashSet<String>();

		String selectSetMetadataRecordsQuery = MTSQLHelper.selectStarFromTableScript(this.businessSegmentation
				.getSetUpdateTable().getTableName());

		DataTable dataTable = loadMetadata(selectSetMetadataRecordsQuery);

		for (DataRow dataRow : dataTable.getRows()) {

			// A null identifier column becomes the text "null" here.
			String setIdentifier = String.valueOf(dataRow.getValue(0));

			setIDs.add(setIdentifier);

			// Null when no set in the segmentation has this identifier; such rows are only
			// recorded in setIDs.
			BusinessSet setToLoad = businessSegmentation.getSetFromIdentifier(setIdentifier);

			// Only sets that have steps get their stored metadata applied
			if (setToLoad != null && setToLoad.getSteps().size() > 0) {
				updateSetMetadata(setToLoad, dataRow);
			}
		}

		for (BusinessSet set : this.businessSegmentation.getSets()) {
			// Sets without a stored metadata record are reset
			if (findSet(setIDs, set.getIdentifier()) == false) {
				SetServicesHelper.resetSet(set);
			}

		}
	}

	/**
	 * Matches with String.equals, so a null setToFind returns false.
	 */
	private boolean findSet(Set<String> setIDs, String setToFind) {
		for (String setID : setIDs) {
			if (setID.equals(setToFind)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An empty result resets the set; when several rows match, only the first is applied.
	 */
	private void loadSetMetadataFromDB(BusinessSet setToLoad) throws SetServiceException {

		String selectSetMetadataRecordsQuery = MTSQLHelper.selectStarFromTableWithIdentifierScript(
				this.businessSegmentation.getSetUpdateTable().getTableName(), "set_identifier",
				setToLoad.getIdentifier(), "");

		DataTable dataTable = loadMetadata(selectSetMetadataRecordsQuery);

		if (dataTable.getRowCount() == 0) {
			SetServicesHelper.resetSet(setToLoad);
			return;
		}

		DataRow dataRow = dataTable.getRows().get(0);

		updateSetMetadata(setToLoad, dataRow);

	}

	/**
	 * Reads by position: 2 count, 3 rebuild count, 4 refresh date, 5 period sequence, 6 step XML,
	 * 7 membership table name. Column 1, the set name, is not read back.
	 */
	private void updateSetMetadata(BusinessSet setToLoad, DataRow dataRow) throws SetServiceException {
		Long setCount = Long.valueOf(dataRow.getValue(2).toString());
		Long noOfRefreshed = Long.valueOf(dataRow.getValue(3).toString());
		Date dateRefreshed = DataTableHelper.getCalendar(dataRow.getValue(4)).getTime();
		int periodSeq = Integer.valueOf(dataRow.getValue(5).toString());
		// A null column becomes the text "null", which is not empty and goes on to the parser.
		String stepXML = String.valueOf(dataRow.getValue(6));
		String setTable = String.valueOf(dataRow.getValue(7));

		setToLoad.setCount(setCount);
		setToLoad.setNoOfRebuilds(noOfRefreshed);
		setToLoad.setLastRebuildDate(dateRefreshed);
		setToLoad.setLastRefreshPeriod(periodSeq);
		// The subject's membership table takes the stored name and is flagged as created.
		setToLoad.getSubject(this.businessSegmentation).getMembershipTable().setTableName(setTable);
		setToLoad.getSubject(this.businessSegmentation).getMembershipTable().setIsTableCreated(true);

		XMLSetUpdateSerializer updateSerializer = XMLSetUpdateSerializer.createXMLSetUpdateSerializer();

		try {
			// Only steps whose identifier appears in the parsed map get a count and date; the
			// other steps keep their current values.
			if (stepXML.isEmpty() == false) {
				StringReader reader = new StringReader(stepXML);
				ISetUpdate setUpdate = updateSerializer.parseSetUpdate(reader);

				for (BusinessStep step : setToLoad.getSteps()) {
					IStepUpdate stepUpdate = setUpdate.getStepUpdates().get(step.getIdentifier());
					if (stepUpdate != null) {
						step.setCount(stepUpdate.getCount());
						step.setRefreshDate(stepUpdate.getLastRefreshDate());
					}
				}
			}
		} catch (Exception ex) {
			// Any parse failure is printed to standard output and rethrown wrapped in a
			// SetServiceException.
			System.out.println("Error occured while loading steps for set: " + setToLoad.getBusinessName());
			throw new SetServiceException(ex);
		}
	}

	/**
	 * Runs a select against the membership database and returns its rows.
	 */
	private DataTable loadMetadata(String SelectQuery) throws SetServiceException {
		QueryModel modelSelectSetMetadata = new QueryModel(SetQueryType.ADHOC);

		modelSelectSetMetadata.setSql(SelectQuery);
		modelSelectSetMetadata.setSetQueryType(SetQueryType.MEMBERSHIP_DB);

		return queryHandler.executeSelectQuery(modelSelectSetMetadata);
	}

}
