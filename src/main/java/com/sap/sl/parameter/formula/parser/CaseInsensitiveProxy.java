package com.sap.sl.parameter.formula.parser;

import org.antlr.runtime.CharStream;

/**
 * This proxy can be used as an input for Lexer instead of ANTLRStringStream to
 * perform case-insensitive matching. Implemented by substituting each character 
 * in the stream with its upper-case representation.
 *
 * Works for both {@code ANTLRStringStream} and
 * {@code ANTLRReaderStream}/{@code ANTLRInputStream}
 */
final class CaseInsensitiveProxy implements CharStream {
	private final CharStream callee;

	public CaseInsensitiveProxy(CharStream callee) {
		this.callee = callee;
	}

	@Override
	public int LA(int i) {
		// Only the lookahead is upper-cased, so the lexer matches as if the input were in upper
		// case.
		final int c = this.callee.LA(i);
		return Character.toUpperCase(c);
	}

	@Override
	public void consume() {
		this.callee.consume();
	}

	@Override
	public int getCharPositionInLine() {
		return this.callee.getCharPositionInLine();
	}

	@Override
	public int getLine() {
		return this.callee.getLine();
	}

	@Override
	public String getSourceName() {
		return this.callee.getSourceName();
	}

	@Override
	public int index() {
		return this.callee.index();
	}

	@Override
	public int LT(int i) {
		// LT and substring are passed through, so token text keeps the user's original casing.
		return this.callee.LT(i);
	}

	@Override
	public int mark() {
		return this.callee.mark();
	}

	@Override
	public void release(int marker) {
		this.callee.release(marker);

	}

	@Override
	public void rewind() {
		this.callee.rewind();
	}

	@Override
	public void rewind(int marker) {
		this.callee.rewind(marker);
	}

	@Override
	public void seek(int index) {
		this.callee.seek(index);
	}

	@Override
	public void setCharPositionInLine(int pos) {
		this.callee.setCharPositionInLine(pos);
	}

	@Override
	public void setLine(int line) {
		this.callee.setLine(line);
	}

	@Override
	public int size() {
		return this.callee.size();
	}

	@Override
	public String substring(int start, int stop) {
		return this.callee.substring(start, stop);
	}
}
