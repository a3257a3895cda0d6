package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

	/** Data source interface. */
	public interface datasource {

		/** Interface for serializers for BusinessLayerItem instances. */
		public interface BusinessLayerItem {

			/** Serializer for BusinessLayerItem instances. */
			Algo serial = new Algo();

			/** Implementation of serializers for BusinessLayerItem instances. */
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem, ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, ConsumptionPbSCore.datasource.BusinessLayerItem.PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder> {

				Algo() { super(ConsumptionESCore.datasource.BusinessLayerItem.obj, ConsumptionPbSCore.datasource.BusinessLayerItem.msg); }

				@Override protected final ConsumptionProtobuf.datasource.BusinessLayerItem serializeModel(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids) {
					// Only an object whose model class is exactly BusinessLayerItem is written as
					// itself. Any subtype must go through its own serializer so that its extra
					// fields are kept.
					if (com.sap.sl.datasource.BusinessLayerItem.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// The subtype checks run in this order, and the first match wins.
					if (model instanceof com.sap.sl.datasource.AnalysisDimension) {
						com.sap.sl.datasource.AnalysisDimension subModel = (com.sap.sl.datasource.AnalysisDimension)model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.BusinessObject) {
						com.sap.sl.datasource.BusinessObject subModel = (com.sap.sl.datasource.BusinessObject)model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.CalculatedMember) {
						com.sap.sl.datasource.CalculatedMember subModel = (com.sap.sl.datasource.CalculatedMember)model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.Filter) {
						com.sap.sl.datasource.Filter subModel = (com.sap.sl.datasource.Filter)model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.NamedSet) {
						com.sap.sl.datasource.NamedSet subModel = (com.sap.sl.datasource.NamedSet)model;
						return doSerializeSubModel(subModel, ids);
					}

					// Any other subclass of BusinessLayerItem fails here rather than being written
					// with only the base fields.
					throw new IllegalArgumentException(com.sap.sl.datasource.BusinessLayerItem.class.getName() + ": " + "cannot serialize " + model.getClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$
				}

				private ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeModel(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					// The rtti tag is written with the payload. Both makeModel and
					// deserializeModel switch on it to choose which nested field to read, so the
					// tag and the field set must always agree.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override protected final void makeModel(ConsumptionProtobuf.datasource.BusinessLayerItem message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					// makeModel is the first of two reading passes. It registers each object under
					// its id and does not fill any values. deserializeModel later resolves the
					// same ids.
					switch ((ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.BusinessLayerItem.Self) msg.self().get(message), models);
						break;
					case isa_AnalysisDimension:
						AnalysisDimension.serial.make((GeneratedMessage) msg.asAnalysisDimension().get(message), models);
						break;
					case isa_BusinessObject:
						BusinessObject.serial.make((GeneratedMessage) msg.asBusinessObject().get(message), models);
						break;
					case isa_CalculatedMember:
						CalculatedMember.serial.make((GeneratedMessage) msg.asCalculatedMember().get(message), models);
						break;
					case isa_Filter:
						Filter.serial.make((GeneratedMessage) msg.asFilter().get(message), models);
						break;
					case isa_NamedSet:
						NamedSet.serial.make((GeneratedMessage) msg.asNamedSet().get(message), models);
						break;
					// An unrecognised rtti value registers nothing and is silently ignored.
					default:
						break;
					}
				}

				@Override protected final com.sap.sl.datasource.BusinessLayerItem deserializeModel(ConsumptionProtobuf.datasource.BusinessLayerItem message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					switch ((ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.datasource.BusinessLayerItem.Self) msg.self().get(message), models);
					case isa_AnalysisDimension:
						return AnalysisDimension.serial.deserialize((GeneratedMessage) msg.asAnalysisDimension().get(message), models);
					case isa_BusinessObject:
						return BusinessObject.serial.deserialize((GeneratedMessage) msg.asBusinessObject().get(message), models);
					case isa_CalculatedMember:
						return CalculatedMember.serial.deserialize((GeneratedMessage) msg.asCalculatedMember().get(message), models);
					case isa_Filter:
						return Filter.serial.deserialize((GeneratedMessage) msg.asFilter().get(message), models);
					case isa_NamedSet:
						return NamedSet.serial.deserialize((GeneratedMessage) msg.asNamedSet().get(message), models);
					// An unrecognised rtti value yields null instead of throwing.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.datasource.BusinessLayerItem.Self serializeSelf(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
					// The id comes from the shared ids table, so references to this object written
					// elsewhere resolve to the same number on reading.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.BusinessLayerItem.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
					// Registers under the written id the value returned by mod(). deserializeSelf
					// later looks the object up by this same id.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.BusinessLayerItem deserializeSelf(ConsumptionProtobuf.datasource.BusinessLayerItem.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Self.msg.fields();
					// Looks up the object that makeSelf registered under this id. makeModel must
					// therefore have run on this message before this call.
					com.sap.sl.datasource.BusinessLayerItem model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.BusinessLayerItem.Fields serializeFields(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
					// The inherited DataSourceElement fields are nested as their own sub-message.
					// makeFields and deserializeFields read them from the same slot, so all three
					// must stay in step.
					bld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
					ConsumptionESCore.datasource.BusinessLayerItem.ESObj.ESFields mod = mod().fields();
					// path, fullPath and hidden are plain values with no ids, so makeFields skips
					// them. They are copied back only in deserializeFields.
					bld.path().bldFld().set(builder, mod.path().get(model));
					// The model accessor fullPath maps to the message field fullpath.
					bld.fullpath().bldFld().set(builder, mod.fullPath().get(model));
					bld.hidden().bldFld().set(builder, mod.hidden().get(model));
					return builder.build();
				}

				/**
				 * Only the inherited part can contain objects that need registering, so this pass
				 * delegates just that part.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.BusinessLayerItem.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
					DataSourceElement.serial.makeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.BusinessLayerItem.Fields message, com.sap.sl.datasource.BusinessLayerItem model, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessLayerItem.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), model, models);
					ConsumptionESCore.datasource.BusinessLayerItem.ESObj.ESFields mod = mod().fields();
					// The values are set in the same order in which they were written, after the
					// inherited fields have been restored.
					mod.path().set(model, msg.path().get(message));
					mod.fullPath().set(model, msg.fullpath().get(message));
					mod.hidden().set(model, msg.hidden().get(message));
				}

				/**
				 * These overloads are chosen at compile time from the cast in serializeModel.
				 * Adding a subtype needs a new overload, an rtti constant and a case in both
				 * switches.
				 */
				final ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeSubModel(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_AnalysisDimension);
					bld.asAnalysisDimension().bldFld().set(builder, AnalysisDimension.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeSubModel(com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_BusinessObject);
					bld.asBusinessObject().bldFld().set(builder, BusinessObject.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeSubModel(com.sap.sl.datasource.CalculatedMember model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_CalculatedMember);
					bld.asCalculatedMember().bldFld().set(builder, CalculatedMember.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeSubModel(com.sap.sl.datasource.Filter model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_Filter);
					bld.asFilter().bldFld().set(builder, Filter.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.BusinessLayerItem doSerializeSubModel(com.sap.sl.datasource.NamedSet model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.BusinessLayerItem.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.BusinessLayerItem.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.BusinessLayerItem.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_NamedSet);
					bld.asNamedSet().bldFld().set(builder, NamedSet.serial.serialize(model, ids));
					return builder.build();
				}
			}
		}
	}
}
