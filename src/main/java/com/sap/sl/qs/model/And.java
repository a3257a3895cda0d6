package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for And complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "And", propOrder = {
"predefinedFiltersAndComparisonFiltersAndSubQueryFilters"
})
public class And {

// Each child's XML tag picks its Java class on read, and the entry's runtime class picks the tag
// on write. Because "and" and "or" can nest here, a filter can be a tree of any depth. The list
// keeps document order.
@XmlElements({
@XmlElement(name = "rankingFilter", type = RankingFilter.class),
@XmlElement(name = "subQueryFilter", type = SubQueryFilter.class),
@XmlElement(name = "predefinedFilter", type = PredefinedFilter.class),
@XmlElement(name = "comparisonFilter", type = ComparisonFilter.class),
@XmlElement(name = "or", type = Or.class),
@XmlElement(name = "and", type = And.class)
})
protected List<Object> predefinedFiltersAndComparisonFiltersAndSubQueryFilters;

/**
 * Gets the value of the predefinedFiltersAndComparisonFiltersAndSubQueryFilters property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the predefinedFiltersAndComparisonFiltersAndSubQueryFilters property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link RankingFilter }
 * {@link SubQueryFilter }
 * {@link PredefinedFilter }
 * {@link ComparisonFilter }
 * {@link And }
 * {@link Or }
 * 
 * 
 */
public List<Object> getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters() {
// The list is created on first access, so this getter never returns null. An And read with no
// children keeps a null field until then. The returned list is live, so callers add to it
// directly.
if (predefinedFiltersAndComparisonFiltersAndSubQueryFilters == null) {
predefinedFiltersAndComparisonFiltersAndSubQueryFilters = new ArrayList<Object>();
}
return this.predefinedFiltersAndComparisonFiltersAndSubQueryFilters;
}

}
