/*
 * Binds a ranking filter: a required ranking function attribute applied to a required dimension
 * according to a required measure. It can also be ranked by further dimensions and carry an
 * optional nested filter part and an optional prompt. Child elements come out in the order prompt,
 * dimension, basedOnMeasure, rankedByDimensions, filterPart. Two static nested classes wrap the
 * prompt text and the list of ranking dimensions.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A ranking filter: applies a ranking function to a dimension based on a measure,
 * optionally ranked by further dimensions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RankingFilter", propOrder = {
    "prompt",
    "dimension",
    "basedOnMeasure",
    "rankedByDimensions",
    "filterPart"
})
public class RankingFilter {

    protected RankingFilter.Prompt prompt;
    @XmlElement(required = true)
    protected ObjectReference dimension;
    @XmlElement(required = true)
    protected ObjectReference basedOnMeasure;
    // Optional wrapper. When it is null, no rankedByDimensions element is written; when it is set,
    // its own list carries the dimensions.
    protected RankingFilter.RankedByDimensions rankedByDimensions;
    protected FilterPart filterPart;
    @XmlAttribute(name = "function", required = true)
    protected String function;
    // A boxed Integer, so the level attribute can be absent: while it is null the attribute is not
    // written.
    @XmlAttribute(name = "level")
    protected Integer level;

    public RankingFilter.Prompt getPrompt() {
        return prompt;
    }

    public void setPrompt(RankingFilter.Prompt value) {
        this.prompt = value;
    }

    public ObjectReference getDimension() {
        return dimension;
    }

    public void setDimension(ObjectReference value) {
        this.dimension = value;
    }

    public ObjectReference getBasedOnMeasure() {
        return basedOnMeasure;
    }

    public void setBasedOnMeasure(ObjectReference value) {
        this.basedOnMeasure = value;
    }

    public RankingFilter.RankedByDimensions getRankedByDimensions() {
        return rankedByDimensions;
    }

    public void setRankedByDimensions(RankingFilter.RankedByDimensions value) {
        this.rankedByDimensions = value;
    }

    public FilterPart getFilterPart() {
        return filterPart;
    }

    public void setFilterPart(FilterPart value) {
        this.filterPart = value;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String value) {
        this.function = value;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer value) {
        this.level = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Prompt {

        // XmlValue makes the string the text content of the prompt element itself, so a prompt has
        // neither child elements nor attributes.
        @XmlValue
        protected String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rankedByDimensions"
    })
    public static class RankedByDimensions {

        // Each entry becomes one rankedByDimension element inside the rankedByDimensions wrapper,
        // in list order. The list is marked required in the binding, yet the getter starts it as
        // an empty list, so a wrapper nobody filled holds no entries.
        @XmlElement(name = "rankedByDimension", required = true)
        protected List<ObjectReference> rankedByDimensions;

        public List<ObjectReference> getRankedByDimensions() {
            if (rankedByDimensions == null) {
                rankedByDimensions = new ArrayList<>();
            }
            return this.rankedByDimensions;
        }

    }

}
