package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Groups one serializer per rpc model type; each nested interface exposes its Algo through a
 * constant named serial.
 */
public interface ConsumptionSerial {

	interface rpc {

		interface ExecutionPlanInput {

			/**
			 * Interface fields are implicitly public static final, so this one Algo instance is
			 * shared by every caller.
			 */
			final Algo serial = new Algo();

			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.ExecutionPlanInput.ESObj,
			        com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput, ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg,
			        ConsumptionProtobuf.rpc.ExecutionPlanInput, ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSBld,
			        ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.ExecutionPlanInput.obj, ConsumptionPbSCore.rpc.ExecutionPlanInput.msg);
				}

				/**
				 * Accepts only objects whose eClass instance class is exactly ExecutionPlanInput;
				 * any other implementation class is rejected with IllegalArgumentException instead
				 * of being written with the wrong shape.
				 */
				@Override
				protected final ConsumptionProtobuf.rpc.ExecutionPlanInput serializeModel(
				        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput opnd, final Serialize.RIds r) {
					if (com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class
					        .equals(opnd.eClass().getInstanceClass())) {
						return doSerializeModel(opnd, r);
					} else {
						throw new IllegalArgumentException(
						        "com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput: cannot serialize "
						                + opnd.getClass().getName());
					}
				}

				private ConsumptionProtobuf.rpc.ExecutionPlanInput doSerializeModel(
				        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput opnd, final Serialize.RIds r) {
					// The rtti tag must be written alongside self, because makeModel and
					// deserializeModel pick the branch from this tag alone.
					final ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder m = bld().make();
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg
					        .fields();
					f.rtti().bldFld().set(m, ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.is_itself);
					f.self().bldFld().set(m, serializeSelf(opnd, r));
					return m.build();
				}

				/**
				 * First of two reading passes: it only registers objects under their wire ids, so
				 * that the second pass can resolve them. An rtti value other than is_itself is
				 * ignored here.
				 */
				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.ExecutionPlanInput opnd,
				        final Deserialize.WModels w) {
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg
					        .fields();
					switch (f.rtti().get(opnd)) {
						case is_itself:
							makeSelf(f.self().get(opnd), w);
							break;
					}
				}

				/**
				 * Second reading pass, run after makeModel. Returns null when the rtti tag is not
				 * is_itself.
				 */
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput deserializeModel(
				        final ConsumptionProtobuf.rpc.ExecutionPlanInput opnd, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.msg
					        .fields();
					switch (f.rtti().get(opnd)) {
						case is_itself:
							return deserializeSelf(f.self().get(opnd), r);
					}
					return null;
				}

				private ConsumptionProtobuf.rpc.ExecutionPlanInput.Self serializeSelf(
				        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput opnd, final Serialize.RIds r) {
					final ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder m = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg
					        .fields();
					// The id comes from r for this object; reading uses the same id to find the
					// entry that makeSelf registered.
					f.id().bldFld().set(m, r.get(opnd));
					f.fields().bldFld().set(m, serializeFields(opnd, r));
					return m.build();
				}

				private void makeSelf(final ConsumptionProtobuf.rpc.ExecutionPlanInput.Self opnd,
				        final Deserialize.WModels w) {
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg
					        .fields();
					// Registration must happen before makeFields and before any deserializeSelf
					// call, since deserializeSelf looks the id up with r.get(this, id).
					final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj o = mod();
					w.add(f.id().get(opnd), o);
					makeFields(f.fields().get(opnd), w);
				}

				private com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput deserializeSelf(
				        final ConsumptionProtobuf.rpc.ExecutionPlanInput.Self opnd, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Self.msg
					        .fields();
					// Relies on makeSelf having registered this id in the first pass; the fields
					// are then filled in on the object that comes back.
					final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput o = r.get(this, f.id().get(opnd));
					deserializeFields(f.fields().get(opnd), o, r);
					return o;
				}

				final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields serializeFields(
				        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput opnd, final Serialize.RIds r) {
					final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder m = msg()
					        .nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.msg
					        .fields();
					final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj.ESFields of = mod().fields();
					f.queryspec().bldFld().set(m, of.querySpec().get(opnd));
					f.universeid().bldFld().set(m, of.universeId().get(opnd));
					// Both answer fields go through parameter.Answer.serial rather than being
					// copied, and deserializeFields converts them back the same way.
					f.queryanswers().bldFld().set(m, parameter.Answer.serial.serialize(of.queryAnswers().get(opnd)));
					f.datasourceanswers().bldFld().set(m, parameter.Answer.serial.serialize(of.dataSourceAnswers().get(opnd)));
					return m.build();
				}

				/**
				 * Left empty because no field here registers anything in the first pass; the
				 * answer fields are converted only in deserializeFields.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields opnd,
				        final Deserialize.WModels w) {
				}

				final void deserializeFields(final ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields opnd,
				        final com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput o, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.ExecutionPlanInput.Fields.msg
					        .fields();
					final ConsumptionESCore.rpc.ExecutionPlanInput.ESObj.ESFields of = mod().fields();
					of.querySpec().set(o, f.queryspec().get(opnd));
					of.universeId().set(o, f.universeid().get(opnd));
					of.queryAnswers().set(o, parameter.Answer.serial.deserialize(f.queryanswers().get(opnd)));
					of.dataSourceAnswers().set(o, parameter.Answer.serial.deserialize(f.datasourceanswers().get(opnd)));
				}
			}
		}

		/**
		 * Same two-pass scheme as ExecutionPlanInput, but every field is copied directly, with no
		 * nested serializer.
		 */
		interface LocalizationBinding {

			final Algo serial = new Algo();

			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LocalizationBinding.ESObj,
			        com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding, ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg,
			        ConsumptionProtobuf.rpc.LocalizationBinding, ConsumptionPbSCore.rpc.LocalizationBinding.PbSBld,
			        ConsumptionProtobuf.rpc.LocalizationBinding.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.LocalizationBinding.obj, ConsumptionPbSCore.rpc.LocalizationBinding.msg);
				}

				/**
				 * Only the exact instance class LocalizationBinding is accepted; anything else
				 * raises IllegalArgumentException.
				 */
				@Override
				protected final ConsumptionProtobuf.rpc.LocalizationBinding serializeModel(
				        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding opnd, final Serialize.RIds r) {
					if (com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class
					        .equals(opnd.eClass().getInstanceClass())) {
						return doSerializeModel(opnd, r);
					} else {
						throw new IllegalArgumentException(
						        "com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding: cannot serialize "
						                + opnd.getClass().getName());
					}
				}

				private ConsumptionProtobuf.rpc.LocalizationBinding doSerializeModel(
				        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding opnd, final Serialize.RIds r) {
					final ConsumptionProtobuf.rpc.LocalizationBinding.Builder m = bld().make();
					final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg
					        .fields();
					// Written together with self so the reading side can dispatch on the tag.
					f.rtti().bldFld().set(m, ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.is_itself);
					f.self().bldFld().set(m, serializeSelf(opnd, r));
					return m.build();
				}

				/**
				 * First pass: registers ids only. Tags other than is_itself are skipped.
				 */
				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.LocalizationBinding opnd,
				        final Deserialize.WModels w) {
					final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg
					        .fields();
					switch (f.rtti().get(opnd)) {
						case is_itself:
							makeSelf(f.self().get(opnd), w);
							break;
					}
				}

				/**
				 * Second pass; returns null for any tag other than is_itself.
				 */
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding deserializeModel(
				        final ConsumptionProtobuf.rpc.LocalizationBinding opnd, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.LocalizationBinding.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.msg
					        .fields();
					switch (f.rtti().get(opnd)) {
						case is_itself:
							return deserializeSelf(f.self().get(opnd), r);
					}
					return null;
				}

				private ConsumptionProtobuf.rpc.LocalizationBinding.Self serializeSelf(
				        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding opnd, final Serialize.RIds r) {
					final ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder m = msg().nested().self().bld()
					        .make();
					final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg
					        .fields();
					f.id().bldFld().set(m, r.get(opnd));
					f.fields().bldFld().set(m, serializeFields(opnd, r));
					return m.build();
				}

				private void makeSelf(final ConsumptionProtobuf.rpc.LocalizationBinding.Self opnd,
				        final Deserialize.WModels w) {
					final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg
					        .fields();
					// Registers under the wire id so that deserializeSelf can resolve it later
					// through r.get(this, id).
					final ConsumptionESCore.rpc.LocalizationBinding.ESObj o = mod();
					w.add(f.id().get(opnd), o);
					makeFields(f.fields().get(opnd), w);
				}

				private com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding deserializeSelf(
				        final ConsumptionProtobuf.rpc.LocalizationBinding.Self opnd, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.LocalizationBinding.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Self.msg
					        .fields();
					// This lookup expects makeSelf to have run for the same id first.
					final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding o = r.get(this, f.id().get(opnd));
					deserializeFields(f.fields().get(opnd), o, r);
					return o;
				}

				final ConsumptionProtobuf.rpc.LocalizationBinding.Fields serializeFields(
				        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding opnd, final Serialize.RIds r) {
					final ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder m = msg()
					        .nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.LocalizationBinding.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Fields.msg
					        .fields();
					final ConsumptionESCore.rpc.LocalizationBinding.ESObj.ESFields of = mod().fields();
					f.elementid().bldFld().set(m, of.elementId().get(opnd));
					f.field().bldFld().set(m, of.field().get(opnd));
					f.locale().bldFld().set(m, of.locale().get(opnd));
					f.localizedstring().bldFld().set(m, of.localizedString().get(opnd));
					return m.build();
				}

				/**
				 * Empty because every field is a direct value copied in deserializeFields, so the
				 * first pass has nothing to register.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.LocalizationBinding.Fields opnd,
				        final Deserialize.WModels w) {
				}

				final void deserializeFields(final ConsumptionProtobuf.rpc.LocalizationBinding.Fields opnd,
				        final com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding o, final Deserialize.RModels r) {
					final ConsumptionPbSCore.rpc.LocalizationBinding.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.rpc.LocalizationBinding.Fields.msg
					        .fields();
					final ConsumptionESCore.rpc.LocalizationBinding.ESObj.ESFields of = mod().fields();
					of.elementId().set(o, f.elementid().get(opnd));
					of.field().set(o, f.field().get(opnd));
					of.locale().set(o, f.locale().get(opnd));
					of.localizedString().set(o, f.localizedstring().get(opnd));
				}
			}
		}
	}
}
