// Stand-in for the BW client library (BICS) (outside library): ILongText, only the members this code calls.
package com.sap.ip.bi.base.application.message;

import java.util.Locale;

public interface ILongText {

    String getText(Locale locale);
}
