/*
 * Translates prompt answers between two parallel parameter models: an authoring model built
 * through ParameterFactory and EntityFactory, and a consumption model from the
 * com.sap.sl.parameter and com.sap.sl.common packages. Each direction has an entry point that
 * dispatches on the answer subtype (single value, multi value, interval or complex) to a builder.
 * The builder creates a fresh target object from the matching factory, copies the parameter id,
 * and converts nested values, the data type and the value-object type through shared helpers.
 * Answer values are dispatched by subtype to flat, hierarchical and dynamic builders, all of which
 * end in field conversion. Every method is static and keeps no state, so the methods can be called
 * in any order.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.impl.FieldImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;

/**
 * Converts prompt answers from authoring to consumption world and vice-versa.
 */
public class AnswerConverter {
  /**
   * The first instanceof test that matches decides the branch. A null answer fails every test and
   * reaches the generic Exception, as does any unlisted subtype. The opposite entry point returns
   * null in those cases instead of throwing.
   */
  static public Answer convertAnswerFromConsumptionToAuthoring(com.sap.sl.parameter.Answer answer) throws Exception {
    if (answer instanceof SingleValueAnswer) {
      return convertSingleValueAnswerFromConsumptionToAuthoring((SingleValueAnswer) answer);
    } else if (answer instanceof MultiValueAnswer) {
      return convertMultiValueAnswerFromConsumptionToAuthoring((MultiValueAnswer) answer);
    } else if (answer instanceof IntervalAnswer) {
      return convertIntervalAnswerFromConsumptionToAuthoring((IntervalAnswer) answer);
    } else if (answer instanceof ComplexAnswer) {
      return convertComplexAnswerFromConsumptionToAuthoring((ComplexAnswer) answer); 
    } else {
      throw new Exception("Not Supported Answer Type");
    }
  }

  /**
   * The nested value goes through the value dispatcher, so a value of unknown subtype leaves the
   * new answer holding null rather than failing. The data type and value-object type switches
   * throw NullPointerException if the source returns null for either, because Java cannot switch
   * on a null enum.
   */
  static public com.torvevia.mds.parameter.SingleValueAnswer convertSingleValueAnswerFromConsumptionToAuthoring(
      SingleValueAnswer singleValueAnswer) {
    com.torvevia.mds.parameter.SingleValueAnswer svAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
    svAnswer.setParameterId(singleValueAnswer.getParameterId());
    svAnswer.setAnswerValue(convertAnswerValueFromConsumptionToAuthoring(singleValueAnswer.getAnswerValue()));
    svAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(singleValueAnswer.getDataType()));
    svAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(singleValueAnswer.getValueObjectType()));
    return svAnswer;
  }

  /**
   * The target list is taken from the new answer and filled in place, so source order is kept. An
   * empty source list yields an answer with no values, and a value of unknown subtype is added as
   * a null entry.
   */
  static public com.torvevia.mds.parameter.MultiValueAnswer convertMultiValueAnswerFromConsumptionToAuthoring(
      MultiValueAnswer multiValueAnswer) {
    com.torvevia.mds.parameter.MultiValueAnswer mvAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
    mvAnswer.setParameterId(multiValueAnswer.getParameterId());
    mvAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(multiValueAnswer.getDataType()));
    mvAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(multiValueAnswer.getValueObjectType()));
    for (com.sap.sl.parameter.AnswerValue av : multiValueAnswer.getAnswerValues()) {
      mvAnswer.getAnswerValues().add(convertAnswerValueFromConsumptionToAuthoring(av));
    }
    return mvAnswer;
  }

  /**
   * Returns null both for a null argument and for any subtype other than flat, hierarchical or
   * dynamic, so every caller must tolerate a null value.
   */
  static public com.torvevia.mds.parameter.AnswerValue convertAnswerValueFromConsumptionToAuthoring(
      com.sap.sl.parameter.AnswerValue answerValue) {
    if (answerValue instanceof com.sap.sl.parameter.FlatValue) {
      return convertFlatValueFromConsumptionToAuthoring((com.sap.sl.parameter.FlatValue) answerValue);
    } else if (answerValue instanceof com.sap.sl.parameter.HierarchicalValue) {
      return convertHierachicalValueFromConsumptionToAuthoring((com.sap.sl.parameter.HierarchicalValue) answerValue);
    } else if (answerValue instanceof com.sap.sl.parameter.DynamicValue) {
      return convertDynamicValueFromConsumptionToAuthoring((com.sap.sl.parameter.DynamicValue) answerValue);
    }

    return null;
  }

  /**
   * Only the key and caption fields are carried over. Either may be null, and the field helper
   * passes null through unchanged.
   */
  static public com.torvevia.mds.parameter.FlatValue convertFlatValueFromConsumptionToAuthoring(
      com.sap.sl.parameter.FlatValue flatValue) {
    com.torvevia.mds.parameter.FlatValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
    answerValue.setKeyField(convertFieldFromConsumptionToAuthoring(flatValue.getKeyField()));
    answerValue.setCaptionField(convertFieldFromConsumptionToAuthoring(flatValue.getCaptionField()));
    return answerValue;
  }

  /**
   * The level depth is copied unchanged. Each value-path entry is converted as a plain flat value,
   * so only its key and caption survive, and the path keeps its source order.
   */
  static public com.torvevia.mds.parameter.HierarchicalValue convertHierachicalValueFromConsumptionToAuthoring(
      com.sap.sl.parameter.HierarchicalValue hierarchicalValue) {
    com.torvevia.mds.parameter.HierarchicalValue hValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
    hValue.setKeyField(convertFieldFromConsumptionToAuthoring(hierarchicalValue.getKeyField()));
    hValue.setCaptionField(convertFieldFromConsumptionToAuthoring(hierarchicalValue.getCaptionField()));
    hValue.setLevelDepth(hierarchicalValue.getLevelDepth());
    for (com.sap.sl.parameter.FlatValue fv : hierarchicalValue.getValuePath()) {
      hValue.getValuePath().add(convertFlatValueFromConsumptionToAuthoring(fv));
    }
    return hValue;
  }

  /**
   * Both formulas are copied as they are. Properties are written into the bag already held by the
   * new authoring value, not into a newly created bag. Each non-null property becomes one entry,
   * keyed by its name and holding its getValue_2 result.
   */
  static public com.torvevia.mds.parameter.DynamicValue convertDynamicValueFromConsumptionToAuthoring(
      com.sap.sl.parameter.DynamicValue dynamicValue) {
    com.torvevia.mds.parameter.DynamicValue dValue = ParameterFactory.eINSTANCE.createDynamicValue();
    dValue.setKeyField(convertFieldFromConsumptionToAuthoring(dynamicValue.getKeyField()));
    dValue.setCaptionField(convertFieldFromConsumptionToAuthoring(dynamicValue.getCaptionField()));
    dValue.setUserFormula(dynamicValue.getUserFormula());
    dValue.setTokenizedFormula(dynamicValue.getTokenizedFormula());
    // Null entries in the source property list are skipped rather than passed to the bag.
    for (com.sap.sl.common.Property property : dynamicValue.getPropertyBag().getProperties()) {
    	if (property != null) 
    		dValue.getPropertyBag().setPropertyValue(property.getName(), property.getValue_2());
    }
    return dValue;
  }
  
  /**
   * Null in gives null out. This lets the value builders pass an absent caption field straight
   * through.
   */
  static public Field convertFieldFromConsumptionToAuthoring(com.sap.sl.common.Field f) {
    if (f == null) {
      return null;
    }

    // The casts to FieldImpl are needed because the type and value setters are called on the
    // implementation class. They throw ClassCastException if the factory returns any other Field
    // implementation.
    Field field = EntityFactory.eINSTANCE.createField();
    ((FieldImpl)field).setType(convertFieldTypeFromConsumptionToAuthoring(f.getType()));
    ((FieldImpl)field).setValue(f.getValue_2());
    return field;
  }

  /**
   * Maps by constant name through Enum.valueOf. A consumption field type whose name has no
   * authoring constant throws IllegalArgumentException, and a null argument throws
   * NullPointerException.
   */
  static public FieldType convertFieldTypeFromConsumptionToAuthoring(com.sap.sl.common.FieldType fieldType) {
    return FieldType.valueOf(fieldType.name());
  }

  /**
   * Two consumption types collapse into one here, because both PASSWORD and TEXT become STRING.
   * The opposite switch sends STRING to TEXT, so a PASSWORD answer converted to authoring and back
   * comes out as TEXT. Any constant without its own case, UNKNOWN among them, becomes UNKNOWN.
   */
  static public DataType convertDataTypeFromConsumptionToAuthoring(com.sap.sl.parameter.DataType dtype) {
    switch (dtype) {

    case DATE:
      return DataType.DATE;
    case CALENDAR_DATE:
      return DataType.CALENDAR_DATE;
    case DATE_TIME:
      return DataType.DATE_TIME;
    case MEMBER:
      return DataType.MEMBER;
    case NUMERIC:
      return DataType.NUMERIC;
    case PERCENT:
      return DataType.PERCENT;
    case PASSWORD:
      return DataType.STRING;
    case TEXT:
      return DataType.STRING;
    case LONG_TEXT:
      return DataType.LONG_TEXT;
    case BOOLEAN:
      return DataType.BOOLEAN;
    case KEY_STRING:
      return DataType.KEY_STRING;
    default:
      return DataType.UNKNOWN;
    }
  }

  /**
   * Only HIERARCHICAL and DYNAMIC are matched explicitly; every other constant becomes FLAT.
   */
  static public ValueObjectType convertValueObjectTypeFromConsumptionToAuthoring(com.sap.sl.parameter.ValueObjectType consumptionType) {
    switch (consumptionType) {
    case HIERARCHICAL:
      return ValueObjectType.HIERARCHICAL;
    case DYNAMIC:
      return ValueObjectType.DYNAMIC;
    default:
      return ValueObjectType.FLAT;
    }
  }

  /**
   * Returns null for a null answer or an unrecognised subtype, unlike the consumption-to-authoring
   * entry point, which throws in both cases.
   */
  public static com.sap.sl.parameter.Answer convertAnswerFromAuthoringToConsumption(Answer answer) {
    if (answer instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
      return convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) answer);
    } else if (answer instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
      return convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) answer);
    } else if (answer instanceof com.torvevia.mds.parameter.IntervalAnswer) {
      return convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer) answer);
    } else if (answer instanceof com.torvevia.mds.parameter.ComplexAnswer) {
      return convertComplexAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.ComplexAnswer) answer);
    }

    return null;
  }

  /**
   * The consumption answer also carries an answer type and a multiple-entries flag. Both are fixed
   * here by the Java subtype being converted, not read from the source.
   */
  static public SingleValueAnswer convertSingleValueAnswerFromAuthoringToConsumption(
      com.torvevia.mds.parameter.SingleValueAnswer singleValueAnswer) {
    SingleValueAnswer svAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createSingleValueAnswer();
    svAnswer.setParameterId(singleValueAnswer.getParameterId());
    svAnswer.setAnswerType(AnswerType.SINGLE_VALUE);
    svAnswer.setMultipleEntries(false);
    svAnswer.setAnswerValue(convertAnswerValueFromAuthoringToConsumption(singleValueAnswer.getAnswerValue()));
    svAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(singleValueAnswer.getDataType()));
    svAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(singleValueAnswer.getValueObjectType()));
    return svAnswer;
  }

  /**
   * Entries keep source order. An empty authoring list gives an empty consumption list, and a
   * value of unknown subtype becomes a null entry. This builder sets multiple entries to true,
   * where the single-value and interval builders set false.
   */
  static public MultiValueAnswer convertMultiValueAnswerFromAuthoringToConsumption(
      com.torvevia.mds.parameter.MultiValueAnswer multiValueAnswer) {
    MultiValueAnswer mvAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createMultiValueAnswer();
    mvAnswer.setParameterId(multiValueAnswer.getParameterId());
    mvAnswer.setAnswerType(AnswerType.SINGLE_VALUE);
    mvAnswer.setMultipleEntries(true);
    mvAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(multiValueAnswer.getDataType()));
    mvAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(multiValueAnswer.getValueObjectType()));
    for (com.torvevia.mds.parameter.AnswerValue av : multiValueAnswer.getAnswerValues()) {
      mvAnswer.getAnswerValues().add(convertAnswerValueFromAuthoringToConsumption(av));
    }
    return mvAnswer;
  }

  /**
   * The source interval is read once per bound and must not be null. Each bound goes through the
   * value dispatcher, so either bound ends up null when its source value is null or of an
   * unsupported subtype.
   */
  static public com.torvevia.mds.parameter.IntervalAnswer convertIntervalAnswerFromConsumptionToAuthoring(
      IntervalAnswer answer) {
    com.torvevia.mds.parameter.IntervalAnswer interAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
    interAnswer.setParameterId(answer.getParameterId());
    Interval interval = ParameterFactory.eINSTANCE.createInterval();
    interval.setLowValue(convertAnswerValueFromConsumptionToAuthoring(answer.getInterval().getLowValue()));
    interval.setHighValue(convertAnswerValueFromConsumptionToAuthoring(answer.getInterval().getHighValue()));
    interAnswer.setInterval(interval);
    interAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(answer.getDataType()));
    interAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(answer.getValueObjectType()));
    return interAnswer;
  }

  /**
   * A new consumption interval is built and attached before the type fields are set. The answer
   * type is always INTERVAL and multiple entries is always false, whatever the source holds.
   */
  static public IntervalAnswer convertIntervalAnswerFromAuthoringToConsumption(
      com.torvevia.mds.parameter.IntervalAnswer answer) {
    IntervalAnswer interAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createIntervalAnswer();
    interAnswer.setParameterId(answer.getParameterId());
    com.sap.sl.parameter.Interval interval = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createInterval();
    interval.setLowValue(convertAnswerValueFromAuthoringToConsumption(answer.getInterval().getLowValue()));
    interval.setHighValue(convertAnswerValueFromAuthoringToConsumption(answer.getInterval().getHighValue()));
    interAnswer.setInterval(interval);
    interAnswer.setAnswerType(AnswerType.INTERVAL);
    interAnswer.setMultipleEntries(false);
    interAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(answer.getDataType()));
    interAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(answer.getValueObjectType()));
    return interAnswer;
  }

  /**
   * Works like the consumption-side dispatcher: a null argument or any other subtype returns null
   * instead of throwing.
   */
  static public AnswerValue convertAnswerValueFromAuthoringToConsumption(
      com.torvevia.mds.parameter.AnswerValue answerValue) {
    if (answerValue instanceof com.torvevia.mds.parameter.FlatValue) {
      return convertFlatValueFromAuthoringToConsumption((com.torvevia.mds.parameter.FlatValue) answerValue);
    } else if (answerValue instanceof com.torvevia.mds.parameter.HierarchicalValue) {
      return convertHierachicalValueFromAuthoringToConsumption((com.torvevia.mds.parameter.HierarchicalValue) answerValue);
    } else if (answerValue instanceof com.torvevia.mds.parameter.DynamicValue) {
      return convertDynamicValueFromAuthoringToConsumption((com.torvevia.mds.parameter.DynamicValue) answerValue);
    }
    return null;
  }

  /**
   * Key and caption are converted independently, so a null caption stays null while the key is
   * still converted.
   */
  static public FlatValue convertFlatValueFromAuthoringToConsumption(com.torvevia.mds.parameter.FlatValue flatValue) {
    FlatValue answerValue = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createFlatValue();
    answerValue.setKeyField(convertFieldFromAuthoringToConsumption(flatValue.getKeyField()));
    answerValue.setCaptionField(convertFieldFromAuthoringToConsumption(flatValue.getCaptionField()));
    return answerValue;
  }

  /**
   * Path entries are converted with the flat converter in source order, so only each entry's key
   * and caption are read; the level depth is copied as is.
   */
  static public HierarchicalValue convertHierachicalValueFromAuthoringToConsumption(
      com.torvevia.mds.parameter.HierarchicalValue hierarchicalValue) {
    HierarchicalValue hValue = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createHierarchicalValue();
    hValue.setKeyField(convertFieldFromAuthoringToConsumption(hierarchicalValue.getKeyField()));
    hValue.setCaptionField(convertFieldFromAuthoringToConsumption(hierarchicalValue.getCaptionField()));
    hValue.setLevelDepth(hierarchicalValue.getLevelDepth());
    for (com.torvevia.mds.parameter.FlatValue fv : hierarchicalValue.getValuePath()) {
      hValue.getValuePath().add(convertFlatValueFromAuthoringToConsumption(fv));
    }
    return hValue;
  }

  /**
   * A fresh consumption PropertyBag is always created and attached. When the authoring value has
   * no bag, the result still gets one, and it stays empty.
   */
  static public DynamicValue convertDynamicValueFromAuthoringToConsumption(
      com.torvevia.mds.parameter.DynamicValue dynamicValue) {
  	
    DynamicValue dValue = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createDynamicValue();
    PropertyBag bag = com.sap.sl.common.CommonFactory.eINSTANCE.createPropertyBag();
    dValue.setKeyField(convertFieldFromAuthoringToConsumption(dynamicValue.getKeyField()));
    dValue.setCaptionField(convertFieldFromAuthoringToConsumption(dynamicValue.getCaptionField()));
    dValue.setUserFormula(dynamicValue.getUserFormula());
    dValue.setTokenizedFormula(dynamicValue.getTokenizedFormula());
    // This guard lets an authoring dynamic value carry no bag; the loop reads properties only when
    // a bag is present, and null entries are skipped.
    if (dynamicValue.getPropertyBag() != null) {
	    for (com.torvevia.mds.entity.Property prop : dynamicValue.getPropertyBag().getProperties()) {
	    	if (prop != null)
	    		bag.setPropertyValue(prop.getName(), prop.getValue_2());
	    }
    }
    dValue.setPropertyBag(bag);
    return dValue;
  }

  /**
   * The consumption field is built only from the authoring field's getObject result through the
   * common factory. The authoring field type is not passed, so that factory alone decides the new
   * field's type.
   */
  static public com.sap.sl.common.Field convertFieldFromAuthoringToConsumption(Field f) {
    if (f == null) {
      return null;
    }
    com.sap.sl.common.Field field = com.sap.sl.common.util.CommonFactory.createField(f.getObject());
    return field;
  }

  /**
   * Name-based like its opposite: an authoring constant whose name is missing from the consumption
   * enum throws IllegalArgumentException, and null throws NullPointerException.
   */
  static public com.sap.sl.common.FieldType convertFieldTypeFromAuthoringToConsumption(FieldType fieldType) {
    return com.sap.sl.common.FieldType.valueOf(fieldType.name());
  }

  /**
   * STRING maps to TEXT, and no case produces PASSWORD, so this method never returns that
   * consumption type. Authoring constants without a case, UNKNOWN among them, map to UNKNOWN.
   */
  static public com.sap.sl.parameter.DataType convertDataTypeFromAuthoringToConsumption(DataType dtype) {
    switch (dtype) {

    case DATE:
      return com.sap.sl.parameter.DataType.DATE;
    case CALENDAR_DATE:
      return com.sap.sl.parameter.DataType.CALENDAR_DATE;
    case DATE_TIME:
      return com.sap.sl.parameter.DataType.DATE_TIME;
    case MEMBER:
      return com.sap.sl.parameter.DataType.MEMBER;
    case NUMERIC:
      return com.sap.sl.parameter.DataType.NUMERIC;
    case PERCENT:
      return com.sap.sl.parameter.DataType.PERCENT;
    case STRING:
      return com.sap.sl.parameter.DataType.TEXT;
    case LONG_TEXT:
      return com.sap.sl.parameter.DataType.LONG_TEXT;
    case BOOLEAN:
      return com.sap.sl.parameter.DataType.BOOLEAN;
    case KEY_STRING:
      return com.sap.sl.parameter.DataType.KEY_STRING;
    default:
      return com.sap.sl.parameter.DataType.UNKNOWN;
    }
  }

  /**
   * Each of the four listed constants maps by name. Any other constant leaves the switch without a
   * match and falls through to SINGLE_VALUE instead of failing. A null argument throws
   * NullPointerException.
   */
  static public SelectionType convertSelectionTypeFromAuthoringToConsumption(
      com.torvevia.mds.parameter.SelectionType selectionType) {
    switch (selectionType) {
    case SINGLE_VALUE:
      return SelectionType.SINGLE_VALUE;
    case MULTI_VALUE:
      return SelectionType.MULTI_VALUE;
    case INTERVAL:
      return SelectionType.INTERVAL;
    case COMPLEX:
      return SelectionType.COMPLEX;
    }
    return SelectionType.SINGLE_VALUE;
  }

  /**
   * Uses the same rule as the opposite direction: HIERARCHICAL and DYNAMIC map by name, and FLAT
   * and any unlisted constant both yield FLAT.
   */
  static public com.sap.sl.parameter.ValueObjectType convertValueObjectTypeFromAuthoringToConsumption(ValueObjectType authoringType) {
    switch (authoringType) {

    case HIERARCHICAL:
      return com.sap.sl.parameter.ValueObjectType.HIERARCHICAL;
    case DYNAMIC:
      return com.sap.sl.parameter.ValueObjectType.DYNAMIC;
    default:
      return com.sap.sl.parameter.ValueObjectType.FLAT;
    }
  }

  /**
   * The high and low shifts are copied unchanged. Both bounds go through the value dispatcher and
   * may become null. The operator and sign use private switches that throw
   * IllegalArgumentException on unmapped constants.
   */
  static public Range convertRangeFromAuthoringToConsumption(com.torvevia.mds.parameter.Range authoringRange) {
    Range consumptionRange = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createRange();
    consumptionRange.setHighShift(authoringRange.getHighShift());
    consumptionRange.setHighValue(convertAnswerValueFromAuthoringToConsumption(authoringRange.getHighValue()));
    consumptionRange.setLowShift(authoringRange.getLowShift());
    consumptionRange.setLowValue(convertAnswerValueFromAuthoringToConsumption(authoringRange.getLowValue()));
    consumptionRange.setRangeOperator(convertRangeOperatorFromAuthoringToConsumption(authoringRange.getRangeOperator()));
    consumptionRange.setSign(convertSignFromAuthoringToConsumption(authoringRange.getSign()));
    return consumptionRange;
  }

  /**
   * Ranges are converted one at a time and appended in source order before the type fields are
   * set. If any range throws, the exception propagates and no answer is returned. The answer type
   * is always COMPLEX.
   */
  static public com.sap.sl.parameter.Answer convertComplexAnswerFromAuthoringToConsumption(
      com.torvevia.mds.parameter.ComplexAnswer authoringAnswer) {
    ComplexAnswer consumptionAnswer = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createComplexAnswer();
    consumptionAnswer.setParameterId(authoringAnswer.getParameterId());

    for (com.torvevia.mds.parameter.Range authoringRange : authoringAnswer.getRanges()) {
      Range consumptionRange = convertRangeFromAuthoringToConsumption(authoringRange);
      consumptionAnswer.getRanges().add(consumptionRange);
    }
    consumptionAnswer.setAnswerType(AnswerType.COMPLEX);
    consumptionAnswer.setDataType(convertDataTypeFromAuthoringToConsumption(authoringAnswer.getDataType()));
    consumptionAnswer.setValueObjectType(convertValueObjectTypeFromAuthoringToConsumption(authoringAnswer.getValueObjectType()));
    return consumptionAnswer;
  }

  /**
   * Works like the authoring-to-consumption complex conversion in reverse. Its return type is the
   * authoring base Answer, so the consumption entry point can return the result directly.
   */
  static public Answer convertComplexAnswerFromConsumptionToAuthoring(ComplexAnswer consumptionAnswer) {
    com.torvevia.mds.parameter.ComplexAnswer authoringAnswer = ParameterFactory.eINSTANCE.createComplexAnswer();
    authoringAnswer.setParameterId(consumptionAnswer.getParameterId());

    // Order is kept, and an empty range list gives a complex answer with no ranges; any range with
    // an unmapped operator or sign throws out of the whole method.
    for (Range consumptionRange : consumptionAnswer.getRanges()) {
      com.torvevia.mds.parameter.Range authoringRange = convertRangeFromConsumptionToAuthoring(consumptionRange);
      authoringAnswer.getRanges().add(authoringRange);
    }
    authoringAnswer.setDataType(convertDataTypeFromConsumptionToAuthoring(consumptionAnswer.getDataType()));
    authoringAnswer.setValueObjectType(convertValueObjectTypeFromConsumptionToAuthoring(consumptionAnswer.getValueObjectType()));
    return authoringAnswer;
    
  }

  /**
   * Converts field for field like the consumption-side range builder. Unmapped operators or signs
   * raise the same IllegalArgumentException, and null bound values of unknown subtype become null.
   */
  static public com.torvevia.mds.parameter.Range convertRangeFromConsumptionToAuthoring(Range consumptionRange) {
    com.torvevia.mds.parameter.Range authoringRange = ParameterFactory.eINSTANCE.createRange();
    authoringRange.setHighShift(consumptionRange.getHighShift());
    authoringRange.setHighValue(convertAnswerValueFromConsumptionToAuthoring(consumptionRange.getHighValue()));
    authoringRange.setLowShift(consumptionRange.getLowShift());
    authoringRange.setLowValue(convertAnswerValueFromConsumptionToAuthoring(consumptionRange.getLowValue()));
    authoringRange.setRangeOperator(convertRangeOperatorFromConsumptionToAuthoring(consumptionRange.getRangeOperator()));
    authoringRange.setSign(convertSignFromConsumptionToAuthoring(consumptionRange.getSign()));
    return authoringRange;
    
  }

  

  /**
   * Only EXCLUDING and INCLUDING are mapped; any other constant throws IllegalArgumentException
   * naming it. A null sign throws NullPointerException at the switch, before the message is built.
   */
  private static RangeSign convertSignFromAuthoringToConsumption(com.torvevia.mds.parameter.RangeSign sign) {
    switch (sign) {
    case EXCLUDING:
      return RangeSign.EXCLUDING;
    case INCLUDING:
      return RangeSign.INCLUDING;
    default:
      throw new IllegalArgumentException("prompt Range sign not supported : " + sign.name());
    }
  }

  /**
   * Maps the same two constants in the other direction, with the same IllegalArgumentException for
   * any other sign and NullPointerException for null.
   */
  private static com.torvevia.mds.parameter.RangeSign convertSignFromConsumptionToAuthoring(RangeSign sign) {
    switch (sign) {
    case EXCLUDING:
      return com.torvevia.mds.parameter.RangeSign.EXCLUDING;
    case INCLUDING:
      return com.torvevia.mds.parameter.RangeSign.INCLUDING;
    default:
      throw new IllegalArgumentException("prompt Range sign not supported : " + sign.name());
    }
    
  }

  /**
   * Eleven operators map one to one by name; any other constant throws IllegalArgumentException
   * with its name in the message.
   */
  static private RangeOperator convertRangeOperatorFromAuthoringToConsumption(com.torvevia.mds.parameter.RangeOperator rangeOperator) {
    switch (rangeOperator) {
    case BETWEEN:
      return RangeOperator.BETWEEN;
    case CONTAINS_PATTERN:
      return RangeOperator.CONTAINS_PATTERN;
    case EQUAL:
      return RangeOperator.EQUAL;
    case GREATER_EQUAL:
      return RangeOperator.GREATER_EQUAL;
    case GREATER_THAN:
      return RangeOperator.GREATER_THAN;
    case IS_NOT_NULL:
      return RangeOperator.IS_NOT_NULL;
    case IS_NULL:
      return RangeOperator.IS_NULL;
    case LESS_EQUAL:
      return RangeOperator.LESS_EQUAL;
    case LESS_THAN:
      return RangeOperator.LESS_THAN;
    case NOT_BETWEEN:
      return RangeOperator.NOT_BETWEEN;
    case NOT_EQUAL:
      return RangeOperator.NOT_EQUAL;
    default:
      throw new IllegalArgumentException("prompt Range operator not supported : " + rangeOperator.name());
    }
  }

  /**
   * Uses the same eleven-operator table in reverse. An operator round-trips only if it has a case
   * both here and in the authoring-to-consumption method; otherwise one direction throws
   * IllegalArgumentException.
   */
  private static com.torvevia.mds.parameter.RangeOperator convertRangeOperatorFromConsumptionToAuthoring(RangeOperator rangeOperator) {
    switch (rangeOperator) {
    case BETWEEN:
      return com.torvevia.mds.parameter.RangeOperator.BETWEEN;
    case CONTAINS_PATTERN:
      return com.torvevia.mds.parameter.RangeOperator.CONTAINS_PATTERN;
    case EQUAL:
      return com.torvevia.mds.parameter.RangeOperator.EQUAL;
    case GREATER_EQUAL:
      return com.torvevia.mds.parameter.RangeOperator.GREATER_EQUAL;
    case GREATER_THAN:
      return com.torvevia.mds.parameter.RangeOperator.GREATER_THAN;
    case IS_NOT_NULL:
      return com.torvevia.mds.parameter.RangeOperator.IS_NOT_NULL;
    case IS_NULL:
      return com.torvevia.mds.parameter.RangeOperator.IS_NULL;
    case LESS_EQUAL:
      return com.torvevia.mds.parameter.RangeOperator.LESS_EQUAL;
    case LESS_THAN:
      return com.torvevia.mds.parameter.RangeOperator.LESS_THAN;
    case NOT_BETWEEN:
      return com.torvevia.mds.parameter.RangeOperator.NOT_BETWEEN;
    case NOT_EQUAL:
      return com.torvevia.mds.parameter.RangeOperator.NOT_EQUAL;
    default:
      throw new IllegalArgumentException("prompt Range operator not supported : " + rangeOperator.name());
    }
    
  }
  
}
