/*
 * Collects the restrictions of an XMLA Discover request in insertion order and writes them as a
 * RestrictionList. add can be chained and skips null values, so optional restrictions can be
 * passed without checks.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RestrictionList of a Discover request.
 */
public class XMLARestrictions {

    private final Map<String, String> restrictions = new LinkedHashMap<String, String>();

    public XMLARestrictions add(String name, String value) {
        // A null value leaves any earlier value of the same name in place instead of removing it.
        if (value != null) {
            this.restrictions.put(name, value);
        }
        return this;
    }

    public String get(String name) {
        return this.restrictions.get(name);
    }

    public void writeXML(XmlTextWriter writer) throws OlapException {
        writer.addStartElement("Restrictions");
        writer.addStartElement("RestrictionList");
        for (Map.Entry<String, String> restriction : this.restrictions.entrySet()) {
            writer.addElement(restriction.getKey(), restriction.getValue());
        }
        writer.addEndElement("RestrictionList");
        writer.addEndElement("Restrictions");
    }
}
