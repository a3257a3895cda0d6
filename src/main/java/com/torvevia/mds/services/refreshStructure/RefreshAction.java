/*
 * Describes one refresh step as a Runnable: the object it acts on, its category, its descriptions,
 * and its place in a parent–child action tree.
 */
package com.torvevia.mds.services.refreshStructure;

public interface RefreshAction extends Runnable {

	enum ActionCategory {
		CREATE, DELETE, MODIFY, MOVE, INTERNAL
	}

	Object getObject();

	String getLocation();

	ActionCategory getCategory();

	String getValueType();

	String getTypeCode();

	String getName();

	String getShortDescription();

	String getLongDescription();

	RefreshAction getParentAction();

	RefreshAction[] getChildActions();

}
