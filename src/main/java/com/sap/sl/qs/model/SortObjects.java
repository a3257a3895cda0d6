package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The sorts contain all the sort objects defined in the selection of this operation.
 * 
 * <p>Java class for SortObjects complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortObjects", propOrder = { "sortObjects" })
public class SortObjects {

	// Each entry is written as a repeated sortObject element directly under this type, with no
	// extra wrapper element.
	@XmlElement(name = "sortObject")
	protected List<SortObject> sortObjects;

	/**
	 * List of objects in the sort.
	 * 
	 * <p>
	 * This is a list of objects of type {@link SortObject}
	 * </p>
	 */
	public List<SortObject> getSortObjects() {
		// There is no setter, so this lazily created live list is the only way to populate the
		// sorts. The getter never returns null.
		if (sortObjects == null) {
			sortObjects = new ArrayList<SortObject>();
		}
		return this.sortObjects;
	}

}
