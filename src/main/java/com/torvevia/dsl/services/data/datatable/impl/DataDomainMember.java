/*
 * Holds a domain whose values are members. Reordering sorts them by the text of their key field
 * instead of keeping the order they were met in, unless the caller asks to keep it.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.sap.sl.member.Member;

import java.util.Comparator;

/**
 * Domain of a hierarchy column: its members.
 */
public class DataDomainMember extends DataDomain<Member> {

    /**
     * Members without a key sort before keyed ones and compare equal to each other; keys compare
     * as strings, so "A10" comes before "A2".
     */
    private static final Comparator<Member> BY_KEY = new Comparator<Member>() {
        public int compare(Member first, Member second) {
            String firstKey = key(first);
            String secondKey = key(second);
            if (firstKey == null) {
                return secondKey == null ? 0 : -1;
            }
            return secondKey == null ? 1 : firstKey.compareTo(secondKey);
        }
    };

    public DataDomainMember(String identifier) {
        super(identifier, Member.class);
    }

    private static String key(Member member) {
        return member.getKeyField() == null ? null : member.getKeyField().getValue_2();
    }

    @Override
    public void checkAndReorder() {
        checkAndReorder(true);
    }

    /**
     * @param sort true to order the members by key; false keeps the server's order
     */
    public void checkAndReorder(boolean sort) {
        if (sort) {
            sort(BY_KEY);
        }
    }
}
