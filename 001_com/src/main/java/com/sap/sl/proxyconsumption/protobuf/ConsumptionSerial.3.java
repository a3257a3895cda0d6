package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/*
 * Serializers for the datasource attribute, attribute type, and business layer models.
 */
public interface ConsumptionSerial {
    interface datasource {
        interface AttributeType {
            /**
             * Built from the complete values() arrays of both enums. Keep the two enums in step
             * when either gains a constant.
             */
            public static final Serial.Converter<com.sap.sl.datasource.AttributeType, ConsumptionProtobuf.datasource.AttributeType> serial =
                    Serial.Converter.Make.enumType(
                        com.sap.sl.datasource.AttributeType.class,
                        com.sap.sl.datasource.AttributeType.values(),
                        ConsumptionProtobuf.datasource.AttributeType.class,
                        ConsumptionProtobuf.datasource.AttributeType.values());
        }
        interface Attribute {
            /**
             * Shared instance that other serializers use for id lookups, for example
             * Dimension.serial in the Attribute reader.
             */
            public static final Algo serial = new Algo();
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<
                ConsumptionESCore.datasource.Attribute.ESObj,
                com.sap.sl.datasource.Attribute,
                ConsumptionPbSCore.datasource.Attribute.PbSMsg,
                ConsumptionProtobuf.datasource.Attribute,
                ConsumptionPbSCore.datasource.Attribute.PbSBld,
                ConsumptionProtobuf.datasource.Attribute.Builder> {

                /**
                 * Package-private, so only the shared instance in this package is created.
                 */
                Algo() {
                    super(ConsumptionESCore.datasource.Attribute.obj, ConsumptionPbSCore.datasource.Attribute.msg);
                }

                @Override
                protected final ConsumptionProtobuf.datasource.Attribute serializeModel(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    // Only a model whose EMF class is exactly Attribute passes. Any subtype is
                    // rejected, because writing it here would keep only the Attribute fields and
                    // tag it is_itself, so it would read back as a plain Attribute.
                    if (com.sap.sl.datasource.Attribute.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.datasource.Attribute: " + "cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.datasource.Attribute doSerializeModel(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.Attribute.Builder bld = bld().make();
                    ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    // is_itself is the only tag written here, and it is the only case the read
                    // methods handle.
                    msb.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Attribute.Rtti.is_itself);
                    msb.self().bldFld().set(bld, serializeSelf(model, ids));
                    return bld.build();
                }

                /**
                 * First of two read passes. It only registers ids for this object and its
                 * contained children. Fields are filled in the later deserializeModel pass, so
                 * cross references such as dimension or dataSource can find ids registered
                 * anywhere in the input.
                 */
                @Override
                protected final void makeModel(ConsumptionProtobuf.datasource.Attribute msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    // A message with an rtti other than is_itself registers nothing. A null rtti
                    // makes the enum switch throw NullPointerException.
                    switch ((ConsumptionProtobuf.datasource.Attribute.Rtti) msb.rtti().get(msg)) {
                        case is_itself: {
                            makeSelf((ConsumptionProtobuf.datasource.Attribute.Self) msb.self().get(msg), ids);
                            break;
                        }
                    }
                }

                @Override
                protected final com.sap.sl.datasource.Attribute deserializeModel(ConsumptionProtobuf.datasource.Attribute msg, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.msg.fields();
                    switch ((ConsumptionProtobuf.datasource.Attribute.Rtti) msb.rtti().get(msg)) {
                        case is_itself: {
                            return deserializeSelf((ConsumptionProtobuf.datasource.Attribute.Self) msb.self().get(msg), ids);
                        }
                        // An unknown rtti yields null rather than an exception, so callers must
                        // accept a missing model.
                        default: return null;
                    }
                }

                private ConsumptionProtobuf.datasource.Attribute.Self serializeSelf(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.Attribute.Self.Builder bld = msg().nested().self().bld().make();
                    ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // The id comes from the shared id table, so every reference to this model
                    // elsewhere in the output carries the same value.
                    msb.id().bldFld().set(bld, ids.get(model));
                    msb.fields().bldFld().set(bld, serializeFields(model, ids));
                    return bld.build();
                }

                private void makeSelf(ConsumptionProtobuf.datasource.Attribute.Self msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // Binds the wire id to this type's model descriptor so the second pass can
                    // resolve the id to an Attribute.
                    ids.add(msb.id().get(msg), mod());
                    makeFields((ConsumptionProtobuf.datasource.Attribute.Fields) msb.fields().get(msg), ids);
                }

                private com.sap.sl.datasource.Attribute deserializeSelf(ConsumptionProtobuf.datasource.Attribute.Self msg, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Self.msg.fields();
                    // Returns the instance registered for this id in the make pass. Its fields are
                    // then filled in place, which keeps references to it made by other objects
                    // valid.
                    com.sap.sl.datasource.Attribute mod = ids.get(this, msb.id().get(msg));
                    deserializeFields((ConsumptionProtobuf.datasource.Attribute.Fields) msb.fields().get(msg), mod, ids);
                    return mod;
                }

                final ConsumptionProtobuf.datasource.Attribute.Fields serializeFields(com.sap.sl.datasource.Attribute model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.Attribute.Fields.Builder bld = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    // Supertype fields go in their own nested message and are written first.
                    // deserializeFields reads them back into the same object before the Attribute
                    // fields.
                    msb.fields_BusinessObject().bldFld().set(bld, BusinessObject.serial.serializeFields(model, ids));
                    ConsumptionESCore.datasource.Attribute.ESObj.ESFields esb = mod().fields();
                    msb.type().bldFld().set(bld, AttributeType.serial.serialize(esb.type().get(model)));
                    // dimension is a reference, not owned by the attribute. Only its id is
                    // written, and the cast selects the EObject lookup. Reading resolves it
                    // through Dimension.serial, so that id must have been registered in the make
                    // pass.
                    msb.dimension().bldFld().set(bld, ids.get((EObject) esb.dimension().get(model)));
                    return bld.build();
                }

                /**
                 * Only the inherited part has anything to register here. type is an enum value and
                 * dimension a reference, so neither creates a model.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.Attribute.Fields msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    BusinessObject.serial.makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msb.fields_BusinessObject().get(msg), ids);
                }

                final void deserializeFields(ConsumptionProtobuf.datasource.Attribute.Fields msg, com.sap.sl.datasource.Attribute mod, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.Attribute.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.Attribute.Fields.msg.fields();
                    // Fills the inherited BusinessObject fields on mod before the Attribute
                    // fields.
                    BusinessObject.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msb.fields_BusinessObject().get(msg), mod, ids);
                    ConsumptionESCore.datasource.Attribute.ESObj.ESFields esb = mod().fields();
                    // The wire enum is converted back through the same converter used in
                    // serializeFields.
                    esb.type().set(mod, AttributeType.serial.deserialize(msb.type().get(msg)));
                    esb.dimension().set(mod, ids.get(Dimension.serial, msb.dimension().get(msg)));
                }
            }
        }
        interface BusinessLayer {
            public static final Algo serial = new Algo();
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<
                ConsumptionESCore.datasource.BusinessLayer.ESObj,
                com.sap.sl.datasource.BusinessLayer,
                ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg,
                ConsumptionProtobuf.datasource.BusinessLayer,
                ConsumptionPbSCore.datasource.BusinessLayer.PbSBld,
                ConsumptionProtobuf.datasource.BusinessLayer.Builder> {

                Algo() {
                    super(ConsumptionESCore.datasource.BusinessLayer.obj, ConsumptionPbSCore.datasource.BusinessLayer.msg);
                }

                @Override
                protected final ConsumptionProtobuf.datasource.BusinessLayer serializeModel(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids) {
                    // Only an exact BusinessLayer passes. A subtype would otherwise lose its own
                    // fields and come back as a plain BusinessLayer.
                    if (com.sap.sl.datasource.BusinessLayer.class.equals(model.eClass().getInstanceClass())) {
                        return doSerializeModel(model, ids);
                    }
                    throw new IllegalArgumentException("com.sap.sl.datasource.BusinessLayer: " + "cannot serialize " + model.getClass().getName());
                }

                private ConsumptionProtobuf.datasource.BusinessLayer doSerializeModel(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessLayer.Builder bld = bld().make();
                    ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
                    // is_itself is the only tag written here, and it is the only case makeModel
                    // and deserializeModel handle.
                    msb.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.BusinessLayer.Rtti.is_itself);
                    msb.self().bldFld().set(bld, serializeSelf(model, ids));
                    return bld.build();
                }

                @Override
                protected final void makeModel(ConsumptionProtobuf.datasource.BusinessLayer msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
                    switch ((ConsumptionProtobuf.datasource.BusinessLayer.Rtti) msb.rtti().get(msg)) {
                        case is_itself: {
                            makeSelf((ConsumptionProtobuf.datasource.BusinessLayer.Self) msb.self().get(msg), ids);
                            break;
                        }
                    }
                }

                @Override
                protected final com.sap.sl.datasource.BusinessLayer deserializeModel(ConsumptionProtobuf.datasource.BusinessLayer msg, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.msg.fields();
                    switch ((ConsumptionProtobuf.datasource.BusinessLayer.Rtti) msb.rtti().get(msg)) {
                        case is_itself: {
                            return deserializeSelf((ConsumptionProtobuf.datasource.BusinessLayer.Self) msb.self().get(msg), ids);
                        }
                        default: return null;
                    }
                }

                private ConsumptionProtobuf.datasource.BusinessLayer.Self serializeSelf(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder bld = msg().nested().self().bld().make();
                    ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
                    msb.id().bldFld().set(bld, ids.get(model));
                    msb.fields().bldFld().set(bld, serializeFields(model, ids));
                    return bld.build();
                }

                private void makeSelf(ConsumptionProtobuf.datasource.BusinessLayer.Self msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
                    // Binds the wire id to the BusinessLayer descriptor for the later lookup in
                    // deserializeSelf.
                    ids.add(msb.id().get(msg), mod());
                    makeFields((ConsumptionProtobuf.datasource.BusinessLayer.Fields) msb.fields().get(msg), ids);
                }

                private com.sap.sl.datasource.BusinessLayer deserializeSelf(ConsumptionProtobuf.datasource.BusinessLayer.Self msg, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.Self.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Self.msg.fields();
                    com.sap.sl.datasource.BusinessLayer mod = ids.get(this, msb.id().get(msg));
                    deserializeFields((ConsumptionProtobuf.datasource.BusinessLayer.Fields) msb.fields().get(msg), mod, ids);
                    return mod;
                }

                final ConsumptionProtobuf.datasource.BusinessLayer.Fields serializeFields(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids) {
                    ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder bld = msg().nested().fields().bld().make();
                    ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
                    msb.fields_DataSourceElement().bldFld().set(bld, DataSourceElement.serial.serializeFields(model, ids));
                    ConsumptionESCore.datasource.BusinessLayer.ESObj.ESFields esb = mod().fields();
                    // dataSource is stored as an id only. It is not made in makeFields, so the
                    // data source has to be registered by whatever owns it.
                    msb.datasource().bldFld().set(bld, ids.get((EObject) esb.dataSource().get(model)));
                    // Contained children are written in full through their own serializers, unlike
                    // dataSource, which is written as an id.
                    msb.analysisdimensions().bldFld().set(bld, AnalysisDimension.serial.serialize(esb.analysisDimensions().get(model), ids));
                    msb.hierarchies().bldFld().set(bld, Hierarchy.serial.serialize(esb.hierarchies().get(model), ids));
                    msb.filters().bldFld().set(bld, Filter.serial.serialize(esb.filters().get(model), ids));
                    msb.dimensions().bldFld().set(bld, Dimension.serial.serialize(esb.dimensions().get(model), ids));
                    msb.measures().bldFld().set(bld, Measure.serial.serialize(esb.measures().get(model), ids));
                    return bld.build();
                }

                /**
                 * Registers the contained lists in the same order serializeFields writes them.
                 * dataSource is left out because it is a reference.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.BusinessLayer.Fields msg, Deserialize.WModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
                    DataSourceElement.serial.makeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msb.fields_DataSourceElement().get(msg), ids);
                    AnalysisDimension.serial.make(msb.analysisdimensions().get(msg), ids);
                    Hierarchy.serial.make(msb.hierarchies().get(msg), ids);
                    Filter.serial.make(msb.filters().get(msg), ids);
                    Dimension.serial.make(msb.dimensions().get(msg), ids);
                    Measure.serial.make(msb.measures().get(msg), ids);
                }

                final void deserializeFields(ConsumptionProtobuf.datasource.BusinessLayer.Fields msg, com.sap.sl.datasource.BusinessLayer mod, Deserialize.RModels ids) {
                    ConsumptionPbSCore.datasource.BusinessLayer.Fields.PbSMsg.PbSFields msb = ConsumptionPbSCore.datasource.BusinessLayer.Fields.msg.fields();
                    DataSourceElement.serial.deserializeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msb.fields_DataSourceElement().get(msg), mod, ids);
                    ConsumptionESCore.datasource.BusinessLayer.ESObj.ESFields esb = mod().fields();
                    // Looked up by id through DataSource.serial. This needs the make pass to have
                    // registered that id under the data source serializer.
                    esb.dataSource().set(mod, ids.get(DataSource.serial, msb.datasource().get(msg)));
                    // Each contained list is rebuilt from the message and replaces the current
                    // value through set.
                    esb.analysisDimensions().set(mod, AnalysisDimension.serial.deserialize(msb.analysisdimensions().get(msg), ids));
                    esb.hierarchies().set(mod, Hierarchy.serial.deserialize(msb.hierarchies().get(msg), ids));
                    esb.filters().set(mod, Filter.serial.deserialize(msb.filters().get(msg), ids));
                    esb.dimensions().set(mod, Dimension.serial.deserialize(msb.dimensions().get(msg), ids));
                    esb.measures().set(mod, Measure.serial.deserialize(msb.measures().get(msg), ids));
                }
            }
        }
    }
}
