/*
 * Base for the parsing automata, driving states with run and caching one exit state.
 */
package com.torvevia.mds.services.automaton;

public abstract class AbstractAutomaton {
	
	protected DynamicState defaultExitState;

	public abstract AutoState getEntryState();
	
	protected abstract void create();
	
	protected abstract DynamicState createDefaultExitState();
	
	public DynamicState getDefaultExitState() {
		if (defaultExitState != null)
			return defaultExitState ;
		return defaultExitState = createDefaultExitState();
	}
	
	public boolean run(String s){
		AutoState s0 = getEntryState();
		StringBuilder out = new StringBuilder();
		
		while (s0 != null) {
			// Input used up, including after a stopped state empties it: success is whether this
			// state is final; a null from feed returns false.
			if (s.length() == 0) {
				s0.performEOF();
				return s0.isFinal;
			}
			
			s0 = s0.feed(s, out);
			if (s0 != null) {
				s = out.toString();
			}
		}
		return false;
	}
}
