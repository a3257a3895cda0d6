package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Groups the serialization descriptors for the parameter model. Each nested interface pairs one
 * model type with a single shared descriptor object and that descriptor's field handles.
 */
public interface ConsumptionESCore {

	/**
	 * Named after the model package com.sap.sl.parameter. The nested interfaces reuse that
	 * package's type names, so model types are always written fully qualified here; a short name
	 * would resolve to these interfaces instead.
	 */
	interface parameter {

		interface PromptParameter {
			/**
			 * Interface fields are implicitly public static final, so this is the one descriptor
			 * for the type. Reading it triggers initialization of Impl, which builds the instance.
			 */
			final ESObj obj = PromptParameter.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {

				/**
				 * One accessor per model feature. Adding a feature means adding an accessor here
				 * and a matching handle in Impl's anonymous class, because that class must
				 * implement every method declared here.
				 */
				public interface ESFields {
					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>
						implements PromptParameter.ESObj {

					/**
					 * Private, so impl stays the only instance. The class literal and
					 * PROMPT_PARAMETER must describe the same model type that newInstance returns.
					 */
					private Impl() {
						super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
					}

					final static PromptParameter.ESObj.Impl impl = new PromptParameter.ESObj.Impl();

					/**
					 * Returns itself so code typed against ESCore.Obj can get back this specific
					 * ESObj type without a cast.
					 */
					public final PromptParameter.ESObj obj() {
						return this;
					}

					/**
					 * Creates an empty model object through the package factory instead of a
					 * constructor.
					 */
					protected com.sap.sl.parameter.PromptParameter newInstance() {
						return ParameterFactory.eINSTANCE.createPromptParameter();
					}

					public final PromptParameter.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Assigned only after the super constructor returns, so it is still null if
					 * read from inside that constructor. Afterwards fields() hands out this same
					 * object, and the same Field handles, on every call.
					 */
					private final PromptParameter.ESObj.ESFields fields = new PromptParameter.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier() {
							return objectOrLovIdentifier;
						}

						// Each handle is created once per Impl from a feature literal of
						// PROMPT_PARAMETER. The Java class passed must match the feature's type,
						// here String for a single-valued attribute.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier = attributeToOne(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues() {
							return enumeratedValues;
						}

						// Many-valued attributes are built with attributeToMany and typed as
						// List<? extends String>. Single-valued ones use attributeToOne with the
						// plain element type.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues() {
							return enumeratedKeyValues;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system() {
							return system;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable() {
							return variable;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute() {
							return atExecute;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization() {
							return weightForFactorization;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization = attributeToOne(
								Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type() {
							return type;
						}

						// Enum-typed features go through attributeToOne the same way as String or
						// Integer, with the enum class as the type argument.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type = attributeToOne(
								PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex() {
							return lovColumnIndex;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex = attributeToOne(
								Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions() {
							return operandsDefinitions;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OPERANDS_DEFINITIONS);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType() {
							return periodType;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType = attributeToOne(
								PeriodType.class, ParameterPackage.Literals.PROMPT_PARAMETER__PERIOD_TYPE);

					};

				}
			}
		}

		interface Range {
			/**
			 * The single Range descriptor, created when Range.ESObj.Impl is first initialized.
			 */
			final ESObj obj = Range.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

				public interface ESFields {
					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range> implements Range.ESObj {

					private Impl() {
						// RANGE must match the model type created in newInstance and the owner of
						// every RANGE__ literal below.
						super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
					}

					final static Range.ESObj.Impl impl = new Range.ESObj.Impl();

					public final Range.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.Range newInstance() {
						return ParameterFactory.eINSTANCE.createRange();
					}

					public final Range.ESObj.ESFields fields() {
						return fields;
					}

					private final Range.ESObj.ESFields fields = new Range.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift() {
							return lowShift;
						}

						// Shifts are plain Integer attributes, while the bounds further down are
						// object references. Mixing up attributeToOne and referenceToOne would
						// describe the feature with the wrong kind.
						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift = attributeToOne(
								Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift() {
							return highShift;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift = attributeToOne(
								Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign() {
							return sign;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign = attributeToOne(
								RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator() {
							return rangeOperator;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator = attributeToOne(
								RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
							return lowValue;
						}

						// AnswerValue is a model object, so lowValue and highValue use
						// referenceToOne. Both have the same Java type and are told apart only by
						// their feature literals, so swapping the literals silently swaps the
						// bounds.
						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
							return highValue;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

					};

				}
			}
		}

		interface SapBwKeyDateVariable {
			final ESObj obj = SapBwKeyDateVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

				/**
				 * Declares no handles, so fields() for this type yields an object with nothing to
				 * call.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwKeyDateVariable.ESObj, com.sap.sl.parameter.SapBwKeyDateVariable>
						implements SapBwKeyDateVariable.ESObj {

					private Impl() {
						// SAP_BW_KEY_DATE_VARIABLE must name the same type that newInstance
						// creates below.
						super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
					}

					final static SapBwKeyDateVariable.ESObj.Impl impl = new SapBwKeyDateVariable.ESObj.Impl();

					public final SapBwKeyDateVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
					}

					public final SapBwKeyDateVariable.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty, but still instantiated, so fields() never returns null for this type.
					 */
					private final SapBwKeyDateVariable.ESObj.ESFields fields = new SapBwKeyDateVariable.ESObj.ESFields() {

					};

				}
			}
		}

		interface SapBwRegularVariable {
			final ESObj obj = SapBwRegularVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

				/**
				 * No handles of its own, like SapBwKeyDateVariable.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwRegularVariable.ESObj, com.sap.sl.parameter.SapBwRegularVariable>
						implements SapBwRegularVariable.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
					}

					final static SapBwRegularVariable.ESObj.Impl impl = new SapBwRegularVariable.ESObj.Impl();

					public final SapBwRegularVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
					}

					public final SapBwRegularVariable.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty instance so fields() still returns a non-null object.
					 */
					private final SapBwRegularVariable.ESObj.ESFields fields = new SapBwRegularVariable.ESObj.ESFields() {

					};

				}
			}
		}

		interface SapBwVariable {
			final ESObj obj = SapBwVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

				public interface ESFields {
					/**
					 * The only feature handle exposed for this type.
					 */
					ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>
						implements SapBwVariable.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
					}

					final static SapBwVariable.ESObj.Impl impl = new SapBwVariable.ESObj.Impl();

					public final SapBwVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwVariable();
					}

					public final SapBwVariable.ESObj.ESFields fields() {
						return fields;
					}

					private final SapBwVariable.ESObj.ESFields fields = new SapBwVariable.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType() {
							return sapBwVariableObjectType;
						}

						// Its literal must come from SAP_BW_VARIABLE, the same type passed to the
						// constructor above.
						private final ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(
								SapBwVariableObjectType.class, ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

					};

				}
			}
		}

		interface SetExpressionValue {
			final ESObj obj = SetExpressionValue.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

				public interface ESFields {
					/**
					 * The only feature handle for set expressions. It is enum-typed and
					 * single-valued.
					 */
					ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>
						implements SetExpressionValue.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
					}

					final static SetExpressionValue.ESObj.Impl impl = new SetExpressionValue.ESObj.Impl();

					public final SetExpressionValue.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SetExpressionValue newInstance() {
						return ParameterFactory.eINSTANCE.createSetExpressionValue();
					}

					public final SetExpressionValue.ESObj.ESFields fields() {
						return fields;
					}

					private final SetExpressionValue.ESObj.ESFields fields = new SetExpressionValue.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction() {
							return valueSetFunction;
						}

						// ValueSetFunction.class must match the attribute's declared type so reads
						// and writes through this handle are typed correctly.
						private final ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction = attributeToOne(
								ValueSetFunction.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

					};

				}
			}
		}

		interface SingleValueAnswer {
			final ESObj obj = SingleValueAnswer.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

				public interface ESFields {
					/**
					 * The only feature handle for a single-value answer. It is a reference to an
					 * AnswerValue, not an attribute.
					 */
					ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>
						implements SingleValueAnswer.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
					}

					final static SingleValueAnswer.ESObj.Impl impl = new SingleValueAnswer.ESObj.Impl();

					public final SingleValueAnswer.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSingleValueAnswer();
					}

					public final SingleValueAnswer.ESObj.ESFields fields() {
						return fields;
					}

					private final SingleValueAnswer.ESObj.ESFields fields = new SingleValueAnswer.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue() {
							return answerValue;
						}

						// Uses referenceToOne for the same reason as Range's bounds: the target is
						// a model object.
						private final ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

					};

				}
			}
		}

		interface SkippedAnswer {
			final ESObj obj = SkippedAnswer.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

				/**
				 * A skipped answer carries no features, so nothing is declared here.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SkippedAnswer.ESObj, com.sap.sl.parameter.SkippedAnswer>
						implements SkippedAnswer.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
					}

					final static SkippedAnswer.ESObj.Impl impl = new SkippedAnswer.ESObj.Impl();

					public final SkippedAnswer.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SkippedAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSkippedAnswer();
					}

					public final SkippedAnswer.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty, but instantiated so fields() never returns null.
					 */
					private final SkippedAnswer.ESObj.ESFields fields = new SkippedAnswer.ESObj.ESFields() {

					};

				}
			}
		}
	}
}
