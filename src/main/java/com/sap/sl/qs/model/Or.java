/*
 * Binds an OR node of a filter tree as one mixed list of children: predefined, comparison,
 * sub-query and ranking filters, plus nested and and or nodes, which lets conditions nest
 * recursively. Reading picks each child's class from its element name. Writing picks the element
 * name from each child's runtime class, in list order.
 */
package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Combines filter conditions using OR.
 * It may contain predefined, comparison, sub-query and ranking filters as well as nested And and Or elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Or", propOrder = {
    "predefinedFiltersAndComparisonFiltersAndSubQueryFilters"
})
public class Or {

    @XmlElements({
        @XmlElement(name = "or", type = Or.class),
        @XmlElement(name = "subQueryFilter", type = SubQueryFilter.class),
        @XmlElement(name = "and", type = And.class),
        @XmlElement(name = "comparisonFilter", type = ComparisonFilter.class),
        @XmlElement(name = "predefinedFilter", type = PredefinedFilter.class),
        @XmlElement(name = "rankingFilter", type = RankingFilter.class)
    })
    protected List<Object> predefinedFiltersAndComparisonFiltersAndSubQueryFilters;

    // The list is typed Object, so the compiler accepts any class here, but only the six types in
    // the annotation have element names.
    public List<Object> getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters() {
        if (predefinedFiltersAndComparisonFiltersAndSubQueryFilters == null) {
            predefinedFiltersAndComparisonFiltersAndSubQueryFilters = new ArrayList<>();
        }
        return this.predefinedFiltersAndComparisonFiltersAndSubQueryFilters;
    }

}
