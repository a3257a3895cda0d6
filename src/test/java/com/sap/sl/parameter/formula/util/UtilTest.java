/*
 * Checks that Util.convertToDate keeps the hours, minutes and seconds of a date-time text and
 * reads a bare date as midnight, comparing both results with SimpleDateFormat parses in the
 * default time zone.
 */
package com.sap.sl.parameter.formula.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class UtilTest {

    @Test
    void convertToDateKeepsTheTimeOfAnIsoDateTime() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals(format.parse("2021-03-05 10:30:15"), Util.convertToDate("2021-03-05 10:30:15"));
        assertEquals(format.parse("2021-03-05 00:00:00"), Util.convertToDate("2021-03-05"));
    }
}
