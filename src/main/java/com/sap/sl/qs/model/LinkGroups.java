/*
 * Root linkGroups element that wraps repeated linkGroup children. JAXB fills the field directly,
 * and getLinkGroups creates an empty list on first call, so callers can append groups to the live
 * list it returns.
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
 * A list of link groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "linkGroups"
})
@XmlRootElement(name = "linkGroups")
public class LinkGroups {

    @XmlElement(name = "linkGroup")
    protected List<LinkGroup> linkGroups;

    public List<LinkGroup> getLinkGroups() {
            if (linkGroups == null) {
                linkGroups = new ArrayList<>();
            }
            return this.linkGroups;
    }

}
