package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"businessViews"
})
@XmlRootElement(name = "businessViews")
public class BusinessViews {

// Each businessView child element becomes one entry, in document order.
@XmlElement(name = "businessView")
protected List<BusinessView> businessViews;

/**
 * Gets the value of the businessViews property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the businessViews property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getBusinessViews().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link BusinessView }
 * 
 * 
 */
public List<BusinessView> getBusinessViews() {
// A document with no businessView children yields an empty list here, not null.
if (businessViews == null) {
businessViews = new ArrayList<BusinessView>();
}
return this.businessViews;
}

}
