package com.torvevia.dsl.services.vts.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;

import java.util.List;

/**
 * Helpers of the filters of data providers without universe.
 */
public final class DataProviderFilterHelper {

    private DataProviderFilterHelper() {
    }

    /**
     * @return true when a member of the list is the value, has its key, or has it as caption
     */
    public static boolean containsValue(List<Member> members, Object value) {
        for (Member member : members) {
            if (member == value) {
                return true;
            }
            if (value instanceof Member) {
                if (same(member.getKeyField(), ((Member) value).getKeyField())
                        && same(member.getCaptionField(), ((Member) value).getCaptionField())) {
                    return true;
                }
            } else if (member.getCaptionField() == null ? value == null
                    : (value != null && value.toString().equals(member.getCaptionField().getValue_2()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Field first, Field second) {
        String firstValue = first == null ? null : first.getValue_2();
        String secondValue = second == null ? null : second.getValue_2();
        return firstValue == null ? secondValue == null : firstValue.equals(secondValue);
    }
}
