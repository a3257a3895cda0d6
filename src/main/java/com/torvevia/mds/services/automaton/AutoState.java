package com.torvevia.mds.services.automaton;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AutoState {

	public interface IAutomatonCondition {
		boolean evaluate(Object... arguments);
	}

	public interface IAutomatonCallback {
		void notify(AutoState currentState, AutoState nextState, String in, StringBuilder out);

		String getName();
	}

	protected boolean isFinal = false;
	/**
	 * Insertion order is match priority: feed takes the first matching token, so ANYCHAR must be
	 * registered last.
	 */
	protected Map<String /*token*/, AutoState> mapToken2State = new LinkedHashMap<String, AutoState>();
	protected Map<String /*token*/, IAutomatonCallback> mapToken2Callback = new LinkedHashMap<String, IAutomatonCallback>();
	protected Set<String> collectableTokens = new LinkedHashSet<String>();
	/**
	 * Holds what transitions leaving this state collected. AutoState never clears it, so it
	 * accumulates across feeds.
	 */
	protected StringBuilder collected = new StringBuilder();
	protected String id;
	protected boolean stopped;
	
	//debug
	private boolean isVerbose = false;
	
	final static String BLANK = " \t\r\n";
	/**
	 * Sentinel key standing for any single character. It is matched by equality only, never as a
	 * prefix.
	 */
	final static String ANYCHAR = "0xDEADBEEF";

	/**
	 * Global initialization of a state.
	 * 
	 * @param id
	 *            state ID
	 */
	public AutoState(String id) {
		this.id = id;
		this.stopped = false;
	}

	public void setFinal() {
		isFinal = true;
	}

	/**
	 * Used in {@link DynamicState} to avoid permanent state change
	 * 
	 * @return the next state or this state
	 */
	public AutoState resolve() {
		return this;
	}

	/**
	 * Stops the current state if the condition is verified.
	 * Note: once the state is stopped, the condition is no longer evaluated.
	 * 
	 * @param condition
	 * @param arguments
	 *            arguments for the evaluation
	 */
	public void stopOnCondition(IAutomatonCondition condition, Object... arguments) {
		if (!stopped)
			stopped = condition.evaluate(arguments);
	}

	/**
	 * Registers a transition for a series of tokens.
	 * 
	 * @param s
	 *            next state
	 * @param tokens
	 *            tokens that invoke this transition
	 */
	public void add(AutoState s, String... tokens) {
		for (String t : tokens) {
			mapToken2State.put(t, s);
		}
	}

	/**
	 * Registers a transition for a token.
	 * 
	 * @param s
	 *            next state
	 * @param token
	 *            token that invokes this transition
	 * @param callback
	 *            callback to be called on this transition
	 */
	public void add(AutoState s, String token, IAutomatonCallback callback) {
		mapToken2State.put(token, s);
		mapToken2Callback.put(token, callback);
	}

	/**
	 * Registers a collecting transition for a series of tokens.
	 * 
	 * @param s
	 *            next state
	 * @param tokens
	 *            tokens that invoke this transition
	 */
	public void addCollect(AutoState s, String... tokens) {
		for (String t : tokens) {
			mapToken2State.put(t, s);
			collectableTokens.add(t);
		}
	}

	protected void performEOF() {
		output("[%s] reads EOF => %s", id, isFinal ? "FINAL (success)" : "NON-FINAL (failure)");
	}
	
	private void output(String pattern, Object... arguments) {
		if (isVerbose) System.out.println(String.format(pattern, arguments));
	}
	
	/**
	 * @param in
	 *            input string
	 * @param out
	 *            string available after the transition. Note: the content of the
	 *            string changes
	 * @return the next state
	 */	public AutoState feed(String in, StringBuilder out) {
		// Requires a non-empty in, which run guarantees.
		if (stopped) {
			// A stopped state discards all remaining input, so run reaches EOF in this state.
			out.setLength(0);
			output("[%s] >stopped<", id);
			return this;
		}
		AutoState nextState = null;
		String token;

		for (String s : mapToken2State.keySet()) {
			token = s;
			if (ANYCHAR.equals(token)) {
				if (collectableTokens.contains(token))
					collected.append(in.charAt(0));

				out.setLength(0);
				out.append(in.substring(1));

				nextState = mapToken2State.get(token).resolve();
				output("[%s] reads '%c'\n    next state [%s]\n    collected = \"%s\"", id, in.charAt(0), nextState.id,
						collected);
				break;

			} else if (BLANK.equals(token) && BLANK.contains(in.substring(0, 1))) {
				if (collectableTokens.contains(token))
					collected.append(in.charAt(0));

				out.setLength(0);
				out.append(in.substring(1));

				nextState = mapToken2State.get(token).resolve();
				output("[%s] reads '%c'\n    next state [%s]\n    collected = \"%s\"", id, in.charAt(0), nextState.id,
						collected);
				break;

			} else if (in.toLowerCase(Locale.ENGLISH).startsWith(token.toLowerCase(Locale.ENGLISH))) {
				if (collectableTokens.contains(token))
					collected.append(token);

				out.setLength(0);
				out.append(in.substring(token.length()));

				IAutomatonCallback callback = mapToken2Callback.get(token);
				if (callback != null) {
					// The callback runs before resolve(), so a remap it makes decides this
					// transition's target. Its nextState argument is always null.
					callback.notify(this, nextState, in, out);
				}

				nextState = mapToken2State.get(token).resolve();
				if (callback == null)
					output("[%s] reads '%s'\n    next state [%s]\n    collected = \"%s\"", id, token, nextState.id, collected);
				else
					output("[%s] reads '%s'\n    next state [%s]\n    collected = \"%s\"\n    (callback '%s' called)", id, token,
							nextState.id, collected, callback.getName());
				break;
			}
		}

		// No token matched: the input is left unconsumed, and null ends run with failure.
		if (nextState == null) {
			output("[%s] read '%s' and went to the trash!", id, in);
			out.setLength(0);
			out.append(in);
		}

		return nextState;
	}

}
