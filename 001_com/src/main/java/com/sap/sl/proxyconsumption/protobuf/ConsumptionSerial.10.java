package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/*
 * Serializer algorithms for the data source header and data source identifier types.
 *
 * Members used here that are declared elsewhere in the class:
 *   interface DataSourceCapability
 *   interface parameter
 *   interface Answer
 *   interface Parameter
 */
public interface ConsumptionSerial {
	
static interface datasource {

static interface DataSourceHeader {
	
public final static Algo serial = new Algo();
/**
 * Serializer for DataSourceHeader. It works in three passes: serialize writes the message, make
 * registers an instance under each id, and deserialize fills those instances in.
 */
public final static class Algo
extends ConsumptionSerials.AbstractAlgo<
ConsumptionESCore.datasource.DataSourceHeader.ESObj,
com.sap.sl.datasource.DataSourceHeader,
ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg,
ConsumptionProtobuf.datasource.DataSourceHeader,
ConsumptionPbSCore.datasource.DataSourceHeader.PbSBld,
ConsumptionProtobuf.datasource.DataSourceHeader.Builder	>
																		{
Algo() { super(
ConsumptionESCore.datasource.DataSourceHeader.obj,
ConsumptionPbSCore.datasource.DataSourceHeader.msg); }
@Override
protected final ConsumptionProtobuf.datasource.DataSourceHeader serializeModel(
com.sap.sl.datasource.DataSourceHeader model, Serialize.RIds ids) {
	// Only an exact DataSourceHeader is accepted. An EMF subtype has a different instance class
	// and is rejected here, not written out as its base type.
	if (com.sap.sl.datasource.DataSourceHeader.class
			.equals(model.eClass().getInstanceClass()))
		return doSerializeModel(model, ids);
	throw new IllegalArgumentException(
			"com.sap.sl.datasource.DataSourceHeader: cannot serialize " + model.getClass().getName());
}
private final ConsumptionProtobuf.datasource.DataSourceHeader
		doSerializeModel(com.sap.sl.datasource.DataSourceHeader model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceHeader.Builder
		builder = bld().make();
	final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields
		bld = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
	// The rtti tag is always is_itself. The make and deserialize passes switch on it to reach the
	// self part.
	bld.rtti().bldFld().set(
		builder, ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.is_itself);
	bld.self().bldFld().set(builder, serializeSelf(model, ids));
	return builder.build();
}
@Override
protected final void makeModel(ConsumptionProtobuf.datasource.DataSourceHeader message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
	// An rtti value other than is_itself registers nothing, so no id from this message ever
	// reaches the models.
	switch (msg.rtti().get(message)) {
	case is_itself: {
		makeSelf(msg.self().get(message), models); break;
	}
	default: {
		break;
	}
	}
}
@Override
protected final com.sap.sl.datasource.DataSourceHeader deserializeModel(
ConsumptionProtobuf.datasource.DataSourceHeader message, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.msg.fields();
	switch (msg.rtti().get(message)) {
	case is_itself: { return deserializeSelf(msg.self().get(message), models); }
	// This mirrors makeModel. An unrecognised rtti yields null, and nothing is looked up.
	default: { return null; }
	}
}
private final ConsumptionProtobuf.datasource.DataSourceHeader.Self
		serializeSelf(com.sap.sl.datasource.DataSourceHeader model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder
		builder = msg().nested().self().bld().make();
	final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields
		bld = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
	// The id comes from the shared ids table. The same model gets the same id wherever it is
	// referenced, which lets the reading side resolve it with models.get.
	bld.id().bldFld().set(builder, ids.get(model));
	bld.fields().bldFld().set(builder, serializeFields(model, ids));
	return builder.build();
}
private final void makeSelf(ConsumptionProtobuf.datasource.DataSourceHeader.Self message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
	// The instance from mod() is registered under its id before the nested parts are made.
	// deserializeSelf later finds it by this id and fills it in.
	models.add(msg.id().get(message), mod());
	makeFields(msg.fields().get(message), models);
}
private final com.sap.sl.datasource.DataSourceHeader
		deserializeSelf(ConsumptionProtobuf.datasource.DataSourceHeader.Self message, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.Self.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.Self.msg.fields();
	// This fetches the instance that makeSelf registered under the same id. A message must
	// therefore go through the make pass before it is deserialized.
	final com.sap.sl.datasource.DataSourceHeader model =
			models.get(this, msg.id().get(message));
	deserializeFields(msg.fields().get(message), model, models);
	return model;
}
final ConsumptionProtobuf.datasource.DataSourceHeader.Fields
		serializeFields(com.sap.sl.datasource.DataSourceHeader model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder
		builder = msg().nested().fields().bld().make();
	final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields
			bld = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
	final ConsumptionESCore.datasource.DataSourceHeader.ESObj.ESFields
			mod = mod().fields();
	// Scalar attributes map one to one. The protobuf names are lower-case forms of the model
	// names, for example longName to longname and lastDSUpdate to lastdsupdate.
	bld.key().bldFld().set(builder, mod.key().get(model));
	bld.name().bldFld().set(builder, mod.name().get(model));
	bld.longname().bldFld().set(builder, mod.longName().get(model));
	bld.description().bldFld().set(builder, mod.description().get(model));
	bld.identifier().bldFld().set(builder, mod.identifier().get(model));
	bld.lastdsupdate().bldFld().set(builder, mod.lastDSUpdate().get(model));
	// Parameters go through the Parameter serializer with the same ids table, so a parameter
	// shared elsewhere keeps a single id.
	bld.parameters().bldFld().set(builder,
			parameter.Parameter.serial.serialize((Iterable) mod.parameters().get(model), ids));
	// The capability is passed as an EObject to the DataSourceCapability serializer, with the same
	// ids table as the parameters.
	bld.capability().bldFld().set(builder,
			DataSourceCapability.serial.serialize((EObject) mod.capability().get(model), ids));
	return builder.build();
}
/**
 * Only the nested parameters and capability are walked in the make pass. The scalar fields carry
 * no id and are set only in deserializeFields.
 */
final void makeFields(ConsumptionProtobuf.datasource.DataSourceHeader.Fields message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
	parameter.Parameter.serial.make(
			(Iterable) msg.parameters().get(message), models);
	DataSourceCapability.serial.make(
			(GeneratedMessage) msg.capability().get(message), models);
}
final void deserializeFields(
ConsumptionProtobuf.datasource.DataSourceHeader.Fields message, com.sap.sl.datasource.DataSourceHeader model, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceHeader.Fields.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceHeader.Fields.msg.fields();
	final ConsumptionESCore.datasource.DataSourceHeader.ESObj.ESFields
			mod = mod().fields();
mod.key().set(model, msg.key().get(message));
mod.name().set(model, msg.name().get(message));
mod.longName().set(model, msg.longname().get(message));
mod.description().set(model, msg.description().get(message));
mod.identifier().set(model, msg.identifier().get(message));
mod.lastDSUpdate().set(model, msg.lastdsupdate().get(message));
// Parameters and capability are rebuilt through their own serializers. These resolve ids that
// makeFields registered earlier.
mod.parameters().set(model, 
	parameter.Parameter.serial.deserialize(
			(Iterable) msg.parameters().get(message), models));
mod.capability().set(model,
		DataSourceCapability.serial.deserialize(
				(GeneratedMessage) msg.capability().get(message), models));
}
}
}
static interface DataSourceIdentifier {
	
public final static Algo serial = new Algo();
/**
 * Serializer for DataSourceIdentifier. It has the same three-pass shape as DataSourceHeader.Algo,
 * with answers as its only field.
 */
public final static class Algo
extends ConsumptionSerials.AbstractAlgo<
ConsumptionESCore.datasource.DataSourceIdentifier.ESObj,
com.sap.sl.datasource.DataSourceIdentifier,
ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg,
ConsumptionProtobuf.datasource.DataSourceIdentifier,
ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSBld,
ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder	>
																		{
Algo() { super(
ConsumptionESCore.datasource.DataSourceIdentifier.obj,
ConsumptionPbSCore.datasource.DataSourceIdentifier.msg); }
@Override
protected final ConsumptionProtobuf.datasource.DataSourceIdentifier serializeModel(
com.sap.sl.datasource.DataSourceIdentifier model, Serialize.RIds ids) {
	// Only an exact DataSourceIdentifier is accepted. An EMF subtype is rejected with
	// IllegalArgumentException.
	if (com.sap.sl.datasource.DataSourceIdentifier.class
			.equals(model.eClass().getInstanceClass()))
		return doSerializeModel(model, ids);
	throw new IllegalArgumentException(
			"com.sap.sl.datasource.DataSourceIdentifier: cannot serialize " + model.getClass().getName());
}
private final ConsumptionProtobuf.datasource.DataSourceIdentifier
		doSerializeModel(com.sap.sl.datasource.DataSourceIdentifier model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder
		builder = bld().make();
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields
		bld = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
	bld.rtti().bldFld().set(
		builder, ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.is_itself);
	bld.self().bldFld().set(builder, serializeSelf(model, ids));
	return builder.build();
}
@Override
protected final void makeModel(ConsumptionProtobuf.datasource.DataSourceIdentifier message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
	switch (msg.rtti().get(message)) {
	case is_itself: {
		makeSelf(msg.self().get(message), models); break;
	}
	default: {
		break;
	}
	}
}
@Override
protected final com.sap.sl.datasource.DataSourceIdentifier deserializeModel(
ConsumptionProtobuf.datasource.DataSourceIdentifier message, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.msg.fields();
	switch (msg.rtti().get(message)) {
	case is_itself: { return deserializeSelf(msg.self().get(message), models); }
	default: { return null; }
	}
}
private final ConsumptionProtobuf.datasource.DataSourceIdentifier.Self
		serializeSelf(com.sap.sl.datasource.DataSourceIdentifier model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder
		builder = msg().nested().self().bld().make();
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields
		bld = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
	bld.id().bldFld().set(builder, ids.get(model));
	bld.fields().bldFld().set(builder, serializeFields(model, ids));
	return builder.build();
}
private final void makeSelf(ConsumptionProtobuf.datasource.DataSourceIdentifier.Self message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
	// The instance is registered under its id before the answers are made, so deserializeSelf can
	// find it with models.get.
	models.add(msg.id().get(message), mod());
	makeFields(msg.fields().get(message), models);
}
private final com.sap.sl.datasource.DataSourceIdentifier
		deserializeSelf(ConsumptionProtobuf.datasource.DataSourceIdentifier.Self message, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Self.msg.fields();
	final com.sap.sl.datasource.DataSourceIdentifier model =
			models.get(this, msg.id().get(message));
	deserializeFields(msg.fields().get(message), model, models);
	return model;
}
final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields
		serializeFields(com.sap.sl.datasource.DataSourceIdentifier model, Serialize.RIds ids) {
	final ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder
		builder = msg().nested().fields().bld().make();
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields
			bld = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
	final ConsumptionESCore.datasource.DataSourceIdentifier.ESObj.ESFields
			mod = mod().fields();
	// Answers are serialized as a collection through the Answer serializer and share the ids
	// table.
	bld.answers().bldFld().set(builder,
			parameter.Answer.serial.serialize((Iterable) mod.answers().get(model), ids));
	return builder.build();
}
final void makeFields(ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields message, Deserialize.WModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
	// The make pass walks the answers so that each one is registered before the deserialize pass
	// looks it up.
	parameter.Answer.serial.make(
			(Iterable) msg.answers().get(message), models);
}
final void deserializeFields(
ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields message, com.sap.sl.datasource.DataSourceIdentifier model, Deserialize.RModels models) {
	final ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.PbSMsg.PbSFields
			msg = ConsumptionPbSCore.datasource.DataSourceIdentifier.Fields.msg.fields();
	final ConsumptionESCore.datasource.DataSourceIdentifier.ESObj.ESFields
			mod = mod().fields();
mod.answers().set(model, 
	parameter.Answer.serial.deserialize(
			(Iterable) msg.answers().get(message), models));
}
}
}
}
}
