package com.sap.sl.lov;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFilterSettings</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getDataFilterSettings()
 * @model
 */
public interface DataFilterSettings extends EObject {
	/**
	 * Returns the value of the '<em><b>Filters</b></em>' containment reference.
	 */
	List<DataFilterSetting> getFilters();
}
