package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Groups one serializer per model type, each reached through that type's static serial field.
 */
public interface ConsumptionSerial {

    /**
     * Serializers for the datasource model types.
     */
    public interface datasource {

        public interface CalculatedMember {
            /**
             * The one shared serializer for CalculatedMember. Other serializers reach it through
             * this field.
             */
            static final Algo serial = new Algo();
            /**
             * Turns CalculatedMember models into protobuf messages and back. Reading goes in two
             * passes: makeModel registers an object for each id, and deserializeModel then fills
             * in its fields. Because of that, a reference can name an object that appears later in
             * the input.
             */
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember, ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, ConsumptionPbSCore.datasource.CalculatedMember.PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder> {
                /**
                 * Binds this serializer to the CalculatedMember model descriptor and message
                 * descriptor. mod() and msg() return these.
                 */
                Algo() { super(ConsumptionESCore.datasource.CalculatedMember.obj, ConsumptionPbSCore.datasource.CalculatedMember.msg); }
                @Override protected final ConsumptionProtobuf.datasource.CalculatedMember serializeModel(com.sap.sl.datasource.CalculatedMember model, Serialize.RIds ids) {
                    // The model's EClass must have exactly CalculatedMember as its instance class.
                    // A model whose EClass is a subtype has a different instance class and is
                    // rejected with IllegalArgumentException, not written as a CalculatedMember.
                    if (com.sap.sl.datasource.CalculatedMember.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model,ids);
                    else throw new java.lang.IllegalArgumentException("com.sap.sl.datasource.CalculatedMember: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.datasource.CalculatedMember doSerializeModel(com.sap.sl.datasource.CalculatedMember model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.CalculatedMember.Builder builder = bld().make();
                    final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();
                    // Marks the message as holding this exact type. Both read passes switch on
                    // this marker, so every message written here takes the is_itself branch.
                    sBld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.CalculatedMember.Rtti.is_itself);
                    sBld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.CalculatedMember message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();
                    // Any marker other than is_itself registers nothing. The matching
                    // deserializeModel call then returns null.
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: makeSelf(sMsg.self().get(message), models); break;
                    default: break;
                    }
                }
                /**
                 * Must run after makeModel for the same input. models.get looks the object up by
                 * the id that makeSelf registered.
                 */
                @Override protected final com.sap.sl.datasource.CalculatedMember deserializeModel(ConsumptionProtobuf.datasource.CalculatedMember message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.msg.fields();
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: return deserializeSelf(sMsg.self().get(message), models);
                    // An input without the is_itself marker yields null, not an exception.
                    default: return null;
                    }
                }
                private ConsumptionProtobuf.datasource.CalculatedMember.Self serializeSelf(com.sap.sl.datasource.CalculatedMember model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();
                    // The id comes from ids, so the same model gets the same id wherever it is
                    // written or referenced.
                    sBld.id().bldFld().set(builder, ids.get(model));
                    sBld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.datasource.CalculatedMember.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();
                    // Registers the id before walking the fields. Ids made by contained objects
                    // are then added after their owner's id.
                    models.add(sMsg.id().get(message), mod());
                    makeFields(sMsg.fields().get(message), models);
                }
                private com.sap.sl.datasource.CalculatedMember deserializeSelf(ConsumptionProtobuf.datasource.CalculatedMember.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.Self.msg.fields();
                    // Returns the object registered for this id in the make pass instead of
                    // creating a new one. References to this id that were already resolved point
                    // to the same instance.
                    final com.sap.sl.datasource.CalculatedMember model = models.get(this, sMsg.id().get(message));
                    deserializeFields(sMsg.fields().get(message), model, models);
                    return model;
                }
                /**
                 * Writes the inherited BusinessLayerItem fields as a nested message first, then
                 * this type's own fields. Package-private so serializers of subtypes can call it
                 * the same way.
                 */
                final ConsumptionProtobuf.datasource.CalculatedMember.Fields serializeFields(com.sap.sl.datasource.CalculatedMember model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();
                    sBld.fields_BusinessLayerItem().bldFld().set(builder, BusinessLayerItem.serial.serializeFields(model, ids));
                    final ConsumptionESCore.datasource.CalculatedMember.ESObj.ESFields sMod = mod().fields();
                    // The hierarchy reference is written only as an id, not as a nested message.
                    // The referenced object must be written elsewhere in the same output so it can
                    // be found on reading.
                    sBld.hierarchy().bldFld().set(builder, ids.get((EObject) sMod.hierarchy().get(model)));
                    return builder.build();
                }
                /**
                 * Only inherited fields can register objects here. hierarchy is a reference by id,
                 * so nothing is created for it.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.CalculatedMember.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();
                    BusinessLayerItem.serial.makeFields(sMsg.fields_BusinessLayerItem().get(message), models);
                }
                final void deserializeFields(ConsumptionProtobuf.datasource.CalculatedMember.Fields message, com.sap.sl.datasource.CalculatedMember model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.CalculatedMember.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.CalculatedMember.Fields.msg.fields();
                    BusinessLayerItem.serial.deserializeFields(sMsg.fields_BusinessLayerItem().get(message), model, models);
                    final ConsumptionESCore.datasource.CalculatedMember.ESObj.ESFields sMod = mod().fields();
                    // Resolves the hierarchy id through the Hierarchy serializer. This works only
                    // if an object with that id was registered in the make pass.
                    sMod.hierarchy().set(model, models.get(Hierarchy.serial, sMsg.hierarchy().get(message)));
                }
            }
        }

        public interface Calendar {
            /**
             * The one shared serializer for Calendar.
             */
            static final Algo serial = new Algo();
            /**
             * Turns Calendar models into protobuf messages and back, using the same two-pass
             * reading as CalculatedMember.
             */
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Calendar.ESObj, com.sap.sl.datasource.Calendar, ConsumptionPbSCore.datasource.Calendar.PbSMsg, ConsumptionProtobuf.datasource.Calendar, ConsumptionPbSCore.datasource.Calendar.PbSBld, ConsumptionProtobuf.datasource.Calendar.Builder> {
                Algo() { super(ConsumptionESCore.datasource.Calendar.obj, ConsumptionPbSCore.datasource.Calendar.msg); }
                @Override protected final ConsumptionProtobuf.datasource.Calendar serializeModel(com.sap.sl.datasource.Calendar model, Serialize.RIds ids) {
                    // Exact class match, as for CalculatedMember. Calendar subtypes are rejected
                    // here.
                    if (com.sap.sl.datasource.Calendar.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model,ids);
                    else throw new java.lang.IllegalArgumentException("com.sap.sl.datasource.Calendar: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.datasource.Calendar doSerializeModel(com.sap.sl.datasource.Calendar model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Calendar.Builder builder = bld().make();
                    final ConsumptionPbSCore.datasource.Calendar.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Calendar.msg.fields();
                    sBld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Calendar.Rtti.is_itself);
                    sBld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.Calendar message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.msg.fields();
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: makeSelf(sMsg.self().get(message), models); break;
                    default: break;
                    }
                }
                @Override protected final com.sap.sl.datasource.Calendar deserializeModel(ConsumptionProtobuf.datasource.Calendar message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.msg.fields();
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: return deserializeSelf(sMsg.self().get(message), models);
                    default: return null;
                    }
                }
                private ConsumptionProtobuf.datasource.Calendar.Self serializeSelf(com.sap.sl.datasource.Calendar model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Calendar.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.datasource.Calendar.Self.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Calendar.Self.msg.fields();
                    sBld.id().bldFld().set(builder, ids.get(model));
                    sBld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.datasource.Calendar.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.Self.msg.fields();
                    models.add(sMsg.id().get(message), mod());
                    makeFields(sMsg.fields().get(message), models);
                }
                private com.sap.sl.datasource.Calendar deserializeSelf(ConsumptionProtobuf.datasource.Calendar.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.Self.msg.fields();
                    final com.sap.sl.datasource.Calendar model = models.get(this, sMsg.id().get(message));
                    deserializeFields(sMsg.fields().get(message), model, models);
                    return model;
                }
                /**
                 * Inherited DataSourceElement fields come first, then the data source reference
                 * and the periods.
                 */
                final ConsumptionProtobuf.datasource.Calendar.Fields serializeFields(com.sap.sl.datasource.Calendar model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Calendar.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.datasource.Calendar.Fields.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Calendar.Fields.msg.fields();
                    sBld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
                    final ConsumptionESCore.datasource.Calendar.ESObj.ESFields sMod = mod().fields();
                    // The data source is written as an id only. The periods below are written in
                    // full.
                    sBld.datasource().bldFld().set(builder, ids.get((EObject) sMod.dataSource().get(model)));
                    // The periods are written in full as nested messages, so their objects are
                    // created while this Calendar is read.
                    sBld.periods().bldFld().set(builder, Period.serial.serialize(sMod.periods().get(model), ids));
                    return builder.build();
                }
                /**
                 * Calls Period.serial.make so that each period gets an id registered in the make
                 * pass. Without it, deserializeFields could not look the periods up by id. The
                 * data source gets no make call because only its id is stored here.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.Calendar.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.Fields.msg.fields();
                    DataSourceElement.serial.makeFields(sMsg.fields_DataSourceElement().get(message), models);
                    Period.serial.make(sMsg.periods().get(message), models);
                }
                final void deserializeFields(ConsumptionProtobuf.datasource.Calendar.Fields message, com.sap.sl.datasource.Calendar model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Calendar.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Calendar.Fields.msg.fields();
                    DataSourceElement.serial.deserializeFields(sMsg.fields_DataSourceElement().get(message), model, models);
                    final ConsumptionESCore.datasource.Calendar.ESObj.ESFields sMod = mod().fields();
                    // The DataSource serializer resolves the stored id. The data source must have
                    // been registered in the make pass from elsewhere in the input.
                    sMod.dataSource().set(model, models.get(DataSource.serial, sMsg.datasource().get(message)));
                    // Period.serial.deserialize must see the same periods message that make saw,
                    // so that every id resolves.
                    sMod.periods().set(model, Period.serial.deserialize(sMsg.periods().get(message), models));
                }
            }
        }

        public interface Context {
            /**
             * The one shared serializer for Context.
             */
            static final Algo serial = new Algo();
            /**
             * Turns Context models into protobuf messages and back, using the same two-pass
             * reading as the other types here.
             */
            public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Context.ESObj, com.sap.sl.datasource.Context, ConsumptionPbSCore.datasource.Context.PbSMsg, ConsumptionProtobuf.datasource.Context, ConsumptionPbSCore.datasource.Context.PbSBld, ConsumptionProtobuf.datasource.Context.Builder> {
                Algo() { super(ConsumptionESCore.datasource.Context.obj, ConsumptionPbSCore.datasource.Context.msg); }
                @Override protected final ConsumptionProtobuf.datasource.Context serializeModel(com.sap.sl.datasource.Context model, Serialize.RIds ids) {
                    // Exact class match. A Context subtype is rejected with
                    // IllegalArgumentException.
                    if (com.sap.sl.datasource.Context.class.equals(model.eClass().getInstanceClass())) return doSerializeModel(model,ids);
                    else throw new java.lang.IllegalArgumentException("com.sap.sl.datasource.Context: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.datasource.Context doSerializeModel(com.sap.sl.datasource.Context model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Context.Builder builder = bld().make();
                    final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Context.msg.fields();
                    sBld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Context.Rtti.is_itself);
                    sBld.self().bldFld().set(builder, serializeSelf(model, ids));
                    return builder.build();
                }
                @Override protected final void makeModel(ConsumptionProtobuf.datasource.Context message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.msg.fields();
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: makeSelf(sMsg.self().get(message), models); break;
                    default: break;
                    }
                }
                @Override protected final com.sap.sl.datasource.Context deserializeModel(ConsumptionProtobuf.datasource.Context message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Context.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.msg.fields();
                    switch (sMsg.rtti().get(message)) {
                    case is_itself: return deserializeSelf(sMsg.self().get(message), models);
                    default: return null;
                    }
                }
                private ConsumptionProtobuf.datasource.Context.Self serializeSelf(com.sap.sl.datasource.Context model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Context.Self.Builder builder = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Context.Self.msg.fields();
                    sBld.id().bldFld().set(builder, ids.get(model));
                    sBld.fields().bldFld().set(builder, serializeFields(model, ids));
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.datasource.Context.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.Self.msg.fields();
                    models.add(sMsg.id().get(message), mod());
                    makeFields(sMsg.fields().get(message), models);
                }
                private com.sap.sl.datasource.Context deserializeSelf(ConsumptionProtobuf.datasource.Context.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Context.Self.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.Self.msg.fields();
                    final com.sap.sl.datasource.Context model = models.get(this, sMsg.id().get(message));
                    deserializeFields(sMsg.fields().get(message), model, models);
                    return model;
                }
                final ConsumptionProtobuf.datasource.Context.Fields serializeFields(com.sap.sl.datasource.Context model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.datasource.Context.Fields.Builder builder = msg().nested().fields().bld().make();
                    final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields sBld = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();
                    sBld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
                    final ConsumptionESCore.datasource.Context.ESObj.ESFields sMod = mod().fields();
                    // Only a reference by id is stored. The data source itself is not written as
                    // part of this Context.
                    sBld.datasource().bldFld().set(builder, ids.get((EObject) sMod.dataSource().get(model)));
                    return builder.build();
                }
                /**
                 * Only inherited fields can create objects. The data source reference is resolved
                 * later, in deserializeFields.
                 */
                final void makeFields(ConsumptionProtobuf.datasource.Context.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();
                    DataSourceElement.serial.makeFields(sMsg.fields_DataSourceElement().get(message), models);
                }
                final void deserializeFields(ConsumptionProtobuf.datasource.Context.Fields message, com.sap.sl.datasource.Context model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.datasource.Context.Fields.PbSMsg.PbSFields sMsg = ConsumptionPbSCore.datasource.Context.Fields.msg.fields();
                    DataSourceElement.serial.deserializeFields(sMsg.fields_DataSourceElement().get(message), model, models);
                    final ConsumptionESCore.datasource.Context.ESObj.ESFields sMod = mod().fields();
                    // The DataSource serializer resolves the stored id. This needs the data source
                    // to have been registered in the make pass from elsewhere in the input.
                    sMod.dataSource().set(model, models.get(DataSource.serial, sMsg.datasource().get(message)));
                }
            }
        }

    }

}
