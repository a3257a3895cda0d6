package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Generated serial helpers, one nested interface per model type, each exposing a shared 'serial'
 * instance.
 */
public interface ConsumptionSerial
{
interface queryexecutionplan
{
interface QueryLanguageType
{
/**
 * Maps the model enum to the protobuf enum of the same name, using both value arrays.
 */
final Serial.Converter<com.sap.sl.queryexecutionplan.QueryLanguageType, ConsumptionProtobuf.queryexecutionplan.QueryLanguageType> serial = Serial.Converter.Make.enumType(
	com.sap.sl.queryexecutionplan.QueryLanguageType.class,
	com.sap.sl.queryexecutionplan.QueryLanguageType.values(),
	ConsumptionProtobuf.queryexecutionplan.QueryLanguageType.class,
	ConsumptionProtobuf.queryexecutionplan.QueryLanguageType.values()); }

interface MeasureOlapQueryObject
{
final Algo serial = new Algo();

/**
 * Deserialization runs in two passes: makeModel registers each object under its id, and
 * deserializeModel then fills in field values.
 */
final class Algo extends ConsumptionSerials.AbstractAlgo<
	ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj,
	com.sap.sl.queryexecutionplan.MeasureOlapQueryObject,
	ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg,
	ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject,
	ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSBld,
	ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder >
{
Algo()
	{
	super(ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg);
	}

@Override
protected final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids)
	{
	// Accepts only an exact MeasureOlapQueryObject by its EMF instance class. Any subtype, even
	// one that passes instanceof, falls through to the exception.
	if( com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class.equals(model.eClass().getInstanceClass()) ) return doSerializeModel(model, ids);
	throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.MeasureOlapQueryObject: cannot serialize " + model.getClass().getName());
	}

private ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids)
	{
	ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Builder msg = bld().make();

	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
	// The rtti tag tells the reader which branch of the message holds the data. This type only
	// ever writes is_itself.
	bld.rtti().bldFld().set(msg, ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.is_itself);
	bld.self().bldFld().set(msg, serializeSelf(model, ids));
	return msg.build();
	}

@Override
protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject msg, Deserialize.WModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
	final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti rtti = fld.rtti().get(msg);
	// Any rtti other than is_itself registers nothing, so a later deserializeModel has no object
	// to find.
	switch(rtti){
	case is_itself:	{ makeSelf(fld.self().get(msg), models); break; }
	default: break;
	}
	}

@Override
protected final com.sap.sl.queryexecutionplan.MeasureOlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject msg, Deserialize.RModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.msg.fields();
	final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti precise_rtti = fld.rtti().get(msg);
	switch(precise_rtti){
	case is_itself: return deserializeSelf(fld.self().get(msg), models);
	// Returns null instead of failing when the rtti is not is_itself. Callers must allow for a
	// null model.
	default: return null;
	}
	}

private ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self.Builder builder = msg().nested().self().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
	// The id from ids is what lets other messages refer to this object. deserializeSelf resolves
	// it again by the same value.
	bld.id().bldFld().set(builder, ids.get(model));
		bld.fields().bldFld().set(builder, serializeFields(model, ids));
	return builder.build();
	}

private void makeSelf(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self data, Deserialize.WModels models)
	{
final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
	// Registers the id together with this type's model descriptor before any nested objects are
	// made.
	models.add(fld.id().get(data), mod());
		makeFields(fld.fields().get(data), models);
	}

private com.sap.sl.queryexecutionplan.MeasureOlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Self data, Deserialize.RModels models)
{
final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Self.msg.fields();
// Looks up the object that makeSelf registered under this id, then fills in its fields.
final com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model = models.get(this, fld.id().get(data));
	deserializeFields(fld.fields().get(data), model, models);
	return model;
	}

final ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids)
	{
	ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields.Builder data = msg().nested().fields().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
	// Inherited OlapQueryObject fields go into a nested message, which keeps the supertype's
	// layout the same in every subtype.
	bld.fields_OlapQueryObject().bldFld().set(data, OlapQueryObject.serial.serializeFields(model, ids));
	final ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj.ESFields mod = mod().fields();
	bld.tupleordinal().bldFld().set(data, mod.tupleOrdinal().get(model));
	return data.build();
	}

final void makeFields(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields data, Deserialize.WModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
	// Only nested objects need the make pass. tupleOrdinal is a plain value and is set only in
	// deserializeFields.
	OlapQueryObject.serial.makeFields(fld.fields_OlapQueryObject().get(data), models);
	}

final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Fields data, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Deserialize.RModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.MeasureOlapQueryObject.Fields.msg.fields();
	// Supertype fields are restored before this type's own fields, matching the order used in
	// serializeFields.
	OlapQueryObject.serial.deserializeFields(fld.fields_OlapQueryObject().get(data), model, models);
	final ConsumptionESCore.queryexecutionplan.MeasureOlapQueryObject.ESObj.ESFields mod = mod().fields();
	mod.tupleOrdinal().set(model, fld.tupleordinal().get(data));
	}
}}

interface NativeQueryNode
{
final Algo serial = new Algo();

final class Algo extends ConsumptionSerials.AbstractAlgo<
	ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj,
	com.sap.sl.queryexecutionplan.NativeQueryNode,
	ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg,
	ConsumptionProtobuf.queryexecutionplan.NativeQueryNode,
	ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSBld,
	ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder >
{
Algo()
	{
	super(ConsumptionESCore.queryexecutionplan.NativeQueryNode.obj, ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg);
	}

@Override
protected final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode serializeModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids)
	{
	// Exact-class check, the same as in MeasureOlapQueryObject. Subclasses of NativeQueryNode are
	// rejected.
	if( com.sap.sl.queryexecutionplan.NativeQueryNode.class.equals(model.eClass().getInstanceClass()) ) return doSerializeModel(model, ids);
	throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.NativeQueryNode: cannot serialize " + model.getClass().getName());
	}

private ConsumptionProtobuf.queryexecutionplan.NativeQueryNode doSerializeModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids)
	{
	ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Builder msg = bld().make();

	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
	bld.rtti().bldFld().set(msg, ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti.is_itself);
	bld.self().bldFld().set(msg, serializeSelf(model, ids));
	return msg.build();
	}

@Override
protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode msg, Deserialize.WModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
	final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti rtti = fld.rtti().get(msg);
	switch(rtti){
	case is_itself:	{ makeSelf(fld.self().get(msg), models); break; }
	default: break;
	}
	}

@Override
protected final com.sap.sl.queryexecutionplan.NativeQueryNode deserializeModel(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode msg, Deserialize.RModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.msg.fields();
	final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti precise_rtti = fld.rtti().get(msg);
	switch(precise_rtti){
	case is_itself: return deserializeSelf(fld.self().get(msg), models);
	// Returns null for any rtti other than is_itself.
	default: return null;
	}
	}

private ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self serializeSelf(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self.Builder builder = msg().nested().self().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
	bld.id().bldFld().set(builder, ids.get(model));
		bld.fields().bldFld().set(builder, serializeFields(model, ids));
	return builder.build();
	}

private void makeSelf(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self data, Deserialize.WModels models)
	{
final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
	models.add(fld.id().get(data), mod());
		makeFields(fld.fields().get(data), models);
	}

private com.sap.sl.queryexecutionplan.NativeQueryNode deserializeSelf(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Self data, Deserialize.RModels models)
{
final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Self.msg.fields();
final com.sap.sl.queryexecutionplan.NativeQueryNode model = models.get(this, fld.id().get(data));
	deserializeFields(fld.fields().get(data), model, models);
	return model;
	}

final ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields serializeFields(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids)
	{
	ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields.Builder data = msg().nested().fields().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
	// Inherited QueryExecutionPlanNode fields are written first, into their own nested message.
	bld.fields_QueryExecutionPlanNode().bldFld().set(data, QueryExecutionPlanNode.serial.serializeFields(model, ids));
	final ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj.ESFields mod = mod().fields();
	bld.nativequerystring().bldFld().set(data, mod.nativeQueryString().get(model));
	bld.custom().bldFld().set(data, mod.custom().get(model));
	bld.executablequerystring().bldFld().set(data, mod.executableQueryString().get(model));
	// The enum goes through the QueryLanguageType converter, not a plain ordinal.
	bld.querylanguagetype().bldFld().set(data, QueryLanguageType.serial.serialize(mod.queryLanguageType().get(model)));
	// queryObjects are written with ids, so the objects inside can be registered and resolved in
	// the two passes.
	bld.queryobjects().bldFld().set(data, QueryObject.serial.serialize(mod.queryObjects().get(model), ids));
	return data.build();
	}

final void makeFields(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields data, Deserialize.WModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
	QueryExecutionPlanNode.serial.makeFields(fld.fields_QueryExecutionPlanNode().get(data), models);
	// The only field of this type that needs the make pass is queryObjects. The strings, custom
	// and the enum are plain values.
	QueryObject.serial.make(fld.queryobjects().get(data), models);
	}

final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Fields data, com.sap.sl.queryexecutionplan.NativeQueryNode model, Deserialize.RModels models)
	{
	final ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.queryexecutionplan.NativeQueryNode.Fields.msg.fields();
	QueryExecutionPlanNode.serial.deserializeFields(fld.fields_QueryExecutionPlanNode().get(data), model, models);
	final ConsumptionESCore.queryexecutionplan.NativeQueryNode.ESObj.ESFields mod = mod().fields();
	mod.nativeQueryString().set(model, fld.nativequerystring().get(data));
	mod.custom().set(model, fld.custom().get(data));
	mod.executableQueryString().set(model, fld.executablequerystring().get(data));
	// Uses the same converter as serializeFields so enum values map back symmetrically.
	mod.queryLanguageType().set(model, QueryLanguageType.serial.deserialize(fld.querylanguagetype().get(data)));
	// Resolves the query objects through models. They must have been registered by makeFields for
	// the same message.
	mod.queryObjects().set(model, QueryObject.serial.deserialize(fld.queryobjects().get(data), models));
	}
}}

}
}
