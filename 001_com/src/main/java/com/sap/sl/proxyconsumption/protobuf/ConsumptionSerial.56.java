package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Serializer algorithms for the rpc message types StringValues,
 * SubstitutePromptInput and SubstitutionInput. Each algorithm converts
 * between the model objects and their protobuf messages.
 */
public interface ConsumptionSerial {

    interface rpc {

        interface StringValues {
            /**
             * Shared instance for this type. Other algorithms reach it by this name, as
             * SubstitutionInput does with BoVariables.serial.
             */
            Algo serial = new Algo();

            /**
             * Type arguments are, in order: model metadata, model, message metadata, protobuf
             * message, builder metadata and builder. They must stay consistent with the two values
             * passed to super.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues, ConsumptionPbSCore.rpc.StringValues.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues, ConsumptionPbSCore.rpc.StringValues.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Builder> {

                Algo() {
                    // Binds the model metadata and the protobuf message metadata that the mod(),
                    // msg() and bld() helpers below work from.
                    super(ConsumptionESCore.rpc.StringValues.obj, ConsumptionPbSCore.rpc.StringValues.msg);
                }

                @Override
                protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues serializeModel(com.sap.sl.proxyconsumption.services.rpc.StringValues model, Serialize.RIds ids) {
                    // The exact instance class is compared, not assignability. A model whose
                    // eClass maps to any other class, a subtype included, is rejected here instead
                    // of being written with only these fields.
                    if (com.sap.sl.proxyconsumption.services.rpc.StringValues.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.StringValues: cannot serialize " + model.getClass().getName());
                }

                /**
                 * Reached only after the exact-class check in serializeModel.
                 */
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.StringValues model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Builder builder = bld().make();
                    // Despite its name, bld holds the message's field accessors, not a builder;
                    // every write goes through bldFld() onto builder.
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValues.msg.fields();

                    // This method only ever writes is_itself. The default branches in makeModel
                    // and deserializeModel are therefore reached only by messages not produced
                    // here.
                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Rtti.is_itself);

                    // The Self part carries both the id and the fields. The rtti set above tells
                    // readers to take the is_itself branch to reach it.
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));

                    return builder.build();
                }

                /**
                 * First of two deserialization passes. It only registers a model for the message
                 * id in the write registry and reads no field values, so that the second pass can
                 * find every id before any fields are filled.
                 */
                @Override
                protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValues.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            makeSelf(msg.self().get(message), models);
                            break;
                        // Any other rtti value registers nothing, and deserializeModel then
                        // returns null for the same message.
                        default:
                            break;
                    }
                }

                /**
                 * Second pass. It looks up the model registered under the message id and then
                 * fills its fields, so it expects makeModel to have run on the same message first.
                 */
                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.StringValues deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValues.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            return deserializeSelf(msg.self().get(message), models);
                        // An unrecognised rtti gives null rather than an exception, so callers
                        // must be ready for a null model.
                        default:
                            return null;
                    }
                }

                /**
                 * Writes the model id beside its fields, so a reader can register the model before
                 * filling it.
                 */
                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.StringValues model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Self.Builder builder = msg().nested().self().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();

                    // This id links the two reading passes: makeSelf registers it and
                    // deserializeSelf looks it up.
                    bld.id().bldFld().set(builder, ids.get(model));

                    bld.fields().bldFld().set(builder, serializeFields(model, ids));

                    return builder.build();
                }

                private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Self message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();

                    // Registers the id with this algorithm's model metadata. No field is read in
                    // this pass.
                    models.add(msg.id().get(message), mod());

                    makeFields(msg.fields().get(message), models);
                }

                private com.sap.sl.proxyconsumption.services.rpc.StringValues deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Self message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValues.Self.msg.fields();

                    // The id must have been added by makeSelf during the first pass over the same
                    // message.
                    final com.sap.sl.proxyconsumption.services.rpc.StringValues model = models.get(this, msg.id().get(message));

                    deserializeFields(msg.fields().get(message), model, models);

                    return model;
                }

                /**
                 * Only the values feature is written, copied as it is from the model.
                 */
                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.StringValues model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Fields.Builder builder = msg().nested().fields().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValues.Fields.msg.fields();
                    final ConsumptionESCore.rpc.StringValues.ESObj.ESFields mod = mod().fields();

                    bld.values().bldFld().set(builder, mod.values().get(model));

                    return builder.build();
                }

                /**
                 * Left empty because no field of StringValues is written with the ids table. The
                 * first pass has nothing to register below this level.
                 */
                final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Fields message, Deserialize.WModels models) {
                }

                final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues.Fields message, com.sap.sl.proxyconsumption.services.rpc.StringValues model, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.StringValues.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValues.Fields.msg.fields();
                    final ConsumptionESCore.rpc.StringValues.ESObj.ESFields mod = mod().fields();

                    // Mirrors serializeFields. A field added there needs a matching line here, or
                    // it is lost on the round trip.
                    mod.values().set(model, msg.values().get(message));
                }
            }
        }

        /**
         * Same two-pass layout as StringValues. universeId is copied directly, while
         * queryExecutionPlan and answers go through their own algorithms.
         */
        interface SubstitutePromptInput {
            Algo serial = new Algo();

            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput, ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput, ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {

                Algo() {
                    super(ConsumptionESCore.rpc.SubstitutePromptInput.obj, ConsumptionPbSCore.rpc.SubstitutePromptInput.msg);
                }

                @Override
                protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, Serialize.RIds ids) {
                    // Same exact-class rule as for StringValues: only this precise instance class
                    // is accepted.
                    if (com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput: cannot serialize " + model.getClass().getName());
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder builder = bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();

                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.is_itself);

                    bld.self().bldFld().set(builder, serializeSelf(model, ids));

                    return builder.build();
                }

                @Override
                protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            makeSelf(msg.self().get(message), models);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutePromptInput.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            return deserializeSelf(msg.self().get(message), models);
                        default:
                            return null;
                    }
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder builder = msg().nested().self().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();

                    bld.id().bldFld().set(builder, ids.get(model));

                    bld.fields().bldFld().set(builder, serializeFields(model, ids));

                    return builder.build();
                }

                private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Self message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();

                    models.add(msg.id().get(message), mod());

                    makeFields(msg.fields().get(message), models);
                }

                private com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Self message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutePromptInput.Self.msg.fields();

                    final com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model = models.get(this, msg.id().get(message));

                    deserializeFields(msg.fields().get(message), model, models);

                    return model;
                }

                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder builder = msg().nested().fields().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.msg.fields();
                    final ConsumptionESCore.rpc.SubstitutePromptInput.ESObj.ESFields mod = mod().fields();

                    bld.universeid().bldFld().set(builder, mod.universeId().get(model));

                    // The nested plan is serialized by its own algorithm without this ids table.
                    // Its data therefore travels inside this message rather than as an id
                    // reference.
                    bld.queryexecutionplan().bldFld().set(builder, queryexecutionplan.QueryExecutionPlan.serial.serialize(mod.queryExecutionPlan().get(model)));

                    bld.answers().bldFld().set(builder, parameter.Answer.serial.serialize(mod.answers().get(model)));

                    return builder.build();
                }

                /**
                 * Empty for the same reason as in StringValues. The nested values are written
                 * without ids, so the first pass registers only this model's own id.
                 */
                final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields message, Deserialize.WModels models) {
                }

                final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields message, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput model, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutePromptInput.Fields.msg.fields();
                    final ConsumptionESCore.rpc.SubstitutePromptInput.ESObj.ESFields mod = mod().fields();

                    // Protobuf field names are all lower case (universeid), while the model
                    // features are camel case (universeId). Pair them by these names when adding a
                    // field.
                    mod.universeId().set(model, msg.universeid().get(message));

                    // Must use the same algorithm as serializeFields, or the nested message is
                    // read with the wrong layout.
                    mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize(msg.queryexecutionplan().get(message)));

                    mod.answers().set(model, parameter.Answer.serial.deserialize(msg.answers().get(message)));
                }
            }
        }

        /**
         * Same two-pass layout as StringValues, with six fields. universeId is copied directly,
         * and the other five go through their own algorithms.
         */
        interface SubstitutionInput {
            Algo serial = new Algo();

            final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput, ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {

                Algo() {
                    super(ConsumptionESCore.rpc.SubstitutionInput.obj, ConsumptionPbSCore.rpc.SubstitutionInput.msg);
                }

                @Override
                protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, Serialize.RIds ids) {
                    // Same exact-class rule as for StringValues.
                    if (com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput: cannot serialize " + model.getClass().getName());
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder builder = bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();

                    bld.rtti().bldFld().set(builder, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.is_itself);

                    bld.self().bldFld().set(builder, serializeSelf(model, ids));

                    return builder.build();
                }

                @Override
                protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            makeSelf(msg.self().get(message), models);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutionInput.msg.fields();

                    switch (msg.rtti().get(message)) {
                        case is_itself:
                            return deserializeSelf(msg.self().get(message), models);
                        default:
                            return null;
                    }
                }

                private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder builder = msg().nested().self().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();

                    bld.id().bldFld().set(builder, ids.get(model));

                    bld.fields().bldFld().set(builder, serializeFields(model, ids));

                    return builder.build();
                }

                private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self message, Deserialize.WModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();

                    models.add(msg.id().get(message), mod());

                    makeFields(msg.fields().get(message), models);
                }

                private com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self message, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutionInput.Self.msg.fields();

                    final com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model = models.get(this, msg.id().get(message));

                    deserializeFields(msg.fields().get(message), model, models);

                    return model;
                }

                final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, Serialize.RIds ids) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder builder = msg().nested().fields().bld().make();
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SubstitutionInput.Fields.msg.fields();
                    final ConsumptionESCore.rpc.SubstitutionInput.ESObj.ESFields mod = mod().fields();

                    // Each of the six features written here has a counterpart in
                    // deserializeFields. Adding or removing one means changing both methods.
                    bld.universeid().bldFld().set(builder, mod.universeId().get(model));

                    bld.queryexecutionplan().bldFld().set(builder, queryexecutionplan.QueryExecutionPlan.serial.serialize(mod.queryExecutionPlan().get(model)));

                    // QueryOnQueryUpdate, BoVariables and SessionVariables are referred to without
                    // a package qualifier, unlike queryexecutionplan and parameter.
                    bld.queryonqueryupdates().bldFld().set(builder, QueryOnQueryUpdate.serial.serialize(mod.queryOnQueryUpdates().get(model)));

                    bld.answers().bldFld().set(builder, parameter.Answer.serial.serialize(mod.answers().get(model)));

                    bld.bovariables().bldFld().set(builder, BoVariables.serial.serialize(mod.boVariables().get(model)));

                    bld.sessionvariables().bldFld().set(builder, SessionVariables.serial.serialize(mod.sessionVariables().get(model)));

                    return builder.build();
                }

                /**
                 * Empty because none of the six fields is written with ids, so the first pass
                 * registers only the top-level id.
                 */
                final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields message, Deserialize.WModels models) {
                }

                final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields message, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput model, Deserialize.RModels models) {
                    final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SubstitutionInput.Fields.msg.fields();
                    final ConsumptionESCore.rpc.SubstitutionInput.ESObj.ESFields mod = mod().fields();

                    mod.universeId().set(model, msg.universeid().get(message));

                    mod.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize(msg.queryexecutionplan().get(message)));

                    // Deserialized by the same algorithm that wrote it in serializeFields.
                    mod.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize(msg.queryonqueryupdates().get(message)));

                    mod.answers().set(model, parameter.Answer.serial.deserialize(msg.answers().get(message)));

                    mod.boVariables().set(model, BoVariables.serial.deserialize(msg.bovariables().get(message)));

                    mod.sessionVariables().set(model, SessionVariables.serial.deserialize(msg.sessionvariables().get(message)));
                }
            }
        }
    }
}
