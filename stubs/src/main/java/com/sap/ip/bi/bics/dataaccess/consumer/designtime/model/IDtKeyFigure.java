// Stand-in for the BW client library (BICS) (outside library): IDtKeyFigure, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

public interface IDtKeyFigure {

    String getName();
    String getText();
}
