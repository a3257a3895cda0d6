package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Holds one metadata wrapper per rpc model class. Each wrapper pairs the Java interface with its
 * model literal so generic code can create instances and reach features by typed handles.
 */
public interface ConsumptionESCore {

	/**
	 * Wrappers for the objects of the rpc package.
	 */
	interface rpc {

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader}.
		 */
		interface CubeDataSourceHeader {
			/**
			 * This is the single shared wrapper. Interface fields are implicitly static final, so
			 * reading this value initializes Impl, and that builds the only instance.
			 */
			ESObj obj = ESObj.Impl.impl;

			/**
			 * ESObj names itself as the first type argument, so inherited methods can return the
			 * concrete wrapper type without casts.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> {
				ESFields fields();

				/**
				 * Each accessor returns a Field bound to this wrapper. Its type argument is the
				 * Java type of the feature's value: single values are plain types and multi-valued
				 * features are List<? extends T>.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType> schema();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
				}

				/**
				 * Final with a private constructor, so impl is the only instance of this class.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> implements ESObj {
					/**
					 * Creates new objects through the package factory rather than the
					 * implementation class, which keeps them tied to the model package.
					 */
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader newInstance() {
						return rpcFactory.eINSTANCE.createCubeDataSourceHeader();
					}
					/**
					 * The Java class and the model literal must describe the same type. The
					 * superclass receives both and relies on them agreeing.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER); }
					/**
					 * Returns this wrapper itself, which satisfies the self-typed ESCore.Obj
					 * contract.
					 */
					@Override public final ESObj obj() { return this; }
					/**
					 * Built during class initialization of Impl, so it exists before the obj
					 * constant above can be read.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					/**
					 * This is assigned only after the superclass constructor returns, because
					 * instance field initializers run after super(...). The anonymous class is an
					 * inner class of this Impl, so the factory calls below run against this
					 * wrapper.
					 */
					private final ESFields fields = new ESFields() {
						@Override public final Field<PhysicalSchemaType> schema() { return schema; }
						// Schema is a single enum value, so it uses attributeToOne rather than a
						// reference. Its class argument must match the feature's declared type.
						private final Field<PhysicalSchemaType> schema = attributeToOne(PhysicalSchemaType.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__SCHEMA);
						@Override public final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader() { return dataSourceHeader; }
						// Model-object features use referenceToOne; plain values use
						// attributeToOne. Choosing the wrong kind for a feature would not match
						// its literal.
						private final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader = referenceToOne(com.sap.sl.datasource.DataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER);
						@Override public final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() { return connection; }
						private final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__CONNECTION);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate}.
		 */
		interface CustomSQLUpdate {
			/**
			 * Single shared wrapper for CustomSQLUpdate, built when its Impl class initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> customScript();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> nodeId();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate newInstance() {
						return rpcFactory.eINSTANCE.createCustomSQLUpdate();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> customScript() { return customScript; }
						private final Field<String> customScript = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
						@Override public final Field<String> nodeId() { return nodeId; }
						private final Field<String> nodeId = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__NODE_ID);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates}.
		 */
		interface CustomSQLUpdates {
			/**
			 * Single shared wrapper for CustomSQLUpdates, built when its Impl class initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String> universeId();
					/**
					 * A multi-valued feature of CustomSQLUpdate objects, exposed as a read-typed
					 * list.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates newInstance() {
						return rpcFactory.eINSTANCE.createCustomSQLUpdates();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> universeId() { return universeId; }
						private final Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__UNIVERSE_ID);
						@Override public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates() { return customSQLUpdates; }
						// referenceToMany takes the element class, not List. The Field type then
						// widens it to List<? extends CustomSQLUpdate>.
						private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
						@Override public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
						private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
						// Answers are a many-valued reference, just like the parameter answers in
						// the refresh and header inputs below.
						private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__ANSWERS);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput}.
		 */
		interface DataSourceForRefreshInput {
			/**
			 * Single shared wrapper for DataSourceForRefreshInput, built when its Impl class
			 * initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> querySpec();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput newInstance() {
						return rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo; }
						// Every String feature here is a single attribute, so each one uses
						// attributeToOne with String.class.
						private final Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
						@Override public final Field<String> querySpec() { return querySpec; }
						private final Field<String> querySpec = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);
						@Override public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier; }
						private final Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers; }
						private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput}.
		 */
		interface DataSourceHeaderInput {
			/**
			 * Single shared wrapper for DataSourceHeaderInput. It has the same features as
			 * DataSourceForRefreshInput except querySpec.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput newInstance() {
						return rpcFactory.eINSTANCE.createDataSourceHeaderInput();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo; }
						private final Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);
						@Override public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier; }
						private final Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers; }
						private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

			}
		}
	}

}
