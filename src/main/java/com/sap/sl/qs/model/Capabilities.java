package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"generalCapabilities",
"dataProcessingCapabilities",
"filterCapabilities",
"resultObjectCapabilities"
})
@XmlRootElement(name = "capabilities")
public class Capabilities {

// All four sections are marked required but are reference fields. Without schema validation, a
// document lacking one leaves its getter returning null.
@XmlElement(name = "GeneralCapabilities", required = true)
protected GeneralCapabilities generalCapabilities;
@XmlElement(name = "DataProcessingCapabilities", required = true)
protected DataProcessingCapabilities dataProcessingCapabilities;
// No name is given, so unlike its capitalised siblings this tag is the field name,
// filterCapabilities.
@XmlElement(required = true)
protected FilterCapabilities filterCapabilities;
@XmlElement(name = "ResultObjectCapabilities", required = true)
protected ResultObjectCapabilities resultObjectCapabilities;

/**
 * Gets the value of the generalCapabilities property.
 * 
 * @return
 *     possible object is
 *     {@link GeneralCapabilities }
 *     
 */
public GeneralCapabilities getGeneralCapabilities() {
return generalCapabilities;
}

/**
 * Sets the value of the generalCapabilities property.
 * 
 * @param value
 *     allowed object is
 *     {@link GeneralCapabilities }
 *     
 */
public void setGeneralCapabilities(GeneralCapabilities value) {
this.generalCapabilities = value;
}

/**
 * Gets the value of the dataProcessingCapabilities property.
 * 
 * @return
 *     possible object is
 *     {@link DataProcessingCapabilities }
 *     
 */
public DataProcessingCapabilities getDataProcessingCapabilities() {
return dataProcessingCapabilities;
}

/**
 * Sets the value of the dataProcessingCapabilities property.
 * 
 * @param value
 *     allowed object is
 *     {@link DataProcessingCapabilities }
 *     
 */
public void setDataProcessingCapabilities(DataProcessingCapabilities value) {
this.dataProcessingCapabilities = value;
}

/**
 * Gets the value of the filterCapabilities property.
 * 
 * @return
 *     possible object is
 *     {@link FilterCapabilities }
 *     
 */
public FilterCapabilities getFilterCapabilities() {
return filterCapabilities;
}

/**
 * Sets the value of the filterCapabilities property.
 * 
 * @param value
 *     allowed object is
 *     {@link FilterCapabilities }
 *     
 */
public void setFilterCapabilities(FilterCapabilities value) {
this.filterCapabilities = value;
}

/**
 * Gets the value of the resultObjectCapabilities property.
 * 
 * @return
 *     possible object is
 *     {@link ResultObjectCapabilities }
 *     
 */
public ResultObjectCapabilities getResultObjectCapabilities() {
return resultObjectCapabilities;
}

/**
 * Sets the value of the resultObjectCapabilities property.
 * 
 * @param value
 *     allowed object is
 *     {@link ResultObjectCapabilities }
 *     
 */
public void setResultObjectCapabilities(ResultObjectCapabilities value) {
this.resultObjectCapabilities = value;
}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"combinedQueriesSupported",
"maxValuesForInList"
})
public static class GeneralCapabilities {

// The nested classes map to anonymous schema types, usable only inside their parent element.
protected boolean combinedQueriesSupported;
// This is a primitive int, so an absent element reads as 0 and cannot be told apart from an
// explicit 0.
protected int maxValuesForInList;

/**
 * Gets the value of the combinedQueriesSupported property.
 * 
 */
public boolean isCombinedQueriesSupported() {
return combinedQueriesSupported;
}

/**
 * Sets the value of the combinedQueriesSupported property.
 * 
 */
public void setCombinedQueriesSupported(boolean value) {
this.combinedQueriesSupported = value;
}

/**
 * Gets the value of the maxValuesForInList property.
 * 
 */
public int getMaxValuesForInList() {
return maxValuesForInList;
}

/**
 * Sets the value of the maxValuesForInList property.
 * 
 */
public void setMaxValuesForInList(int value) {
this.maxValuesForInList = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"removeDuplicateRowsAvailable",
"samplingLevel",
"maxRowRetrievedAvailable",
"maxRetrievalTimeAvailable"
})
public static class DataProcessingCapabilities {

// The flags are primitive booleans, so an absent element reads as false rather than unknown.
protected boolean removeDuplicateRowsAvailable;
// This is the only reference member in this type and is marked required, yet it is null after an
// unvalidated read that lacks it. Any string is accepted.
@XmlElement(required = true)
protected String samplingLevel;
protected boolean maxRowRetrievedAvailable;
protected boolean maxRetrievalTimeAvailable;

/**
 * Gets the value of the removeDuplicateRowsAvailable property.
 * 
 */
public boolean isRemoveDuplicateRowsAvailable() {
return removeDuplicateRowsAvailable;
}

/**
 * Sets the value of the removeDuplicateRowsAvailable property.
 * 
 */
public void setRemoveDuplicateRowsAvailable(boolean value) {
this.removeDuplicateRowsAvailable = value;
}

/**
 * Gets the value of the samplingLevel property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getSamplingLevel() {
return samplingLevel;
}

/**
 * Sets the value of the samplingLevel property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setSamplingLevel(String value) {
this.samplingLevel = value;
}

/**
 * Gets the value of the maxRowRetrievedAvailable property.
 * 
 */
public boolean isMaxRowRetrievedAvailable() {
return maxRowRetrievedAvailable;
}

/**
 * Sets the value of the maxRowRetrievedAvailable property.
 * 
 */
public void setMaxRowRetrievedAvailable(boolean value) {
this.maxRowRetrievedAvailable = value;
}

/**
 * Gets the value of the maxRetrievalTimeAvailable property.
 * 
 */
public boolean isMaxRetrievalTimeAvailable() {
return maxRetrievalTimeAvailable;
}

/**
 * Sets the value of the maxRetrievalTimeAvailable property.
 * 
 */
public void setMaxRetrievalTimeAvailable(boolean value) {
this.maxRetrievalTimeAvailable = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"supportedComparisonOperators",
"supportedLogicalOperators",
"supportedObjects",
"supportedRankings",
"subQueriesSupported",
"resultObjectInFilterSupported",
"objectComparisonSupported",
"constantComparisonSupported"
})
public static class FilterCapabilities {

// The four FilterCapability members are required references and can still be null after an
// unvalidated read.
@XmlElement(required = true)
protected FilterCapability supportedComparisonOperators;
@XmlElement(required = true)
protected FilterCapability supportedLogicalOperators;
@XmlElement(required = true)
protected FilterCapability supportedObjects;
@XmlElement(required = true)
protected FilterCapability supportedRankings;
// These flags are primitive and default to false when absent. propOrder writes them after the four
// FilterCapability elements.
protected boolean subQueriesSupported;
protected boolean resultObjectInFilterSupported;
protected boolean objectComparisonSupported;
protected boolean constantComparisonSupported;

/**
 * Gets the value of the supportedComparisonOperators property.
 * 
 * @return
 *     possible object is
 *     {@link FilterCapability }
 *     
 */
public FilterCapability getSupportedComparisonOperators() {
return supportedComparisonOperators;
}

/**
 * Sets the value of the supportedComparisonOperators property.
 * 
 * @param value
 *     allowed object is
 *     {@link FilterCapability }
 *     
 */
public void setSupportedComparisonOperators(FilterCapability value) {
this.supportedComparisonOperators = value;
}

/**
 * Gets the value of the supportedLogicalOperators property.
 * 
 * @return
 *     possible object is
 *     {@link FilterCapability }
 *     
 */
public FilterCapability getSupportedLogicalOperators() {
return supportedLogicalOperators;
}

/**
 * Sets the value of the supportedLogicalOperators property.
 * 
 * @param value
 *     allowed object is
 *     {@link FilterCapability }
 *     
 */
public void setSupportedLogicalOperators(FilterCapability value) {
this.supportedLogicalOperators = value;
}

/**
 * Gets the value of the supportedObjects property.
 * 
 * @return
 *     possible object is
 *     {@link FilterCapability }
 *     
 */
public FilterCapability getSupportedObjects() {
return supportedObjects;
}

/**
 * Sets the value of the supportedObjects property.
 * 
 * @param value
 *     allowed object is
 *     {@link FilterCapability }
 *     
 */
public void setSupportedObjects(FilterCapability value) {
this.supportedObjects = value;
}

/**
 * Gets the value of the supportedRankings property.
 * 
 * @return
 *     possible object is
 *     {@link FilterCapability }
 *     
 */
public FilterCapability getSupportedRankings() {
return supportedRankings;
}

/**
 * Sets the value of the supportedRankings property.
 * 
 * @param value
 *     allowed object is
 *     {@link FilterCapability }
 *     
 */
public void setSupportedRankings(FilterCapability value) {
this.supportedRankings = value;
}

/**
 * Gets the value of the subQueriesSupported property.
 * 
 */
public boolean isSubQueriesSupported() {
return subQueriesSupported;
}

/**
 * Sets the value of the subQueriesSupported property.
 * 
 */
public void setSubQueriesSupported(boolean value) {
this.subQueriesSupported = value;
}

/**
 * Gets the value of the resultObjectInFilterSupported property.
 * 
 */
public boolean isResultObjectInFilterSupported() {
return resultObjectInFilterSupported;
}

/**
 * Sets the value of the resultObjectInFilterSupported property.
 * 
 */
public void setResultObjectInFilterSupported(boolean value) {
this.resultObjectInFilterSupported = value;
}

/**
 * Gets the value of the objectComparisonSupported property.
 * 
 */
public boolean isObjectComparisonSupported() {
return objectComparisonSupported;
}

/**
 * Sets the value of the objectComparisonSupported property.
 * 
 */
public void setObjectComparisonSupported(boolean value) {
this.objectComparisonSupported = value;
}

/**
 * Gets the value of the constantComparisonSupported property.
 * 
 */
public boolean isConstantComparisonSupported() {
return constantComparisonSupported;
}

/**
 * Sets the value of the constantComparisonSupported property.
 * 
 */
public void setConstantComparisonSupported(boolean value) {
this.constantComparisonSupported = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"useAttributeSeparatelyAvailable",
"sortObjectsAvailable",
"sortNonResultObjectsAvailable"
})
public static class ResultObjectCapabilities {

// As in the other capability sections, an absent element reads as false.
protected boolean useAttributeSeparatelyAvailable;
protected boolean sortObjectsAvailable;
protected boolean sortNonResultObjectsAvailable;

/**
 * Gets the value of the useAttributeSeparatelyAvailable property.
 * 
 */
public boolean isUseAttributeSeparatelyAvailable() {
return useAttributeSeparatelyAvailable;
}

/**
 * Sets the value of the useAttributeSeparatelyAvailable property.
 * 
 */
public void setUseAttributeSeparatelyAvailable(boolean value) {
this.useAttributeSeparatelyAvailable = value;
}

/**
 * Gets the value of the sortObjectsAvailable property.
 * 
 */
public boolean isSortObjectsAvailable() {
return sortObjectsAvailable;
}

/**
 * Sets the value of the sortObjectsAvailable property.
 * 
 */
public void setSortObjectsAvailable(boolean value) {
this.sortObjectsAvailable = value;
}

/**
 * Gets the value of the sortNonResultObjectsAvailable property.
 * 
 */
public boolean isSortNonResultObjectsAvailable() {
return sortNonResultObjectsAvailable;
}

/**
 * Sets the value of the sortNonResultObjectsAvailable property.
 * 
 */
public void setSortNonResultObjectsAvailable(boolean value) {
this.sortNonResultObjectsAvailable = value;
}

}

}
