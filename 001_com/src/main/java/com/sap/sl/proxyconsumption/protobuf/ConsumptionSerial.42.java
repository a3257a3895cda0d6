package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	public static interface queryexecutionplan {

		public static interface QueryObject {
			/**
			 * Shared instance that parent and sibling algorithms call through this field. The
			 * package-private constructor stops other packages from creating more.
			 */
			public final static Algo serial = new Algo();

			/**
			 * Writes and reads QueryObject in three steps: serialize, then a make pass that
			 * registers models by id, then a deserialize pass that fills them in.
			 */
			public final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.QueryObject.ESObj, com.sap.sl.queryexecutionplan.QueryObject, ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
				Algo() {
					super(ConsumptionESCore.queryexecutionplan.QueryObject.obj, ConsumptionPbSCore.queryexecutionplan.QueryObject.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.QueryObject serializeModel(final com.sap.sl.queryexecutionplan.QueryObject model, final Serialize.RIds ids) {
					// Only a model whose class is exactly QueryObject is written as is_itself. Any
					// subtype falls through to the instanceof checks, so its own fields travel in
					// that subtype's nested message.
					if (com.sap.sl.queryexecutionplan.QueryObject.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					if (model instanceof  com.sap.sl.queryexecutionplan.OlapQueryObject) {
						final com.sap.sl.queryexecutionplan.OlapQueryObject subModel = (com.sap.sl.queryexecutionplan.OlapQueryObject) model;
						// subModel has the static subtype, which selects the matching
						// doSerializeSubModel overload. The result is still a QueryObject message,
						// tagged with the subtype's rtti.
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof  com.sap.sl.queryexecutionplan.RelationalQueryObject) {
						final com.sap.sl.queryexecutionplan.RelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.RelationalQueryObject) model;
						return doSerializeSubModel(subModel, ids);
					}

					// Reached by a QueryObject that is neither the exact type nor one of the two
					// subtypes handled above. The message names the runtime class that could not
					// be written.
					throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.QueryObject.class.getName() + ": cannot serialize " + ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeModel(final com.sap.sl.queryexecutionplan.QueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.QueryObject message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
					// Each rtti value hands the make pass to the algorithm that owns that shape.
					// An rtti value not listed here does nothing.
					switch((ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti)msg.rtti().get(message)) {
						case is_itself: 
							makeSelf((ConsumptionProtobuf.queryexecutionplan.QueryObject.Self) msg.self().get(message), models);
							break;
						case isa_OlapQueryObject: 
							OlapQueryObject.serial.make((GeneratedMessage) msg.asOlapQueryObject().get(message), models);
							break;
						case isa_RelationalQueryObject:
							RelationalQueryObject.serial.make((GeneratedMessage) msg.asRelationalQueryObject().get(message), models);
							break;
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.QueryObject deserializeModel(final ConsumptionProtobuf.queryexecutionplan.QueryObject message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
					// This branches on the same rtti as makeModel, so this second pass reaches the
					// models the first pass registered. An rtti value not listed falls through to
					// return null.
					switch((ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti)msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.QueryObject.Self) msg.self().get(message), models);
						case isa_OlapQueryObject: 
							return OlapQueryObject.serial.deserialize((GeneratedMessage) msg.asOlapQueryObject().get(message), models);
						case isa_RelationalQueryObject:
							return RelationalQueryObject.serial.deserialize((GeneratedMessage) msg.asRelationalQueryObject().get(message), models);
					}
					return null;
				}

				private ConsumptionProtobuf.queryexecutionplan.QueryObject.Self serializeSelf(final com.sap.sl.queryexecutionplan.QueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
					// The id comes from ids for this model. Both read passes use it as the key to
					// find the model again.
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.QueryObject.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
					// The make pass only registers the id from the message against this type's
					// descriptor. Field values are filled in later by deserializeSelf, which looks
					// the model up by the same id.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.QueryObject deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.QueryObject.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.msg.fields();
					// The id must already have been registered by makeSelf for this message,
					// because the fields are written into whatever model this lookup returns.
					final com.sap.sl.queryexecutionplan.QueryObject model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields serializeFields(final com.sap.sl.queryexecutionplan.QueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.QueryObject.ESObj.ESFields mod = mod().fields();

					msg.identifier().bldFld().set(bld, mod.identifier().get(model));
					msg.name().bldFld().set(bld, mod.name().get(model));
					return bld.build();
				}

				/**
				 * identifier and name are plain values, so the make pass registers nothing for
				 * them. They are set only in deserializeFields.
				 */
				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields message, final Deserialize.WModels models) {
				}

				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields message, final com.sap.sl.queryexecutionplan.QueryObject model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.QueryObject.ESObj.ESFields mod = mod().fields();

					mod.identifier().set(model, msg.identifier().get(message));
					mod.name().set(model, msg.name().get(message));
				}

				final ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeSubModel(final com.sap.sl.queryexecutionplan.OlapQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
					// The rtti tag tells both read passes which nested field holds the data, so it
					// must match the field set on the next line.
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_OlapQueryObject);
					// The nested message is built by the subtype's own algorithm, which applies
					// the same exact-type and subtype dispatch one level down.
					msg.asOlapQueryObject().bldFld().set(bld, OlapQueryObject.serial.serialize(model, ids));
					return bld.build();
				}

				final ConsumptionProtobuf.queryexecutionplan.QueryObject doSerializeSubModel(final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryObject.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_RelationalQueryObject);
					msg.asRelationalQueryObject().bldFld().set(bld, RelationalQueryObject.serial.serialize(model, ids));
					return bld.build();
				}

			}
		}

		public static interface RelationalQueryObject {

			/**
			 * Shared instance, also used by QueryObject.serial when it dispatches relational
			 * models.
			 */
			public final static Algo serial = new Algo();

			/**
			 * Same three steps as QueryObject. The inherited fields are handled by
			 * QueryObject.serial, and flat and hierarchical models are passed on to their own
			 * algorithms.
			 */
			public final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.RelationalQueryObject.ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> 
			{
				Algo() {
					super(ConsumptionESCore.queryexecutionplan.RelationalQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject serializeModel(final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Serialize.RIds ids) {
					// Only a model whose class is exactly RelationalQueryObject is written as
					// is_itself. Flat and hierarchical models are routed to their own nested
					// messages below.
					if (com.sap.sl.queryexecutionplan.RelationalQueryObject.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					if (model instanceof  com.sap.sl.queryexecutionplan.FlatRelationalQueryObject) {
						final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.FlatRelationalQueryObject) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof  com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject) {
						final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject) model;
						return doSerializeSubModel(subModel, ids);
					}
					// Reached by a RelationalQueryObject that is neither the exact type nor flat
					// nor hierarchical.
					throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.RelationalQueryObject.class.getName() + ": cannot serialize " + ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeModel(final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.is_itself);
					msg.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}


				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
					switch((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti)msg.rtti().get(message)) {
						case is_itself: 
							makeSelf((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self) msg.self().get(message), models);
							break;
						case isa_FlatRelationalQueryObject: 
							FlatRelationalQueryObject.serial.make((GeneratedMessage) msg.asFlatRelationalQueryObject().get(message), models);
							break;
						case isa_HierarchicalRelationalQueryObject:
							HierarchicalRelationalQueryObject.serial.make((GeneratedMessage) msg.asHierarchicalRelationalQueryObject().get(message), models);
							break;
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.RelationalQueryObject deserializeModel(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
					switch((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti)msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self) msg.self().get(message), models);
						case isa_FlatRelationalQueryObject: 
							return FlatRelationalQueryObject.serial.deserialize((GeneratedMessage) msg.asFlatRelationalQueryObject().get(message), models);
						case isa_HierarchicalRelationalQueryObject:
							return HierarchicalRelationalQueryObject.serial.deserialize((GeneratedMessage) msg.asHierarchicalRelationalQueryObject().get(message), models);
					}
					return null;
				}

				private ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self serializeSelf(final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
					msg.id().bldFld().set(bld, ids.get(model));
					msg.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
					// The id is registered with this type's descriptor, so the later lookup in
					// deserializeSelf yields a relational model.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.RelationalQueryObject deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Self.msg.fields();
					// The id must already have been registered by makeSelf for this message.
					final com.sap.sl.queryexecutionplan.RelationalQueryObject model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields serializeFields(final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
					// The relational fields message has no fields of its own, only the QueryObject
					// fields. The QueryObject algorithm writes them, so both types share one
					// layout for identifier and name.
					msg.fields_QueryObject().bldFld().set(bld, QueryObject.serial.serializeFields(model, ids));
					return bld.build();
				}

				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
					// Delegates so that the make pass for the inherited fields runs the same way
					// as for a plain QueryObject.
					QueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields message, final com.sap.sl.queryexecutionplan.RelationalQueryObject model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.Fields.msg.fields();
					// The inherited identifier and name are set on the relational model through
					// the QueryObject algorithm.
					QueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields) msg.fields_QueryObject().get(message), model, models);
				}

				final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeSubModel(final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
					// The tag and the nested field on the next line must agree, or the read passes
					// will look in the wrong field.
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_FlatRelationalQueryObject);
					msg.asFlatRelationalQueryObject().bldFld().set(bld, FlatRelationalQueryObject.serial.serialize(model, ids));
					return bld.build();
				}


				final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject doSerializeSubModel(final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.RelationalQueryObject.msg.fields();
					msg.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_HierarchicalRelationalQueryObject);
					msg.asHierarchicalRelationalQueryObject().bldFld().set(bld, HierarchicalRelationalQueryObject.serial.serialize(model, ids));
					return bld.build();
				}

			}
		}
	}

	public static interface rpc {
		public static interface PhysicalSchemaType {
			/**
			 * Converts between the service enum and the protobuf enum of the same name. It is
			 * given both classes and all of their values.
			 */
			Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType, ConsumptionProtobuf.rpc.PhysicalSchemaType> serial = 
					Serial.Converter.Make.enumType(
							com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class, com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(), 
							ConsumptionProtobuf.rpc.PhysicalSchemaType.class, ConsumptionProtobuf.rpc.PhysicalSchemaType.values());
		}

		public static interface Result {
			/**
			 * Converts between the service Result enum and the protobuf Result enum. It is given
			 * both classes and all of their values.
			 */
			Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.Result, ConsumptionProtobuf.rpc.Result> serial = 
					Serial.Converter.Make.enumType(
							com.sap.sl.proxyconsumption.services.rpc.Result.class, com.sap.sl.proxyconsumption.services.rpc.Result.values(),
							ConsumptionProtobuf.rpc.Result.class, ConsumptionProtobuf.rpc.Result.values());
		}
	}

}
