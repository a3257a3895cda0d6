/*
 * Splits a path with no delimiter characters on '.', keeping dots inside an @prompt(, @catalog( or
 * @variable( construct up to its ')'. s0 gathers the current identifier and s1 the inside of an
 * open construct; each '.' callback moves the identifier into collectedIdentifiers, and
 * getParsedIdentifiers adds the unfinished one.
 */
package com.torvevia.mds.services.automaton;

import java.util.ArrayList;
import java.util.List;

import com.torvevia.mds.services.automaton.AutoState.IAutomatonCallback;

public class UndelimitedIdentifierAutomaton extends AbstractAutomaton {

	//states
	private AutoState s0;
	private AutoState s1;

	//attributes
	private IAutomatonCallback callback;
	private List<String> collectedIdentifiers;

	//tokens
	private final String[] AT_CONSTRUCTS = { "@prompt(", "@catalog(", "@variable(" };
	private final String IDENTIFIER_SEPARATOR = ".";
	private final String CLOSING_PARENTHESIS = ")";
	
	public UndelimitedIdentifierAutomaton() {
		collectedIdentifiers = new ArrayList<String>();
		
		// Runs on every '.' read in s0: stores the identifier, even an empty one from "a..b", then
		// clears both buffers for the next.
		this.callback = new IAutomatonCallback() {

			@Override
			public void notify(AutoState currentState, AutoState nextState, String in, StringBuilder out) {
				collectedIdentifiers.add(UndelimitedIdentifierAutomaton.this.getParsedIdentifier());
				UndelimitedIdentifierAutomaton.this.s0.collected.setLength(0);
				UndelimitedIdentifierAutomaton.this.s1.collected.setLength(0);
			}

			@Override
			public String getName() {
				return "End_Of_Identifier_Callback";
			}			
		};
		
		create();
	}
	
	@Override
	public AutoState getEntryState() {
		return s0;
	}

	@Override
	protected DynamicState createDefaultExitState() {
		return new DynamicState("exit", s0);
	}

	@Override
	protected void create() {
		s0 = new AutoState("0");
		s1 = new AutoState("1");

		// Every state ends with ANYCHAR, so feed never fails; run returns false only when input
		// ends inside an unclosed construct in non-final s1.
		s0.add(s0, IDENTIFIER_SEPARATOR, callback);
		s0.addCollect(s1, AT_CONSTRUCTS);
		s0.addCollect(s0, AutoState.ANYCHAR);
				
		s0.setFinal();

		// The closing parenthesis moves the whole @-construct into s0 so it keeps its position.
		s1.add(s0, CLOSING_PARENTHESIS, new IAutomatonCallback() {

			@Override
			public void notify(AutoState currentState, AutoState nextState, String in, StringBuilder out) {
				s0.collected.append(s1.collected).append(CLOSING_PARENTHESIS);
				s1.collected.setLength(0);
			}

			@Override
			public String getName() {
				return "End_Of_At_Construct_Callback";
			}
		});
		s1.addCollect(s1, AutoState.ANYCHAR);
		
	}

	private String getParsedIdentifier() {
		return s0.collected.toString() + s1.collected.toString();
	}

	public String[] getParsedIdentifiers() {
		String lastCollected = getParsedIdentifier();
		// A trailing empty identifier is dropped: "a.b.c" gives {"a","b","c"}, "a.b." gives
		// {"a","b"}.
		String[] result = new String[collectedIdentifiers.size() + (lastCollected.length() > 0 ? 1 : 0)];
		collectedIdentifiers.toArray(result);
		if (lastCollected.length() > 0) {
			result[collectedIdentifiers.size()] = lastCollected;
		}
		return result;
	}

}
