package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Groups, per model class of the parameter package, one singleton descriptor that pairs the Java
 * interface with its ParameterPackage metaclass literal and exposes typed handles for that class's
 * features.
 */
public interface ConsumptionESCore {

    interface parameter {

        interface Identified {
            /**
             * This interface constant is implicitly public static final and is filled when the
             * interface initializes, which also initializes Impl. Code reached from the Impl
             * constructor must not read it, because it is still null at that point.
             */
            ESObj obj = ESObj.Impl.impl;

            /**
             * Self-typed, so that obj() and the Field handles carry ESObj rather than a looser
             * supertype.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Identified> {
                ESFields fields();

                /**
                 * One accessor per modelled feature. Adding a feature to the metaclass needs a
                 * matching method here and a matching handle in Impl.fields.
                 */
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();
                }

                /**
                 * Final, with a private constructor, so that impl stays the only instance and
                 * callers can compare descriptors by identity.
                 */
                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified> implements ESObj {
                    /**
                     * The class and the metaclass literal must describe the same type. A mismatch
                     * would pair a Java type with the wrong feature set.
                     */
                    private Impl() {
                        super(com.sap.sl.parameter.Identified.class, ParameterPackage.Literals.IDENTIFIED);
                    }

                    /**
                     * Eager static singleton. Class initialization runs once per class loader, so
                     * no locking is needed.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    /**
                     * Returns the singleton itself to satisfy the self-typed contract, so no cast
                     * is needed.
                     */
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * Every call returns a fresh object from the EMF factory and never a shared
                     * one. Callers may fill it without affecting others.
                     */
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }

                    /**
                     * Always the same instance, which is created once per Impl.
                     */
                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * This initializer runs only after the superclass constructor returns. Code in
                     * that constructor that calls fields() would get null.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier() {
                            return identifier;
                        }

                        // The handle is bound to this Impl through the qualified this. It is
                        // created while the anonymous class initializes, so it exists before
                        // fields() can first return.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);
                    };
                }
            }
        }

        interface Interval {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Interval> {
                ESFields fields();

                interface ESFields {
                    /**
                     * Reference handles rather than attribute handles, because the bound is
                     * another model object and not a plain value.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() {
                        return ParameterFactory.eINSTANCE.createInterval();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                            return lowValue;
                        }

                        // The low and high handles are created in declaration order. Reordering
                        // these initializers changes the order of the referenceToOne calls on this
                        // Impl.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__LOW_VALUE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
                            return highValue;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__HIGH_VALUE);
                    };
                }
            }
        }

        interface IntervalAnswer {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.IntervalAnswer.class, ParameterPackage.Literals.INTERVAL_ANSWER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createIntervalAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval() {
                            return interval;
                        }

                        // Single-valued reference. The target type given here must match the type
                        // argument of the Field.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.Interval.class,
                                ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);
                    };
                }
            }
        }

        interface MultiValueAnswer {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer> {
                ESFields fields();

                interface ESFields {
                    /**
                     * Many-valued features are typed List<? extends T>. Through this type, callers
                     * can add nothing but null to a list they obtained.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.MultiValueAnswer.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createMultiValueAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
                            return answerValues;
                        }

                        // referenceToMany pairs with the many-valued feature literal. Using a
                        // to-one factory here would not match the List type argument.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues = ESObj.Impl.this.referenceToMany(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);
                    };
                }
            }
        }

        interface Named {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Named> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Named.class, ParameterPackage.Literals.NAMED);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Named newInstance() {
                        return ParameterFactory.eINSTANCE.createNamed();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name() {
                            return name;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.NAMED__NAME);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description() {
                            return description;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.NAMED__DESCRIPTION);
                    };
                }
            }
        }

        interface Parameter {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

                    /**
                     * The boolean features use the boxed Boolean type because Field takes a
                     * reference type, so an unboxing read must allow for null.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

                    /**
                     * This is the only many-valued attribute in this file, holding a list of plain
                     * strings rather than model objects.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

                    /**
                     * The target type is Parameter itself, so the object graph a handle reaches
                     * can lead back to the starting parameter.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();
                }

                /**
                 * This is the largest descriptor. It mixes enum, string, boolean and list
                 * attributes with to-one and to-many references.
                 */
                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Parameter newInstance() {
                        return ParameterFactory.eINSTANCE.createParameter();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The initializers below run top to bottom in one pass, and each handle is
                     * assigned before the first call to fields() can return this object.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType() {
                            return parameterObjectType;
                        }

                        // The attribute handle takes the enum class ParameterObjectType, so values
                        // read through it are constants of that enum.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType = ESObj.Impl.this.attributeToOne(
                                ParameterObjectType.class, ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText() {
                            return promptText;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional() {
                            return optional;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__OPTIONAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted() {
                            return prompted;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__PROMPTED);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel() {
                            return firstLevel;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId() {
                            return dpId;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__DP_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink() {
                            return dpLink;
                        }

                        // attributeToMany pairs with the many-valued DP_LINK literal, which
                        // matches the List type of the accessor above.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink = ESObj.Impl.this.attributeToMany(
                                String.class, ParameterPackage.Literals.PARAMETER__DP_LINK);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion() {
                            return originalQuestion;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier() {
                            return sourceIdentifier;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
                            return dependencies;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies = ESObj.Impl.this.referenceToMany(
                                com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
                            return answerInformation;
                        }

                        // Single-valued reference to AnswerInformation. The interval and
                        // multi-value answer descriptors above use the same handle types for their
                        // own answer parts.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);
                    };
                }
            }
        }
    }

}
