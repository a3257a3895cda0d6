package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Metadata for the result set returned by the engine with the generated query. 
 * The rules explained for the original metadata, and the list returned, can be applied to 
 * the information in the elements with the same names in the result set.
 * 
 * <p>Java class for ResultSet complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSet", propOrder = { "error", "query", "columnDescriptions", "rows" })
@XmlRootElement(name="resultSet")
public class ResultSet {

	// No field here carries an annotation, so each one is bound as a child element named after the
	// field. The elements are written in propOrder order: error, query, columnDescriptions, rows.
	// Renaming a field renames its element.
	protected Error error;
	protected String query;
	protected ColumnDescriptions columnDescriptions;
	protected Rows rows;
	

	/**
	 * In the case of an error in the generation of a query result, this element contains the error message and the error stack trace. 
	 * 
	 */
	public Error getError() {
		return error;
	}

	/**
	 * Sets the value of the error property.
	 */
	public void setError(Error value) {
		this.error = value;
	}

	/**
	 * Gets the value of the query property.
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * Sets the value of the query property.
	 */
	public void setQuery(String value) {
		this.query = value;
	}

	/**
	 * List of metadata for the columns returned by the engine with the generated query. 
	 */
	public ColumnDescriptions getColumnDescriptions() {
		return columnDescriptions;
	}

	/**
	 * Sets the value of the columnDescriptions property.
	 */
	public void setColumnDescriptions(ColumnDescriptions value) {
		this.columnDescriptions = value;
	}

	/**
	 * List of rows returned by the engine with the generated query. 
	 * 
	 */
	public Rows getRows() {
		return rows;
	}

	/**
	 * Sets the value of the rows property.
	 */
	public void setRows(Rows value) {
		this.rows = value;
	}
	

	/**
	 * List of metadata for the columns returned by the engine with the generated query.
	 * 
	 */
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "columnDescriptions" })
	public static class ColumnDescriptions {

		// Each description is written as a repeated columnDescription element inside this wrapper.
		// required only marks the element as mandatory in the generated schema.
		@XmlElement(name = "columnDescription", required = true)
		protected List<ColumnDescription> columnDescriptions;

		/**
		 *  Metadata for the column returned by the engine with the generated query. 
		 * <p>
		 * This is a list of objects of type {@link ResultSet.ColumnDescriptions.ColumnDescription }
		 * </p>
		 */
		public List<ColumnDescription> getColumnDescriptions() {
			// The list is created lazily, so this getter never returns null. There is no setter,
			// so callers fill the list through the returned live reference.
			if (columnDescriptions == null) {
				columnDescriptions = new ArrayList<ColumnDescription>();
			}
			return this.columnDescriptions;
		}

		
		// An empty type name makes this an anonymous type, nested inside the columnDescription
		// element rather than declared globally.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class ColumnDescription {

			/**
			 * name and dataType are XML attributes, not child elements. An attribute that is
			 * absent leaves its field null.
			 */
			@XmlAttribute(name = "name")
			protected String name;
			@XmlAttribute(name = "dataType")
			protected String dataType;

			/**
			 * Returned column identifier.
			 */
			public String getName() {
				return name;
			}

			/**
			 * Sets the value of the name property.
			 */
			public void setName(String value) {
				this.name = value;
			}

			/**
			 * Data type of the returned column.
			 * 
			 */
			public String getDataType() {
				return dataType;
			}

			/**
			 * Sets the value of the dataType property.
			 */
			public void setDataType(String value) {
				this.dataType = value;
			}
			

		}
	}
	

	/**
	 * In the case of an error in the generation of a query result, this element contains the error message and the error stack trace.
	 * 
	 */
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "message", "stackTrace" })
	public static class Error {

		// message and stackTrace are child elements in that order, while code is an attribute of
		// the error element.
		protected String message;
		protected String stackTrace;
		@XmlAttribute(name = "code")
		protected String code;

		/**
		 * Error message. 
		 */
		public String getMessage() {
			return message;
		}

		/**
		 * Sets the value of the message property.
		 */
		public void setMessage(String value) {
			this.message = value;
		}

		/**
		 * Error stack trace.
		 */
		public String getStackTrace() {
			return stackTrace;
		}

		/**
		 * Sets the value of the stackTrace property.
		 */
		public void setStackTrace(String value) {
			this.stackTrace = value;
		}

		/**
		 * Gets the value of the code property.
		 */
		public String getCode() {
			return code;
		}

		/**
		 * Sets the value of the code property.
		 */
		public void setCode(String value) {
			this.code = value;
		}

	}
	

	/**
	 * List of rows returned by the engine with the generated query.
	 * 
	 */
	
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "rows" })
	public static class Rows {

		// Not marked required, so a rows element with no row children is valid. In that case
		// getRows returns an empty list.
		@XmlElement(name = "row")
		protected List<Row> rows;

		/**
		 * Data for an individual row returned by the engine with the generated query.  
		 * <p>
		 * This is a list of objects of type {@link ResultSet.Rows.Row }
		 * </p>
		 */
		public List<Row> getRows() {
			// Created lazily, as with the column list, so callers always get a non-null list to
			// add to.
			if (rows == null) {
				rows = new ArrayList<Row>();
			}
			return this.rows;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "cols" })
		public static class Row {

			// Every cell is held as a plain string, whatever dataType its column description
			// declares.
			@XmlElement(name = "col", required = true)
			protected List<String> cols;

			/**
			 * Data for columns in the current row returned by the engine with the generated query. 
			 * 
			 * <p>
			 * This is a list of objects of type String
			 * </p>
			 */
			public List<String> getCols() {
				if (cols == null) {
					cols = new ArrayList<String>();
				}
				return this.cols;
			}

		}

	}
	
}
