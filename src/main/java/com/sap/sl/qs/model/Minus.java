/*
 * Binds a MINUS combination as a mixed list of child elements, each a queryData, union,
 * intersection or another minus, so set operations can nest to any depth. Element names map to
 * classes one to one: reading picks the class from the element name, and writing picks the name
 * from the object's runtime class.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Combines query data, unions, intersections and nested minus elements using MINUS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Minus", propOrder = {
    "queryDatasAndUnionsAndIntersections"
})
public class Minus {

    @XmlElements({
        @XmlElement(name = "intersection", type = Intersection.class),
        @XmlElement(name = "queryData", type = QueryData.class),
        @XmlElement(name = "minus", type = Minus.class),
        @XmlElement(name = "union", type = Union.class)
    })
    protected List<Object> queryDatasAndUnionsAndIntersections;

    public List<Object> getQueryDatasAndUnionsAndIntersections() {
        if (queryDatasAndUnionsAndIntersections == null) {
            queryDatasAndUnionsAndIntersections = new ArrayList<>();
        }
        return this.queryDatasAndUnionsAndIntersections;
    }

}
