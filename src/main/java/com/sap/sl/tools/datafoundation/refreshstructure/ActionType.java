/*
 * Enumerates four action kinds: add, update, delete and need-check.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

public enum ActionType {
	ADD, UPDATE, DELETE, NEED_CHECK
}
