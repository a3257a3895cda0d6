package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

// Nested LOV serializers: converters for the LOV enum types and the algorithms that convert
// LovInfo and LovProperties models to and from their protobuf messages.
public interface ConsumptionSerial {
  
  
    interface lov {
    
    
        /**
         * This pairs each com.sap.sl.lov.LovType constant with a ConsumptionProtobuf.lov.LovType
         * constant. Both values() arrays are handed to Make.enumType, so adding a constant on one
         * side alone affects this mapping.
         */
        interface LovType {
            static Serial.Converter<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType> serial
            = Serial.Converter.Make.enumType(
                com.sap.sl.lov.LovType.class, com.sap.sl.lov.LovType.values(),
                ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values());
        }
            
        /**
         * This pairs com.sap.sl.lov.LovSourceType constants with
         * ConsumptionProtobuf.lov.LovSourceType constants in the same way as LovType.
         */
        interface LovSourceType {
            static Serial.Converter<com.sap.sl.lov.LovSourceType, ConsumptionProtobuf.lov.LovSourceType> serial
            = Serial.Converter.Make.enumType(
                com.sap.sl.lov.LovSourceType.class, com.sap.sl.lov.LovSourceType.values(),
                ConsumptionProtobuf.lov.LovSourceType.class, ConsumptionProtobuf.lov.LovSourceType.values());
        }
            
        /**
         * This converts LovInfo models to and from ConsumptionProtobuf.lov.LovInfo messages. The
         * message carries an rtti tag, plus a Self part that holds the model id and its plain
         * fields.
         */
        interface LovInfo {
        
            /**
             * One shared Algo instance. The enclosing interface exposes it as LovInfo.serial.
             */
            static final LovInfo.Algo serial = new LovInfo.Algo();

            public static final class Algo
              extends ConsumptionSerials.AbstractAlgo<
                  
                  ConsumptionESCore.lov.LovInfo.ESObj, com.sap.sl.lov.LovInfo,
                  ConsumptionPbSCore.lov.LovInfo.PbSMsg, ConsumptionProtobuf.lov.LovInfo,
                  ConsumptionPbSCore.lov.LovInfo.PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
    
                /**
                 * This binds the algorithm to the LovInfo model accessors and the LovInfo message
                 * description that mod(), msg() and bld() are used with below.
                 */
                Algo() { super(ConsumptionESCore.lov.LovInfo.obj, ConsumptionPbSCore.lov.LovInfo.msg); }
    
                @Override
                protected final ConsumptionProtobuf.lov.LovInfo serializeModel(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
                    // Only an exact com.sap.sl.lov.LovInfo passes, because the check compares the
                    // model's eClass instance class for equality rather than using instanceof. Any
                    // subtype with its own eClass is rejected with IllegalArgumentException
                    // instead of being written as a bare LovInfo.
                    if (com.sap.sl.lov.LovInfo.class.equals(model.eClass().getInstanceClass()))
                        return doSerializeModel(model, ids);
                    else
                        throw new IllegalArgumentException("com.sap.sl.lov.LovInfo: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.lov.LovInfo doSerializeModel(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
                    final ConsumptionProtobuf.lov.LovInfo.Builder rpb = bld().make();
                    final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.msg.fields();
                    // Writing always stamps Rtti.is_itself. The two reading methods only act on
                    // that tag, so a LovInfo written here is always read back.
                    fields.rtti().bldFld().set(rpb, ConsumptionProtobuf.lov.LovInfo.Rtti.is_itself);
                    fields.self().bldFld().set(rpb, serializeSelf(model, ids));
                    return rpb.build();
                }
    
                @Override
                protected final void makeModel(final ConsumptionProtobuf.lov.LovInfo rpb, final Deserialize.WModels models) {
                    final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.msg.fields();
                    // There is no default branch. A message whose rtti is not is_itself registers
                    // nothing here, and deserializeModel then returns null for it.
                    switch (fields.rtti().get(rpb)) {
                        case is_itself: makeSelf(fields.self().get(rpb), models); break;
                    }
                }
                
                @Override
                protected final com.sap.sl.lov.LovInfo deserializeModel(final ConsumptionProtobuf.lov.LovInfo rpb, final Deserialize.RModels models) {
                    final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.msg.fields();
                    switch (fields.rtti().get(rpb)) {
                        case is_itself: return deserializeSelf(fields.self().get(rpb), models);
                        // An unrecognised rtti gives null rather than an exception, so callers
                        // must handle a null model.
                        default: return null;
                    }
                }
                
                
                

                

                private ConsumptionProtobuf.lov.LovInfo.Self serializeSelf(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {

                    final ConsumptionProtobuf.lov.LovInfo.Self.Builder rpb = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();

                    // The id comes from ids for this exact model. makeSelf and deserializeSelf
                    // read the same id to pair the message with one model instance.
                    fields.id().bldFld().set(rpb, ids.get(model));
                    fields.fields().bldFld().set(rpb, serializeFields(model, ids));
                    return rpb.build();
                }

                private void makeSelf(final ConsumptionProtobuf.lov.LovInfo.Self rpb, final Deserialize.WModels models) {

                    final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();

                    // The instance is registered under its id before its fields are touched.
                    // deserializeSelf later fetches it by that id, so makeSelf must run for a
                    // message before deserializeSelf does.
                    models.add(fields.id().get(rpb), mod());
                    // LovInfo fields hold only values, so makeFields has nothing to register.
                    makeFields(fields.fields().get(rpb), models);
                }

                private com.sap.sl.lov.LovInfo deserializeSelf(final ConsumptionProtobuf.lov.LovInfo.Self rpb, final Deserialize.RModels models) {

                    final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();

                    // This expects the id to have been added by makeSelf already. The model is
                    // filled in place and then returned.
                    final com.sap.sl.lov.LovInfo model = models.get(this, fields.id().get(rpb));
                    deserializeFields(fields.fields().get(rpb), model, models);
                    return model;
                }
                

                
                            /**
                             * Each model field is written to the protobuf field of the same name.
                             * deserializeFields must list the same fields, or a value written here
                             * is lost on read.
                             */
                            final ConsumptionProtobuf.lov.LovInfo.Fields serializeFields(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {

                                final ConsumptionProtobuf.lov.LovInfo.Fields.Builder rpb = msg().nested().fields().bld().make();
                                final ConsumptionPbSCore.lov.LovInfo.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.Fields.msg.fields();
                                final ConsumptionESCore.lov.LovInfo.ESObj.ESFields obj_fields = mod().fields();
                                
                                fields.hierarchical().bldFld().set(rpb, obj_fields.hierarchical().get(model));
                            
                                fields.lovid().bldFld().set(rpb, obj_fields.lovID().get(model));
                            
                                fields.objectid().bldFld().set(rpb, obj_fields.objectID().get(model));
                            
                                // LovType here resolves to the sibling converter interface
                                // lov.LovType, not to com.sap.sl.lov.LovType. The enum is mapped
                                // through that converter, not copied by ordinal.
                                fields.lovtype().bldFld().set(rpb, LovType.serial.serialize(obj_fields.lovType().get(model)));
                            
                                fields.sourceid().bldFld().set(rpb, obj_fields.sourceID().get(model));
                            
                                fields.withparameters().bldFld().set(rpb, obj_fields.withParameters().get(model));
                            
                                fields.reportid().bldFld().set(rpb, obj_fields.reportID().get(model));
                            
                                fields.blockid().bldFld().set(rpb, obj_fields.blockID().get(model));
                            
                                // Same as lovType: the enum goes through the sibling LovSourceType
                                // converter.
                                fields.lovsourcetype().bldFld().set(rpb, LovSourceType.serial.serialize(obj_fields.lovSourceType().get(model)));
                            
                                return rpb.build();
                            }

                            /**
                             * This is empty because no LovInfo field refers to another model, so
                             * the first pass only needs the registration done in makeSelf.
                             */
                            final void makeFields(final ConsumptionProtobuf.lov.LovInfo.Fields rpb, final Deserialize.WModels models) {}

                            /**
                             * This mirrors serializeFields field for field. A field added on one
                             * side must be added on the other.
                             */
                            final void deserializeFields(final ConsumptionProtobuf.lov.LovInfo.Fields rpb, final com.sap.sl.lov.LovInfo model, final Deserialize.RModels models) {

                                final ConsumptionPbSCore.lov.LovInfo.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovInfo.Fields.msg.fields();
                                final ConsumptionESCore.lov.LovInfo.ESObj.ESFields obj_fields = mod().fields();
                                
                                obj_fields.hierarchical().set(model, fields.hierarchical().get(rpb));
                            
                                obj_fields.lovID().set(model, fields.lovid().get(rpb));
                            
                                obj_fields.objectID().set(model, fields.objectid().get(rpb));
                            
                                // This is the inverse of the LovType mapping used in
                                // serializeFields.
                                obj_fields.lovType().set(model, LovType.serial.deserialize(fields.lovtype().get(rpb)));
                            
                                obj_fields.sourceID().set(model, fields.sourceid().get(rpb));
                            
                                obj_fields.withParameters().set(model, fields.withparameters().get(rpb));
                            
                                obj_fields.reportID().set(model, fields.reportid().get(rpb));
                            
                                obj_fields.blockID().set(model, fields.blockid().get(rpb));
                            
                                // This is the inverse of the LovSourceType mapping used in
                                // serializeFields.
                                obj_fields.lovSourceType().set(model, LovSourceType.serial.deserialize(fields.lovsourcetype().get(rpb)));
                            
                            }
            }
        
        }
    
        /**
         * This converts LovProperties models using the same rtti, Self and Fields layout as
         * LovInfo. It has only scalar fields and no enum converters.
         */
        interface LovProperties {
        
            static final LovProperties.Algo serial = new LovProperties.Algo();

            public static final class Algo
              extends ConsumptionSerials.AbstractAlgo<
                  
                  ConsumptionESCore.lov.LovProperties.ESObj, com.sap.sl.lov.LovProperties,
                  ConsumptionPbSCore.lov.LovProperties.PbSMsg, ConsumptionProtobuf.lov.LovProperties,
                  ConsumptionPbSCore.lov.LovProperties.PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder> {
    
                Algo() { super(ConsumptionESCore.lov.LovProperties.obj, ConsumptionPbSCore.lov.LovProperties.msg); }
    
                @Override
                protected final ConsumptionProtobuf.lov.LovProperties serializeModel(final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {
                    // Only an exact com.sap.sl.lov.LovProperties passes this equality check on the
                    // eClass instance class. A subtype is rejected with IllegalArgumentException.
                    if (com.sap.sl.lov.LovProperties.class.equals(model.eClass().getInstanceClass()))
                        return doSerializeModel(model, ids);
                    else
                        throw new IllegalArgumentException("com.sap.sl.lov.LovProperties: cannot serialize " + model.getClass().getName());
                }
                private ConsumptionProtobuf.lov.LovProperties doSerializeModel(final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {
                    final ConsumptionProtobuf.lov.LovProperties.Builder rpb = bld().make();
                    final ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.msg.fields();
                    fields.rtti().bldFld().set(rpb, ConsumptionProtobuf.lov.LovProperties.Rtti.is_itself);
                    fields.self().bldFld().set(rpb, serializeSelf(model, ids));
                    return rpb.build();
                }
    
                @Override
                protected final void makeModel(final ConsumptionProtobuf.lov.LovProperties rpb, final Deserialize.WModels models) {
                    final ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.msg.fields();
                    // There is no default branch, so any rtti other than is_itself registers no
                    // model.
                    switch (fields.rtti().get(rpb)) {
                        case is_itself: makeSelf(fields.self().get(rpb), models); break;
                    }
                }
                
                @Override
                protected final com.sap.sl.lov.LovProperties deserializeModel(final ConsumptionProtobuf.lov.LovProperties rpb, final Deserialize.RModels models) {
                    final ConsumptionPbSCore.lov.LovProperties.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.msg.fields();
                    switch (fields.rtti().get(rpb)) {
                        case is_itself: return deserializeSelf(fields.self().get(rpb), models);
                        // An unrecognised rtti gives null, matching the LovInfo behaviour.
                        default: return null;
                    }
                }
                
                
                

                

                private ConsumptionProtobuf.lov.LovProperties.Self serializeSelf(final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {

                    final ConsumptionProtobuf.lov.LovProperties.Self.Builder rpb = msg().nested().self().bld().make();
                    final ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();

                    fields.id().bldFld().set(rpb, ids.get(model));
                    fields.fields().bldFld().set(rpb, serializeFields(model, ids));
                    return rpb.build();
                }

                private void makeSelf(final ConsumptionProtobuf.lov.LovProperties.Self rpb, final Deserialize.WModels models) {

                    final ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();

                    // Registration by id must come before deserializeSelf looks the model up.
                    models.add(fields.id().get(rpb), mod());
                    makeFields(fields.fields().get(rpb), models);
                }

                private com.sap.sl.lov.LovProperties deserializeSelf(final ConsumptionProtobuf.lov.LovProperties.Self rpb, final Deserialize.RModels models) {

                    final ConsumptionPbSCore.lov.LovProperties.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.Self.msg.fields();

                    // This expects makeSelf to have added this id. The fetched instance is filled
                    // in place.
                    final com.sap.sl.lov.LovProperties model = models.get(this, fields.id().get(rpb));
                    deserializeFields(fields.fields().get(rpb), model, models);
                    return model;
                }
                

                
                            /**
                             * The write order here has to match deserializeFields field for field.
                             * That includes the two mapping indexes and levelCount, which are
                             * copied as they are with no range check.
                             */
                            final ConsumptionProtobuf.lov.LovProperties.Fields serializeFields(final com.sap.sl.lov.LovProperties model, final Serialize.RIds ids) {

                                final ConsumptionProtobuf.lov.LovProperties.Fields.Builder rpb = msg().nested().fields().bld().make();
                                final ConsumptionPbSCore.lov.LovProperties.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.Fields.msg.fields();
                                final ConsumptionESCore.lov.LovProperties.ESObj.ESFields obj_fields = mod().fields();
                                
                                fields.hierarchical().bldFld().set(rpb, obj_fields.hierarchical().get(model));
                            
                                fields.withparameters().bldFld().set(rpb, obj_fields.withParameters().get(model));
                            
                                fields.withkeyvalues().bldFld().set(rpb, obj_fields.withKeyValues().get(model));
                            
                                fields.delegatedsearchmandatory().bldFld().set(rpb, obj_fields.delegatedSearchMandatory().get(model));
                            
                                fields.userdelegatedsearchallowed().bldFld().set(rpb, obj_fields.userDelegatedSearchAllowed().get(model));
                            
                                fields.columnmappingindex().bldFld().set(rpb, obj_fields.columnMappingIndex().get(model));
                            
                                fields.levelcount().bldFld().set(rpb, obj_fields.levelCount().get(model));
                            
                                fields.usersearchonkeyallowed().bldFld().set(rpb, obj_fields.userSearchOnKeyAllowed().get(model));
                            
                                fields.refreshable().bldFld().set(rpb, obj_fields.refreshable().get(model));
                            
                                fields.anylevelselectionsupported().bldFld().set(rpb, obj_fields.anyLevelSelectionSupported().get(model));
                            
                                fields.levelmappingindex().bldFld().set(rpb, obj_fields.levelMappingIndex().get(model));
                            
                                return rpb.build();
                            }

                            /**
                             * This is empty because LovProperties has no fields referring to other
                             * models.
                             */
                            final void makeFields(final ConsumptionProtobuf.lov.LovProperties.Fields rpb, final Deserialize.WModels models) {}

                            /**
                             * This mirrors serializeFields. Every field written there is set back
                             * on the model here.
                             */
                            final void deserializeFields(final ConsumptionProtobuf.lov.LovProperties.Fields rpb, final com.sap.sl.lov.LovProperties model, final Deserialize.RModels models) {

                                final ConsumptionPbSCore.lov.LovProperties.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.lov.LovProperties.Fields.msg.fields();
                                final ConsumptionESCore.lov.LovProperties.ESObj.ESFields obj_fields = mod().fields();
                                
                                obj_fields.hierarchical().set(model, fields.hierarchical().get(rpb));
                            
                                obj_fields.withParameters().set(model, fields.withparameters().get(rpb));
                            
                                obj_fields.withKeyValues().set(model, fields.withkeyvalues().get(rpb));
                            
                                obj_fields.delegatedSearchMandatory().set(model, fields.delegatedsearchmandatory().get(rpb));
                            
                                obj_fields.userDelegatedSearchAllowed().set(model, fields.userdelegatedsearchallowed().get(rpb));
                            
                                obj_fields.columnMappingIndex().set(model, fields.columnmappingindex().get(rpb));
                            
                                obj_fields.levelCount().set(model, fields.levelcount().get(rpb));
                            
                                obj_fields.userSearchOnKeyAllowed().set(model, fields.usersearchonkeyallowed().get(rpb));
                            
                                obj_fields.refreshable().set(model, fields.refreshable().get(rpb));
                            
                                obj_fields.anyLevelSelectionSupported().set(model, fields.anylevelselectionsupported().get(rpb));
                            
                                obj_fields.levelMappingIndex().set(model, fields.levelmappingindex().get(rpb));
                            
                            }
            }
        
        }
    
    }
  
}
