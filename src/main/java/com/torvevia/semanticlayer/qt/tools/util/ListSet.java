package com.torvevia.semanticlayer.qt.tools.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that keeps its order and holds each element once: adding an element it already holds does
 * nothing.
 */
public class ListSet<T> extends ArrayList<T> {
	private static final long serialVersionUID = 1L;

	public ListSet() {
	}

	@Override
	public boolean add(T element) {
		if (contains(element)) {
			return false;
		}
		return super.add(element);
	}

	@Override
	public boolean addAll(Collection<? extends T> elements) {
		boolean changed = false;
		for (T element : elements) {
			changed |= add(element);
		}
		return changed;
	}
}
