package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BusinessView complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessView", propOrder = {
"id",
"name",
"description",
"itemRevesAndFolderReves"
})
@XmlRootElement(name = "businessView")
public class BusinessView {

// These three have no annotation and field access is used, so they are written as child elements
// in propOrder order. BusinessViewNode writes id and name as attributes instead.
protected String id;
protected String name;
protected String description;
// The tag, itemRef or folderRef, selects the subclass on read, and on write the subclass selects
// the tag. The declared type is the shared base, so both kinds sit in one ordered list.
@XmlElements({
@XmlElement(name = "itemRef", type = ItemRef.class),
@XmlElement(name = "folderRef", type = FolderRef.class)
})
protected List<BusinessViewNode> itemRevesAndFolderReves;
// A primitive cannot hold absence. If the attribute is missing on read, the field stays false, and
// it is always written.
@XmlAttribute(name = "masterView", required = true)
protected boolean masterView;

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

/**
 * Gets the value of the description property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getDescription() {
return description;
}

/**
 * Sets the value of the description property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setDescription(String value) {
this.description = value;
}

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
// The list is created lazily, so this getter never returns null. It is live, so changes to it
// alter what is marshalled.
if (itemRevesAndFolderReves == null) {
itemRevesAndFolderReves = new ArrayList<BusinessViewNode>();
}
return this.itemRevesAndFolderReves;
}

/**
 * Gets the value of the masterView property.
 * 
 */
public boolean isMasterView() {
return masterView;
}

/**
 * Sets the value of the masterView property.
 * 
 */
public void setMasterView(boolean value) {
this.masterView = value;
}

}
