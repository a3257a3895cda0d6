package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>InfoArea</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoArea()
 * @model
 */
public interface InfoArea extends SapBwFolder {
}
