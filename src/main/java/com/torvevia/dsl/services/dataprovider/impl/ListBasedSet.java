package com.torvevia.dsl.services.dataprovider.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * A list that holds each element once, so that it is also a set: it keeps the insertion order,
 * gives access by index and compares its elements with equals only, which suits the small sets of
 * model objects it holds.
 */
public class ListBasedSet<E> extends AbstractList<E> implements Set<E> {

    private final List<E> elements = new ArrayList<E>();

    public ListBasedSet() {
    }

    public ListBasedSet(E element) {
        add(element);
    }

    @Override
    public boolean add(E element) {
        if (elements.contains(element)) {
            return false;
        }
        return elements.add(element);
    }

    @Override
    public void add(int index, E element) {
        if (!elements.contains(element)) {
            elements.add(index, element);
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E remove(int index) {
        return elements.remove(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Spliterator<E> spliterator() {
        return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.DISTINCT);
    }
}
