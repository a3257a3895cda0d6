package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
	
	/**
	 * Each nested Algo is a stateless singleton held in serial. It maps one model type to its
	 * protobuf message in three steps: serialize, then makeModel to register instances, then
	 * deserializeModel to fill them.
	 */
	static interface parameter {
		static interface Identified {
			static final Algo serial = new Algo();
						
			static final class Algo extends
					ConsumptionSerials.AbstractAlgo< ConsumptionESCore.parameter.Identified.ESObj, com.sap.sl.parameter.Identified, ConsumptionPbSCore.parameter.Identified.PbSMsg, ConsumptionProtobuf.parameter.Identified, ConsumptionPbSCore.parameter.Identified.PbSBld, ConsumptionProtobuf.parameter.Identified.Builder > {
				Algo() { super( ConsumptionESCore.parameter.Identified.obj, ConsumptionPbSCore.parameter.Identified.msg ); }
				
				@Override protected final ConsumptionProtobuf.parameter.Identified serializeModel(
						final com.sap.sl.parameter.Identified model,
						final Serialize.RIds ids ) {
					// Only an object whose EClass maps exactly to Identified is written as itself.
					// A Named subtype goes through Named's serializer so that its own fields are
					// kept too.
					if ( com.sap.sl.parameter.Identified.class.equals( model.eClass().getInstanceClass() ) ) {
						return doSerializeModel( model, ids );
					} else if ( model instanceof com.sap.sl.parameter.Named ) {
						final com.sap.sl.parameter.Named subModel = (com.sap.sl.parameter.Named)model;
						return doSerializeSubModel( subModel, ids );
					}
					// Any other subtype has no branch in the Rtti enum and would lose data, so it
					// is rejected rather than written as a plain Identified.
					throw new IllegalArgumentException( com.sap.sl.parameter.Identified.class.getName() + ": cannot serialize " + model.getClass().getName() );
				}
				
				private ConsumptionProtobuf.parameter.Identified doSerializeModel(
						final com.sap.sl.parameter.Identified model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.Identified.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.msg.fields();
					bld.rtti().bldFld().set( builder, ConsumptionProtobuf.parameter.Identified.Rtti.is_itself );
					bld.self().bldFld().set( builder, serializeSelf( model, ids ) );
					return builder.build();
				}
				
				@Override protected final void makeModel(
						final ConsumptionProtobuf.parameter.Identified message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.msg.fields();
					// The rtti value decides which payload field is read. It must agree with the
					// one chosen in doSerializeModel or doSerializeSubModel.
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						makeSelf( msg.self().get( message ), models );
						return;
					case isa_Named:
						Named.serial.make( msg.asNamed().get( message ), models );
						return;
					// An unset or unknown rtti registers nothing, so the second pass returns null
					// for it.
					default:
						return;
					}
				}
				
				@Override protected final com.sap.sl.parameter.Identified deserializeModel(
						final ConsumptionProtobuf.parameter.Identified message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.msg.fields();
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						return deserializeSelf( msg.self().get( message ), models );
					case isa_Named:
						return Named.serial.deserialize( msg.asNamed().get( message ), models );
					// If rtti has no branch, the result is null rather than an exception. Callers
					// must handle a missing model.
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.Identified.Self serializeSelf(
						final com.sap.sl.parameter.Identified model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.Identified.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
					// ids.get(model) supplies the id that makeSelf and deserializeSelf use as the
					// lookup key on reading.
					bld.id().bldFld().set( builder, ids.get( model ) );
					bld.fields().bldFld().set( builder, serializeFields( model, ids ) );
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.parameter.Identified.Self message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
					// The first pass only registers an empty instance under the message id.
					// deserializeSelf later fetches that same instance with models.get, so ids and
					// types must match between the two passes.
					models.add( msg.id().get( message ), mod() );
					// Registration comes first so that the instance already exists under its id
					// when the fields are visited.
					makeFields( msg.fields().get( message ), models );
				}

				private com.sap.sl.parameter.Identified deserializeSelf(
						final ConsumptionProtobuf.parameter.Identified.Self message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.Identified.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Self.msg.fields();
					// This expects makeModel to have run for the same message first. The instance
					// is not created here.
					final com.sap.sl.parameter.Identified model = models.get( this, msg.id().get( message ) );
					// Fields are filled only after the instance is fetched, so a reference from
					// one model to another can resolve to an instance registered in the first
					// pass.
					deserializeFields( msg.fields().get( message ), model, models );
					return model;
				}
				
				/**
				 * These field methods are not private, and a subtype's serializer can call them
				 * the way FlatValue calls AnswerValue's.
				 */
				final ConsumptionProtobuf.parameter.Identified.Fields serializeFields(
						final com.sap.sl.parameter.Identified model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.Identified.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.Identified.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.Fields.msg.fields();
					final ConsumptionESCore.parameter.Identified.ESObj.ESFields mod = mod().fields();
					bld.identifier().bldFld().set( builder, mod.identifier().get( model ) );
					return builder.build();
				}
				
				/**
				 * Identified's only field is copied as a value in deserializeFields, so the first
				 * pass has nothing to register here.
				 */
				final void makeFields(
						final ConsumptionProtobuf.parameter.Identified.Fields message,
						final Deserialize.WModels models ) {
				}
				
				final void deserializeFields(
						final ConsumptionProtobuf.parameter.Identified.Fields message,
						final com.sap.sl.parameter.Identified model,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.Identified.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.Identified.Fields.msg.fields();
					final ConsumptionESCore.parameter.Identified.ESObj.ESFields mod = mod().fields();
					// This overwrites the identifier on the instance from the first pass with the
					// value stored in the message.
					mod.identifier().set( model, msg.identifier().get( message ) );
				}
				
				/**
				 * Subtype models are nested whole inside the Identified message, tagged isa_Named,
				 * so a reader typed as Identified still gets a Named back.
				 */
				final ConsumptionProtobuf.parameter.Identified doSerializeSubModel(
						final com.sap.sl.parameter.Named model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.Identified.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.Identified.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.Identified.msg.fields();
					// The tag is set together with the asNamed payload. Setting one without the
					// other would make deserializeModel read the wrong field.
					bld.rtti().bldFld().set( builder, ConsumptionProtobuf.parameter.Identified.Rtti.isa_Named );
					bld.asNamed().bldFld().set( builder, Named.serial.serialize( model, ids ) );
					return builder.build();
				}
			}
		}
		static interface FlatValue {
			static final Algo serial = new Algo();
						
			static final class Algo extends
					ConsumptionSerials.AbstractAlgo< ConsumptionESCore.parameter.FlatValue.ESObj, com.sap.sl.parameter.FlatValue, ConsumptionPbSCore.parameter.FlatValue.PbSMsg, ConsumptionProtobuf.parameter.FlatValue, ConsumptionPbSCore.parameter.FlatValue.PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder > {
				Algo() { super( ConsumptionESCore.parameter.FlatValue.obj, ConsumptionPbSCore.parameter.FlatValue.msg ); }
				
				@Override protected final ConsumptionProtobuf.parameter.FlatValue serializeModel(
						final com.sap.sl.parameter.FlatValue model,
						final Serialize.RIds ids ) {
					// FlatValue has no subtype branch, so any object whose EClass is not exactly
					// FlatValue is rejected.
					if ( com.sap.sl.parameter.FlatValue.class.equals( model.eClass().getInstanceClass() ) ) {
						return doSerializeModel( model, ids );
					}
					throw new IllegalArgumentException( com.sap.sl.parameter.FlatValue.class.getName() + ": cannot serialize " + model.getClass().getName() );
				}
				
				private ConsumptionProtobuf.parameter.FlatValue doSerializeModel(
						final com.sap.sl.parameter.FlatValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.FlatValue.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
					bld.rtti().bldFld().set( builder, ConsumptionProtobuf.parameter.FlatValue.Rtti.is_itself );
					bld.self().bldFld().set( builder, serializeSelf( model, ids ) );
					return builder.build();
				}
				
				@Override protected final void makeModel(
						final ConsumptionProtobuf.parameter.FlatValue message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						makeSelf( msg.self().get( message ), models );
						return;
					// Only is_itself is handled. Any other rtti value leaves the model
					// unregistered.
					default:
						return;
					}
				}
				
				@Override protected final com.sap.sl.parameter.FlatValue deserializeModel(
						final ConsumptionProtobuf.parameter.FlatValue message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.msg.fields();
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						return deserializeSelf( msg.self().get( message ), models );
					// As in Identified, an unhandled rtti yields null.
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.FlatValue.Self serializeSelf(
						final com.sap.sl.parameter.FlatValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.FlatValue.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
					bld.id().bldFld().set( builder, ids.get( model ) );
					bld.fields().bldFld().set( builder, serializeFields( model, ids ) );
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.parameter.FlatValue.Self message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
					models.add( msg.id().get( message ), mod() );
					makeFields( msg.fields().get( message ), models );
				}

				private com.sap.sl.parameter.FlatValue deserializeSelf(
						final ConsumptionProtobuf.parameter.FlatValue.Self message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.Self.msg.fields();
					final com.sap.sl.parameter.FlatValue model = models.get( this, msg.id().get( message ) );
					deserializeFields( msg.fields().get( message ), model, models );
					return model;
				}
				
				final ConsumptionProtobuf.parameter.FlatValue.Fields serializeFields(
						final com.sap.sl.parameter.FlatValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.FlatValue.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
					// FlatValue adds no fields of its own. Its fields message only wraps
					// AnswerValue's fields block, and the model is passed as an AnswerValue.
					bld.fields_AnswerValue().bldFld().set( builder, AnswerValue.serial.serializeFields( model, ids ) );
					return builder.build();
				}
				
				final void makeFields(
						final ConsumptionProtobuf.parameter.FlatValue.Fields message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
					// The first pass is delegated as well, so whatever AnswerValue registers for
					// its fields is registered for a FlatValue too.
					AnswerValue.serial.makeFields( msg.fields_AnswerValue().get( message ), models );
				}
				
				final void deserializeFields(
						final ConsumptionProtobuf.parameter.FlatValue.Fields message,
						final com.sap.sl.parameter.FlatValue model,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.FlatValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.FlatValue.Fields.msg.fields();
					// The model from the first pass is filled through AnswerValue's field logic.
					// Reading and writing both go through the same fields_AnswerValue entry.
					AnswerValue.serial.deserializeFields( msg.fields_AnswerValue().get( message ), model, models );
				}
			}
		}
		static interface HierarchicalValue {
			static final Algo serial = new Algo();
						
			static final class Algo extends
					ConsumptionSerials.AbstractAlgo< ConsumptionESCore.parameter.HierarchicalValue.ESObj, com.sap.sl.parameter.HierarchicalValue, ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg, ConsumptionProtobuf.parameter.HierarchicalValue, ConsumptionPbSCore.parameter.HierarchicalValue.PbSBld, ConsumptionProtobuf.parameter.HierarchicalValue.Builder > {
				Algo() { super( ConsumptionESCore.parameter.HierarchicalValue.obj, ConsumptionPbSCore.parameter.HierarchicalValue.msg ); }
				
				@Override protected final ConsumptionProtobuf.parameter.HierarchicalValue serializeModel(
						final com.sap.sl.parameter.HierarchicalValue model,
						final Serialize.RIds ids ) {
					// HierarchicalValue is serialized only when its EClass maps exactly to this
					// type. Any subtype throws.
					if ( com.sap.sl.parameter.HierarchicalValue.class.equals( model.eClass().getInstanceClass() ) ) {
						return doSerializeModel( model, ids );
					}
					throw new IllegalArgumentException( com.sap.sl.parameter.HierarchicalValue.class.getName() + ": cannot serialize " + model.getClass().getName() );
				}
				
				private ConsumptionProtobuf.parameter.HierarchicalValue doSerializeModel(
						final com.sap.sl.parameter.HierarchicalValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.HierarchicalValue.Builder builder = bld().make();
					final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
					bld.rtti().bldFld().set( builder, ConsumptionProtobuf.parameter.HierarchicalValue.Rtti.is_itself );
					bld.self().bldFld().set( builder, serializeSelf( model, ids ) );
					return builder.build();
				}
				
				@Override protected final void makeModel(
						final ConsumptionProtobuf.parameter.HierarchicalValue message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						makeSelf( msg.self().get( message ), models );
						return;
					default:
						return;
					}
				}
				
				@Override protected final com.sap.sl.parameter.HierarchicalValue deserializeModel(
						final ConsumptionProtobuf.parameter.HierarchicalValue message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.msg.fields();
					switch( msg.rtti().get( message ) ) {
					case is_itself:
						return deserializeSelf( msg.self().get( message ), models );
					// Only is_itself is handled. Other rtti values give null.
					default:
						return null;
					}
				}
				
				private ConsumptionProtobuf.parameter.HierarchicalValue.Self serializeSelf(
						final com.sap.sl.parameter.HierarchicalValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.HierarchicalValue.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
					bld.id().bldFld().set( builder, ids.get( model ) );
					bld.fields().bldFld().set( builder, serializeFields( model, ids ) );
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.parameter.HierarchicalValue.Self message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
					models.add( msg.id().get( message ), mod() );
					makeFields( msg.fields().get( message ), models );
				}

				private com.sap.sl.parameter.HierarchicalValue deserializeSelf(
						final ConsumptionProtobuf.parameter.HierarchicalValue.Self message,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.Self.msg.fields();
					final com.sap.sl.parameter.HierarchicalValue model = models.get( this, msg.id().get( message ) );
					deserializeFields( msg.fields().get( message ), model, models );
					return model;
				}
				
				final ConsumptionProtobuf.parameter.HierarchicalValue.Fields serializeFields(
						final com.sap.sl.parameter.HierarchicalValue model,
						final Serialize.RIds ids ) {
					final ConsumptionProtobuf.parameter.HierarchicalValue.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
					// HierarchicalValue adds no fields of its own. It reuses
					// BaseHierarchicalValue's fields block, nested under
					// fields_BaseHierarchicalValue.
					bld.fields_BaseHierarchicalValue().bldFld().set( builder, BaseHierarchicalValue.serial.serializeFields( model, ids ) );
					return builder.build();
				}
				
				final void makeFields(
						final ConsumptionProtobuf.parameter.HierarchicalValue.Fields message,
						final Deserialize.WModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
					// The first pass follows the same delegation as serializeFields, so that both
					// passes see the same nesting.
					BaseHierarchicalValue.serial.makeFields( msg.fields_BaseHierarchicalValue().get( message ), models );
				}
				
				final void deserializeFields(
						final ConsumptionProtobuf.parameter.HierarchicalValue.Fields message,
						final com.sap.sl.parameter.HierarchicalValue model,
						final Deserialize.RModels models ) {
					final ConsumptionPbSCore.parameter.HierarchicalValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.HierarchicalValue.Fields.msg.fields();
					BaseHierarchicalValue.serial.deserializeFields( msg.fields_BaseHierarchicalValue().get( message ), model, models );
				}
			}
		}
	}
}
