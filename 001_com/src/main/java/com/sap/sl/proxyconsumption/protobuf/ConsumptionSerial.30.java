package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Protobuf converters for the parameter model types. Each Algo writes a message tagged with an
 * Rtti value that the read side switches on.
 */
public interface ConsumptionSerial {

	public interface parameter {

		/**
		 * Enum converter between the model PeriodType and its protobuf counterpart, built from
		 * both values() arrays. The PromptParameter field serializers use it.
		 */
		public interface PeriodType {
			Serial.Converter<com.sap.sl.parameter.PeriodType, ConsumptionProtobuf.parameter.PeriodType> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.PeriodType.class,
					com.sap.sl.parameter.PeriodType.values(), ConsumptionProtobuf.parameter.PeriodType.class,
					ConsumptionProtobuf.parameter.PeriodType.values());
		}

		public interface PromptType {
			Serial.Converter<com.sap.sl.parameter.PromptType, ConsumptionProtobuf.parameter.PromptType> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.PromptType.class,
					com.sap.sl.parameter.PromptType.values(), ConsumptionProtobuf.parameter.PromptType.class,
					ConsumptionProtobuf.parameter.PromptType.values());
		}

		public interface RangeOperator {
			Serial.Converter<com.sap.sl.parameter.RangeOperator, ConsumptionProtobuf.parameter.RangeOperator> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.RangeOperator.class,
					com.sap.sl.parameter.RangeOperator.values(), ConsumptionProtobuf.parameter.RangeOperator.class,
					ConsumptionProtobuf.parameter.RangeOperator.values());
		}

		public interface RangeSign {
			Serial.Converter<com.sap.sl.parameter.RangeSign, ConsumptionProtobuf.parameter.RangeSign> serial = Serial.Converter.Make.enumType(com.sap.sl.parameter.RangeSign.class,
					com.sap.sl.parameter.RangeSign.values(), ConsumptionProtobuf.parameter.RangeSign.class,
					ConsumptionProtobuf.parameter.RangeSign.values());
		}

		/**
		 * A PromptParameter is written as its Parameter fields plus its own. Reading takes two
		 * passes: makeModel registers an empty instance under its id, and deserializeModel later
		 * fills that instance in.
		 */
		public interface PromptParameter {
			Algo serial = new Algo();
			/**
			 * Only one instance, the serial constant, is created, through the package-private
			 * constructor.
			 */
			final class Algo
					extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter, ConsumptionPbSCore.parameter.PromptParameter.PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, ConsumptionPbSCore.parameter.PromptParameter.PbSBld, ConsumptionProtobuf.parameter.PromptParameter.Builder> {
				Algo() {
					super(ConsumptionESCore.parameter.PromptParameter.obj,
							ConsumptionPbSCore.parameter.PromptParameter.msg);
				}

				/**
				 * Throws IllegalArgumentException for any model whose EMF instance class is not
				 * exactly PromptParameter.
				 */
				@Override
				protected final ConsumptionProtobuf.parameter.PromptParameter serializeModel(com.sap.sl.parameter.PromptParameter model,
						Serialize.RIds ids) {
					// only exact instances are handled here; subclasses have their own algorithms
					if (com.sap.sl.parameter.PromptParameter.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException("com.sap.sl.parameter.PromptParameter: cannot serialize "
							+ ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.parameter.PromptParameter doSerializeModel(com.sap.sl.parameter.PromptParameter model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.PromptParameter.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
					// Readers only act on is_itself. Any other Rtti value makes deserializeModel
					// return null and makeModel do nothing.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.PromptParameter.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.PromptParameter message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
					// The make pass must cover a message before deserializeModel reads it, because
					// deserializeSelf only looks up the instance registered here.
					switch ((ConsumptionProtobuf.parameter.PromptParameter.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.PromptParameter.Self) msg.self().get(message),
								models);
						break;
					// Unrecognised Rtti values are ignored, so no instance is registered for them.
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.PromptParameter deserializeModel(ConsumptionProtobuf.parameter.PromptParameter message,
						Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.msg.fields();
					switch ((ConsumptionProtobuf.parameter.PromptParameter.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.parameter.PromptParameter.Self) msg.self()
								.get(message), models);
					default:
						// A null result, not an exception, signals an Rtti value other than
						// is_itself.
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.PromptParameter.Self serializeSelf(com.sap.sl.parameter.PromptParameter model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.PromptParameter.Self.Builder builder = msg().nested().self().bld()
							.make();
					ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
					// The id from ids is what links the make pass to the deserialize pass on the
					// reading side.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.PromptParameter.Self message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
					// Registers a fresh, still empty model under the stored id so that other
					// objects can resolve a reference to it before its fields are read.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.PromptParameter.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.PromptParameter deserializeSelf(ConsumptionProtobuf.parameter.PromptParameter.Self message,
						Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Self.msg.fields();
					// Returns the instance that makeSelf registered under the same id. Fields are
					// set on it in place rather than on a new object.
					com.sap.sl.parameter.PromptParameter model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.PromptParameter.Fields) msg.fields().get(message),
							model, models);
					return model;
				}

				/**
				 * Not private, so that a subtype's algorithm can embed these fields the way this
				 * one embeds Parameter's.
				 */
				final ConsumptionProtobuf.parameter.PromptParameter.Fields serializeFields(com.sap.sl.parameter.PromptParameter model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder builder = msg().nested().fields().bld()
							.make();
					ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
					// The inherited Parameter fields go in a nested message written by Parameter's
					// algorithm. Its serialize, make and deserialize steps must stay in step with
					// this one.
					bld.fields_Parameter().bldFld().set(builder, Parameter.serial.serializeFields(model, ids));
					ConsumptionESCore.parameter.PromptParameter.ESObj.ESFields mod = mod().fields();
					bld.objectorlovidentifier().bldFld().set(builder, mod.objectOrLovIdentifier().get(model));
					bld.enumeratedvalues().bldFld().set(builder, mod.enumeratedValues().get(model));
					bld.enumeratedkeyvalues().bldFld().set(builder, mod.enumeratedKeyValues().get(model));
					bld.system().bldFld().set(builder, mod.system().get(model));
					bld.variable().bldFld().set(builder, mod.variable().get(model));
					bld.atexecute().bldFld().set(builder, mod.atExecute().get(model));
					bld.weightforfactorization().bldFld().set(builder, mod.weightForFactorization().get(model));
					bld.type().bldFld().set(builder, PromptType.serial.serialize(mod.type().get(model)));
					bld.lovcolumnindex().bldFld().set(builder, mod.lovColumnIndex().get(model));
					bld.operandsdefinitions().bldFld().set(builder, mod.operandsDefinitions().get(model));
					bld.periodtype().bldFld().set(builder, PeriodType.serial.serialize(mod.periodType().get(model)));
					return builder.build();
				}

				/**
				 * Only the Parameter part is visited here. The PromptParameter fields of its own
				 * are plain values and enums, so they have no nested models to register.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.PromptParameter.Fields message,
						Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
					Parameter.serial.makeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter()
							.get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.PromptParameter.Fields message,
						com.sap.sl.parameter.PromptParameter model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.PromptParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.PromptParameter.Fields.msg.fields();
					// Parameter fields are restored before the PromptParameter fields, which
					// mirrors the write order.
					Parameter.serial.deserializeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter()
							.get(message), model, models);
					ConsumptionESCore.parameter.PromptParameter.ESObj.ESFields mod = mod().fields();
					mod.objectOrLovIdentifier().set(model, msg.objectorlovidentifier().get(message));
					mod.enumeratedValues().set(model, msg.enumeratedvalues().get(message));
					mod.enumeratedKeyValues().set(model, msg.enumeratedkeyvalues().get(message));
					mod.system().set(model, msg.system().get(message));
					mod.variable().set(model, msg.variable().get(message));
					mod.atExecute().set(model, msg.atexecute().get(message));
					mod.weightForFactorization().set(model, msg.weightforfactorization().get(message));
					mod.type().set(model, PromptType.serial.deserialize(msg.type().get(message)));
					mod.lovColumnIndex().set(model, msg.lovcolumnindex().get(message));
					mod.operandsDefinitions().set(model, msg.operandsdefinitions().get(message));
					mod.periodType().set(model, PeriodType.serial.deserialize(msg.periodtype().get(message)));
				}
			}
		}

		/**
		 * Range follows the same two-pass scheme as PromptParameter. Its low and high values are
		 * nested models written through AnswerValue.
		 */
		public interface Range {
			Algo serial = new Algo();
			final class Algo
					extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.Range.ESObj, com.sap.sl.parameter.Range, ConsumptionPbSCore.parameter.Range.PbSMsg, ConsumptionProtobuf.parameter.Range, ConsumptionPbSCore.parameter.Range.PbSBld, ConsumptionProtobuf.parameter.Range.Builder> {
				Algo() {
					super(ConsumptionESCore.parameter.Range.obj, ConsumptionPbSCore.parameter.Range.msg);
				}

				/**
				 * Throws IllegalArgumentException for any model whose EMF instance class is not
				 * exactly Range.
				 */
				@Override
				protected final ConsumptionProtobuf.parameter.Range serializeModel(com.sap.sl.parameter.Range model,
						Serialize.RIds ids) {
					if (com.sap.sl.parameter.Range.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException("com.sap.sl.parameter.Range: cannot serialize "
							+ ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.parameter.Range doSerializeModel(com.sap.sl.parameter.Range model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.Range.Builder builder = bld().make();
					ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Range.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.Range.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.parameter.Range message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.msg.fields();
					switch ((ConsumptionProtobuf.parameter.Range.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.parameter.Range.Self) msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.parameter.Range deserializeModel(ConsumptionProtobuf.parameter.Range message,
						Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.Range.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.msg.fields();
					switch ((ConsumptionProtobuf.parameter.Range.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.parameter.Range.Self) msg.self().get(message),
								models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.parameter.Range.Self serializeSelf(com.sap.sl.parameter.Range model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.Range.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Range.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.parameter.Range.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.Self.msg.fields();
					// Registers an empty Range under its id before its nested answer values are
					// registered.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.parameter.Range.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.parameter.Range deserializeSelf(ConsumptionProtobuf.parameter.Range.Self message,
						Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.Range.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.Self.msg.fields();
					// Looks up the instance registered by makeSelf under this id. The make pass
					// must have run on this message first.
					com.sap.sl.parameter.Range model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.parameter.Range.Fields) msg.fields().get(message), model,
							models);
					return model;
				}

				final ConsumptionProtobuf.parameter.Range.Fields serializeFields(com.sap.sl.parameter.Range model,
						Serialize.RIds ids) {
					ConsumptionProtobuf.parameter.Range.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();
					ConsumptionESCore.parameter.Range.ESObj.ESFields mod = mod().fields();
					bld.lowshift().bldFld().set(builder, mod.lowShift().get(model));
					bld.highshift().bldFld().set(builder, mod.highShift().get(model));
					bld.sign().bldFld().set(builder, RangeSign.serial.serialize(mod.sign().get(model)));
					bld.rangeoperator().bldFld()
							.set(builder, RangeOperator.serial.serialize(mod.rangeOperator().get(model)));
					// The low and high values are handed to AnswerValue as EObject together with
					// ids, so they are written with their own ids.
					bld.lowvalue().bldFld()
							.set(builder, AnswerValue.serial.serialize((EObject) mod.lowValue().get(model), ids));
					bld.highvalue().bldFld()
							.set(builder, AnswerValue.serial.serialize((EObject) mod.highValue().get(model), ids));
					return builder.build();
				}

				/**
				 * lowValue and highValue are the only nested models of a Range. They must be
				 * registered here so that deserializeFields can resolve them afterwards.
				 */
				final void makeFields(ConsumptionProtobuf.parameter.Range.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();
					AnswerValue.serial.make((GeneratedMessage) msg.lowvalue().get(message), models);
					AnswerValue.serial.make((GeneratedMessage) msg.highvalue().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.parameter.Range.Fields message,
						com.sap.sl.parameter.Range model, Deserialize.RModels models) {
					ConsumptionPbSCore.parameter.Range.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Range.Fields.msg.fields();
					ConsumptionESCore.parameter.Range.ESObj.ESFields mod = mod().fields();
					mod.lowShift().set(model, msg.lowshift().get(message));
					mod.highShift().set(model, msg.highshift().get(message));
					mod.sign().set(model, RangeSign.serial.deserialize(msg.sign().get(message)));
					mod.rangeOperator().set(model, RangeOperator.serial.deserialize(msg.rangeoperator().get(message)));
					// Reads the low value back through AnswerValue from the models registered in
					// makeFields. Both ends keep the low-then-high order.
					mod.lowValue()
							.set(model,
							AnswerValue.serial.deserialize((GeneratedMessage) msg.lowvalue().get(message), models));
					mod.highValue()
							.set(model,
							AnswerValue.serial.deserialize((GeneratedMessage) msg.highvalue().get(message), models));
				}
			}
		}
	}
}
