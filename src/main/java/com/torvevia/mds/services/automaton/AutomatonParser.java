package com.torvevia.mds.services.automaton;

import java.util.ArrayList;
import java.util.List;

import com.torvevia.mds.services.automaton.AutoState.IAutomatonCallback;
import com.torvevia.mds.services.automaton.AutoState.IAutomatonCondition;

public class AutomatonParser {
	/**
	 * Data structure storing a parse result.
	 */
	public static class AutomatonParseResult {
		/**
		 * Global result of the parsing.
		 */
		public boolean parseOK = false;

		/**
		 * The different parts extracted from the parsed string.
		 */
		public String[] parts = new String[0];

		/**
		 * The number of sub-parts extracted from the parsed string.
		 */
		public int numParsedParts = 0;
	}

	// counter for automaton transition callbacks
	protected int callCount = 0;

	// pointers to selected automata
	protected DelimitedIdentifierAutomaton previous = null;
	protected DelimitedIdentifierAutomaton current = null;
	
	/**
	 * Fires when the shared separator count reaches maxParts.
	 */
	private class IdentifierTransitionCondition implements IAutomatonCondition {

		private int maxParts;

		public IdentifierTransitionCondition(int maxParts) {
			this.maxParts = maxParts;
		}

		@Override
		@SuppressWarnings("boxing")
		public boolean evaluate(Object... arguments) {
			return arguments.length == 1 && arguments[0] instanceof Integer && (int) arguments[0] == maxParts;
		}

	}
	
	private class IdentifierTransitionCallback implements IAutomatonCallback {

		private IAutomatonCondition condition;

		public IdentifierTransitionCallback(IAutomatonCondition condition) {
			this.condition = condition;
		}
		
		@Override
		public void notify(AutoState currentState, AutoState nextState, String in, StringBuilder out) {
			// Counts separators across the whole chain, since all automata share this callback.
			callCount++;

			currentState.stopOnCondition(this.condition, callCount);
			if (currentState.stopped) {
				// On the maxParts-th separator the last automaton is reading. Redirecting its exit
				// to the stopped state discards the rest of the input and ends the parse in that
				// final state.
				current.getDefaultExitState().remap(currentState);
			}
		}

		@Override
		public String getName() {
			return "End_Of_Identifier_Callback";
		}

	}
	
	/**
	 * Parses a string containing a delimited full path using a parsing automaton
	 * and returns an {@link AutomatonParseResult}.
	 * 
	 * @param fullName the full name to parser
	 * @param delimiter the delimiter to consider
	 * @param maxParts the max number of sub-parts to consider in the full path
	 * @return the result object corresponding to the parse result
	 */
	@SuppressWarnings("boxing")
	public AutomatonParseResult splitFullPath(final String fullName, final char delimiter, final int maxParts) {
		String parsedValue = fullName.trim();
		String delimiterStr = new StringBuffer().append(delimiter).toString();
		
		// Without the delimiter anywhere, only '.' splits the path.
		if (parsedValue.indexOf(delimiter) == -1) {
			return parseUndelimitedFullPath(parsedValue, delimiterStr, maxParts);
		}
		else {
			return parseDelimitedFullPath(parsedValue, delimiterStr, maxParts);
		}
	}

	private AutomatonParseResult parseUndelimitedFullPath(final String fullPath, final String delimiter, final int maxParts) {
		AutomatonParseResult parseResult = new AutomatonParseResult();

		// A non-positive maxParts returns an empty, failed result.
		if (maxParts <= 0) {
			return parseResult;
		}

		UndelimitedIdentifierAutomaton undelimitedAutomation = new UndelimitedIdentifierAutomaton();
		parseResult.parts = new String[maxParts];
		parseResult.parseOK = undelimitedAutomation.run(fullPath);

		String[] temp = undelimitedAutomation.getParsedIdentifiers();
		// Example: maxParts 3 and "a.b" give parts {null, "a", "b"} and numParsedParts 2.
		parseResult.numParsedParts = Math.min(maxParts, temp.length);
		
		// right-align the last parsed identifiers in the result parts
		System.arraycopy(temp, 0, parseResult.parts, maxParts - Math.min(maxParts, temp.length), Math.min(maxParts, temp.length));

		return parseResult;
	}

	private AutomatonParseResult parseDelimitedFullPath(final String fullPath, final String delimiter, final int maxParts) {
		AutomatonParseResult parseResult = new AutomatonParseResult();

		if (maxParts <= 0) {
			return parseResult;
		}

		List<DelimitedIdentifierAutomaton> identifiers = new ArrayList<DelimitedIdentifierAutomaton>();
		IdentifierTransitionCondition transitionCondition = new IdentifierTransitionCondition(maxParts);
		IdentifierTransitionCallback transitionCallback = new IdentifierTransitionCallback(transitionCondition);

		// The shared callback reads these fields, so they are reset before each parse.
		this.previous = null;
		this.current = null;
		this.callCount = 0;

		// Chain maxParts automata: each exit leads into the next one's entry, while the last one's
		// exit still points at its own entry.
		for (int counter = 0; counter < maxParts; counter++) {
			this.current = new DelimitedIdentifierAutomaton(delimiter, transitionCallback);
			identifiers.add(this.current);

			if (this.previous != null) {
				this.previous.getDefaultExitState().remap(this.current.getEntryState());
			}

			this.previous = this.current;
		}

		parseResult.parseOK = identifiers.get(0).run(fullPath);
		
		parseResult.parts = new String[maxParts];
		List<String> parsed = new ArrayList<String>();
		for (DelimitedIdentifierAutomaton a : identifiers) {
			// Empty identifiers are skipped and not counted.
			if (!a.getParsedIdentifier().isEmpty()) {
				parsed.add(a.getParsedIdentifier());
				parseResult.numParsedParts++;
			}
		}
		
		// Right-aligns the parts: with maxParts 3 and parsed "x", "y", parts becomes {null, "x",
		// "y"}. parsed.size() never exceeds maxParts.
		for (int i = 0; i < Math.min(parsed.size(), maxParts); i++)
			parseResult.parts[i + maxParts - parsed.size()] = parsed.get(i);

		return parseResult;
	}

	
}
