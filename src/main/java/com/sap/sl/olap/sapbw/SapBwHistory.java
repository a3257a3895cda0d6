package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>SapBwHistory</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwHistory()
 * @model
 */
public interface SapBwHistory extends SapBwFolder {
}
