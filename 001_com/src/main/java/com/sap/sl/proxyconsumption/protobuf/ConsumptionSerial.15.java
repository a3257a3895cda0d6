package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Protobuf converters for the datasource model types. Each Algo reads in two phases: makeModel
 * registers objects under their ids, and deserializeModel then fills in their fields and resolves
 * id references through the same registry.
 */
public interface ConsumptionSerial {

	interface datasource {

		interface DataType {

			/**
			 * Two-way enum converter between the model DataType and the protobuf DataType. Prompt
			 * uses it for dataType in both serializeFields and deserializeFields.
			 */
			Serial.Converter<com.sap.sl.datasource.DataType, ConsumptionProtobuf.datasource.DataType> serial = Serial.Converter.Make
					.enumType(com.sap.sl.datasource.DataType.class, com.sap.sl.datasource.DataType.values(),
							ConsumptionProtobuf.datasource.DataType.class,
							ConsumptionProtobuf.datasource.DataType.values());

		}

		interface Perspective {

			/**
			 * One shared instance per type. Other serializers reach it through this constant, and
			 * deserializeSelf passes it to models.get.
			 */
			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Perspective.ESObj, com.sap.sl.datasource.Perspective, ConsumptionPbSCore.datasource.Perspective.PbSMsg, ConsumptionProtobuf.datasource.Perspective, ConsumptionPbSCore.datasource.Perspective.PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {

				Algo() {

					super(ConsumptionESCore.datasource.Perspective.obj, ConsumptionPbSCore.datasource.Perspective.msg);

				}

				@Override
				protected final ConsumptionProtobuf.datasource.Perspective serializeModel(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					// only exact instances are handled here; subclasses have their own serializers
					if (com.sap.sl.datasource.Perspective.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// Reached for any subclass instance. The message names the runtime class, not
					// the declared one.
					throw new IllegalArgumentException("com.sap.sl.datasource.Perspective: cannot serialize "
							+ ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.datasource.Perspective doSerializeModel(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Perspective.msg
							.fields();
					// Always is_itself, because serializeModel only lets exact Perspective
					// instances through. The reading side switches on this value.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Perspective.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Perspective message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.msg
							.fields();
					// Only is_itself is handled. Any other Rtti value registers nothing here, and
					// deserializeModel returns null for it.
					switch ((ConsumptionProtobuf.datasource.Perspective.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Perspective.Self) msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Perspective deserializeModel(
						ConsumptionProtobuf.datasource.Perspective message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.msg
							.fields();
					// Must stay in step with makeModel: an Rtti value that registered nothing
					// there cannot be looked up here.
					switch ((ConsumptionProtobuf.datasource.Perspective.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
								(ConsumptionProtobuf.datasource.Perspective.Self) msg.self().get(message), models);
					default:
						return null;
					}
				}

				/**
				 * The Self message pairs the id assigned by ids with the field values. Other
				 * messages refer to this object by that same id.
				 */
				private ConsumptionProtobuf.datasource.Perspective.Self serializeSelf(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Self.Builder builder = msg().nested().self().bld()
							.make();
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Perspective.Self.msg
							.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Perspective.Self message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.Self.msg
							.fields();
					// Phase one: the message's id is registered with mod() before any field is
					// read, so phase two can look this object up by that id, both here and
					// wherever another message refers to it.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Perspective.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Perspective deserializeSelf(
						ConsumptionProtobuf.datasource.Perspective.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.Self.msg
							.fields();
					// The object comes from the registry filled in makeSelf, not from a new
					// construction, so makeModel must already have run on this message.
					com.sap.sl.datasource.Perspective model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields(
							(ConsumptionProtobuf.datasource.Perspective.Fields) msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * Package-visible and final. It writes field values only, no id or Rtti. The
				 * matching DataSourceElement.serial methods are called below in the same way to
				 * carry the inherited fields.
				 */
				final ConsumptionProtobuf.datasource.Perspective.Fields serializeFields(
						com.sap.sl.datasource.Perspective model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Perspective.Fields.Builder builder = msg().nested().fields()
							.bld().make();
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Perspective.Fields.msg
							.fields();
					// Inherited DataSourceElement fields go into their own nested field.
					// makeFields and deserializeFields hand that nested message back to
					// DataSourceElement.serial before touching Perspective's own fields.
					bld.fields_DataSourceElement().bldFld().set(builder,
							DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Perspective.ESObj.ESFields mod = mod().fields();
					// The data source is written as an id reference, not embedded. makeFields
					// creates nothing for it, and deserializeFields resolves the id through
					// models.get with DataSource.serial.
					bld.datasource().bldFld().set(builder, ids.get((EObject) mod.dataSource().get(model)));
					bld.rootnodes().bldFld().set(builder,
							TreeNode.serial.serialize((Iterable) mod.rootNodes().get(model), ids));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Perspective.Fields message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.Fields.msg
							.fields();
					DataSourceElement.serial.makeFields(
							(ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement()
									.get(message),
							models);
					// Root nodes are registered here in phase one, so TreeNode.serial.deserialize
					// can find them when deserializeFields runs.
					TreeNode.serial.make((Iterable) msg.rootnodes().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Perspective.Fields message,
						com.sap.sl.datasource.Perspective model, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Perspective.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Perspective.Fields.msg
							.fields();
					DataSourceElement.serial.deserializeFields(
							(ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement()
									.get(message),
							model, models);
					final ConsumptionESCore.datasource.Perspective.ESObj.ESFields mod = mod().fields();
					// Resolved by id only; the object must have been registered in phase one by
					// another pass, since makeFields does not create it.
					mod.dataSource().set(model,
							models.get(DataSource.serial, (Integer) msg.datasource().get(message)));
					mod.rootNodes().set(model,
							TreeNode.serial.deserialize((Iterable) msg.rootnodes().get(message), models));
				}

			}

		}

		interface Prompt {

			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Prompt.ESObj, com.sap.sl.datasource.Prompt, ConsumptionPbSCore.datasource.Prompt.PbSMsg, ConsumptionProtobuf.datasource.Prompt, ConsumptionPbSCore.datasource.Prompt.PbSBld, ConsumptionProtobuf.datasource.Prompt.Builder> {

				Algo() {

					super(ConsumptionESCore.datasource.Prompt.obj, ConsumptionPbSCore.datasource.Prompt.msg);

				}

				@Override
				protected final ConsumptionProtobuf.datasource.Prompt serializeModel(com.sap.sl.datasource.Prompt model,
						Serialize.RIds ids) {
					// only exact instances are handled here; subclasses have their own serializers
					if (com.sap.sl.datasource.Prompt.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.datasource.Prompt: cannot serialize " + ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.datasource.Prompt doSerializeModel(com.sap.sl.datasource.Prompt model,
						Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Prompt.msg
							.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Prompt.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Prompt message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.msg
							.fields();
					switch ((ConsumptionProtobuf.datasource.Prompt.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Prompt.Self) msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Prompt deserializeModel(
						ConsumptionProtobuf.datasource.Prompt message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.msg
							.fields();
					switch ((ConsumptionProtobuf.datasource.Prompt.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
								(ConsumptionProtobuf.datasource.Prompt.Self) msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.datasource.Prompt.Self serializeSelf(com.sap.sl.datasource.Prompt model,
						Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Self.Builder builder = msg().nested().self().bld()
							.make();
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Prompt.Self.msg
							.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Prompt.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.Self.msg
							.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Prompt.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Prompt deserializeSelf(ConsumptionProtobuf.datasource.Prompt.Self message,
						Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.Self.msg
							.fields();
					com.sap.sl.datasource.Prompt model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Prompt.Fields) msg.fields().get(message), model,
							models);
					return model;
				}

				final ConsumptionProtobuf.datasource.Prompt.Fields serializeFields(com.sap.sl.datasource.Prompt model,
						Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Prompt.Fields.Builder builder = msg().nested().fields().bld()
							.make();
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Prompt.Fields.msg
							.fields();
					bld.fields_DataSourceElement().bldFld().set(builder,
							DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Prompt.ESObj.ESFields mod = mod().fields();
					bld.question().bldFld().set(builder, mod.question().get(model));
					bld.datatype().bldFld().set(builder, DataType.serial.serialize(mod.dataType().get(model)));
					bld.withkeyvalues().bldFld().set(builder, mod.withKeyValues().get(model));
					// Same id reference as Perspective's datasource, and likewise nothing is made
					// for it in makeFields.
					bld.datasource().bldFld().set(builder, ids.get((EObject) mod.dataSource().get(model)));
					return builder.build();
				}

				/**
				 * Only the inherited fields are made. Prompt's own fields are plain values or a
				 * DataSource id that deserializeFields resolves later.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.Prompt.Fields message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.Fields.msg
							.fields();
					DataSourceElement.serial.makeFields(
							(ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement()
									.get(message),
							models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Prompt.Fields message,
						com.sap.sl.datasource.Prompt model, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Prompt.Fields.msg
							.fields();
					DataSourceElement.serial.deserializeFields(
							(ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement()
									.get(message),
							model, models);
					final ConsumptionESCore.datasource.Prompt.ESObj.ESFields mod = mod().fields();
					mod.question().set(model, msg.question().get(message));
					// Converted back through the same DataType converter that wrote it in
					// serializeFields.
					mod.dataType().set(model, DataType.serial.deserialize(msg.datatype().get(message)));
					mod.withKeyValues().set(model, msg.withkeyvalues().get(message));
					mod.dataSource().set(model,
							models.get(DataSource.serial, (Integer) msg.datasource().get(message)));
				}

			}

		}

		interface Property {

			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Property.ESObj, com.sap.sl.datasource.Property, ConsumptionPbSCore.datasource.Property.PbSMsg, ConsumptionProtobuf.datasource.Property, ConsumptionPbSCore.datasource.Property.PbSBld, ConsumptionProtobuf.datasource.Property.Builder> {

				Algo() {

					super(ConsumptionESCore.datasource.Property.obj, ConsumptionPbSCore.datasource.Property.msg);

				}

				@Override
				protected final ConsumptionProtobuf.datasource.Property serializeModel(
						com.sap.sl.datasource.Property model, Serialize.RIds ids) {
					// only exact instances are handled here; subclasses have their own serializers
					if (com.sap.sl.datasource.Property.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
							"com.sap.sl.datasource.Property: cannot serialize " + ((Object) model).getClass().getName());
				}

				private ConsumptionProtobuf.datasource.Property doSerializeModel(com.sap.sl.datasource.Property model,
						Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Property.msg
							.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Property.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Property message,
						Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Property.msg
							.fields();
					switch ((ConsumptionProtobuf.datasource.Property.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.datasource.Property.Self) msg.self().get(message), models);
						break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Property deserializeModel(
						ConsumptionProtobuf.datasource.Property message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Property.msg
							.fields();
					switch ((ConsumptionProtobuf.datasource.Property.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
								(ConsumptionProtobuf.datasource.Property.Self) msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.datasource.Property.Self serializeSelf(com.sap.sl.datasource.Property model,
						Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Self.Builder builder = msg().nested().self().bld()
							.make();
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Property.Self.msg
							.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Property.Self message, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Property.Self.msg
							.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Property.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Property deserializeSelf(
						ConsumptionProtobuf.datasource.Property.Self message, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Property.Self.msg
							.fields();
					com.sap.sl.datasource.Property model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Property.Fields) msg.fields().get(message), model,
							models);
					return model;
				}

				final ConsumptionProtobuf.datasource.Property.Fields serializeFields(
						com.sap.sl.datasource.Property model, Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Property.Fields.Builder builder = msg().nested().fields()
							.bld().make();
					final ConsumptionPbSCore.datasource.Property.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Property.Fields.msg
							.fields();
					final ConsumptionESCore.datasource.Property.ESObj.ESFields mod = mod().fields();
					// Plain values, copied without conversion or id lookups.
					bld.key().bldFld().set(builder, mod.key().get(model));
					bld.value().bldFld().set(builder, mod.value().get(model));
					return builder.build();
				}

				// Property has no references to other models, so nothing needs to be created up front
				final void makeFields(ConsumptionProtobuf.datasource.Property.Fields message,
						Deserialize.WModels models) {
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Property.Fields message,
						com.sap.sl.datasource.Property model, Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Property.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Property.Fields.msg
							.fields();
					final ConsumptionESCore.datasource.Property.ESObj.ESFields mod = mod().fields();
					mod.key().set(model, msg.key().get(message));
					mod.value().set(model, msg.value().get(message));
				}

			}

		}

	}

}
