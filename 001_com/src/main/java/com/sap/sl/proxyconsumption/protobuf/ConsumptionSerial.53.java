package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

// Serializers for the query-on-query-update messages, which are nested in the rpc interface.
public interface ConsumptionSerial {
	public interface rpc {
		public interface QueryOnQueryUpdate {
			/**
			 * This is the one shared serializer for rpc.QueryOnQueryUpdate, and other serializers
			 * reach it through this field, as QueryOnQueryUpdates does for its list.
			 */
			final public static Algo serial = new Algo();
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate, ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> {
				/**
				 * This binds the model descriptor and the protobuf descriptor of the same type;
				 * the two must stay paired.
				 */
				Algo() { super(ConsumptionESCore.rpc.QueryOnQueryUpdate.obj,ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg); }

				@Override protected final ConsumptionProtobuf.rpc.QueryOnQueryUpdate serializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, Serialize.RIds ids) {
					// Only the exact model class is serialized here
					if (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class.equals(model.eClass().getInstanceClass()))
						{ return doSerializeModel(model,ids); }
					// This is reached when the model's EClass maps to any other instance class, a
					// subtype included. The message names the object's Java class, not its EClass.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate: cannot serialize "+model.getClass().getName());
				}

				private ConsumptionProtobuf.rpc.QueryOnQueryUpdate doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder const_result = bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
					// The rtti tag is what the reader switches on. A message without is_itself
					// yields no model: makeModel registers nothing and deserializeModel returns
					// null.
					dst.rtti().bldFld().set(const_result,ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.is_itself);
					dst.self().bldFld().set(const_result,this.serializeSelf(model,ids));
					return const_result.build();
				}

				@Override protected final void makeModel(ConsumptionProtobuf.rpc.QueryOnQueryUpdate message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti) msg.rtti().get(message)) {
				case is_itself: // rpc.QueryOnQueryUpdate
					{
						this.makeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self) msg.self().get(message),models);
					}
					break;
				// An unset or unknown rtti registers nothing for this message.
				default:
					break;
				} // switch
				}

				@Override protected final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate deserializeModel(ConsumptionProtobuf.rpc.QueryOnQueryUpdate message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti) msg.rtti().get(message)) {
					case is_itself: // rpc.QueryOnQueryUpdate
					{
						return this.deserializeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self) msg.self().get(message),models);
					}
				// An unset or unknown rtti gives null rather than an exception, so callers must
				// allow for a null model.
				default:
					return null;
				} // switch
				}

				private ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder const_self = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
					// This id is what makeSelf registers and deserializeSelf looks up on the
					// reading side, so it must be written together with the fields.
					dst.id().bldFld().set(const_self,ids.get(model));
					dst.fields().bldFld().set(const_self,this.serializeFields(model,ids));
					return const_self.build();
				}

				private void makeSelf(ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
					// The id read here is the same one deserializeSelf later passes to models.get,
					// which is how the make pass and the deserialize pass meet on one instance for
					// this message.
					models.add((Integer) msg.id().get(message),this.mod());
					this.makeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields) msg.fields().get(message),models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate deserializeSelf(ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Self.msg.fields();
					// This looks up the instance registered under this id instead of creating one,
					// then fills its fields into it.
					final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate const_self = models.get(this,(Integer) msg.id().get(message));
					this.deserializeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields) msg.fields().get(message),const_self,models);
					return const_self;
				}

				final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder const_fields = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj.ESFields mod = mod().fields();
					dst.identifier().bldFld().set(const_fields,mod.identifier().get(model));
					dst.values().bldFld().set(const_fields,mod.values().get(model));
					// objectType goes through the ObjectType serializer, while identifier and
					// values are copied as they are.
					dst.objecttype().bldFld().set(const_fields,queryexecutionplan.ObjectType.serial.serialize(mod.objectType().get(model)));
					return const_fields.build();
				}
				final void makeFields(ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields message, Deserialize.WModels models) {
					// fill in inner objects; nothing to do
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields message, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.QueryOnQueryUpdate.ESObj.ESFields mod = mod().fields();
					mod.identifier().set(model, msg.identifier().get(message));
					mod.values().set(model, msg.values().get(message));
					// This mirrors serializeFields. objectType is converted back by the same
					// ObjectType serializer that wrote it.
					mod.objectType().set(model, queryexecutionplan.ObjectType.serial.deserialize(msg.objecttype().get(message)));
				}
			}
		}
		public interface QueryOnQueryUpdates {
			/**
			 * This is the shared serializer for rpc.QueryOnQueryUpdates, a message holding one
			 * execution plan and a list of QueryOnQueryUpdate.
			 */
			final public static Algo serial = new Algo();
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates, ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {
				Algo() { super(ConsumptionESCore.rpc.QueryOnQueryUpdates.obj,ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg); }

				@Override protected final ConsumptionProtobuf.rpc.QueryOnQueryUpdates serializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, Serialize.RIds ids) {
					// Only the exact model class is serialized here
					if (com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class.equals(model.eClass().getInstanceClass()))
						{ return doSerializeModel(model,ids); }
					// This is reached when the model's EClass maps to any other instance class, a
					// subtype included.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates: cannot serialize "+model.getClass().getName());
				}

				private ConsumptionProtobuf.rpc.QueryOnQueryUpdates doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder const_result = bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
					// The rtti tag is what the reader switches on. Without is_itself, makeModel
					// registers nothing and deserializeModel returns null.
					dst.rtti().bldFld().set(const_result,ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti.is_itself);
					dst.self().bldFld().set(const_result,this.serializeSelf(model,ids));
					return const_result.build();
				}

				@Override protected final void makeModel(ConsumptionProtobuf.rpc.QueryOnQueryUpdates message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti) msg.rtti().get(message)) {
				case is_itself: // rpc.QueryOnQueryUpdates
					{
						this.makeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self) msg.self().get(message),models);
					}
					break;
				default:
					break;
				} // switch
				}

				@Override protected final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates deserializeModel(ConsumptionProtobuf.rpc.QueryOnQueryUpdates message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.msg.fields();
				switch ((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti) msg.rtti().get(message)) {
					case is_itself: // rpc.QueryOnQueryUpdates
					{
						return this.deserializeSelf((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self) msg.self().get(message),models);
					}
				default:
					return null;
				} // switch
				}

				private ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder const_self = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
					// This id is what makeSelf registers and deserializeSelf looks up, so it must
					// be written together with the fields.
					dst.id().bldFld().set(const_self,ids.get(model));
					dst.fields().bldFld().set(const_self,this.serializeFields(model,ids));
					return const_self.build();
				}

				private void makeSelf(ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
					// The id read here is the same one deserializeSelf later passes to models.get,
					// which is how the two passes meet on one instance.
					models.add((Integer) msg.id().get(message),this.mod());
					this.makeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields) msg.fields().get(message),models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates deserializeSelf(ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Self.msg.fields();
					// This looks up the instance registered under this id instead of creating one,
					// then fills the plan and the update list into it.
					final com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates const_self = models.get(this,(Integer) msg.id().get(message));
					this.deserializeFields((ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields) msg.fields().get(message),const_self,models);
					return const_self;
				}

				final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder const_fields = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.PbSMsg.PbSFields dst = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.msg.fields();
					final ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj.ESFields mod = mod().fields();
					// The EObject cast selects the single-object overload for the execution plan.
					dst.queryexecutionplan().bldFld().set(const_fields,queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mod.queryExecutionPlan().get(model)));
					// The Iterable cast selects the list overload, so each element goes through
					// QueryOnQueryUpdate.serial and its exact-class check.
					dst.queryonqueryupdates().bldFld().set(const_fields,QueryOnQueryUpdate.serial.serialize((Iterable) mod.queryOnQueryUpdates().get(model)));
					return const_fields.build();
				}
				final void makeFields(ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields message, Deserialize.WModels models) {
					// fill in inner objects; nothing to do
				}

				final void deserializeFields(ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields message, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryOnQueryUpdates.Fields.msg.fields();
					final ConsumptionESCore.rpc.QueryOnQueryUpdates.ESObj.ESFields mod = mod().fields();
					// The GeneratedMessage cast selects the single-message overload for the plan.
					mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) msg.queryexecutionplan().get(message)));
					// The Iterable cast selects the list overload, so each message element is read
					// back by QueryOnQueryUpdate.serial.
					mod.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize((Iterable) msg.queryonqueryupdates().get(message)));
				}
			}
		}
	}
}
