package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/** 
 *  <p>
 *  Serialization algorithms for the consumption proxy model.
 *  </p>
 */
public interface ConsumptionSerial
{
	/** <p> Serialization algorithms for the datasource package.</p> */
	public interface datasource
	{
		/**
		 *  Serialization algorithms for the
		 *  {@link com.sap.sl.datasource.Dimension} EClass.
		 */
		public interface Dimension
		{
			/**
			 * This is the shared stateless instance. Other algorithms reach Dimension through it,
			 * for example as the lookup key in models.get.
			 */
			public static final Algo serial = new Algo();

			/**
			 * This class maps Dimension model objects to and from protobuf messages in two passes.
			 * makeModel registers ids, and deserializeModel then fills in fields and resolves
			 * references by id.
			 */
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
				/* modelObject       */ConsumptionESCore.datasource.Dimension.ESObj,
				/* model as EClass's */com.sap.sl.datasource.Dimension,
				/* messageObject     */ConsumptionPbSCore.datasource.Dimension.PbSMsg,
				/* message           */ConsumptionProtobuf.datasource.Dimension,
				/* builderObject     */ConsumptionPbSCore.datasource.Dimension.PbSBld,
				/* builder           */ConsumptionProtobuf.datasource.Dimension.Builder
			>
			{
				@SuppressWarnings("synthetic-access")
				Algo()
				{
					// This binds the algorithm to the Dimension model descriptor and the Dimension
					// message descriptor, which mod(), bld() and msg() then return.
					super(ConsumptionESCore.datasource.Dimension.obj, ConsumptionPbSCore.datasource.Dimension.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.Dimension serializeModel(
					com.sap.sl.datasource.Dimension model, Serialize.RIds ids)
				{
					// Only an object whose EClass maps exactly to Dimension is accepted, so a
					// subclass instance is rejected here rather than written without its extra
					// fields.
					if (!(com.sap.sl.datasource.Dimension.class.equals(model.eClass().getInstanceClass())))
					{
						throw new IllegalArgumentException("com.sap.sl.datasource.Dimension: cannot serialize " + model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.datasource.Dimension
					doSerializeModel(com.sap.sl.datasource.Dimension model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Dimension.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					// The rtti tag is set before the payload, and the two must agree: is_itself
					// goes with the self field.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Dimension.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(
					ConsumptionProtobuf.datasource.Dimension message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					// The rtti tag picks which payload field holds data. An unknown tag makes
					// nothing, and deserializeModel then returns null for the same message.
					switch ((ConsumptionProtobuf.datasource.Dimension.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							makeSelf((ConsumptionProtobuf.datasource.Dimension.Self)msg.self().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Dimension
					deserializeModel(ConsumptionProtobuf.datasource.Dimension message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Dimension.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.datasource.Dimension.Self)msg.self().get(message), models);
						// A message whose rtti is not is_itself gives null instead of an
						// exception, so callers must allow for a null model.
						default:
							return null;
					}
				}


				private ConsumptionProtobuf.datasource.Dimension.Self serializeSelf(com.sap.sl.datasource.Dimension model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Dimension.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					// The id written here is the key that makeSelf and deserializeSelf use to
					// match this message with its model object.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Dimension.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					// In the make pass, the message id is registered against this class's model
					// descriptor. deserializeSelf later asks models.get(this, id) for the same id,
					// so both passes must see the same id.
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Dimension.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Dimension deserializeSelf(ConsumptionProtobuf.datasource.Dimension.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Self.msg.fields();
					// In the read pass, the object registered under this id is fetched rather than
					// created, and its fields are then filled in.
					final com.sap.sl.datasource.Dimension model =
						models.get(this, (Integer)msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Dimension.Fields)msg.fields().get(message), model, models);
					return model;
				}
				
				/**
				 * This is package-private so that subclass algorithms can embed Dimension's fields
				 * as their inherited part.
				 */
				final ConsumptionProtobuf.datasource.Dimension.Fields serializeFields(com.sap.sl.datasource.Dimension model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Dimension.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					// Inherited fields are nested as a BusinessObject.Fields message and reuse
					// that algorithm's serializeFields. This mirrors the class hierarchy, so a new
					// feature on BusinessObject reaches Dimension with no change here.
					bld.fields_BusinessObject().bldFld().set(
						builder, BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Dimension.ESObj.ESFields mod = mod().fields();
					// References to objects outside this one are written as ids from the same ids
					// table, not as nested messages.
					bld.businesslayer().bldFld().set(builder, ids.get((EObject)mod.businessLayer().get(model)));
					// Attributes and hierarchies are written in full through their own algorithms.
					// makeFields must walk them so that their ids are registered.
					bld.attributes().bldFld().set(builder, Attribute.serial.serialize(
						(Iterable)mod.attributes().get(model), ids));
					bld.hierarchies().bldFld().set(builder, Hierarchy.serial.serialize(
						(Iterable)mod.hierarchies().get(model), ids));
					bld.activehierarchy().bldFld().set(builder, ids.get((EObject)mod.activeHierarchy().get(model)));
					return builder.build();
				}

				/**
				 * The make pass covers only the inherited fields and the contained attributes and
				 * hierarchies. businessLayer and activeHierarchy are not made here.
				 * deserializeFields only looks them up by id, so the pass that makes those objects
				 * must already have registered them.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.Dimension.Fields message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					BusinessObject.serial.makeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields)msg.fields_BusinessObject().get(message), models);
					Attribute.serial.make((Iterable)msg.attributes().get(message), models);
					Hierarchy.serial.make((Iterable)msg.hierarchies().get(message), models);
				}

				/**
				 * Keep this order in step with serializeFields: inherited BusinessObject fields
				 * first, then this class's own features.
				 */
				final void deserializeFields(ConsumptionProtobuf.datasource.Dimension.Fields message, com.sap.sl.datasource.Dimension model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Dimension.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Dimension.Fields.msg.fields();
					BusinessObject.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessObject.Fields)msg.fields_BusinessObject().get(message), model, models);
					final ConsumptionESCore.datasource.Dimension.ESObj.ESFields mod = mod().fields();
					// This reference is resolved through BusinessLayer.serial using the id written
					// by serializeFields, not from a nested message.
					mod.businessLayer().set(model, models.get(BusinessLayer.serial, (Integer)msg.businesslayer().get(message)));
					mod.attributes().set(model,
						Attribute.serial.deserialize((Iterable)msg.attributes().get(message), models));
					mod.hierarchies().set(model,
						Hierarchy.serial.deserialize((Iterable)msg.hierarchies().get(message), models));
					// activeHierarchy is stored only as an id, so it resolves to an object
					// registered through Hierarchy.serial, not to a new copy.
					mod.activeHierarchy().set(model,
						models.get(Hierarchy.serial, (Integer)msg.activehierarchy().get(message)));
				}
			};
		}
		
		/**
		 *  Serialization algorithms for the
		 *  {@link com.sap.sl.datasource.Filter} EClass and subclasses.
		 */
		public interface Filter
		{
			/**
			 * This is the shared instance. It covers Filter and, through the isa_ layout,
			 * BusinessSetAlias.
			 */
			public static final Algo serial = new Algo();

			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
				/* modelObject       */ConsumptionESCore.datasource.Filter.ESObj,
				/* model as EClass's */com.sap.sl.datasource.Filter,
				/* messageObject     */ConsumptionPbSCore.datasource.Filter.PbSMsg,
				/* message           */ConsumptionProtobuf.datasource.Filter,
				/* builderObject     */ConsumptionPbSCore.datasource.Filter.PbSBld,
				/* builder           */ConsumptionProtobuf.datasource.Filter.Builder
			>
			{
				@SuppressWarnings("synthetic-access")
				Algo()
				{
					super(ConsumptionESCore.datasource.Filter.obj, ConsumptionPbSCore.datasource.Filter.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.Filter serializeModel(
					com.sap.sl.datasource.Filter model, Serialize.RIds ids)
				{
					// The exact-class test has to stay ahead of the instanceof test below. A plain
					// Filter takes the is_itself layout, and only known subclasses take an isa_
					// layout.
					if (com.sap.sl.datasource.Filter.class.equals(model.eClass().getInstanceClass()))
					{
						return doSerializeModel(model, ids);
					}
					// A BusinessSetAlias is written inside a Filter envelope, so a reference typed
					// as Filter can still carry the subclass. Any other subclass falls through to
					// the exception.
					if (model instanceof com.sap.sl.datasource.BusinessSetAlias)
					{
						final com.sap.sl.datasource.BusinessSetAlias subModel =
							(com.sap.sl.datasource.BusinessSetAlias)model;
						return doSerializeSubModel(subModel, ids);
					}
					// Any Filter subclass other than BusinessSetAlias has no message layout and is
					// refused.
					throw new IllegalArgumentException("com.sap.sl.datasource.Filter: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.Filter
					doSerializeModel(com.sap.sl.datasource.Filter model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Filter.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Filter.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Filter.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(
					ConsumptionProtobuf.datasource.Filter message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Filter.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							makeSelf((ConsumptionProtobuf.datasource.Filter.Self)msg.self().get(message), models);
							break;
						// A BusinessSetAlias arrives wrapped in a Filter message, and the inner
						// message is passed on to that class's algorithm for its own make pass.
						case isa_BusinessSetAlias:
							BusinessSetAlias.serial.make((GeneratedMessage)msg.asBusinessSetAlias().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Filter
					deserializeModel(ConsumptionProtobuf.datasource.Filter message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.msg.fields();
					switch ((ConsumptionProtobuf.datasource.Filter.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.datasource.Filter.Self)msg.self().get(message), models);
						// This branch mirrors doSerializeSubModel. The returned object is the
						// BusinessSetAlias, typed as Filter.
						case isa_BusinessSetAlias:
							return BusinessSetAlias.serial.deserialize((GeneratedMessage)msg.asBusinessSetAlias().get(message), models);
						default:
							// An unrecognised rtti gives null here. makeModel likewise registers
							// nothing for it.
							return null;
					}
				}


				private ConsumptionProtobuf.datasource.Filter.Self serializeSelf(com.sap.sl.datasource.Filter model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Filter.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.Filter.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();
					// The id is registered against Filter's own descriptor, which is distinct from
					// the one BusinessSetAlias uses for its subclass layout.
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.Filter.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.Filter deserializeSelf(ConsumptionProtobuf.datasource.Filter.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.Self.msg.fields();
					final com.sap.sl.datasource.Filter model =
						models.get(this, (Integer)msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.Filter.Fields)msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.datasource.Filter.Fields serializeFields(com.sap.sl.datasource.Filter model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.Filter.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();
					bld.fields_BusinessLayerItem().bldFld().set(
						builder, BusinessLayerItem.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Filter.ESObj.ESFields mod = mod().fields();
					// Only businessLayer is added beyond the inherited BusinessLayerItem fields.
					// As a bare id, it needs no step in makeFields.
					bld.businesslayer().bldFld().set(builder, ids.get((EObject)mod.businessLayer().get(model)));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.Filter.Fields message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();
					// There is nothing of Filter's own to register. The inherited part is still
					// walked in case it holds contained objects.
					BusinessLayerItem.serial.makeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields)msg.fields_BusinessLayerItem().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.Filter.Fields message, com.sap.sl.datasource.Filter model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.Filter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.Filter.Fields.msg.fields();
					BusinessLayerItem.serial.deserializeFields((ConsumptionProtobuf.datasource.BusinessLayerItem.Fields)msg.fields_BusinessLayerItem().get(message), model, models);
					final ConsumptionESCore.datasource.Filter.ESObj.ESFields mod = mod().fields();
					mod.businessLayer().set(model, models.get(BusinessLayer.serial, (Integer)msg.businesslayer().get(message)));
				}

				/**
				 * This builds the Filter envelope for a BusinessSetAlias. The rtti tag
				 * isa_BusinessSetAlias must agree with the asBusinessSetAlias payload, because
				 * makeModel and deserializeModel read the payload by that tag.
				 */
				final ConsumptionProtobuf.datasource.Filter
					doSerializeSubModel(com.sap.sl.datasource.BusinessSetAlias model, Serialize.RIds ids)
				{
					ConsumptionProtobuf.datasource.Filter.Builder builder = bld().make();
					ConsumptionPbSCore.datasource.Filter.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.Filter.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Filter.Rtti.isa_BusinessSetAlias);
					bld.asBusinessSetAlias().bldFld().set(builder, BusinessSetAlias.serial.serialize(model, ids));
					return builder.build();
				}

			};
		}

		/**
		 *  Serialization algorithms for the
		 *  {@link com.sap.sl.datasource.FolderNode} EClass.
		 */
		public interface FolderNode
		{
			public static final Algo serial = new Algo();

			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
				/* modelObject       */ConsumptionESCore.datasource.FolderNode.ESObj,
				/* model as EClass's */com.sap.sl.datasource.FolderNode,
				/* messageObject     */ConsumptionPbSCore.datasource.FolderNode.PbSMsg,
				/* message           */ConsumptionProtobuf.datasource.FolderNode,
				/* builderObject     */ConsumptionPbSCore.datasource.FolderNode.PbSBld,
				/* builder           */ConsumptionProtobuf.datasource.FolderNode.Builder
			>
			{
				@SuppressWarnings("synthetic-access")
				Algo()
				{
					super(ConsumptionESCore.datasource.FolderNode.obj, ConsumptionPbSCore.datasource.FolderNode.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.FolderNode serializeModel(
					com.sap.sl.datasource.FolderNode model, Serialize.RIds ids)
				{
					// As with Dimension, only the exact FolderNode class is accepted, and
					// subclasses throw.
					if (!(com.sap.sl.datasource.FolderNode.class.equals(model.eClass().getInstanceClass())))
					{
						throw new IllegalArgumentException("com.sap.sl.datasource.FolderNode: cannot serialize " + model.getClass().getName());
					}
					return doSerializeModel(model, ids);
				}

				private ConsumptionProtobuf.datasource.FolderNode
					doSerializeModel(com.sap.sl.datasource.FolderNode model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.FolderNode.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.FolderNode.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.FolderNode.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(
					ConsumptionProtobuf.datasource.FolderNode message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.msg.fields();
					switch ((ConsumptionProtobuf.datasource.FolderNode.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							makeSelf((ConsumptionProtobuf.datasource.FolderNode.Self)msg.self().get(message), models);
							break;
						default:
							break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.FolderNode
					deserializeModel(ConsumptionProtobuf.datasource.FolderNode message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.msg.fields();
					switch ((ConsumptionProtobuf.datasource.FolderNode.Rtti)msg.rtti().get(message))
					{
						case is_itself:
							return deserializeSelf((ConsumptionProtobuf.datasource.FolderNode.Self)msg.self().get(message), models);
						default:
							return null;
					}
				}


				private ConsumptionProtobuf.datasource.FolderNode.Self serializeSelf(com.sap.sl.datasource.FolderNode model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.FolderNode.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(ConsumptionProtobuf.datasource.FolderNode.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.FolderNode.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.FolderNode deserializeSelf(ConsumptionProtobuf.datasource.FolderNode.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.Self.msg.fields();
					final com.sap.sl.datasource.FolderNode model =
						models.get(this, (Integer)msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.FolderNode.Fields)msg.fields().get(message), model, models);
					return model;
				}
				
				final ConsumptionProtobuf.datasource.FolderNode.Fields serializeFields(com.sap.sl.datasource.FolderNode model,
					Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.FolderNode.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();
					// Inherited TreeNode fields are nested first, and deserializeFields reads them
					// back in the same order.
					bld.fields_TreeNode().bldFld().set(
						builder, TreeNode.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.FolderNode.ESObj.ESFields mod = mod().fields();
					// name, identifier and description are plain values copied as they are. They
					// need neither ids nor a make step.
					bld.name().bldFld().set(builder, mod.name().get(model));
					bld.identifier().bldFld().set(builder, mod.identifier().get(model));
					bld.description().bldFld().set(builder, mod.description().get(model));
					return builder.build();
				}

				final void makeFields(ConsumptionProtobuf.datasource.FolderNode.Fields message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();
					// The make pass touches only the TreeNode part, because this class's own
					// fields are plain values with nothing to register.
					TreeNode.serial.makeFields((ConsumptionProtobuf.datasource.TreeNode.Fields)msg.fields_TreeNode().get(message), models);
				}

				final void deserializeFields(ConsumptionProtobuf.datasource.FolderNode.Fields message, com.sap.sl.datasource.FolderNode model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.FolderNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.FolderNode.Fields.msg.fields();
					TreeNode.serial.deserializeFields((ConsumptionProtobuf.datasource.TreeNode.Fields)msg.fields_TreeNode().get(message), model, models);
					final ConsumptionESCore.datasource.FolderNode.ESObj.ESFields mod = mod().fields();
					// Values are copied directly from the message, with no id lookup.
					mod.name().set(model, msg.name().get(message));
					mod.identifier().set(model, msg.identifier().get(message));
					mod.description().set(model, msg.description().get(message));
				}
			};
		}

	};

}
