package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>SapBwRole</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwRole()
 * @model
 */
public interface SapBwRole extends SapBwFolder {
}
