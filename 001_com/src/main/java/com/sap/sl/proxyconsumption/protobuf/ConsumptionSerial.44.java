package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serial adapters for the rpc Result enum and the CheckCustomSqlResult and
 * CheckDataAccessRightInput messages, converting between service models and
 * protobuf messages.
 */
public interface ConsumptionSerial {

	interface rpc {

		interface Result {
			/**
			 * Converter between the service Result enum and the protobuf Result enum, built from
			 * the full value lists of both enums.
			 */
			Serial.Converter<com.sap.sl.proxyconsumption.services.rpc.Result, ConsumptionProtobuf.rpc.Result>
				serial = Serial.Converter.Make.enumType(com.sap.sl.proxyconsumption.services.rpc.Result.class,
					com.sap.sl.proxyconsumption.services.rpc.Result.values(),
					ConsumptionProtobuf.rpc.Result.class,
					ConsumptionProtobuf.rpc.Result.values());
		}

		interface CheckCustomSqlResult {
			/**
			 * Single shared converter instance; it holds the model and message descriptors passed
			 * to the base class.
			 */
			Algo serial = new Algo();

			/**
			 * Converts CheckCustomSqlResult models to protobuf and back. Writing goes through
			 * serializeModel, and reading takes two passes: makeModel registers the models, then
			 * deserializeModel fills them in.
			 */
			final class Algo
				extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult,
					ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult,
					ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.CheckCustomSqlResult.obj, ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CheckCustomSqlResult serializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, Serialize.RIds ids) {
					// Only a model whose eClass maps exactly to this interface is written; any
					// other model class, including a subtype, is rejected with
					// IllegalArgumentException rather than being encoded as this message type.
					if (com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class.getName() + ": cannot serialize " + ((Object) model).getClass().getName());
				}
				private ConsumptionProtobuf.rpc.CheckCustomSqlResult doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder builder = this.bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					// The rtti tag must be set to is_itself here, because both makeModel and
					// deserializeModel read the self part only when they see that tag.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CheckCustomSqlResult message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti) msg.rtti().get(message)) {
					case is_itself: makeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self) msg.self().get(message), models); break;
					// Other rtti values register nothing, matching the null that deserializeModel
					// returns for them.
					default: break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult deserializeModel(ConsumptionProtobuf.rpc.CheckCustomSqlResult message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti) msg.rtti().get(message)) {
					case is_itself: return deserializeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self) msg.self().get(message), models);
					// Any rtti value other than is_itself yields null instead of a model, so
					// callers must allow a null result.
					default: return null;
					}
				}

				private ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					// The id comes from the shared ids table, so every reference to this same
					// model in one payload carries one id.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					// The model is registered under its serialized id before its fields are
					// visited, so the later read pass can look it up by that same id with
					// models.get.
					models.add((Integer) msg.id().get(message), this.mod());
					makeFields((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult deserializeSelf(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Self.msg.fields();
					// This is the second pass: the instance registered by makeSelf is fetched by
					// id and filled in place, so makeModel must have run on this message first.
					final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj.ESFields mod = this.mod().fields();
					bld.result().bldFld().set(builder, Result.serial.serialize(mod.result().get(model)));
					// Parameters are serialized with the shared ids, so a parameter referenced
					// more than once keeps one identity across the message.
					bld.parameters().bldFld().set(builder, parameter.Parameter.serial.serialize((Iterable) mod.parameters().get(model), ids));
					return builder.build();
				}
				final void makeFields(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.msg.fields();
					// Only the parameters are walked in the register pass, so that nested
					// parameter models get ids before deserializeFields reads them; result is a
					// plain enum and needs no registration.
					parameter.Parameter.serial.make((Iterable) msg.parameters().get(message), models);
				}
				final void deserializeFields(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields message, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckCustomSqlResult.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckCustomSqlResult.ESObj.ESFields mod = this.mod().fields();
					// Fields are set in the same order they are written by serializeFields: result
					// first, then parameters.
					mod.result().set(model, Result.serial.deserialize(msg.result().get(message)));
					mod.parameters().set(model, parameter.Parameter.serial.deserialize((Iterable) msg.parameters().get(message), models));
				}
			}
		}

		interface CheckDataAccessRightInput {
			Algo serial = new Algo();

			/**
			 * Converts CheckDataAccessRightInput in the same way: an id-bearing self part plus a
			 * fields part holding universeId and answers.
			 */
			final class Algo
				extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput,
					ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput,
					ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {
				Algo() {
					super(ConsumptionESCore.rpc.CheckDataAccessRightInput.obj, ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg);
				}

				@Override
				protected final ConsumptionProtobuf.rpc.CheckDataAccessRightInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, Serialize.RIds ids) {
					if (com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class.getName() + ": cannot serialize " + ((Object) model).getClass().getName());
				}
				private ConsumptionProtobuf.rpc.CheckDataAccessRightInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder builder = this.bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.CheckDataAccessRightInput message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti) msg.rtti().get(message)) {
					case is_itself: makeSelf((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self) msg.self().get(message), models); break;
					default: break;
					}
				}

				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput deserializeModel(ConsumptionProtobuf.rpc.CheckDataAccessRightInput message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti) msg.rtti().get(message)) {
					case is_itself: return deserializeSelf((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self) msg.self().get(message), models);
					default: return null;
					}
				}

				private ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					models.add((Integer) msg.id().get(message), this.mod());
					makeFields((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields) msg.fields().get(message), models);
				}
				private com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput deserializeSelf(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj.ESFields mod = this.mod().fields();
					bld.universeid().bldFld().set(builder, mod.universeId().get(model));
					// Answers are serialized without ids, so each answer is written by value and
					// gets no shared identity on read.
					bld.answers().bldFld().set(builder, parameter.Answer.serial.serialize((Iterable) mod.answers().get(model)));
					return builder.build();
				}
				/**
				 * Left empty because universeId is a plain value and answers are converted without
				 * the ids table or models, so nothing in this message needs registering before the
				 * read pass.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields message, Deserialize.WModels models) {
				}
				final void deserializeFields(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields message, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CheckDataAccessRightInput.Fields.msg.fields();
					final ConsumptionESCore.rpc.CheckDataAccessRightInput.ESObj.ESFields mod = this.mod().fields();
					mod.universeId().set(model, msg.universeid().get(message));
					// Matching the write side, answers are rebuilt without the models table, so
					// they do not resolve against registered models.
					mod.answers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.answers().get(message)));
				}
			}
		}
	}
}
