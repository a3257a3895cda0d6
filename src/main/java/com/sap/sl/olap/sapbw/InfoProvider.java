package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>InfoProvider</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoProvider()
 * @model
 */
public interface InfoProvider extends SapBwSource {
}
