package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Descriptor constants for the model classes of the parameter package. Each model class has a
 * nested interface whose obj constant is the single descriptor for that class.
 */
public interface ConsumptionESCore {

  /**
   * Grouped by package, so a model class is reached as
   * ConsumptionESCore.parameter.AnswerInformation.obj.
   */
  public interface parameter {

    /**
     * Descriptor for AnswerInformation. It lists twenty features, split into plain values (enums,
     * strings, numbers, flags) and references to other model objects (answers and LOV
     * information).
     */
    public interface AnswerInformation {
      /**
       * Interface fields are implicitly public static final. The first read of obj initializes
       * Impl and builds its one instance.
       */
      public final ESObj obj = ESObj.Impl.impl;
      /**
       * The first type argument makes obj() and the Field owner type return this descriptor's own
       * interface rather than a generic one.
       */
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {
        public ESFields fields();

        /**
         * The constructor is private and the only instance is the static impl, so each model class
         * has exactly one descriptor.
         */
        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> implements ESObj {
          private Impl() {
            // Passes the Java type and the matching ParameterPackage class literal. Both must name
            // the same model class.
            super(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION);
          }
          /**
           * Built during class initialization. Instance initializers, including the fields object
           * below, run only after the super constructor returns. A fields() call made from that
           * constructor would return null.
           */
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerInformation newInstance() {
            return ParameterFactory.eINSTANCE.createAnswerInformation();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          /**
           * Anonymous class, so attributeToOne and referenceToOne are called on this Impl as the
           * enclosing instance. Its initializers run in declaration order while Impl is being
           * constructed.
           */
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType() {
              return selectionType;
            }
            // Each Field pairs a Java type with the ParameterPackage feature literal of the same
            // name. Both must refer to the same feature, or the Field's static type no longer
            // matches the stored value.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = attributeToOne(SelectionType.class, ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType() {
              return dataType;
            }
            // dataType and keyType share the DataType type but are distinct features. Only the
            // literal tells them apart, so a swapped literal still compiles.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType() {
              return keyType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType() {
              return valueObjectType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask() {
              return inputMask;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition() {
              return userPosition;
            }
            // Integer and Boolean are boxed because generic type arguments cannot be primitives. A
            // feature with no value can therefore surface as null here, not as 0 or false.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = attributeToOne(Integer.class, ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues() {
              return withKeyValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues() {
              return withListOfValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues() {
              return constrainedToListOfValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent() {
              return persistent;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString() {
              return unicodeString;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern() {
              return unicodePattern;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern() {
              return searchPattern;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode() {
              return memberSelectionMode;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = attributeToOne(MemberSelectionMode.class, ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType() {
              return answerType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType = attributeToOne(AnswerType.class, ParameterPackage.Literals.ANSWER_INFORMATION__ANSWER_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries() {
              return multipleEntries;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__MULTIPLE_ENTRIES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer() {
              return previousAnswer;
            }
            // References to model objects use referenceToOne rather than attributeToOne.
            // previousAnswer, defaultAnswer and dynamicDefaultAnswer all have type Answer and are
            // told apart only by their literal.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer() {
              return defaultAnswer;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation() {
              return lovInformation;
            }
            // Links this descriptor to the object described by AnswerLovInformation below.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = referenceToOne(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer() {
              return dynamicDefaultAnswer;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER);
          };
        }

        /**
         * Typed accessors for every feature. A feature added to the model needs a method here, a
         * matching override and a field initializer in Impl.fields, or the anonymous class will
         * not compile.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer();
        }
      }
    }

    /**
     * Descriptor for AnswerLovInformation. It has one string feature and two references into the
     * lov package.
     */
    public interface AnswerLovInformation {
      /**
       * Read triggers initialization of this Impl only. It is independent of the AnswerInformation
       * descriptor.
       */
      public final ESObj obj = ESObj.Impl.impl;
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {
        public ESFields fields();

        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> implements ESObj {
          private Impl() {
            // Same pattern as AnswerInformation. The class and the ParameterPackage literal must
            // describe the same model class.
            super(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
          }
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerLovInformation newInstance() {
            // Each call yields a new instance from the package factory.
            return ParameterFactory.eINSTANCE.createAnswerLovInformation();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          /**
           * Built once per descriptor. fields() always returns this same object after
           * construction.
           */
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID() {
              return lovID;
            }
            // lovID is a plain string attribute, while lovInfo and lovProperties below are object
            // references and use referenceToOne.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo() {
              return lovInfo;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = referenceToOne(com.sap.sl.lov.LovInfo.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties() {
              return lovProperties;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = referenceToOne(com.sap.sl.lov.LovProperties.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
          };
        }

        /**
         * Must list the same features as the overrides in Impl.fields. Return types must match
         * exactly, since the overrides are final and typed.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
        }
      }
    }

    /**
     * Descriptor for AnswerValue. key and caption are strings, and keyField and captionField are
     * references to com.sap.sl.common.Field model objects.
     */
    public interface AnswerValue {
      /**
       * Static constant, resolved on first access to this interface's obj.
       */
      public final ESObj obj = ESObj.Impl.impl;
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {
        public ESFields fields();

        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> implements ESObj {
          private Impl() {
            // Java type and package literal for AnswerValue.
            super(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.ANSWER_VALUE);
          }
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerValue newInstance() {
            // Fresh AnswerValue from the package factory.
            return ParameterFactory.eINSTANCE.createAnswerValue();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key() {
              return key;
            }
            // key and caption are string values. The keyField and captionField references below
            // are separate features and are not derived from them.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption() {
              return caption;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType() {
              return valueObjectType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField() {
              return keyField;
            }
            // com.sap.sl.common.Field is the model type and is spelled out in full. The
            // descriptor's own Field type is ESCore.Obj.Abstract.Field.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField() {
              return captionField;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);
          };
        }

        /**
         * Accessor set for AnswerValue. It must stay in step with the overrides in Impl.fields.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();
        }
      }
    }
  }
}
