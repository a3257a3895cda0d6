package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/*
 * Protobuf serializers for the query execution plan's hierarchy OLAP query
 * object and job properties.
 */
public interface ConsumptionSerial
{
	public interface queryexecutionplan
	{
		@SuppressWarnings("unused")
		public interface HierarchyOlapQueryObject
		{
			/**
			 * One shared serializer instance per type. Other serializers call its field methods
			 * directly, as this file does with OlapQueryObject.serial.
			 */
			final Algo serial = new Algo(); 
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject, ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSBld, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder>
				{
					Algo() { super(ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg); }
					/**
					 * Only a model whose eClass instance class is exactly HierarchyOlapQueryObject
					 * is serialized here. A model whose eClass maps to any other class, a subtype
					 * included, gets an IllegalArgumentException instead of being written with
					 * this message shape.
					 */
					@Override protected final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) { if( com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class.equals(model.eClass().getInstanceClass()) ) return doSerializeModel(model, ids); else throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class.getName() + ": cannot serialize " +  model.getClass().getName()); }
					private ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder builder = bld().make(); final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();
						// The tag is always is_itself on write; makeModel and deserializeModel
						// only act on that value.
						bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.is_itself);
						bld.self().bldFld().set(builder, serializeSelf(model, ids));
						return builder.build(); }
					@Override protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject message, Deserialize.WModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();
						// Only the is_itself tag creates a model. Any other Rtti value is skipped
						// silently, so nothing is registered for that message.
						switch((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti) msg.rtti().get(message))
						{
							case is_itself:
								makeSelf((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self) msg.self().get(message), models);
								break;
							default:
								break;
						}
					}
					@Override protected final com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject message, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.msg.fields();
						switch((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti) msg.rtti().get(message))
						{
							case is_itself:
								return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self) msg.self().get(message), models);
							default:
						}
						// An Rtti value other than is_itself gives null instead of an exception,
						// so callers must handle a null model.
						return null; }
					private ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder builder = msg().nested().self().bld().make(); final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();
					// The id comes from ids for this model instance. It is the key that makeSelf
					// and deserializeSelf use to register and look up the same object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model,ids));
					return builder.build(); }
					private void makeSelf(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self message, Deserialize.WModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();
					// This is the first pass: the empty object from mod() is registered under the
					// written id before any fields are read. That way deserializeSelf can fetch
					// the same instance by id later, even when other models refer to it.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields) msg.fields().get(message), models); }
					private com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self message, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Self.msg.fields();
					// This is the second pass: it expects makeSelf to have registered this id
					// already, and it fills that registered instance rather than making a new one.
					com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields) msg.fields().get(message), model,models);
					return model; }
					/**
					 * These field methods are package-visible and final, not private, so another
					 * type's serializer can embed these fields the way OlapQueryObject.serial is
					 * reused here.
					 */
					final ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder builder = msg().nested().fields().bld().make(); final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();
					// The inherited OlapQueryObject fields are nested as their own sub-message,
					// built by that type's serializer. They are not flattened into this message.
					bld.fields_OlapQueryObject().bldFld().set(builder, OlapQueryObject.serial.serializeFields(model,ids));
					final ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj.ESFields mod = mod().fields();
				bld.overfetchstatement().bldFld().set(builder, mod.overFetchStatement().get(model));
					return builder.build(); }
					final void makeFields(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields message, Deserialize.WModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();
					// In the first pass only the inherited OlapQueryObject fields are visited.
					// overFetchStatement is only copied onto the model in deserializeFields.
					OlapQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) msg.fields_OlapQueryObject().get(message), models); }
					final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.HierarchyOlapQueryObject.Fields.msg.fields();
					// Inherited fields are restored before overFetchStatement, mirroring the order
					// in serializeFields.
					OlapQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields) msg.fields_OlapQueryObject().get(message), model,models);
				final ConsumptionESCore.queryexecutionplan.HierarchyOlapQueryObject.ESObj.ESFields mod = mod().fields();
				mod.overFetchStatement().set(model, msg.overfetchstatement().get(message)); }
				}
			
		}
		@SuppressWarnings("unused")
		public interface JobProperties
		{
			final Algo serial = new Algo(); 
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.JobProperties.ESObj, com.sap.sl.queryexecutionplan.JobProperties, ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>
				{
					Algo() { super(ConsumptionESCore.queryexecutionplan.JobProperties.obj, ConsumptionPbSCore.queryexecutionplan.JobProperties.msg); }
					/**
					 * Same exact-class rule as HierarchyOlapQueryObject: a model whose eClass maps
					 * to any other class is rejected.
					 */
					@Override protected final ConsumptionProtobuf.queryexecutionplan.JobProperties serializeModel(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) { if( com.sap.sl.queryexecutionplan.JobProperties.class.equals(model.eClass().getInstanceClass()) ) return doSerializeModel(model, ids); else throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.JobProperties.class.getName() + ": cannot serialize " +  model.getClass().getName()); }
					private ConsumptionProtobuf.queryexecutionplan.JobProperties doSerializeModel(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder builder = bld().make(); final ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
						bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.is_itself);
						bld.self().bldFld().set(builder, serializeSelf(model, ids));
						return builder.build(); }
					@Override protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.JobProperties message, Deserialize.WModels models) { final ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
						// Only is_itself registers a model; other tag values are ignored.
						switch((ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti) msg.rtti().get(message))
						{
							case is_itself:
								makeSelf((ConsumptionProtobuf.queryexecutionplan.JobProperties.Self) msg.self().get(message), models);
								break;
							default:
								break;
						}
					}
					@Override protected final com.sap.sl.queryexecutionplan.JobProperties deserializeModel(ConsumptionProtobuf.queryexecutionplan.JobProperties message, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.JobProperties.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.JobProperties.msg.fields();
						switch((ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti) msg.rtti().get(message))
						{
							case is_itself:
								return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.JobProperties.Self) msg.self().get(message), models);
							default:
						}
						// An unknown Rtti tag yields null rather than an exception.
						return null; }
					private ConsumptionProtobuf.queryexecutionplan.JobProperties.Self serializeSelf(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder builder = msg().nested().self().bld().make(); final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model,ids));
					return builder.build(); }
					private void makeSelf(ConsumptionProtobuf.queryexecutionplan.JobProperties.Self message, Deserialize.WModels models) { final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
					// The empty object is registered under its id before any field handling, so
					// later lookups by that id resolve to this instance.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields) msg.fields().get(message), models); }
					private com.sap.sl.queryexecutionplan.JobProperties deserializeSelf(ConsumptionProtobuf.queryexecutionplan.JobProperties.Self message, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Self.msg.fields();
					// This relies on makeModel having run first for this id; the registered
					// instance is filled, not replaced.
					com.sap.sl.queryexecutionplan.JobProperties model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields) msg.fields().get(message), model,models);
					return model; }
					/**
					 * These four format fields must match the four set in deserializeFields. A
					 * field added to one method and not the other is silently lost on a round
					 * trip.
					 */
					final ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields serializeFields(com.sap.sl.queryexecutionplan.JobProperties model, Serialize.RIds ids) { ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder builder = msg().nested().fields().bld().make(); final ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.msg.fields();
					final ConsumptionESCore.queryexecutionplan.JobProperties.ESObj.ESFields mod = mod().fields();
				bld.bodateformat().bldFld().set(builder, mod.boDateFormat().get(model));
				bld.numericseparator().bldFld().set(builder, mod.numericSeparator().get(model));
				bld.dbdateformat().bldFld().set(builder, mod.dbDateFormat().get(model));
				bld.bodatetimeformat().bldFld().set(builder, mod.boDateTimeFormat().get(model));
					return builder.build(); }
					/**
					 * The first pass has nothing to do: none of the four JobProperties fields is
					 * handed to another serializer, so no models are registered. The values are
					 * set only in deserializeFields.
					 */
					final void makeFields(ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields message, Deserialize.WModels models) { }
					final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields message, com.sap.sl.queryexecutionplan.JobProperties model, Deserialize.RModels models) { final ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.JobProperties.Fields.msg.fields();
				final ConsumptionESCore.queryexecutionplan.JobProperties.ESObj.ESFields mod = mod().fields();
				mod.boDateFormat().set(model, msg.bodateformat().get(message));
				mod.numericSeparator().set(model, msg.numericseparator().get(message));
				mod.dbDateFormat().set(model, msg.dbdateformat().get(message));
				mod.boDateTimeFormat().set(model, msg.bodatetimeformat().get(message)); }
				}
			
		}
	}
}
