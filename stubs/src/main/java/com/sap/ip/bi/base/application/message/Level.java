// Stand-in for the BW client library (BICS) (outside library): Level, only the members this code calls.
package com.sap.ip.bi.base.application.message;

public enum Level {
    INFO, WARNING, ERROR;
}
