package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
public interface datasource {
public interface DataSourceElement {
/**
 * This is the single shared instance that other serializers call when they meet a
 * DataSourceElement.
 */
static final Algo serial = new Algo();

/**
 * Serializer for DataSourceElement and its subtypes. The message carries an rtti tag that says
 * whether it holds a plain DataSourceElement or one of the listed subtypes. Each subtype's data is
 * delegated to that subtype's own serializer.
 */
public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.DataSourceElement.ESObj, com.sap.sl.datasource.DataSourceElement, ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, ConsumptionPbSCore.datasource.DataSourceElement.PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder> {

	/**
	 * Binds this serializer to the model descriptor and message descriptor for DataSourceElement.
	 * mod(), msg() and bld() depend on these.
	 */
	Algo() {
		super(ConsumptionESCore.datasource.DataSourceElement.obj, ConsumptionPbSCore.datasource.DataSourceElement.msg);
	}

	@Override
	protected final  ConsumptionProtobuf.datasource.DataSourceElement serializeModel(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids) {
		// Only a model whose EMF class is exactly DataSourceElement is written with the is_itself
		// tag. Instances of subclasses fail this check and go to the instanceof chain below.
		if (com.sap.sl.datasource.DataSourceElement.class.equals(model.eClass().getInstanceClass())) {
			return doSerializeModel(model,ids);
		}
		// The first matching instanceof check wins. A type that extends another type in this list
		// must be tested before that type, or it would be written under the wrong tag.
		if (model instanceof com.sap.sl.datasource.BusinessLayer) {
			final com.sap.sl.datasource.BusinessLayer subModel = (com.sap.sl.datasource.BusinessLayer) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.BusinessLayerItem) {
			final com.sap.sl.datasource.BusinessLayerItem subModel = (com.sap.sl.datasource.BusinessLayerItem) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.BusinessSet) {
			final com.sap.sl.datasource.BusinessSet subModel = (com.sap.sl.datasource.BusinessSet) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Calendar) {
			final com.sap.sl.datasource.Calendar subModel = (com.sap.sl.datasource.Calendar) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Context) {
			final com.sap.sl.datasource.Context subModel = (com.sap.sl.datasource.Context) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Lov) {
			final com.sap.sl.datasource.Lov subModel = (com.sap.sl.datasource.Lov) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Period) {
			final com.sap.sl.datasource.Period subModel = (com.sap.sl.datasource.Period) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Perspective) {
			final com.sap.sl.datasource.Perspective subModel = (com.sap.sl.datasource.Perspective) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Prompt) {
			final com.sap.sl.datasource.Prompt subModel = (com.sap.sl.datasource.Prompt) model;
			return doSerializeSubModel(subModel,ids);
		}
		if (model instanceof com.sap.sl.datasource.Query) {
			final com.sap.sl.datasource.Query subModel = (com.sap.sl.datasource.Query) model;
			return doSerializeSubModel(subModel,ids);
		}
		// Any DataSourceElement subtype not listed above cannot be serialized and makes the whole
		// call fail.
		throw new IllegalArgumentException(
				"com.sap.sl.datasource.DataSourceElement: cannot serialize " + model.getClass().getName());
	}

	private  ConsumptionProtobuf.datasource.DataSourceElement doSerializeModel(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		// The is_itself tag pairs with the self field. The isa_ tags in doSerializeSubModel pair
		// with their as fields. Changing one side of a pair breaks makeModel and deserializeModel.
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.is_itself);
		bld.self().bldFld().set(builder, serializeSelf(model, ids));
		return builder.build();
	}

	@Override
	protected final void makeModel( ConsumptionProtobuf.datasource.DataSourceElement message, Deserialize.WModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		 ConsumptionProtobuf.datasource.DataSourceElement.Rtti type = msg.rtti().get(message);
		// The rtti tag alone decides which nested field is read. The tag must therefore match the
		// field that the matching serialize branch filled in. A tag not listed here creates
		// nothing.
		switch (type) {
		case is_itself:
			makeSelf(msg.self().get(message), models);
			break;
		case isa_BusinessLayer:
			 BusinessLayer.serial.make(msg.asBusinessLayer().get(message), models);
			break;
		case isa_BusinessLayerItem:
			 BusinessLayerItem.serial.make(msg.asBusinessLayerItem().get(message), models);
			break;
		case isa_BusinessSet:
			 BusinessSet.serial.make(msg.asBusinessSet().get(message), models);
			break;
		case isa_Calendar:
			 Calendar.serial.make(msg.asCalendar().get(message), models);
			break;
		case isa_Context:
			 Context.serial.make(msg.asContext().get(message), models);
			break;
		case isa_Lov:
			 Lov.serial.make(msg.asLov().get(message), models);
			break;
		case isa_Period:
			 Period.serial.make(msg.asPeriod().get(message), models);
			break;
		case isa_Perspective:
			 Perspective.serial.make(msg.asPerspective().get(message), models);
			break;
		case isa_Prompt:
			 Prompt.serial.make(msg.asPrompt().get(message), models);
			break;
		case isa_Query:
			 Query.serial.make(msg.asQuery().get(message), models);
			break;
		}
	}

	@Override
	protected final  com.sap.sl.datasource.DataSourceElement deserializeModel( ConsumptionProtobuf.datasource.DataSourceElement message, Deserialize.RModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		 ConsumptionProtobuf.datasource.DataSourceElement.Rtti type = msg.rtti().get(message);
		// Subtypes are handed to their own serializer, so this returns the instance that
		// serializer built. An rtti tag missing from this switch gives null.
		switch (type) {
		case is_itself:
			return deserializeSelf(msg.self().get(message), models);
		case isa_BusinessLayer:
			return  BusinessLayer.serial.deserialize(msg.asBusinessLayer().get(message), models);
		case isa_BusinessLayerItem:
			return  BusinessLayerItem.serial.deserialize(msg.asBusinessLayerItem().get(message), models);
		case isa_BusinessSet:
			return  BusinessSet.serial.deserialize(msg.asBusinessSet().get(message), models);
		case isa_Calendar:
			return  Calendar.serial.deserialize(msg.asCalendar().get(message), models);
		case isa_Context:
			return  Context.serial.deserialize(msg.asContext().get(message), models);
		case isa_Lov:
			return  Lov.serial.deserialize(msg.asLov().get(message), models);
		case isa_Period:
			return  Period.serial.deserialize(msg.asPeriod().get(message), models);
		case isa_Perspective:
			return  Perspective.serial.deserialize(msg.asPerspective().get(message), models);
		case isa_Prompt:
			return  Prompt.serial.deserialize(msg.asPrompt().get(message), models);
		case isa_Query:
			return  Query.serial.deserialize(msg.asQuery().get(message), models);
		}
		return null;
	}

	/**
	 * The Self message holds the id together with the shared field block. That block is also what
	 * subtype serializers can reuse through serializeFields.
	 */
	private  ConsumptionProtobuf.datasource.DataSourceElement.Self serializeSelf(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder builder =
			msg().nested().self().bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
		// This id is the key that makeSelf and deserializeSelf use to find the same instance
		// again. Every model handed to this method therefore needs an id in ids.
		bld.id().bldFld().set(builder, ids.get(model));
		bld.fields().bldFld().set(builder, serializeFields(model, ids));
		return builder.build();
	}

	private void makeSelf( ConsumptionProtobuf.datasource.DataSourceElement.Self message, Deserialize.WModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
		// This registers an instance under its id before any fields are read. Later lookups by id,
		// including deserializeSelf, can then resolve it.
		models.add(msg.id().get(message), mod());
		makeFields(msg.fields().get(message), models);
	}

	private  com.sap.sl.datasource.DataSourceElement deserializeSelf( ConsumptionProtobuf.datasource.DataSourceElement.Self message, Deserialize.RModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
		// The instance is looked up by the id that serializeSelf wrote. makeSelf registers that id
		// in the make pass, so that pass must have run first on the same message.
		final com.sap.sl.datasource.DataSourceElement model = models.get(this, msg.id().get(message));
		deserializeFields(msg.fields().get(message), model, models);
		return model;
	}

	/**
	 * This method is package-visible rather than private, so subtype serializers in this file can
	 * write the inherited DataSourceElement fields.
	 */
	final  ConsumptionProtobuf.datasource.DataSourceElement.Fields serializeFields(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder builder =
			msg().nested().fields().bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
		final ConsumptionESCore.datasource.DataSourceElement.ESObj.ESFields mod = mod().fields();
		// Each field written here must be read back in deserializeFields. Otherwise it comes back
		// unset after a round trip.
		bld.name().bldFld().set(builder, mod.name().get(model));
		bld.description().bldFld().set(builder, mod.description().get(model));
		bld.identifier().bldFld().set(builder, mod.identifier().get(model));
		bld.customproperties().bldFld().set(builder, Property.serial.serialize(mod.customProperties().get(model), ids));
		return builder.build();
	}

	final void makeFields( ConsumptionProtobuf.datasource.DataSourceElement.Fields message, Deserialize.WModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
		// Only the custom properties need the make pass, because they are models in their own
		// right. Name, description and identifier are plain values and are copied only in
		// deserializeFields.
		Property.serial.make(msg.customproperties().get(message), models);
	}

	final void deserializeFields( ConsumptionProtobuf.datasource.DataSourceElement.Fields message, com.sap.sl.datasource.DataSourceElement model, Deserialize.RModels models) {
		final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
		final ConsumptionESCore.datasource.DataSourceElement.ESObj.ESFields mod = mod().fields();
		// This mirrors serializeFields one field at a time. The custom properties are read through
		// Property.serial, which relies on them having been created by makeFields earlier.
		mod.name().set(model, msg.name().get(message));
		mod.description().set(model, msg.description().get(message));
		mod.identifier().set(model, msg.identifier().get(message));
		mod.customProperties().set(model, Property.serial.deserialize(msg.customproperties().get(message), models));
	}

	/**
	 * Each overload is picked by the static type of the cast in serializeModel. A new subtype
	 * needs both a new overload and a new branch there.
	 */
	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayer);
		bld.asBusinessLayer().bldFld().set(builder, BusinessLayer.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayerItem);
		bld.asBusinessLayerItem().bldFld().set(builder, BusinessLayerItem.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.BusinessSet model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessSet);
		bld.asBusinessSet().bldFld().set(builder, BusinessSet.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Calendar model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Calendar);
		bld.asCalendar().bldFld().set(builder, Calendar.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Context model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Context);
		bld.asContext().bldFld().set(builder, Context.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Lov model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Lov);
		bld.asLov().bldFld().set(builder, Lov.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Period model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Period);
		bld.asPeriod().bldFld().set(builder, Period.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Perspective);
		bld.asPerspective().bldFld().set(builder, Perspective.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Prompt model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Prompt);
		bld.asPrompt().bldFld().set(builder, Prompt.serial.serialize(model, ids));
		return builder.build();
	}

	final  ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Query model, Serialize.RIds ids) {
		final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder =
			bld().make();
		final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
		bld.rtti().bldFld().set(builder,  ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Query);
		bld.asQuery().bldFld().set(builder, Query.serial.serialize(model, ids));
		return builder.build();
	}

};

}
}
}
