/*
 * Base for every refresh action: it holds an optional parent action and a child list created only
 * when the first child is added, and runs each action at most once, always running its parent
 * before itself.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.RefreshAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of RefreshAction object
 */
public abstract class RefreshActionImpl implements RefreshAction {
	private RefreshAction parentAction;
	private List<RefreshAction> childActions;
	/**
	 * Set only after runAction returns, so if runAction throws it stays false and a later run()
	 * tries again.
	 */
	private boolean isRunned;
	
	public RefreshActionImpl() {
		this.isRunned = false;
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getParentAction()
	 */
	@Override
	public RefreshAction getParentAction() {
		return this.parentAction;
	}
	
	/**
	 * Defaults to null; subclasses that carry a value type override this.
	 */
	@Override
	public String getValueType() {
		return null;
	}
	
	public void setParentAction(RefreshAction action) {
		this.parentAction = action;
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getChildActions()
	 */
	@Override
	public RefreshAction[] getChildActions() {
		// The child list is only created when the first child is added
		if (this.childActions == null) {
			return new RefreshAction[0];
		}
		return this.childActions.toArray(new RefreshAction[0]);
	}
	
	public void addChildAction(RefreshAction action) {
		if (this.childActions == null) {
			this.childActions = new ArrayList<RefreshAction>();
		}
		this.childActions.add(action);
	}
	
	@Override
	public String toString() {
		return this.getLongDescription();
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#run()
	 */
	@Override
	public void run() {
		// When several children share one parent, only the first child's run() runs that parent;
		// the others skip it here.
		if (this.isRunned) return;

		if (this.parentAction != null) {
			this.parentAction.run();
		}
		// The parent has already run, so its effect is in place before this action's own step.
		this.runAction();
		this.isRunned = true;
	}
	
	/**
	 * To run the current RefreshAction
	 */
	protected abstract void runAction();
}
