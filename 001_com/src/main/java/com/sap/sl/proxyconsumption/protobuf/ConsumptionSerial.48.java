package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

// This file is an excerpt of the class ConsumptionSerial. It holds the serializers for the
// DataSourceHeaderInput, DataSourceIdentifier and DataSourceVersion messages of the rpc
// interface. The members declared in other parts and used here are:
//   interface parameter
//   interface Answer
public interface ConsumptionSerial {

interface rpc {

interface DataSourceHeaderInput {

        /**
         * One shared serializer for this message type. Interface fields are implicitly public,
         * static and final.
         */
        Algo serial = new Algo();

final class Algo extends ConsumptionSerials.AbstractAlgo<
  ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj,
  com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput,
  ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg,
  ConsumptionProtobuf.rpc.DataSourceHeaderInput,
  ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSBld,
  ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder>{

  Algo() {
    // Hands the model-side and message-side descriptors for this type to the base class.
    super(ConsumptionESCore.rpc.DataSourceHeaderInput.obj,
          ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg);
  }

  @Override
  protected final ConsumptionProtobuf.rpc.DataSourceHeaderInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model,
                                          final Serialize.RIds ids) {
    // Only an exact match passes. The model's EClass must report this very interface as its
    // instance class, so a model of a derived EClass is rejected here instead of being written
    // without its extra fields. A null model fails on eClass() with a NullPointerException.
    if (com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput: cannot serialize " + ((Object) model).getClass().getName());
  }

  private ConsumptionProtobuf.rpc.DataSourceHeaderInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder builder = bld().make();
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
    // The tag has to be set together with self, because the reader switches on it and reads self
    // only for is_itself.
    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.is_itself);
    bld.self().bldFld().set(builder, serializeSelf(model, ids));
    return builder.build();
  }

  @Override
  protected final void makeModel(final ConsumptionProtobuf.rpc.DataSourceHeaderInput message,
                                 Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
    // doSerializeModel only ever writes is_itself. Any other tag is skipped here and gives null in
    // deserializeModel. A null tag would make this switch throw a NullPointerException.
    switch ((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti) msg.rtti().get(message)) {
      case is_itself:
        makeSelf((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self) msg.self().get(message), models);
        break;
      default:
        break;
    }
  }

  @Override
  protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput deserializeModel(final ConsumptionProtobuf.rpc.DataSourceHeaderInput message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
    switch ((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti) msg.rtti().get(message)) {
      case is_itself:
        return deserializeSelf((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self) msg.self().get(message), models);
      default:
        // An unexpected tag gives null rather than an exception, so callers must be ready for a
        // null model.
        return null;
    }
  }

  private ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder builder = msg().nested().self().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
    // This id is the key on the reading side. makeSelf registers under it and deserializeSelf
    // looks it up, so both must see the value written here.
    bld.id().bldFld().set(builder, ids.get(model));
    bld.fields().bldFld().set(builder, serializeFields(model, ids));
    return builder.build();
  }

  private void makeSelf(final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self message,
                              Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
    // First pass. This registers a fresh, still empty object under the id that serializeSelf
    // wrote. Other models can then refer to it before any of its fields have been read.
    models.add((Integer) msg.id().get(message), mod());
    makeFields((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields) msg.fields().get(message), models);
  }

  private com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput deserializeSelf(final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
    // Second pass. This fetches the object that makeSelf registered under the same id and fills it
    // in. makeModel must therefore have run on this message before deserializeModel.
    final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model = models.get(this, (Integer) msg.id().get(message));
    deserializeFields((ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields) msg.fields().get(message), model, models);
    return model;
  }

  final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model,
                                            final Serialize.RIds ids) {
    final ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj.ESFields mod = mod().fields();
    final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder builder = msg().nested().fields().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.msg.fields();
    bld.serializeddatasourceinfo().bldFld().set(builder, mod.serializedDataSourceInfo().get(model));
    bld.dataprovideridentifier().bldFld().set(builder, mod.dataProviderIdentifier().get(model));
    // The answers are written as a collection through the Answer serializer. A field added here
    // needs a matching line in deserializeFields, or it is dropped on a round trip.
    bld.datasourceparametersanswers().bldFld().set(builder, parameter.Answer.serial.serialize((Iterable) mod.dataSourceParametersAnswers().get(model)));
    return builder.build();
  }

  /**
   * Registers nothing in the first pass. The answers are created only in the second pass, by
   * parameter.Answer.serial.deserialize in deserializeFields.
   */
  final void makeFields(final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields message,
                                Deserialize.WModels models) {}

  final void deserializeFields(final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields message,
                                       final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.msg.fields();
    final ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj.ESFields mod = mod().fields();
    mod.serializedDataSourceInfo().set(model, msg.serializeddatasourceinfo().get(message));
    mod.dataProviderIdentifier().set(model, msg.dataprovideridentifier().get(message));
    // Mirrors the write in serializeFields. The collection read back replaces whatever the model
    // held before.
    mod.dataSourceParametersAnswers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.datasourceparametersanswers().get(message)));
  }

}

}

interface DataSourceIdentifier {

        Algo serial = new Algo();

final class Algo extends ConsumptionSerials.AbstractAlgo<
  ConsumptionESCore.rpc.DataSourceIdentifier.ESObj,
  com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier,
  ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg,
  ConsumptionProtobuf.rpc.DataSourceIdentifier,
  ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSBld,
  ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>{

  Algo() {
    super(ConsumptionESCore.rpc.DataSourceIdentifier.obj,
          ConsumptionPbSCore.rpc.DataSourceIdentifier.msg);
  }

  @Override
  protected final ConsumptionProtobuf.rpc.DataSourceIdentifier serializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model,
                                          final Serialize.RIds ids) {
    // Same exact-class check as for DataSourceHeaderInput. Models of a derived EClass are rejected
    // with IllegalArgumentException.
    if (com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier: cannot serialize " + ((Object) model).getClass().getName());
  }

  private ConsumptionProtobuf.rpc.DataSourceIdentifier doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder builder = bld().make();
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
    // The tag is set before self, as for DataSourceHeaderInput. The reader ignores self unless the
    // tag is is_itself.
    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.is_itself);
    bld.self().bldFld().set(builder, serializeSelf(model, ids));
    return builder.build();
  }

  @Override
  protected final void makeModel(final ConsumptionProtobuf.rpc.DataSourceIdentifier message,
                                 Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
    switch ((ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti) msg.rtti().get(message)) {
      case is_itself:
        makeSelf((ConsumptionProtobuf.rpc.DataSourceIdentifier.Self) msg.self().get(message), models);
        break;
      default:
        break;
    }
  }

  @Override
  protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier deserializeModel(final ConsumptionProtobuf.rpc.DataSourceIdentifier message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
    switch ((ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti) msg.rtti().get(message)) {
      case is_itself:
        return deserializeSelf((ConsumptionProtobuf.rpc.DataSourceIdentifier.Self) msg.self().get(message), models);
      default:
        return null;
    }
  }

  private ConsumptionProtobuf.rpc.DataSourceIdentifier.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder builder = msg().nested().self().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
    bld.id().bldFld().set(builder, ids.get(model));
    bld.fields().bldFld().set(builder, serializeFields(model, ids));
    return builder.build();
  }

  private void makeSelf(final ConsumptionProtobuf.rpc.DataSourceIdentifier.Self message,
                              Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
    // First pass: registers an empty object under the written id, before any field is read.
    models.add((Integer) msg.id().get(message), mod());
    makeFields((ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields) msg.fields().get(message), models);
  }

  private com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier deserializeSelf(final ConsumptionProtobuf.rpc.DataSourceIdentifier.Self message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
    // Depends on makeSelf having registered this id during the first pass over the same message.
    final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model = models.get(this, (Integer) msg.id().get(message));
    deserializeFields((ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields) msg.fields().get(message), model, models);
    return model;
  }

  final ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model,
                                            final Serialize.RIds ids) {
    final ConsumptionESCore.rpc.DataSourceIdentifier.ESObj.ESFields mod = mod().fields();
    final ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder builder = msg().nested().fields().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.msg.fields();
    // Unlike DataSourceHeaderInput, no data provider identifier is written, and deserializeFields
    // reads none either.
    bld.serializeddatasourceinfo().bldFld().set(builder, mod.serializedDataSourceInfo().get(model));
    bld.datasourceparametersanswers().bldFld().set(builder, parameter.Answer.serial.serialize((Iterable) mod.dataSourceParametersAnswers().get(model)));
    return builder.build();
  }

  /**
   * No first-pass work. Both fields are set only in deserializeFields.
   */
  final void makeFields(final ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields message,
                                Deserialize.WModels models) {}

  final void deserializeFields(final ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields message,
                                       final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.msg.fields();
    final ConsumptionESCore.rpc.DataSourceIdentifier.ESObj.ESFields mod = mod().fields();
    mod.serializedDataSourceInfo().set(model, msg.serializeddatasourceinfo().get(message));
    mod.dataSourceParametersAnswers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.datasourceparametersanswers().get(message)));
  }

}

}

interface DataSourceVersion {

        Algo serial = new Algo();

final class Algo extends ConsumptionSerials.AbstractAlgo<
  ConsumptionESCore.rpc.DataSourceVersion.ESObj,
  com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion,
  ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,
  ConsumptionProtobuf.rpc.DataSourceVersion,
  ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,
  ConsumptionProtobuf.rpc.DataSourceVersion.Builder>{

  Algo() {
    super(ConsumptionESCore.rpc.DataSourceVersion.obj,
          ConsumptionPbSCore.rpc.DataSourceVersion.msg);
  }

  @Override
  protected final ConsumptionProtobuf.rpc.DataSourceVersion serializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model,
                                          final Serialize.RIds ids) {
    // Same exact-class check as the other two types. A null model fails on eClass().
    if (com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model, ids);
    throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion: cannot serialize " + ((Object) model).getClass().getName());
  }

  private ConsumptionProtobuf.rpc.DataSourceVersion doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceVersion.Builder builder = bld().make();
    final ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.is_itself);
    bld.self().bldFld().set(builder, serializeSelf(model, ids));
    return builder.build();
  }

  @Override
  protected final void makeModel(final ConsumptionProtobuf.rpc.DataSourceVersion message,
                                 Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
    // Other tags are skipped, and deserializeModel returns null for them.
    switch ((ConsumptionProtobuf.rpc.DataSourceVersion.Rtti) msg.rtti().get(message)) {
      case is_itself:
        makeSelf((ConsumptionProtobuf.rpc.DataSourceVersion.Self) msg.self().get(message), models);
        break;
      default:
        break;
    }
  }

  @Override
  protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion deserializeModel(final ConsumptionProtobuf.rpc.DataSourceVersion message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
    switch ((ConsumptionProtobuf.rpc.DataSourceVersion.Rtti) msg.rtti().get(message)) {
      case is_itself:
        return deserializeSelf((ConsumptionProtobuf.rpc.DataSourceVersion.Self) msg.self().get(message), models);
      default:
        return null;
    }
  }

  private ConsumptionProtobuf.rpc.DataSourceVersion.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model,
                                          final Serialize.RIds ids) {
    final ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder builder = msg().nested().self().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
    bld.id().bldFld().set(builder, ids.get(model));
    bld.fields().bldFld().set(builder, serializeFields(model, ids));
    return builder.build();
  }

  private void makeSelf(final ConsumptionProtobuf.rpc.DataSourceVersion.Self message,
                              Deserialize.WModels models) {
    final ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
    // First pass: the empty object is registered under the id before its fields are filled.
    models.add((Integer) msg.id().get(message), mod());
    makeFields((ConsumptionProtobuf.rpc.DataSourceVersion.Fields) msg.fields().get(message), models);
  }

  private com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion deserializeSelf(final ConsumptionProtobuf.rpc.DataSourceVersion.Self message, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
    final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model = models.get(this, (Integer) msg.id().get(message));
    deserializeFields((ConsumptionProtobuf.rpc.DataSourceVersion.Fields) msg.fields().get(message), model, models);
    return model;
  }

  final ConsumptionProtobuf.rpc.DataSourceVersion.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model,
                                            final Serialize.RIds ids) {
    final ConsumptionESCore.rpc.DataSourceVersion.ESObj.ESFields mod = mod().fields();
    final ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder builder = msg().nested().fields().bld().make();
    final ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg.fields();
    // Only plain values are written here, with no nested messages, so makeFields has nothing to
    // register.
    bld.versionnumber().bldFld().set(builder, mod.versionNumber().get(model));
    bld.hassecurityprofile().bldFld().set(builder, mod.hasSecurityProfile().get(model));
    return builder.build();
  }

  final void makeFields(final ConsumptionProtobuf.rpc.DataSourceVersion.Fields message,
                                Deserialize.WModels models) {}

  final void deserializeFields(final ConsumptionProtobuf.rpc.DataSourceVersion.Fields message,
                                       final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model, Deserialize.RModels models) {
    final ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg.fields();
    final ConsumptionESCore.rpc.DataSourceVersion.ESObj.ESFields mod = mod().fields();
    // Fields are copied by name, so the read order need not follow serializeFields. Every field
    // written there must still be read back here, or it is lost.
    mod.versionNumber().set(model, msg.versionnumber().get(message));
    mod.hasSecurityProfile().set(model, msg.hassecurityprofile().get(message));
  }

}

}

}

}
