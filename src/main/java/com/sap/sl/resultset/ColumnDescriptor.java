/*
 * Read-only description of one result column: its names, index, Java and value types, object kind
 * and custom properties.
 */
package com.sap.sl.resultset;

import java.util.Map;

/**
 * A column of a result.
 */
public interface ColumnDescriptor {

	String getName();

	String getIdentifier();

	String getObjectIdentifier();

	Class<?> getDataType();

	int getIndex();

	ResultValueType getValueType();

	ObjectType getObjectType();

	boolean isImage();

	Map<String, String> getCustomProperties();
}
