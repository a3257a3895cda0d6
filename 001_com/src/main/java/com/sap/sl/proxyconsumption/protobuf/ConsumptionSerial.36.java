package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	interface queryexecutionplan {

		interface DataSource {

			Algo serial = new Algo();

			/**
			 * Serializer for DataSource. Only the instance held in serial is created, since the
			 * constructor is package-private and the field is an interface constant.
			 */
			final class Algo extends
					com.sap.sl.proxyconsumption.protobuf.ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.DataSource.ESObj, com.sap.sl.queryexecutionplan.DataSource, ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource, ConsumptionPbSCore.queryexecutionplan.DataSource.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {

				Algo() {
					super(ConsumptionESCore.queryexecutionplan.DataSource.obj, ConsumptionPbSCore.queryexecutionplan.DataSource.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource serializeModel(com.sap.sl.queryexecutionplan.DataSource mod, Serialize.RIds ids) {
					// Only objects whose model class is exactly DataSource pass. A model subtype
					// has a different instance class and gets the IllegalArgumentException below
					// rather than being written without its extra fields.
					if (com.sap.sl.queryexecutionplan.DataSource.class.equals(mod.eClass().getInstanceClass())) {
						return doSerializeModel(mod, ids);
					}
					throw new java.lang.IllegalArgumentException("com.sap.sl.queryexecutionplan.DataSource: cannot serialize " + mod.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource doSerializeModel(com.sap.sl.queryexecutionplan.DataSource mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Builder bld = this.bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
					// The rtti tag must be is_itself. makeModel ignores any other tag and
					// deserializeModel returns null for it.
					fields.rtti().bldFld().set(bld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(mod, ids));
					return bld.build();
				}

				/**
				 * First reading pass: it registers an empty model under its id before any fields
				 * are read, so that deserializeModel can later find it by that id.
				 */
				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource msg, Deserialize.WModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
					switch (fields.rtti().get(msg)) {
					case is_itself: {
						makeSelf(fields.self().get(msg), mods);
					}
					break;
					// An unknown or unset tag registers nothing. The matching deserializeModel
					// call then returns null.
					default:
						break;
					}
				}

				/**
				 * Second reading pass: it expects makeModel to have run on the same message,
				 * because deserializeSelf only looks up the object stored under the id.
				 */
				@Override
				protected final com.sap.sl.queryexecutionplan.DataSource deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource msg, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.msg.fields();
					switch (fields.rtti().get(msg)) {
					case is_itself: {
						return deserializeSelf(fields.self().get(msg), mods);
					}
					default:
						return null;
					}
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Self serializeSelf(com.sap.sl.queryexecutionplan.DataSource mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder bld = this.msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
					// The id comes from ids and is the key makeSelf uses in mods.add and
					// deserializeSelf uses in mods.get. Writing and reading must agree on it.
					fields.id().bldFld().set(bld, Integer.valueOf(ids.get(mod)));
					fields.fields().bldFld().set(bld, serializeFields(mod, ids));
					return bld.build();
				}

				private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Self msg, Deserialize.WModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
					// A fresh model from this.mod() is stored under the id. Its fields stay unset
					// until deserializeFields runs in the second pass.
					mods.add(fields.id().get(msg).intValue(), this.mod());
					makeFields(fields.fields().get(msg), mods);
				}

				private com.sap.sl.queryexecutionplan.DataSource deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Self msg, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DataSource.Self.msg.fields();
					final com.sap.sl.queryexecutionplan.DataSource mod = mods.get(this, fields.id().get(msg).intValue());
					deserializeFields(fields.fields().get(msg), mod, mods);
					return mod;
				}

				/**
				 * Package-private rather than private, like makeFields and deserializeFields, so
				 * that serializers of other types can nest these fields in their own messages. The
				 * five attributes must appear here and in deserializeFields alike; one added to
				 * only one side is lost on the round trip.
				 */
				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Fields serializeFields(com.sap.sl.queryexecutionplan.DataSource mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder subbld = this.msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.PbSMsg.PbSFields subfields = ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.DataSource.ESObj.ESFields mfields = this.mod().fields();
					subfields.datasourcetypeid().bldFld().set(subbld, mfields.dataSourceTypeId().get(mod));
					subfields.maxrowsretrieved().bldFld().set(subbld, mfields.maxRowsRetrieved().get(mod));
					subfields.maxretrievaltimeinseconds().bldFld().set(subbld, mfields.maxRetrievalTimeInSeconds().get(mod));
					subfields.beginsql().bldFld().set(subbld, mfields.beginSQL().get(mod));
					subfields.executablebeginsql().bldFld().set(subbld, mfields.executableBeginSQL().get(mod));
					return subbld.build();
				}

				/**
				 * Nothing to do in the first pass: DataSource's fields are copied only in
				 * deserializeFields.
				 */
				final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Fields msg, Deserialize.WModels mods) {
				}

				/**
				 * Writes the five attributes back onto the object that makeSelf registered, in the
				 * same order serializeFields read them.
				 */
				final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DataSource.Fields msg, com.sap.sl.queryexecutionplan.DataSource mod, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.PbSMsg.PbSFields subfields = ConsumptionPbSCore.queryexecutionplan.DataSource.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.DataSource.ESObj.ESFields mfields = this.mod().fields();
					mfields.dataSourceTypeId().set(mod, subfields.datasourcetypeid().get(msg));
					mfields.maxRowsRetrieved().set(mod, subfields.maxrowsretrieved().get(msg));
					mfields.maxRetrievalTimeInSeconds().set(mod, subfields.maxretrievaltimeinseconds().get(msg));
					mfields.beginSQL().set(mod, subfields.beginsql().get(msg));
					mfields.executableBeginSQL().set(mod, subfields.executablebeginsql().get(msg));
				}

			}

		}

		interface DimensionOlapQueryObject {

			Algo serial = new Algo();

			/**
			 * Serializer for DimensionOlapQueryObject. It has no attributes of its own, so its
			 * field methods delegate to the OlapQueryObject serializer.
			 */
			final class Algo extends
					com.sap.sl.proxyconsumption.protobuf.ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.DimensionOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder> {

				Algo() {
					super(ConsumptionESCore.queryexecutionplan.DimensionOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg);
				}

				@Override
				protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod, Serialize.RIds ids) {
					// The exact-class check applies here too, so a subtype of
					// DimensionOlapQueryObject is rejected instead of being written with this
					// type's tag.
					if (com.sap.sl.queryexecutionplan.DimensionOlapQueryObject.class.equals(mod.eClass().getInstanceClass())) {
						return doSerializeModel(mod, ids);
					}
					throw new java.lang.IllegalArgumentException("com.sap.sl.queryexecutionplan.DimensionOlapQueryObject: cannot serialize " + mod.getClass().getName());
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder bld = this.bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
					// Same is_itself tag rule as in DataSource: any other tag yields nothing from
					// makeModel and null from deserializeModel.
					fields.rtti().bldFld().set(bld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(mod, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject msg, Deserialize.WModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
					switch (fields.rtti().get(msg)) {
					case is_itself: {
						makeSelf(fields.self().get(msg), mods);
					}
					break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.DimensionOlapQueryObject deserializeModel(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject msg, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.msg.fields();
					switch (fields.rtti().get(msg)) {
					case is_itself: {
						return deserializeSelf(fields.self().get(msg), mods);
					}
					default:
						return null;
					}
				}

				private com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder bld = this.msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
					fields.id().bldFld().set(bld, Integer.valueOf(ids.get(mod)));
					fields.fields().bldFld().set(bld, serializeFields(mod, ids));
					return bld.build();
				}

				private void makeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self msg, Deserialize.WModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
					// Registration by id must happen before makeFields, matching the DataSource
					// order.
					mods.add(fields.id().get(msg).intValue(), this.mod());
					makeFields(fields.fields().get(msg), mods);
				}

				private com.sap.sl.queryexecutionplan.DimensionOlapQueryObject deserializeSelf(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self msg, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Self.msg.fields();
					final com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod = mods.get(this, fields.id().get(msg).intValue());
					deserializeFields(fields.fields().get(msg), mod, mods);
					return mod;
				}

				final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod, Serialize.RIds ids) {
					final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder subbld = this.msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields subfields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
					// The inherited OlapQueryObject fields are stored as one nested message.
					// makeFields and deserializeFields read that same nested field, so all three
					// must use fields_OlapQueryObject.
					subfields.fields_OlapQueryObject().bldFld().set(subbld, OlapQueryObject.serial.serializeFields(mod, ids));
					return subbld.build();
				}

				final void makeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields msg, Deserialize.WModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields subfields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
					// The first pass is passed on as well, so that anything OlapQueryObject
					// registers in makeFields is in mods before the second pass.
					OlapQueryObject.serial.makeFields(subfields.fields_OlapQueryObject().get(msg), mods);
				}

				final void deserializeFields(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields msg, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject mod, Deserialize.RModels mods) {
					final ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.PbSMsg.PbSFields subfields = ConsumptionPbSCore.queryexecutionplan.DimensionOlapQueryObject.Fields.msg.fields();
					// The model is passed on unchanged. OlapQueryObject.serial fills the inherited
					// attributes directly on this DimensionOlapQueryObject.
					OlapQueryObject.serial.deserializeFields(subfields.fields_OlapQueryObject().get(msg), mod, mods);
				}

			}

		}

	}

}
