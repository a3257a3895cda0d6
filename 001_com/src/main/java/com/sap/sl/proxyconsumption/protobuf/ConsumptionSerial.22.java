package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Pairs each model type of the parameter package with its protobuf message or enum through a
 * shared converter or algorithm instance, held in a static field named serial.
 */
public interface ConsumptionSerial {

	public static interface parameter {
		/**
		 * Enum converter between the model and protobuf AnswerType; the value mapping itself is
		 * defined by Serial.Converter.Make.enumType.
		 */
		public static interface AnswerType {
			public static final Serial.Converter<com.sap.sl.parameter.AnswerType, ConsumptionProtobuf.parameter.AnswerType> serial = //
				Serial.Converter.Make.enumType(com.sap.sl.parameter.AnswerType.class, com.sap.sl.parameter.AnswerType.values(),
					ConsumptionProtobuf.parameter.AnswerType.class, ConsumptionProtobuf.parameter.AnswerType.values());
		}

		/**
		 * Shared by both the dataType and keyType fields of AnswerInformation, so changing it
		 * affects both.
		 */
		public static interface DataType {
			public static final Serial.Converter<com.sap.sl.parameter.DataType, ConsumptionProtobuf.parameter.DataType> serial = //
				Serial.Converter.Make.enumType(com.sap.sl.parameter.DataType.class, com.sap.sl.parameter.DataType.values(),
					ConsumptionProtobuf.parameter.DataType.class, ConsumptionProtobuf.parameter.DataType.values());
		}

		public static interface MemberSelectionMode {
			public static final Serial.Converter<com.sap.sl.parameter.MemberSelectionMode, ConsumptionProtobuf.parameter.MemberSelectionMode> serial = //
				Serial.Converter.Make.enumType(com.sap.sl.parameter.MemberSelectionMode.class, com.sap.sl.parameter.MemberSelectionMode.values(),
					ConsumptionProtobuf.parameter.MemberSelectionMode.class, ConsumptionProtobuf.parameter.MemberSelectionMode.values());
		}

		public static interface SelectionType {
			public static final Serial.Converter<com.sap.sl.parameter.SelectionType, ConsumptionProtobuf.parameter.SelectionType> serial = //
				Serial.Converter.Make.enumType(com.sap.sl.parameter.SelectionType.class, com.sap.sl.parameter.SelectionType.values(),
					ConsumptionProtobuf.parameter.SelectionType.class, ConsumptionProtobuf.parameter.SelectionType.values());
		}

		public static interface ValueObjectType {
			public static final Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType> serial = //
				Serial.Converter.Make.enumType(com.sap.sl.parameter.ValueObjectType.class, com.sap.sl.parameter.ValueObjectType.values(),
					ConsumptionProtobuf.parameter.ValueObjectType.class, ConsumptionProtobuf.parameter.ValueObjectType.values());
		}

		/**
		 * Two-pass protobuf mapping for AnswerInformation: makeModel registers every object id
		 * before deserializeModel resolves references by id.
		 */
		public static interface AnswerInformation {
			final public static Algo serial = new Algo();

			final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.AnswerInformation.ESObj, com.sap.sl.parameter.AnswerInformation, ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, ConsumptionPbSCore.parameter.AnswerInformation.PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.AnswerInformation.obj, ConsumptionPbSCore.parameter.AnswerInformation.msg);
				}

				/**
				 * Only objects whose EClass instance class is exactly AnswerInformation are
				 * accepted; any other instance class throws, because the message can only carry
				 * the is_itself case.
				 */
				@Override
				protected final ConsumptionProtobuf.parameter.AnswerInformation serializeModel(com.sap.sl.parameter.AnswerInformation model, Serialize.RIds ids) {
					if (com.sap.sl.parameter.AnswerInformation.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.parameter.AnswerInformation: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.AnswerInformation doSerializeModel(com.sap.sl.parameter.AnswerInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerInformation.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					// Always is_itself on write; readers treat any other rtti value as carrying no
					// object.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerInformation.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First pass: registers this object's id and walks its reference fields so that
				 * every id is known before deserializeModel runs.
				 */
				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.AnswerInformation message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					// An unrecognised rtti registers nothing, so a later lookup for that id cannot
					// find this object.
					default:
						break;
					}
				}

				/**
				 * Second pass: fetches the object registered under the message id and fills in its
				 * fields.
				 */
				@Override
				protected final com.sap.sl.parameter.AnswerInformation deserializeModel(ConsumptionProtobuf.parameter.AnswerInformation message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.msg.fields();
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					// Any rtti other than is_itself yields null, and a parent's field is then set
					// to null.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.AnswerInformation.Self serializeSelf(com.sap.sl.parameter.AnswerInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder builder = //
						msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// The id comes from the shared id table, so an object reached twice is written
					// with the same id both times.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.AnswerInformation.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// Registration happens before the nested reference fields are visited, so this
					// id is already present when those fields are walked.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.AnswerInformation deserializeSelf(ConsumptionProtobuf.parameter.AnswerInformation.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.Self.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.Self.msg.fields();
					// Looks up the object created in the first pass; this depends on makeSelf
					// having run for the same message and id.
					com.sap.sl.parameter.AnswerInformation model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * Writes every model field. A new field must be added here and in
				 * deserializeFields, and also in makeFields if it is a reference.
				 */
				final ConsumptionProtobuf.parameter.AnswerInformation.Fields serializeFields(com.sap.sl.parameter.AnswerInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					final ConsumptionESCore.parameter.AnswerInformation.ESObj.ESFields mod = mod().fields();
					bld.selectiontype().bldFld().set(builder, SelectionType.serial.serialize(mod.selectionType().get(model)));
					bld.datatype().bldFld().set(builder, DataType.serial.serialize(mod.dataType().get(model)));
					// keyType has no converter of its own and reuses the DataType enum mapping.
					bld.keytype().bldFld().set(builder, DataType.serial.serialize(mod.keyType().get(model)));
					bld.valueobjecttype().bldFld().set(builder, ValueObjectType.serial.serialize(mod.valueObjectType().get(model)));
					bld.inputmask().bldFld().set(builder, mod.inputMask().get(model));
					bld.userposition().bldFld().set(builder, mod.userPosition().get(model));
					bld.withkeyvalues().bldFld().set(builder, mod.withKeyValues().get(model));
					bld.withlistofvalues().bldFld().set(builder, mod.withListOfValues().get(model));
					bld.constrainedtolistofvalues().bldFld().set(builder, mod.constrainedToListOfValues().get(model));
					bld.persistent().bldFld().set(builder, mod.persistent().get(model));
					bld.unicodestring().bldFld().set(builder, mod.unicodeString().get(model));
					bld.unicodepattern().bldFld().set(builder, mod.unicodePattern().get(model));
					bld.searchpattern().bldFld().set(builder, mod.searchPattern().get(model));
					bld.memberselectionmode().bldFld().set(builder, MemberSelectionMode.serial.serialize(mod.memberSelectionMode().get(model)));
					bld.answertype().bldFld().set(builder, AnswerType.serial.serialize(mod.answerType().get(model)));
					bld.multipleentries().bldFld().set(builder, mod.multipleEntries().get(model));
					// References are passed as EObject to the generic algorithm; each one gets its
					// own id and is written nested inside this message.
					bld.previousanswer().bldFld().set(builder, Answer.serial.serialize((EObject) mod.previousAnswer().get(model), ids));
					bld.defaultanswer().bldFld().set(builder, Answer.serial.serialize((EObject) mod.defaultAnswer().get(model), ids));
					bld.lovinformation().bldFld().set(builder, AnswerLovInformation.serial.serialize((EObject) mod.lovInformation().get(model), ids));
					bld.dynamicdefaultanswer().bldFld().set(builder, Answer.serial.serialize((EObject) mod.dynamicDefaultAnswer().get(model), ids));
					return builder.build();
				}

				/**
				 * Visits only the reference fields, because scalar and enum fields create no
				 * objects that need registering.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.AnswerInformation.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					// The same four references, in the same order, as serializeFields and
					// deserializeFields.
					Answer.serial.make((GeneratedMessage) msg.previousanswer().get(message), models);
					Answer.serial.make((GeneratedMessage) msg.defaultanswer().get(message), models);
					AnswerLovInformation.serial.make((GeneratedMessage) msg.lovinformation().get(message), models);
					Answer.serial.make((GeneratedMessage) msg.dynamicdefaultanswer().get(message), models);
				}

				/**
				 * Mirrors serializeFields field for field; reference fields resolve to objects
				 * already registered in the first pass.
				 */
				final void deserializeFields(ConsumptionProtobuf.parameter.AnswerInformation.Fields message, com.sap.sl.parameter.AnswerInformation model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerInformation.Fields.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerInformation.Fields.msg.fields();
					final ConsumptionESCore.parameter.AnswerInformation.ESObj.ESFields mod = mod().fields();
					mod.selectionType().set(model, SelectionType.serial.deserialize(msg.selectiontype().get(message)));
					mod.dataType().set(model, DataType.serial.deserialize(msg.datatype().get(message)));
					// Read back with the DataType converter, matching the write in
					// serializeFields.
					mod.keyType().set(model, DataType.serial.deserialize(msg.keytype().get(message)));
					mod.valueObjectType().set(model, ValueObjectType.serial.deserialize(msg.valueobjecttype().get(message)));
					mod.inputMask().set(model, msg.inputmask().get(message));
					mod.userPosition().set(model, msg.userposition().get(message));
					mod.withKeyValues().set(model, msg.withkeyvalues().get(message));
					mod.withListOfValues().set(model, msg.withlistofvalues().get(message));
					mod.constrainedToListOfValues().set(model, msg.constrainedtolistofvalues().get(message));
					mod.persistent().set(model, msg.persistent().get(message));
					mod.unicodeString().set(model, msg.unicodestring().get(message));
					mod.unicodePattern().set(model, msg.unicodepattern().get(message));
					mod.searchPattern().set(model, msg.searchpattern().get(message));
					mod.memberSelectionMode().set(model, MemberSelectionMode.serial.deserialize(msg.memberselectionmode().get(message)));
					mod.answerType().set(model, AnswerType.serial.deserialize(msg.answertype().get(message)));
					mod.multipleEntries().set(model, msg.multipleentries().get(message));
					// A nested message whose rtti is not is_itself deserializes to null, which
					// clears this reference on the model.
					mod.previousAnswer().set(model, Answer.serial.deserialize((GeneratedMessage) msg.previousanswer().get(message), models));
					mod.defaultAnswer().set(model, Answer.serial.deserialize((GeneratedMessage) msg.defaultanswer().get(message), models));
					mod.lovInformation().set(model, AnswerLovInformation.serial.deserialize((GeneratedMessage) msg.lovinformation().get(message), models));
					mod.dynamicDefaultAnswer().set(model, Answer.serial.deserialize((GeneratedMessage) msg.dynamicdefaultanswer().get(message), models));
				}
			}
		}

		/**
		 * Same two-pass scheme as AnswerInformation, for the list-of-values part of an answer.
		 */
		public static interface AnswerLovInformation {
			final public static Algo serial = new Algo();

			final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.AnswerLovInformation.ESObj, com.sap.sl.parameter.AnswerLovInformation, ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg, ConsumptionProtobuf.parameter.AnswerLovInformation, ConsumptionPbSCore.parameter.AnswerLovInformation.PbSBld, ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {

				Algo() {
					super(ConsumptionESCore.parameter.AnswerLovInformation.obj, ConsumptionPbSCore.parameter.AnswerLovInformation.msg);
				}

				/**
				 * Only objects whose instance class is exactly AnswerLovInformation are accepted;
				 * any other instance class throws.
				 */
				@Override
				protected final ConsumptionProtobuf.parameter.AnswerLovInformation serializeModel(com.sap.sl.parameter.AnswerLovInformation model, Serialize.RIds ids) {
					if (com.sap.sl.parameter.AnswerLovInformation.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.parameter.AnswerLovInformation: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.parameter.AnswerLovInformation doSerializeModel(com.sap.sl.parameter.AnswerLovInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerLovInformation.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					// Always is_itself on write, matching the only case the readers below handle.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.AnswerLovInformation message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					// An unrecognised rtti registers nothing for this message.
					switch (msg.rtti().get(message)) {
					case is_itself:
						makeSelf(msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.AnswerLovInformation deserializeModel(ConsumptionProtobuf.parameter.AnswerLovInformation message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.msg.fields();
					// An unrecognised rtti deserializes to null.
					switch (msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.AnswerLovInformation.Self serializeSelf(com.sap.sl.parameter.AnswerLovInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder builder = //
						msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					// The id is taken from the shared id table before the fields, and any
					// references inside them, are written.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.AnswerLovInformation.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					// Registered before the lovInfo and lovProperties references are walked, as in
					// AnswerInformation.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.AnswerLovInformation deserializeSelf(ConsumptionProtobuf.parameter.AnswerLovInformation.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Self.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Self.msg.fields();
					// Expects the id to have been registered by makeSelf in the first pass.
					com.sap.sl.parameter.AnswerLovInformation model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.parameter.AnswerLovInformation.Fields serializeFields(com.sap.sl.parameter.AnswerLovInformation model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields bld = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					final ConsumptionESCore.parameter.AnswerLovInformation.ESObj.ESFields mod = mod().fields();
					// lovID is copied as a plain value, while lovInfo and lovProperties are nested
					// objects with their own ids.
					bld.lovid().bldFld().set(builder, mod.lovID().get(model));
					bld.lovinfo().bldFld().set(builder, lov.LovInfo.serial.serialize((EObject) mod.lovInfo().get(model), ids));
					bld.lovproperties().bldFld().set(builder, lov.LovProperties.serial.serialize((EObject) mod.lovProperties().get(model), ids));
					return builder.build();
				}

				/**
				 * Walks only lovInfo and lovProperties, the two reference fields, so the objects
				 * they carry are registered.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.AnswerLovInformation.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					lov.LovInfo.serial.make((GeneratedMessage) msg.lovinfo().get(message), models);
					lov.LovProperties.serial.make((GeneratedMessage) msg.lovproperties().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.AnswerLovInformation.Fields message, com.sap.sl.parameter.AnswerLovInformation model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.PbSMsg.PbSFields msg = //
						ConsumptionPbSCore.parameter.AnswerLovInformation.Fields.msg.fields();
					final ConsumptionESCore.parameter.AnswerLovInformation.ESObj.ESFields mod = mod().fields();
					// Same field order as serializeFields; the two references resolve through the
					// objects registered by makeFields.
					mod.lovID().set(model, msg.lovid().get(message));
					mod.lovInfo().set(model, lov.LovInfo.serial.deserialize((GeneratedMessage) msg.lovinfo().get(message), models));
					mod.lovProperties().set(model, lov.LovProperties.serial.deserialize((GeneratedMessage) msg.lovproperties().get(message), models));
				}
			}
		}
	}
}
