/*
 * Holds two values, either of which may be null, and compares and hashes them with Objects.equals
 * and Objects.hash.
 */
package com.torvevia.semanticlayer.qt.tools.util;

import java.util.Objects;

/**
 * Two values.
 */
public final class Pair<A, B> {
	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public static <A, B> Pair<A, B> of(A first, B second) {
		return new Pair<A, B>(first, second);
	}

	public A first() {
		return first;
	}

	public B second() {
		return second;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Pair)) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) obj;
		// The type arguments are not checked, so two pairs holding equal values are equal.
		return Objects.equals(first, other.first) && Objects.equals(second, other.second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}

	@Override
	public String toString() {
		// For example, a pair of "a" and null prints as (a, null).
		return "(" + first + ", " + second + ")";
	}
}
