package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Nested descriptor interfaces for datasource types, each with an ESObj view and
 * an Impl class that maps the type's attributes and references to ESCore fields.
 */
public interface ConsumptionESCore {
/**
 * Each nested interface pairs one datasource model type with a single descriptor of the same
 * shape: ESObj, ESFields, a private Impl and an obj constant. A new type should copy that shape.
 */
public interface datasource {
  /************************ DataSourceCapability ***********************************/
  public interface DataSourceCapability {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceCapability> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability> implements ESObj {
        /**
         * The Java class and the package literal passed here must name the same model type that
         * newInstance creates. Otherwise the descriptor would build objects of one type while
         * describing another.
         */
        private Impl() {super(com.sap.sl.datasource.DataSourceCapability.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY);}
        /**
         * This is the only instance, since the constructor is private. The obj constant below
         * exposes it, so every caller shares the same Field objects.
         */
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        /**
         * These field initializers run only after the super constructor has finished, so
         * attributeToOne and referenceToOne are called on a fully constructed Impl. They resolve
         * to the enclosing Impl's methods, because the anonymous class only implements ESFields.
         */
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported() {return contextsSupported;}
          // The class argument must match the Field's type argument, here Boolean for
          // Field<Boolean>. Each accessor returns the same Field on every call, so Fields can be
          // compared by identity.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported() {return parametersSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported() {return technicalNameSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported() {return memberCodeSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported() {return hierarchyVersionSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported() {return outlineServiceSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported() {return parameterizedDataSourceSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        /**
         * Creates a fresh model object through the factory singleton. Its type must stay the one
         * given to the constructor above.
         */
        protected com.sap.sl.datasource.DataSourceCapability newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceCapability();}
      }
    }

    /**
     * Reading this constant initializes Impl, which builds its single instance and every Field in
     * it.
     */
    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceElement ***********************************/
  public interface DataSourceElement {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceElement> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceElement.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name() {return name;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description() {return description;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier() {return identifier;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__IDENTIFIER);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties() {return customProperties;}
          // For to-many references the Field holds a List, but referenceToMany takes the element
          // type, Property here, not List.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties = referenceToMany(com.sap.sl.datasource.Property.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceElement newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceElement();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceHeader ***********************************/
  public interface DataSourceHeader {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceHeader> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier();
        /**
         * The last update is kept as a plain String attribute, and no date parsing or checking
         * happens here.
         */
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();
        /**
         * The capability is a single reference typed by the same model type that the
         * DataSourceCapability descriptor describes.
         */
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceHeader.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key() {return key;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name() {return name;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName() {return longName;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description() {return description;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier() {return identifier;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate() {return lastDSUpdate;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__LAST_DS_UPDATE);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() {return parameters;}
          // Parameter comes from the com.sap.sl.parameter package, yet the feature literal is
          // still a DataSourceHeader one from DatasourcePackage.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS);

          public final ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability() {return capability;}
          // Only capability uses referenceToOne here; the other header fields are String
          // attributes or the parameters list.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability = referenceToOne(com.sap.sl.datasource.DataSourceCapability.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__CAPABILITY);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceHeader newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceHeader();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceIdentifier ***********************************/
  public interface DataSourceIdentifier {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceIdentifier> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceIdentifier.class, DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {return answers;}
          // Answer also comes from the parameter package, and this list is the identifier's only
          // field.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceIdentifier newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceIdentifier();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ Dimension ***********************************/
  public interface Dimension {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Dimension> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.DIMENSION);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {return businessLayer;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {return attributes;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.DIMENSION__ATTRIBUTES);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {return hierarchies;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DIMENSION__HIERARCHIES);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy() {return activeHierarchy;}
          // activeHierarchy is a separate to-one reference of the same Hierarchy type as the
          // hierarchies list. Nothing here requires it to be one of that list's entries.
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        /**
         * As in every Impl, this factory call and the class passed to the constructor must name
         * the same model type.
         */
        protected com.sap.sl.datasource.Dimension newInstance() {return DatasourceFactory.eINSTANCE.createDimension();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

}
}
