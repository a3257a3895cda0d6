/*
 * Lets a caller step through the members of the current tuple with next. At each position the
 * caller reads the member's name, caption, hierarchy, level, parent and properties. dispose
 * releases the cursor once reading is done.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

/**
 * Moves over the members of a tuple.
 */
public interface IMemberCursor {

	public boolean next() throws OlapException;

	public int getOrdinal();

	public String getUniqueName();

	public String getCaption();

	public String getHierarchyName();

	public String getLevelName();

	public int getLevelNumber();

	public int getDisplayInfo();

	public long getNumberOfChildren();

	public String getParentUniqueName();

	public boolean isDrilledDown();

	public boolean isParentSameAsPrev();

	public List<IOlapProperty> getProperties();

	public String getStringProperty(String propertyName);

	public Integer getIntegerProperty(String propertyName);

	public Object getValue();

	public void dispose();
}
