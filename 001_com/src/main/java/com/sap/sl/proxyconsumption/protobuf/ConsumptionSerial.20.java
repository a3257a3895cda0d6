package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

	static interface member {

		static interface MemberPropertyName {
			/**
			 * Each enum converter is built from both enum classes and their value arrays. A
			 * constant added to only one side of a pair affects this mapping.
			 */
			static final Serial.Converter<com.sap.sl.member.MemberPropertyName, ConsumptionProtobuf.member.MemberPropertyName> serial = Serial.Converter.Make
					.enumType(com.sap.sl.member.MemberPropertyName.class, com.sap.sl.member.MemberPropertyName
							.values(), ConsumptionProtobuf.member.MemberPropertyName.class,
							ConsumptionProtobuf.member.MemberPropertyName.values());
		}

		static interface MemberType {
			static final Serial.Converter<com.sap.sl.member.MemberType, ConsumptionProtobuf.member.MemberType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.member.MemberType.class, com.sap.sl.member.MemberType.values(),
							ConsumptionProtobuf.member.MemberType.class,
							ConsumptionProtobuf.member.MemberType.values());
		}

		static interface Member {
			/**
			 * This is a single shared instance. The parent lookup in deserializeFields passes it
			 * as the key, so models registered by this algo are found by identity.
			 */
			static final Algo serial = new Algo();

			/**
			 * This algo converts a Member model to and from its protobuf message in two phases:
			 * makeModel registers instances by id, and deserializeModel fills them.
			 */
			static final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.member.Member.ESObj, com.sap.sl.member.Member, ConsumptionPbSCore.member.Member.PbSMsg, ConsumptionProtobuf.member.Member, ConsumptionPbSCore.member.Member.PbSBld, ConsumptionProtobuf.member.Member.Builder> {
				Algo() {
					super(ConsumptionESCore.member.Member.obj, ConsumptionPbSCore.member.Member.msg);
				}

				@Override
				protected final ConsumptionProtobuf.member.Member serializeModel(final com.sap.sl.member.Member model,
						final Serialize.RIds ids) {
					// Only an exact Member passes this check, because the check compares the
					// EClass instance class rather than using instanceof. Any model whose EClass
					// maps to another class throws instead of being written as a plain Member with
					// only these fields.
					if (com.sap.sl.member.Member.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException(
								"com.sap.sl.member.Member: cannot serialize " + model.getClass().getName());
					}
				}

				private ConsumptionProtobuf.member.Member doSerializeModel(final com.sap.sl.member.Member model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.Member.Builder builder = bld().make();
					final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.Member.msg.fields();

					// The rtti tag is always is_itself here, because serializeModel has already
					// rejected every other model class.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.member.Member.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.member.Member message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.msg.fields();

					// Only is_itself is handled here; any other rtti value registers nothing. This
					// must stay in step with deserializeModel, which returns null for the same
					// values.
					switch ((ConsumptionProtobuf.member.Member.Rtti) msg.rtti().get(message)) {
					case is_itself: {
						makeSelf((ConsumptionProtobuf.member.Member.Self) msg.self().get(message), models);
						break;
					}
					}
				}

				@Override
				protected final com.sap.sl.member.Member deserializeModel(final ConsumptionProtobuf.member.Member message,
						final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.Member.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.msg.fields();

					switch ((ConsumptionProtobuf.member.Member.Rtti) msg.rtti().get(message)) {
					case is_itself: {
						return deserializeSelf((ConsumptionProtobuf.member.Member.Self) msg.self().get(message), models);
					}
					// Any rtti other than is_itself yields a null model rather than an exception.
					default: {
						return null;
					}
					}
				}

				private ConsumptionProtobuf.member.Member.Self serializeSelf(final com.sap.sl.member.Member model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.Member.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.Member.Self.msg.fields();

					// The id written here is the key that makeSelf registers and deserializeSelf
					// looks up, so it must stay the same for a model across one serialization.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.member.Member.Self message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Self.msg.fields();

					// The id is registered together with this algo's model descriptor before the
					// nested messages are visited. The makeModel pass must therefore run over
					// every message before deserializeModel, which looks the instance up again by
					// the same id.
					models.add((Integer) msg.id().get(message), this.mod());
					makeFields((ConsumptionProtobuf.member.Member.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.member.Member deserializeSelf(final ConsumptionProtobuf.member.Member.Self message,
						final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.Member.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Self.msg.fields();
					// This returns the instance registered for this id during makeModel.
					// deserializeFields then fills it in place, so every reference to this id
					// resolves to the same object.
					final com.sap.sl.member.Member model = models.get(this, (Integer) msg.id().get(message));

					deserializeFields((ConsumptionProtobuf.member.Member.Fields) msg.fields().get(message), model,
							models);
					return model;
				}

				/**
				 * Every model attribute written here has a matching set in deserializeFields. A
				 * new attribute must be added to both, and to makeFields if it is a contained
				 * object.
				 */
				final ConsumptionProtobuf.member.Member.Fields serializeFields(final com.sap.sl.member.Member model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.Member.Fields.Builder builder = msg().nested().fields().bld()
							.make();
					final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.Member.Fields.msg.fields();
					final ConsumptionESCore.member.Member.ESObj.ESFields mod = this.mod().fields();

					bld.identifier().bldFld().set(builder, mod.identifier().get(model));
					bld.name().bldFld().set(builder, mod.name().get(model));
					bld.levelidentifier().bldFld().set(builder, mod.levelIdentifier().get(model));
					// The member type goes through its enum converter rather than being copied,
					// because the model enum and the protobuf enum are distinct types.
					bld.membertype().bldFld().set(builder, MemberType.serial.serialize(mod.memberType().get(model)));
					bld.levelindex().bldFld().set(builder, mod.levelIndex().get(model));
					bld.childrencount().bldFld().set(builder, mod.childrenCount().get(model));
					bld.withchildren().bldFld().set(builder, mod.withChildren().get(model));
					// The parent is written only as an id reference, not as a nested message. So
					// makeFields never visits it, and deserializeFields resolves it through
					// Member.serial from whatever the make pass registered under that id.
					bld.parent().bldFld().set(builder, ids.get((EObject) mod.parent().get(model)));
					bld.keyfield().bldFld()
							.set(builder, common.Field.serial.serialize((EObject) mod.keyField().get(model), ids));
					bld.captionfield().bldFld()
							.set(builder, common.Field.serial.serialize((EObject) mod.captionField().get(model), ids));
					bld.properties().bldFld()
							.set(builder, MemberProperty.serial.serialize((Iterable) mod.properties().get(model), ids));
					return builder.build();
				}

				/**
				 * This visits only the contained messages (key field, caption field and
				 * properties) so their ids are registered too. Scalar fields and the parent
				 * reference need nothing in this pass.
				 */
				final void makeFields(final ConsumptionProtobuf.member.Member.Fields message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Fields.msg.fields();

					common.Field.serial.make((GeneratedMessage) msg.keyfield().get(message), models);
					common.Field.serial.make((GeneratedMessage) msg.captionfield().get(message), models);
					// Each contained property is registered through its own algo, so its id exists
					// before deserializeFields resolves it.
					MemberProperty.serial.make((Iterable) msg.properties().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.member.Member.Fields message,
						final com.sap.sl.member.Member model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.Member.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.Member.Fields.msg.fields();
					final ConsumptionESCore.member.Member.ESObj.ESFields mod = this.mod().fields();

					mod.identifier().set(model, msg.identifier().get(message));
					mod.name().set(model, msg.name().get(message));
					mod.levelIdentifier().set(model, msg.levelidentifier().get(message));
					mod.memberType().set(model, MemberType.serial.deserialize(msg.membertype().get(message)));
					mod.levelIndex().set(model, msg.levelindex().get(message));
					mod.childrenCount().set(model, msg.childrencount().get(message));
					mod.withChildren().set(model, msg.withchildren().get(message));
					// The parent is looked up with Member.serial, not with this, so it must use
					// the same shared instance that registered the id in makeSelf.
					mod.parent().set(model, models.get(Member.serial, (Integer) msg.parent().get(message)));
					mod.keyField().set(model,
							common.Field.serial.deserialize((GeneratedMessage) msg.keyfield().get(message), models));
					mod.captionField().set(model,
							common.Field.serial.deserialize((GeneratedMessage) msg.captionfield().get(message), models));
					mod.properties().set(model,
							MemberProperty.serial.deserialize((Iterable) msg.properties().get(message), models));
				}
			}
		}

		static interface MemberProperty {
			static final Algo serial = new Algo();

			/**
			 * This algo converts MemberProperty the same way as Member. Its only contained object
			 * is the field, and it has no id references to other models.
			 */
			static final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.member.MemberProperty.ESObj, com.sap.sl.member.MemberProperty, ConsumptionPbSCore.member.MemberProperty.PbSMsg, ConsumptionProtobuf.member.MemberProperty, ConsumptionPbSCore.member.MemberProperty.PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> {
				Algo() {
					super(ConsumptionESCore.member.MemberProperty.obj, ConsumptionPbSCore.member.MemberProperty.msg);
				}

				@Override
				protected final ConsumptionProtobuf.member.MemberProperty serializeModel(
						final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
					// As for Member, only the exact MemberProperty class is accepted; models of
					// any other instance class throw.
					if (com.sap.sl.member.MemberProperty.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException("com.sap.sl.member.MemberProperty: cannot serialize "
								+ model.getClass().getName());
					}
				}

				private ConsumptionProtobuf.member.MemberProperty doSerializeModel(
						final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.MemberProperty.Builder builder = bld().make();
					final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.MemberProperty.msg.fields();

					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.member.MemberProperty.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.member.MemberProperty message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.msg.fields();

					switch ((ConsumptionProtobuf.member.MemberProperty.Rtti) msg.rtti().get(message)) {
					case is_itself: {
						makeSelf((ConsumptionProtobuf.member.MemberProperty.Self) msg.self().get(message), models);
						break;
					}
					}
				}

				@Override
				protected final com.sap.sl.member.MemberProperty deserializeModel(
						final ConsumptionProtobuf.member.MemberProperty message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.MemberProperty.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.msg.fields();

					switch ((ConsumptionProtobuf.member.MemberProperty.Rtti) msg.rtti().get(message)) {
					case is_itself: {
						return deserializeSelf((ConsumptionProtobuf.member.MemberProperty.Self) msg.self()
								.get(message), models);
					}
					// Any rtti other than is_itself yields a null property rather than an
					// exception.
					default: {
						return null;
					}
					}
				}

				private ConsumptionProtobuf.member.MemberProperty.Self serializeSelf(
						final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.MemberProperty.Self.Builder builder = msg().nested().self().bld()
							.make();
					final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();

					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.member.MemberProperty.Self message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();

					// This registers the property's id before the contained field is visited, so
					// the later deserialize pass can find both.
					models.add((Integer) msg.id().get(message), this.mod());
					makeFields((ConsumptionProtobuf.member.MemberProperty.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.member.MemberProperty deserializeSelf(
						final ConsumptionProtobuf.member.MemberProperty.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.MemberProperty.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Self.msg.fields();
					final com.sap.sl.member.MemberProperty model = models.get(this, (Integer) msg.id().get(message));

					deserializeFields((ConsumptionProtobuf.member.MemberProperty.Fields) msg.fields().get(message),
							model, models);
					return model;
				}

				final ConsumptionProtobuf.member.MemberProperty.Fields serializeFields(
						final com.sap.sl.member.MemberProperty model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.member.MemberProperty.Fields.Builder builder = msg().nested().fields()
							.bld().make();
					final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();
					final ConsumptionESCore.member.MemberProperty.ESObj.ESFields mod = this.mod().fields();

					bld.name().bldFld().set(builder, mod.name().get(model));
					bld.value().bldFld().set(builder, mod.value().get(model));
					bld.advanced().bldFld().set(builder, mod.advanced().get(model));
					bld.field().bldFld()
							.set(builder, common.Field.serial.serialize((EObject) mod.field().get(model), ids));
					return builder.build();
				}

				final void makeFields(final ConsumptionProtobuf.member.MemberProperty.Fields message,
						final Deserialize.WModels models) {
					final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();

					// Only the field is a nested message; name, value and advanced are scalars and
					// need no make step.
					common.Field.serial.make((GeneratedMessage) msg.field().get(message), models);
				}

				/**
				 * The sets mirror serializeFields one to one; the field is rebuilt through the
				 * common Field converter using the same models.
				 */
				final void deserializeFields(final ConsumptionProtobuf.member.MemberProperty.Fields message,
						final com.sap.sl.member.MemberProperty model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.member.MemberProperty.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.member.MemberProperty.Fields.msg.fields();
					final ConsumptionESCore.member.MemberProperty.ESObj.ESFields mod = this.mod().fields();

					mod.name().set(model, msg.name().get(message));
					mod.value().set(model, msg.value().get(message));
					mod.advanced().set(model, msg.advanced().get(message));
					mod.field().set(model,
							common.Field.serial.deserialize((GeneratedMessage) msg.field().get(message), models));
				}
			}
		}
	}

	/**
	 * The parameter package needs only enum converters here, one per model enum paired with the
	 * protobuf enum of the same name.
	 */
	static interface parameter {

		static interface AnswerType {
			static final Serial.Converter<com.sap.sl.parameter.AnswerType, ConsumptionProtobuf.parameter.AnswerType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.AnswerType.class, com.sap.sl.parameter.AnswerType.values(),
							ConsumptionProtobuf.parameter.AnswerType.class,
							ConsumptionProtobuf.parameter.AnswerType.values());
		}

		static interface DataType {
			static final Serial.Converter<com.sap.sl.parameter.DataType, ConsumptionProtobuf.parameter.DataType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.DataType.class, com.sap.sl.parameter.DataType.values(),
							ConsumptionProtobuf.parameter.DataType.class,
							ConsumptionProtobuf.parameter.DataType.values());
		}

		static interface LovContext {
			static final Serial.Converter<com.sap.sl.parameter.LovContext, ConsumptionProtobuf.parameter.LovContext> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.LovContext.class, com.sap.sl.parameter.LovContext.values(),
							ConsumptionProtobuf.parameter.LovContext.class,
							ConsumptionProtobuf.parameter.LovContext.values());
		}

		static interface LovType {
			static final Serial.Converter<com.sap.sl.parameter.LovType, ConsumptionProtobuf.parameter.LovType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.LovType.class, com.sap.sl.parameter.LovType.values(),
							ConsumptionProtobuf.parameter.LovType.class,
							ConsumptionProtobuf.parameter.LovType.values());
		}

		static interface MemberSelectionMode {
			static final Serial.Converter<com.sap.sl.parameter.MemberSelectionMode, ConsumptionProtobuf.parameter.MemberSelectionMode> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.MemberSelectionMode.class,
							com.sap.sl.parameter.MemberSelectionMode.values(),
							ConsumptionProtobuf.parameter.MemberSelectionMode.class,
							ConsumptionProtobuf.parameter.MemberSelectionMode.values());
		}

		static interface ParameterObjectType {
			static final Serial.Converter<com.sap.sl.parameter.ParameterObjectType, ConsumptionProtobuf.parameter.ParameterObjectType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.ParameterObjectType.class,
							com.sap.sl.parameter.ParameterObjectType.values(),
							ConsumptionProtobuf.parameter.ParameterObjectType.class,
							ConsumptionProtobuf.parameter.ParameterObjectType.values());
		}

		static interface PeriodType {
			static final Serial.Converter<com.sap.sl.parameter.PeriodType, ConsumptionProtobuf.parameter.PeriodType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.PeriodType.class, com.sap.sl.parameter.PeriodType.values(),
							ConsumptionProtobuf.parameter.PeriodType.class,
							ConsumptionProtobuf.parameter.PeriodType.values());
		}

		static interface PromptType {
			static final Serial.Converter<com.sap.sl.parameter.PromptType, ConsumptionProtobuf.parameter.PromptType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.PromptType.class, com.sap.sl.parameter.PromptType.values(),
							ConsumptionProtobuf.parameter.PromptType.class,
							ConsumptionProtobuf.parameter.PromptType.values());
		}

		static interface RangeOperator {
			static final Serial.Converter<com.sap.sl.parameter.RangeOperator, ConsumptionProtobuf.parameter.RangeOperator> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.RangeOperator.class, com.sap.sl.parameter.RangeOperator.values(),
							ConsumptionProtobuf.parameter.RangeOperator.class,
							ConsumptionProtobuf.parameter.RangeOperator.values());
		}

		static interface RangeSign {
			static final Serial.Converter<com.sap.sl.parameter.RangeSign, ConsumptionProtobuf.parameter.RangeSign> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.RangeSign.class, com.sap.sl.parameter.RangeSign.values(),
							ConsumptionProtobuf.parameter.RangeSign.class,
							ConsumptionProtobuf.parameter.RangeSign.values());
		}

		static interface SapBwVariableObjectType {
			static final Serial.Converter<com.sap.sl.parameter.SapBwVariableObjectType, ConsumptionProtobuf.parameter.SapBwVariableObjectType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.SapBwVariableObjectType.class,
							com.sap.sl.parameter.SapBwVariableObjectType.values(),
							ConsumptionProtobuf.parameter.SapBwVariableObjectType.class,
							ConsumptionProtobuf.parameter.SapBwVariableObjectType.values());
		}

		static interface SelectionType {
			static final Serial.Converter<com.sap.sl.parameter.SelectionType, ConsumptionProtobuf.parameter.SelectionType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.SelectionType.class, com.sap.sl.parameter.SelectionType.values(),
							ConsumptionProtobuf.parameter.SelectionType.class,
							ConsumptionProtobuf.parameter.SelectionType.values());
		}

		static interface SortType {
			static final Serial.Converter<com.sap.sl.parameter.SortType, ConsumptionProtobuf.parameter.SortType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.SortType.class, com.sap.sl.parameter.SortType.values(),
							ConsumptionProtobuf.parameter.SortType.class,
							ConsumptionProtobuf.parameter.SortType.values());
		}

		static interface ValueObjectType {
			static final Serial.Converter<com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.ValueObjectType.class,
							com.sap.sl.parameter.ValueObjectType.values(),
							ConsumptionProtobuf.parameter.ValueObjectType.class,
							ConsumptionProtobuf.parameter.ValueObjectType.values());
		}

		static interface ValueSetFunction {
			static final Serial.Converter<com.sap.sl.parameter.ValueSetFunction, ConsumptionProtobuf.parameter.ValueSetFunction> serial = Serial.Converter.Make
					.enumType(com.sap.sl.parameter.ValueSetFunction.class,
							com.sap.sl.parameter.ValueSetFunction.values(),
							ConsumptionProtobuf.parameter.ValueSetFunction.class,
							ConsumptionProtobuf.parameter.ValueSetFunction.values());
		}
	}
}
