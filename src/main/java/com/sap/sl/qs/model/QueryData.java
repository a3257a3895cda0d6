package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Query data is the representation of a single query, on its own or within an Intersection, Union or Minus.
 * It holds the result objects, sort objects and filter part of the query.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryData", propOrder = {
    "resultObjects",
    "sortObjects",
    "filterPart"
})
public class QueryData {

    // Required by the schema, yet null until set: unlike the list classes, this getter does not
    // create an instance. Sort objects and filter part are optional and may also be null.
    @XmlElement(required = true)
    protected ResultObjects resultObjects;
    protected SortObjects sortObjects;
    protected FilterPart filterPart;
    // Optional attribute, null when absent and then left out on output.
    @XmlAttribute(name = "name")
    protected String name;

    public ResultObjects getResultObjects() {
            return resultObjects;
    }

    public void setResultObjects(ResultObjects value) {
            this.resultObjects = value;
    }

    public SortObjects getSortObjects() {
            return sortObjects;
    }

    public void setSortObjects(SortObjects value) {
            this.sortObjects = value;
    }

    public FilterPart getFilterPart() {
            return filterPart;
    }

    public void setFilterPart(FilterPart value) {
            this.filterPart = value;
    }

    public String getName() {
            return name;
    }

    public void setName(String value) {
            this.name = value;
    }

}
