package com.sap.sl.olap.regular;

/**
 * A representation of the model object '<em><b>RegularOlapCatalog</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapCatalog()
 * @model
 */
public interface RegularOlapCatalog extends RegularOlapNode {
}
