package com.sap.sl.dataprovider;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataResultInfo</b></em>'.
 *
 * @see com.sap.sl.dataprovider.DataproviderPackage#getDataResultInfo()
 * @model
 */
public interface DataResultInfo extends EObject {
}
