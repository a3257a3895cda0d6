package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial
{
interface queryexecutionplan
{
/** Standalone interface for serialization code for the elements of the bundle related to the model element <em>'Olap Query Object'</em>.
 *  This interface can be used, e.g., to provide a public static reference to the base serialization algorithm object.  */
interface OlapQueryObject
{
/** The base serialization algorithm object for the model element <em>'Olap Query Object'</em>.  */
Algo serial = new Algo();

/** The base serialization algorithm class for the model element <em>'Olap Query Object'</em>.  */
static final class Algo extends
	ConsumptionSerials.AbstractAlgo
	<
		/* ESC */ ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj,
		/* MD */ com.sap.sl.queryexecutionplan.OlapQueryObject,
		/* MSC */ ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg,
		/* MSG */ ConsumptionProtobuf.queryexecutionplan.OlapQueryObject,
		/* BSC */ ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSBld,
		/* BLD */ ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder
	>
{
//OlapQueryObject
//
/** Creates an instance of the {@link Algo} class. */
Algo()
{
	// The ESCore object and PbSCore message bind this algorithm to the model element and the
	// protobuf message. mod() and msg() return them.
	super(ConsumptionESCore.queryexecutionplan.OlapQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg);
}
/**
 * A model whose EMF class is exactly OlapQueryObject is written as itself. Any other model is
 * matched against the four known subtypes in the order listed, and the first instanceof match
 * decides the nested message. A model that matches none of them fails with
 * IllegalArgumentException instead of being written with only this type's fields.
 */
@Override
protected final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject serializeModel(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids)
{
	// for the root element model we may not know exactly the class because we may be called
	// on a subtype of this class; in this case we try to do the best we can
	if (com.sap.sl.queryexecutionplan.OlapQueryObject.class.equals(model.eClass().getInstanceClass()))
		return doSerializeModel(model, ids);
	else if (model instanceof com.sap.sl.queryexecutionplan.AttributeOlapQueryObject)
		return doSerializeSubModel((com.sap.sl.queryexecutionplan.AttributeOlapQueryObject)model, ids);
	else if (model instanceof com.sap.sl.queryexecutionplan.DimensionOlapQueryObject)
		return doSerializeSubModel((com.sap.sl.queryexecutionplan.DimensionOlapQueryObject)model, ids);
	else if (model instanceof com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject)
		return doSerializeSubModel((com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject)model, ids);
	else if (model instanceof com.sap.sl.queryexecutionplan.MeasureOlapQueryObject)
		return doSerializeSubModel((com.sap.sl.queryexecutionplan.MeasureOlapQueryObject)model, ids);
	else
		throw new IllegalArgumentException(com.sap.sl.queryexecutionplan.OlapQueryObject.class.getName() + ": cannot serialize " + model.getClass().getName());
}
private ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeModel(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	// The is_itself tag tells the reader that the self field, not one of the subtype fields, holds
	// the payload.
	bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.is_itself);
	bld.self().bldFld().set(builder, serializeSelf(model, ids));

	return builder.build();
}

/**
 * This is the first pass of reading. It registers model objects under their ids and does not fill
 * in attributes, so that deserializeModel can later find every object by id. A tag not listed here
 * is silently ignored.
 */
@Override
protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject message, Deserialize.WModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	switch (msg.rtti().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti>get(message))
		{
		case is_itself:
			makeSelf(msg.self().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self>get(message), models);
			break;
		case isa_AttributeOlapQueryObject:
			AttributeOlapQueryObject.serial.make(msg.asAttributeOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> get(message), models);
			break;
		case isa_DimensionOlapQueryObject:
			DimensionOlapQueryObject.serial.make(msg.asDimensionOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> get(message), models);
			break;
		case isa_HierarchyOlapQueryObject:
			HierarchyOlapQueryObject.serial.make(msg.asHierarchyOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> get(message), models);
			break;
		case isa_MeasureOlapQueryObject:
			MeasureOlapQueryObject.serial.make(msg.asMeasureOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> get(message), models);
			break;
		default:
			break;
		}
}

@Override
protected final com.sap.sl.queryexecutionplan.OlapQueryObject deserializeModel(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject message, Deserialize.RModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	// The rtti tag written by doSerializeModel or doSerializeSubModel picks which serializer reads
	// the payload. Each tag must stay paired with the matching as... field, or the wrong nested
	// message is read.
	switch (msg.rtti().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti>get(message))
		{
		case is_itself:
			return deserializeSelf(msg.self().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self>get(message), models);
		case isa_AttributeOlapQueryObject:
			return AttributeOlapQueryObject.serial.deserialize(msg.asAttributeOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> get(message), models);
		case isa_DimensionOlapQueryObject:
			return DimensionOlapQueryObject.serial.deserialize(msg.asDimensionOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> get(message), models);
		case isa_HierarchyOlapQueryObject:
			return HierarchyOlapQueryObject.serial.deserialize(msg.asHierarchyOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> get(message), models);
		case isa_MeasureOlapQueryObject:
			return MeasureOlapQueryObject.serial.deserialize(msg.asMeasureOlapQueryObject().<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> get(message), models);
		// Any other tag value yields null rather than an exception, so callers must handle a null
		// model.
		default:
			return null;
		}
}

//Self
//
private ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self serializeSelf(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids)
{
	final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder builder = msg().nested().self().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
	// The id comes from the shared ids table, so a model referenced from elsewhere keeps one id in
	// the written output.
	bld.id().bldFld().set(builder, ids.get(model));
	bld.fields().bldFld().set(builder, serializeFields(model, ids));

	return builder.build();
}

private void makeSelf(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self message, Deserialize.WModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
	// The id read here must be the same one deserializeSelf passes to models.get. Otherwise the
	// second pass cannot find the object created in this pass.
	models.add(msg.id().<Integer>get(message), mod());
	makeFields(msg.fields().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields>get(message), models);
}
private com.sap.sl.queryexecutionplan.OlapQueryObject deserializeSelf(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self message, Deserialize.RModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Self.msg.fields();
	// The object is taken from what makeSelf registered, so makeModel must have run on this
	// message before this call.
	final com.sap.sl.queryexecutionplan.OlapQueryObject model = models.<com.sap.sl.queryexecutionplan.OlapQueryObject>get(this, msg.id().<Integer>get(message));
	deserializeFields(msg.fields().<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields>get(message), model, models);
	return model;
}

//Fields
//
final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields serializeFields(com.sap.sl.queryexecutionplan.OlapQueryObject model, Serialize.RIds ids)
{
	final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
	// The inherited QueryObject fields are nested as their own message ahead of this type's
	// fields. deserializeFields reads them back in the same order, inherited part first.
	bld.fields_QueryObject().bldFld().set(builder, QueryObject.serial.serializeFields(model, ids));
	final ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj.ESFields mod = mod().fields();
	bld.axisordinal().bldFld().set(builder, mod.axisOrdinal().<Integer>get(model));
	bld.hierarchyordinal().bldFld().set(builder, mod.hierarchyOrdinal().<Integer>get(model));
	bld.nativeuniquename().bldFld().set(builder, mod.nativeUniqueName().<String>get(model));

	return builder.build();
}

final void makeFields(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields message, Deserialize.WModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
	// Only the inherited QueryObject part takes part in the make pass. This type's own three
	// fields are plain Integer and String values, and they are only set in deserializeFields.
	QueryObject.serial.makeFields(msg.fields_QueryObject().<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields>get(message), models);
}

final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields message, com.sap.sl.queryexecutionplan.OlapQueryObject model, Deserialize.RModels models)
{
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.Fields.msg.fields();
	// The inherited fields are restored first. Then the three attributes below are copied from the
	// message, which mirrors serializeFields field for field.
	QueryObject.serial.deserializeFields(msg.fields_QueryObject().<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields>get(message), model, models);
	final ConsumptionESCore.queryexecutionplan.OlapQueryObject.ESObj.ESFields mod = mod().fields();
	mod.axisOrdinal().set(model, msg.axisordinal().<Integer>get(message));
	mod.hierarchyOrdinal().set(model, msg.hierarchyordinal().<Integer>get(message));
	mod.nativeUniqueName().set(model, msg.nativeuniquename().<String>get(message));
}
//
//OlapQueryObject sub-models
//
final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_AttributeOlapQueryObject);
	bld.asAttributeOlapQueryObject().bldFld().set(builder, AttributeOlapQueryObject.serial.serialize(model, ids));

	return builder.build();
}

final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_DimensionOlapQueryObject);
	bld.asDimensionOlapQueryObject().bldFld().set(builder, DimensionOlapQueryObject.serial.serialize(model, ids));

	return builder.build();
}

final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_HierarchyOlapQueryObject);
	bld.asHierarchyOlapQueryObject().bldFld().set(builder, HierarchyOlapQueryObject.serial.serialize(model, ids));

	return builder.build();
}

final ConsumptionProtobuf.queryexecutionplan.OlapQueryObject doSerializeSubModel(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject model, Serialize.RIds ids)
{
	ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder builder = bld().make();
	final ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.OlapQueryObject.msg.fields();
	bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_MeasureOlapQueryObject);
	bld.asMeasureOlapQueryObject().bldFld().set(builder, MeasureOlapQueryObject.serial.serialize(model, ids));

	return builder.build();
}

}
}
}
}
