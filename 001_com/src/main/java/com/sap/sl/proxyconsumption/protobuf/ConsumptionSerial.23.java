package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

	interface parameter {

		interface ValueObjectType {
			/**
			 * Converts between the model enum and the protobuf enum. Both value arrays are passed
			 * so the converter can map each constant to its counterpart.
			 */
			Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.ValueObjectType.class,
					com.sap.sl.parameter.ValueObjectType.values(), ConsumptionProtobuf.parameter.ValueObjectType.class,
					ConsumptionProtobuf.parameter.ValueObjectType.values());
		}

		interface AnswerValue {

			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.AnswerValue.ESObj, com.sap.sl.parameter.AnswerValue, ConsumptionPbSCore.parameter.AnswerValue.PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, ConsumptionPbSCore.parameter.AnswerValue.PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.AnswerValue.obj, ConsumptionPbSCore.parameter.AnswerValue.msg);
				}

				@Override protected final ConsumptionProtobuf.parameter.AnswerValue serializeModel(com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
					// The exact-class check must come first: every subtype is also an AnswerValue,
					// so only a model whose EClass maps to AnswerValue itself is written as
					// is_itself. Any other model goes to its subtype's serializer below, and a
					// subtype not listed here throws.
					if (com.sap.sl.parameter.AnswerValue.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					// Each subtype gets its own overload, so the cast picks the serializer and
					// rtti tag for that subtype.
					if (model instanceof com.sap.sl.parameter.BaseHierarchicalValue) {
						com.sap.sl.parameter.BaseHierarchicalValue subModel = (com.sap.sl.parameter.BaseHierarchicalValue) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.DynamicValue) {
						com.sap.sl.parameter.DynamicValue subModel = (com.sap.sl.parameter.DynamicValue) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.parameter.FlatValue) {
						com.sap.sl.parameter.FlatValue subModel = (com.sap.sl.parameter.FlatValue) model;
						return doSerializeSubModel(subModel, ids);
					}
					throw new IllegalArgumentException("com.sap.sl.parameter.AnswerValue: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.AnswerValue doSerializeModel(com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First of two deserialization passes: it registers a model under every id in the
				 * message tree without filling fields, so that models.get in deserializeSelf can
				 * resolve ids. It must finish for the whole tree before deserializeModel runs.
				 */
				@Override protected final void makeModel(ConsumptionProtobuf.parameter.AnswerValue message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					switch ((ConsumptionProtobuf.parameter.AnswerValue.Rtti) msg.rtti().get(message)) {
						case is_itself:
							makeSelf((ConsumptionProtobuf.parameter.AnswerValue.Self) msg.self().get(message), models);
							break;
						case isa_BaseHierarchicalValue:
							// The field getter returns a general type, so the nested message is
							// cast to GeneratedMessage for the subtype's serializer.
							BaseHierarchicalValue.serial.make((GeneratedMessage) msg.asBaseHierarchicalValue().get(message), models);
							break;
						case isa_DynamicValue:
							DynamicValue.serial.make((GeneratedMessage) msg.asDynamicValue().get(message), models);
							break;
						case isa_FlatValue:
							FlatValue.serial.make((GeneratedMessage) msg.asFlatValue().get(message), models);
							break;
						// An rtti value not listed above registers nothing. The matching
						// deserializeModel call then returns null.
						default:
							break;
					}
				}

				/**
				 * Second pass: dispatches on the rtti tag written by serializeModel. An rtti value
				 * not listed here falls through and yields null.
				 */
				@Override protected final com.sap.sl.parameter.AnswerValue deserializeModel(ConsumptionProtobuf.parameter.AnswerValue message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					switch ((ConsumptionProtobuf.parameter.AnswerValue.Rtti) msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.parameter.AnswerValue.Self) msg.self().get(message), models);
						case isa_BaseHierarchicalValue:
							return BaseHierarchicalValue.serial.deserialize((GeneratedMessage) msg.asBaseHierarchicalValue().get(message), models);
						case isa_DynamicValue:
							return DynamicValue.serial.deserialize((GeneratedMessage) msg.asDynamicValue().get(message), models);
						case isa_FlatValue:
							return FlatValue.serial.deserialize((GeneratedMessage) msg.asFlatValue().get(message), models);
					}
					return null;
				}

				private ConsumptionProtobuf.parameter.AnswerValue.Self serializeSelf(com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.AnswerValue.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
					// Registers under the same id that serializeSelf wrote from ids.get(model).
					// deserializeSelf looks the model up by this id, so the two must match.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.AnswerValue deserializeSelf(ConsumptionProtobuf.parameter.AnswerValue.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.Self.msg.fields();
					// Fetches the instance created in makeSelf rather than a new one. This keeps
					// an object referenced from several places a single instance.
					com.sap.sl.parameter.AnswerValue model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields().get(message), model, models);
					return model;
				}


				/**
				 * The fields written here must stay in step with deserializeFields. A field added
				 * on one side only is lost on the round trip.
				 */
				final ConsumptionProtobuf.parameter.AnswerValue.Fields serializeFields(com.sap.sl.parameter.AnswerValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.Fields.msg.fields();
					ConsumptionESCore.parameter.AnswerValue.ESObj.ESFields mod = mod().fields();
					bld.key().bldFld().set(builder, mod.key().get(model));
					bld.caption().bldFld().set(builder, mod.caption().get(model));
					bld.valueobjecttype().bldFld().set(builder, ValueObjectType.serial.serialize(mod.valueObjectType().get(model)));
					bld.keyfield().bldFld().set(builder, common.Field.serial.serialize((EObject) mod.keyField().get(model), ids));
					bld.captionfield().bldFld().set(builder, common.Field.serial.serialize((EObject) mod.captionField().get(model), ids));
					return builder.build();
				}

				/**
				 * Only the nested Field messages are walked here, because only they can carry ids
				 * of their own. Key, caption and valueObjectType are plain values and are set in
				 * deserializeFields.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.AnswerValue.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.Fields.msg.fields();
					common.Field.serial.make((GeneratedMessage) msg.keyfield().get(message), models);
					common.Field.serial.make((GeneratedMessage) msg.captionfield().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.AnswerValue.Fields message, com.sap.sl.parameter.AnswerValue model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.AnswerValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.AnswerValue.Fields.msg.fields();
					ConsumptionESCore.parameter.AnswerValue.ESObj.ESFields mod = mod().fields();
					mod.key().set(model, msg.key().get(message));
					mod.caption().set(model, msg.caption().get(message));
					mod.valueObjectType().set(model, ValueObjectType.serial.deserialize(msg.valueobjecttype().get(message)));
					mod.keyField().set(model, common.Field.serial.deserialize((GeneratedMessage) msg.keyfield().get(message), models));
					mod.captionField().set(model, common.Field.serial.deserialize((GeneratedMessage) msg.captionfield().get(message), models));
				}

				// model -> protobuf
				final ConsumptionProtobuf.parameter.AnswerValue doSerializeSubModel(com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_BaseHierarchicalValue);
					bld.asBaseHierarchicalValue().bldFld().set(builder, BaseHierarchicalValue.serial.serialize(model, ids));
					return builder.build();
				}

				// model -> protobuf
				final ConsumptionProtobuf.parameter.AnswerValue doSerializeSubModel(com.sap.sl.parameter.DynamicValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_DynamicValue);
					bld.asDynamicValue().bldFld().set(builder, DynamicValue.serial.serialize(model, ids));
					return builder.build();
				}

				// model -> protobuf
				final ConsumptionProtobuf.parameter.AnswerValue doSerializeSubModel(com.sap.sl.parameter.FlatValue model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.AnswerValue.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.AnswerValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.AnswerValue.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_FlatValue);
					bld.asFlatValue().bldFld().set(builder, FlatValue.serial.serialize(model, ids));
					return builder.build();
				}
			}

			/**
			 * Single shared instance used by all callers.
			 */
			Algo serial = new Algo();


		}
	}
}
