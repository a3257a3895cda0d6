package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Groups the protobuf serializers for consumption model types by package, each type exposing its
 * converter as a static serial field.
 */
public interface ConsumptionSerial {

	interface parameter {
	
		interface SingleValueAnswer {
			/**
			 * One shared instance per type; other serializers reach it through this field, as this
			 * file does with Answer.serial and AnswerValue.serial.
			 */
			final Algo serial = new Algo();
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer, ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg, ConsumptionProtobuf.parameter.SingleValueAnswer, ConsumptionPbSCore.parameter.SingleValueAnswer.PbSBld, ConsumptionProtobuf.parameter.SingleValueAnswer.Builder> {
				/**
				 * Binds this serializer to the EMF object descriptor and the protobuf message
				 * descriptor for the same type.
				 */
				Algo() {
					super(ConsumptionESCore.parameter.SingleValueAnswer.obj, ConsumptionPbSCore.parameter.SingleValueAnswer.msg);
				}
				@Override
				protected final ConsumptionProtobuf.parameter.SingleValueAnswer serializeModel(com.sap.sl.parameter.SingleValueAnswer model, Serialize.RIds ids) {
					// Only an object whose EClass instance class is exactly SingleValueAnswer is
					// written here; an object whose EClass maps to any other class is rejected
					// with IllegalArgumentException, which is why the rtti below is always
					// is_itself.
					if (com.sap.sl.parameter.SingleValueAnswer.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException(com.sap.sl.parameter.SingleValueAnswer.class.getName()+": cannot serialize "+model.getClass().getName());
					}
				}
				private ConsumptionProtobuf.parameter.SingleValueAnswer doSerializeModel(com.sap.sl.parameter.SingleValueAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SingleValueAnswer.Builder builder = bld().make();
					// Field accessors for the outer message; rtti records which concrete shape the
					// self field holds.
					ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SingleValueAnswer.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.SingleValueAnswer message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
					}
				}
				@Override
				protected final com.sap.sl.parameter.SingleValueAnswer deserializeModel(ConsumptionProtobuf.parameter.SingleValueAnswer message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: return deserializeSelf(msg.self().get(message), models);
					}
					// Reached when rtti is anything other than is_itself; the caller then gets
					// null, and makeModel registers nothing for such a message.
					return null;
				}
				private ConsumptionProtobuf.parameter.SingleValueAnswer.Self serializeSelf(com.sap.sl.parameter.SingleValueAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SingleValueAnswer.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
					// The id comes from ids for this model and is the key that makeSelf and
					// deserializeSelf use on the way back.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(ConsumptionProtobuf.parameter.SingleValueAnswer.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
					// The object is registered under its id before its nested fields are walked,
					// so the read pass can fetch it by that same id through models.get.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.SingleValueAnswer deserializeSelf(ConsumptionProtobuf.parameter.SingleValueAnswer.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.Self.msg.fields();
					// This object must already have been registered by makeSelf during the make
					// pass for this id; this pass only fills in its fields.
					com.sap.sl.parameter.SingleValueAnswer model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				final ConsumptionProtobuf.parameter.SingleValueAnswer.Fields serializeFields(com.sap.sl.parameter.SingleValueAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SingleValueAnswer.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
					// Inherited Answer attributes are written by Answer.serial into their own
					// nested fields_Answer message rather than being flattened into this one.
					bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
					ConsumptionESCore.parameter.SingleValueAnswer.ESObj.ESFields mod = mod().fields();
					// answerValue is cast to EObject before being handed to AnswerValue.serial,
					// which takes the same ids so references inside it share one id space.
					bld.answervalue().bldFld().set(builder, AnswerValue.serial.serialize(((EObject) mod.answerValue().get(model)), ids));
					return builder.build();
				}
				/**
				 * This must visit the same fields in the same order as deserializeFields,
				 * inherited Answer fields first and then answerValue, so the make and read passes
				 * stay in step.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.SingleValueAnswer.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
					Answer.serial.makeFields(msg.fields_Answer().get(message), models);
					AnswerValue.serial.make(msg.answervalue().get(message), models);
				}
				/**
				 * Mirrors serializeFields: inherited Answer fields are read from fields_Answer,
				 * then answerValue is rebuilt through AnswerValue.serial.
				 */
				final void deserializeFields(ConsumptionProtobuf.parameter.SingleValueAnswer.Fields message, com.sap.sl.parameter.SingleValueAnswer model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SingleValueAnswer.Fields.msg.fields();
					Answer.serial.deserializeFields(msg.fields_Answer().get(message), model, models);
					ConsumptionESCore.parameter.SingleValueAnswer.ESObj.ESFields mod = mod().fields();
					mod.answerValue().set(model, AnswerValue.serial.deserialize(msg.answervalue().get(message), models));
				}
			}
		}

		interface SkippedAnswer {
			final Algo serial = new Algo();
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SkippedAnswer.ESObj, com.sap.sl.parameter.SkippedAnswer, ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, ConsumptionPbSCore.parameter.SkippedAnswer.PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> {
				Algo() {
					super(ConsumptionESCore.parameter.SkippedAnswer.obj, ConsumptionPbSCore.parameter.SkippedAnswer.msg);
				}
				@Override
				protected final ConsumptionProtobuf.parameter.SkippedAnswer serializeModel(com.sap.sl.parameter.SkippedAnswer model, Serialize.RIds ids) {
					// Only an object whose EClass instance class is exactly SkippedAnswer passes;
					// any other instance class throws IllegalArgumentException, so the rtti
					// written below is always is_itself.
					if (com.sap.sl.parameter.SkippedAnswer.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException(com.sap.sl.parameter.SkippedAnswer.class.getName()+": cannot serialize "+model.getClass().getName());
					}
				}
				private ConsumptionProtobuf.parameter.SkippedAnswer doSerializeModel(com.sap.sl.parameter.SkippedAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SkippedAnswer.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.SkippedAnswer message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: makeSelf(msg.self().get(message), models); break;
					}
				}
				@Override
				protected final com.sap.sl.parameter.SkippedAnswer deserializeModel(ConsumptionProtobuf.parameter.SkippedAnswer message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.msg.fields();
					switch(msg.rtti().get(message)) {
						case is_itself: return deserializeSelf(msg.self().get(message), models);
					}
					return null;
				}
				private ConsumptionProtobuf.parameter.SkippedAnswer.Self serializeSelf(com.sap.sl.parameter.SkippedAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(ConsumptionProtobuf.parameter.SkippedAnswer.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.SkippedAnswer deserializeSelf(ConsumptionProtobuf.parameter.SkippedAnswer.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.Self.msg.fields();
					com.sap.sl.parameter.SkippedAnswer model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				/**
				 * SkippedAnswer writes only the inherited Answer fields; it has no attributes of
				 * its own to write.
				 */
				final ConsumptionProtobuf.parameter.SkippedAnswer.Fields serializeFields(com.sap.sl.parameter.SkippedAnswer model, Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
					bld.fields_Answer().bldFld().set(builder, Answer.serial.serializeFields(model, ids));
					return builder.build();
				}
				/**
				 * Only the Answer part is walked, matching serializeFields and deserializeFields
				 * below.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.SkippedAnswer.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
					Answer.serial.makeFields(msg.fields_Answer().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.parameter.SkippedAnswer.Fields message, com.sap.sl.parameter.SkippedAnswer model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SkippedAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SkippedAnswer.Fields.msg.fields();
					Answer.serial.deserializeFields(msg.fields_Answer().get(message), model, models);
				}
			}
		}
	
	}

	/**
	 * Enum types need no ids or nesting; each is converted by a value converter built from both
	 * enums' full value arrays.
	 */
	interface queryexecutionplan {
	
		interface AttributeType {
			Serial.Converter<com.sap.sl.queryexecutionplan.AttributeType, ConsumptionProtobuf.queryexecutionplan.AttributeType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.AttributeType.class, com.sap.sl.queryexecutionplan.AttributeType.values(), ConsumptionProtobuf.queryexecutionplan.AttributeType.class, ConsumptionProtobuf.queryexecutionplan.AttributeType.values());
		}
	
		interface ColumnProperty {
			Serial.Converter<com.sap.sl.queryexecutionplan.ColumnProperty, ConsumptionProtobuf.queryexecutionplan.ColumnProperty> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ColumnProperty.class, com.sap.sl.queryexecutionplan.ColumnProperty.values(), ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class, ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values());
		}
	
		interface ComparisonOperator {
			Serial.Converter<com.sap.sl.queryexecutionplan.ComparisonOperator, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ComparisonOperator.class, com.sap.sl.queryexecutionplan.ComparisonOperator.values(), ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values());
		}
	
		interface DataProviderListType {
			Serial.Converter<com.sap.sl.queryexecutionplan.DataProviderListType, ConsumptionProtobuf.queryexecutionplan.DataProviderListType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.DataProviderListType.class, com.sap.sl.queryexecutionplan.DataProviderListType.values(), ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class, ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values());
		}
	
		interface ObjectType {
			Serial.Converter<com.sap.sl.queryexecutionplan.ObjectType, ConsumptionProtobuf.queryexecutionplan.ObjectType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ObjectType.class, com.sap.sl.queryexecutionplan.ObjectType.values(), ConsumptionProtobuf.queryexecutionplan.ObjectType.class, ConsumptionProtobuf.queryexecutionplan.ObjectType.values());
		}
	
		interface OperatorType {
			Serial.Converter<com.sap.sl.queryexecutionplan.OperatorType, ConsumptionProtobuf.queryexecutionplan.OperatorType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.OperatorType.class, com.sap.sl.queryexecutionplan.OperatorType.values(), ConsumptionProtobuf.queryexecutionplan.OperatorType.class, ConsumptionProtobuf.queryexecutionplan.OperatorType.values());
		}
	
		interface QueryLanguageType {
			Serial.Converter<com.sap.sl.queryexecutionplan.QueryLanguageType, ConsumptionProtobuf.queryexecutionplan.QueryLanguageType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.QueryLanguageType.class, com.sap.sl.queryexecutionplan.QueryLanguageType.values(), ConsumptionProtobuf.queryexecutionplan.QueryLanguageType.class, ConsumptionProtobuf.queryexecutionplan.QueryLanguageType.values());
		}
	
		interface ReqPartType {
			Serial.Converter<com.sap.sl.queryexecutionplan.ReqPartType, ConsumptionProtobuf.queryexecutionplan.ReqPartType> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ReqPartType.class, com.sap.sl.queryexecutionplan.ReqPartType.values(), ConsumptionProtobuf.queryexecutionplan.ReqPartType.class, ConsumptionProtobuf.queryexecutionplan.ReqPartType.values());
		}
	
		interface Status {
			Serial.Converter<com.sap.sl.queryexecutionplan.Status, ConsumptionProtobuf.queryexecutionplan.Status> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.Status.class, com.sap.sl.queryexecutionplan.Status.values(), ConsumptionProtobuf.queryexecutionplan.Status.class, ConsumptionProtobuf.queryexecutionplan.Status.values());
		}
	
	}

}
