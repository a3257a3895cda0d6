// Stand-in for the BW client library (BICS) (outside library): IFormatter, only the members this code calls.
package com.sap.ip.bi.base.service.formatter;

import java.util.Date;

public interface IFormatter {

    String formatObject(Date date);
    String formatObject(Number number);
    java.util.Date parseObject(String text) throws ParseException;
}
