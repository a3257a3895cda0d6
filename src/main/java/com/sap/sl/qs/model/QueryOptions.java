/*
 * Holds an ordered collection of queryOption child elements. The getter lazily creates an empty
 * list and returns it live, so options are added by appending to it rather than through a setter.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Collection of query options.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryOptions", propOrder = {
    "queryOptions"
})
public class QueryOptions {

    @XmlElement(name = "queryOption")
    protected List<QueryOption> queryOptions;

    public List<QueryOption> getQueryOptions() {
        if (queryOptions == null) {
            queryOptions = new ArrayList<>();
        }
        return this.queryOptions;
    }

}
