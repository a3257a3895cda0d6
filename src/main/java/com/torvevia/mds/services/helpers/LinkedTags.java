package com.torvevia.mds.services.helpers;

/*
 * This helper contains a set of values representing tags which basically
 * allows to know what item property has changed.
 */
public class LinkedTags {
	/** property value has not changed */
	public static final int NO_CHANGE_VALUE_MASK = -1;

	/** state changed */
	public static final int ITEM_STATE_CHANGED_MASK = 0x01;

	/** name changed */
	public static final int ITEM_NAME_CHANGED_MASK = 0x02;

	/** position changed */
	public static final int ITEM_POSITION_CHANGED_MASK = 0x04;
}
