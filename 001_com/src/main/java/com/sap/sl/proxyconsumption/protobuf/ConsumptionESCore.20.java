package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.common.FieldType;
import com.sap.sl.datasource.LovType;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Nested metadata descriptors for the RPC message types: each one wires an
 * object descriptor to its EMF instance factory and to its attribute and
 * reference fields.
 */
public interface ConsumptionESCore {
  /**
   * Holds one descriptor per rpc message type. Each has the same shape: an obj constant, an ESObj
   * interface, a private singleton Impl and an ESFields accessor set. A new message type needs all
   * four, plus matching rpcPackage literals and an rpcFactory create method.
   */
  public interface rpc {
    public static interface DataSourceIdentifier {
      /**
       * Reading this constant loads Impl and creates its single instance. Every
       * DataSourceIdentifier lookup goes through this one shared descriptor object.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> implements ESObj {
          /**
           * Private so that impl stays the only instance. Because impl is package-private, code
           * outside the package reaches it only through obj.
           */
          private Impl() {
            // The Java class and the model literal passed here must describe the same message
            // type; both name DataSourceIdentifier.
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceIdentifier();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * The field initializers of this anonymous class call attributeToOne and referenceToMany
           * on the enclosing Impl. They run once, in declaration order, while impl is being
           * constructed and after the super constructor has received the class and model literal.
           */
          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo=attributeToOne(String.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }
            // For a to-many reference the class argument is the list element type, Answer, while
            // the Field itself carries the List.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        /**
         * Interface members are implicitly public and static, so ESFields is public even without a
         * modifier. Its accessors define the full field set that Impl's anonymous class has to
         * supply.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    public static interface DataSourceVersion {
      /**
       * Same singleton pattern as DataSourceIdentifier.obj; reading it creates the one
       * DataSourceVersion descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class,rpcPackage.Literals.DATA_SOURCE_VERSION);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion newInstance() {
            // Each call returns a new DataSourceVersion from the EMF factory.
            return rpcFactory.eINSTANCE.createDataSourceVersion();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber() {
              return versionNumber;
            }
            // Integer rather than int because a type argument cannot be primitive. The class
            // argument must match the Field's type argument.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber=attributeToOne(Integer.class,rpcPackage.Literals.DATA_SOURCE_VERSION__VERSION_NUMBER);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile() {
              return hasSecurityProfile;
            }
            // Boolean for the same reason. The value is carried as a boxed attribute next to
            // versionNumber.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile=attributeToOne(Boolean.class,rpcPackage.Literals.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile();
        }
      }
    }

    public static interface ExecutionPlanInput {
      /**
       * Same singleton pattern; reading it creates the one ExecutionPlanInput descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput newInstance() {
            // Each call returns a new ExecutionPlanInput from the EMF factory.
            return rpcFactory.eINSTANCE.createExecutionPlanInput();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec() {
              return querySpec;
            }
            // querySpec and universeId are both String attributes, so each relies on its own
            // EXECUTION_PLAN_INPUT__ literal to stay distinct.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec=attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_SPEC);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId() {
              return universeId;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId=attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__UNIVERSE_ID);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers() {
              return queryAnswers;
            }
            // queryAnswers and dataSourceAnswers both hold Answer lists, so only the feature
            // literal tells them apart. The compiler will not catch a swapped literal.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers() {
              return dataSourceAnswers;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers();
        }
      }
    }

    public static interface LocalizationBinding {
      /**
       * Same singleton pattern; reading it creates the one LocalizationBinding descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,rpcPackage.Literals.LOCALIZATION_BINDING);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding newInstance() {
            // Each call returns a new LocalizationBinding from the EMF factory.
            return rpcFactory.eINSTANCE.createLocalizationBinding();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId() {
              return elementId;
            }
            // All four LocalizationBinding fields are String attributes, so a literal paired with
            // the wrong accessor still compiles; each accessor must keep its matching
            // LOCALIZATION_BINDING__ literal.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__ELEMENT_ID);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field() {
              return field;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__FIELD);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale() {
              return locale;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString() {
              return localizedString;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALIZED_STRING);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString();
        }
      }
    }

    public static interface Lov {
      /**
       * Same singleton pattern; reading it creates the one Lov descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.Lov.class,rpcPackage.Literals.LOV);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.Lov newInstance() {
            // Each call returns a new Lov from the EMF factory.
            return rpcFactory.eINSTANCE.createLov();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type() {
              return type;
            }
            // LovType comes from the datasource package rather than rpc. The attribute's Java type
            // and class argument both have to name it.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type=attributeToOne(LovType.class,rpcPackage.Literals.LOV__TYPE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical() {
              return hierarchical;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical=attributeToOne(Boolean.class,rpcPackage.Literals.LOV__HIERARCHICAL);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex() {
              return captionColumnIndex;
            }
            // captionColumnIndex, keyColumnIndex and levelCount are all Integer attributes. Only
            // their literals separate them, so the order and pairing of these three must be kept
            // in step with ESFields.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex=attributeToOne(Integer.class,rpcPackage.Literals.LOV__CAPTION_COLUMN_INDEX);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex() {
              return keyColumnIndex;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex=attributeToOne(Integer.class,rpcPackage.Literals.LOV__KEY_COLUMN_INDEX);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount() {
              return levelCount;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount=attributeToOne(Integer.class,rpcPackage.Literals.LOV__LEVEL_COUNT);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns() {
              return columns;
            }
            // Elements of columns are LovColumn messages, whose own descriptor is LovColumn.obj
            // below.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns=referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV__COLUMNS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns();
        }
      }
    }

    public static interface LovColumn {
      /**
       * Same singleton pattern; reading it creates the one LovColumn descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV_COLUMN);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovColumn newInstance() {
            // Each call returns a new LovColumn from the EMF factory.
            return rpcFactory.eINSTANCE.createLovColumn();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption() {
              return caption;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption=attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__CAPTION);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key() {
              return key;
            }
            // caption and key are both String attributes, so only their LOV_COLUMN__ literals keep
            // them apart.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key=attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__KEY);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type() {
              return type;
            }
            // FieldType comes from the common package. The class argument names it so the Field's
            // type argument and the attribute agree.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type=attributeToOne(FieldType.class,rpcPackage.Literals.LOV_COLUMN__TYPE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden() {
              return hidden;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden=attributeToOne(Boolean.class,rpcPackage.Literals.LOV_COLUMN__HIDDEN);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden();
        }
      }
    }
  }
}
