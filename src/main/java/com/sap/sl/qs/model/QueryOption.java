/*
 * Binds one queryOption element made only of attributes: a required name and value, and an
 * optional activated flag.
 */
package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named query option with its value.
 * The option counts as activated unless the activated attribute is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryOption")
public class QueryOption {

    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "activated")
    protected Boolean activated;
    @XmlAttribute(name = "value", required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Maps a missing activated attribute to true: null gives true and Boolean.FALSE gives false,
     * so only an explicit activated="false" switches an option off.
     */
    public boolean getActivated() {
        if (activated == null) {
            return true;
        } else {
            return activated;
        }
    }

    /**
     * Accepts null, which resets the flag to the default that getActivated reports as true.
     */
    public void setActivated(Boolean value) {
        this.activated = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
