package com.sap.sl.hams.api;

/**
 * Measure Object
 * This object represents a multidimensional model object (Cube)
 * measure. Multidimensional model objects are created in the HANA
 * studio.<br><br> 
 */
public interface Measure
{
	/**
	 * Aggregation kinds a measure can report. CALCULATED and UNKNOWN name no arithmetic
	 * aggregation. Code that builds an aggregate expression from this value has no function to
	 * apply for them and must handle them separately. CubeImpl reads the aggregator from the
	 * MEASURE_AGGREGATOR column as an int and passes that int to MeasureImpl.
	 */
	public enum Aggregator
	{
		SUM,
		COUNT,
		MIN,
		MAX,
		AVG,
		VAR,
		STD,
		CALCULATED,
		/**
		 * UNKNOWN is the last constant. Code that switches over this enum without a default should
		 * keep a branch for it, and for any constant added after it.
		 */
		UNKNOWN;
	}

	/**
	 * Get the cube that this measure belongs to<br><br>
	 * @return Cube instance
	 */
	public Cube getCube();
	
	/**
	 * Measure name
	 * @return measure name
	 */
	public String getName();
	
	/**
	 * Measure unique name - consists of the cube name and the measure name
	 * @return measure unique name
	 */
	public String getUniqueName();
	
	/**
	 * Get the measure aggregation type
	 * @return measure aggregation type
	 */
	public Aggregator getAggregator();
	
	/**
	 * Returns true if there is a Unit field specified in this measure
	 * @return true or false 
	 */
	public boolean hasUnit();
	
	/**
	 * The name of the Unit of Measure column in table <br>
	 * or simple column when a fixed Unit of measure was specified in HANA studio
	 * @return the name of the Unit of Measure column in table or simple column
	 */
	public String getUnit();
	
	/**
	 * The Unit of Measure name
	 * @return the Unit of Measure name
	 */
	public String getUnitFriendlyName();
	
	/**
	 * The name of the unit column (from the underlying sql view) on which the prompt
	 * will be linked to. This is an internal name that is not seen during the prompt input,
	 * it can be used to create Input Prompts that are linked together.<br>
	 * The value returned from this method could change when the prompt SQL is generated. 
	 * @return the name of the unit column (from the underlying sql view)
	 */
	public String getUnitColumnName();
	
	/**
	 * This is deprecated.<br><br>
	 * Get the data type integer constant - the HANA Server will return the data type code.<br>
	 * This is the constant that you will need to pass to the setOleDbType method
	 * when you add a Measure to an OLAP Expression 
	 * @return the data type integer constant.
	 */
	@Deprecated
	public int getOLEDBDataType();
	
	/**
	 * Measure Description
	 * @return measure description
	 */
	public String getDescription();
	
	/**
	 * The measure underlying column name, this is normally the same as the measure name<br>
	 * but if "Calculated Measure" is chosen for this measure in HANA studio, and a 
	 * projection exists on this measure, the name could be different. 
	 * @return the column name
	 */
	public String getColumnName();
}
