package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Namespace of serializers between the consumption model classes and their protobuf messages, one
 * nested interface per model type holding a shared serial constant.
 */
public interface ConsumptionSerial {


	public static interface queryexecutionplan {

		public static interface OperatorType {
			/**
			 * Built from both enums' complete value lists, so a constant added to one enum has to
			 * be matched in the other.
			 */
			public static final Serial.Converter<com.sap.sl.queryexecutionplan.OperatorType, ConsumptionProtobuf.queryexecutionplan.OperatorType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.OperatorType.class, com.sap.sl.queryexecutionplan.OperatorType.values(), ConsumptionProtobuf.queryexecutionplan.OperatorType.class, ConsumptionProtobuf.queryexecutionplan.OperatorType.values());
		}

		public static interface Status {
			public static final Serial.Converter<com.sap.sl.queryexecutionplan.Status, ConsumptionProtobuf.queryexecutionplan.Status> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.Status.class, com.sap.sl.queryexecutionplan.Status.values(), ConsumptionProtobuf.queryexecutionplan.Status.class, ConsumptionProtobuf.queryexecutionplan.Status.values());
		}

		public static interface OperatorNode {
			public static final Algo serial = new Algo();
			/**
			 * Stateless converter between OperatorNode models and their protobuf form. The shared
			 * instance in serial is used instead of creating new ones.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj, com.sap.sl.queryexecutionplan.OperatorNode, ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {

				Algo(){
					super(ConsumptionESCore.queryexecutionplan.OperatorNode.obj, ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.OperatorNode serializeModel(final com.sap.sl.queryexecutionplan.OperatorNode model, final Serialize.RIds ids) {
					// Only the exact class is accepted: a subtype whose eClass reports another
					// instance class is rejected here, because only OperatorNode's own fields
					// would be written.
					if(!com.sap.sl.queryexecutionplan.OperatorNode.class.equals(model.eClass().getInstanceClass())){
						throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.OperatorNode: cannot serialize "+model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.queryexecutionplan.OperatorNode doSerializeModel(final com.sap.sl.queryexecutionplan.OperatorNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder builder = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					// The rtti tag tells the reader which payload is set. This algo only ever
					// writes is_itself.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First read pass: registers an empty model under each id before any fields are
				 * read, so references can be resolved whatever order they appear in.
				 */
				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.OperatorNode message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					switch(msg.rtti().get(message)){
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					// Any other rtti value registers nothing, matching deserializeModel returning
					// null for it.
					default:
					}
				}

				/**
				 * Second read pass: fetches the model registered by makeModel and fills its
				 * fields.
				 */
				@Override
				protected final com.sap.sl.queryexecutionplan.OperatorNode deserializeModel(final ConsumptionProtobuf.queryexecutionplan.OperatorNode message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.msg.fields();
					switch(msg.rtti().get(message)){
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					// An unrecognised rtti yields null, not an exception.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self serializeSelf(final com.sap.sl.queryexecutionplan.OperatorNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// The id written here is the key makeSelf registers under and deserializeSelf
					// looks up, so both passes must read the same message.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// Registered before the fields are visited, so a child that refers back to
					// this node can already find it.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.OperatorNode deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Self.msg.fields();
					// Returns the instance registered in the first pass, which keeps shared
					// references pointing at one object.
					final com.sap.sl.queryexecutionplan.OperatorNode model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * The inherited QueryExecutionPlanNode part is nested as its own sub-message and
				 * written first, then the fields OperatorNode adds.
				 */
				final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields serializeFields(final com.sap.sl.queryexecutionplan.OperatorNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					bld.fields_QueryExecutionPlanNode().bldFld().set(builder, QueryExecutionPlanNode.serial.serializeFields(model, ids));
					final ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj.ESFields mod = mod().fields();
					bld.operatortype().bldFld().set(builder, OperatorType.serial.serialize(mod.operatorType().get(model)));
					bld.commoncolumns().bldFld().set(builder, mod.commonColumns().get(model));
					// Children go through the node algo, which writes their own ids and fields.
					bld.children().bldFld().set(builder, QueryExecutionPlanNode.serial.serialize(mod.children().get(model), ids));
					return builder.build();
				}

				/**
				 * Visits only fields that carry models: the inherited part and children. Plain
				 * values such as operatorType and commonColumns need no registration.
				 */
				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					// Inherited part first, the same order used by serializeFields and
					// deserializeFields.
					QueryExecutionPlanNode.serial.makeFields(msg.fields_QueryExecutionPlanNode().get(message), models);
					QueryExecutionPlanNode.serial.make(msg.children().get(message), models);
				}

				/**
				 * Fills a model that already exists. This must run after makeFields has registered
				 * every child, or the children cannot be looked up.
				 */
				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields message, final com.sap.sl.queryexecutionplan.OperatorNode model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OperatorNode.Fields.msg.fields();
					// Also called for subtypes sharing the inherited part, which is why these
					// field methods are package-visible rather than private.
					QueryExecutionPlanNode.serial.deserializeFields(msg.fields_QueryExecutionPlanNode().get(message), model, models);
					final ConsumptionESCore.queryexecutionplan.OperatorNode.ESObj.ESFields mod = mod().fields();
					mod.operatorType().set(model, OperatorType.serial.deserialize(msg.operatortype().get(message)));
					mod.commonColumns().set(model, msg.commoncolumns().get(message));
					mod.children().set(model, QueryExecutionPlanNode.serial.deserialize(msg.children().get(message), models));
				}

			}
		}

		public static interface QueryExecutionPlan {
			public static final Algo serial = new Algo();
			/**
			 * Stateless converter between QueryExecutionPlan models and their protobuf form. It
			 * follows the same two-pass scheme as OperatorNode.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {

				Algo(){
					super(ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan serializeModel(final com.sap.sl.queryexecutionplan.QueryExecutionPlan model, final Serialize.RIds ids) {
					// As for OperatorNode, only the exact model class passes. Subtypes are refused
					// rather than written partially.
					if(!com.sap.sl.queryexecutionplan.QueryExecutionPlan.class.equals(model.eClass().getInstanceClass())){
						throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.QueryExecutionPlan: cannot serialize "+model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan doSerializeModel(final com.sap.sl.queryexecutionplan.QueryExecutionPlan model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder builder = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					switch(msg.rtti().get(message)){
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					default:
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.QueryExecutionPlan deserializeModel(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg.fields();
					switch(msg.rtti().get(message)){
					case is_itself: return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self serializeSelf(final com.sap.sl.queryexecutionplan.QueryExecutionPlan model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.QueryExecutionPlan deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Self.msg.fields();
					final com.sap.sl.queryexecutionplan.QueryExecutionPlan model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * QueryExecutionPlan has no inherited part, so all of its fields are written
				 * directly.
				 */
				final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields serializeFields(final com.sap.sl.queryexecutionplan.QueryExecutionPlan model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj.ESFields mod = mod().fields();
					// The enum goes through the Status converter. The string and list values
					// beside it are copied as they are.
					bld.status().bldFld().set(builder, Status.serial.serialize(mod.status().get(model)));
					bld.universeidentifier().bldFld().set(builder, mod.universeIdentifier().get(model));
					bld.universeoverloadsapplied().bldFld().set(builder, mod.universeOverloadsApplied().get(model));
					bld.forbiddenobjects().bldFld().set(builder, mod.forbiddenObjects().get(model));
					// The tree, data source, provider values, parameters and job properties each
					// go through their own algo, so each carries its own ids.
					bld.queryexecplantree().bldFld().set(builder, QueryExecutionPlanNode.serial.serialize(mod.queryExecPlanTree().get(model), ids));
					bld.datasource().bldFld().set(builder, DataSource.serial.serialize(mod.dataSource().get(model), ids));
					bld.dataprovidervalues().bldFld().set(builder, DataProviderValues.serial.serialize(mod.dataProviderValues().get(model), ids));
					bld.parameters().bldFld().set(builder, parameter.Parameter.serial.serialize(mod.parameters().get(model), ids));
					bld.jobproperties().bldFld().set(builder, JobProperties.serial.serialize(mod.jobProperties().get(model), ids));
					return builder.build();
				}

				/**
				 * Must visit every field that deserializeFields reads through an algo: tree, data
				 * source, provider values, parameters and job properties. A field added there
				 * without a matching line here would not be registered before it is read.
				 */
				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					QueryExecutionPlanNode.serial.make(msg.queryexecplantree().get(message), models);
					DataSource.serial.make(msg.datasource().get(message), models);
					DataProviderValues.serial.make(msg.dataprovidervalues().get(message), models);
					parameter.Parameter.serial.make(msg.parameters().get(message), models);
					JobProperties.serial.make(msg.jobproperties().get(message), models);
				}

				/**
				 * Reads fields in the same set written by serializeFields. Scalar fields are set
				 * directly, and model-valued ones are resolved from the models registered in
				 * makeFields.
				 */
				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields message, final com.sap.sl.queryexecutionplan.QueryExecutionPlan model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.ESObj.ESFields mod = mod().fields();
					mod.status().set(model, Status.serial.deserialize(msg.status().get(message)));
					mod.universeIdentifier().set(model, msg.universeidentifier().get(message));
					mod.universeOverloadsApplied().set(model, msg.universeoverloadsapplied().get(message));
					mod.forbiddenObjects().set(model, msg.forbiddenobjects().get(message));
					mod.queryExecPlanTree().set(model, QueryExecutionPlanNode.serial.deserialize(msg.queryexecplantree().get(message), models));
					mod.dataSource().set(model, DataSource.serial.deserialize(msg.datasource().get(message), models));
					mod.dataProviderValues().set(model, DataProviderValues.serial.deserialize(msg.dataprovidervalues().get(message), models));
					mod.parameters().set(model, parameter.Parameter.serial.deserialize(msg.parameters().get(message), models));
					mod.jobProperties().set(model, JobProperties.serial.deserialize(msg.jobproperties().get(message), models));
				}

			}
		}

	}


}
