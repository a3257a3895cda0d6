package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Lists a sort object. A sort always refers to an object on which 
 * information is to be displayed.
 * 
 * <p>Java class for SortObject complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortObject")
public class SortObject {

	/**
	 * id and sortType are required attributes, and path is optional and may be null. Because
	 * sortType is written as an attribute, SortType must bind to a simple text value.
	 */
	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "path")
	protected String path;
	@XmlAttribute(name = "sortType", required = true)
	protected SortType sortType;

	
	/**
	 * Identifier for the object in the sort.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Path defined for the object in the sort.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Type of sort applied to the object.
	 * 
	 * @return {@link SortType}
	 */
	public SortType getSortType() {
		return sortType;
	}

	/**
	 * Sets the value of the sortType property.
	 * 
	 * @param value {@link SortType}
	 */
	public void setSortType(SortType value) {
		this.sortType = value;
	}

}
