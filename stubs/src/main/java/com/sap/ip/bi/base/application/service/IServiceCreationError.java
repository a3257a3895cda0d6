// Stand-in for the BW client library (BICS) (outside library): IServiceCreationError, only the members this code calls.
package com.sap.ip.bi.base.application.service;

public interface IServiceCreationError {

    Throwable getConnectionException();
    String getText();
}
