package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * @see ConsumptionSerial.datasource.XIBusinessSet
 * @see ConsumptionSerial.datasource.BusinessSet
 * 
 * @see ConsumptionSerial.lov.LovType
 * @see ConsumptionSerial.lov.LovSourceType
 */
public interface ConsumptionSerial {
	interface datasource {
		interface XIBusinessSet {
			/**
			 * A single shared instance for this type. Other code reaches the algo and its field
			 * methods through this constant.
			 */
			Algo serial = new Algo();
			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.XIBusinessSet.ESObj, com.sap.sl.datasource.XIBusinessSet, ConsumptionPbSCore.datasource.XIBusinessSet.PbSMsg, ConsumptionProtobuf.datasource.XIBusinessSet, ConsumptionPbSCore.datasource.XIBusinessSet.PbSBld, ConsumptionProtobuf.datasource.XIBusinessSet.Builder> {
				/**
				 * The constructor is package-private, so the shared serial constant stays the only
				 * instance built outside this package.
				 */
				Algo() {
					super(ConsumptionESCore.datasource.XIBusinessSet.obj, ConsumptionPbSCore.datasource.XIBusinessSet.msg);
				}

				/* override / implement */@Override
				protected final ConsumptionProtobuf.datasource.XIBusinessSet serializeModel(
						com.sap.sl.datasource.XIBusinessSet obj, Serialize.RIds ids) {
					// Only an object whose EMF class maps exactly to XIBusinessSet is written
					// here. A subtype instance fails this check and throws, so each subtype needs
					// its own algo instead of falling through to this one.
					if ( com.sap.sl.datasource.XIBusinessSet.class.equals(obj.eClass().getInstanceClass()) )
						return doSerializeModel(obj, ids);
					throw new IllegalArgumentException(com.sap.sl.datasource.XIBusinessSet.class.getName() + ": cannot serialize " + obj.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.XIBusinessSet doSerializeModel(
						com.sap.sl.datasource.XIBusinessSet obj, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.XIBusinessSet.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.XIBusinessSet.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.msg.fields();
					// The rtti tag marks that self holds exactly this type. makeModel and
					// deserializeModel switch on it and handle only this value.
					f.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.XIBusinessSet.Rtti.is_itself);
					f.self().bldFld().set(builder, serializeSelf(obj, ids));
					return builder.build();
				}

				/* override / implement */@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.XIBusinessSet obj, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.XIBusinessSet.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.msg.fields();
					// doSerializeModel only ever writes is_itself. Any other rtti value falls
					// through and registers nothing.
					switch( f.rtti().get(obj) ) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.XIBusinessSet.Self) f.self().get(obj), models);
						break;
					}
				}

				/* override / implement */@Override
				protected final com.sap.sl.datasource.XIBusinessSet deserializeModel(ConsumptionProtobuf.datasource.XIBusinessSet obj, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.XIBusinessSet.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.msg.fields();
					// For any rtti value other than is_itself this returns null instead of a
					// model.
					switch( f.rtti().get(obj) ) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.XIBusinessSet.Self) f.self().get(obj), models);
					}
					return null;
				}

				/**
				 * Self pairs the object's id from ids with its fields. On read, that id is what
				 * links this message back to the registered model.
				 */
				private ConsumptionProtobuf.datasource.XIBusinessSet.Self serializeSelf(com.sap.sl.datasource.XIBusinessSet obj, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.datasource.XIBusinessSet.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.XIBusinessSet.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Self.msg.fields();
					f.id().bldFld().set(builder, ids.get(obj));
					f.fields().bldFld().set(builder, serializeFields(obj, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.XIBusinessSet.Self obj, Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.datasource.XIBusinessSet.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Self.msg.fields();
					// The make pass registers an empty model under the serialized id before any
					// field is read, so the later deserialize pass can find it by that id. Nested
					// models are then registered through makeFields.
					models.add(f.id().get(obj), mod());
					makeFields(f.fields().get(obj), models);
				}

				private com.sap.sl.datasource.XIBusinessSet deserializeSelf(ConsumptionProtobuf.datasource.XIBusinessSet.Self obj, Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.datasource.XIBusinessSet.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Self.msg.fields();
					// Fetches the model that makeSelf registered under this same id, so the make
					// pass must already have run over this message.
					final com.sap.sl.datasource.XIBusinessSet model = models.get(this, f.id().get(obj));
					deserializeFields(f.fields().get(obj), model, models);
					return model;
				}

				/**
				 * This is package-visible rather than private so another algo can embed these
				 * fields, in the same way this type embeds BusinessSet's fields.
				 */
				final ConsumptionProtobuf.datasource.XIBusinessSet.Fields serializeFields(com.sap.sl.datasource.XIBusinessSet obj, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.XIBusinessSet.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.XIBusinessSet.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Fields.msg.fields();
					// The inherited BusinessSet fields are written as a nested message built by
					// BusinessSet's algo, and this type's own setId and setVersion follow.
					f.fields_BusinessSet().bldFld().set(builder, BusinessSet.serial.serializeFields(obj, ids));
					final ConsumptionESCore.datasource.XIBusinessSet.ESObj.ESFields supportInfo = mod().fields();
					f.setid().bldFld().set(builder, supportInfo.setId().get(obj));
					f.setversion().bldFld().set(builder, supportInfo.setVersion().get(obj));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.XIBusinessSet.Fields obj, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.XIBusinessSet.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Fields.msg.fields();
					// Only the BusinessSet part can hold models that need registering. setid and
					// setversion are plain values, applied in deserializeFields.
					BusinessSet.serial.makeFields(f.fields_BusinessSet().get(obj), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.XIBusinessSet.Fields obj, com.sap.sl.datasource.XIBusinessSet model, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.XIBusinessSet.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.datasource.XIBusinessSet.Fields.msg.fields();
					// The BusinessSet fields are restored first, then setId and setVersion, in the
					// same order serializeFields writes them.
					BusinessSet.serial.deserializeFields(f.fields_BusinessSet().get(obj), model, models);
					final ConsumptionESCore.datasource.XIBusinessSet.ESObj.ESFields supportInfo = mod().fields();
					supportInfo.setId().set(model, f.setid().get(obj));
					supportInfo.setVersion().set(model, f.setversion().get(obj));
				}
			}
		}
	}

	interface lov {
		interface LovType {
			/**
			 * This converts between the model enum and its protobuf enum. It is built once from
			 * the full constant lists of both.
			 */
			Serial.Converter<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType> serial = Serial.Converter.Make.<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType> enumType(com.sap.sl.lov.LovType.class, com.sap.sl.lov.LovType.values(), ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values());
		}
		interface LovSourceType {
			/**
			 * This converts between the model enum and its protobuf enum. It is built once from
			 * the full constant lists of both.
			 */
			Serial.Converter<com.sap.sl.lov.LovSourceType, ConsumptionProtobuf.lov.LovSourceType> serial = Serial.Converter.Make.<com.sap.sl.lov.LovSourceType, ConsumptionProtobuf.lov.LovSourceType> enumType(com.sap.sl.lov.LovSourceType.class, com.sap.sl.lov.LovSourceType.values(), ConsumptionProtobuf.lov.LovSourceType.class, ConsumptionProtobuf.lov.LovSourceType.values());
		}

		interface DataFilterType {
			/**
			 * This converts between the model enum and its protobuf enum. DataFilterSetting uses
			 * it for its type field.
			 */
			Serial.Converter<com.sap.sl.lov.DataFilterType, ConsumptionProtobuf.lov.DataFilterType> serial = Serial.Converter.Make.<com.sap.sl.lov.DataFilterType, ConsumptionProtobuf.lov.DataFilterType> enumType(com.sap.sl.lov.DataFilterType.class, com.sap.sl.lov.DataFilterType.values(), ConsumptionProtobuf.lov.DataFilterType.class, ConsumptionProtobuf.lov.DataFilterType.values());
		}

		interface DataFilterSetting {
			/**
			 * This shared instance is also used by DataFilterSettings for its nested filters.
			 */
			Algo serial = new Algo();
			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.DataFilterSetting.ESObj, com.sap.sl.lov.DataFilterSetting, ConsumptionPbSCore.lov.DataFilterSetting.PbSMsg, ConsumptionProtobuf.lov.DataFilterSetting, ConsumptionPbSCore.lov.DataFilterSetting.PbSBld, ConsumptionProtobuf.lov.DataFilterSetting.Builder> {
				Algo() {
					super(ConsumptionESCore.lov.DataFilterSetting.obj, ConsumptionPbSCore.lov.DataFilterSetting.msg);
				}

				/* override / implement */@Override
				protected final ConsumptionProtobuf.lov.DataFilterSetting serializeModel(com.sap.sl.lov.DataFilterSetting obj, Serialize.RIds ids) {
					// Accepts only objects whose EMF class maps exactly to DataFilterSetting; any
					// subtype is rejected with an IllegalArgumentException.
					if ( com.sap.sl.lov.DataFilterSetting.class.equals(obj.eClass().getInstanceClass()) )
						return doSerializeModel(obj, ids);
					throw new IllegalArgumentException(com.sap.sl.lov.DataFilterSetting.class.getName() + ": cannot serialize " + obj.getClass().getName());
				}

				private ConsumptionProtobuf.lov.DataFilterSetting doSerializeModel(com.sap.sl.lov.DataFilterSetting obj, Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.DataFilterSetting.Builder builder = bld().make();
					final ConsumptionPbSCore.lov.DataFilterSetting.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.msg.fields();
					f.rtti().bldFld().set(builder, ConsumptionProtobuf.lov.DataFilterSetting.Rtti.is_itself);
					f.self().bldFld().set(builder, serializeSelf(obj, ids));
					return builder.build();
				}

				/* override / implement */@Override
				protected final void makeModel(ConsumptionProtobuf.lov.DataFilterSetting obj, Deserialize.WModels models) {
					final ConsumptionPbSCore.lov.DataFilterSetting.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.msg.fields();
					switch( f.rtti().get(obj) ) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.lov.DataFilterSetting.Self) f.self().get(obj), models);
						break;
					}
				}

				private void makeSelf(ConsumptionProtobuf.lov.DataFilterSetting.Self obj, Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.lov.DataFilterSetting.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.Self.msg.fields();
					models.add(f.id().get(obj), mod());
					makeFields(f.fields().get(obj), models);
				}

				/**
				 * This is empty because type and identifiers are plain values, so no nested model
				 * has to be registered before the deserialize pass.
				 */
				final void makeFields(ConsumptionProtobuf.lov.DataFilterSetting.Fields obj, Deserialize.WModels models) {
				}

				/* override / implement */@Override
				protected final com.sap.sl.lov.DataFilterSetting deserializeModel(ConsumptionProtobuf.lov.DataFilterSetting obj, Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.DataFilterSetting.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.msg.fields();
					switch( f.rtti().get(obj) ) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.lov.DataFilterSetting.Self) f.self().get(obj), models);
					}
					return null;
				}

				private com.sap.sl.lov.DataFilterSetting deserializeSelf(ConsumptionProtobuf.lov.DataFilterSetting.Self obj, Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.lov.DataFilterSetting.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.Self.msg.fields();
					final com.sap.sl.lov.DataFilterSetting model = models.get(this, f.id().get(obj));
					deserializeFields(f.fields().get(obj), model, models);
					return model;
				}

				final void deserializeFields(ConsumptionProtobuf.lov.DataFilterSetting.Fields obj, com.sap.sl.lov.DataFilterSetting model, Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.DataFilterSetting.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.Fields.msg.fields();
					final ConsumptionESCore.lov.DataFilterSetting.ESObj.ESFields supportInfo = mod().fields();
					// The protobuf enum value is turned back through DataFilterType's converter.
					// serializeFields uses that same converter in the other direction.
					supportInfo.type().set(model, DataFilterType.serial.deserialize(f.type().get(obj)));
					supportInfo.identifiers().set(model, f.identifiers().get(obj));
				}

				/**
				 * Self pairs the object's id from ids with its fields. On read, that id links the
				 * message back to the model registered in makeSelf.
				 */
				private ConsumptionProtobuf.lov.DataFilterSetting.Self serializeSelf(com.sap.sl.lov.DataFilterSetting obj, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.DataFilterSetting.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.lov.DataFilterSetting.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.Self.msg.fields();
					f.id().bldFld().set(builder, ids.get(obj));
					f.fields().bldFld().set(builder, serializeFields(obj, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.lov.DataFilterSetting.Fields serializeFields(com.sap.sl.lov.DataFilterSetting obj, Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.DataFilterSetting.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.lov.DataFilterSetting.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSetting.Fields.msg.fields();
					final ConsumptionESCore.lov.DataFilterSetting.ESObj.ESFields supportInfo = mod().fields();
					// The type goes through the same DataFilterType converter that
					// deserializeFields uses, so both directions stay symmetric.
					f.type().bldFld().set(builder, DataFilterType.serial.serialize(supportInfo.type().get(obj)));
					f.identifiers().bldFld().set(builder, supportInfo.identifiers().get(obj));
					return builder.build();
				}

			}
		}

		interface DataFilterSettings {
			Algo serial = new Algo();
			final class Algo
					extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.DataFilterSettings.ESObj, com.sap.sl.lov.DataFilterSettings, ConsumptionPbSCore.lov.DataFilterSettings.PbSMsg, ConsumptionProtobuf.lov.DataFilterSettings, ConsumptionPbSCore.lov.DataFilterSettings.PbSBld, ConsumptionProtobuf.lov.DataFilterSettings.Builder> {
				Algo() {
					super(ConsumptionESCore.lov.DataFilterSettings.obj, ConsumptionPbSCore.lov.DataFilterSettings.msg);
				}

				/* override / implement */@Override
				protected final ConsumptionProtobuf.lov.DataFilterSettings serializeModel(com.sap.sl.lov.DataFilterSettings obj, Serialize.RIds ids) {
					// Accepts only objects whose EMF class maps exactly to DataFilterSettings; any
					// subtype is rejected with an IllegalArgumentException.
					if ( com.sap.sl.lov.DataFilterSettings.class.equals(obj.eClass().getInstanceClass()) )
						return doSerializeModel(obj, ids);
					throw new IllegalArgumentException(com.sap.sl.lov.DataFilterSettings.class.getName() + ": cannot serialize " + obj.getClass().getName());
				}

				private ConsumptionProtobuf.lov.DataFilterSettings doSerializeModel(com.sap.sl.lov.DataFilterSettings obj, Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.DataFilterSettings.Builder builder = bld().make();
					final ConsumptionPbSCore.lov.DataFilterSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.msg.fields();
					f.rtti().bldFld().set(builder, ConsumptionProtobuf.lov.DataFilterSettings.Rtti.is_itself);
					f.self().bldFld().set(builder, serializeSelf(obj, ids));
					return builder.build();
				}

				/* override / implement */@Override
				protected final void makeModel(ConsumptionProtobuf.lov.DataFilterSettings obj, Deserialize.WModels models) {
					final ConsumptionPbSCore.lov.DataFilterSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.msg.fields();
					switch( f.rtti().get(obj) ) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.lov.DataFilterSettings.Self) f.self().get(obj), models);
						break;
					}
				}

				private void makeSelf(ConsumptionProtobuf.lov.DataFilterSettings.Self obj, Deserialize.WModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.lov.DataFilterSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Self.msg.fields();
					models.add(f.id().get(obj), mod());
					makeFields(f.fields().get(obj), models);
				}

				final void makeFields(ConsumptionProtobuf.lov.DataFilterSettings.Fields obj, Deserialize.WModels models) {
					final ConsumptionPbSCore.lov.DataFilterSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Fields.msg.fields();
					// Each nested filter setting is registered under its own id here, so the
					// deserialize pass can look it up later.
					DataFilterSetting.serial.make(f.filters().get(obj), models);
				}

				/* override / implement */@Override
				protected final com.sap.sl.lov.DataFilterSettings deserializeModel(ConsumptionProtobuf.lov.DataFilterSettings obj, Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.DataFilterSettings.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.msg.fields();
					switch( f.rtti().get(obj) ) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.lov.DataFilterSettings.Self) f.self().get(obj), models);
					}
					return null;
				}

				private com.sap.sl.lov.DataFilterSettings deserializeSelf(ConsumptionProtobuf.lov.DataFilterSettings.Self obj, Deserialize.RModels models) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.lov.DataFilterSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Self.msg.fields();
					final com.sap.sl.lov.DataFilterSettings model = models.get(this, f.id().get(obj));
					deserializeFields(f.fields().get(obj), model, models);
					return model;
				}

				final void deserializeFields(ConsumptionProtobuf.lov.DataFilterSettings.Fields obj, com.sap.sl.lov.DataFilterSettings model, Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.DataFilterSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Fields.msg.fields();
					final ConsumptionESCore.lov.DataFilterSettings.ESObj.ESFields supportInfo = mod().fields();
					// The filter settings are read back through DataFilterSetting's algo, using
					// the same models that makeFields filled for them.
					supportInfo.filters().set(model,
							DataFilterSetting.serial.deserialize(f.filters().get(obj), models));
				}

				/**
				 * Self pairs the object's id from ids with its fields. On read, that id links the
				 * message back to the model registered in makeSelf.
				 */
				private ConsumptionProtobuf.lov.DataFilterSettings.Self serializeSelf(com.sap.sl.lov.DataFilterSettings obj, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.DataFilterSettings.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.lov.DataFilterSettings.Self.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Self.msg.fields();
					f.id().bldFld().set(builder, ids.get(obj));
					f.fields().bldFld().set(builder, serializeFields(obj, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.lov.DataFilterSettings.Fields serializeFields(com.sap.sl.lov.DataFilterSettings obj, Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.DataFilterSettings.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.lov.DataFilterSettings.Fields.PbSMsg.PbSFields f = ConsumptionPbSCore.lov.DataFilterSettings.Fields.msg.fields();
					final ConsumptionESCore.lov.DataFilterSettings.ESObj.ESFields supportInfo = mod().fields();
					f.filters().bldFld().set(builder, DataFilterSetting.serial.serialize(supportInfo.filters().get(obj), ids));
					return builder.build();
				}

			}
		}
	}
}
