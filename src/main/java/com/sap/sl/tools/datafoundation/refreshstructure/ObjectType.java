/*
 * Enumerates three object kinds: table, column and variable.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

public enum ObjectType {
	TABLE, COLUMN, VARIABLE
}
