package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Lists the subordinate queries in the union. Allows recursive 
 * processing of the query.
 * 
 * <p>Java class for Union complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Union", propOrder = { "queryDatasAndUnionsAndIntersections" })
public class Union {

	// The element name of each child decides its Java class, and the runtime class of each entry
	// decides its element name on output. Document order is kept in the list. Union may nest
	// Union, which allows recursive queries.
	@XmlElements( { 
		@XmlElement(name = "minus", type = Minus.class), 
		@XmlElement(name = "queryData", type = QueryData.class),
		@XmlElement(name = "union", type = Union.class), 
		@XmlElement(name = "intersection", type = Intersection.class) })
	protected List<Object> queryDatasAndUnionsAndIntersections;

	/**
	 * Set of subqueries in the union to combine into one dataset.
	 * <p>
	 * This is a list of objects of type {@link QueryData}
	 * </p>
	 * <p>
	 * This is a list of objects of type {@link Intersection}
	 * </p>
	 * <p>
	 * This is a list of objects of type {@link Union}
	 * </p>
	 * <p>
	 * This is a list of objects of type {@link Minus}
	 * </p>

	 */
	public List<Object> getQueryDatasAndUnionsAndIntersections() {
		// Created lazily, so the getter never returns null and entries are added through the
		// returned list.
		if (queryDatasAndUnionsAndIntersections == null) {
			queryDatasAndUnionsAndIntersections = new ArrayList<Object>();
		}
		return this.queryDatasAndUnionsAndIntersections;
	}

}
