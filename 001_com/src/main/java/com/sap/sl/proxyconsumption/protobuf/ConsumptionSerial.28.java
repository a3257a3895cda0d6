package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serializers for the parameter types Interval, IntervalAnswer and MultiValueAnswer.
 * Each one converts between the model and its protobuf message.
 */
@SuppressWarnings("boxing")
public interface ConsumptionSerial {


	/**
	 * This groups the serializers for types from the com.sap.sl.parameter package.
	 */
	static interface parameter {


		static interface Interval {
			/**
			 * This is a shared instance. Other serializers reach this type through it, as
			 * IntervalAnswer does with Interval.serial.
			 */
			static final Algo serial = new Algo();
			
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Interval.ESObj, com.sap.sl.parameter.Interval, ConsumptionPbSCore.parameter.Interval.PbSMsg, ConsumptionProtobuf.parameter.Interval, ConsumptionPbSCore.parameter.Interval.PbSBld, ConsumptionProtobuf.parameter.Interval.Builder> {
				
				Algo() { super(ConsumptionESCore.parameter.Interval.obj, ConsumptionPbSCore.parameter.Interval.msg); }
				@Override protected final ConsumptionProtobuf.parameter.Interval serializeModel(final com.sap.sl.parameter.Interval m, final Serialize.RIds ids) {
					// Only an object whose EMF class maps exactly to Interval is written here. A
					// subtype fails this check and throws IllegalArgumentException, so each
					// subtype needs its own serializer rather than falling back to this one.
					if (com.sap.sl.parameter.Interval.class.equals(m.eClass().getInstanceClass())) return doSerializeModel(m, ids);
					else throw new IllegalArgumentException(com.sap.sl.parameter.Interval.class.getName() + ": cannot serialize " + m.getClass().getName());
				}
				private ConsumptionProtobuf.parameter.Interval doSerializeModel(final com.sap.sl.parameter.Interval m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Interval .Builder msg = bld().make();
					final ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.msg.fields();
					// The rtti field records which concrete type the message holds. Both reading
					// passes switch on it, and this serializer only ever writes is_itself.
					f.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.Interval.Rtti.is_itself);
					f.self().bldFld().set(msg, serializeSelf(m, ids));
					return msg.build();
				}
				/**
				 * This is the first of two reading passes. It only creates and registers empty
				 * instances by id, for this object and for everything nested in it, so that
				 * deserializeModel can look them up afterwards. A message that skips this pass has
				 * no registered id for deserializeSelf to find.
				 */
				@Override protected final void makeModel(final ConsumptionProtobuf.parameter.Interval msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: {
						makeSelf(f.self().get(msg), models);
					} break;
					// Any rtti other than is_itself registers nothing here, and deserializeModel
					// returns null for the same message.
					default: break;
					}
				}
				@Override protected final com.sap.sl.parameter.Interval deserializeModel(final ConsumptionProtobuf.parameter.Interval msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Interval.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: return deserializeSelf(f.self().get(msg), models);
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.Interval.Self serializeSelf(final com.sap.sl.parameter.Interval m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Interval.Self .Builder msg = msg().nested().self().bld() .make();
					final ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
					// The id written here is the key that makeSelf registers under and that
					// deserializeSelf looks up.
					f.id().bldFld().set(msg, ids.get(m));
					f.fields().bldFld().set(msg, serializeFields(m, ids));
					return msg.build();
				}
				
				private void makeSelf(final ConsumptionProtobuf.parameter.Interval.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
					// The empty instance is registered under its id before its fields are visited,
					// so the owner is registered ahead of the values nested in it.
					models.add(f.id().get(msg), mod());
					makeFields(f.fields().get(msg) , models);
				}
				private com.sap.sl.parameter.Interval deserializeSelf(final ConsumptionProtobuf.parameter.Interval.Self msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Interval.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Self.msg.fields();
					// This fetches the instance made in the first pass instead of creating one,
					// and the fields are then filled into it in place.
					final com.sap.sl.parameter.Interval model = models.get(this, f.id().get(msg));
					deserializeFields(f.fields().get(msg), model, models);
					return model;
				}
				
				/**
				 * This is package-private rather than private so that a subtype's serializer can
				 * embed these fields, the same way IntervalAnswer and MultiValueAnswer embed
				 * Answer's.
				 */
				final  ConsumptionProtobuf.parameter.Interval.Fields serializeFields(final com.sap.sl.parameter.Interval m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.Interval .Fields .Builder msg = msg().nested().fields().bld() .make();
					final ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
					final ConsumptionESCore.parameter.Interval.ESObj  .ESFields mf = mod().fields();
					// Both bounds are handed to AnswerValue.serial, so makeFields and
					// deserializeFields must visit both of them as well.
					f.lowvalue().bldFld().set(msg, AnswerValue.serial.serialize(mf.lowValue().get(m), ids));
					f.highvalue().bldFld().set(msg, AnswerValue.serial.serialize(mf.highValue().get(m), ids));
					return msg.build();
				}
				
				final void makeFields(final ConsumptionProtobuf.parameter.Interval.Fields msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
					AnswerValue.serial.make(f.lowvalue().get(msg), models);
					AnswerValue.serial.make(f.highvalue().get(msg), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.parameter.Interval.Fields msg, final com.sap.sl.parameter.Interval m, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.Interval.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.Interval.Fields.msg.fields();
					final ConsumptionESCore.parameter.Interval.ESObj  .ESFields mf = mod().fields();
					mf.lowValue().set(m, AnswerValue.serial.deserialize(f.lowvalue().get(msg), models));
					mf.highValue().set(m, AnswerValue.serial.deserialize(f.highvalue().get(msg), models));
				}
			}
			
		}


		/**
		 * The message holds the fields from Answer plus one Interval, each in its own part.
		 */
		static interface IntervalAnswer {
			static final Algo serial = new Algo();
			
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.IntervalAnswer.ESObj, com.sap.sl.parameter.IntervalAnswer, ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg, ConsumptionProtobuf.parameter.IntervalAnswer, ConsumptionPbSCore.parameter.IntervalAnswer.PbSBld, ConsumptionProtobuf.parameter.IntervalAnswer.Builder> {
				
				Algo() { super(ConsumptionESCore.parameter.IntervalAnswer.obj, ConsumptionPbSCore.parameter.IntervalAnswer.msg); }
				@Override protected final ConsumptionProtobuf.parameter.IntervalAnswer serializeModel(final com.sap.sl.parameter.IntervalAnswer m, final Serialize.RIds ids) {
					// The exact-type rule is the same as for Interval, so subtypes of
					// IntervalAnswer are rejected here.
					if (com.sap.sl.parameter.IntervalAnswer.class.equals(m.eClass().getInstanceClass())) return doSerializeModel(m, ids);
					else throw new IllegalArgumentException(com.sap.sl.parameter.IntervalAnswer.class.getName() + ": cannot serialize " + m.getClass().getName());
				}
				private ConsumptionProtobuf.parameter.IntervalAnswer doSerializeModel(final com.sap.sl.parameter.IntervalAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.IntervalAnswer .Builder msg = bld().make();
					final ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
					f.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.IntervalAnswer.Rtti.is_itself);
					f.self().bldFld().set(msg, serializeSelf(m, ids));
					return msg.build();
				}
				@Override protected final void makeModel(final ConsumptionProtobuf.parameter.IntervalAnswer msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: {
						makeSelf(f.self().get(msg), models);
					} break;
					default: break;
					}
				}
				@Override protected final com.sap.sl.parameter.IntervalAnswer deserializeModel(final ConsumptionProtobuf.parameter.IntervalAnswer msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: return deserializeSelf(f.self().get(msg), models);
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.IntervalAnswer.Self serializeSelf(final com.sap.sl.parameter.IntervalAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.IntervalAnswer.Self .Builder msg = msg().nested().self().bld() .make();
					final ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
					f.id().bldFld().set(msg, ids.get(m));
					f.fields().bldFld().set(msg, serializeFields(m, ids));
					return msg.build();
				}
				
				private void makeSelf(final ConsumptionProtobuf.parameter.IntervalAnswer.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
					models.add(f.id().get(msg), mod());
					makeFields(f.fields().get(msg) , models);
				}
				private com.sap.sl.parameter.IntervalAnswer deserializeSelf(final ConsumptionProtobuf.parameter.IntervalAnswer.Self msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Self.msg.fields();
					final com.sap.sl.parameter.IntervalAnswer model = models.get(this, f.id().get(msg));
					deserializeFields(f.fields().get(msg), model, models);
					return model;
				}
				
				final  ConsumptionProtobuf.parameter.IntervalAnswer.Fields serializeFields(final com.sap.sl.parameter.IntervalAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.IntervalAnswer .Fields .Builder msg = msg().nested().fields().bld() .make();
					final ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
					// The fields inherited from Answer go into their own nested sub-message,
					// written by Answer's serializer, ahead of the interval field. makeFields and
					// deserializeFields read them back through Answer.serial in the same order.
					f.fields_Answer().bldFld().set(msg, Answer.serial.serializeFields(m, ids));
					final ConsumptionESCore.parameter.IntervalAnswer.ESObj  .ESFields mf = mod().fields();
					// The interval is written as a complete Interval message with its own rtti and
					// id, not inlined, so Interval.serial must also handle it in both reading
					// passes.
					f.interval().bldFld().set(msg, Interval.serial.serialize(mf.interval().get(m), ids));
					return msg.build();
				}
				
				final void makeFields(final ConsumptionProtobuf.parameter.IntervalAnswer.Fields msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
					Answer.serial.makeFields(f.fields_Answer().get(msg), models);
					// This must mirror serializeFields. Every nested value written there has to be
					// made here as well, or deserializeFields cannot find its id.
					Interval.serial.make(f.interval().get(msg), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.parameter.IntervalAnswer.Fields msg, final com.sap.sl.parameter.IntervalAnswer m, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.IntervalAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.IntervalAnswer.Fields.msg.fields();
					Answer.serial.deserializeFields(f.fields_Answer().get(msg), m, models);
					final ConsumptionESCore.parameter.IntervalAnswer.ESObj  .ESFields mf = mod().fields();
					mf.interval().set(m, Interval.serial.deserialize(f.interval().get(msg), models));
				}
			}
			
		}


		/**
		 * The layout is the same as IntervalAnswer, with answerValues in place of interval.
		 */
		static interface MultiValueAnswer {
			static final Algo serial = new Algo();
			
			static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.MultiValueAnswer.ESObj, com.sap.sl.parameter.MultiValueAnswer, ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, ConsumptionPbSCore.parameter.MultiValueAnswer.PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {
				
				Algo() { super(ConsumptionESCore.parameter.MultiValueAnswer.obj, ConsumptionPbSCore.parameter.MultiValueAnswer.msg); }
				@Override protected final ConsumptionProtobuf.parameter.MultiValueAnswer serializeModel(final com.sap.sl.parameter.MultiValueAnswer m, final Serialize.RIds ids) {
					// The exact-type rule is the same as for Interval, so subtypes of
					// MultiValueAnswer are rejected here.
					if (com.sap.sl.parameter.MultiValueAnswer.class.equals(m.eClass().getInstanceClass())) return doSerializeModel(m, ids);
					else throw new IllegalArgumentException(com.sap.sl.parameter.MultiValueAnswer.class.getName() + ": cannot serialize " + m.getClass().getName());
				}
				private ConsumptionProtobuf.parameter.MultiValueAnswer doSerializeModel(final com.sap.sl.parameter.MultiValueAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.MultiValueAnswer .Builder msg = bld().make();
					final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
					f.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.is_itself);
					f.self().bldFld().set(msg, serializeSelf(m, ids));
					return msg.build();
				}
				@Override protected final void makeModel(final ConsumptionProtobuf.parameter.MultiValueAnswer msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: {
						makeSelf(f.self().get(msg), models);
					} break;
					default: break;
					}
				}
				@Override protected final com.sap.sl.parameter.MultiValueAnswer deserializeModel(final ConsumptionProtobuf.parameter.MultiValueAnswer msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.msg.fields();
					switch(f.rtti().get(msg)) {
					case is_itself: return deserializeSelf(f.self().get(msg), models);
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.MultiValueAnswer.Self serializeSelf(final com.sap.sl.parameter.MultiValueAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.MultiValueAnswer.Self .Builder msg = msg().nested().self().bld() .make();
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
					f.id().bldFld().set(msg, ids.get(m));
					f.fields().bldFld().set(msg, serializeFields(m, ids));
					return msg.build();
				}
				
				private void makeSelf(final ConsumptionProtobuf.parameter.MultiValueAnswer.Self msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
					models.add(f.id().get(msg), mod());
					makeFields(f.fields().get(msg) , models);
				}
				private com.sap.sl.parameter.MultiValueAnswer deserializeSelf(final ConsumptionProtobuf.parameter.MultiValueAnswer.Self msg, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg.fields();
					final com.sap.sl.parameter.MultiValueAnswer model = models.get(this, f.id().get(msg));
					deserializeFields(f.fields().get(msg), model, models);
					return model;
				}
				
				final  ConsumptionProtobuf.parameter.MultiValueAnswer.Fields serializeFields(final com.sap.sl.parameter.MultiValueAnswer m, final Serialize.RIds ids) {
					final ConsumptionProtobuf.parameter.MultiValueAnswer .Fields .Builder msg = msg().nested().fields().bld() .make();
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
					// As in IntervalAnswer, the inherited Answer fields are kept in the
					// fields_Answer sub-message and are read back through Answer.serial in both
					// passes.
					f.fields_Answer().bldFld().set(msg, Answer.serial.serializeFields(m, ids));
					final ConsumptionESCore.parameter.MultiValueAnswer.ESObj  .ESFields mf = mod().fields();
					// answerValues is passed to AnswerValue.serial as a single value. makeFields
					// must make it before deserializeFields reads it back.
					f.answervalues().bldFld().set(msg, AnswerValue.serial.serialize(mf.answerValues().get(m), ids));
					return msg.build();
				}
				
				final void makeFields(final ConsumptionProtobuf.parameter.MultiValueAnswer.Fields msg, final Deserialize.WModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
					Answer.serial.makeFields(f.fields_Answer().get(msg), models);
					AnswerValue.serial.make(f.answervalues().get(msg), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.parameter.MultiValueAnswer.Fields msg, final com.sap.sl.parameter.MultiValueAnswer m, final Deserialize.RModels models) {
					final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg.fields();
					Answer.serial.deserializeFields(f.fields_Answer().get(msg), m, models);
					final ConsumptionESCore.parameter.MultiValueAnswer.ESObj  .ESFields mf = mod().fields();
					mf.answerValues().set(m, AnswerValue.serial.deserialize(f.answervalues().get(msg), models));
				}
			}
			
		}
		
	}
	
}
