package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

// Serializers for the datasource types HierarchyType, GeneralCapability and Hierarchy.
public interface ConsumptionSerial {

	public interface datasource {

		public interface HierarchyType {
			/**
			 * Converter between the model enum and the protobuf enum, built from both enum classes
			 * and their constants.
			 */
			Serial.Converter<com.sap.sl.datasource.HierarchyType, ConsumptionProtobuf.datasource.HierarchyType> serial =
				Serial.Converter.Make.enumType(
					com.sap.sl.datasource.HierarchyType.class, com.sap.sl.datasource.HierarchyType.values(),
					ConsumptionProtobuf.datasource.HierarchyType.class, ConsumptionProtobuf.datasource.HierarchyType.values());
		}

		public interface GeneralCapability {
			Algo serial = new Algo();

			/**
			 * Serializer for GeneralCapability. It writes one message and reads it back in two
			 * passes: makeModel registers the object, then deserializeModel fills it.
			 */
			final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.GeneralCapability.ESObj, com.sap.sl.datasource.GeneralCapability, ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg,
					ConsumptionProtobuf.datasource.GeneralCapability, ConsumptionPbSCore.datasource.GeneralCapability.PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {

				Algo() {
					// Binds this algorithm to the model accessor and message descriptor that
					// mod(), msg() and bld() use.
					super(ConsumptionESCore.datasource.GeneralCapability.obj, ConsumptionPbSCore.datasource.GeneralCapability.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.GeneralCapability serializeModel(com.sap.sl.datasource.GeneralCapability model, Serialize.RIds ids) {
					// Only a model whose eClass instance class is exactly GeneralCapability is
					// accepted. A subtype's model throws here rather than being written with only
					// the base fields.
					if (com.sap.sl.datasource.GeneralCapability.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException("com.sap.sl.datasource.GeneralCapability: cannot serialize "
							+ model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.GeneralCapability doSerializeModel(com.sap.sl.datasource.GeneralCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.GeneralCapability.Builder message = bld().make();
					ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();

					// The rtti marker tells the reader that the message holds this type itself.
					// The switches in makeModel and deserializeModel branch on it.
					bld.rtti().bldFld().set(message, ConsumptionProtobuf.datasource.GeneralCapability.Rtti.is_itself);
					bld.self().bldFld().set(message, serializeSelf(model, ids));

					return message.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.GeneralCapability message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();
					// An rtti value other than is_itself registers nothing.
					switch (msg.rtti().get(message)) {
						case is_itself:
							makeSelf(msg.self().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.GeneralCapability deserializeModel(ConsumptionProtobuf.datasource.GeneralCapability message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.GeneralCapability.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.GeneralCapability.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf(msg.self().get(message), models);
						default:
							// With an rtti value other than is_itself, nothing was registered in
							// the make pass, so null is returned instead of a model.
							return null;
					}
				}

				private ConsumptionProtobuf.datasource.GeneralCapability.Self serializeSelf(com.sap.sl.datasource.GeneralCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder message = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();

					// This id is the key under which makeSelf registers the new object and
					// deserializeSelf looks it up, so both sides must read the same id field.
					bld.id().bldFld().set(message, ids.get(model));
					bld.fields().bldFld().set(message, serializeFields(model, ids));

					return message.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.GeneralCapability.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();
					// Registers the object under its id before any field is read, so a later
					// deserialize pass can resolve it by id.
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.GeneralCapability deserializeSelf(ConsumptionProtobuf.datasource.GeneralCapability.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.GeneralCapability.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.GeneralCapability.Self.msg.fields();
					// Fetches the instance registered in the make pass and fills it in place
					// rather than creating a new one.
					com.sap.sl.datasource.GeneralCapability model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.GeneralCapability.Fields serializeFields(com.sap.sl.datasource.GeneralCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder message = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.GeneralCapability.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.GeneralCapability.Fields.msg.fields();
					ConsumptionESCore.datasource.GeneralCapability.ESObj.ESFields mod = mod().fields();

					bld.combinedqueriessupported().bldFld().set(message, mod.combinedQueriesSupported().get(model));
					bld.viewqueryscriptavailable().bldFld().set(message, mod.viewQueryScriptAvailable().get(model));
					bld.customqueryscriptsupported().bldFld().set(message, mod.customQueryScriptSupported().get(model));
					bld.contextmultipleselectionsupported().bldFld().set(message, mod.contextMultipleSelectionSupported().get(model));
					bld.showhidescopesupported().bldFld().set(message, mod.showHideScopeSupported().get(model));
					bld.maxvaluesforinlist().bldFld().set(message, mod.maxValuesForInList().get(model));

					return message.build();
				}

				/**
				 * Empty because every GeneralCapability field is a plain value copied in
				 * deserializeFields. There is no nested object to register in the make pass.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.GeneralCapability.Fields message, Deserialize.WModels models) {
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.GeneralCapability.Fields message, com.sap.sl.datasource.GeneralCapability model, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.GeneralCapability.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.GeneralCapability.Fields.msg.fields();
					ConsumptionESCore.datasource.GeneralCapability.ESObj.ESFields mod = mod().fields();

					mod.combinedQueriesSupported().set(model, msg.combinedqueriessupported().get(message));
					mod.viewQueryScriptAvailable().set(model, msg.viewqueryscriptavailable().get(message));
					mod.customQueryScriptSupported().set(model, msg.customqueryscriptsupported().get(message));
					mod.contextMultipleSelectionSupported().set(model, msg.contextmultipleselectionsupported().get(message));
					mod.showHideScopeSupported().set(model, msg.showhidescopesupported().get(message));
					mod.maxValuesForInList().set(model, msg.maxvaluesforinlist().get(message));
				}

			}
		}

		public interface Hierarchy {
			Algo serial = new Algo();

			/**
			 * Serializer for Hierarchy. It follows the same two-pass scheme as GeneralCapability
			 * but also carries BusinessObject fields and nested collections.
			 */
			final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.datasource.Hierarchy.ESObj, com.sap.sl.datasource.Hierarchy, ConsumptionPbSCore.datasource.Hierarchy.PbSMsg,
					ConsumptionProtobuf.datasource.Hierarchy, ConsumptionPbSCore.datasource.Hierarchy.PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.Hierarchy.obj, ConsumptionPbSCore.datasource.Hierarchy.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.Hierarchy serializeModel(com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids) {
					// Only a model whose eClass instance class is exactly Hierarchy is accepted.
					// Models of any other class throw.
					if (com.sap.sl.datasource.Hierarchy.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException("com.sap.sl.datasource.Hierarchy: cannot serialize "
							+ model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.Hierarchy doSerializeModel(com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.Hierarchy.Builder message = bld().make();
					ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();

					bld.rtti().bldFld().set(message, ConsumptionProtobuf.datasource.Hierarchy.Rtti.is_itself);
					bld.self().bldFld().set(message, serializeSelf(model, ids));

					return message.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Hierarchy message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself:
							makeSelf(msg.self().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Hierarchy deserializeModel(ConsumptionProtobuf.datasource.Hierarchy message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself:
							return deserializeSelf(msg.self().get(message), models);
						default:
							return null;
					}
				}

				private ConsumptionProtobuf.datasource.Hierarchy.Self serializeSelf(com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.Hierarchy.Self.Builder message = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();

					bld.id().bldFld().set(message, ids.get(model));
					bld.fields().bldFld().set(message, serializeFields(model, ids));

					return message.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Hierarchy.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();
					models.add(msg.id().get(message), mod());
					makeFields(msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Hierarchy deserializeSelf(ConsumptionProtobuf.datasource.Hierarchy.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();
					com.sap.sl.datasource.Hierarchy model = models.get(this, msg.id().get(message));
					deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.Hierarchy.Fields serializeFields(com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder message = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();

					// The fields shared with BusinessObject are delegated to its serializer and
					// stored in their own sub-message. makeFields and deserializeFields read them
					// back through the same serializer.
					bld.fields_BusinessObject().bldFld().set(message, BusinessObject.serial.serializeFields(model, ids));

					ConsumptionESCore.datasource.Hierarchy.ESObj.ESFields mod = mod().fields();
					// The model enum is mapped through the HierarchyType converter instead of
					// being written directly.
					bld.type().bldFld().set(message, HierarchyType.serial.serialize(mod.type().get(model)));
					bld.allowsmemberselection().bldFld().set(message, mod.allowsMemberSelection().get(model));
					bld.allowsmemberselectioncompletion().bldFld().set(message, mod.allowsMemberSelectionCompletion().get(model));
					bld.maxdepth().bldFld().set(message, mod.maxDepth().get(model));

					// Nested collections are serialized with the same ids, so references among
					// these objects and to the hierarchy stay resolvable by id.
					bld.levels().bldFld().set(message, Level.serial.serialize(mod.levels().get(model), ids));
					bld.calculatedmembers().bldFld().set(message, CalculatedMember.serial.serialize(mod.calculatedMembers().get(model), ids));
					bld.namedsets().bldFld().set(message, NamedSet.serial.serialize(mod.namedSets().get(model), ids));
					bld.attributes().bldFld().set(message, Attribute.serial.serialize(mod.attributes().get(model), ids));

					return message.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Hierarchy.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();

					// The make pass must visit the same nested parts as deserializeFields, so
					// every object fetched by id there has already been registered here.
					BusinessObject.serial.makeFields(msg.fields_BusinessObject().get(message), models);

					// Registers the levels, calculated members, named sets and attributes.
					// deserializeFields later finds them by id when it rebuilds these lists.
					Level.serial.make(msg.levels().get(message), models);
					CalculatedMember.serial.make(msg.calculatedmembers().get(message), models);
					NamedSet.serial.make(msg.namedsets().get(message), models);
					Attribute.serial.make(msg.attributes().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Hierarchy.Fields message, com.sap.sl.datasource.Hierarchy model, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();

					// The BusinessObject fields are filled on the same model instance that was
					// registered for this hierarchy.
					BusinessObject.serial.deserializeFields(msg.fields_BusinessObject().get(message), model, models);

					ConsumptionESCore.datasource.Hierarchy.ESObj.ESFields mod = mod().fields();
					mod.type().set(model, HierarchyType.serial.deserialize(msg.type().get(message)));
					mod.allowsMemberSelection().set(model, msg.allowsmemberselection().get(message));
					mod.allowsMemberSelectionCompletion().set(model, msg.allowsmemberselectioncompletion().get(message));
					mod.maxDepth().set(model, msg.maxdepth().get(message));

					// Each list is replaced with the deserialized result rather than merged into
					// the existing list.
					mod.levels().set(model, Level.serial.deserialize(msg.levels().get(message), models));
					mod.calculatedMembers().set(model, CalculatedMember.serial.deserialize(msg.calculatedmembers().get(message), models));
					mod.namedSets().set(model, NamedSet.serial.deserialize(msg.namedsets().get(message), models));
					mod.attributes().set(model, Attribute.serial.deserialize(msg.attributes().get(message), models));
				}

			}
		}

	}
}
