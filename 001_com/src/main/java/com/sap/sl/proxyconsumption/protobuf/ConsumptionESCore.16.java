package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;

import java.util.List;

public interface ConsumptionESCore
{
    /**
     * Each nested interface here matches one model class of the queryexecutionplan package and
     * holds that class's descriptor.
     */
    public static interface queryexecutionplan
    {
        public interface OperatorNode
        {
            /**
             * Reading this constant initializes Impl, which builds the single descriptor and its
             * fields. Every caller shares this one instance.
             */
            final ESObj                                obj = ESObj.Impl.impl;

            /**
             * The descriptor interface binds the self type ESObj to the EMF model interface it
             * reads and writes.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>
            {
                ESFields fields();

                static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> implements
                    ESObj
                {
                    private Impl()
                    {
                        // The Java class and the EClass literal must describe the same model type.
                        // Every feature literal used for the fields below must also come from this
                        // EClass.
                        super(com.sap.sl.queryexecutionplan.OperatorNode.class,
                            QueryexecutionplanPackage.Literals.OPERATOR_NODE);
                    }

                    /**
                     * The private constructor and this static final instance together keep exactly
                     * one descriptor per model type.
                     */
                    static final ESObj.Impl                                          impl = new ESObj.Impl();

                    /**
                     * Returning this satisfies the self-typed ESCore.Obj parameter, so callers get
                     * the ESObj view without a cast.
                     */
                    @Override
                    public final ESObj obj()
                    {
                        return this;
                    }

                    /**
                     * Model objects are created through the generated EMF factory rather than with
                     * new, so each one is an instance of the package's implementation class. Every
                     * call returns a fresh object with no features set.
                     */
                    @Override
                    protected com.sap.sl.queryexecutionplan.OperatorNode newInstance()
                    {
                        return QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
                    }

                    @Override
                    public final ESFields fields()
                    {
                        return fields;
                    }

                    /**
                     * The anonymous ESFields is an inner class of this Impl, so the attributeToOne
                     * and similar calls inside it are this descriptor's inherited methods, and
                     * every Field they return belongs to the singleton. This field is assigned
                     * only after the superclass constructor returns, so any code in that
                     * constructor that called fields() would still see null.
                     */
                    private final ESFields                                           fields           = new ESFields()
                                                                                                      {
                                                                                                          @Override
                                                                                                          public final Field<OperatorType> operatorType()
                                                                                                          {
                                                                                                              return operatorType;
                                                                                                          }

                                                                                                          // The field initializers below run in textual order
                                                                                                          // while fields is being built, so reordering the
                                                                                                          // declarations reorders the attributeToOne,
                                                                                                          // attributeToMany and referenceToMany calls. The
                                                                                                          // compiler does not tie the class argument to the
                                                                                                          // feature literal, so both must name the same model
                                                                                                          // type.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType = attributeToOne(
                                                                                                                                                                                                                           OperatorType.class,
                                                                                                                                                                                                                           QueryexecutionplanPackage.Literals.OPERATOR_NODE__OPERATOR_TYPE);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends String>> commonColumns()
                                                                                                          {
                                                                                                              return commonColumns;
                                                                                                          }

                                                                                                          // attributeToMany is used here because the list
                                                                                                          // holds plain string values, not model objects.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns = attributeToMany(
                                                                                                                                                                                                                            String.class,
                                                                                                                                                                                                                            QueryexecutionplanPackage.Literals.OPERATOR_NODE__COMMON_COLUMNS);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children()
                                                                                                          {
                                                                                                              return children;
                                                                                                          }

                                                                                                          // children is a reference, not an attribute, so its
                                                                                                          // elements are model objects rather than plain
                                                                                                          // values. They are typed as the general
                                                                                                          // QueryExecutionPlanNode. For many-valued fields the
                                                                                                          // element class is passed in, and the field's value
                                                                                                          // is a List of that class.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children = referenceToMany(
                                                                                                                                                                                                                                                         com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
                                                                                                                                                                                                                                                         QueryexecutionplanPackage.Literals.OPERATOR_NODE__CHILDREN);
                                                                                                      };
                }

                /**
                 * ESFields lists one accessor per modelled feature. To add a feature, add a method
                 * here and a matching field in Impl's anonymous class, using a feature literal of
                 * this EClass.
                 */
                static interface ESFields
                {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType>                               operatorType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>>                     commonColumns();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children();
                }
            }

        }

        public static interface QueryExecutionPlan
        {
            /**
             * This is the same singleton pattern as OperatorNode.obj. Reading it initializes the
             * plan descriptor once, and all users share it.
             */
            final ESObj                obj = ESObj.Impl.impl;

            /**
             * This descriptor is bound to the QueryExecutionPlan model interface, the object that
             * owns the plan tree and its settings.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>
            {
                ESFields fields();

                static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                    implements ESObj
                {
                    private Impl()
                    {
                        // The class and EClass literal are paired here just as in the operator
                        // node descriptor. Each QUERY_EXECUTION_PLAN__ literal below must belong
                        // to this EClass.
                        super(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                            QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN);
                    }

                    /**
                     * This is the only instance of the plan descriptor, and no other code can
                     * construct one.
                     */
                    static final ESObj.Impl                                          impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj()
                    {
                        return this;
                    }

                    /**
                     * A new, empty QueryExecutionPlan is created through the package factory on
                     * each call. Its features are still unset when it is returned.
                     */
                    @Override
                    protected com.sap.sl.queryexecutionplan.QueryExecutionPlan newInstance()
                    {
                        return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
                    }

                    @Override
                    public final ESFields fields()
                    {
                        return fields;
                    }

                    /**
                     * As with the operator node descriptor, this field gets its value only after
                     * the superclass constructor has finished. The Field objects inside are
                     * created then, in the order they are declared, through this descriptor's
                     * inherited factory methods.
                     */
                    private final ESFields                                           fields           = new ESFields()
                                                                                                      {
                                                                                                          @Override
                                                                                                          public final Field<Status> status()
                                                                                                          {
                                                                                                              return status;
                                                                                                          }

                                                                                                          // Status is a single-valued attribute, so the Field
                                                                                                          // holds one enum value rather than a model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status> status = attributeToOne(
                                                                                                                                                                                                                  Status.class,
                                                                                                                                                                                                                  QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__STATUS);

                                                                                                          @Override
                                                                                                          public final Field<String> universeIdentifier()
                                                                                                          {
                                                                                                              return universeIdentifier;
                                                                                                          }

                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier = attributeToOne(
                                                                                                                                                                                                                               String.class,
                                                                                                                                                                                                                               QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);

                                                                                                          @Override
                                                                                                          public final Field<Boolean> universeOverloadsApplied()
                                                                                                          {
                                                                                                              return universeOverloadsApplied;
                                                                                                          }

                                                                                                          // The value type is the boxed Boolean, because Field
                                                                                                          // takes a reference type.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied = attributeToOne(
                                                                                                                                                                                                                                          Boolean.class,
                                                                                                                                                                                                                                          QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends String>> forbiddenObjects()
                                                                                                          {
                                                                                                              return forbiddenObjects;
                                                                                                          }

                                                                                                          // This is a many-valued attribute of strings, so its
                                                                                                          // value is a list of data values and not of model
                                                                                                          // objects.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends String>> forbiddenObjects = attributeToMany(
                                                                                                                                                                                                                                                                 String.class,
                                                                                                                                                                                                                                                                 QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree()
                                                                                                          {
                                                                                                              return queryExecPlanTree;
                                                                                                          }

                                                                                                          // This is a single reference to the root of the plan
                                                                                                          // tree. It uses referenceToOne, so its value is one
                                                                                                          // node object and not a list.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree = referenceToOne(
                                                                                                                                                                                                                                                                          com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
                                                                                                                                                                                                                                                                          QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.DataSource> dataSource()
                                                                                                          {
                                                                                                              return dataSource;
                                                                                                          }

                                                                                                          // This is a single-valued reference to one
                                                                                                          // DataSource model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource = referenceToOne(
                                                                                                                                                                                                                                                         com.sap.sl.queryexecutionplan.DataSource.class,
                                                                                                                                                                                                                                                         QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_SOURCE);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues()
                                                                                                          {
                                                                                                              return dataProviderValues;
                                                                                                          }

                                                                                                          // This is a many-valued reference, so its elements
                                                                                                          // are DataProviderValues model objects held in a
                                                                                                          // list.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues = referenceToMany(
                                                                                                                                                                                                                                                                                                com.sap.sl.queryexecutionplan.DataProviderValues.class,
                                                                                                                                                                                                                                                                                                QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters()
                                                                                                          {
                                                                                                              return parameters;
                                                                                                          }

                                                                                                          // The element type comes from the
                                                                                                          // com.sap.sl.parameter package, but the feature
                                                                                                          // literal belongs to this plan's EClass. The class
                                                                                                          // argument and the literal must still agree on
                                                                                                          // Parameter.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(
                                                                                                                                                                                                                                                                     com.sap.sl.parameter.Parameter.class,
                                                                                                                                                                                                                                                                     QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__PARAMETERS);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties()
                                                                                                          {
                                                                                                              return jobProperties;
                                                                                                          }

                                                                                                          // This is a single-valued reference to one
                                                                                                          // JobProperties model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties = referenceToOne(
                                                                                                                                                                                                                                                             com.sap.sl.queryexecutionplan.JobProperties.class,
                                                                                                                                                                                                                                                             QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__JOB_PROPERTIES);
                                                                                                      };
                }

                /**
                 * Each accessor here needs a matching field in Impl's anonymous class. Field is an
                 * inner class of ESCore.Obj.Abstract, so only a descriptor instance can create
                 * one.
                 */
                static interface ESFields
                {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status>                                     status();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String>                                     universeIdentifier();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean>                                    universeOverloadsApplied();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends String>>                     forbiddenObjects();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>  queryExecPlanTree();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource>              dataSource();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>>                parameters();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties>           jobProperties();
                }
            }

        }

    }

}
