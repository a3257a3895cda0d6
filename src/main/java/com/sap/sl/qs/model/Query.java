/*
 * Root query element that names a data source through numeric id and type attributes, and carries
 * an id child element followed by a query specification child. It is a plain holder whose setters
 * store values without checks.
 */
package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A query specification against a data source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Query", propOrder = {
    "id",
    "querySpecification"
})
@XmlRootElement(name = "query")
public class Query {

    protected String id;
    protected QuerySpecification querySpecification;
    // A primitive int, so an id that was never set reads as 0 and is still written out. The
    // optional name attribute, by contrast, is omitted while it is null.
    @XmlAttribute(name = "dataSourceId", required = true)
    protected int dataSourceId;
    @XmlAttribute(name = "dataSourceType", required = true)
    protected String dataSourceType;
    @XmlAttribute(name = "name")
    protected String name;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public QuerySpecification getQuerySpecification() {
        return querySpecification;
    }

    public void setQuerySpecification(QuerySpecification value) {
        this.querySpecification = value;
    }

    public int getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(int value) {
        this.dataSourceId = value;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String value) {
        this.dataSourceType = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
