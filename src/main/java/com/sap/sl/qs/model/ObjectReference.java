package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to a business object, by identifier and path.
 * 
 * <p>Java class for ObjectReference complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectReference")
public class ObjectReference {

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
