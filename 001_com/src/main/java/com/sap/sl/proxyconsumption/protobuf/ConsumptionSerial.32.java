package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Binds model classes to their protobuf messages. Each type exposes a shared serial instance.
 */
public interface ConsumptionSerial {
	public interface parameter {
		
		public interface SapBwVariable {
			
			/**
			 * Serializes SapBwVariable and its two known subtypes into one message, and uses an
			 * rtti tag to record which shape was written.
			 */
			public final static class Algo
				extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable,
									 ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg, ConsumptionProtobuf.parameter.SapBwVariable, ConsumptionPbSCore.parameter.SapBwVariable.PbSBld, ConsumptionProtobuf.parameter.SapBwVariable.Builder> {
				
				Algo() { super(ConsumptionESCore.parameter.SapBwVariable.obj, ConsumptionPbSCore.parameter.SapBwVariable.msg); }
				
				@Override
				protected final ConsumptionProtobuf.parameter.SapBwVariable serializeModel(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
					// Only an object whose EMF class is exactly SapBwVariable is written as
					// itself; any subtype instance fails this check and falls through to the
					// instanceof branches below.
					if (com.sap.sl.parameter.SapBwVariable.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else if (model instanceof com.sap.sl.parameter.SapBwKeyDateVariable) {
						final com.sap.sl.parameter.SapBwKeyDateVariable subModel = (com.sap.sl.parameter.SapBwKeyDateVariable)model;
						return doSerializeSubModel(subModel, ids);
					} else if (model instanceof com.sap.sl.parameter.SapBwRegularVariable) {
						final com.sap.sl.parameter.SapBwRegularVariable subModel = (com.sap.sl.parameter.SapBwRegularVariable)model;
						return doSerializeSubModel(subModel, ids);
					} else {
						throw new IllegalArgumentException("com.sap.sl.parameter.SapBwVariable: cannot serialize " + model.getClass().getName());
					}
				}
				private ConsumptionProtobuf.parameter.SapBwVariable doSerializeModel(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SapBwVariable.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
					// The rtti tag tells makeModel and deserializeModel which nested field holds
					// the payload; it must match the field set on the next line.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SapBwVariable.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.SapBwVariable message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
					// Deserialization runs in two passes: this pass registers a model under each
					// id, and deserializeModel later looks those models up by id and fills them
					// in. Both passes must see the same message.
					switch ((ConsumptionProtobuf.parameter.SapBwVariable.Rtti)msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.SapBwVariable.Self)msg.self().get(message), models);
						break;
					case isa_SapBwKeyDateVariable:
						SapBwKeyDateVariable.serial.make(msg.asSapBwKeyDateVariable().get(message), models);
						break;
					case isa_SapBwRegularVariable:
						SapBwRegularVariable.serial.make(msg.asSapBwRegularVariable().get(message), models);
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.parameter.SapBwVariable deserializeModel(ConsumptionProtobuf.parameter.SapBwVariable message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
					switch ((ConsumptionProtobuf.parameter.SapBwVariable.Rtti)msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.parameter.SapBwVariable.Self)msg.self().get(message), models);
					case isa_SapBwKeyDateVariable:
						return SapBwKeyDateVariable.serial.deserialize(msg.asSapBwKeyDateVariable().get(message), models);
					case isa_SapBwRegularVariable:
						return SapBwRegularVariable.serial.deserialize(msg.asSapBwRegularVariable().get(message), models);
					}
					// Reached when the rtti value matches none of the cases above. The caller then
					// gets null instead of an exception.
					return null;
				}
				
				private ConsumptionProtobuf.parameter.SapBwVariable.Self serializeSelf(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SapBwVariable.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
					// The id comes from ids, so the same model gets the same id wherever it is
					// written.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.parameter.SapBwVariable.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
					// The model from mod() is registered under the serialized id before any fields
					// are read. deserializeSelf depends on this entry.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.parameter.SapBwVariable deserializeSelf(ConsumptionProtobuf.parameter.SapBwVariable.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.Self.msg.fields();
					// This looks up the instance registered by makeSelf for the same id, so
					// makeModel must already have run on this message.
					com.sap.sl.parameter.SapBwVariable model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.parameter.SapBwVariable.Fields serializeFields(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SapBwVariable.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
					// The inherited Parameter fields go in a nested message, and the fields
					// declared on SapBwVariable itself follow it.
					bld.fields_Parameter().bldFld().set(builder, Parameter.serial.serializeFields(model, ids));
					final ConsumptionESCore.parameter.SapBwVariable.ESObj.ESFields mod = mod().fields();
					bld.sapbwvariableobjecttype().bldFld().set(builder, SapBwVariableObjectType.serial.serialize(mod.sapBwVariableObjectType().get(model)));
					return builder.build();
				}
				
				/**
				 * The own field of this type is an enum and needs no registered model, so only the
				 * inherited Parameter fields take part in the registering pass.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.SapBwVariable.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
					Parameter.serial.makeFields(msg.fields_Parameter().get(message), models);
				}
				
				final void deserializeFields(ConsumptionProtobuf.parameter.SapBwVariable.Fields message, com.sap.sl.parameter.SapBwVariable model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SapBwVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwVariable.Fields.msg.fields();
					// Inherited fields are restored before the own field, in the same order
					// serializeFields writes them.
					Parameter.serial.deserializeFields(msg.fields_Parameter().get(message), model, models);
					final ConsumptionESCore.parameter.SapBwVariable.ESObj.ESFields mod = mod().fields();
					mod.sapBwVariableObjectType().set(model, SapBwVariableObjectType.serial.deserialize(msg.sapbwvariableobjecttype().get(message)));
				}
				
				/**
				 * The subtype's own serializer writes the payload. It goes in the
				 * asSapBwKeyDateVariable field under the matching rtti tag.
				 */
				final ConsumptionProtobuf.parameter.SapBwVariable doSerializeSubModel(com.sap.sl.parameter.SapBwKeyDateVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SapBwVariable.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwKeyDateVariable);
					bld.asSapBwKeyDateVariable().bldFld().set(builder, SapBwKeyDateVariable.serial.serialize(model, ids));
					return builder.build();
				}
				/**
				 * Same as the overload above, for SapBwRegularVariable and its rtti tag.
				 */
				final ConsumptionProtobuf.parameter.SapBwVariable doSerializeSubModel(com.sap.sl.parameter.SapBwRegularVariable model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SapBwVariable.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.SapBwVariable.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwVariable.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwRegularVariable);
					bld.asSapBwRegularVariable().bldFld().set(builder, SapBwRegularVariable.serial.serialize(model, ids));
					return builder.build();
				}
			}
			
			/**
			 * One shared instance, used by other types' serializers through SapBwVariable.serial.
			 */
			public final static ConsumptionSerial.parameter.SapBwVariable.Algo serial = new Algo();
		}
		
		public interface SapBwVariableObjectType {
			
		    /**
		     * Converts between the model enum and the protobuf enum, built from both enum classes
		     * and their full value arrays.
		     */
		    public final static Serial.Converter<com.sap.sl.parameter.SapBwVariableObjectType, ConsumptionProtobuf.parameter.SapBwVariableObjectType> serial = Serial.Converter.Make.enumType(
		    		com.sap.sl.parameter.SapBwVariableObjectType.class, com.sap.sl.parameter.SapBwVariableObjectType.values(),
		    		ConsumptionProtobuf.parameter.SapBwVariableObjectType.class, ConsumptionProtobuf.parameter.SapBwVariableObjectType.values());
		}
		
		public interface SetExpressionValue {
			
			/**
			 * Serializes SetExpressionValue. It has no subtype cases, so the only rtti tag written
			 * or read is is_itself.
			 */
			public final static class Algo
			extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue,
								 ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, ConsumptionPbSCore.parameter.SetExpressionValue.PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder> {
				
				Algo() { super(ConsumptionESCore.parameter.SetExpressionValue.obj, ConsumptionPbSCore.parameter.SetExpressionValue.msg); }
				
				@Override
				protected final ConsumptionProtobuf.parameter.SetExpressionValue serializeModel(com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
					// Only the exact EMF class is accepted. A subtype instance is rejected here
					// because no branch handles it.
					if (com.sap.sl.parameter.SetExpressionValue.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					} else {
						throw new IllegalArgumentException("com.sap.sl.parameter.SetExpressionValue: cannot serialize " + model.getClass().getName());
					}
				}
				private ConsumptionProtobuf.parameter.SetExpressionValue doSerializeModel(com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SetExpressionValue.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.SetExpressionValue message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
					// Any rtti value other than is_itself registers nothing.
					switch ((ConsumptionProtobuf.parameter.SetExpressionValue.Rtti)msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.SetExpressionValue.Self)msg.self().get(message), models);
						break;
					}
				}
				
				@Override
				protected final com.sap.sl.parameter.SetExpressionValue deserializeModel(ConsumptionProtobuf.parameter.SetExpressionValue message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.msg.fields();
					switch ((ConsumptionProtobuf.parameter.SetExpressionValue.Rtti)msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.parameter.SetExpressionValue.Self)msg.self().get(message), models);
					}
					// Returned for any rtti value other than is_itself.
					return null;
				}
				
				private ConsumptionProtobuf.parameter.SetExpressionValue.Self serializeSelf(com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.parameter.SetExpressionValue.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
					// The model is registered under its id first, so that deserializeSelf can
					// fetch it by the same id.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.parameter.SetExpressionValue deserializeSelf(ConsumptionProtobuf.parameter.SetExpressionValue.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.Self.msg.fields();
					com.sap.sl.parameter.SetExpressionValue model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.parameter.SetExpressionValue.Fields serializeFields(com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
					// The inherited BaseHierarchicalValue fields go in a nested message, followed
					// by the valueSetFunction enum.
					bld.fields_BaseHierarchicalValue().bldFld().set(builder, BaseHierarchicalValue.serial.serializeFields(model, ids));
					final ConsumptionESCore.parameter.SetExpressionValue.ESObj.ESFields mod = mod().fields();
					bld.valuesetfunction().bldFld().set(builder, ValueSetFunction.serial.serialize(mod.valueSetFunction().get(model)));
					return builder.build();
				}
				
				/**
				 * The own field is an enum, so only the inherited fields are passed on to the
				 * registering pass.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.SetExpressionValue.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
					BaseHierarchicalValue.serial.makeFields(msg.fields_BaseHierarchicalValue().get(message), models);
				}
				
				final void deserializeFields(ConsumptionProtobuf.parameter.SetExpressionValue.Fields message, com.sap.sl.parameter.SetExpressionValue model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.SetExpressionValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SetExpressionValue.Fields.msg.fields();
					// Inherited fields are restored first, then valueSetFunction, matching the
					// write order in serializeFields.
					BaseHierarchicalValue.serial.deserializeFields(msg.fields_BaseHierarchicalValue().get(message), model, models);
					final ConsumptionESCore.parameter.SetExpressionValue.ESObj.ESFields mod = mod().fields();
					mod.valueSetFunction().set(model, ValueSetFunction.serial.deserialize(msg.valuesetfunction().get(message)));
				}
			}
			
			public final static ConsumptionSerial.parameter.SetExpressionValue.Algo serial = new Algo();
		}
		
		public interface ValueSetFunction {
			
		    /**
		     * Converts between the model ValueSetFunction enum and its protobuf counterpart, built
		     * from both value arrays.
		     */
		    public final static Serial.Converter<com.sap.sl.parameter.ValueSetFunction, ConsumptionProtobuf.parameter.ValueSetFunction> serial = Serial.Converter.Make.enumType(
		    		com.sap.sl.parameter.ValueSetFunction.class, com.sap.sl.parameter.ValueSetFunction.values(),
		    		ConsumptionProtobuf.parameter.ValueSetFunction.class, ConsumptionProtobuf.parameter.ValueSetFunction.values());
		}
	}
}
