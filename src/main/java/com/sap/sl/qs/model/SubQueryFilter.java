package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Lists the combinations and correlation of conditions on subqueries. 
 * 
 * <p>Java class for SubQueryFilter complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubQueryFilter", propOrder = { "filterObjects", "queryData" })
public class SubQueryFilter {

	// propOrder puts filterObjects before queryData. filterObjects is optional and may be null,
	// while queryData is required in the schema.
	protected SubQueryFilter.FilterObjects filterObjects;
	@XmlElement(required = true)
	protected QueryData queryData;
	// operator is a required attribute and correlationType is optional. Both are kept as free
	// strings, so no value is checked here.
	@XmlAttribute(name = "operator", required = true)
	protected String operator;
	@XmlAttribute(name = "correlationType")
	protected String correlationType;


	/**
	 * List of objects in the correlation of conditions of the main query to the subquery.
	 */
	public SubQueryFilter.FilterObjects getFilterObjects() {
		// Unlike the list getters, this one does no lazy creation and returns null when no
		// correlation objects were given.
		return filterObjects;
	}

	/**
	 * Sets the value of the filterObjects property.
	 */
	public void setFilterObjects(SubQueryFilter.FilterObjects value) {
		this.filterObjects = value;
	}

	/**
	 * Subquery for the condition in this filter. The rules explained for the original queryData, 
	 * and for the conditions of the original query can be applied to the data in this element and 
	 * in its conditions.
	 */
	public QueryData getQueryData() {
		return queryData;
	}

	/**
	 * Sets the value of the queryData property.
	 */
	public void setQueryData(QueryData value) {
		this.queryData = value;
	}

	/**
	 * Gets the value of the operator property.
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * Sets the value of the operator property.
	 */
	public void setOperator(String value) {
		this.operator = value;
	}

	/**
	 * Gets the value of the correlationType property.
	 */
	public String getCorrelationType() {
		return correlationType;
	}

	/**
	 * Sets the value of the correlationType property.
	 */
	public void setCorrelationType(String value) {
		this.correlationType = value;
	}
	

	/**
	 * 
	 * List of objects in the correlation of conditions of the main query to the subquery.
	 * 
	 */
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "filterObjects" })
	public static class FilterObjects {

		// Written as repeated filterObject elements. The list is marked required in the schema, so
		// at least one entry is expected.
		@XmlElement(name = "filterObject", required = true)
		protected List<FilterObjects.FilterObject> filterObjects;

		/**
		 * Correlation in the conditions of the main query and the subquery.
		 * <p>
		 * This is a list of objects of type {@link SubQueryFilter.FilterObjects.FilterObject }
		 * </p>
		 */
		public List<FilterObjects.FilterObject> getFilterObjects() {
			// Created lazily so callers always receive a non-null list they can add to.
			if (filterObjects == null) {
				filterObjects = new ArrayList<FilterObjects.FilterObject>();
			}
			return this.filterObjects;
		}


		/**
		 * 
		 * Identifies the object in the correlation of conditions of the main query to the subquery.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class FilterObject {

			/**
			 * id is a required attribute and path is optional, so getPath may return null.
			 */
			@XmlAttribute(name = "id", required = true)
			protected String id;
			@XmlAttribute(name = "path")
			protected String path;

			/**
			 * Identifier for the object in the correlation of conditions of the main query to the subquery.
			 */
			public String getId() {
				return id;
			}

			/**
			 * Sets the value of the id property.
			 */
			public void setId(String value) {
				this.id = value;
			}

			/**
			 * Path defined for the object in the correlation of conditions of the main query to the subquery.
			 */
			public String getPath() {
				return path;
			}

			/**
			 * Sets the value of the path property.
			 */
			public void setPath(String value) {
				this.path = value;
			}

		}
	}
	
}
