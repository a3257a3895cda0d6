package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>SapBwFavorites</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFavorites()
 * @model
 */
public interface SapBwFavorites extends SapBwFolder {
}
