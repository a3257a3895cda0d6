/*
 * Supplies the default SQL dialect settings that the database-specific subclasses start from and
 * then change. The constructor loads the connection's PRM properties once through the solver's CS
 * service and turns a CSException into a SetServiceException. The loaded properties are kept for
 * getDateConstant and getPrmProperties. Subclass constructors call super first and then the
 * setters, so every value read later is either the default here or the subclass's override.
 */
package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;
import com.sap.connectivity.foundation.api.CSException;

public class BaseSyntax implements ISyntax {
	
	private boolean specifyNull = true;
	private boolean isMultRowInsertValues=true;
	private boolean isMultRowInsertUnionValues = false;
	private boolean isMultRowInsertUnionValuesFromDual = false;
	private boolean isSupportSelectInToStatement = true;
	private boolean isSupportCreatTableFromSelect = true;
	/**
	 * Stays -1 unless a subclass sets it; among the shown subclasses only SAPHANASyntax does, with
	 * 250.
	 */
	private int multRowInsertUnionLimit = -1;
	private String tempTablePrefix = "";
	private String tempTableCreateIndex = "";
	/**
	 * Template whose $D placeholder getDateConstant replaces with the date text; it is used for
	 * values that contain a time part.
	 */
	private String dateTimeConstant = "'$D'";
	private String dateTimeDataType = "DATETIME";
	private String numericDataType = "int";
	private String StringDataType = "varchar(50)";
	private String XMLDataType = "xml";
	/**
	 * %OLD and %NEW mark where the old and new table names go; this class does not fill them in.
	 */
	private String renameTableSynax ="RENAME TABLE %OLD TO %NEW";
	private String transactionStartParamter="";
	/**
	 * Suffix appended to an expression to cast it to a number; subclasses set null where the
	 * database has no such form.
	 */
	private String castToNumber ="*1";
	
	private PrmProperties prmProperties = null;
	
	public BaseSyntax(SolvedRelationalConnection connection, IConnectionSolver solver) throws SetServiceException{
		try {
			// This runs before any subclass setter, so a failure here stops construction of every
			// dialect.
			prmProperties = solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			throw new SetServiceException(e);
		}
	}

    public int getMultRowInsertUnionLimit() {
		return multRowInsertUnionLimit;
	}

	public boolean isSupportSelectInToStatement() {
		return isSupportSelectInToStatement;
	}

	protected void setSupportSelectInToStatement(boolean isSupportSelectInToStatement) {
		this.isSupportSelectInToStatement = isSupportSelectInToStatement;
	}

	protected void setMultRowInsertUnionLimit(int multRowInsertUnionLimit) {
		this.multRowInsertUnionLimit = multRowInsertUnionLimit;
	}

	public boolean isMultRowInsertUnionValuesFromDual() {
		return isMultRowInsertUnionValuesFromDual;
	}

	protected void setMultRowInsertUnionValuesFromDual(
			boolean isMultRowInsertUnionValuesFromDual) {
		this.isMultRowInsertUnionValuesFromDual = isMultRowInsertUnionValuesFromDual;
	}


    public boolean isSpecifyNull() {
		return specifyNull;
	}
	public String getTempTablePrefix() {
		return tempTablePrefix;
	}

	public boolean isMultRowInsertValues() {
		return isMultRowInsertValues;
	}
	public boolean isMultRowInsertUnionValues() {
		return isMultRowInsertUnionValues;
	}

	protected void setMultRowInsertUnionValues(boolean isMultRowInsertUnionValues) {
		this.isMultRowInsertUnionValues = isMultRowInsertUnionValues;
	}

	protected void setTempTablePrefix(String tempTablePrefix) {
		this.tempTablePrefix = tempTablePrefix;
	}

	protected void setSpecifyNull(boolean specifyNull) {
		this.specifyNull = specifyNull;
	}

	protected void setMultRowInsertValues(boolean isMultRowInsertValues) {
		this.isMultRowInsertValues = isMultRowInsertValues;
	}
	
	/**
	 * Drops anything from the first dot on, then picks the date-time template if a colon remains,
	 * else the PRM date template, and puts the text in place of $D. With the default template,
	 * "12:30:45.5" has its dot at index 8, becomes "12:30:45", has a colon, and yields '12:30:45'.
	 * date must not be null.
	 */
	public String getDateConstant(String date) {
		String dateConstant = "";
		int pos = date.indexOf(".");
		// pos > 0 leaves a string that starts with a dot unchanged.
		if(pos > 0) {
			date = date.substring(0, pos);
		}

		if(date.contains(":")) {
			dateConstant = getDateTimeConstant();
		}
		else {
			dateConstant =  prmProperties.getDateConstant();
		}

		// An empty template from either source falls back to plain quoting, '$D'; String.replace
		// then swaps every $D literally.
		if(dateConstant.isEmpty()) {
			dateConstant = "'$D'";
		}
		return  dateConstant.replace("$D", date);
	}
	public String getDateTimeDataType() {
		return dateTimeDataType;
	}
	
	public void setDateTimeDataType(String dateTimeDataType) {
		this.dateTimeDataType = dateTimeDataType;
	}
	public String getNumericDataType() {
		return numericDataType;
	}
	public void setNumericDataType(String numericDataType) {
		this.numericDataType = numericDataType;
	}
	public String getStringDataType() {
		return StringDataType;
	}
	public void setStringDataType(String stringDataType) {
		StringDataType = stringDataType;
	}
	
	@Override
	public PrmProperties getPrmProperties() {
		return prmProperties;
	}

	public String getDateTimeConstant() {
		return dateTimeConstant;
	}

	public void setDateTimeConstant(String dateTimeConstant) {
		this.dateTimeConstant = dateTimeConstant;
	}

	public void setSupportCreatTableFromSelect(
			boolean isSupportCreatTableFromSelect) {
		this.isSupportCreatTableFromSelect = isSupportCreatTableFromSelect;
	}

	/**
	 * Puts the table name at every %s of the index template; an empty template returns "", meaning
	 * no statement. With the MSSQL template and table ##t1 the result is CREATE CLUSTERED INDEX
	 * ##t1_index ON ##t1 (id).
	 */
	public String getTempTableCreateIndex(String tableName) {
		String tempTableCreateSQL = tempTableCreateIndex;
		if(tempTableCreateSQL.length() > 0)
			tempTableCreateSQL = tempTableCreateSQL.replaceAll("%s", tableName);
		return tempTableCreateSQL;
	}

	public void setTempTableCreateIndex(String tempTableCreateIndex) {
		this.tempTableCreateIndex = tempTableCreateIndex;
	}

	public String getXMLDataType() {
		return XMLDataType;
	}

	public String getTransactionStartParamter() {
		return transactionStartParamter;
	}

	public void setTransactionStartParamter(String transactionParamter) {
		this.transactionStartParamter = transactionParamter;
	}

	public void setXMLDataType(String dataType) {
		this.XMLDataType = dataType;
	}

	@Override
	public String getRenameTableSynax() {
		return renameTableSynax;
	}

	public void setRenameTableSynax(String renameTableSynax) {
		this.renameTableSynax = renameTableSynax;
	}

	@Override
	public boolean isSupportCreatTableFromSelect() {
		return isSupportCreatTableFromSelect;
	}

	@Override
	public String getCastToNumber() {
		return castToNumber;
	}
	
	protected void setCastToNumber(String cast) {
		this.castToNumber = cast;
	}
}
