package com.torvevia.dsl.services.data.datatable.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The distinct values of one query object across the tables of a data provider, in the order of
 * {@link #checkAndReorder()}.
 */
public class DataDomain<T> {

    private final String identifier;

    private final Class<T> dataType;

    private final List<T> values = new ArrayList<T>();

    private final Set<T> valueSet = new HashSet<T>();

    public DataDomain(String identifier, Class<T> dataType) {
        this.identifier = identifier;
        this.dataType = dataType;
    }

    /**
     * @return the domain of the identifier in the dictionary, created there when absent
     */
    @SuppressWarnings("unchecked")
    public static <T> DataDomain<T> getOrCreateDomain(Map<String, DataDomain<?>> domains, String identifier,
            Class<T> dataType) {
        DataDomain<?> domain = domains.get(identifier);
        if (domain == null) {
            domain = com.sap.sl.member.Member.class.isAssignableFrom(dataType) ? new DataDomainMember(identifier)
                    : new DataDomain<T>(identifier, dataType);
            domains.put(identifier, domain);
        }
        return (DataDomain<T>) domain;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Class<T> getDataType() {
        return dataType;
    }

    public synchronized void addValue(Object value) {
        T typedValue = dataType.cast(value);
        if (valueSet.add(typedValue)) {
            values.add(typedValue);
        }
    }

    public synchronized List<T> getValues() {
        return new ArrayList<T>(values);
    }

    public synchronized int size() {
        return values.size();
    }

    public synchronized void clear() {
        values.clear();
        valueSet.clear();
    }

    /**
     * Sorts the values in their natural order when they have one; other values keep the order in
     * which they were met.
     */
    public void checkAndReorder() {
        sort(null);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected synchronized void sort(Comparator<? super T> comparator) {
        if (comparator != null) {
            Collections.sort(values, comparator);
        } else if (Comparable.class.isAssignableFrom(dataType)) {
            Collections.sort((List<Comparable>) values);
        }
    }
}
