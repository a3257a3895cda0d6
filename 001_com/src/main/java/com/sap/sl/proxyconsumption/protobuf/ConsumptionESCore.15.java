package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Serialization descriptors for the query execution plan model, nested first by model package and
 * then by type. Every type has the same shape: a shared obj constant, an ESObj interface with
 * typed field accessors, and one private Impl that binds the Java class to its EClass literal.
 */
public interface ConsumptionESCore {

    /**
     * Mirrors the queryexecutionplan model package. Every nested type pairs a model class with its
     * entry in QueryexecutionplanPackage.Literals.
     */
    static interface queryexecutionplan {
        static interface HierarchicalRelationalQueryObject {
            /**
             * Interface fields are implicitly public static final. Reading obj initializes Impl
             * and returns the only descriptor instance, the same object as Impl.impl and obj().
             */
            public final static ESObj obj = ESObj.Impl.impl;

            /**
             * ESObj passes itself as the first type argument, so each Field handle carries its
             * owning descriptor type. A handle taken from another descriptor does not type-check
             * where one of these is expected.
             */
            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject> {
                /**
                 * One accessor for each model feature this descriptor exposes. Add a method here
                 * together with its handle in Impl, or the anonymous ESFields below no longer
                 * compiles.
                 */
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex();
                }

                ESFields fields();

                /**
                 * Final with a private constructor, so impl is the only instance that can exist.
                 */
                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>
                        implements
                            HierarchicalRelationalQueryObject.ESObj {
                    /**
                     * The Java class and the EClass literal given to the base must name the same
                     * model type. The compiler cannot check that they agree.
                     */
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT);
                    }

                    /**
                     * Created when Impl is initialized. fields is an instance field, so every
                     * Field handle is built inside this constructor call, before impl is assigned.
                     */
                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject newInstance() {
                        // Each call returns a new, empty model object from the package factory.
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        // Every call returns the same ESFields instance, so repeated lookups hand
                        // back identical handles.
                        return fields;
                    }

                    /**
                     * As an anonymous inner instance, attributeToOne here resolves to the method
                     * the enclosing Impl inherits. It runs during the Impl constructor, after
                     * super(...) has already received the class and EClass.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex() {
                            return captionIndex;
                        }

                        // The class token must match the Field's type argument. Integer is boxed,
                        // matching Field<Integer>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex() {
                            return parentUniqueNameIndex;
                        }

                        // Same pattern as captionIndex. Only the feature literal differs, and it
                        // must belong to HIERARCHICAL_RELATIONAL_QUERY_OBJECT.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex() {
                            return uniqueNameIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex() {
                            return depthIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex() {
                            return ordinalIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);
                    };
                }
            }
        }

        static interface HierarchyOlapQueryObject {
            /**
             * Same single-descriptor rule as above: obj and Impl.impl are one object.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>
                        implements
                            HierarchyOlapQueryObject.ESObj {
                    private Impl() {
                        // Class and EClass literal must name the same model type, as for every
                        // descriptor in this file.
                        super(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement() {
                            return overFetchStatement;
                        }

                        // A String token for a String-typed attribute; the token and the type
                        // argument must change together.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);
                    };
                }
            }
        }

        static interface JobProperties {
            /**
             * One shared descriptor for JobProperties.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.JobProperties> {
                static interface ESFields {
                    /**
                     * All four JobProperties features are exposed as String handles.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>
                        implements
                            JobProperties.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.JobProperties.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.JobProperties newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createJobProperties();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat() {
                            return boDateFormat;
                        }

                        // Each handle binds to one JOB_PROPERTIES feature literal. Pointing two
                        // handles at the same literal would make them read and write the same
                        // attribute.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_FORMAT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator() {
                            return numericSeparator;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__NUMERIC_SEPARATOR);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat() {
                            return dbDateFormat;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__DB_DATE_FORMAT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat() {
                            return boDateTimeFormat;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_TIME_FORMAT);
                    };
                }
            }
        }
        static interface MeasureOlapQueryObject {
            /**
             * One shared descriptor for MeasureOlapQueryObject.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>
                        implements
                            MeasureOlapQueryObject.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.MeasureOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal() {
                            return tupleOrdinal;
                        }

                        // A boxed Integer token, matching Field<Integer>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
                    };
                }
            }
        }

        static interface NativeQueryNode {
            /**
             * One shared descriptor for NativeQueryNode. It mixes attributes with a to-many
             * reference.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType();

                    /**
                     * The value type is a List of QueryObject or any subtype. Callers cannot add
                     * to it through this type without a cast.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>
                        implements
                            NativeQueryNode.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.NativeQueryNode.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.NativeQueryNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString() {
                            return nativeQueryString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom() {
                            return custom;
                        }

                        // A boxed Boolean token, matching Field<Boolean>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom = attributeToOne(
                                Boolean.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__CUSTOM);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString() {
                            return executableQueryString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType() {
                            return queryLanguageType;
                        }

                        // The enum class itself is the token, so the handle is typed to
                        // QueryLanguageType values.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType = attributeToOne(
                                QueryLanguageType.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects() {
                            return queryObjects;
                        }

                        // referenceToMany takes the element class, not List.class. The handle's
                        // value is still the List type declared above. This is the only reference
                        // handle in the file; every other handle is an attribute.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects = referenceToMany(
                                com.sap.sl.queryexecutionplan.QueryObject.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_OBJECTS);
                    };
                }
            }
        }

        static interface OlapQueryObject {
            /**
             * One shared descriptor for OlapQueryObject. It can describe features but cannot
             * create objects.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>
                        implements
                            OlapQueryObject.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * The model type cannot be instantiated through this descriptor. Any path that
                     * calls newInstance here fails with UnsupportedOperationException. Field
                     * handles below can still be built and returned, because attributeToOne does
                     * not depend on this method.
                     */
                    @Override
                    protected final com.sap.sl.queryexecutionplan.OlapQueryObject newInstance() {
                        throw new UnsupportedOperationException(
                                "abstract class OlapQueryObject cannot create instances");
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal() {
                            return axisOrdinal;
                        }

                        // Integer handles for the two ordinals, alongside a String handle for the
                        // native unique name. Each token must match its Field type argument.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__AXIS_ORDINAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal() {
                            return hierarchyOrdinal;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName() {
                            return nativeUniqueName;
                        }

                        // The String token matches Field<String>. The literal must belong to
                        // OLAP_QUERY_OBJECT.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);
                    };
                }
            }
        }
    }
}
