package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/** {@link Serial}s for the classes of the Consumption namespace. */
public interface ConsumptionSerial
{
	/**
	 * Serials for the datasource types. Each nested interface holds one shared static serial
	 * instance.
	 */
	interface datasource
	{
		interface Measure
		{
			/** The serial of {@link com.sap.sl.datasource.Measure measure}s. */
			Algo serial = new Algo();
				
			/**
			 * The type parameters pair the model accessor type and the model class with the
			 * protobuf accessor type, the message class, the builder accessor type and the builder
			 * class.
			 */
			final class Algo extends
				ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.Measure.ESObj, com.sap.sl.datasource.Measure,
					ConsumptionPbSCore.datasource.Measure.PbSMsg, ConsumptionProtobuf.datasource.Measure,
					ConsumptionPbSCore.datasource.Measure.PbSBld, ConsumptionProtobuf.datasource.Measure.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.datasource.Measure.obj, ConsumptionPbSCore.datasource.Measure.msg);
				}
					
				@Override protected final ConsumptionProtobuf.datasource.Measure serializeModel(
					com.sap.sl.datasource.Measure model, Serialize.RIds ids)
				{
					// Only a model whose eClass instance class is exactly Measure is written here.
					// An instance of a derived type is rejected with IllegalArgumentException
					// rather than being written as a plain Measure message, which would drop its
					// own fields.
					if (com.sap.sl.datasource.Measure.class
						.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException(
						"com.sap.sl.datasource.Measure: cannot serialize "
						 + model.getClass().getName());
				}
	        
				private ConsumptionProtobuf.datasource.Measure doSerializeModel(com.sap.sl.datasource.Measure
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Measure.Builder builder = this.bld().make();
					final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Measure.msg.fields();
					
					// Rtti records which variant the message carries. is_itself is the only value
					// this serial writes, and the only one makeModel and deserializeModel act on.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Measure.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				/**
				 * First pass of reading. It registers an empty model under each id, including the
				 * contained attributes and aggregation attributes, so the second pass can resolve
				 * them by id. A message with any other rtti registers nothing.
				 */
				@Override protected final void makeModel(ConsumptionProtobuf.datasource.Measure message,
					Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.Measure.Rtti) msg.rtti().get(message))
					{
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default: break;
					}
				}
				
				/**
				 * Second pass of reading. It looks up the model that makeModel registered and
				 * fills in its fields. It returns null for any rtti other than is_itself.
				 */
				@Override protected final com.sap.sl.datasource.Measure deserializeModel(
					ConsumptionProtobuf.datasource.Measure message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.Measure.Rtti) msg.rtti().get(message))
					{
						case is_itself: return deserializeSelf(msg.self().get(message), models);
						default: return null;
					}
				}
				
				/**
				 * The id and the fields travel together in a Self message, so that a reader can
				 * register the id before it reads the fields.
				 */
				private ConsumptionProtobuf.datasource.Measure.Self serializeSelf(com.sap.sl.datasource.Measure
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Measure.Self.Builder builder = msg().nested()
						.self().bld().make();
					final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
					
					// This id is the key makeSelf registers under and deserializeSelf looks up, so
					// both passes see the same model.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.Measure.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
					
					// The id must be the one serializeSelf wrote with ids.get(model), because
					// deserializeSelf looks the model up under this same id.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.datasource.Measure deserializeSelf(
					ConsumptionProtobuf.datasource.Measure.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.Self.msg.fields();
					// This works only if makeSelf registered this id during the first pass.
					final com.sap.sl.datasource.Measure model = models.get(this, msg.id().get(message));
					
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				/**
				 * This method is package-visible so that serials of derived types can embed these
				 * fields in their own Fields message, the same way this serial embeds the
				 * BusinessObject fields.
				 */
				final ConsumptionProtobuf.datasource.Measure.Fields serializeFields(com.sap.sl.datasource.Measure model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Measure.Fields.Builder builder =
						msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
					
					// Inherited fields are kept in a nested sub-message rather than flattened, and
					// deserializeFields reads them back before the fields of Measure itself.
					bld.fields_BusinessObject().bldFld().set(builder,
						BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Measure.ESObj.ESFields mod = mod().fields();
					bld.defaultaggregation().bldFld().set(builder,
						AggregationFunction.serial.serialize(mod.defaultAggregation().get(model)));
					bld.highprecision().bldFld().set(builder,
						mod.highPrecision().get(model));
					// Only the id of the business layer is written. Its content belongs to its own
					// serial, so ids must be able to supply an id for it.
					bld.businesslayer().bldFld().set(builder,
						ids.get(mod.businessLayer().get(model)));
					bld.attributes().bldFld().set(builder, Attribute.serial.serialize(
						mod.attributes().get(model), ids));
					bld.aggregationattributes().bldFld().set(builder,
						AggregationAttribute.serial.serialize(
							mod.aggregationAttributes().get(model), ids));
					return builder.build();
				}
				
				final void makeFields(ConsumptionProtobuf.datasource.Measure.Fields message,
					Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
					
					// Only contained parts are registered here. The business layer is a reference
					// by id and is not made here, so it must already be registered by its own
					// serial before deserializeFields looks it up.
					BusinessObject.serial.makeFields(msg.fields_BusinessObject().get(message), models);
					Attribute.serial.make(msg.attributes().get(message), models);
					AggregationAttribute.serial.make(
						msg.aggregationattributes().get(message), models);
				}
				
				/**
				 * This mirrors makeFields. The attributes and aggregation attributes registered
				 * there are filled in here, and the business layer is resolved through
				 * BusinessLayer.serial.
				 */
				final void deserializeFields(ConsumptionProtobuf.datasource.Measure.Fields message,
					com.sap.sl.datasource.Measure model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Measure.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Measure.Fields.msg.fields();
					BusinessObject.serial.deserializeFields(
						msg.fields_BusinessObject().get(message), model, models);
					final ConsumptionESCore.datasource.Measure.ESObj.ESFields mod = mod().fields();
					mod.defaultAggregation().set(model, AggregationFunction.serial
						.deserialize(msg.defaultaggregation().get(message)));
					mod.highPrecision().set(model, msg.highprecision().get(message));
					mod.businessLayer().set(model, models.get(
						BusinessLayer.serial, msg.businesslayer().get(message)));
					mod.attributes().set(model,
						Attribute.serial.deserialize(msg.attributes().get(message), models));
					mod.aggregationAttributes().set(model,
						AggregationAttribute.serial
							.deserialize(msg.aggregationattributes().get(message), models));
				}
			}
		}
		
		interface Period
		{
			/** The serial of {@link com.sap.sl.datasource.Period period}s. */
			Algo serial = new Algo();
				
			final class Algo extends
				ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.Period.ESObj, com.sap.sl.datasource.Period,
					ConsumptionPbSCore.datasource.Period.PbSMsg, ConsumptionProtobuf.datasource.Period,
					ConsumptionPbSCore.datasource.Period.PbSBld, ConsumptionProtobuf.datasource.Period.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.datasource.Period.obj, ConsumptionPbSCore.datasource.Period.msg);
				}
					
				/**
				 * Same exact-class rule as for Measure: an instance of a derived type of Period is
				 * rejected, not narrowed.
				 */
				@Override protected final ConsumptionProtobuf.datasource.Period serializeModel(
					com.sap.sl.datasource.Period model, Serialize.RIds ids)
				{
					if (com.sap.sl.datasource.Period.class
						.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException(
						"com.sap.sl.datasource.Period: cannot serialize "
						 + model.getClass().getName());
				}
	        
				private ConsumptionProtobuf.datasource.Period doSerializeModel(com.sap.sl.datasource.Period
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Period.Builder builder = this.bld().make();
					final ConsumptionPbSCore.datasource.Period.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Period.msg.fields();
					
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Period.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override protected final void makeModel(ConsumptionProtobuf.datasource.Period message,
					Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Period.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.Period.Rtti) msg.rtti().get(message))
					{
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default: break;
					}
				}
				
				@Override protected final com.sap.sl.datasource.Period deserializeModel(
					ConsumptionProtobuf.datasource.Period message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Period.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.Period.Rtti) msg.rtti().get(message))
					{
						case is_itself: return deserializeSelf(msg.self().get(message), models);
						default: return null;
					}
				}
				
				private ConsumptionProtobuf.datasource.Period.Self serializeSelf(com.sap.sl.datasource.Period
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Period.Self.Builder builder = msg().nested()
						.self().bld().make();
					final ConsumptionPbSCore.datasource.Period.Self.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Period.Self.msg.fields();
					
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.Period.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Period.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.Self.msg.fields();
					
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.datasource.Period deserializeSelf(
					ConsumptionProtobuf.datasource.Period.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Period.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.Self.msg.fields();
					final com.sap.sl.datasource.Period model = models.get(this, msg.id().get(message));
					
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				/**
				 * The dates and the sequence are copied as plain values. The calendar is written
				 * as an id only.
				 */
				final ConsumptionProtobuf.datasource.Period.Fields serializeFields(com.sap.sl.datasource.Period model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Period.Fields.Builder builder =
						msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Period.Fields.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.Period.Fields.msg.fields();
					
					bld.fields_DataSourceElement().bldFld().set(builder,
						DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Period.ESObj.ESFields mod = mod().fields();
					bld.startdate().bldFld().set(builder,
						mod.startDate().get(model));
					bld.enddate().bldFld().set(builder,
						mod.endDate().get(model));
					bld.sequence().bldFld().set(builder,
						mod.sequence().get(model));
					bld.calendar().bldFld().set(builder,
						ids.get(mod.calendar().get(model)));
					return builder.build();
				}
				
				/**
				 * Only the inherited fields have anything to register. The calendar is a reference
				 * by id, and the other fields are plain values.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.Period.Fields message,
					Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Period.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.Fields.msg.fields();

					DataSourceElement.serial.makeFields(msg.fields_DataSourceElement().get(message), models);
				}
				
				final void deserializeFields(ConsumptionProtobuf.datasource.Period.Fields message,
					com.sap.sl.datasource.Period model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Period.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.Period.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields(
						msg.fields_DataSourceElement().get(message), model, models);
					final ConsumptionESCore.datasource.Period.ESObj.ESFields mod = mod().fields();
					mod.startDate().set(model, msg.startdate().get(message));
					mod.endDate().set(model, msg.enddate().get(message));
					mod.sequence().set(model, msg.sequence().get(message));
					// The calendar is resolved by id through Calendar.serial, so it must have been
					// registered during the first pass.
					mod.calendar().set(model, models.get(Calendar.serial, msg.calendar().get(message)));
				}
			}
		}

		interface AggregationFunction
		{
			/**
			 * Converts between the model enum and the protobuf enum. It is built from the values()
			 * arrays of both types, so a constant added to one enum needs a counterpart in the
			 * other.
			 */
			Serial.Converter<com.sap.sl.datasource.AggregationFunction, ConsumptionProtobuf.datasource.AggregationFunction>
				serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.AggregationFunction.class,
					com.sap.sl.datasource.AggregationFunction.values(),
					ConsumptionProtobuf.datasource.AggregationFunction.class,
					ConsumptionProtobuf.datasource.AggregationFunction.values());
		}
		
		interface NamedSet
		{
			/** The serial of {@link com.sap.sl.datasource.NamedSet namedset}s. */
			Algo serial = new Algo();
				
			final class Algo extends
				ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.NamedSet.ESObj, com.sap.sl.datasource.NamedSet,
					ConsumptionPbSCore.datasource.NamedSet.PbSMsg, ConsumptionProtobuf.datasource.NamedSet,
					ConsumptionPbSCore.datasource.NamedSet.PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.datasource.NamedSet.obj, ConsumptionPbSCore.datasource.NamedSet.msg);
				}
					
				/**
				 * Same exact-class rule as for Measure: an instance of a derived type of NamedSet
				 * is rejected, not narrowed.
				 */
				@Override protected final ConsumptionProtobuf.datasource.NamedSet serializeModel(
					com.sap.sl.datasource.NamedSet model, Serialize.RIds ids)
				{
					if (com.sap.sl.datasource.NamedSet.class
						.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else throw new IllegalArgumentException(
						"com.sap.sl.datasource.NamedSet: cannot serialize "
						 + model.getClass().getName());
				}
	        
				private ConsumptionProtobuf.datasource.NamedSet doSerializeModel(com.sap.sl.datasource.NamedSet
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.NamedSet.Builder builder = this.bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.NamedSet.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}
				
				@Override protected final void makeModel(ConsumptionProtobuf.datasource.NamedSet
					message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.NamedSet.Rtti) msg.rtti().get(message))
					{
						case is_itself: makeSelf(msg.self().get(message), models); break;
						default: break;
					}
				}
				
				@Override protected final com.sap.sl.datasource.NamedSet deserializeModel(
					ConsumptionProtobuf.datasource.NamedSet message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.msg.fields();
					
					switch ((ConsumptionProtobuf.datasource.NamedSet.Rtti) msg.rtti().get(message))
					{
						case is_itself: return deserializeSelf(msg.self().get(message), models);
						default: return null;
					}
				}
				
				private ConsumptionProtobuf.datasource.NamedSet.Self serializeSelf(com.sap.sl.datasource.NamedSet
					model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.NamedSet.Self.Builder builder = msg().nested()
						.self().bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.NamedSet.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}
				
				private com.sap.sl.datasource.NamedSet deserializeSelf(
					ConsumptionProtobuf.datasource.NamedSet.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.Self.msg.fields();
					final com.sap.sl.datasource.NamedSet model = models.get(this, msg.id().get(message));
					
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.datasource.NamedSet.Fields serializeFields(com.sap.sl.datasource.NamedSet model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.NamedSet.Fields.Builder builder =
						msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					
					// NamedSet has a single field of its own besides the inherited ones: the
					// hierarchy, which is written as an id.
					bld.fields_BusinessLayerItem().bldFld().set(builder,
						BusinessLayerItem.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.NamedSet.ESObj.ESFields mod = mod().fields();
					bld.hierarchy().bldFld().set(builder,
						ids.get(mod.hierarchy().get(model)));
					return builder.build();
				}
				
				/**
				 * The hierarchy is a reference by id, so nothing is registered beyond the
				 * inherited fields.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.NamedSet.Fields message,
					Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					BusinessLayerItem.serial
						.makeFields(msg.fields_BusinessLayerItem().get(message), models);
				}
				
				final void deserializeFields(ConsumptionProtobuf.datasource.NamedSet.Fields message,
						com.sap.sl.datasource.NamedSet model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.NamedSet.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.datasource.NamedSet.Fields.msg.fields();
					BusinessLayerItem.serial.deserializeFields(
						msg.fields_BusinessLayerItem().get(message), model, models);
					final ConsumptionESCore.datasource.NamedSet.ESObj.ESFields mod = mod().fields();
					// The hierarchy is resolved through Hierarchy.serial, so it must have been
					// registered during the first pass.
					mod.hierarchy().set(model,
						models.get(Hierarchy.serial, msg.hierarchy().get(message)));
				}
			}
		}
	}
}
