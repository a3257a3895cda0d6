package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.RefreshAction;

/**
 * Internal action implementation
 */
public abstract class InternalAction extends RefreshActionImpl {
	/**
	 * Used as both the short and long description, and so also by toString.
	 */
	private final String description;
	
	/**
	 * Constructor
	 * 
	 * @param description
	 */
	public InternalAction(String description) {
		super();
		this.description = description;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getCategory()
	 */
	@Override
	public final ActionCategory getCategory() {
		return RefreshAction.ActionCategory.INTERNAL;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getName()
	 */
	@Override
	public String getName() {
		// Internal actions have no name, type code, object or location; callers get null for all
		// four.
		return null;
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		return null;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getObject()
	 */
	@Override
	public Object getObject() {
		return null;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getLocation()
	 */
	@Override
	public String getLocation() {
		return null;
	}
	
	/**
	 * Get the short description of this action.
	 * 
	 * <br /><br /><b>This description is not intended for technical use.</b>
	 * 
	 * @return the description of this action
	 */
	@Override
	public final String getShortDescription() {
		return this.description;
	}
	
	/**
	 * Get the long description of this action.
	 * 
	 * <br /><br /><b>This description is not intended for technical use.</b>
	 * 
	 * @return the description of this action
	 */
	@Override
	public final String getLongDescription() {
		return this.description;
	}
}
