// Stand-in for the BW client library (BICS) (outside library): ILocalization, only the members this code calls.
package com.sap.ip.bi.base.service.localization;

import com.sap.ip.bi.shared.SharedText;

public interface ILocalization {

    String getLocalizedString(Class<SharedText> textClass, Object key, Object[] arguments);
}
