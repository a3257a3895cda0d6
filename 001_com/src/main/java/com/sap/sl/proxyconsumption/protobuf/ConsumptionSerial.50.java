package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
    
    interface rpc {
        
        interface Lov {
            /**
             * One shared serializer instance. Fields declared in an interface are implicitly
             * public, static and final.
             */
            Algo serial = new Algo();
            final class Algo extends 
                    ConsumptionSerials.AbstractAlgo<
                    /* esobj    */  ConsumptionESCore.rpc.Lov.ESObj,
                    /* model    */  com.sap.sl.proxyconsumption.services.rpc.Lov,
                    /* pbs msg  */  ConsumptionPbSCore.rpc.Lov.PbSMsg,
                    /* message  */  ConsumptionProtobuf.rpc.Lov,
                    /* pbs bld  */  ConsumptionPbSCore.rpc.Lov.PbSBld,
                    /* builder  */  ConsumptionProtobuf.rpc.Lov.Builder> {
                Algo() { 
                    // Binds this serializer to the Lov object and message descriptors it hands to
                    // AbstractAlgo.
                    super(ConsumptionESCore.rpc.Lov.obj, ConsumptionPbSCore.rpc.Lov.msg); 
                }
                /* rtti */
                @Override protected final ConsumptionProtobuf.rpc.Lov
                serializeModel(com.sap.sl.proxyconsumption.services.rpc.Lov model, Serialize.RIds ids) {
                    // Exact-type test: only a model whose EMF class maps to Lov itself is written
                    // with the is_itself tag. LovQuery and LovStatic fail this test and fall
                    // through to the instanceof checks. Each check writes its own tag and nested
                    // branch.
                    if (com.sap.sl.proxyconsumption.services.rpc.Lov.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    } if (model instanceof com.sap.sl.proxyconsumption.services.rpc.LovQuery) {
                        final com.sap.sl.proxyconsumption.services.rpc.LovQuery subModel = (com.sap.sl.proxyconsumption.services.rpc.LovQuery)model;
                        return doSerializeSubModel(subModel, ids);
                    } if (model instanceof com.sap.sl.proxyconsumption.services.rpc.LovStatic) {
                        final com.sap.sl.proxyconsumption.services.rpc.LovStatic subModel = (com.sap.sl.proxyconsumption.services.rpc.LovStatic)model;
                        return doSerializeSubModel(subModel, ids);
                    } else {
                        // A Lov of any other runtime type has no tag, so serialization fails here.
                        // Its data is never written under the wrong branch.
                        throw new IllegalArgumentException(
                            "com.sap.sl.proxyconsumption.services.rpc.Lov: cannot serialize " +
                            ((Object) model).getClass().getName());
                    }
                }
                private ConsumptionProtobuf.rpc.Lov
                doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.Lov model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.Lov.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.Lov.msg.fields();
                    // Marks the message as a plain Lov, so readers take the self branch.
                    bld.rtti ().bldFld().set(builder,       ConsumptionProtobuf.rpc.Lov.Rtti.is_itself);
                    bld.self ().bldFld().set(builder,       serializeSelf(model, ids));
                    return builder.build();
                }
                @Override
                protected final void makeModel(ConsumptionProtobuf.rpc.Lov message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.msg.fields();
                    final ConsumptionProtobuf.rpc.Lov.Rtti rtti = (ConsumptionProtobuf.rpc.Lov.Rtti) msg.rtti().get(message);
                    // The rtti tag picks which field of the message is read, so it must be the tag
                    // written by serializeModel. A null tag makes the enum switch throw
                    // NullPointerException.
                    switch (rtti) {
                    case is_itself : makeSelf  ((ConsumptionProtobuf.rpc.Lov.Self)  msg.self() .get(message), models); break;
                    // The subtype branch is handed to its own serializer, which also does the
                    // registering for that subtype's model.
                    case isa_LovQuery : LovQuery  .serial.make((GeneratedMessage)msg.asLovQuery  ().get(message), models); break;
                    case isa_LovStatic: LovStatic .serial.make((GeneratedMessage)msg.asLovStatic ().get(message), models); break;
                    }
                }
                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.Lov
                deserializeModel(ConsumptionProtobuf.rpc.Lov message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.msg.fields();
                    final ConsumptionProtobuf.rpc.Lov.Rtti rtti = (ConsumptionProtobuf.rpc.Lov.Rtti) msg.rtti().get(message);
                    switch (rtti) {
                    case is_itself : return deserializeSelf ((ConsumptionProtobuf.rpc.Lov.Self) msg.self ().get(message), models);
                    case isa_LovQuery : return LovQuery  .serial.deserialize((GeneratedMessage)msg.asLovQuery ().get(message), models);
                    case isa_LovStatic: return LovStatic .serial.deserialize((GeneratedMessage)msg.asLovStatic().get(message), models);
                    }
                    // Reached only for a tag with no case above. The caller then gets null instead
                    // of a model.
                    return null;
                }
                /* msgs */
                private ConsumptionProtobuf.rpc.Lov.Self
                serializeSelf(com.sap.sl.proxyconsumption.services.rpc.Lov model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.Lov.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
                    // The id comes from ids for this exact model. On reading it is the key under
                    // which the instance is registered and then fetched again.
                    bld.id    ().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                private void
                makeSelf(ConsumptionProtobuf.rpc.Lov.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
                    // First pass of reading: registers a new, empty object from mod() under the id
                    // that serializeSelf wrote. No field is set here. deserializeSelf later looks
                    // up this same instance by that id, so this pass must run on the message
                    // before deserializeModel does.
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.rpc.Lov.Fields) msg.fields().get(message), models);
                }
                private com.sap.sl.proxyconsumption.services.rpc.Lov
                deserializeSelf(ConsumptionProtobuf.rpc.Lov.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Self.msg.fields();
                    // Fetches the instance that makeSelf registered under this id and fills its
                    // fields. No new object is made here.
                    final com.sap.sl.proxyconsumption.services.rpc.Lov model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.rpc.Lov.Fields) msg.fields().get(message), model, models);
                    return model;
                }
                /* flds */
                final ConsumptionProtobuf.rpc.Lov.Fields
                serializeFields(com.sap.sl.proxyconsumption.services.rpc.Lov model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.Lov.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();
                    final ConsumptionESCore.rpc.Lov.ESObj.ESFields mod = mod().fields();
                    // The type goes through the LovType serializer in both directions, so message
                    // and model each keep their own representation of it.
                    bld.type             ().bldFld().set(builder, datasource.LovType.serial. serialize(mod.type().get(model)));
                    bld.hierarchical     ().bldFld().set(builder,                                      mod. hierarchical().get(model));
                    bld.captioncolumnindex().bldFld().set(builder,                                      mod.captionColumnIndex().get(model));
                    bld.keycolumnindex   ().bldFld().set(builder,                                      mod.keyColumnIndex().get(model));
                    bld.levelcount       ().bldFld().set(builder,                                      mod.levelCount().get(model));
                    // Each column is written by the LovColumn serializer with the same ids, so
                    // every column message carries its own id. The raw Iterable cast bridges the
                    // list type to the serializer's parameter.
                    bld.columns          ().bldFld().set(builder, LovColumn.serial.serialize((Iterable) mod.columns ().get(model), ids));
                    return builder.build();
                }
                final void
                makeFields(ConsumptionProtobuf.rpc.Lov.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();
                    // Columns are the only nested objects, so they are the only ones made in this
                    // first pass. The type, the flag and the index and count values are copied
                    // only in deserializeFields.
                    LovColumn.serial.make((Iterable) msg.columns().get(message), models);
                }
                final void
                deserializeFields(ConsumptionProtobuf.rpc.Lov.Fields message, com.sap.sl.proxyconsumption.services.rpc.Lov model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.Lov.Fields.msg.fields();
                    final ConsumptionESCore.rpc.Lov.ESObj.ESFields mod = mod().fields();
                    mod.type             ().set(model,               datasource.LovType.serial. deserialize(msg.type().get(message)));
                    mod.hierarchical     ().set(model,                                                      msg.hierarchical().get(message));
                    mod.captionColumnIndex().set(model,                                                     msg.captioncolumnindex().get(message));
                    mod.keyColumnIndex   ().set(model,                                                      msg.keycolumnindex().get(message));
                    mod.levelCount       ().set(model,                                                      msg.levelcount().get(message));
                    // Reads the columns back through the LovColumn serializer. makeFields must
                    // already have registered them under their ids, and this call then fetches and
                    // fills them.
                    mod.columns          ().set(model, LovColumn.serial.deserialize((Iterable) msg.columns ().get(message), models));
                }
                /* subModel */
                final ConsumptionProtobuf.rpc.Lov
                doSerializeSubModel(com.sap.sl.proxyconsumption.services.rpc.LovQuery model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.Lov.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.Lov.msg.fields();
                    bld.rtti         ().bldFld().set(builder, ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovQuery);
                    // A LovQuery is written as a whole nested message under the isa_LovQuery tag.
                    // What that message holds is decided by the LovQuery serializer.
                    bld.asLovQuery() .bldFld().set(builder, LovQuery  .serial. serialize(model, ids));
                    return builder.build();
                }
            
                final ConsumptionProtobuf.rpc.Lov
                doSerializeSubModel(com.sap.sl.proxyconsumption.services.rpc.LovStatic model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.Lov.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.Lov.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.Lov.msg.fields();
                    bld.rtti         ().bldFld().set(builder, ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovStatic);
                    bld.asLovStatic() .bldFld().set(builder, LovStatic  .serial. serialize(model, ids));
                    return builder.build();
                }
            }
        }
        
        interface LovColumn {
            Algo serial = new Algo();
            final class Algo extends 
                    ConsumptionSerials.AbstractAlgo<
                    /* esobj    */  ConsumptionESCore.rpc.LovColumn.ESObj,
                    /* model    */  com.sap.sl.proxyconsumption.services.rpc.LovColumn,
                    /* pbs msg  */  ConsumptionPbSCore.rpc.LovColumn.PbSMsg,
                    /* message  */  ConsumptionProtobuf.rpc.LovColumn,
                    /* pbs bld  */  ConsumptionPbSCore.rpc.LovColumn.PbSBld,
                    /* builder  */  ConsumptionProtobuf.rpc.LovColumn.Builder> {
                Algo() { 
                    super(ConsumptionESCore.rpc.LovColumn.obj, ConsumptionPbSCore.rpc.LovColumn.msg); 
                }
                /* rtti */
                @Override protected final ConsumptionProtobuf.rpc.LovColumn
                serializeModel(com.sap.sl.proxyconsumption.services.rpc.LovColumn model, Serialize.RIds ids) {
                    // Subclasses of LovColumn are rejected, since no tag exists for them.
                    if (com.sap.sl.proxyconsumption.services.rpc.LovColumn.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    } else {
                        throw new IllegalArgumentException(
                            "com.sap.sl.proxyconsumption.services.rpc.LovColumn: cannot serialize " +
                            ((Object) model).getClass().getName());
                    }
                }
                private ConsumptionProtobuf.rpc.LovColumn
                doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LovColumn model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.LovColumn.Builder builder = bld().make();
                    final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
                    bld.rtti ().bldFld().set(builder,       ConsumptionProtobuf.rpc.LovColumn.Rtti.is_itself);
                    bld.self ().bldFld().set(builder,       serializeSelf(model, ids));
                    return builder.build();
                }
                @Override
                protected final void makeModel(ConsumptionProtobuf.rpc.LovColumn message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
                    final ConsumptionProtobuf.rpc.LovColumn.Rtti rtti = (ConsumptionProtobuf.rpc.LovColumn.Rtti) msg.rtti().get(message);
                    // LovColumn has only the is_itself tag. Any other value registers nothing, and
                    // deserializeModel then returns null.
                    switch (rtti) {
                    case is_itself : makeSelf  ((ConsumptionProtobuf.rpc.LovColumn.Self)  msg.self() .get(message), models); break;
                    }
                }
                @Override
                protected final com.sap.sl.proxyconsumption.services.rpc.LovColumn
                deserializeModel(ConsumptionProtobuf.rpc.LovColumn message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.LovColumn.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.msg.fields();
                    final ConsumptionProtobuf.rpc.LovColumn.Rtti rtti = (ConsumptionProtobuf.rpc.LovColumn.Rtti) msg.rtti().get(message);
                    switch (rtti) {
                    case is_itself : return deserializeSelf ((ConsumptionProtobuf.rpc.LovColumn.Self) msg.self ().get(message), models);
                    }
                    return null;
                }
                /* msgs */
                private ConsumptionProtobuf.rpc.LovColumn.Self
                serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LovColumn model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.LovColumn.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
                    bld.id    ().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                private void
                makeSelf(ConsumptionProtobuf.rpc.LovColumn.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
                    models.add((Integer) msg.id().get(message), mod());
                    makeFields((ConsumptionProtobuf.rpc.LovColumn.Fields) msg.fields().get(message), models);
                }
                private com.sap.sl.proxyconsumption.services.rpc.LovColumn
                deserializeSelf(ConsumptionProtobuf.rpc.LovColumn.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.LovColumn.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.Self.msg.fields();
                    // Looks up the column that makeSelf registered under this id and fills it in
                    // place. Without the make pass there is nothing registered under the id.
                    final com.sap.sl.proxyconsumption.services.rpc.LovColumn model = models.get(this, (Integer) msg.id().get(message));
                    deserializeFields((ConsumptionProtobuf.rpc.LovColumn.Fields) msg.fields().get(message), model, models);
                    return model;
                }
                /* flds */
                final ConsumptionProtobuf.rpc.LovColumn.Fields
                serializeFields(com.sap.sl.proxyconsumption.services.rpc.LovColumn model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.rpc.LovColumn.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.rpc.LovColumn.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.LovColumn.Fields.msg.fields();
                    final ConsumptionESCore.rpc.LovColumn.ESObj.ESFields mod = mod().fields();
                    bld.caption().bldFld().set(builder, mod .caption().get(model));
                    bld. key   ().bldFld().set(builder, mod .key    ().get(model));
                    // The field type is converted through the FieldType serializer, and
                    // deserializeFields applies the reverse conversion.
                    bld.type   ().bldFld().set(builder, common.FieldType.serial.serialize(mod.type().get(model)));
                    bld.hidden () .bldFld().set(builder, mod .hidden ().get(model));
                    return builder.build();
                }
                final void
                makeFields(ConsumptionProtobuf.rpc.LovColumn.Fields message, Deserialize.WModels models) {}
                final void
                deserializeFields(ConsumptionProtobuf.rpc.LovColumn.Fields message, com.sap.sl.proxyconsumption.services.rpc.LovColumn model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.rpc.LovColumn.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.LovColumn.Fields.msg.fields();
                    final ConsumptionESCore.rpc.LovColumn.ESObj.ESFields mod = mod().fields();
                    mod .caption       ().set(model,           msg .caption ().get(message));
                    mod .key         ().set(model,           msg .key     ().get(message));
                    mod .type          ().set(model, common.FieldType.serial . deserialize(msg.type().get(message)));
                    mod .hidden        ().set(model,           msg .hidden  ().get(message));
                }
            }
        }
    }
}
