/*
 * Root querySpecification element with a required version attribute, optional query options, and
 * four slots for the query body: a minus, intersection or union combination, or a single
 * queryData. The propOrder fixes the output order as options, minus, intersection, union, then
 * queryData. Each setter stores its slot independently, and the class does not check how many body
 * slots are set, so every non-null slot is written.
 */
package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Query specification information for a query: its options and either query data
 * or a combination of queries through Minus, Intersection or Union.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySpecification", propOrder = {
    "queryOptions",
    "minus",
    "intersection",
    "union",
    "queryData"
})
@XmlRootElement(name = "querySpecification")
public class QuerySpecification {

    protected QueryOptions queryOptions;
    protected Minus minus;
    protected Intersection intersection;
    protected Union union;
    protected QueryData queryData;
    // Required in the binding, but as a String it stays null until setVersion is called.
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public QueryOptions getQueryOptions() {
        return queryOptions;
    }

    public void setQueryOptions(QueryOptions value) {
        this.queryOptions = value;
    }

    public Minus getMinus() {
        return minus;
    }

    public void setMinus(Minus value) {
        this.minus = value;
    }

    public Intersection getIntersection() {
        return intersection;
    }

    public void setIntersection(Intersection value) {
        this.intersection = value;
    }

    public Union getUnion() {
        return union;
    }

    public void setUnion(Union value) {
        this.union = value;
    }

    public QueryData getQueryData() {
        return queryData;
    }

    public void setQueryData(QueryData value) {
        this.queryData = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
