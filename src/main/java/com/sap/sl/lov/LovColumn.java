package com.sap.sl.lov;

import com.sap.sl.resultset.ResultValueType;

/**
 * A column of a list of values.
 */
public interface LovColumn {

	String getName();

	String getIdentifier();

	String getTechnicalName();

	String getCaption();

	ResultValueType getType();

	boolean isWithKey();

	boolean isHidden();

	boolean getKeyColumn();
}
