package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BusinessViewNode complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessViewNode", propOrder = {
"itemRevesAndFolderReves"
})
@XmlSeeAlso({
// Listing the subclasses means a JAXB context built from this base class also knows ItemRef and
// FolderRef.
ItemRef.class,
FolderRef.class
})
public class BusinessViewNode {

// Each node holds children of the same two kinds, so items and folders form a tree of any depth.
// Document order is kept.
@XmlElements({
@XmlElement(name = "itemRef", type = ItemRef.class),
@XmlElement(name = "folderRef", type = FolderRef.class)
})
protected List<BusinessViewNode> itemRevesAndFolderReves;
// Both attributes are optional, so getId and getName may return null.
@XmlAttribute(name = "id")
protected String id;
@XmlAttribute(name = "name")
protected String name;

/**
 * Gets the value of the itemRevesAndFolderReves property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the itemRevesAndFolderReves property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getItemRevesAndFolderReves().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link ItemRef }
 * {@link FolderRef }
 * 
 * 
 */
public List<BusinessViewNode> getItemRevesAndFolderReves() {
// The list is created on first access, so this getter never returns null, even for a leaf node.
if (itemRevesAndFolderReves == null) {
itemRevesAndFolderReves = new ArrayList<BusinessViewNode>();
}
return this.itemRevesAndFolderReves;
}

/**
 * Gets the value of the id property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getId() {
return id;
}

/**
 * Sets the value of the id property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setId(String value) {
this.id = value;
}

/**
 * Gets the value of the name property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getName() {
return name;
}

/**
 * Sets the value of the name property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setName(String value) {
this.name = value;
}

}
