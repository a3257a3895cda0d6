package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.resources.Messages;

/**
 * Implementation of RefreshAction object when objects have to be
 * deleted in target.
 *
 */
public abstract class DeleteAction  extends RefreshActionImpl {
	/**
	 * Supplies the object, path, label, type and parent shown by this action.
	 */
	private final Analyzer<?> targetAnalyzer;
	
	/**
	 * Constructor
	 * 
	 * @param targetAnalyzer
	 */
	public DeleteAction(Analyzer<?> targetAnalyzer) {
		super();
		this.targetAnalyzer = targetAnalyzer;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getCategory()
	 */
	@Override
	public final ActionCategory getCategory() {
		return RefreshAction.ActionCategory.DELETE;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getName()
	 */
	@Override
	public String getName() {
		// Localized name; getTypeCode stays fixed whatever the language.
		return Messages.getString("ACTION_NAME_DELETE");
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		// Fixed code, not translated, unlike getName.
		return "DELETE";
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getObject()
	 */
	@Override
	public Object getObject() {
		return this.targetAnalyzer.getObject();
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getLocation()
	 */
	@Override
	public String getLocation() {
		return this.targetAnalyzer.getPath();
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
		return String.format("%s \"%s\"", this.getName(), this.targetAnalyzer.getLabel()); 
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
		// Needs an analyzer with a parent, since the parent path names where the object is deleted
		// from.
		return String.format("%s \"%s\" (%s) from \"%s\"", this.getName(), this.targetAnalyzer.getLabel(), this.targetAnalyzer.getType(), this.targetAnalyzer.getParent().getPath());
	}
}
