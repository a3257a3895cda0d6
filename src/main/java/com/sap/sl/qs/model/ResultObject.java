package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Lists a result object: an object on which information is to be displayed.
 * 
 * <p>Java class for ResultObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultObject")
public class ResultObject {

	@XmlAttribute(name = "id", required = true)
	protected String id;
	@XmlAttribute(name = "path")
	protected String path;

	/**
	 * Identifier of the object.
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
	 * Path defined for the object.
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
}
