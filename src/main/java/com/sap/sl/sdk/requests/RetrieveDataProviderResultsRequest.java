package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;

/**
 * Parameter class for retrieving the results of a data provider.
 */
@Qualified(RetrieveDataProviderResultsRequest.QNAME)
public class RetrieveDataProviderResultsRequest implements IServerRequest {
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.RetrieveDataProviderResultsRequest";
	private String dataProviderIdentifier;
	private String flowIdentifier;
	private DataProviderResultsFormat format;
	private boolean outputAsBlob;
	private String charDelimiter;
	private String columnSeparator;
	private String endOfLine;
	private String encoding;
	/**
	 * Stored exactly as given, with no range check here.
	 */
	private int dataSizeLimit;
	/**
	 * Final with no setter: only the seven-argument constructor can make it true, and the other
	 * two constructors fix it to false.
	 */
	private final boolean dumpFormat;
	private String sourceType;

	/**
	 * Constructor for RetrieveDataProviderResultsRequest.
	 * 
	 * @param dataProviderIdentifier
	 *            the identifier of the data provider
	 * @param format
	 *            the format of the results
	 * @param flowIdentifier
	 *            a flow identifier associated with the data provider
	 * @param outputAsBlob
	 *            {@code true} if data provider rows should be retrieved as a
	 *            blob output format
	 * @param dataSizeLimit
	 *            data size limit to return
	 * @param sourceType
	 *            the source type of the data provider results
	 */
	public RetrieveDataProviderResultsRequest(final String dataProviderIdentifier,
											  final DataProviderResultsFormat format, final String flowIdentifier, final boolean outputAsBlob,
											  final int dataSizeLimit, final String sourceType) {
		// Delegates with dumpFormat false.
		this(dataProviderIdentifier, format, flowIdentifier, outputAsBlob, dataSizeLimit, false, sourceType);
	}

	/**
	 * Constructor for RetrieveDataProviderResultsRequest.
	 * 
	 * @param dataProviderIdentifier
	 *            the identifier of the data provider
	 * @param format
	 *            the format of the results
	 * @param flowIdentifier
	 *            a flow identifier associated with the data provider
	 * @param outputAsBlob
	 *            {@code true} if data provider rows should be retrieved as a
	 *            blob output format
	 * @param dataSizeLimit
	 *            data size limit to return
	 * @param dumpFormat
	 *            {@code true} if data provider rows should be retrieved in dump
	 *            format, {@code false} otherwise
	 * @param sourceType
	 *            the source type of the data provider results
	 */
	public RetrieveDataProviderResultsRequest(final String dataProviderIdentifier,
											  final DataProviderResultsFormat format, final String flowIdentifier, final boolean outputAsBlob,
											  final int dataSizeLimit, final boolean dumpFormat, final String sourceType) {
		// The assert runs only when assertions are enabled (-ea). Check.isNotNull is the check
		// that remains without it.
		assert dataProviderIdentifier != null;
		Check.isNotNull(dataProviderIdentifier, "dataProviderIdentifier");
		this.dataProviderIdentifier = dataProviderIdentifier;
		this.flowIdentifier = flowIdentifier;
		this.format = format;
		this.outputAsBlob = outputAsBlob;
		// The CSV defaults are set only here. The no-argument constructor leaves delimiter,
		// separator, end of line and encoding null, so the documented defaults do not hold for it.
		this.columnSeparator = ",";
		this.charDelimiter = "\"";
		this.endOfLine = "\n";
		this.encoding = "UTF-8";
		this.dataSizeLimit = dataSizeLimit;
		this.dumpFormat = dumpFormat;
		this.sourceType = sourceType;
	}

	/**
	 * Everything stays null, 0 or false, including format and dataProviderIdentifier.
	 */
	public RetrieveDataProviderResultsRequest() {
		dumpFormat = false;
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public String getFlowIdentifier() {
		return flowIdentifier;
	}

	public DataProviderResultsFormat getFormat() {
		return format;
	}

	public int getDataSizeLimit() {
		return dataSizeLimit;
	}

	/**
	 * Gets the current value of the characters delimiter.
	 * 
	 * @return the characters delimiter, by default "\""
	 */
	public String getCharDelimiter() {
		return charDelimiter;
	}

	/**
	 * Gets the current value of the column separator.
	 * 
	 * @return the column separator, by default ","
	 */
	public String getColumnSeparator() {
		return columnSeparator;
	}

	/**
	 * Gets the current value of the character at end of line.
	 * 
	 * @return the character at end of line, by default "\n"
	 */
	public String getEndOfLine() {
		return endOfLine;
	}

	/**
	 * Gets the encoding format.
	 * 
	 * @return the encoding format, by default "UTF-8"
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * Returns whether the output as blob is enabled.
	 * 
	 * @return {@code true} to have output as blob, {@code false} otherwise.
	 */
	public boolean isOutputAsBlob() {
		return outputAsBlob;
	}

	/**
	 * Returns whether the output as dump is enabled.
	 * 
	 * @return {@code true} to have output as dump, {@code false} otherwise.
	 */
	public boolean isDumpFormat() {
		return dumpFormat;
	}

	/**
	 * Sets the value of the characters delimiter.
	 * 
	 * @param delimiter
	 *            the characters delimiter, by default "\""
	 */
	public final void setCharDelimiter(final String delimiter) {
		// With assertions enabled, setFormat(COMMASEPARATEDVALUES) must be called before this
		// setter. Without assertions, the value is stored whatever the format.
		assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		// The assert requires a non-empty delimiter, but only non-null is checked besides. With
		// assertions off an empty string is stored, unlike the separator and end of line setters.
		assert delimiter != null && delimiter.length() > 0;
		Check.isNotNull(delimiter, "delimiter");
		this.charDelimiter = delimiter;
	}

	/**
	 * Sets the value of the column separator.
	 * 
	 * @param separator
	 *            the column separator, by default ","
	 */
	public final void setColumnSeparator(final String separator) {
		assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert separator != null && separator.length() > 0;
		Check.isNotNull(separator, "separator");
		Check.isTrue(separator.length() > 0, "separator");

		this.columnSeparator = separator;
	}

	/**
	 * Sets the encoding format.
	 * 
	 * @param encoding
	 *            the encoding format, by default "UTF-8"
	 */
	public final void setEncoding(final String encoding) {
		assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		// Only non-null is required here, so an empty encoding string is stored.
		assert encoding != null;
		Check.isNotNull(encoding, "encoding");

		this.encoding = encoding;
	}

	/**
	 * Sets the value of the character at end of line.
	 * 
	 * @param endOfLine
	 *            the character at end of line, by default "\n"
	 */
	public final void setEndOfLine(final String endOfLine) {
		assert format == DataProviderResultsFormat.COMMASEPARATEDVALUES;
		assert endOfLine != null && endOfLine.length() > 0;
		Check.isNotNull(endOfLine, "endOfLine");
		Check.isTrue(endOfLine.length() > 0, "endOfLine");

		this.endOfLine = endOfLine;
	}

	/**
	 * Unlike the constructor, this performs no null check on the identifier.
	 */
	public final void setDataProviderIdentifier(final String dataProviderIdentifier) {
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	public final void setFlowIdentifier(final String flowIdentifier) {
		this.flowIdentifier = flowIdentifier;
	}

	public final void setFormat(final DataProviderResultsFormat format) {
		this.format = format;
	}

	public final void setOutputAsBlob(final boolean outputAsBlob) {
		this.outputAsBlob = outputAsBlob;
	}

	/**
	 * Returns the source type of the data provider results.
	 * 
	 * @return the source type of the data provider results
	 */
	public String getSourceType() {
		return sourceType;
	}
}
