package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial
{
	public interface queryexecutionplan
	{
		public interface AttributeType
		{
			/**
			 * Converts between the model AttributeType and the protobuf AttributeType. Both value
			 * arrays are passed so that each constant in one enum can be paired with a constant in
			 * the other.
			 */
			public static final Serial.Converter<com.sap.sl.queryexecutionplan.AttributeType, ConsumptionProtobuf.queryexecutionplan.AttributeType> serial = Serial.Converter.Make.enumType(
						com.sap.sl.queryexecutionplan.AttributeType.class, com.sap.sl.queryexecutionplan.AttributeType.values(),
						ConsumptionProtobuf.queryexecutionplan.AttributeType.class, ConsumptionProtobuf.queryexecutionplan.AttributeType.values());
		}

		public interface AttributeOlapQueryObject
		{
			public static final Algo serial = new Algo();

			/**
			 * Converts AttributeOlapQueryObject between the model and protobuf forms. Serializing
			 * is a single pass, while deserializing takes two: makeModel registers objects by id,
			 * then deserializeModel fills them in.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo
						<ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject,
						ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,
						ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg);
				}

				//MOD -> MSG
				@Override protected final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids)
				{ if(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids); else throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.AttributeOlapQueryObject: cannot serialize " + model.getClass().getName()); }
				/**
				 * Only reached when the model's EClass instance class is exactly this type. A
				 * subtype instance is rejected with IllegalArgumentException before this point, so
				 * the rtti tag written here is always is_itself.
				 */
				private ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder builder = bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				//MSG -> MOD
				@Override protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject message, Deserialize.WModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
					// The first of two passes over a message. Any rtti value other than is_itself
					// registers nothing, so deserializeModel will not find a model for it either.
					switch(msg.rtti().get(message))
					{
						case is_itself: makeSelf(msg.self().get(message), models);
						break;

						//$CASES-OMITTED$
						default:
					}
				}
				//MSG -> MOD
				@Override protected final com.sap.sl.queryexecutionplan.AttributeOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject message, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.msg.fields();
					// Any rtti other than is_itself yields null rather than an exception. Callers
					// must handle a null model.
					switch(msg.rtti().get(message))
					{
						case is_itself: return deserializeSelf(msg.self().get(message), models);

						//$CASES-OMITTED$
						default: return null;
					}
				}

				private ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder builder = msg().nested().self().bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
					// The id for this model comes from the shared ids, so repeated references to
					// one object carry the same id.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self message, Deserialize.WModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
					// The first pass registers a model under the id that serializeSelf wrote. This
					// happens before the fields are visited so the object exists under its id
					// before any nested field is handled. deserializeSelf later fetches the object
					// by this same id.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.AttributeOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self message, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Self.msg.fields();
					// This lookup expects makeSelf to have already run for this message, because
					// it reads the object registered under the same id rather than creating one.
					com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * Package-private rather than private so that serializers of types built on this
				 * one can embed these fields, the way this method embeds OlapQueryObject's.
				 */
				final ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
					// Inherited OlapQueryObject fields are written first, into their own nested
					// message. deserializeFields reads them back in the same order before the
					// fields declared on this type.
					bld.fields_OlapQueryObject().bldFld().set(builder, OlapQueryObject.serial.serializeFields(model, ids));

					com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj.ESFields mod = mod().fields();
					// The model enum is converted to its protobuf counterpart. A constant with no
					// counterpart is handled by the converter, not here.
					bld.attributetype().bldFld().set(builder, AttributeType.serial.serialize(mod.attributeType().get(model)));
					bld.tupleordinal().bldFld().set(builder, mod.tupleOrdinal().get(model));
					return builder.build();
				}

				/**
				 * Only the inherited part is passed on. attributeType and tupleOrdinal are plain
				 * values, so there is nothing of this type's own to register in the first pass.
				 */
				final void makeFields(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields message, Deserialize.WModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
					OlapQueryObject.serial.makeFields(msg.fields_OlapQueryObject().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.AttributeOlapQueryObject.Fields.msg.fields();
					// The inherited fields are restored onto the same model instance before this
					// type's own fields are set.
					OlapQueryObject.serial.deserializeFields(msg.fields_OlapQueryObject().get(message), model, models);
					com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.queryexecutionplan.AttributeOlapQueryObject.ESObj.ESFields mod = mod().fields();
					// Maps the protobuf enum constant back to the model enum through the same
					// converter used when serializing.
					mod.attributeType().set(model, AttributeType.serial.deserialize(msg.attributetype().get(message)));
					mod.tupleOrdinal().set(model, msg.tupleordinal().get(message));
				}
			}
		}

		public interface CalendarPeriod
		{
			public static final Algo serial = new Algo();

			/**
			 * Converts CalendarPeriod between the model and protobuf forms, using the same
			 * two-pass scheme as AttributeOlapQueryObject. It has no supertype fields to embed.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo
						<ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod,
						ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod,
						ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.queryexecutionplan.CalendarPeriod.obj, ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg);
				}

				//MOD -> MSG
				@Override protected final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod serializeModel(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids)
				{ if(com.sap.sl.queryexecutionplan.CalendarPeriod.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids); else throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.CalendarPeriod: cannot serialize " + model.getClass().getName()); }
				private ConsumptionProtobuf.queryexecutionplan.CalendarPeriod doSerializeModel(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder builder = bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
					bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				//MSG -> MOD
				@Override protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod message, Deserialize.WModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
					switch(msg.rtti().get(message))
					{
						case is_itself: makeSelf(msg.self().get(message), models);
						break;

						//$CASES-OMITTED$
						default:
					}
				}
				//MSG -> MOD
				@Override protected final com.sap.sl.queryexecutionplan.CalendarPeriod deserializeModel(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod message, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.msg.fields();
					switch(msg.rtti().get(message))
					{
						case is_itself: return deserializeSelf(msg.self().get(message), models);

						//$CASES-OMITTED$
						default: return null;
					}
				}

				private ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self serializeSelf(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder builder = msg().nested().self().bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self message, Deserialize.WModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
					// Registers this type under the message id before the fields are visited. This
					// mirrors AttributeOlapQueryObject, so deserializeSelf can find it.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.CalendarPeriod deserializeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self message, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Self.msg.fields();
					com.sap.sl.queryexecutionplan.CalendarPeriod model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields serializeFields(com.sap.sl.queryexecutionplan.CalendarPeriod model, Serialize.RIds ids)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder builder = msg().nested().fields().bld().make();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.PbSMsg.PbSFields bld = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.msg.fields();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj.ESFields mod = mod().fields();
					// The start and end periods are copied as plain values, with no id lookup.
					bld.startperiod().bldFld().set(builder, mod.startPeriod().get(model));
					bld.endperiod().bldFld().set(builder, mod.endPeriod().get(model));
					return builder.build();
				}

				/**
				 * Left empty because startPeriod and endPeriod are plain values. The first pass
				 * has no nested models to register for this type.
				 */
				final void makeFields(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields message, Deserialize.WModels models)
				{
				}

				final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields message, com.sap.sl.queryexecutionplan.CalendarPeriod model, Deserialize.RModels models)
				{
					com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.CalendarPeriod.Fields.msg.fields();
					com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore.queryexecutionplan.CalendarPeriod.ESObj.ESFields mod = mod().fields();
					// These are set straight from the message. Nothing in the first pass prepared
					// them.
					mod.startPeriod().set(model, msg.startperiod().get(message));
					mod.endPeriod().set(model, msg.endperiod().get(message));
				}
			}
		}
	}
}
