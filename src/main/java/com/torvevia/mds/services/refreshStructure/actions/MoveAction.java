package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.resources.Messages;

/**
 * Implementation of RefreshAction object when objects have to be
 * move in target.
 *
 */
public abstract class MoveAction extends RefreshActionImpl {
	/**
	 * Gives the current parent, which is the "from" side of the description.
	 */
	private final Analyzer<?> targetAnalyzer;
	/**
	 * Gives the new parent, which is the "to" side of the description.
	 */
	private final Analyzer<?> sourceAnalyzer;
	
	/**
	 * Constructor
	 * 
	 * @param targetAnalyzer
	 * @param sourceAnalyzer
	 */
	public <T> MoveAction(final Analyzer<T> targetAnalyzer, final Analyzer<T> sourceAnalyzer) {
		super();
		this.targetAnalyzer = targetAnalyzer;
		this.sourceAnalyzer = sourceAnalyzer;
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getCategory()
	 */
	@Override
	public final ActionCategory getCategory() {
		return RefreshAction.ActionCategory.MOVE;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getName()
	 */
	@Override
	public String getName() {
		return Messages.getString("ACTION_NAME_MOVE");
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		return "MOVE";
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
		// Both analyzers need a parent: the target parent path is the origin and the source parent
		// path is the destination.
		return String.format("%s \"%s\" (%s) from \"%s\" to \"%s\"", this.getName(), this.targetAnalyzer.getLabel(), this.targetAnalyzer.getType(), this.targetAnalyzer.getParent().getPath(), this.sourceAnalyzer.getParent().getPath());
	}
}
