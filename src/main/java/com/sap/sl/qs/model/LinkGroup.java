/*
 * Binds one XML linkGroup element: a required type attribute plus any number of link child
 * elements, which JAXB reads and writes straight through the fields. Callers add links through the
 * list returned by getLinks, which is created empty on first access.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A group of links sharing a common type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkGroup", propOrder = {
    "links"
})
@XmlRootElement(name = "linkGroup")
public class LinkGroup {

    // Each list entry becomes one link element, in list order.
    @XmlElement(name = "link")
    protected List<Link> links;
    @XmlAttribute(name = "type", required = true)
    protected String type;

    public List<Link> getLinks() {
            if (links == null) {
                links = new ArrayList<>();
            }
            return this.links;
    }

    public String getType() {
            return type;
    }

    public void setType(String value) {
            this.type = value;
    }

}
