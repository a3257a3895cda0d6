/*
 * Holds the name-value pairs of an XMLA PropertyList and writes them as XML. Every setter goes
 * through setProperty, where a null value removes the property, so a setter can clear a value as
 * well as set it. The insertion-ordered map writes properties in the order they were first set.
 * Setting a property again keeps its place, while clearing it and then setting it again moves it
 * to the end.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The PropertyList of a Discover or Execute request. Only the properties that were set are
 * written.
 */
public class XMLAProperties {

    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    protected void setProperty(String name, String value) {
        if (value == null) {
            this.properties.remove(name);
        } else {
            this.properties.put(name, value);
        }
    }

    public String getProperty(String name) {
        return this.properties.get(name);
    }

    public void setDataSourceInfo(String dataSourceInfo) {
        setProperty("DataSourceInfo", dataSourceInfo);
    }

    public void setCatalog(String catalog) {
        setProperty("Catalog", catalog);
    }

    public void setFormat(String format) {
        setProperty("Format", format);
    }

    public void setContent(String content) {
        setProperty("Content", content);
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        setProperty("LocaleIdentifier", localeIdentifier);
    }

    /**
     * A timeout of 0 or less sets none.
     */
    public void setTimeout(int timeout) {
        // For example, 30 is written as 30, while 0 or -5 removes any earlier timeout.
        setProperty("Timeout", timeout > 0 ? Integer.toString(timeout) : null);
    }

    /**
     * A negative bound sets none.
     */
    public void setBeginRange(int beginRange) {
        // Zero is a valid bound here, unlike for the timeout.
        setProperty("BeginRange", beginRange >= 0 ? Integer.toString(beginRange) : null);
    }

    public void setEndRange(int endRange) {
        // A negative end bound likewise removes the property.
        setProperty("EndRange", endRange >= 0 ? Integer.toString(endRange) : null);
    }

    public void setCustomData(String customData) {
        setProperty("CustomData", customData);
    }

    /**
     * Writes &lt;Properties&gt;&lt;PropertyList&gt; with one element per property.
     */
    public void writeXML(XmlTextWriter writer) throws OlapException {
        writer.addStartElement("Properties");
        writer.addStartElement("PropertyList");
        // An empty map still writes empty Properties and PropertyList elements.
        for (Map.Entry<String, String> property : this.properties.entrySet()) {
            writer.addElement(property.getKey(), property.getValue());
        }
        writer.addEndElement("PropertyList");
        writer.addEndElement("Properties");
    }
}
