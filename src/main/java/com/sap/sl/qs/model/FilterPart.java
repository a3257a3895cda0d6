package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilterPart complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterPart", propOrder = {
"and",
"or",
"rankingFilter",
"subQueryFilter",
"comparisonFilter",
"predefinedFilter"
})
@XmlRootElement(name = "filterPart")
public class FilterPart {

// Each filter kind is a separate optional field, so a FilterPart may hold any combination. Setting
// one does not clear the others. When several are set, propOrder fixes the write order: and, or,
// rankingFilter, subQueryFilter, comparisonFilter, predefinedFilter. Each tag is the field name.
protected And and;
protected Or or;
protected RankingFilter rankingFilter;
protected SubQueryFilter subQueryFilter;
protected ComparisonFilter comparisonFilter;
protected PredefinedFilter predefinedFilter;

/**
 * Gets the value of the and property.
 * 
 * @return
 *     possible object is
 *     {@link And }
 *     
 */
public And getAnd() {
return and;
}

/**
 * Sets the value of the and property.
 * 
 * @param value
 *     allowed object is
 *     {@link And }
 *     
 */
public void setAnd(And value) {
// Passing null leaves the element out on write.
this.and = value;
}

/**
 * Gets the value of the or property.
 * 
 * @return
 *     possible object is
 *     {@link Or }
 *     
 */
public Or getOr() {
return or;
}

/**
 * Sets the value of the or property.
 * 
 * @param value
 *     allowed object is
 *     {@link Or }
 *     
 */
public void setOr(Or value) {
this.or = value;
}

/**
 * Gets the value of the rankingFilter property.
 * 
 * @return
 *     possible object is
 *     {@link RankingFilter }
 *     
 */
public RankingFilter getRankingFilter() {
return rankingFilter;
}

/**
 * Sets the value of the rankingFilter property.
 * 
 * @param value
 *     allowed object is
 *     {@link RankingFilter }
 *     
 */
public void setRankingFilter(RankingFilter value) {
this.rankingFilter = value;
}

/**
 * Gets the value of the subQueryFilter property.
 * 
 * @return
 *     possible object is
 *     {@link SubQueryFilter }
 *     
 */
public SubQueryFilter getSubQueryFilter() {
return subQueryFilter;
}

/**
 * Sets the value of the subQueryFilter property.
 * 
 * @param value
 *     allowed object is
 *     {@link SubQueryFilter }
 *     
 */
public void setSubQueryFilter(SubQueryFilter value) {
this.subQueryFilter = value;
}

/**
 * Gets the value of the comparisonFilter property.
 * 
 * @return
 *     possible object is
 *     {@link ComparisonFilter }
 *     
 */
public ComparisonFilter getComparisonFilter() {
return comparisonFilter;
}

/**
 * Sets the value of the comparisonFilter property.
 * 
 * @param value
 *     allowed object is
 *     {@link ComparisonFilter }
 *     
 */
public void setComparisonFilter(ComparisonFilter value) {
this.comparisonFilter = value;
}

/**
 * Gets the value of the predefinedFilter property.
 * 
 * @return
 *     possible object is
 *     {@link PredefinedFilter }
 *     
 */
public PredefinedFilter getPredefinedFilter() {
return predefinedFilter;
}

/**
 * Sets the value of the predefinedFilter property.
 * 
 * @param value
 *     allowed object is
 *     {@link PredefinedFilter }
 *     
 */
public void setPredefinedFilter(PredefinedFilter value) {
this.predefinedFilter = value;
}

}
