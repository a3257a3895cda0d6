package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is the aggregator of serializers and factory of serializers of the classes in the Consumption model
 */
public interface ConsumptionSerial {
	/**
	 * Serializers for the types of the com.sap.sl.parameter model package.
	 */
	interface parameter {
		interface BaseHierarchicalValue {
			
	        /**
	         * Shared instance through which other serializers reach this type, as this code does
	         * with HierarchicalValue.serial and FlatValue.serial.
	         */
	        final static BaseHierarchicalValue.Algo serial = new BaseHierarchicalValue.Algo();
	        
	        /**
	         * Handles BaseHierarchicalValue in three forms: the base type itself, or one of its
	         * two known subtypes carried in a tagged field.
	         */
	        final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj, com.sap.sl.parameter.BaseHierarchicalValue, ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg, ConsumptionProtobuf.parameter.BaseHierarchicalValue, ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSBld, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder> {
	            Algo() { super(ConsumptionESCore.parameter.BaseHierarchicalValue.obj, ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg); }
	            
	            @Override
	            protected final ConsumptionProtobuf.parameter.BaseHierarchicalValue serializeModel(com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
	                // The exact-class check comes first, so only a plain BaseHierarchicalValue is
	                // written as itself. Known subtypes go through their own serializer, wrapped
	                // in this message with a tag. Any other subclass is rejected, so a new subtype
	                // needs its own branch here and matching cases in makeModel and
	                // deserializeModel.
	                if (com.sap.sl.parameter.BaseHierarchicalValue.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                else if (model instanceof com.sap.sl.parameter.HierarchicalValue) {
	                    final com.sap.sl.parameter.HierarchicalValue subModel = (com.sap.sl.parameter.HierarchicalValue) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else if (model instanceof com.sap.sl.parameter.SetExpressionValue) {
	                    final com.sap.sl.parameter.SetExpressionValue subModel = (com.sap.sl.parameter.SetExpressionValue) model;
	                    return doSerializeSubModel(subModel, ids);
	                } else
	                    throw new IllegalArgumentException("com.sap.sl.parameter.BaseHierarchicalValue: cannot serialize "+model.getClass().getName());
	            }
	            
	            private final ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeModel(com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
	                bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.is_itself);
	                bld.self().bldFld().set(builder, serializeSelf(model, ids));
	                return builder.build();
	            }
	            
	            @Override
	            protected final void makeModel(final ConsumptionProtobuf.parameter.BaseHierarchicalValue message, final Deserialize.WModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
	                // The rtti tag says which field holds the payload. An unrecognized tag makes
	                // nothing, and deserializeModel returns null for the same tag.
	                switch ((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti) msg.rtti().get(message)) {
	                case is_itself: makeSelf((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self) msg.self().get(message), models); break;
	                // Subtype payloads are handed whole to the subtype's serializer, which
	                // registers them itself.
	                case isa_HierarchicalValue: HierarchicalValue.serial.make((GeneratedMessage) msg.asHierarchicalValue().get(message), models); break;
	                case isa_SetExpressionValue: SetExpressionValue.serial.make((GeneratedMessage) msg.asSetExpressionValue().get(message), models); break;
	                default: break;
	                }
	            }
	            
	            @Override
	            protected final  com.sap.sl.parameter.BaseHierarchicalValue deserializeModel(final ConsumptionProtobuf.parameter.BaseHierarchicalValue message, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
	                // This must accept the same tags as makeModel. A tag made there but missing
	                // here would leave a registered object that is never filled.
	                switch ((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti) msg.rtti().get(message)) {
	                case is_itself: return deserializeSelf((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self) msg.self().get(message), models);
	                case isa_HierarchicalValue: return HierarchicalValue.serial.deserialize((GeneratedMessage) msg.asHierarchicalValue().get(message), models);
	                case isa_SetExpressionValue: return SetExpressionValue.serial.deserialize((GeneratedMessage) msg.asSetExpressionValue().get(message), models);
	                // An unrecognized tag yields null rather than an exception, so callers may
	                // receive null.
	                default: return null;
	                }
	            }
	            
	            private final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self serializeSelf(com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder builder = msg().nested().self().bld().make();
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
	                // The id written here is what reference fields elsewhere store, and what
	                // makeSelf registers on reading.
	                bld.id().bldFld().set(builder, ids.get(model));
	                bld.fields().bldFld().set(builder, serializeFields(model, ids));
	                return builder.build();
	            }
	            
	            private final void makeSelf(final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self message, final Deserialize.WModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
	                // The make pass only registers an instance under the serialized id; field
	                // values are filled later by deserializeSelf. Every object in the stream has
	                // to be made before any is deserialized, or id lookups for references would
	                // find nothing.
	                models.add((Integer) msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields) msg.fields().get(message), models);
	            }
	            
	            private final  com.sap.sl.parameter.BaseHierarchicalValue deserializeSelf(final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self message, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Self.msg.fields();
	                // The instance is not created here but fetched by the id registered during
	                // makeSelf. A message that skipped the make pass, or carries an id never
	                // registered, cannot be resolved.
	                final com.sap.sl.parameter.BaseHierarchicalValue  model = models.get(this, (Integer) msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields) msg.fields().get(message), model, models);
	                return model;
	            }
	            
	            
	            /**
	             * The field methods are not private, so another serializer can embed these fields
	             * the way this one embeds AnswerValue's.
	             */
	            final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields serializeFields(com.sap.sl.parameter.BaseHierarchicalValue model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder builder = msg().nested().fields().bld().make();
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.msg.fields();
	                // Inherited AnswerValue fields go into their own nested message ahead of this
	                // type's own fields. makeFields and deserializeFields read the same nesting in
	                // the same order.
	                bld.fields_AnswerValue().bldFld().set(builder, AnswerValue.serial.serializeFields(model, ids));
	                final ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj.ESFields mod = mod().fields();
	                bld.leveldepth().bldFld().set(builder, mod.levelDepth().get(model));
	                // valuePath is written as full FlatValue messages, not ids, so these values
	                // travel inside this message. Because of that makeFields must also make them.
	                bld.valuepath().bldFld().set(builder, FlatValue.serial.serialize((Iterable) mod.valuePath().get(model), ids));
	                return builder.build();
	            }
	            
	            final void makeFields(final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields message, final Deserialize.WModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.msg.fields();
	                AnswerValue.serial.makeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields_AnswerValue().get(message), models);
	                // The nested valuepath values are made here so they are registered before
	                // deserializeFields looks them up.
	                FlatValue.serial.make((Iterable) msg.valuepath().get(message), models);
	            }
	            
	            final void deserializeFields(final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields message, final com.sap.sl.parameter.BaseHierarchicalValue model, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.BaseHierarchicalValue.Fields.msg.fields();
	                AnswerValue.serial.deserializeFields((ConsumptionProtobuf.parameter.AnswerValue.Fields) msg.fields_AnswerValue().get(message), model, models);
	                final ConsumptionESCore.parameter.BaseHierarchicalValue.ESObj.ESFields mod = mod().fields();
	                // levelDepth is a plain value copied straight across and needs no make step.
	                mod.levelDepth().set(model, msg.leveldepth().get(message));
	                mod.valuePath().set(model, FlatValue.serial.deserialize((Iterable) msg.valuepath().get(message), models));
	            }

	            /**
	             * serializeModel picks this overload statically through its cast. The tag set here
	             * must match the field that is filled.
	             */
	            final ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeSubModel(com.sap.sl.parameter.HierarchicalValue model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
	                bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_HierarchicalValue);
	                bld.asHierarchicalValue().bldFld().set(builder, HierarchicalValue.serial.serialize(model, ids));
	                return builder.build();
	            }
	            
	            /**
	             * The tag and the filled field must agree, because the read side picks the field
	             * from the tag alone.
	             */
	            final ConsumptionProtobuf.parameter.BaseHierarchicalValue doSerializeSubModel(com.sap.sl.parameter.SetExpressionValue model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder builder = bld().make();
	                final ConsumptionPbSCore.parameter.BaseHierarchicalValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.BaseHierarchicalValue.msg.fields();
	                bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_SetExpressionValue);
	                bld.asSetExpressionValue().bldFld().set(builder, SetExpressionValue.serial.serialize(model, ids));
	                return builder.build();
	            }
	        }
	    }

		interface CompatibleContextPair {
			
	        final static CompatibleContextPair.Algo serial = new CompatibleContextPair.Algo();
	        
	        /**
	         * Handles CompatibleContextPair, which holds two references to contexts and no values
	         * of its own.
	         */
	        final static class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair, ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg, ConsumptionProtobuf.parameter.CompatibleContextPair, ConsumptionPbSCore.parameter.CompatibleContextPair.PbSBld, ConsumptionProtobuf.parameter.CompatibleContextPair.Builder> {
	            Algo() { super(ConsumptionESCore.parameter.CompatibleContextPair.obj, ConsumptionPbSCore.parameter.CompatibleContextPair.msg); }
	            
	            @Override
	            protected final ConsumptionProtobuf.parameter.CompatibleContextPair serializeModel(com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
	                // CompatibleContextPair is only ever serialized as itself. Any subclass
	                // instance is rejected with IllegalArgumentException.
	                if (com.sap.sl.parameter.CompatibleContextPair.class.equals(model.eClass().getInstanceClass()))
	                    return doSerializeModel(model, ids);
	                else
	                    throw new IllegalArgumentException("com.sap.sl.parameter.CompatibleContextPair: cannot serialize "+model.getClass().getName());
	            }
	            
	            private final ConsumptionProtobuf.parameter.CompatibleContextPair doSerializeModel(com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.CompatibleContextPair.Builder builder = bld().make();
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
	                bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.is_itself);
	                bld.self().bldFld().set(builder, serializeSelf(model, ids));
	                return builder.build();
	            }
	            
	            @Override
	            protected final void makeModel(final ConsumptionProtobuf.parameter.CompatibleContextPair message, final Deserialize.WModels models) {
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
	                switch ((ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti) msg.rtti().get(message)) {
	                case is_itself: makeSelf((ConsumptionProtobuf.parameter.CompatibleContextPair.Self) msg.self().get(message), models); break;
	                default: break;
	                }
	            }
	            
	            @Override
	            protected final  com.sap.sl.parameter.CompatibleContextPair deserializeModel(final ConsumptionProtobuf.parameter.CompatibleContextPair message, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.msg.fields();
	                switch ((ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti) msg.rtti().get(message)) {
	                case is_itself: return deserializeSelf((ConsumptionProtobuf.parameter.CompatibleContextPair.Self) msg.self().get(message), models);
	                default: return null;
	                }
	            }
	            
	            private final ConsumptionProtobuf.parameter.CompatibleContextPair.Self serializeSelf(com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.CompatibleContextPair.Self.Builder builder = msg().nested().self().bld().make();
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
	                bld.id().bldFld().set(builder, ids.get(model));
	                bld.fields().bldFld().set(builder, serializeFields(model, ids));
	                return builder.build();
	            }
	            
	            private final void makeSelf(final ConsumptionProtobuf.parameter.CompatibleContextPair.Self message, final Deserialize.WModels models) {
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
	                models.add((Integer) msg.id().get(message), mod());
	                makeFields((ConsumptionProtobuf.parameter.CompatibleContextPair.Fields) msg.fields().get(message), models);
	            }
	            
	            private final  com.sap.sl.parameter.CompatibleContextPair deserializeSelf(final ConsumptionProtobuf.parameter.CompatibleContextPair.Self message, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Self.msg.fields();
	                final com.sap.sl.parameter.CompatibleContextPair  model = models.get(this, (Integer) msg.id().get(message));
	                deserializeFields((ConsumptionProtobuf.parameter.CompatibleContextPair.Fields) msg.fields().get(message), model, models);
	                return model;
	            }
	            
	            
	            final ConsumptionProtobuf.parameter.CompatibleContextPair.Fields serializeFields(com.sap.sl.parameter.CompatibleContextPair model, Serialize.RIds ids) {
	                final ConsumptionProtobuf.parameter.CompatibleContextPair.Fields.Builder builder = msg().nested().fields().bld().make();
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.msg.fields();
	                final ConsumptionESCore.parameter.CompatibleContextPair.ESObj.ESFields mod = mod().fields();
	                // The contexts are written only as ids, not as nested messages. Each context
	                // must be serialized elsewhere in the same stream with an id known to ids, or
	                // the pair points at nothing on reading.
	                bld.firstcontext().bldFld().set(builder, ids.get((EObject) mod.firstContext().get(model)));
	                bld.secondcontext().bldFld().set(builder, ids.get((EObject) mod.secondContext().get(model)));
	                return builder.build();
	            }
	            
	            // Both fields only reference contexts, so there is nothing to create up front
	            final void makeFields(final ConsumptionProtobuf.parameter.CompatibleContextPair.Fields message, final Deserialize.WModels models) {}
	            
	            final void deserializeFields(final ConsumptionProtobuf.parameter.CompatibleContextPair.Fields message, final com.sap.sl.parameter.CompatibleContextPair model, final Deserialize.RModels models) {
	                final ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.CompatibleContextPair.Fields.msg.fields();
	                final ConsumptionESCore.parameter.CompatibleContextPair.ESObj.ESFields mod = mod().fields();
	                // References resolve through the ExecPlanContext registry, so the referenced
	                // contexts must already have been made under these ids. Their fields need not
	                // be deserialized yet.
	                mod.firstContext().set(model, models.get(ExecPlanContext.serial, (Integer) msg.firstcontext().get(message)));
	                mod.secondContext().set(model, models.get(ExecPlanContext.serial, (Integer) msg.secondcontext().get(message)));
	            }
	        }
	    }
	}
}
