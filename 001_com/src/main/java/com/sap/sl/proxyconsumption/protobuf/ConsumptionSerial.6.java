package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

// Serializers for the datasource set types, business sets and business set aliases, which convert
// between model objects and their protobuf messages.
public interface ConsumptionSerial {
    public interface datasource {
        public interface SetType {
            public static final Serial.Converter<com.sap.sl.datasource.SetType, ConsumptionProtobuf.datasource.SetType> serial = Serial.Converter.Make.enumType(
                    com.sap.sl.datasource.SetType.class, com.sap.sl.datasource.SetType.values(),
                    ConsumptionProtobuf.datasource.SetType.class, ConsumptionProtobuf.datasource.SetType.values()
                    );
        }
        public interface BusinessSet {
            static final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.datasource.BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet,
                    ConsumptionPbSCore.datasource.BusinessSet.PbSMsg, ConsumptionProtobuf.datasource.BusinessSet,
                    ConsumptionPbSCore.datasource.BusinessSet.PbSBld, ConsumptionProtobuf.datasource.BusinessSet.Builder> {
                Algo() { super(ConsumptionESCore.datasource.BusinessSet.obj, ConsumptionPbSCore.datasource.BusinessSet.msg); }
                @Override protected final ConsumptionProtobuf.datasource.BusinessSet serializeModel(com.sap.sl.datasource.BusinessSet model, Serialize.RIds ids) {
                    // Only an exact BusinessSet is written as is_itself. The check is on the
                    // model's EClass, not on instanceof, so a subtype never slips into this
                    // branch.
                    if (com.sap.sl.datasource.BusinessSet.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    else if (model instanceof com.sap.sl.datasource.XIBusinessSet) {
                        com.sap.sl.datasource.XIBusinessSet subModel = (com.sap.sl.datasource.XIBusinessSet)model;
                        return doSerializeSubModel(subModel, ids);
                    }
                    else {
                        throw new IllegalArgumentException(com.sap.sl.datasource.BusinessSet.class.getName() +
                                ": cannot serialize " + model.getClass().getName());
                    }
                }
                /**
                 * The rtti tag must match the payload field that is set, because makeModel and
                 * deserializeModel choose the branch to read from rtti alone.
                 */
                private ConsumptionProtobuf.datasource.BusinessSet doSerializeModel(com.sap.sl.datasource.BusinessSet model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSet.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessSet.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSet.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessSet.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                /**
                 * First pass: this only registers ids so that later lookups by id can find them. A
                 * tag with no branch here registers nothing.
                 */
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.BusinessSet message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.msg.fields();
                    switch (msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf(msg.self().get(message), models);
                        break;
                    case isa_XIBusinessSet:
                        // Subtype messages are handed to their own serializer, which registers the
                        // instance under the subtype.
                        XIBusinessSet.serial.make(msg.asXIBusinessSet().get(message), models);
                        break;
                    // An unset or unknown tag is skipped silently, with no error.
                    default:
                        break;
                    }
                }
                /**
                 * Second pass: this relies on makeModel having run for this message, and for every
                 * message it refers to. Otherwise the id lookups have nothing to return.
                 */
                @Override protected final com.sap.sl.datasource.BusinessSet deserializeModel(ConsumptionProtobuf.datasource.BusinessSet message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.msg.fields();
                    switch (msg.rtti().get(message)) {
                    case is_itself: return
                            deserializeSelf(msg.self().get(message), models);
                    case isa_XIBusinessSet: return
                            XIBusinessSet.serial.deserialize(msg.asXIBusinessSet().get(message), models);
                    // An unset or unknown tag yields null rather than an exception. Callers must
                    // allow for a null model.
                    default: return null;
                    }
                }
                /**
                 * The id comes from the shared id table, so every reference to this model
                 * elsewhere in the stream writes the same id.
                 */
                private ConsumptionProtobuf.datasource.BusinessSet.Self serializeSelf(com.sap.sl.datasource.BusinessSet model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSet.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.datasource.BusinessSet.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSet.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                /**
                 * The id is registered before the inherited fields are made. This is the only step
                 * in this type that creates anything; its own fields wait for the second pass.
                 */
                private void makeSelf(ConsumptionProtobuf.datasource.BusinessSet.Self message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.Self.msg.fields();
                    models.add(msg.id().get(message), mod());
                    makeFields(msg.fields().get(message), models);
                }
                private com.sap.sl.datasource.BusinessSet deserializeSelf(ConsumptionProtobuf.datasource.BusinessSet.Self message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.Self.msg.fields();
                    // This fetches the instance registered in makeSelf instead of building a new
                    // one, so earlier references and this one share an object.
                    com.sap.sl.datasource.BusinessSet model = models.get(this, msg.id().get(message));
                    deserializeFields(msg.fields().get(message), model, models);
                    return model;
                }
                /**
                 * The inherited DataSourceElement fields sit in their own nested message ahead of
                 * this type's fields. Subtypes can reuse this method for the BusinessSet part of
                 * themselves.
                 */
                final ConsumptionProtobuf.datasource.BusinessSet.Fields serializeFields(com.sap.sl.datasource.BusinessSet model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSet.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.datasource.BusinessSet.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSet.Fields.msg.fields();
                    bld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
                    ConsumptionESCore.datasource.BusinessSet.ESObj.ESFields mod = mod().fields();
                    bld.settype().bldFld().set(builder, SetType.serial.serialize(mod.setType().get(model)));
                    bld.count().bldFld().set(builder, mod.count().get(model));
                    bld.tablename().bldFld().set(builder, mod.tablename().get(model));
                    bld.tableowner().bldFld().set(builder, mod.tableOwner().get(model));
                    bld.tablequalifier().bldFld().set(builder, mod.tableQualifier().get(model));
                    bld.lastrefreshperiod().bldFld().set(builder, mod.lastRefreshPeriod().get(model));
                    // References are stored as ids, not inline messages. The data source, calendar
                    // and subject business object must be serialized in the same stream for the
                    // ids to resolve on reading.
                    bld.datasource().bldFld().set(builder, ids.get(mod.dataSource().get(model)));
                    bld.calendar().bldFld().set(builder, ids.get(mod.calendar().get(model)));
                    bld.subjectbusinessobject().bldFld().set(builder, ids.get(mod.subjectBusinessObject().get(model)));
                    return builder.build();
                }
                /**
                 * Only the inherited part needs a make step. This type's own attributes are plain
                 * values or references, and they are set in deserializeFields.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.BusinessSet.Fields message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.Fields.msg.fields();
                    DataSourceElement.serial.makeFields(msg.fields_DataSourceElement().get(message), models);
                }
                /**
                 * Field order mirrors serializeFields: inherited fields first, then this type's
                 * own.
                 */
                final void deserializeFields(ConsumptionProtobuf.datasource.BusinessSet.Fields message, com.sap.sl.datasource.BusinessSet model, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSet.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSet.Fields.msg.fields();
                    DataSourceElement.serial.deserializeFields(msg.fields_DataSourceElement().get(message), model, models);
                    ConsumptionESCore.datasource.BusinessSet.ESObj.ESFields mod = mod().fields();
                    mod.setType().set(model, SetType.serial.deserialize(msg.settype().get(message)));
                    mod.count().set(model, msg.count().get(message));
                    mod.tablename().set(model, msg.tablename().get(message));
                    mod.tableOwner().set(model, msg.tableowner().get(message));
                    mod.tableQualifier().set(model, msg.tablequalifier().get(message));
                    mod.lastRefreshPeriod().set(model, msg.lastrefreshperiod().get(message));
                    // Each reference is looked up with the serializer of its declared type, so an
                    // id for the wrong kind of object will not be matched here.
                    mod.dataSource().set(model, models.get(DataSource.serial, msg.datasource().get(message)));
                    mod.calendar().set(model, models.get(Calendar.serial, msg.calendar().get(message)));
                    mod.subjectBusinessObject().set(model, models.get(BusinessObject.serial, msg.subjectbusinessobject().get(message)));
                }
                /**
                 * The subtype message is wrapped in a BusinessSet envelope. A reader that expects
                 * a BusinessSet can then still find and dispatch an XIBusinessSet.
                 */
                final ConsumptionProtobuf.datasource.BusinessSet doSerializeSubModel(com.sap.sl.datasource.XIBusinessSet model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSet.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessSet.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSet.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessSet.Rtti.isa_XIBusinessSet);
                    bld.asXIBusinessSet().bldFld().set(builder, XIBusinessSet.serial.serialize(model, ids));
                    return builder.build();
                }
            }
            /**
             * One shared instance per type. Other serializers refer to it by this field, both to
             * delegate and to look up references.
             */
            static final Algo serial = new Algo();
        }
        public interface BusinessSetAlias {
            static final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.datasource.BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias,
                    ConsumptionPbSCore.datasource.BusinessSetAlias.PbSMsg, ConsumptionProtobuf.datasource.BusinessSetAlias,
                    ConsumptionPbSCore.datasource.BusinessSetAlias.PbSBld, ConsumptionProtobuf.datasource.BusinessSetAlias.Builder> {
                Algo() { super(ConsumptionESCore.datasource.BusinessSetAlias.obj, ConsumptionPbSCore.datasource.BusinessSetAlias.msg); }
                @Override protected final ConsumptionProtobuf.datasource.BusinessSetAlias serializeModel(com.sap.sl.datasource.BusinessSetAlias model, Serialize.RIds ids) {
                    // BusinessSetAlias has no subtype branch. Any model whose EClass is not
                    // exactly BusinessSetAlias is rejected.
                    if (com.sap.sl.datasource.BusinessSetAlias.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    else {
                        throw new IllegalArgumentException(com.sap.sl.datasource.BusinessSetAlias.class.getName() +
                                ": cannot serialize " + model.getClass().getName());
                    }
                }
                private ConsumptionProtobuf.datasource.BusinessSetAlias doSerializeModel(com.sap.sl.datasource.BusinessSetAlias model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSetAlias.Builder builder = bld().make();
                    ConsumptionPbSCore.datasource.BusinessSetAlias.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSetAlias.msg.fields();
                    bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessSetAlias.Rtti.is_itself);
                    bld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                /**
                 * First pass: this registers the alias id. A tag other than is_itself is ignored.
                 */
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.BusinessSetAlias message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.msg.fields();
                    switch (msg.rtti().get(message)) {
                    case is_itself:
                        makeSelf(msg.self().get(message), models);
                        break;
                    default:
                        break;
                    }
                }
                @Override protected final com.sap.sl.datasource.BusinessSetAlias deserializeModel(ConsumptionProtobuf.datasource.BusinessSetAlias message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.msg.fields();
                    switch (msg.rtti().get(message)) {
                    case is_itself: return
                            deserializeSelf(msg.self().get(message), models);
                    // An unset or unknown tag yields null.
                    default: return null;
                    }
                }
                private ConsumptionProtobuf.datasource.BusinessSetAlias.Self serializeSelf(com.sap.sl.datasource.BusinessSetAlias model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSetAlias.Self.Builder builder = msg().nested().self().bld().make();
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSetAlias.Self.msg.fields();
                    bld.id().bldFld().set(builder, ids.get(model));
                    bld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                /**
                 * The id is registered before the inherited Filter fields are made, so references
                 * to this alias resolve in the second pass.
                 */
                private void makeSelf(ConsumptionProtobuf.datasource.BusinessSetAlias.Self message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.Self.msg.fields();
                    models.add(msg.id().get(message), mod());
                    makeFields(msg.fields().get(message), models);
                }
                private com.sap.sl.datasource.BusinessSetAlias deserializeSelf(ConsumptionProtobuf.datasource.BusinessSetAlias.Self message, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.Self.msg.fields();
                    // This reuses the instance registered in makeSelf.
                    com.sap.sl.datasource.BusinessSetAlias model = models.get(this, msg.id().get(message));
                    deserializeFields(msg.fields().get(message), model, models);
                    return model;
                }
                /**
                 * The Filter fields come first in a nested message, then the reference to the
                 * aliased business set as an id.
                 */
                final ConsumptionProtobuf.datasource.BusinessSetAlias.Fields serializeFields(com.sap.sl.datasource.BusinessSetAlias model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessSetAlias.Fields.Builder builder = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.msg.fields();
                    bld.fields_Filter().bldFld().set(builder, Filter.serial.serializeFields(model, ids));
                    ConsumptionESCore.datasource.BusinessSetAlias.ESObj.ESFields mod = mod().fields();
                    // The aliased business set must be serialized in the same stream, or its id
                    // has no target when read back.
                    bld.businessset().bldFld().set(builder, ids.get(mod.businessSet().get(model)));
                    return builder.build();
                }
                final void makeFields(ConsumptionProtobuf.datasource.BusinessSetAlias.Fields message, Deserialize.WModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.msg.fields();
                    Filter.serial.makeFields(msg.fields_Filter().get(message), models);
                }
                /**
                 * This runs in the second pass. The aliased set is resolved through
                 * BusinessSet.serial, so it must have been registered as a BusinessSet, or as a
                 * subtype written through that serializer.
                 */
                final void deserializeFields(ConsumptionProtobuf.datasource.BusinessSetAlias.Fields message, com.sap.sl.datasource.BusinessSetAlias model, Deserialize.RModels models) {
                    ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessSetAlias.Fields.msg.fields();
                    Filter.serial.deserializeFields(msg.fields_Filter().get(message), model, models);
                    ConsumptionESCore.datasource.BusinessSetAlias.ESObj.ESFields mod = mod().fields();
                    mod.businessSet().set(model, models.get(BusinessSet.serial, msg.businessset().get(message)));
                }
            }
            static final Algo serial = new Algo();
        }
    }
}
