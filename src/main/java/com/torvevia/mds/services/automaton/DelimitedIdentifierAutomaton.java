/*
 * Recognizes one identifier of a dotted path, either wrapped in the delimiter, bare, or an
 * @prompt(, @catalog( or @variable( construct, keeping its characters in several states' collected
 * buffers. A '.' after it leaves through the default exit state, which can be remapped to chain
 * automata; getParsedIdentifier joins the filled buffers.
 */
package com.torvevia.mds.services.automaton;

import com.torvevia.mds.services.automaton.AutoState.IAutomatonCallback;

public class DelimitedIdentifierAutomaton extends AbstractAutomaton {

	//states
	private AutoState s0;
	private AutoState s1;
	private AutoState s2;
	private AutoState s3;
	private AutoState s9;
	private AutoState s10;
	private AutoState s11;
	private AutoState s12;

	//attributes
	private String delimiter;
	private IAutomatonCallback transitionCallback;

	//tokens
	private final String[] AT_CONSTRUCTS = { "@prompt(", "@catalog(", "@variable(" };
	private final String IDENTIFIER_SEPARATOR = ".";
	private final String CLOSING_PARENTHESIS = ")";

	public DelimitedIdentifierAutomaton(final String delimiter, final IAutomatonCallback transitionCallback) {
		this.delimiter = delimiter;
		this.transitionCallback = transitionCallback;
		create();
	}

	@Override
	public AutoState getEntryState() {
		return s0;
	}

	@Override
	protected DynamicState createDefaultExitState() {
		// Points at this automaton's own s0 until remapped; create first asks for it only after s0
		// exists.
		return new DynamicState("exit", s0);
	}

	@Override
	protected void create() {
		s0 = new AutoState("s0");	//entry state
		s1 = new AutoState("s1");
		s2 = new AutoState("s2");
		s3 = new AutoState("s3");
		s9 = new AutoState("s9");
		s10 = new AutoState("s10");
		s11 = new AutoState("s11");
		s12 = new AutoState("s12");

		// Tokens are tried in insertion order and ANYCHAR matches anything, so each state adds it
		// last.
		s0.add(s0, AutoState.BLANK);
		s0.addCollect(s3, AT_CONSTRUCTS);
		s0.add(s1, delimiter);
		s0.addCollect(s12, AutoState.ANYCHAR);

		// After an opening delimiter, s1 keeps the first character or construct token and s9 or
		// s10 the rest; an immediate second delimiter gives an empty identifier.
		s1.add(s2, delimiter);
		s1.addCollect(s10, AT_CONSTRUCTS);
		s1.addCollect(s9, AutoState.ANYCHAR);

		s2.setFinal();
		s2.add(s2, AutoState.BLANK);
		s2.add(getDefaultExitState(), IDENTIFIER_SEPARATOR, transitionCallback);

		s3.addCollect(s2, CLOSING_PARENTHESIS);
		s3.addCollect(s3, AutoState.ANYCHAR);

		s9.add(s2, delimiter);
		s9.addCollect(s9, AutoState.ANYCHAR);
		
		s10.addCollect(s11, CLOSING_PARENTHESIS);
		s10.addCollect(s10, AutoState.ANYCHAR);
		
		s11.addCollect(s2, delimiter);

		s12.setFinal();
		s12.add(getDefaultExitState(), IDENTIFIER_SEPARATOR, transitionCallback);
		s12.addCollect(s12, AutoState.ANYCHAR);
		
	}

	public String getParsedIdentifier() {
		// Example with delimiter '"' and input "ab": s1 collects 'a', s9 collects 'b', so the
		// result is "ab".
		if (!s3.collected.toString().isEmpty())
			return s0.collected.toString() + s3.collected.toString();
		else if (!s10.collected.toString().isEmpty())
			return s1.collected.toString() + s10.collected.toString();
		else if (!s9.collected.toString().isEmpty())
			return s1.collected.toString() + s9.collected.toString();
		else if (!s12.collected.toString().isEmpty())
			return s0.collected.toString() + s12.collected.toString();
		else
			return s1.collected.toString();
	}

}
