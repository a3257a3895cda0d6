package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Descriptor singletons for the rpc model types. Each nested interface has the same shape: a
 * shared obj, an ESObj type, its ESFields and a final Impl with a private constructor. A new type
 * should follow that shape.
 */
public interface ConsumptionESCore {
    interface rpc {
        interface LovInput {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * One method per LovInput feature. Each returns a Field fixed when Impl is
                     * built, not a new one per call.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>
                        implements ESObj {
                    /**
                     * Private, so only code inside ConsumptionESCore can create a descriptor.
                     * Everything else goes through impl.
                     */
                    private Impl() {
                        // Pairs the Java type with its model type literal. Every feature literal
                        // used for the fields below must be one of the LOV_INPUT__ literals of
                        // this same type.
                        super(com.sap.sl.proxyconsumption.services.rpc.LovInput.class,
                                rpcPackage.Literals.LOV_INPUT);
                    }

                    /**
                     * The single LovInput descriptor. The obj constant in the enclosing interface
                     * refers to this instance.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        // The descriptor is its own ESObj, which closes the self-referencing type
                        // parameter of ESCore.Obj.
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovInput newInstance() {
                        // Each call gets a new object from the shared model factory. Nothing is
                        // cached or reused here.
                        return rpcFactory.eINSTANCE.createLovInput();
                    }

                    @Override
                    public ESFields fields() {
                        // Returns the same ESFields object on every call, so a Field handle may be
                        // kept and reused.
                        return this.fields;
                    }

                    /**
                     * Created as an instance field, so it runs after super(...) has received the
                     * Java class and the model type literal. Every Field below calls Impl.this, so
                     * these descriptors cannot be static. impl is the only instance created, so
                     * each Field exists once and every caller shares it.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> sourceId() {
                            return this.sourceId;
                        }

                        // Plain single values use attributeToOne with the value class. The literal
                        // names the feature that this Field stands for.
                        private final Field<String> sourceId = Impl.this.attributeToOne(
                                String.class, rpcPackage.Literals.LOV_INPUT__SOURCE_ID);

                        @Override
                        public Field<String> objectId() {
                            return this.objectId;
                        }

                        private final Field<String> objectId = Impl.this.attributeToOne(
                                String.class, rpcPackage.Literals.LOV_INPUT__OBJECT_ID);

                        @Override
                        public Field<Integer> mappingIndex() {
                            return this.mappingIndex;
                        }

                        // Declared as Integer.class to match Field<Integer>. The Field type and
                        // the class passed must agree.
                        private final Field<Integer> mappingIndex = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_INPUT__MAPPING_INDEX);

                        @Override
                        public Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings() {
                            return this.searchSettings;
                        }

                        // Model objects use referenceToOne rather than attributeToOne, even when
                        // the value is single.
                        private final Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings = Impl.this
                                .referenceToOne(
                                        com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class,
                                        rpcPackage.Literals.LOV_INPUT__SEARCH_SETTINGS);

                        @Override
                        public Field<List<? extends com.sap.sl.member.Member>> path() {
                            return this.path;
                        }

                        // For lists, the element class (Member) is passed while the Field is typed
                        // as List<? extends Member>. referenceToMany goes with the many-valued
                        // LOV_INPUT__PATH feature.
                        private final Field<List<? extends com.sap.sl.member.Member>> path = Impl.this
                                .referenceToMany(com.sap.sl.member.Member.class,
                                        rpcPackage.Literals.LOV_INPUT__PATH);

                        @Override
                        public Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
                            return this.answers;
                        }

                        // Same list rule as path, with Answer as the element class.
                        private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = Impl.this
                                .referenceToMany(com.sap.sl.parameter.Answer.class,
                                        rpcPackage.Literals.LOV_INPUT__ANSWERS);

                        @Override
                        public Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() {
                            return this.boVariables;
                        }

                        // Single model object, so referenceToOne is used with the
                        // LOV_INPUT__BO_VARIABLES feature.
                        private final Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = Impl.this
                                .referenceToOne(
                                        com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
                                        rpcPackage.Literals.LOV_INPUT__BO_VARIABLES);
                    };
                };
            };
        }

        interface LovQuery {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * One method per LovQuery feature. The Boolean and Integer entries are boxed
                     * types, matching the classes passed in Impl.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>
                        implements ESObj {
                    private Impl() {
                        // Binds LovQuery to LOV_QUERY. The fields below use only LOV_QUERY__
                        // literals.
                        super(com.sap.sl.proxyconsumption.services.rpc.LovQuery.class,
                                rpcPackage.Literals.LOV_QUERY);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovQuery newInstance() {
                        return rpcFactory.eINSTANCE.createLovQuery();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same pattern as LovInput: built per instance after super(...), and created
                     * once because impl is the only instance.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> querySpecXML() {
                            return this.querySpecXML;
                        }

                        private final Field<String> querySpecXML = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.LOV_QUERY__QUERY_SPEC_XML);

                        @Override
                        public Field<Boolean> autoRefresh() {
                            return this.autoRefresh;
                        }

                        private final Field<Boolean> autoRefresh = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__AUTO_REFRESH);

                        @Override
                        public Field<Boolean> delegatedFilterRequired() {
                            return this.delegatedFilterRequired;
                        }

                        private final Field<Boolean> delegatedFilterRequired = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTER_REQUIRED);

                        @Override
                        public Field<Integer> maxRows() {
                            return this.maxRows;
                        }

                        // maxRows and maxTime are both Integer attributes. They are distinct
                        // features, so each keeps its own literal.
                        private final Field<Integer> maxRows = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_ROWS);

                        @Override
                        public Field<Integer> maxTime() {
                            return this.maxTime;
                        }

                        private final Field<Integer> maxTime = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_TIME);

                        @Override
                        public Field<Boolean> delegatedFilteringAllowed() {
                            return this.delegatedFilteringAllowed;
                        }

                        private final Field<Boolean> delegatedFilteringAllowed = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTERING_ALLOWED);

                        @Override
                        public Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan() {
                            return this.executionPlan;
                        }

                        // The plan is a model object, so it is a reference; the string and flag
                        // features above are attributes.
                        private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan = Impl.this
                                .referenceToOne(
                                        com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                        rpcPackage.Literals.LOV_QUERY__EXECUTION_PLAN);
                    };
                };
            };
        }

        interface LovRow {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * values is a list of String, so its Field is typed List<? extends String> and
                     * String is passed as the element class.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>
                        implements ESObj {
                    private Impl() {
                        super(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,
                                rpcPackage.Literals.LOV_ROW);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovRow newInstance() {
                        return rpcFactory.eINSTANCE.createLovRow();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same construction order as the other ESFields: the values Field is created
                     * when the singleton is built.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<List<? extends String>> values() {
                            return this.values;
                        }

                        // A many-valued String attribute uses attributeToMany, unlike the
                        // reference lists of model objects elsewhere.
                        private final Field<List<? extends String>> values = Impl.this
                                .attributeToMany(String.class,
                                        rpcPackage.Literals.LOV_ROW__VALUES);
                    };
                };
            };
        }

        interface LovStatic {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * rows holds LovRow model objects rather than plain values.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>
                        implements ESObj {
                    private Impl() {
                        super(com.sap.sl.proxyconsumption.services.rpc.LovStatic.class,
                                rpcPackage.Literals.LOV_STATIC);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovStatic newInstance() {
                        return rpcFactory.eINSTANCE.createLovStatic();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same pattern as the other types. The single rows Field is created with the
                     * singleton.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows() {
                            return this.rows;
                        }

                        // LovRow is a model type, so a reference list is used, with LovRow as the
                        // element class and the LOV_STATIC__ROWS feature.
                        private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows = Impl.this
                                .referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,
                                        rpcPackage.Literals.LOV_STATIC__ROWS);
                    };
                };
            };
        }

        interface QueryExecutionPlanWrapper {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj
                    extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * The version and queryExecutionPlanXml features are plain Strings.
                     * queryExecutionPlan and localizationBindings are model objects.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> version();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> queryExecutionPlanXml();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>
                        implements ESObj {
                    private Impl() {
                        // Binds QueryExecutionPlanWrapper to its own type literal. Every field
                        // below uses a QUERY_EXECUTION_PLAN_WRAPPER__ literal.
                        super(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class,
                                rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper newInstance() {
                        return rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Four Field objects are created here, in declaration order, when the
                     * singleton is built.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> version() {
                            return this.version;
                        }

                        private final Field<String> version = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__VERSION);

                        @Override
                        public Field<String> queryExecutionPlanXml() {
                            return this.queryExecutionPlanXml;
                        }

                        // The XML text is a separate String attribute from the queryExecutionPlan
                        // reference below. Each has its own feature literal.
                        private final Field<String> queryExecutionPlanXml = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML);

                        @Override
                        public Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
                            return this.queryExecutionPlan;
                        }

                        private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = Impl.this
                                .referenceToOne(
                                        com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN);

                        @Override
                        public Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() {
                            return this.localizationBindings;
                        }

                        // A list of LocalizationBinding model objects, so referenceToMany is used
                        // with the element class.
                        private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = Impl.this
                                .referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
                    };
                };
            };
        }
    }
}
