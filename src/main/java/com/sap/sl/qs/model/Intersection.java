package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Intersection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Intersection", propOrder = {
"queryDatasAndUnionsAndIntersections"
})
public class Intersection {

// Children may be query data or nested set operations, including another intersection, so the
// structure forms a tree. The tag selects the class, and document order is kept on read and write.
@XmlElements({
@XmlElement(name = "minus", type = Minus.class),
@XmlElement(name = "intersection", type = Intersection.class),
@XmlElement(name = "union", type = Union.class),
@XmlElement(name = "queryData", type = QueryData.class)
})
protected List<Object> queryDatasAndUnionsAndIntersections;

/**
 * Gets the value of the queryDatasAndUnionsAndIntersections property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the queryDatasAndUnionsAndIntersections property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getQueryDatasAndUnionsAndIntersections().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link Minus }
 * {@link Intersection }
 * {@link Union }
 * {@link QueryData }
 * 
 * 
 */
public List<Object> getQueryDatasAndUnionsAndIntersections() {
// The list is created on first access, so the getter never returns null. It is live, so edits
// change what is marshalled.
if (queryDatasAndUnionsAndIntersections == null) {
queryDatasAndUnionsAndIntersections = new ArrayList<Object>();
}
return this.queryDatasAndUnionsAndIntersections;
}

}
