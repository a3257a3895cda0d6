package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.resources.Messages;

/**
 * Implementation of RefreshAction object when objects have to be
 * move in target.
 *
 */
public abstract class InsideMoveAction extends RefreshActionImpl {
	/**
	 * The object stays under the same parent; only its index among siblings changes.
	 */
	private final Analyzer<?> targetAnalyzer;
	/**
	 * Zero-based index among the siblings, as computed by
	 * RefreshStructureService.getChildLocations.
	 */
	private final int location;
	
	/**
	 * Constructor
	 * 
	 * @param targetAnalyzer
	 * @param location
	 */
	public <T> InsideMoveAction(final Analyzer<T> targetAnalyzer, final int location) {
		super();
		this.targetAnalyzer = targetAnalyzer;
		this.location = location;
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
		// Same name as MoveAction.
		return Messages.getString("ACTION_NAME_MOVE");
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getTypeCode()
	 */
	@Override
	public String getTypeCode() {
		// Same code as MoveAction, so the type code cannot tell a reorder from a move across
		// parents.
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
	 * @return the description of this action
	 */
	@Override
	public final String getShortDescription() {
		return String.format("%s \"%s\"", this.getName(), this.targetAnalyzer.getLabel()); 
	}
	
	/**
	 * Get the long description of this action.
	 * 
	 * @return the description of this action
	 */
	@Override
	public final String getLongDescription() {
		// Needs an analyzer with a parent. A location of 0 reads "to position 0" and means first
		// among the siblings.
		return String.format("%s \"%s\" (%s) from \"%s\" to position %d", this.getName(), this.targetAnalyzer.getLabel(), this.targetAnalyzer.getType(), this.targetAnalyzer.getParent().getPath(), this.location);
	}
}
