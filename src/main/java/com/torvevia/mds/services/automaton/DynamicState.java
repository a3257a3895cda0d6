package com.torvevia.mds.services.automaton;

/**
 * A redirect: transitions to it land on actualState, read at feed time, so remap changes later
 * transitions.
 */
public class DynamicState extends AutoState {
	protected AutoState actualState;

	/**
	 * Initialization of a dynamic state.
	 * 
	 * @param id state label
	 * @param s the state to map from this new state (can be this)
	 */
	public DynamicState(String id, AutoState s) {
		super(id);
		this.actualState = s;
	}

	/**
	 * change the target of the dynamic state
	 * @param s the new target
	 */
	public void remap(AutoState s) {
		this.actualState = s;
	}

	/**
	 * @return the new target
	 */
	@Override
	public AutoState resolve() {
		return actualState;
	}
}
