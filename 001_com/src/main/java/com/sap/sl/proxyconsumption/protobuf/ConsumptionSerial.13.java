package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/*
 * Serializers for the datasource item node, level and LOV types, which convert model objects
 * to and from their protobuf messages.
 */
public interface ConsumptionSerial {
	
	/* datasource */
	public interface datasource {

		/* datasource ItemNode */
		@SuppressWarnings("unused") interface ItemNode {
			/**
			 * There is one shared serializer per type, and other serializers reach it through this
			 * field to chain fields or resolve references.
			 */
			Algo serial = new Algo();
			
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.ItemNode.ESObj,
				com.sap.sl.datasource.ItemNode,
				ConsumptionPbSCore.datasource.ItemNode.PbSMsg,
				ConsumptionProtobuf.datasource.ItemNode,
				ConsumptionPbSCore.datasource.ItemNode.PbSBld,
				ConsumptionProtobuf.datasource.ItemNode.Builder> {
			
				Algo() {
					super(ConsumptionESCore.datasource.ItemNode.obj, ConsumptionPbSCore.datasource.ItemNode.msg);
				}
	
				@Override @SuppressWarnings("unchecked")
				protected final ConsumptionProtobuf.datasource.ItemNode serializeModel(com.sap.sl.datasource.ItemNode model,
					Serialize.RIds ids) {
					// The match is on the exact instance class, so a model whose EClass maps to a
					// derived type is rejected here rather than being written as a plain ItemNode.
					if (com.sap.sl.datasource.ItemNode.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else
						throw new IllegalArgumentException("com.sap.sl.datasource.ItemNode: cannot serialize "
							+ model.getClass().getName());
				}
				
				private ConsumptionProtobuf.datasource.ItemNode doSerializeModel(com.sap.sl.datasource.ItemNode model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					// Serialization always writes is_itself. Any other rtti value read back is
					// skipped by makeModel and yields null from deserializeModel.
					bldFlds.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.ItemNode.Rtti.is_itself);
					bldFlds.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.ItemNode msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: makeSelf(msgFlds.self().get(msg), models); break;
						default: break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.ItemNode deserializeModel(ConsumptionProtobuf.datasource.ItemNode msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: return deserializeSelf(msgFlds.self().get(msg), models);
						// An unknown or unset rtti gives null, not an exception, so callers must
						// handle a null model.
						default: return null;
					}
				}

				@SuppressWarnings("unchecked")
				private ConsumptionProtobuf.datasource.ItemNode.Self serializeSelf(com.sap.sl.datasource.ItemNode model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					bldFlds.id().bldFld().set(bld, ids.get(model));
					bldFlds.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.ItemNode.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					// The empty model is registered under its id before any field is read, so the
					// later deserialize pass can fetch it by the same id. This is also what lets
					// references that point back to it be resolved.
					models.add(msgFlds.id().get(msg), mod());
					makeFields(msgFlds.fields().get(msg), models);
				}
				
				@SuppressWarnings("unchecked")
				private com.sap.sl.datasource.ItemNode deserializeSelf(ConsumptionProtobuf.datasource.ItemNode.Self msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					// This only looks up the instance that makeSelf registered. The make pass must
					// therefore have run over the same message first, or there is nothing under
					// this id.
					final com.sap.sl.datasource.ItemNode model = models.get(this, msgFlds.id().get(msg));
					deserializeFields(msgFlds.fields().get(msg), model, models);
					return model;
				}

				/**
				 * This is package-visible so serializers of derived types can chain to it, as this
				 * one does with TreeNode.
				 */
				final ConsumptionProtobuf.datasource.ItemNode.Fields serializeFields(com.sap.sl.datasource.ItemNode model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					// Inherited fields are written first in their own nested message.
					// deserializeFields reads them back in the same split.
					bldFlds.fields_TreeNode().bldFld().set(bld, TreeNode.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.ItemNode.ESObj.ESFields mod = mod().fields();
					// Only the referenced object's id is stored, so the target is serialized
					// wherever it is owned, not nested here.
					bldFlds.item().bldFld().set(bld, ids.get((EObject) mod.item().get(model)));
					return bld.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.ItemNode.Fields msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					// Only inherited fields are made here, because the sole own field is a
					// reference that the make pass does not create.
					TreeNode.serial.makeFields(msgFlds.fields_TreeNode().get(msg), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.ItemNode.Fields msg, com.sap.sl.datasource.ItemNode model,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					TreeNode.serial.deserializeFields(msgFlds.fields_TreeNode().get(msg), model, models);
					final ConsumptionESCore.datasource.ItemNode.ESObj.ESFields mod = mod().fields();
					// The item is a reference, not owned content. It is not created in makeFields,
					// so it resolves only if some other message registered that id during the make
					// pass.
					mod.item().set(model, models.get(BusinessLayerItem.serial, msgFlds.item().get(msg)));
				}
			}
		}
		
		/* datasource Level */
		@SuppressWarnings("unused") interface Level {
			Algo serial = new Algo();
			
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Level.ESObj,
				com.sap.sl.datasource.Level,
				ConsumptionPbSCore.datasource.Level.PbSMsg,
				ConsumptionProtobuf.datasource.Level,
				ConsumptionPbSCore.datasource.Level.PbSBld,
				ConsumptionProtobuf.datasource.Level.Builder> {
			
				Algo() {
					super(ConsumptionESCore.datasource.Level.obj, ConsumptionPbSCore.datasource.Level.msg);
				}
	
				@Override @SuppressWarnings("unchecked")
				protected final ConsumptionProtobuf.datasource.Level serializeModel(com.sap.sl.datasource.Level model,
					Serialize.RIds ids) {
					// As with ItemNode, only the exact Level instance class is accepted, and
					// anything else throws.
					if (com.sap.sl.datasource.Level.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else
						throw new IllegalArgumentException("com.sap.sl.datasource.Level: cannot serialize "
							+ model.getClass().getName());
				}
				
				private ConsumptionProtobuf.datasource.Level doSerializeModel(com.sap.sl.datasource.Level model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Level.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
					// Only is_itself is ever written, and other rtti values are dropped when read.
					bldFlds.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Level.Rtti.is_itself);
					bldFlds.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Level msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: makeSelf(msgFlds.self().get(msg), models); break;
						default: break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Level deserializeModel(ConsumptionProtobuf.datasource.Level msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Level.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: return deserializeSelf(msgFlds.self().get(msg), models);
						default: return null;
					}
				}

				@SuppressWarnings("unchecked")
				private ConsumptionProtobuf.datasource.Level.Self serializeSelf(com.sap.sl.datasource.Level model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Level.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
					bldFlds.id().bldFld().set(bld, ids.get(model));
					bldFlds.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.Level.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
					// The model is registered by id first so references to it from other messages
					// can resolve.
					models.add(msgFlds.id().get(msg), mod());
					makeFields(msgFlds.fields().get(msg), models);
				}
				
				@SuppressWarnings("unchecked")
				private com.sap.sl.datasource.Level deserializeSelf(ConsumptionProtobuf.datasource.Level.Self msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Level.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Self.msg.fields();
					// This fetches the model registered in makeSelf, so the make pass must precede
					// this one.
					final com.sap.sl.datasource.Level model = models.get(this, msgFlds.id().get(msg));
					deserializeFields(msgFlds.fields().get(msg), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.Level.Fields serializeFields(com.sap.sl.datasource.Level model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Level.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
					bldFlds.fields_BusinessObject().bldFld().set(bld, BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Level.ESObj.ESFields mod = mod().fields();
					bldFlds.alllevel().bldFld().set(bld, mod.allLevel().get(model));
					bldFlds.ordinal().bldFld().set(bld, mod.ordinal().get(model));
					bldFlds.hierarchy().bldFld().set(bld, ids.get((EObject) mod.hierarchy().get(model)));
					// Attributes are owned by the level and are serialized in full, unlike the
					// hierarchy and dimension, which are written as ids.
					bldFlds.attributes().bldFld().set(bld, Attribute.serial.serialize(mod.attributes().get(model), ids));
					bldFlds.dimension().bldFld().set(bld, ids.get((EObject) mod.dimension().get(model)));
					return bld.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Level.Fields msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
					// Only owned content is created in the make pass, so the attribute models
					// exist before deserializeFields assigns them.
					BusinessObject.serial.makeFields(msgFlds.fields_BusinessObject().get(msg), models);
					/* hierarchy ignored */
					Attribute.serial.make(msgFlds.attributes().get(msg), models);
					/* dimension ignored */ 
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Level.Fields msg, com.sap.sl.datasource.Level model,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Level.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Level.Fields.msg.fields();
					BusinessObject.serial.deserializeFields(msgFlds.fields_BusinessObject().get(msg), model, models);
					final ConsumptionESCore.datasource.Level.ESObj.ESFields mod = mod().fields();
					// Own fields are set after the inherited ones, which mirrors the order in
					// serializeFields.
					mod.allLevel().set(model, msgFlds.alllevel().get(msg));
					mod.ordinal().set(model, msgFlds.ordinal().get(msg));
					// The hierarchy and dimension are resolved by id through their own
					// serializers. They are not made in makeFields, so their ids must come from
					// elsewhere in the same input.
					mod.hierarchy().set(model, models.get(Hierarchy.serial, msgFlds.hierarchy().get(msg)));
					mod.attributes().set(model, Attribute.serial.deserialize(msgFlds.attributes().get(msg), models));
					mod.dimension().set(model, models.get(Dimension.serial, msgFlds.dimension().get(msg)));
				}
			}
		}
		
		/* datasource Lov */
		@SuppressWarnings("unused") interface Lov {
			Algo serial = new Algo();
			
			final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.Lov.ESObj,
				com.sap.sl.datasource.Lov,
				ConsumptionPbSCore.datasource.Lov.PbSMsg,
				ConsumptionProtobuf.datasource.Lov,
				ConsumptionPbSCore.datasource.Lov.PbSBld,
				ConsumptionProtobuf.datasource.Lov.Builder> {
			
				Algo() {
					super(ConsumptionESCore.datasource.Lov.obj, ConsumptionPbSCore.datasource.Lov.msg);
				}
	
				@Override @SuppressWarnings("unchecked")
				protected final ConsumptionProtobuf.datasource.Lov serializeModel(com.sap.sl.datasource.Lov model,
					Serialize.RIds ids) {
					// Only the exact Lov instance class is accepted, and anything else throws.
					if (com.sap.sl.datasource.Lov.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					else
						throw new IllegalArgumentException("com.sap.sl.datasource.Lov: cannot serialize "
							+ model.getClass().getName());
				}
				
				private ConsumptionProtobuf.datasource.Lov doSerializeModel(com.sap.sl.datasource.Lov model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Lov.Builder bld = bld().make();
					final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
					// Only is_itself is ever written, and other rtti values are dropped when read.
					bldFlds.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.Lov.Rtti.is_itself);
					bldFlds.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.Lov msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: makeSelf(msgFlds.self().get(msg), models); break;
						default: break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Lov deserializeModel(ConsumptionProtobuf.datasource.Lov msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Lov.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.msg.fields();
					switch (msgFlds.rtti().get(msg)) {
						case is_itself: return deserializeSelf(msgFlds.self().get(msg), models);
						default: return null;
					}
				}

				@SuppressWarnings("unchecked")
				private ConsumptionProtobuf.datasource.Lov.Self serializeSelf(com.sap.sl.datasource.Lov model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Lov.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
					bldFlds.id().bldFld().set(bld, ids.get(model));
					bldFlds.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private void makeSelf(ConsumptionProtobuf.datasource.Lov.Self msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
					// The model is registered by id first so references to it can resolve in the
					// deserialize pass.
					models.add(msgFlds.id().get(msg), mod());
					makeFields(msgFlds.fields().get(msg), models);
				}
				
				@SuppressWarnings("unchecked")
				private com.sap.sl.datasource.Lov deserializeSelf(ConsumptionProtobuf.datasource.Lov.Self msg,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Lov.Self.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Self.msg.fields();
					// This fetches the model registered in makeSelf, so the make pass must precede
					// this one.
					final com.sap.sl.datasource.Lov model = models.get(this, msgFlds.id().get(msg));
					deserializeFields(msgFlds.fields().get(msg), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.Lov.Fields serializeFields(com.sap.sl.datasource.Lov model,
					Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Lov.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields bldFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
					bldFlds.fields_DataSourceElement().bldFld().set(bld, DataSourceElement.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Lov.ESObj.ESFields mod = mod().fields();
					// The data source is stored as an id only and is not nested in the Lov
					// message.
					bldFlds.datasource().bldFld().set(bld, ids.get((EObject) mod.dataSource().get(model)));
					return bld.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Lov.Fields msg, Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
					// The data source reference is not made here, since only the inherited fields
					// carry content to create.
					DataSourceElement.serial.makeFields(msgFlds.fields_DataSourceElement().get(msg), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Lov.Fields msg, com.sap.sl.datasource.Lov model,
					Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Lov.Fields.PbSMsg.PbSFields msgFlds = ConsumptionPbSCore.datasource.Lov.Fields.msg.fields();
					DataSourceElement.serial.deserializeFields(msgFlds.fields_DataSourceElement().get(msg), model, models);
					/* datasource */
					final ConsumptionESCore.datasource.Lov.ESObj.ESFields mod = mod().fields();
					// This resolves by id through the data source serializer, so that id must have
					// been registered from another message.
					mod.dataSource().set(model, models.get(DataSource.serial, msgFlds.datasource().get(msg)));
				}
			}
		}
	}
}
