// Stand-in for the BW client library (BICS) (outside library): IFormatter, only the members this code calls.
package com.sap.ip.bi.base.service.formatter;

public interface IFormatter {

}
