// Stand-in for the BW client library (BICS) (outside library): ILocalization, only the members this code calls.
package com.sap.ip.bi.base.service.localization;

public interface ILocalization {

}
