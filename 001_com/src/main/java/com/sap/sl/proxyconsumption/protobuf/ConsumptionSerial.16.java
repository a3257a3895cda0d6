package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Each nested interface holds one shared serializer for one model type. Every serializer writes an
 * rtti tag, and reading branches on that tag.
 */
public interface ConsumptionSerial {

//datasource

	interface datasource {
//Query

		interface Query {

			/**
			 * Interface fields are implicitly public static final, so this one instance is shared
			 * by every caller and by the serializers that refer to it.
			 */
			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Query.ESObj, com.sap.sl.datasource.Query, ConsumptionPbSCore.datasource.Query.PbSMsg, ConsumptionProtobuf.datasource.Query, ConsumptionPbSCore.datasource.Query.PbSBld, ConsumptionProtobuf.datasource.Query.Builder> {

				/**
				 * Pairs the model-side field access with the protobuf-side field access so that
				 * mod() and msg() line up for this type.
				 */
				Algo() {
					super(ConsumptionESCore.datasource.Query.obj, ConsumptionPbSCore.datasource.Query.msg);
				}

				@Override
				protected final
				ConsumptionProtobuf.datasource.Query serializeModel(com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					// This is an exact class match, not instanceof, so a subtype of Query is
					// rejected here instead of being written without its own fields.
					if (com.sap.sl.datasource.Query.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException(com.sap.sl.datasource.Query.class.getName() + ": cannot serialize " +
							model.getClass().getName());
				}

				private
				ConsumptionProtobuf.datasource.Query doSerializeModel(com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.Query.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Query.msg.fields();
					// The tag has to be set along with the payload, because makeModel and
					// deserializeModel pick the branch from this tag alone.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Query.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First pass of reading. It only registers an empty model under each id and
				 * recurses into inline content, so that id references can be resolved in the
				 * second pass whatever their order in the stream.
				 */
				@Override
				protected final
				void makeModel(ConsumptionProtobuf.datasource.Query message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Query.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							makeSelf((ConsumptionProtobuf.datasource.Query.Self) msg.self().get(message), models);
						} break;
						// An unknown or unset tag registers nothing, so deserializeModel for the
						// same message will find no model.
						default:
							break;
					}
				}

				/**
				 * Second pass. This must run after makeModel has seen the whole stream, because it
				 * looks up models by id rather than creating them.
				 */
				@Override
				protected final
				com.sap.sl.datasource.Query deserializeModel(ConsumptionProtobuf.datasource.Query message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.Query.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Query.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							return deserializeSelf((ConsumptionProtobuf.datasource.Query.Self) msg.self().get(message), models);
						}
						default:
							break;
					}
					// Reached only for a tag other than is_itself, in which case the caller gets
					// null instead of an exception.
					return null;
				}

//Self

				private
				ConsumptionProtobuf.datasource.Query.Self serializeSelf(com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					// The id comes from ids, so the same object is written with the same id
					// wherever it appears. That id is what references point at.
					ConsumptionProtobuf.datasource.Query.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				/**
				 * Registers mod() under the id before recursing into the fields. Nested content is
				 * then registered even though no fields are filled yet.
				 */
				private
				void makeSelf(ConsumptionProtobuf.datasource.Query.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					// The id is read as an Integer; a message without an id field would fail on
					// this cast or in add.
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Query.Fields) msg.fields().get(message), models);
				}

				/**
				 * The model was created by makeSelf; looking it up by id here returns that same
				 * instance, so other objects that reference this id share it.
				 */
				private
				com.sap.sl.datasource.Query deserializeSelf(ConsumptionProtobuf.datasource.Query.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.Query.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.Self.msg.fields();
					com.sap.sl.datasource.Query model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Query.Fields) msg.fields().get(message), model, models);
					return model;
				}

//Fields

				final
				ConsumptionProtobuf.datasource.Query.Fields serializeFields(com.sap.sl.datasource.Query model, Serialize.RIds ids) {
					// The inherited DataSourceElement fields are nested as a message of their own.
					// The fields declared on Query itself follow beside it.
					ConsumptionProtobuf.datasource.Query.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					bld.fields_DataSourceElement().bldFld().set(builder, DataSourceElement.serial.serializeFields(model, ids));
					ConsumptionESCore.datasource.Query.ESObj.ESFields mod = mod().fields();
					bld.querydefinition().bldFld().set(builder, mod.queryDefinition().get(model));
					// dataSource is stored only as an id and not as an inline message, so it is
					// not recursed into and must be registered by whoever writes it inline.
					bld.datasource().bldFld().set(builder, ids.get((EObject) mod.dataSource().get(model)));
					return builder.build();
				}

				/**
				 * Only the inherited part holds inline content. queryDefinition is a plain value
				 * and dataSource is an id, so neither has anything to register.
				 */
				final
				void makeFields(ConsumptionProtobuf.datasource.Query.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					DataSourceElement.serial.makeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), models);
				}

				final
				void deserializeFields(ConsumptionProtobuf.datasource.Query.Fields message, com.sap.sl.datasource.Query model, Deserialize.RModels models)
				{
					ConsumptionPbSCore.datasource.Query.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Query.Fields.msg.fields();
					// Inherited fields are filled before the fields declared on Query, following
					// the order used when writing.
					DataSourceElement.serial.deserializeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields_DataSourceElement().get(message), model, models);
					ConsumptionESCore.datasource.Query.ESObj.ESFields mod = mod().fields();
					mod.queryDefinition().set(model, msg.querydefinition().get(message));
					// Resolved through DataSource.serial by id. The target must have been
					// registered during the first pass.
					mod.dataSource().set(model, models.get(DataSource.serial, (Integer) msg.datasource().get(message)));
				}
			}
		}

//QueryCapability

		interface QueryCapability {

			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.QueryCapability.ESObj, com.sap.sl.datasource.QueryCapability, ConsumptionPbSCore.datasource.QueryCapability.PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, ConsumptionPbSCore.datasource.QueryCapability.PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.QueryCapability.obj, ConsumptionPbSCore.datasource.QueryCapability.msg);
				}

				@Override
				protected final
				ConsumptionProtobuf.datasource.QueryCapability serializeModel(com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					// As with Query, only the exact type is accepted here, and subtypes are
					// rejected.
					if (com.sap.sl.datasource.QueryCapability.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					throw new IllegalArgumentException(com.sap.sl.datasource.QueryCapability.class.getName() + ": cannot serialize " +
							model.getClass().getName());
				}

				private
				ConsumptionProtobuf.datasource.QueryCapability doSerializeModel(com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.QueryCapability.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.QueryCapability.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final
				void makeModel(ConsumptionProtobuf.datasource.QueryCapability message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					switch ((ConsumptionProtobuf.datasource.QueryCapability.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							makeSelf((ConsumptionProtobuf.datasource.QueryCapability.Self) msg.self().get(message), models);
						} break;
						default:
							break;
					}
				}

				@Override
				protected final
				com.sap.sl.datasource.QueryCapability deserializeModel(ConsumptionProtobuf.datasource.QueryCapability message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.QueryCapability.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.msg.fields();
					switch ((ConsumptionProtobuf.datasource.QueryCapability.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							return deserializeSelf((ConsumptionProtobuf.datasource.QueryCapability.Self) msg.self().get(message), models);
						}
						default:
							break;
					}
					return null;
				}

//Self

				private
				ConsumptionProtobuf.datasource.QueryCapability.Self serializeSelf(com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.QueryCapability.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private
				void makeSelf(ConsumptionProtobuf.datasource.QueryCapability.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.QueryCapability.Fields) msg.fields().get(message), models);
				}

				private
				com.sap.sl.datasource.QueryCapability deserializeSelf(ConsumptionProtobuf.datasource.QueryCapability.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.QueryCapability.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.Self.msg.fields();
					com.sap.sl.datasource.QueryCapability model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.QueryCapability.Fields) msg.fields().get(message), model, models);
					return model;
				}

//Fields

				final
				ConsumptionProtobuf.datasource.QueryCapability.Fields serializeFields(com.sap.sl.datasource.QueryCapability model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					ConsumptionESCore.datasource.QueryCapability.ESObj.ESFields mod = mod().fields();
					bld.queryeditable().bldFld().set(builder, mod.queryEditable().get(model));
					// generalCapability is written inline through its own serializer, with its own
					// tag, instead of as an id. This is why makeFields has to recurse into it.
					bld.generalcapability().bldFld().set(builder, GeneralCapability.serial.serialize((EObject) mod.generalCapability().get(model), ids));
					return builder.build();
				}

				final
				void makeFields(ConsumptionProtobuf.datasource.QueryCapability.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					// Without this call the nested capability would never be registered, and the
					// deserialize call below would have no model to fetch.
					GeneralCapability.serial.make((GeneratedMessage) msg.generalcapability().get(message), models);
				}

				final
				void deserializeFields(ConsumptionProtobuf.datasource.QueryCapability.Fields message, com.sap.sl.datasource.QueryCapability model, Deserialize.RModels models)
				{
					ConsumptionPbSCore.datasource.QueryCapability.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.QueryCapability.Fields.msg.fields();
					ConsumptionESCore.datasource.QueryCapability.ESObj.ESFields mod = mod().fields();
					mod.queryEditable().set(model, msg.queryeditable().get(message));
					mod.generalCapability().set(model, GeneralCapability.serial.deserialize((GeneratedMessage) msg.generalcapability().get(message), models));
				}
			}
		}

//TreeNode

		interface TreeNode {

			Algo serial = new Algo();

			final class Algo extends
					ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.TreeNode.ESObj, com.sap.sl.datasource.TreeNode, ConsumptionPbSCore.datasource.TreeNode.PbSMsg, ConsumptionProtobuf.datasource.TreeNode, ConsumptionPbSCore.datasource.TreeNode.PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {

				Algo() {
					super(ConsumptionESCore.datasource.TreeNode.obj, ConsumptionPbSCore.datasource.TreeNode.msg);
				}

				@Override
				protected final
				ConsumptionProtobuf.datasource.TreeNode serializeModel(com.sap.sl.datasource.TreeNode model, Serialize.RIds ids) {
					// An exact TreeNode is written as itself. FolderNode and ItemNode are wrapped
					// under a subtype tag so that reading dispatches to their serializers. Any
					// other subtype is rejected.
					if (com.sap.sl.datasource.TreeNode.class.equals(model.eClass().getInstanceClass())) {
						return doSerializeModel(model, ids);
					}
					// Checked before ItemNode, so a class that is both would be written as a
					// FolderNode.
					if (model instanceof com.sap.sl.datasource.FolderNode) {
						com.sap.sl.datasource.FolderNode subModel = (com.sap.sl.datasource.FolderNode) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.ItemNode) {
						com.sap.sl.datasource.ItemNode subModel = (com.sap.sl.datasource.ItemNode) model;
						return doSerializeSubModel(subModel, ids);
					}
					throw new IllegalArgumentException(com.sap.sl.datasource.TreeNode.class.getName() + ": cannot serialize " +
							model.getClass().getName());
				}

				private
				ConsumptionProtobuf.datasource.TreeNode doSerializeModel(com.sap.sl.datasource.TreeNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.TreeNode.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final
				void makeModel(ConsumptionProtobuf.datasource.TreeNode message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					switch ((ConsumptionProtobuf.datasource.TreeNode.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							makeSelf((ConsumptionProtobuf.datasource.TreeNode.Self) msg.self().get(message), models);
						} break;
						// Subtype messages go to the subtype serializer's own two-pass logic. Each
						// subtype registers its own id and fields.
						case isa_FolderNode: {
							FolderNode.serial.make((GeneratedMessage) msg.asFolderNode().get(message), models);
						} break;
						case isa_ItemNode: {
							ItemNode.serial.make((GeneratedMessage) msg.asItemNode().get(message), models);
						} break;
						default:
							break;
					}
				}

				@Override
				protected final
				com.sap.sl.datasource.TreeNode deserializeModel(ConsumptionProtobuf.datasource.TreeNode message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					switch ((ConsumptionProtobuf.datasource.TreeNode.Rtti) msg.rtti().get(message)) {
						case is_itself: {
							return deserializeSelf((ConsumptionProtobuf.datasource.TreeNode.Self) msg.self().get(message), models);
						}
						// Returns whatever the subtype serializer produces, typed as TreeNode, so
						// callers reading a TreeNode field can receive a FolderNode or an
						// ItemNode.
						case isa_FolderNode: {
							return FolderNode.serial.deserialize((GeneratedMessage) msg.asFolderNode().get(message), models);
						}
						case isa_ItemNode: {
							return ItemNode.serial.deserialize((GeneratedMessage) msg.asItemNode().get(message), models);
						}
						default:
							break;
					}
					return null;
				}

//Self

				private
				ConsumptionProtobuf.datasource.TreeNode.Self serializeSelf(com.sap.sl.datasource.TreeNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.TreeNode.Self.Builder builder = msg().nested().self().bld().make();
					ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private
				void makeSelf(ConsumptionProtobuf.datasource.TreeNode.Self message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msg.fields().get(message), models);
				}

				private
				com.sap.sl.datasource.TreeNode deserializeSelf(ConsumptionProtobuf.datasource.TreeNode.Self message, Deserialize.RModels models) {
					ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					com.sap.sl.datasource.TreeNode model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msg.fields().get(message), model, models);
					return model;
				}

//Fields

				final
				ConsumptionProtobuf.datasource.TreeNode.Fields serializeFields(com.sap.sl.datasource.TreeNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.TreeNode.Fields.Builder builder = msg().nested().fields().bld().make();
					ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					ConsumptionESCore.datasource.TreeNode.ESObj.ESFields mod = mod().fields();
					bld.hidden().bldFld().set(builder, mod.hidden().get(model));
					// Children go through TreeNode.serial one by one, so each child carries its
					// own tag and the list may mix plain, folder and item nodes.
					bld.children().bldFld().set(builder, TreeNode.serial.serialize((Iterable) mod.children().get(model), ids));
					// parent is only an id, which avoids writing the tree again from a child back
					// up to its root. The parent itself is written inline by whichever node holds
					// this one as a child.
					bld.parent().bldFld().set(builder, ids.get((EObject) mod.parent().get(model)));
					return builder.build();
				}

				final
				void makeFields(ConsumptionProtobuf.datasource.TreeNode.Fields message, Deserialize.WModels models) {
					ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					// Only children are inline. parent and hidden need no registration because the
					// parent is registered by its own container.
					TreeNode.serial.make((Iterable) msg.children().get(message), models);
				}

				final
				void deserializeFields(ConsumptionProtobuf.datasource.TreeNode.Fields message, com.sap.sl.datasource.TreeNode model, Deserialize.RModels models)
				{
					ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					ConsumptionESCore.datasource.TreeNode.ESObj.ESFields mod = mod().fields();
					mod.hidden().set(model, msg.hidden().get(message));
					mod.children().set(model, TreeNode.serial.deserialize((Iterable) msg.children().get(message), models));
					// The parent is resolved by id through TreeNode.serial. It was registered in
					// the first pass, even though it encloses this node in the stream.
					mod.parent().set(model, models.get(TreeNode.serial, (Integer) msg.parent().get(message)));
				}

				/**
				 * This wrapper writes a FolderNode in the TreeNode envelope with the
				 * isa_FolderNode tag. The folder's own content comes entirely from
				 * FolderNode.serial.
				 */
				final
				ConsumptionProtobuf.datasource.TreeNode doSerializeSubModel(com.sap.sl.datasource.FolderNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.TreeNode.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_FolderNode);
					bld.asFolderNode().bldFld().set(builder, FolderNode.serial.serialize(model, ids));
					return builder.build();
				}

				/**
				 * Same envelope for ItemNode. The isa_ItemNode tag set here has to match the case
				 * that deserializeModel uses to route back to ItemNode.serial.
				 */
				final
				ConsumptionProtobuf.datasource.TreeNode doSerializeSubModel(com.sap.sl.datasource.ItemNode model, Serialize.RIds ids) {
					ConsumptionProtobuf.datasource.TreeNode.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_ItemNode);
					bld.asItemNode().bldFld().set(builder, ItemNode.serial.serialize(model, ids));
					return builder.build();
				}
			}
		}
	}
}
