package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComparisonOperator complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonOperator", propOrder = {
})
public class ComparisonOperator {

// An empty propOrder makes the content unordered, so sortObject may appear in any position, at
// most once. When it is absent, the field is null.
protected SortObject sortObject;

/**
 * Gets the value of the sortObject property.
 * 
 * @return
 *     possible object is
 *     {@link SortObject }
 *     
 */
public SortObject getSortObject() {
return sortObject;
}

/**
 * Sets the value of the sortObject property.
 * 
 * @param value
 *     allowed object is
 *     {@link SortObject }
 *     
 */
public void setSortObject(SortObject value) {
this.sortObject = value;
}

}
