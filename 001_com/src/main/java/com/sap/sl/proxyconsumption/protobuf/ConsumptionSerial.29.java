package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Serializers between the EMF parameter model and its protobuf messages. Each message carries an
 * Rtti tag: is_itself with a Self block (id plus fields), or isa_<Subtype> with the subtype's own
 * message. Reading takes two passes: make creates and registers instances by id, then deserialize
 * fills their fields and resolves references.
 */
public interface ConsumptionSerial {
    
	static interface parameter {
		/**
		 * Converter between the model enum and the protobuf enum for parameterObjectType. It is
		 * built from both types' constant arrays.
		 */
		interface ParameterObjectType 										{ public final static Serial.Converter<com.sap.sl.parameter.ParameterObjectType, ConsumptionProtobuf.parameter.ParameterObjectType> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.ParameterObjectType.class, com.sap.sl.parameter.ParameterObjectType.values(), ConsumptionProtobuf.parameter.ParameterObjectType.class, ConsumptionProtobuf.parameter.ParameterObjectType.values()); }

		interface Named {
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Named.ESObj, com.sap.sl.parameter.Named, ConsumptionPbSCore.parameter.Named.PbSMsg, ConsumptionProtobuf.parameter.Named, ConsumptionPbSCore.parameter.Named.PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
				Algo() { super(ConsumptionESCore.parameter.Named.obj, ConsumptionPbSCore.parameter.Named.msg); }
            	@Override
				protected final ConsumptionProtobuf.parameter.Named serializeModel(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    // instances -------------------------------------------
                    if(com.sap.sl.parameter.Named.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
                    // sub-instances ---------------------------------------
                    if(model instanceof com.sap.sl.parameter.Parameter) {
                        final com.sap.sl.parameter.Parameter subModel = (com.sap.sl.parameter.Parameter)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    // A Named subtype with no message form here is rejected.
                    throw new IllegalArgumentException("com.sap.sl.parameter.Named: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.parameter.Named doSerializeModel(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.msg.fields();
                    // Readers dispatch on the Rtti tag before touching the self block.
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Named.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                // - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
				@Override
				final protected void makeModel(ConsumptionProtobuf.parameter.Named message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Named.msg.fields();
					// The Rtti tag says which slot holds the payload. This switch and the one in
					// deserializeModel must cover the same cases.
					switch ((ConsumptionProtobuf.parameter.Named.Rtti) msg.rtti().get(message)) {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.parameter.Named.Self) msg.self().get(message), models);
                            break;
                        case isa_Parameter:
                            parameter.Parameter.serial.make((GeneratedMessage) msg.asParameter().get(message), models);
                        	break;
                        // Any other Rtti value creates nothing, and deserializeModel then returns
                        // null for the same message.
                        default: /* ignore */ break;
                    }
				}
				@Override
				final protected com.sap.sl.parameter.Named deserializeModel(ConsumptionProtobuf.parameter.Named message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Named.msg.fields();
					switch ((ConsumptionProtobuf.parameter.Named.Rtti) msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.parameter.Named.Self) msg.self().get(message), models);
                        case isa_Parameter:
                            return parameter.Parameter.serial.deserialize((GeneratedMessage) msg.asParameter().get(message), models);
                        default:
                            // Pairs with the ignored default in makeModel.
                            return null;
                    }
				}
                //==========================================================
                private ConsumptionProtobuf.parameter.Named.Self serializeSelf(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Named.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.Self.msg.fields();
                    // This id is the key makeSelf registers the instance under on reading. It
                    // comes from RIds, so references to this model elsewhere carry the same
                    // number.
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
				private void makeSelf(ConsumptionProtobuf.parameter.Named.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Named.Self.msg.fields();
					// Registers the still-empty model under its serialized id before any field is
					// read, so deserializeSelf and reference lists resolving that id later find
					// this instance.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.Named.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.Named deserializeSelf(ConsumptionProtobuf.parameter.Named.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Named.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Named.Self.msg.fields();
					// Fetches the instance makeSelf registered under this id. makeModel must
					// already have run on the same message, or there is nothing to fill.
					final com.sap.sl.parameter.Named model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Named.Fields) msg.fields().get(message), model, models);
                    return model;
				}
                //==========================================================
				final ConsumptionProtobuf.parameter.Named.Fields serializeFields(com.sap.sl.parameter.Named model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Named.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
					// Supertype fields are nested first as their own block, mirroring the model's
					// inheritance. deserializeFields reads them back the same way.
					bld.fields_Identified().bldFld().set(builder, Identified.serial.serializeFields(model, ids));
					//------------------------------------------------------
					final ConsumptionESCore.parameter.Named.ESObj.ESFields mod = mod().fields();
					bld.name().bldFld().set(builder, mod.name().get(model));
					bld.description().bldFld().set(builder, mod.description().get(model));
					return builder.build();
                }
				final void makeFields(ConsumptionProtobuf.parameter.Named.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
					// Named holds no nested objects of its own, so the make pass only forwards to
					// the supertype block.
					Identified.serial.makeFields((ConsumptionProtobuf.parameter.Identified.Fields) msg.fields_Identified().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.parameter.Named.Fields message, com.sap.sl.parameter.Named model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Named.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Named.Fields.msg.fields();
					// Supertype fields are restored first, matching the order in serializeFields.
					Identified.serial.deserializeFields((ConsumptionProtobuf.parameter.Identified.Fields) msg.fields_Identified().get(message), model, models);
					//------------------------------------------------------
					final ConsumptionESCore.parameter.Named.ESObj.ESFields mod = mod().fields();
					mod.name().set(model, msg.name().get(message));
					mod.description().set(model, msg.description().get(message));
				}
                //==========================================================
                final ConsumptionProtobuf.parameter.Named doSerializeSubModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    // Wraps a Parameter in a Named message. Only the tag and the nested Parameter
                    // message are set, with no self block.
                    final ConsumptionProtobuf.parameter.Named.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Named.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Named.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Named.Rtti.isa_Parameter);
                    bld.asParameter().bldFld().set(builder, parameter.Parameter.serial.serialize(model, ids));
                    return builder.build();
                }
			}
            /**
             * Single shared instance. Other serializers reach it as Named.serial.
             */
            static final Algo serial = new Algo();
        }
		interface Parameter {
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Parameter.ESObj, com.sap.sl.parameter.Parameter, ConsumptionPbSCore.parameter.Parameter.PbSMsg, ConsumptionProtobuf.parameter.Parameter, ConsumptionPbSCore.parameter.Parameter.PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {
				Algo() { super(ConsumptionESCore.parameter.Parameter.obj, ConsumptionPbSCore.parameter.Parameter.msg); }
            	@Override
				protected final ConsumptionProtobuf.parameter.Parameter serializeModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    // instances -------------------------------------------
                    if(com.sap.sl.parameter.Parameter.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
                    // sub-instances ---------------------------------------
                    if(model instanceof com.sap.sl.parameter.ContextParameter) {
                        final com.sap.sl.parameter.ContextParameter subModel = (com.sap.sl.parameter.ContextParameter)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.parameter.PromptParameter) {
                        final com.sap.sl.parameter.PromptParameter subModel = (com.sap.sl.parameter.PromptParameter)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    if(model instanceof com.sap.sl.parameter.SapBwVariable) {
                        final com.sap.sl.parameter.SapBwVariable subModel = (com.sap.sl.parameter.SapBwVariable)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    // Any other Parameter subtype is rejected.
                    throw new IllegalArgumentException("com.sap.sl.parameter.Parameter: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.parameter.Parameter doSerializeModel(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Parameter.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Parameter.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                // - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
				@Override
				final protected void makeModel(ConsumptionProtobuf.parameter.Parameter message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Parameter.msg.fields();
					switch ((ConsumptionProtobuf.parameter.Parameter.Rtti) msg.rtti().get(message)) {
                        case is_itself:
                            makeSelf((ConsumptionProtobuf.parameter.Parameter.Self) msg.self().get(message), models);
                            break;
                        case isa_ContextParameter:
                            parameter.ContextParameter.serial.make((GeneratedMessage) msg.asContextParameter().get(message), models);
                        	break;
                        case isa_PromptParameter:
                            parameter.PromptParameter.serial.make((GeneratedMessage) msg.asPromptParameter().get(message), models);
                        	break;
                        case isa_SapBwVariable:
                            parameter.SapBwVariable.serial.make((GeneratedMessage) msg.asSapBwVariable().get(message), models);
                        	break;
                        // Unlisted Rtti values register nothing here and yield null in
                        // deserializeModel.
                        default: /* ignore */ break;
                    }
				}
				@Override
				final protected com.sap.sl.parameter.Parameter deserializeModel(ConsumptionProtobuf.parameter.Parameter message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Parameter.msg.fields();
					switch ((ConsumptionProtobuf.parameter.Parameter.Rtti) msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.parameter.Parameter.Self) msg.self().get(message), models);
                        case isa_ContextParameter:
                            return parameter.ContextParameter.serial.deserialize((GeneratedMessage) msg.asContextParameter().get(message), models);
                        case isa_PromptParameter:
                            return parameter.PromptParameter.serial.deserialize((GeneratedMessage) msg.asPromptParameter().get(message), models);
                        case isa_SapBwVariable:
                            return parameter.SapBwVariable.serial.deserialize((GeneratedMessage) msg.asSapBwVariable().get(message), models);
                        default:
                            return null;
                    }
				}
                //==========================================================
                private ConsumptionProtobuf.parameter.Parameter.Self serializeSelf(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Parameter.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
				private void makeSelf(ConsumptionProtobuf.parameter.Parameter.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
					// Same order as Named: register under the id first, then descend into the
					// fields.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.parameter.Parameter deserializeSelf(ConsumptionProtobuf.parameter.Parameter.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Parameter.Self.PbSMsg.PbSFields msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.parameter.Parameter.Self.msg.fields();
					// Looks up the instance created in the make pass for this id.
					final com.sap.sl.parameter.Parameter model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields().get(message), model, models);
                    return model;
				}
                //==========================================================
				final ConsumptionProtobuf.parameter.Parameter.Fields serializeFields(com.sap.sl.parameter.Parameter model, Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Parameter.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
					// Parameter's fields carry Named's fields, and through them Identified's, as a
					// nested block.
					bld.fields_Named().bldFld().set(builder, Named.serial.serializeFields(model, ids));
					//------------------------------------------------------
					final ConsumptionESCore.parameter.Parameter.ESObj.ESFields mod = mod().fields();
					// The enum goes through the shared converter; deserializeFields converts it
					// back with the same instance.
					bld.parameterobjecttype().bldFld().set(builder, parameter.ParameterObjectType.serial.serialize(mod.parameterObjectType().get(model)));
					bld.prompttext().bldFld().set(builder, mod.promptText().get(model));
					bld.optional().bldFld().set(builder, mod.optional().get(model));
					bld.prompted().bldFld().set(builder, mod.prompted().get(model));
					bld.firstlevel().bldFld().set(builder, mod.firstLevel().get(model));
					bld.dpid().bldFld().set(builder, mod.dpId().get(model));
					bld.dplink().bldFld().set(builder, mod.dpLink().get(model));
					bld.originalquestion().bldFld().set(builder, mod.originalQuestion().get(model));
					bld.sourceidentifier().bldFld().set(builder, mod.sourceIdentifier().get(model));
					// Dependencies are references, written as ids rather than nested messages. The
					// referenced parameters are not serialized here and must get their ids from
					// the same RIds.
					bld.dependencies().bldFld().set(builder, ids.get((Iterable) mod.dependencies().get(model)));
					// Unlike dependencies, the answer information is nested as a full message.
					bld.answerinformation().bldFld().set(builder, AnswerInformation.serial.serialize((EObject) mod.answerInformation().get(model), ids));
					return builder.build();
                }
				final void makeFields(ConsumptionProtobuf.parameter.Parameter.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
					Named.serial.makeFields((ConsumptionProtobuf.parameter.Named.Fields) msg.fields_Named().get(message), models);
					// The make pass descends into the nested answer information so its instance is
					// registered before deserializeFields reads it back. Scalar fields are left to
					// the deserialize pass.
					AnswerInformation.serial.make((GeneratedMessage) msg.answerinformation().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.parameter.Parameter.Fields message, com.sap.sl.parameter.Parameter model, Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Parameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Parameter.Fields.msg.fields();
					Named.serial.deserializeFields((ConsumptionProtobuf.parameter.Named.Fields) msg.fields_Named().get(message), model, models);
					//------------------------------------------------------
					final ConsumptionESCore.parameter.Parameter.ESObj.ESFields mod = mod().fields();
					mod.parameterObjectType().set(model, parameter.ParameterObjectType.serial.deserialize(msg.parameterobjecttype().get(message)));
					mod.promptText().set(model, msg.prompttext().get(message));
					mod.optional().set(model, msg.optional().get(message));
					mod.prompted().set(model, msg.prompted().get(message));
					mod.firstLevel().set(model, msg.firstlevel().get(message));
					mod.dpId().set(model, msg.dpid().get(message));
					mod.dpLink().set(model, msg.dplink().get(message));
					mod.originalQuestion().set(model, msg.originalquestion().get(message));
					mod.sourceIdentifier().set(model, msg.sourceidentifier().get(message));
					// Resolves the dependency ids through the Parameter serializer, so each id
					// must belong to a Parameter, or a subtype, registered during the make pass.
					mod.dependencies().set(model, models.get(parameter.Parameter.serial, (Iterable) msg.dependencies().get(message)));
					mod.answerInformation().set(model, AnswerInformation.serial.deserialize((GeneratedMessage) msg.answerinformation().get(message), models));
                }
                //==========================================================
                final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.ContextParameter model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Parameter.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
                    // The tag must match the slot filled next, or readers dispatch to an empty
                    // message.
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_ContextParameter);
                    bld.asContextParameter().bldFld().set(builder, parameter.ContextParameter.serial.serialize(model, ids));
                    return builder.build();
                }
                final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.PromptParameter model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Parameter.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_PromptParameter);
                    bld.asPromptParameter().bldFld().set(builder, parameter.PromptParameter.serial.serialize(model, ids));
                    return builder.build();
                }
                final ConsumptionProtobuf.parameter.Parameter doSerializeSubModel(com.sap.sl.parameter.SapBwVariable model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.parameter.Parameter.Builder builder = bld().make();
                    final ConsumptionPbSCore.parameter.Parameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Parameter.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Parameter.Rtti.isa_SapBwVariable);
                    bld.asSapBwVariable().bldFld().set(builder, parameter.SapBwVariable.serial.serialize(model, ids));
                    return builder.build();
                }
			}
            /**
             * Single shared instance, also used to resolve dependency ids.
             */
            static final Algo serial = new Algo();
        }
    }
 }
