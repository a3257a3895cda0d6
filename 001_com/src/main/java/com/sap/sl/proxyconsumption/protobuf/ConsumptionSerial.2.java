package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {
	interface datasource {
		interface AggregationFunction {
			/**
			 * Each enum converter is built from the class and values() array of both enums,
			 * pairing the model enum with its protobuf counterpart.
			 */
			Serial.Converter<com.sap.sl.datasource.AggregationFunction, ConsumptionProtobuf.datasource.AggregationFunction> serial = Serial.Converter.Make
					.enumType(
							com.sap.sl.datasource.AggregationFunction.class, com.sap.sl.datasource.AggregationFunction.values(),
							ConsumptionProtobuf.datasource.AggregationFunction.class, ConsumptionProtobuf.datasource.AggregationFunction.values());
		}

		interface AnalysisDimensionType {
			Serial.Converter<com.sap.sl.datasource.AnalysisDimensionType, ConsumptionProtobuf.datasource.AnalysisDimensionType> serial = Serial.Converter.Make
					.enumType(
							com.sap.sl.datasource.AnalysisDimensionType.class, com.sap.sl.datasource.AnalysisDimensionType.values(),
							ConsumptionProtobuf.datasource.AnalysisDimensionType.class, ConsumptionProtobuf.datasource.AnalysisDimensionType.values());
		}

		interface HierarchyType {
			Serial.Converter<com.sap.sl.datasource.HierarchyType, ConsumptionProtobuf.datasource.HierarchyType> serial = Serial.Converter.Make.enumType(
					com.sap.sl.datasource.HierarchyType.class,
					com.sap.sl.datasource.HierarchyType.values(), ConsumptionProtobuf.datasource.HierarchyType.class, ConsumptionProtobuf.datasource.HierarchyType.values());
		}

		interface LevelSelectionMode {
			Serial.Converter<com.sap.sl.datasource.LevelSelectionMode, ConsumptionProtobuf.datasource.LevelSelectionMode> serial = Serial.Converter.Make
					.enumType(
							com.sap.sl.datasource.LevelSelectionMode.class, com.sap.sl.datasource.LevelSelectionMode.values(),
							ConsumptionProtobuf.datasource.LevelSelectionMode.class, ConsumptionProtobuf.datasource.LevelSelectionMode.values());
		}

		interface LogicalOperator {
			Serial.Converter<com.sap.sl.datasource.LogicalOperator, ConsumptionProtobuf.datasource.LogicalOperator> serial = Serial.Converter.Make
					.enumType(
							com.sap.sl.datasource.LogicalOperator.class, com.sap.sl.datasource.LogicalOperator.values(),
							ConsumptionProtobuf.datasource.LogicalOperator.class, ConsumptionProtobuf.datasource.LogicalOperator.values());
		}

		interface LovType {
			Serial.Converter<com.sap.sl.datasource.LovType, ConsumptionProtobuf.datasource.LovType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.LovType.class,
					com.sap.sl.datasource.LovType.values(), ConsumptionProtobuf.datasource.LovType.class, ConsumptionProtobuf.datasource.LovType.values());
		}

		interface MemberSelectionMode {
			Serial.Converter<com.sap.sl.datasource.MemberSelectionMode, ConsumptionProtobuf.datasource.MemberSelectionMode> serial = Serial.Converter.Make
					.enumType(
							com.sap.sl.datasource.MemberSelectionMode.class, com.sap.sl.datasource.MemberSelectionMode.values(),
							ConsumptionProtobuf.datasource.MemberSelectionMode.class, ConsumptionProtobuf.datasource.MemberSelectionMode.values());
		}

		interface ObjectType {
			Serial.Converter<com.sap.sl.datasource.ObjectType, ConsumptionProtobuf.datasource.ObjectType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.ObjectType.class,
					com.sap.sl.datasource.ObjectType.values(), ConsumptionProtobuf.datasource.ObjectType.class, ConsumptionProtobuf.datasource.ObjectType.values());
		}

		interface PropertyName {
			Serial.Converter<com.sap.sl.datasource.PropertyName, ConsumptionProtobuf.datasource.PropertyName> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.PropertyName.class,
					com.sap.sl.datasource.PropertyName.values(), ConsumptionProtobuf.datasource.PropertyName.class, ConsumptionProtobuf.datasource.PropertyName.values());
		}

		interface RankingType {
			Serial.Converter<com.sap.sl.datasource.RankingType, ConsumptionProtobuf.datasource.RankingType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.RankingType.class,
					com.sap.sl.datasource.RankingType.values(), ConsumptionProtobuf.datasource.RankingType.class, ConsumptionProtobuf.datasource.RankingType.values());
		}

		interface SamplingLevel {
			Serial.Converter<com.sap.sl.datasource.SamplingLevel, ConsumptionProtobuf.datasource.SamplingLevel> serial = Serial.Converter.Make.enumType(
					com.sap.sl.datasource.SamplingLevel.class,
					com.sap.sl.datasource.SamplingLevel.values(), ConsumptionProtobuf.datasource.SamplingLevel.class, ConsumptionProtobuf.datasource.SamplingLevel.values());
		}

		interface SetType {
			Serial.Converter<com.sap.sl.datasource.SetType, ConsumptionProtobuf.datasource.SetType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.SetType.class,
					com.sap.sl.datasource.SetType.values(), ConsumptionProtobuf.datasource.SetType.class, ConsumptionProtobuf.datasource.SetType.values());
		}


		interface AggregationAttribute {
			/**
			 * This single shared instance is how other Algos reach this type, as
			 * AggregationAttribute.serial.
			 */
			Algo serial = new Algo();


			final class Algo
					extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.AggregationAttribute.ESObj, com.sap.sl.datasource.AggregationAttribute, ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, ConsumptionPbSCore.datasource.AggregationAttribute.PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {
				Algo() {
					// Hands AbstractAlgo the ESCore object and PbSCore message descriptors for
					// AggregationAttribute.
					super(ConsumptionESCore.datasource.AggregationAttribute.obj, ConsumptionPbSCore.datasource.AggregationAttribute.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.AggregationAttribute serializeModel(com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids) {
					// This is an exact match on the EClass instance class, so an instance of a
					// subclass is rejected instead of being written as a plain
					// AggregationAttribute. Each concrete type has to go through its own Algo.
					if (com.sap.sl.datasource.AggregationAttribute.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.AggregationAttribute: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.AggregationAttribute doSerializeModel(com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AggregationAttribute.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
					// This Algo only ever writes is_itself. The rtti tag tells makeModel and
					// deserializeModel which part of the message to read.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.AggregationAttribute message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
					switch ((ConsumptionProtobuf.datasource.AggregationAttribute.Rtti) msg.rtti().get(message)) {
						case is_itself:
							makeSelf((ConsumptionProtobuf.datasource.AggregationAttribute.Self) msg.self().get(message), models);
							break;
						// If the rtti case is anything other than is_itself, no model is created,
						// and deserializeModel returns null for the same message.
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.AggregationAttribute deserializeModel(ConsumptionProtobuf.datasource.AggregationAttribute message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.msg.fields();
					switch ((ConsumptionProtobuf.datasource.AggregationAttribute.Rtti) msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.datasource.AggregationAttribute.Self) msg.self().get(message), models);
						// Matches the default in makeModel: nothing was registered for this case,
						// so null is returned.
						default:
							return null;
					}
				}

				private ConsumptionProtobuf.datasource.AggregationAttribute.Self serializeSelf(com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
					// The id from ids is what makeSelf registers the model under on the way back,
					// and what other messages use to refer to this object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.AggregationAttribute.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
					// The empty model is registered under its id in this first pass, before any
					// field is read. References resolved later through models.get can then find
					// it, whatever order objects appear in the message.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.AggregationAttribute.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.AggregationAttribute deserializeSelf(ConsumptionProtobuf.datasource.AggregationAttribute.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Self.msg.fields();
					// Fetches the instance that makeSelf registered under the same id and fills it
					// in place, so makeModel must already have run on this message.
					final com.sap.sl.datasource.AggregationAttribute model = models.get(Algo.this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.AggregationAttribute.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.AggregationAttribute.Fields serializeFields(com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
					// The inherited BusinessObject fields travel in their own nested Fields
					// message and are written first. makeFields and deserializeFields read that
					// part first in the same way.
					bld.fields_BusinessObject().bldFld().set(builder, BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.AggregationAttribute.ESObj.ESFields mod = mod().fields();
					bld.aggregationfunction().bldFld().set(builder, AggregationFunction.serial.serialize(mod.aggregationFunction().get(model)));
					// The reference is written as the id the target holds in ids, not as a nested
					// message. The target itself is serialized wherever it is contained.
					bld.dimension().bldFld().set(builder, ids.get((EObject) mod.dimension().get(model)));
					return builder.build();
				}

				/**
				 * The first pass walks only containment, which here is just the inherited
				 * BusinessObject fields. aggregationFunction is a plain value and dimension is a
				 * reference by id, so neither creates a model here.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.AggregationAttribute.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
					BusinessObject.serial.makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields_BusinessObject().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.AggregationAttribute.Fields message, com.sap.sl.datasource.AggregationAttribute model,
																			 Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AggregationAttribute.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AggregationAttribute.Fields.msg.fields();
					BusinessObject.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields) msg.fields_BusinessObject().get(message),
							model, models);
					final ConsumptionESCore.datasource.AggregationAttribute.ESObj.ESFields mod = mod().fields();
					mod.aggregationFunction().set(model, AggregationFunction.serial.deserialize(msg.aggregationfunction().get(message)));
					// Resolves the referenced Dimension by id among the models registered in the
					// first pass.
					mod.dimension().set(model, models.get(Dimension.serial, (Integer) msg.dimension().get(message)));
				}
			}
		}

		interface AnalysisDimension {
			/**
			 * This single shared instance is how other Algos reach this type, as
			 * AnalysisDimension.serial.
			 */
			Algo serial = new Algo();

			final class Algo
					extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.AnalysisDimension.ESObj, com.sap.sl.datasource.AnalysisDimension, ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, ConsumptionPbSCore.datasource.AnalysisDimension.PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> {
				Algo() {
					// Hands AbstractAlgo the ESCore object and PbSCore message descriptors for
					// AnalysisDimension.
					super(ConsumptionESCore.datasource.AnalysisDimension.obj, ConsumptionPbSCore.datasource.AnalysisDimension.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.AnalysisDimension serializeModel(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
					// This is an exact match on the EClass instance class, so an instance of a
					// subclass is rejected instead of being written as a plain AnalysisDimension.
					if (com.sap.sl.datasource.AnalysisDimension.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.AnalysisDimension: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.AnalysisDimension doSerializeModel(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AnalysisDimension.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
					// This Algo only ever writes is_itself. The rtti tag tells makeModel and
					// deserializeModel which part of the message to read.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.AnalysisDimension message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
					switch ((ConsumptionProtobuf.datasource.AnalysisDimension.Rtti) msg.rtti().get(message)) {
						case is_itself:
							makeSelf((ConsumptionProtobuf.datasource.AnalysisDimension.Self) msg.self().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.AnalysisDimension deserializeModel(ConsumptionProtobuf.datasource.AnalysisDimension message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.msg.fields();
					switch ((ConsumptionProtobuf.datasource.AnalysisDimension.Rtti) msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.datasource.AnalysisDimension.Self) msg.self().get(message), models);
						// Matches the default in makeModel: nothing was registered for this case,
						// so null is returned.
						default:
							return null;
					}
				}

				private ConsumptionProtobuf.datasource.AnalysisDimension.Self serializeSelf(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
					// The id from ids is what makeSelf registers the model under on the way back,
					// and what other messages use to refer to this object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.AnalysisDimension.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.AnalysisDimension.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.AnalysisDimension deserializeSelf(ConsumptionProtobuf.datasource.AnalysisDimension.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.Self.msg.fields();
					final com.sap.sl.datasource.AnalysisDimension model = models.get(Algo.this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.AnalysisDimension.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.AnalysisDimension.Fields serializeFields(com.sap.sl.datasource.AnalysisDimension model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
					// The inherited BusinessLayerItem fields travel in their own nested Fields
					// message, ahead of this type's own fields.
					bld.fields_BusinessLayerItem().bldFld().set(builder, BusinessLayerItem.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.AnalysisDimension.ESObj.ESFields mod = mod().fields();
					bld.type().bldFld().set(builder, AnalysisDimensionType.serial.serialize(mod.type().get(model)));
					// Contained hierarchies are serialized in full, each as its own message
					// carrying its own id. That id is what defaultHierarchy and other references
					// point at.
					bld.hierarchies().bldFld().set(builder, Hierarchy.serial.serialize((Iterable) mod.hierarchies().get(model), ids));
					// defaultHierarchy is a reference and is stored as an id, unlike hierarchies
					// above, which are written in full.
					bld.defaulthierarchy().bldFld().set(builder, ids.get((EObject) mod.defaultHierarchy().get(model)));
					// businessLayer is a reference and is stored as an id, so the owning layer is
					// not serialized again here.
					bld.businesslayer().bldFld().set(builder, ids.get((EObject) mod.businessLayer().get(model)));
					bld.dimensions().bldFld().set(builder, Dimension.serial.serialize((Iterable) mod.dimensions().get(model), ids));
					return builder.build();
				}

				/**
				 * Creates models for the contained hierarchies and dimensions during the first
				 * pass. defaultHierarchy and businessLayer are references by id and are resolved
				 * only in deserializeFields, once every model exists.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.AnalysisDimension.Fields message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
					BusinessLayerItem.serial.makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), models);
					Hierarchy.serial.make((Iterable) msg.hierarchies().get(message), models);
					Dimension.serial.make((Iterable) msg.dimensions().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.AnalysisDimension.Fields message, com.sap.sl.datasource.AnalysisDimension model, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.AnalysisDimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.AnalysisDimension.Fields.msg.fields();
					BusinessLayerItem.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields) msg.fields_BusinessLayerItem().get(message), model, models);
					final ConsumptionESCore.datasource.AnalysisDimension.ESObj.ESFields mod = mod().fields();
					mod.type().set(model, AnalysisDimensionType.serial.deserialize(msg.type().get(message)));
					// Contained hierarchies are deserialized only after the first pass has
					// registered every model, so references inside them can resolve.
					mod.hierarchies().set(model, Hierarchy.serial.deserialize((Iterable) msg.hierarchies().get(message), models));
					// Resolves the reference by id through Hierarchy.serial. The target is one of
					// the models created in the first pass, not a new copy.
					mod.defaultHierarchy().set(model, models.get(Hierarchy.serial, (Integer) msg.defaulthierarchy().get(message)));
					// Resolves the owning layer by id through BusinessLayer.serial, among the
					// models registered in the first pass.
					mod.businessLayer().set(model, models.get(BusinessLayer.serial, (Integer) msg.businesslayer().get(message)));
					mod.dimensions().set(model, Dimension.serial.deserialize((Iterable) msg.dimensions().get(message), models));
				}
			}
		}

	}
}
