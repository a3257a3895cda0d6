/*
 * Gives read access to one cell of a query result. The cell cursor extends this interface, so the
 * same accessors read whichever cell the cursor is on.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.List;

/**
 * A cell of a result.
 */
public interface ICellData {

	/**
	 * This is the cell's position in the result, which sets the order in which a cell cursor
	 * visits cells.
	 */
	public int getOrdinal();

	public String getValue();

	public String getFormattedValue();

	public CellDataType getDataType();

	public String getStringDataType();

	public boolean supportsNativeTypes();

	public int getIntValue();

	public double getDoubleValue();

	public boolean isEmptyCell();

	public boolean hasError();

	public long getErrorCode();

	public String getErrorDescription();

	public String getCurrency();

	public String getUnit();

	public List<IOlapProperty> getProperties();

	public String getStringProperty(String propertyName);
}
