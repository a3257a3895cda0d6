package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ComparisonFilter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonFilter", propOrder = {
"constantOperandsAndObjectOperandsAndParameterOperands"
})
public class ComparisonFilter {

// Operands of all three kinds share one list in document order, and the tag selects the class. The
// element type is Object, so the compiler does not limit what is added.
@XmlElements({
@XmlElement(name = "parameterOperand", type = ParameterOperand.class),
@XmlElement(name = "constantOperand", type = ConstantOperand.class),
@XmlElement(name = "objectOperand", type = ObjectOperand.class)
})
protected List<Object> constantOperandsAndObjectOperandsAndParameterOperands;
// id and operator are required attributes, and path is optional and may be null. The operator is
// held as a plain string, with no fixed set of values checked here.
@XmlAttribute(name = "id", required = true)
protected String id;
@XmlAttribute(name = "path")
protected String path;
@XmlAttribute(name = "operator", required = true)
protected String operator;

/**
 * Gets the value of the constantOperandsAndObjectOperandsAndParameterOperands property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the constantOperandsAndObjectOperandsAndParameterOperands property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getConstantOperandsAndObjectOperandsAndParameterOperands().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link ParameterOperand }
 * {@link ConstantOperand }
 * {@link ObjectOperand }
 * 
 * 
 */
public List<Object> getConstantOperandsAndObjectOperandsAndParameterOperands() {
// The list is created on first access, so the getter never returns null. It is live, so adding an
// operand changes the marshalled filter.
if (constantOperandsAndObjectOperandsAndParameterOperands == null) {
constantOperandsAndObjectOperandsAndParameterOperands = new ArrayList<Object>();
}
return this.constantOperandsAndObjectOperandsAndParameterOperands;
}

/**
 * Gets the value of the id property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getId() {
return id;
}

/**
 * Sets the value of the id property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setId(String value) {
this.id = value;
}

/**
 * Gets the value of the path property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getPath() {
return path;
}

/**
 * Sets the value of the path property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setPath(String value) {
this.path = value;
}

/**
 * Gets the value of the operator property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getOperator() {
return operator;
}

/**
 * Sets the value of the operator property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setOperator(String value) {
this.operator = value;
}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"values",
"answerValues"
})
public static class ConstantOperand {

// On write, propOrder puts every value element before every answerValue element, whatever the
// order in which they were read.
@XmlElement(name = "value")
protected List<LovValue> values;
@XmlElement(name = "answerValue")
protected List<ConstantOperand.AnswerValue> answerValues;
// The wrapper type keeps an absent attribute apart from false in the field, though
// getSearchPattern folds both to false.
@XmlAttribute(name = "searchPattern")
protected Boolean searchPattern;

/**
 * Gets the value of the values property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the values property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getValues().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link LovValue }
 * 
 * 
 */
public List<LovValue> getValues() {
// The list is created on first access, so the getter never returns null.
if (values == null) {
values = new ArrayList<LovValue>();
}
return this.values;
}

/**
 * Gets the value of the answerValues property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the answerValues property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getAnswerValues().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link ComparisonFilter.ConstantOperand.AnswerValue }
 * 
 * 
 */
public List<ConstantOperand.AnswerValue> getAnswerValues() {
// The list is created on first access, so the getter never returns null.
if (answerValues == null) {
answerValues = new ArrayList<ConstantOperand.AnswerValue>();
}
return this.answerValues;
}

/**
 * Gets the value of the searchPattern property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public boolean getSearchPattern() {
// An absent attribute reads as false. Setting null omits the attribute on write, while setting
// false writes it explicitly.
if (searchPattern == null) {
return false;
} else {
return searchPattern;
}
}

/**
 * Sets the value of the searchPattern property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setSearchPattern(Boolean value) {
this.searchPattern = value;
}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"value"
})
public static class AnswerValue {

// This holds the element's text content. Because of @XmlValue, the element cannot also carry child
// elements.
@XmlValue
protected String value;
// This attribute is optional, so the field is null when it is missing.
@XmlAttribute(name = "dataType")
protected String dataType;

/**
 * Gets the value of the value property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getValue() {
return value;
}

/**
 * Sets the value of the value property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setValue(String value) {
this.value = value;
}

/**
 * Gets the value of the dataType property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getDataType() {
return dataType;
}

/**
 * Sets the value of the dataType property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setDataType(String value) {
this.dataType = value;
}

}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public static class ObjectOperand {

/**
 * As on ComparisonFilter, id is a required attribute and path is optional.
 */
@XmlAttribute(name = "id", required = true)
protected String id;
@XmlAttribute(name = "path")
protected String path;

/**
 * Gets the value of the id property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getId() {
return id;
}

/**
 * Sets the value of the id property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setId(String value) {
this.id = value;
}

/**
 * Gets the value of the path property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getPath() {
return path;
}

/**
 * Sets the value of the path property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setPath(String value) {
this.path = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"parameter"
})
public static class ParameterOperand {

// This is marked required, but it is a reference, so a read of a document lacking it leaves it
// null.
@XmlElement(required = true)
protected ParameterOperand.Parameter parameter;

/**
 * Gets the value of the parameter property.
 * 
 * @return
 *     possible object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter }
 *     
 */
public ParameterOperand.Parameter getParameter() {
return parameter;
}

/**
 * Sets the value of the parameter property.
 * 
 * @param value
 *     allowed object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter }
 *     
 */
public void setParameter(ParameterOperand.Parameter value) {
this.parameter = value;
}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"id",
"question",
"values"
})
public static class Parameter {

// These three are optional child elements, each wrapped in its own type, so their getters return
// null when absent.
protected ParameterOperand.Parameter.Id id;
protected ParameterOperand.Parameter.Question question;
protected ParameterOperand.Parameter.Values values;
// These four flags stay null when their attribute is missing; no getter turns null into false.
// Unboxing one directly can throw NullPointerException.
@XmlAttribute(name = "constrained")
protected Boolean constrained;
@XmlAttribute(name = "keepLastValues")
protected Boolean keepLastValues;
@XmlAttribute(name = "promptWithLov")
protected Boolean promptWithLov;
@XmlAttribute(name = "optional")
protected Boolean optional;

/**
 * Gets the value of the id property.
 * 
 * @return
 *     possible object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Id }
 *     
 */
public ParameterOperand.Parameter.Id getId() {
return id;
}

/**
 * Sets the value of the id property.
 * 
 * @param value
 *     allowed object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Id }
 *     
 */
public void setId(ParameterOperand.Parameter.Id value) {
this.id = value;
}

/**
 * Gets the value of the question property.
 * 
 * @return
 *     possible object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Question }
 *     
 */
public ParameterOperand.Parameter.Question getQuestion() {
return question;
}

/**
 * Sets the value of the question property.
 * 
 * @param value
 *     allowed object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Question }
 *     
 */
public void setQuestion(ParameterOperand.Parameter.Question value) {
this.question = value;
}

/**
 * Gets the value of the values property.
 * 
 * @return
 *     possible object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Values }
 *     
 */
public ParameterOperand.Parameter.Values getValues() {
return values;
}

/**
 * Sets the value of the values property.
 * 
 * @param value
 *     allowed object is
 *     {@link ComparisonFilter.ParameterOperand.Parameter.Values }
 *     
 */
public void setValues(ParameterOperand.Parameter.Values value) {
this.values = value;
}

/**
 * Gets the value of the constrained property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public Boolean getConstrained() {
return constrained;
}

/**
 * Sets the value of the constrained property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setConstrained(Boolean value) {
this.constrained = value;
}

/**
 * Gets the value of the keepLastValues property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public Boolean getKeepLastValues() {
return keepLastValues;
}

/**
 * Sets the value of the keepLastValues property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setKeepLastValues(Boolean value) {
this.keepLastValues = value;
}

/**
 * Gets the value of the promptWithLov property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public Boolean getPromptWithLov() {
return promptWithLov;
}

/**
 * Sets the value of the promptWithLov property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setPromptWithLov(Boolean value) {
this.promptWithLov = value;
}

/**
 * Gets the value of the optional property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public Boolean getOptional() {
return optional;
}

/**
 * Sets the value of the optional property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setOptional(Boolean value) {
this.optional = value;
}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"value"
})
public static class Id {

// This holds the text content of the id element.
@XmlValue
protected String value;

/**
 * Gets the value of the value property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getValue() {
return value;
}

/**
 * Sets the value of the value property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setValue(String value) {
this.value = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"value"
})
public static class Question {

// This holds the text content of the question element.
@XmlValue
protected String value;

/**
 * Gets the value of the value property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getValue() {
return value;
}

/**
 * Sets the value of the value property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setValue(String value) {
this.value = value;
}

}


/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"values"
})
public static class Values {

// This has the same shape as ConstantOperand.values: one entry per value child, in document order.
@XmlElement(name = "value")
protected List<LovValue> values;
@XmlAttribute(name = "searchPattern")
protected Boolean searchPattern;

/**
 * Gets the value of the values property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the values property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getValues().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link LovValue }
 * 
 * 
 */
public List<LovValue> getValues() {
// The list is created on first access, so the getter never returns null.
if (values == null) {
values = new ArrayList<LovValue>();
}
return this.values;
}

/**
 * Gets the value of the searchPattern property.
 * 
 * @return
 *     possible object is
 *     {@link Boolean }
 *     
 */
public boolean getSearchPattern() {
// As in ConstantOperand, null folds to false, so absent and false look the same to callers.
if (searchPattern == null) {
return false;
} else {
return searchPattern;
}
}

/**
 * Sets the value of the searchPattern property.
 * 
 * @param value
 *     allowed object is
 *     {@link Boolean }
 *     
 */
public void setSearchPattern(Boolean value) {
this.searchPattern = value;
}

}

}

}

}
