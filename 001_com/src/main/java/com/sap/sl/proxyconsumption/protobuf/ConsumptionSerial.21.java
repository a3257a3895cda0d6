package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serial converters for the consumption model, nested by model package; each type exposes its
 * converter as the constant serial.
 */
public interface ConsumptionSerial {

    public static interface parameter {

        /**
         * Converters for the four enum-typed attributes of Answer, used by serializeFields and
         * deserializeFields.
         */
        public static interface AnswerType {
            /**
             * Built from the model enum's values() and the protobuf enum's values(), so a constant
             * added to one enum and not the other is not covered.
             */
            public static final Serial.Converter<
                com.sap.sl.parameter.AnswerType, ConsumptionProtobuf.parameter.AnswerType> serial =
                    Serial.Converter.Make.enumType(
                        com.sap.sl.parameter.AnswerType.class,
                        com.sap.sl.parameter.AnswerType.values(),
                        ConsumptionProtobuf.parameter.AnswerType.class,
                        ConsumptionProtobuf.parameter.AnswerType.values());
        }

        public static interface DataType {
            public static final Serial.Converter<
                com.sap.sl.parameter.DataType, ConsumptionProtobuf.parameter.DataType> serial =
                    Serial.Converter.Make.enumType(
                        com.sap.sl.parameter.DataType.class,
                        com.sap.sl.parameter.DataType.values(),
                        ConsumptionProtobuf.parameter.DataType.class,
                        ConsumptionProtobuf.parameter.DataType.values());
        }

        public static interface SelectionType {
            public static final Serial.Converter<
                com.sap.sl.parameter.SelectionType, ConsumptionProtobuf.parameter.SelectionType> serial =
                    Serial.Converter.Make.enumType(
                        com.sap.sl.parameter.SelectionType.class,
                        com.sap.sl.parameter.SelectionType.values(),
                        ConsumptionProtobuf.parameter.SelectionType.class,
                        ConsumptionProtobuf.parameter.SelectionType.values());
        }

        public static interface ValueObjectType {
            public static final Serial.Converter<
                com.sap.sl.parameter.ValueObjectType, ConsumptionProtobuf.parameter.ValueObjectType> serial =
                    Serial.Converter.Make.enumType(
                        com.sap.sl.parameter.ValueObjectType.class,
                        com.sap.sl.parameter.ValueObjectType.values(),
                        ConsumptionProtobuf.parameter.ValueObjectType.class,
                        ConsumptionProtobuf.parameter.ValueObjectType.values());
        }

        /**
         * Shared converter instance for Answer messages; the nested answer types dispatch back
         * through the serial constants of their own types.
         */
        public static interface Answer {
            public static final Algo serial = new Algo();
            public static final class Algo
                extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.parameter.Answer.ESObj,
                    com.sap.sl.parameter.Answer,
                    ConsumptionPbSCore.parameter.Answer.PbSMsg,
                    ConsumptionProtobuf.parameter.Answer,
                    ConsumptionPbSCore.parameter.Answer.PbSBld,
                    ConsumptionProtobuf.parameter.Answer.Builder> {

                /**
                 * Hands the base class the model-side and message-side descriptors for Answer,
                 * which later back mod(), msg() and bld().
                 */
                Algo() {
                    super(
                        ConsumptionESCore.parameter.Answer.obj,
                        ConsumptionPbSCore.parameter.Answer.msg);
                }

                /**
                 * Order matters here. The exact-class test runs first, so only a plain Answer is
                 * written with the is_itself tag. Every subtype falls through to the instanceof
                 * checks, and the first match wins, so a type extending another listed subtype
                 * must be tested before it. Any other class is rejected with
                 * IllegalArgumentException instead of being written as a plain Answer.
                 */
                @Override
                protected final ConsumptionProtobuf.parameter.Answer
                serializeModel(com.sap.sl.parameter.Answer model, Serialize.RIds ids) {
                    if (com.sap.sl.parameter.Answer.class.equals(model.eClass().getInstanceClass()))
                        return doSerializeModel(model, ids);
                    if (model instanceof com.sap.sl.parameter.ComplexAnswer) {
                        final com.sap.sl.parameter.ComplexAnswer subModel =
                            (com.sap.sl.parameter.ComplexAnswer) model;
                        // The cast picks the doSerializeSubModel overload for this subtype;
                        // without it the call would not compile.
                        return doSerializeSubModel(subModel, ids);
                    }
                    if (model instanceof com.sap.sl.parameter.ErrorAnswer) {
                        final com.sap.sl.parameter.ErrorAnswer subModel =
                            (com.sap.sl.parameter.ErrorAnswer) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if (model instanceof com.sap.sl.parameter.IntervalAnswer) {
                        final com.sap.sl.parameter.IntervalAnswer subModel =
                            (com.sap.sl.parameter.IntervalAnswer) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if (model instanceof com.sap.sl.parameter.MultiValueAnswer) {
                        final com.sap.sl.parameter.MultiValueAnswer subModel =
                            (com.sap.sl.parameter.MultiValueAnswer) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if (model instanceof com.sap.sl.parameter.SingleValueAnswer) {
                        final com.sap.sl.parameter.SingleValueAnswer subModel =
                            (com.sap.sl.parameter.SingleValueAnswer) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if (model instanceof com.sap.sl.parameter.SkippedAnswer) {
                        final com.sap.sl.parameter.SkippedAnswer subModel =
                            (com.sap.sl.parameter.SkippedAnswer) model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    throw new IllegalArgumentException(
                        "com.sap.sl.parameter.Answer: cannot serialize " + model.getClass().getName());
                }

                /**
                 * Writes the is_itself tag together with the self payload. The tag tells the
                 * reader which field holds the data.
                 */
                private ConsumptionProtobuf.parameter.Answer
                doSerializeModel(com.sap.sl.parameter.Answer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }

                /**
                 * First of the two read passes. It only creates and registers objects and does not
                 * fill in attribute values. A subtype message goes to that subtype's converter.
                 */
                @Override
                protected final void
                makeModel(ConsumptionProtobuf.parameter.Answer message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.Answer.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf((ConsumptionProtobuf.parameter.Answer.Self) msg.self().get(message), models);
                        break;
                    case isa_ComplexAnswer:
                        ComplexAnswer.serial.make((GeneratedMessage) msg.asComplexAnswer().get(message), models);
                        break;
                    case isa_ErrorAnswer:
                        ErrorAnswer.serial.make((GeneratedMessage) msg.asErrorAnswer().get(message), models);
                        break;
                    case isa_IntervalAnswer:
                        IntervalAnswer.serial.make((GeneratedMessage) msg.asIntervalAnswer().get(message), models);
                        break;
                    case isa_MultiValueAnswer:
                        MultiValueAnswer.serial.make((GeneratedMessage) msg.asMultiValueAnswer().get(message), models);
                        break;
                    case isa_SingleValueAnswer:
                        SingleValueAnswer.serial.make((GeneratedMessage) msg.asSingleValueAnswer().get(message), models);
                        break;
                    case isa_SkippedAnswer:
                        SkippedAnswer.serial.make((GeneratedMessage) msg.asSkippedAnswer().get(message), models);
                        break;
                    // An unknown tag registers nothing, so deserializeModel finds no object for
                    // this message.
                    default:
                        break;
                    }
                }

                /**
                 * Second read pass. It fills in the objects that makeSelf registered under their
                 * ids. An unknown tag falls through and the method returns null.
                 */
                @Override
                protected final com.sap.sl.parameter.Answer
                deserializeModel(ConsumptionProtobuf.parameter.Answer message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    switch ((ConsumptionProtobuf.parameter.Answer.Rtti) msg.rtti().get(message)) {
                    case is_itself:
                        return deserializeSelf((ConsumptionProtobuf.parameter.Answer.Self) msg.self().get(message), models);
                    case isa_ComplexAnswer:
                        return ComplexAnswer.serial.deserialize((GeneratedMessage) msg.asComplexAnswer().get(message), models);
                    case isa_ErrorAnswer:
                        return ErrorAnswer.serial.deserialize((GeneratedMessage) msg.asErrorAnswer().get(message), models);
                    case isa_IntervalAnswer:
                        return IntervalAnswer.serial.deserialize((GeneratedMessage) msg.asIntervalAnswer().get(message), models);
                    case isa_MultiValueAnswer:
                        return MultiValueAnswer.serial.deserialize((GeneratedMessage) msg.asMultiValueAnswer().get(message), models);
                    case isa_SingleValueAnswer:
                        return SingleValueAnswer.serial.deserialize((GeneratedMessage) msg.asSingleValueAnswer().get(message), models);
                    case isa_SkippedAnswer:
                        return SkippedAnswer.serial.deserialize((GeneratedMessage) msg.asSkippedAnswer().get(message), models);
                    default:
                        break;
                    }
                    return null;
                }

                /**
                 * Wraps the model's id from ids together with its field values. makeSelf and
                 * deserializeSelf later use that id to find the same object.
                 */
                private ConsumptionProtobuf.parameter.Answer.Self
                serializeSelf(com.sap.sl.parameter.Answer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.Self.msg.fields();
                    // The id comes from ids, not from the model, so both read passes key on the
                    // value assigned while writing.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }

                /**
                 * Registers mod() under the serialized id before any fields are read. This way the
                 * object already exists for deserializeSelf, which only looks it up.
                 */
                private void
                makeSelf(ConsumptionProtobuf.parameter.Answer.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.Self.msg.fields();
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.parameter.Answer.Fields) msg.fields().get(message), models);
                }

                private com.sap.sl.parameter.Answer
                deserializeSelf(ConsumptionProtobuf.parameter.Answer.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Answer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.Self.msg.fields();
                    // Looks the object up by id instead of creating it. Creation happens in
                    // makeSelf, so makeModel must have run for this message.
                    final com.sap.sl.parameter.Answer model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Answer.Fields) msg.fields().get(message), model, models);
                    return model;
                }

                /**
                 * Copies the eight Answer attributes into a Fields message. Enum values go through
                 * the matching parameter converters, and strings and flags are set as they are.
                 * Package-visible so the same field layout can be written from outside this class.
                 */
                final ConsumptionProtobuf.parameter.Answer.Fields
                serializeFields(com.sap.sl.parameter.Answer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.parameter.Answer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.Fields.msg.fields();
                    // The ESFields accessors read attributes through the model descriptor, not
                    // through the Answer getters.
                    final ConsumptionESCore.parameter.Answer.ESObj.ESFields mod = this.mod().fields();
                    bld.parameterid().bldFld().set(builder, mod.parameterId().get(model));
                    bld.dpid().bldFld().set(builder, mod.dpId().get(model));
                    bld.selectiontype().bldFld().set(builder, ConsumptionSerial.parameter.SelectionType.serial.serialize(mod.selectionType().get(model)));
                    bld.datatype().bldFld().set(builder, ConsumptionSerial.parameter.DataType.serial.serialize(mod.dataType().get(model)));
                    bld.valueobjecttype().bldFld().set(builder, ConsumptionSerial.parameter.ValueObjectType.serial.serialize(mod.valueObjectType().get(model)));
                    bld.definitive().bldFld().set(builder, mod.definitive().get(model));
                    bld.answertype().bldFld().set(builder, ConsumptionSerial.parameter.AnswerType.serial.serialize(mod.answerType().get(model)));
                    bld.multipleentries().bldFld().set(builder, mod.multipleEntries().get(model));
                    return builder.build();
                }

                /**
                 * Left empty because none of Answer's attributes refers to another model object.
                 * The attributes are values and enums, so there is nothing to register in the
                 * first pass.
                 */
                final void
                makeFields(ConsumptionProtobuf.parameter.Answer.Fields message, Deserialize.WModels models) {
                }

                /**
                 * Mirrors serializeFields one attribute at a time. A field added on one side needs
                 * the matching line on the other, or it will not survive the round trip. models is
                 * not used, because no attribute needs a lookup.
                 */
                final void
                deserializeFields(ConsumptionProtobuf.parameter.Answer.Fields message, com.sap.sl.parameter.Answer model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.parameter.Answer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Answer.Fields.msg.fields();
                    final ConsumptionESCore.parameter.Answer.ESObj.ESFields mod = this.mod().fields();
                    mod.parameterId().set(model, msg.parameterid().get(message));
                    mod.dpId().set(model, msg.dpid().get(message));
                    mod.selectionType().set(model, ConsumptionSerial.parameter.SelectionType.serial.deserialize(msg.selectiontype().get(message)));
                    mod.dataType().set(model, ConsumptionSerial.parameter.DataType.serial.deserialize(msg.datatype().get(message)));
                    mod.valueObjectType().set(model, ConsumptionSerial.parameter.ValueObjectType.serial.deserialize(msg.valueobjecttype().get(message)));
                    mod.definitive().set(model, msg.definitive().get(message));
                    mod.answerType().set(model, ConsumptionSerial.parameter.AnswerType.serial.deserialize(msg.answertype().get(message)));
                    mod.multipleEntries().set(model, msg.multipleentries().get(message));
                }

                /**
                 * Wraps a ComplexAnswer in an Answer message. The isa_ComplexAnswer tag and the
                 * asComplexAnswer field must agree, because the read side uses the tag to choose
                 * which field to read.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.ComplexAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_ComplexAnswer);
                    bld.asComplexAnswer().bldFld().set(builder, ComplexAnswer.serial.serialize(model, ids));
                    return builder.build();
                }

                /**
                 * Same wrapping for ErrorAnswer, with the tag and field kept in step.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.ErrorAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_ErrorAnswer);
                    bld.asErrorAnswer().bldFld().set(builder, ErrorAnswer.serial.serialize(model, ids));
                    return builder.build();
                }

                /**
                 * Same wrapping for IntervalAnswer, with the tag and field kept in step.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.IntervalAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_IntervalAnswer);
                    bld.asIntervalAnswer().bldFld().set(builder, IntervalAnswer.serial.serialize(model, ids));
                    return builder.build();
                }

                /**
                 * Same wrapping for MultiValueAnswer, with the tag and field kept in step.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.MultiValueAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_MultiValueAnswer);
                    bld.asMultiValueAnswer().bldFld().set(builder, MultiValueAnswer.serial.serialize(model, ids));
                    return builder.build();
                }

                /**
                 * Same wrapping for SingleValueAnswer, with the tag and field kept in step.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.SingleValueAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_SingleValueAnswer);
                    bld.asSingleValueAnswer().bldFld().set(builder, SingleValueAnswer.serial.serialize(model, ids));
                    return builder.build();
                }

                /**
                 * Same wrapping for SkippedAnswer, with the tag and field kept in step.
                 */
                final ConsumptionProtobuf.parameter.Answer
                doSerializeSubModel(com.sap.sl.parameter.SkippedAnswer model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Answer.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Answer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Answer.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Answer.Rtti.isa_SkippedAnswer);
                    bld.asSkippedAnswer().bldFld().set(builder, SkippedAnswer.serial.serialize(model, ids));
                    return builder.build();
                }
            }
        }

    }

}
