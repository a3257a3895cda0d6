/*
 * Binds the root "queries" XML element, through JAXB, to a list of query specifications.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of query specifications.
 * 
 * <p>Java class for Queries complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Queries", propOrder = {
    "querySpecifications"
})
@XmlRootElement(name = "queries")
public class Queries {

    // Each list item is read and written as one querySpecification element.
    @XmlElement(name = "querySpecification")
    protected List<QuerySpecification> querySpecifications;

    public List<QuerySpecification> getQuerySpecifications() {
        // The list is created on first call, so callers always get a live list to add to, never
        // null.
        if (querySpecifications == null) {
            querySpecifications = new ArrayList<QuerySpecification>();
        }
        return this.querySpecifications;
    }
}
