package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Serializers for the rpc cube data source header, custom SQL update and
 * physical schema type types, which convert between service models and
 * protobuf messages.
 */
public interface ConsumptionSerial {

	interface rpc {

		interface CubeDataSourceHeader {

			/**
			 * Converts a CubeDataSourceHeader between its service model and its protobuf message.
			 * makeModel has to run on a message before deserializeModel, because makeSelf
			 * registers the model under the message id and deserializeSelf then looks it up by
			 * that id.
			 */
			final class Algo
					extends
						ConsumptionSerials.AbstractAlgo<
								ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj,
								com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader,
								ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg,
								ConsumptionProtobuf.rpc.CubeDataSourceHeader,
								ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSBld,
								ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> {

				Algo() {
					super(
						ConsumptionESCore.rpc.CubeDataSourceHeader.obj,
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg
					);
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final ConsumptionProtobuf.rpc.CubeDataSourceHeader serializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model,
						final Serialize.RIds ids
				) {
					// Only an exact match on the EClass instance class is accepted. A model whose
					// EClass reports any other instance class, a subtype included, falls through
					// to the IllegalArgumentException.
					final Class<?> klazz = model.eClass().getInstanceClass();
					if(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class.equals(klazz)) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException(
						"com.sap.sl.proxyconsumption.services."
							+ "rpc.CubeDataSourceHeader: "
							+ "cannot serialize " + model.getClass().getName()
					);
				}

				private ConsumptionProtobuf.rpc.CubeDataSourceHeader doSerializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder builder =
						bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					// The Rtti tag is what makeModel and deserializeModel switch on. A message
					// built without is_itself is ignored by makeModel and deserializes to null.
					bld.rtti().bldFld().set(
						builder, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.is_itself
					);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final void makeModel(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader message,
						final Deserialize.WModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					// This is the first pass, which registers every model before any field is
					// read. Unlisted Rtti values do nothing here.
					switch((ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf(
							(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self) msg.self().get(message),
							models
						);
						break;
					}
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader deserializeModel(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader message,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.msg.fields();
					// Any Rtti other than is_itself returns null rather than throwing, so callers
					// may get null for a non-null message.
					switch((ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
							(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self) msg.self().get(message),
							models
						);
					}
					return null;
				}

				private ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self serializeSelf(
						final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder builder =
						msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					// The id comes from the shared RIds, so the same model object maps to the same
					// id wherever it is referenced. That id is the key makeSelf registers and
					// deserializeSelf looks up.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld()
						.set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self message,
						final Deserialize.WModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					// The id is registered before the nested fields are made, so this model
					// already has an entry when its children are registered.
					models.add((Integer) msg.id().get(message), mod());
					makeFields(
						(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields) msg.fields().get(message),
						models
					);
				}

				private com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader deserializeSelf(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self message,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model =
						models.get(this, (Integer) msg.id().get(message));
					deserializeFields(
						(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields) msg.fields().get(message),
						model, models
					);
					return model;
				}

				final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields serializeFields(
						final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder builder =
						msg().nested()
							.fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields   bld =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj.ESFields             mod =
						mod().fields();
					// The schema is an enum, so it is converted by value with no ids.
					bld.schema()
						.bldFld().set(
							builder,
							PhysicalSchemaType.serial.serialize(
								mod.schema().get(model)
							)
						);
					// The data source header and connection are full models. They go through their
					// own serializers with the same ids, so shared objects keep one id.
					bld.datasourceheader()
						.bldFld().set(
							builder,
							datasource.DataSourceHeader.serial.serialize(
								(EObject) mod.dataSourceHeader().get(model),
								ids
							)
						);
					bld.connection()
						.bldFld().set(
							builder,
							CubeConnection.serial.serialize(
								(EObject) mod.connection().get(model),
								ids
							)
						);
					return builder.build();
				}

				final void makeFields(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields message,
						final Deserialize.WModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					// Only the nested models are made here. The schema enum has no model to
					// register. This covers the same two references that deserializeFields reads
					// back.
					datasource.DataSourceHeader.serial.make(
						(GeneratedMessage) msg.datasourceheader().get(message), models
					);
					CubeConnection.serial.make(
						(GeneratedMessage) msg.connection().get(message), models
					);
				}

				final void deserializeFields(
						final ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields message,
						final com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader model,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CubeDataSourceHeader.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSourceHeader.ESObj.ESFields           mod =
						mod().fields();
					// The schema is set directly from the enum converter. The two references are
					// resolved through models, which is why makeFields must have registered them
					// first.
					mod.schema()
						.set(
							model,
							PhysicalSchemaType.serial.deserialize(
								msg.schema().get(message)
							)
						);
					mod.dataSourceHeader().set(
						model,
						datasource.DataSourceHeader.serial.deserialize(
							(GeneratedMessage) msg.datasourceheader().get(message), models
						)
					);
					mod.connection().set(
						model,
						CubeConnection.serial.deserialize(
							(GeneratedMessage) msg.connection().get(message), models
						)
					);
				}

			}

			/**
			 * There is one shared instance per type, and the constructor is package-private, so
			 * callers use this field.
			 */
			final static Algo serial = new Algo();

		}

		interface CustomSQLUpdate {

			/**
			 * Converts a CustomSQLUpdate between its service model and its protobuf message. It
			 * uses the same Rtti and self layout and the same two-pass make and deserialize order
			 * as CubeDataSourceHeader.
			 */
			final class Algo
					extends
						ConsumptionSerials.AbstractAlgo<
								ConsumptionESCore.rpc.CustomSQLUpdate.ESObj,
								com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate,
								ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg,
								ConsumptionProtobuf.rpc.CustomSQLUpdate,
								ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSBld,
								ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> {

				Algo() {
					super(ConsumptionESCore.rpc.CustomSQLUpdate.obj, ConsumptionPbSCore.rpc.CustomSQLUpdate.msg);
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final ConsumptionProtobuf.rpc.CustomSQLUpdate serializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model,
						final Serialize.RIds ids
				) {
					// Only an exact match on the EClass instance class is serialized. Any other
					// instance class throws IllegalArgumentException.
					final Class<?> klazz = model.eClass().getInstanceClass();
					if(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class.equals(klazz)) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException(
						"com.sap.sl.proxyconsumption.services."
							+ "rpc.CustomSQLUpdate: "
							+ "cannot serialize " + model.getClass().getName()
					);
				}

				private ConsumptionProtobuf.rpc.CustomSQLUpdate doSerializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder builder =
						bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					bld.rtti().bldFld().set(
						builder, ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.is_itself
					);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final void makeModel(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate message,
						final Deserialize.WModels models
				) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					switch((ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti) msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdate.Self) msg.self().get(message), models);
						break;
					}
				}

				@Override
				@SuppressWarnings ("incomplete-switch")
				protected final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate deserializeModel(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate message,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.msg.fields();
					// Any Rtti other than is_itself returns null.
					switch((ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti) msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdate.Self) msg.self().get(message), models);
					}
					return null;
				}

				private ConsumptionProtobuf.rpc.CustomSQLUpdate.Self serializeSelf(
						final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder builder =
						msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields bld =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					// The id from RIds is the key that makeSelf registers and deserializeSelf
					// later resolves.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld()
						.set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate.Self message,
						final Deserialize.WModels models
				) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate deserializeSelf(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate.Self message,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model =
						models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields serializeFields(
						final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model,
						final Serialize.RIds ids
				) {
					final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder builder =
						msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.PbSMsg.PbSFields   bld =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.CustomSQLUpdate.ESObj.ESFields mod =
						mod().fields();
					// customScript and nodeId are copied as plain field values, with no ids or
					// nested serializers.
					bld.customscript()
						.bldFld().set(builder, mod.customScript().get(model));
					bld.nodeid()
						.bldFld().set(builder, mod.nodeId().get(model));
					return builder.build();
				}

				/**
				 * This is empty because CustomSQLUpdate fields hold no nested models that need
				 * registering before deserialization.
				 */
				final void makeFields(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields message,
						final Deserialize.WModels models
				) {}

				final void deserializeFields(
						final ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields message,
						final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate model,
						final Deserialize.RModels models
				) {
					final ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.PbSMsg.PbSFields msg =
						ConsumptionPbSCore.rpc.CustomSQLUpdate.Fields.msg.fields();
					final ConsumptionESCore.rpc.CustomSQLUpdate.ESObj.ESFields         mod =
						mod().fields();
					// These values are copied back as they are. They need no lookup in models.
					mod.customScript()
						.set(model, msg.customscript().get(message));
					mod.nodeId()
						.set(model, msg.nodeid().get(message));
				}

			}

			final static Algo serial = new Algo();

		}

		interface PhysicalSchemaType {

			/**
			 * Converts between the service PhysicalSchemaType enum and the protobuf enum. Both
			 * values() arrays are passed, so the converter is built from every constant of each
			 * type. It is stateless, so it takes no ids or models.
			 */
			final static Serial.Converter<
				com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType,
				ConsumptionProtobuf.rpc.PhysicalSchemaType
			>serial =
				Serial.Converter.Make.enumType(
					com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class,
					com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(),
					ConsumptionProtobuf.rpc.PhysicalSchemaType.class,
					ConsumptionProtobuf.rpc.PhysicalSchemaType.values()
				);

		}

	}

}
