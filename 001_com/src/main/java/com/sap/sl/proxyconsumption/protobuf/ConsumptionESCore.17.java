package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Descriptors for model types, grouped by model package. Each type exposes one shared descriptor
 * and a typed handle for each of its features.
 */
@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public interface ConsumptionESCore {

	// Descriptors for types whose literals come from QueryexecutionplanPackage.
	public static interface queryexecutionplan {

		public static interface QueryExecutionPlanNode {

			/**
			 * Public entry point to the descriptor. It is the same object as Impl.impl, and
			 * touching it first is what triggers Impl's class initialization.
			 */
			public final static ESObj obj = ESObj.Impl.impl;

			/**
			 * Binds the descriptor to both its Java interface and its EClass, so callers get typed
			 * field handles instead of raw features.
			 */
			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>
						implements ESObj {

					// The constructor is private so that impl stays the only instance. Every Field
					// below therefore exists exactly once per type.
					private Impl() {
						// The Java class and the EClass passed here must name the same model type.
						// Java runs this super call before the fields initializer, so the
						// attributeToOne/attributeToMany calls below always see a fully built
						// base.
						super(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
								QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE);
					}

					// This constant is package-private, so outside code reaches the instance only
					// through the interface constant obj.
					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						// The descriptor is its own ESObj, so obj() and the static obj constant
						// are the same reference.
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.QueryExecutionPlanNode newInstance() {
						// QueryExecutionPlanNode is concrete, so new instances come from the EMF
						// generated factory singleton.
						return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlanNode();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					// This is built once during Impl construction. Field objects are created in
					// declaration order, and the getters only return them afterwards, so a getter
					// declared above its field is fine.
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier() {
							return identifier;
						}

						// Each handle pairs a Java value type with a feature literal of this same
						// EClass. Nothing here checks the class against the literal, so the two
						// must be kept in step by hand.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects() {
							return resultBusinessObjects;
						}

						// For many-valued features, pass the element class (String), not List. The
						// list shape comes from attributeToMany.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects = attributeToMany(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames() {
							return resultAliasNames;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames = attributeToMany(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities() {
							return resultBusinessObjectsVisibilities;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities = attributeToMany(
								Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode() {
							return hierarchicalNode;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode = attributeToOne(
								Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex() {
							return groupingObjectIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex = attributeToOne(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds() {
							return groupingIds;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds = attributeToMany(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues() {
							return groupingValues;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues = attributeToMany(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex() {
							return groupingBaseIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex = attributeToOne(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext() {
							return specificContext;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties() {
							return resultBusinessObjectsColumnProperties;
						}

						// ColumnProperty is registered as an attribute rather than a reference,
						// unlike parent below. Keep it that way unless the model feature changes
						// kind.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties = attributeToMany(
								ColumnProperty.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent() {
							return parent;
						}

						// This is the only reference on this type. It uses referenceToOne, while
						// every other feature here is an attribute.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent = referenceToOne(
								com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__PARENT);
					};
				}

				/**
				 * Every feature accessor declared here must be implemented by the anonymous fields
				 * object in Impl. Adding a feature means changing both places.
				 */
				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode();
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent();
				}
			}
		}

		/**
		 * QueryObject is abstract in the model. This descriptor only carries the shared features
		 * identifier and name.
		 */
		public static interface QueryObject {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryObject> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.QueryObject.class,
								QueryexecutionplanPackage.Literals.QUERY_OBJECT);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					// Calling newInstance on this descriptor always throws. Creation has to go
					// through a concrete subtype's descriptor.
					@Override
					protected final com.sap.sl.queryexecutionplan.QueryObject newInstance() {
						throw new UnsupportedOperationException("abstract class QueryObject cannot create instances");
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name() {
							return name;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__NAME);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name();
				}
			}
		}

		/**
		 * This type is abstract and declares no features of its own here, so its ESFields is
		 * empty.
		 */
		public static interface RelationalQueryObject {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.RelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					// Calling newInstance always throws, just as it does for QueryObject. Only
					// concrete subtypes can be instantiated.
					@Override
					protected final com.sap.sl.queryexecutionplan.RelationalQueryObject newInstance() {
						throw new UnsupportedOperationException("abstract class RelationalQueryObject cannot create instances");
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					// This empty implementation still exists so that fields() never returns null.
					private final ESFields fields = new ESFields() {
					};
				}

				public static interface ESFields {
				}
			}
		}
	}

	// Descriptors for types whose literals come from rpcPackage.
	public static interface rpc {

		public static interface Answers {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.Answers.class,
								rpcPackage.Literals.ANSWERS);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.Answers newInstance() {
						// Answers is concrete, so instances come from rpcFactory.eINSTANCE.
						return rpcFactory.eINSTANCE.createAnswers();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
							return dataSourceParametersAnswers;
						}

						// This is a many-valued reference to Answer objects, not an attribute. The
						// element class passed is Answer, not List.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(
								com.sap.sl.parameter.Answer.class, rpcPackage.Literals.ANSWERS__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}
			}
		}

		public static interface BoVariables {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
								rpcPackage.Literals.BO_VARIABLES);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.BoVariables newInstance() {
						// BoVariables is concrete, so instances come from rpcFactory.eINSTANCE.
						return rpcFactory.eINSTANCE.createBoVariables();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName() {
							return docName;
						}

						// All six BoVariables features are single-valued String attributes tied to
						// BO_VARIABLES literals. The order of the accessors in ESFields has no
						// bearing on the literal each handle uses.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DOC_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName() {
							return dpName;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DP_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType() {
							return dpType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DP_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName() {
							return unvName;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__UNV_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId() {
							return unvId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__UNV_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId() {
							return docId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DOC_ID);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId();
				}
			}
		}
	}
}
