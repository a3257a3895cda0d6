package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ObjectType;

import java.util.List;

/**
 * Descriptors for the rpc model types. Each one is a singleton that pairs a Java interface with
 * its rpcPackage metaclass literal and exposes one typed Field per feature.
 */
public interface ConsumptionESCore {

	/**
	 * Members of an interface are implicitly public and static, so each descriptor below is
	 * reachable as ConsumptionESCore.rpc.X.obj with no enclosing instance.
	 */
	interface rpc {

	interface QueryParameters {
		/**
		 * Reading this constant initializes Impl, which builds the only instance. Every caller
		 * therefore shares one descriptor and one set of Field objects.
		 */
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters> {

		/**
		 * Each getter type-checks the value type of one feature. Adding a feature needs a getter
		 * here, an override in Impl and a matching rpcPackage literal.
		 */
		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>					maxRetrievalTimeInSeconds();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>					maxRowsRetrieved();
			/**
			 * Each setting has a companion Boolean ending in Activate. It is mapped to its own
			 * literal and is not derived from the value field, so both must be set separately.
			 */
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				maxRetrievalTimeInSecondsActivate();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>					maxRowsRetrievedActivate();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				resetContextOnRefresh();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				resetContextOnRefreshActivate();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				stripQuery();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				stripQueryActivate();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				useBexQueryDefaultValue();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				useBexQueryDefaultValueActivate();
		}
		ESFields				fields();

		/**
		 * The Field type is an inner class of ESCore.Obj.Abstract, so every Field created below is
		 * bound to this Impl instance.
		 */
		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>
											implements 	ESObj {

		/**
		 * Instance initializers run only after super(...) in the constructor returns. The Fields
		 * are therefore created once the base already holds the model class and metaclass literal.
		 */
		private final ESObj.ESFields fields = new ESObj.ESFields() {

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRetrievalTimeInSeconds() {
				return maxRetrievalTimeInSeconds;
			}
			// The Class argument and the literal are independent arguments, and nothing here
			// checks one against the other. A literal whose feature type is not Integer would only
			// fail at runtime.
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>				maxRetrievalTimeInSeconds =
					attributeToOne(
							Integer.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS);

			// Accessors return the same Field instance on every call, so Fields can be compared by
			// identity.
			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRowsRetrieved() {
				return maxRowsRetrieved;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>				maxRowsRetrieved =
					attributeToOne(
							Integer.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRetrievalTimeInSecondsActivate() {
				return maxRetrievalTimeInSecondsActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			maxRetrievalTimeInSecondsActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRowsRetrievedActivate() {
				return maxRowsRetrievedActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			maxRowsRetrievedActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefresh() {
				return resetContextOnRefresh;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			resetContextOnRefresh =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefreshActivate() {
				return resetContextOnRefreshActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			resetContextOnRefreshActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQuery() {
				return stripQuery;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			stripQuery =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQueryActivate() {
				return stripQueryActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			stripQueryActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> useBexQueryDefaultValue() {
				return useBexQueryDefaultValue;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			useBexQueryDefaultValue =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> useBexQueryDefaultValueActivate() {
				return useBexQueryDefaultValueActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			useBexQueryDefaultValueActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE);
		};

			/**
			 * The private constructor plus the static impl below keep this descriptor a singleton.
			 */
			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class, rpcPackage.Literals.QUERY_PARAMETERS);
			}

			/**
			 * This is created during class initialization of Impl. The obj constant above is only
			 * usable after this line has run.
			 */
			static final 	ESObj.Impl 	impl 			= new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			/**
			 * The descriptor is its own ESObj, so obj() never creates anything.
			 */
			@Override
			public final ESObj obj() {
				return this;
			}

			/**
			 * Each call returns a new model object from the EMF factory singleton. Its type must
			 * match the class passed to super.
			 */
			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryParameters newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryParameters();
			}
		}
		}
	}

	/**
	 * Descriptor for search settings. pattern is the only String feature here; the other three are
	 * Boolean attributes.
	 */
	interface SearchSettings {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> {

		interface ESFields {

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String>				pattern();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				matchCase();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				delegated();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				onKey();
		}
		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>
				implements 	ESObj {


			/**
			 * The four Fields are created in declaration order, after the base constructor has
			 * run.
			 */
			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern() {
					return pattern;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern =
						attributeToOne(
								String.class,
								rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase() {
					return matchCase;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated() {
					return delegated;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey() {
					return onKey;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
			};

			private Impl(){
				// The model class and the SEARCH_SETTINGS literal must describe the same type,
				// because newInstance below builds from the matching factory method.
				super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS);
			}

			static final 	ESObj.Impl 	impl 			= new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance()
			{
				return rpcFactory.eINSTANCE.createSearchSettings();
			}
		}
		}
	}

	/**
	 * Unlike the other descriptors, this one holds references rather than attributes. One
	 * reference points to a plan object and the other to a list of QueryOnQueryUpdate entries.
	 */
	interface QueryOnQueryUpdates {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>			queryExecutionPlan();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>>			queryOnQueryUpdates();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>
					implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
					return queryExecutionPlan;
				}
				// referenceToOne is used because the plan is a model object in another package,
				// not a plain value.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan =
						referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
					return queryOnQueryUpdates;
				}
				// The element class is passed, while the Field is typed as a read-only-style
				// List<? extends ...>. Callers cannot add elements through that static type
				// without a cast.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates =
						referenceToMany(
								com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
			};

			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATES);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryOnQueryUpdates();
			}
		}
		}
	}

	/**
	 * Descriptor for a single update entry: an identifier, a list of String values and an
	 * ObjectType.
	 */
	interface QueryOnQueryUpdate {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String>						identifier();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>>						values();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType>					objectType();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>
				implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier() {
					return identifier;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier =
						attributeToOne(
								String.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__IDENTIFIER);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values() {
					return values;
				}
				// attributeToMany takes the element type String and yields a List-typed Field. An
				// entry with no values is represented by this list, not by a separate flag.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values =
						attributeToMany(
							String.class,
							rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__VALUES);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType() {
					return objectType;
				}
				// ObjectType comes from the queryexecutionplan package. It is still mapped as an
				// attribute, not a reference.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType =
						attributeToOne(
								ObjectType.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE);
			};

			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryOnQueryUpdate();
			}
		}
		}
	}

	/**
	 * Descriptor pairing a query specification String with a list of stripping object names.
	 */
	interface QuerySpecAndStrippingObjects {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String>						querySpec();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>>						queryStrippingObjects();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>
				implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec() {
					return querySpec;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec =
						attributeToOne(
								String.class,
								rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects() {
					return queryStrippingObjects;
				}
				// This is a many-valued String attribute, so it uses attributeToMany with the
				// element type, as values does in QueryOnQueryUpdate.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects =
						attributeToMany(
								String.class,
								rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
			};

			private Impl(){
				// The Class argument and the literal must name the same model type. newInstance
				// uses the matching factory method.
				super(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class, rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects newInstance()
			{
				return rpcFactory.eINSTANCE.createQuerySpecAndStrippingObjects();
			}
		}
		}

	}}

}
