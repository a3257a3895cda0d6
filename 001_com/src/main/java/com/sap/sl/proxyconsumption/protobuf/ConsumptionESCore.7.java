package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

// Entity-shape descriptors for the datasource query capability, tree node and XI business set,
// and for the LOV data filter setting, data filter settings and LOV info types.
public interface ConsumptionESCore
{
  interface datasource
  {
    /**
     * obj is an implicit static final constant read from Impl.impl. The first use of
     * QueryCapability.obj therefore initializes Impl and builds its single instance. The other
     * descriptors below work the same way.
     */
    interface QueryCapability
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.QueryCapability>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability();
        }
        ESFields fields();
        /**
         * Impl is final and has a private constructor, so impl is its only instance. obj() returns
         * this, so the descriptor and its ESObj view are one object. The class literal passed to
         * super must name the same type as the QUERY_CAPABILITY literal and the type newInstance
         * creates.
         */
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.QueryCapability>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.QueryCapability.class,DatasourcePackage.Literals.QUERY_CAPABILITY);}
          @Override public final ESObj obj() { return this; }
          /**
           * Objects come from the datasource factory's eINSTANCE rather than from a constructor
           * call. Keep this factory method in step with the class literal given to super.
           */
          @Override protected com.sap.sl.datasource.QueryCapability newInstance()
            {return DatasourceFactory.eINSTANCE.createQueryCapability();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          /**
           * The anonymous ESFields object is built while Impl's instance fields are initialized.
           * That always happens after the super constructor has returned, so the attributeToOne
           * and referenceToOne calls below run on a descriptor that already has its type and class
           * literal.
           */
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> queryEditable() { return this.queryEditable; }
            // Impl.this is needed because inside the anonymous class, this is the ESFields object
            // and not the descriptor. For each field, the Java type argument and the feature
            // literal must match the Field type declared by its getter.
            private final Field<Boolean> queryEditable = 
              Impl. this. attributeToOne( Boolean. class, DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE);
            @Override public final Field<com.sap.sl.datasource.GeneralCapability> generalCapability() { return this.generalCapability; }
            // GeneralCapability is held through a reference literal, so it is mapped with
            // referenceToOne rather than attributeToOne.
            private final Field<com.sap.sl.datasource.GeneralCapability> generalCapability = 
              Impl. this. referenceToOne( com.sap.sl.datasource.GeneralCapability. class, DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY);
          };
        }
      }
    }
    interface TreeNode
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.TreeNode>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<Boolean> hidden();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.TreeNode>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.TreeNode.class,DatasourcePackage.Literals.TREE_NODE);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.datasource.TreeNode newInstance()
            {return DatasourceFactory.eINSTANCE.createTreeNode();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> hidden() { return this.hidden; }
            private final Field<Boolean> hidden = 
              Impl. this. attributeToOne( Boolean. class, DatasourcePackage.Literals.TREE_NODE__HIDDEN);
            @Override public final Field<List<? extends com.sap.sl.datasource.TreeNode>> children() { return this.children; }
            // children and parent both point back at TreeNode, so the type refers to itself.
            // children is mapped with referenceToMany and yields a List of nodes; parent is mapped
            // with referenceToOne and yields one node.
            private final Field<List<? extends com.sap.sl.datasource.TreeNode>> children = 
              Impl. this. referenceToMany( com.sap.sl.datasource.TreeNode. class, DatasourcePackage.Literals.TREE_NODE__CHILDREN);
            @Override public final Field<com.sap.sl.datasource.TreeNode> parent() { return this.parent; }
            private final Field<com.sap.sl.datasource.TreeNode> parent = 
              Impl. this. referenceToOne( com.sap.sl.datasource.TreeNode. class, DatasourcePackage.Literals.TREE_NODE__PARENT);
          };
        }
      }
    }
    interface XIBusinessSet
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.XIBusinessSet>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>.Field<Integer> setId();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>.Field<Integer> setVersion();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.XIBusinessSet.class,DatasourcePackage.Literals.XI_BUSINESS_SET);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.datasource.XIBusinessSet newInstance()
            {return DatasourceFactory.eINSTANCE.createXIBusinessSet();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<Integer> setId() { return this.setId; }
            // setId and setVersion are both single-valued attributes of boxed Integer type, so
            // they are read as Integer and not int.
            private final Field<Integer> setId = 
              Impl. this. attributeToOne( Integer. class, DatasourcePackage.Literals.XI_BUSINESS_SET__SET_ID);
            @Override public final Field<Integer> setVersion() { return this.setVersion; }
            private final Field<Integer> setVersion = 
              Impl. this. attributeToOne( Integer. class, DatasourcePackage.Literals.XI_BUSINESS_SET__SET_VERSION);
          };
        }
      }
    }
  }
  /**
   * Descriptors for the LOV model types, built from LovPackage literals and created through
   * LovFactory.
   */
  interface lov
  {
    interface DataFilterSetting
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.DataFilterSetting>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>.Field<DataFilterType> type();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>.Field<List<? extends String>> identifiers();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.DataFilterSetting.class,LovPackage.Literals.DATA_FILTER_SETTING);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.DataFilterSetting newInstance()
            {return LovFactory.eINSTANCE.createDataFilterSetting();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<DataFilterType> type() { return this.type; }
            private final Field<DataFilterType> type = 
              Impl. this. attributeToOne( DataFilterType. class, LovPackage.Literals.DATA_FILTER_SETTING__TYPE);
            @Override public final Field<List<? extends String>> identifiers() { return this.identifiers; }
            // identifiers is a many-valued attribute holding plain String values, so it uses
            // attributeToMany. filters in DataFilterSettings holds DataFilterSetting objects and
            // uses referenceToMany instead.
            private final Field<List<? extends String>> identifiers = 
              Impl. this. attributeToMany( String. class, LovPackage.Literals.DATA_FILTER_SETTING__IDENTIFIERS);
          };
        }
      }
    }
    interface DataFilterSettings
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.DataFilterSettings>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSettings>.Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.DataFilterSettings>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.DataFilterSettings.class,LovPackage.Literals.DATA_FILTER_SETTINGS);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.DataFilterSettings newInstance()
            {return LovFactory.eINSTANCE.createDataFilterSettings();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters() { return this.filters; }
            // Each entry of filters is itself described by DataFilterSetting.obj, so the two
            // descriptors nest.
            private final Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters = 
              Impl. this. referenceToMany( com.sap.sl.lov.DataFilterSetting. class, LovPackage.Literals.DATA_FILTER_SETTINGS__FILTERS);
          };
        }
      }
    }
    interface LovInfo
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.LovInfo>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> lovID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> objectID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> sourceID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> reportID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> blockID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.LovInfo>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.LovInfo.class,LovPackage.Literals.LOV_INFO);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.LovInfo newInstance()
            {return LovFactory.eINSTANCE.createLovInfo();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          /**
           * LovInfo has nine fields, declared in the same order as the getters in ESFields. Each
           * getter must return the field built from the literal that carries its own name.
           * Swapping two String fields, such as reportID and blockID, would still compile but
           * would map the wrong feature.
           */
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> hierarchical() { return this.hierarchical; }
            private final Field<Boolean> hierarchical = 
              Impl. this. attributeToOne( Boolean. class, LovPackage.Literals.LOV_INFO__HIERARCHICAL);
            @Override public final Field<String> lovID() { return this.lovID; }
            private final Field<String> lovID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__LOV_ID);
            @Override public final Field<String> objectID() { return this.objectID; }
            private final Field<String> objectID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__OBJECT_ID);
            @Override public final Field<com.sap.sl.lov.LovType> lovType() { return this.lovType; }
            // lovType and lovSourceType are enum-typed attributes, so the enum class is passed in
            // the same way as Boolean or String.
            private final Field<com.sap.sl.lov.LovType> lovType = 
              Impl. this. attributeToOne( com.sap.sl.lov.LovType. class, LovPackage.Literals.LOV_INFO__LOV_TYPE);
            @Override public final Field<String> sourceID() { return this.sourceID; }
            private final Field<String> sourceID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__SOURCE_ID);
            @Override public final Field<Boolean> withParameters() { return this.withParameters; }
            private final Field<Boolean> withParameters = 
              Impl. this. attributeToOne( Boolean. class, LovPackage.Literals.LOV_INFO__WITH_PARAMETERS);
            @Override public final Field<String> reportID() { return this.reportID; }
            private final Field<String> reportID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__REPORT_ID);
            @Override public final Field<String> blockID() { return this.blockID; }
            private final Field<String> blockID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__BLOCK_ID);
            @Override public final Field<LovSourceType> lovSourceType() { return this.lovSourceType; }
            private final Field<LovSourceType> lovSourceType = 
              Impl. this. attributeToOne( LovSourceType. class, LovPackage.Literals.LOV_INFO__LOV_SOURCE_TYPE);
          };
        }
      }
    }
  }
}
