package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Descriptors for the rpc model types. Each nested interface exposes one singleton obj, and
 * through fields() one Field for each feature of that type.
 */
public interface ConsumptionESCore {

	interface rpc {

		interface SessionVariables {

			/**
			 * Reading obj initializes Impl, which runs new Impl() and builds all its Field objects
			 * before the first caller gets the reference.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> {

				interface ESFields {

					/**
					 * A single-valued String attribute. The Field type argument is the Java type
					 * of the value it holds.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> implements ESObj {

					private Impl() {
						// The Java class and the rpcPackage literal must name the same model type.
						// Every feature literal used in fields below must belong to
						// SESSION_VARIABLES.
						super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES);
					}

					/**
					 * This is the only instance, because the constructor is private and the class
					 * is final. The outer obj constant hands out this same object.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						// ESObj is the self type, and the singleton is its own descriptor, so
						// obj() returns this.
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance() {
						// New model objects come from the shared rpcFactory.eINSTANCE rather than
						// a constructor, so the factory chooses the concrete class it returns.
						return rpcFactory.eINSTANCE.createSessionVariables();
					}

					/**
					 * Every call returns the same ESFields object. Any fields() call made while
					 * the ESCore.Obj.Abstract constructor is still running gets null, because the
					 * fields member is assigned only after super(...) returns.
					 */
					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Instance field initializers run only after super(...) returns, so every
					 * Field below is built against a base that already holds
					 * SessionVariables.class and the SESSION_VARIABLES literal. The Field type is
					 * an inner class of ESCore.Obj.Abstract, so each Field made here belongs to
					 * this one Impl.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser() {
							return boUser;
						}

						// Each getter returns a member declared after it. By the time fields() can
						// hand out this object, all of these members are assigned.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__BO_USER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser() {
							return dbUser;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__DB_USER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass() {
							return dbPass;
						}

						// Declared like the other String attributes: one value per object, built
						// with attributeToOne and String.class.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale() {
							return preferredViewingLocale;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage() {
							return boLanguage;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);

					};

				}

			}

		}

		/**
		 * Descriptor for StringValue, with one single-valued String feature named value.
		 */
		interface StringValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance() {
						return rpcFactory.eINSTANCE.createStringValue();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value() {
							return value;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value = attributeToOne(String.class,
								rpcPackage.Literals.STRING_VALUE__VALUE);

					};

				}

			}

		}

		/**
		 * Descriptor for StringValues, with one many-valued String feature named values.
		 */
		interface StringValues {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> {

				interface ESFields {

					/**
					 * A many-valued attribute, so the Field holds a List whose element type is
					 * String.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance() {
						return rpcFactory.eINSTANCE.createStringValues();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values() {
							return values;
						}

						// attributeToMany is used because the feature holds many values. The
						// element class passed must match the List element type declared in
						// ESFields.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values = attributeToMany(String.class,
								rpcPackage.Literals.STRING_VALUES__VALUES);

					};

				}

			}

		}

		/**
		 * Descriptor for SubstitutePromptInput. It holds a universe id, one QueryExecutionPlan
		 * reference and a list of Answer references.
		 */
		interface SubstitutePromptInput {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance() {
						return rpcFactory.eINSTANCE.createSubstitutePromptInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId() {
							return universeId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId = attributeToOne(String.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						// Features that hold model objects are built with referenceToOne or
						// referenceToMany. Plain String values use attributeToOne or
						// attributeToMany. The class argument matches the Field type argument.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						// answers holds many objects, hence referenceToMany and a List type whose
						// element type is Answer.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);

					};

				}

			}

		}

		/**
		 * Descriptor for SubstitutionInput. It has the three SubstitutePromptInput features plus
		 * QueryOnQueryUpdate, BoVariables and SessionVariables references.
		 */
		interface SubstitutionInput {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					/**
					 * These members repeat names from SubstitutePromptInput but use
					 * SUBSTITUTION_INPUT__ literals. Each type keeps its own feature literals.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance() {
						return rpcFactory.eINSTANCE.createSubstitutionInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId() {
							return universeId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId = attributeToOne(String.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
							return queryOnQueryUpdates;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(
								com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() {
							return boVariables;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables() {
							return sessionVariables;
						}

						// The element class here is the same model type that
						// rpc.SessionVariables.obj describes.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables = referenceToOne(
								com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);

					};

				}

			}

		}
	}
}
