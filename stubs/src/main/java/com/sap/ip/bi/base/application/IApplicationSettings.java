// Stand-in for the BW client library (BICS) (outside library): IApplicationSettings, only the members this code calls.
package com.sap.ip.bi.base.application;

import java.util.Locale;

public interface IApplicationSettings {

    Locale getLocale();
}
