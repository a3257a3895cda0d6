package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize.RModels;
import com.sap.sl.proxy.serial.Deserialize.WModels;
import com.sap.sl.proxy.serial.Serialize.RIds;

public interface ConsumptionSerial
{

public interface rpc
{

public interface LovInput
{
	/**
	 * One shared instance per type. The state for each call arrives through the ids and models
	 * arguments.
	 */
	final Algo serial = new Algo();

	static final class Algo extends ConsumptionSerials.AbstractAlgo<
		ConsumptionESCore.rpc.LovInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput,
		ConsumptionPbSCore.rpc.LovInput.PbSMsg, ConsumptionProtobuf.rpc.LovInput,
		ConsumptionPbSCore.rpc.LovInput.PbSBld, ConsumptionProtobuf.rpc.LovInput.Builder
	>
	{
		Algo()
		{
			// Binds this serializer to the LovInput EMF descriptor and its protobuf message.
			super(ConsumptionESCore.rpc.LovInput.obj, ConsumptionPbSCore.rpc.LovInput.msg);
		}

		@Override
		protected final ConsumptionProtobuf.rpc.LovInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovInput m, final RIds ids)
		{
			// Only an exact match on the EMF instance class is accepted. A model whose eClass maps
			// to any other class, including a subtype, is rejected with IllegalArgumentException.
			if (com.sap.sl.proxyconsumption.services.rpc.LovInput.class.equals(m.eClass().getInstanceClass()))
			{
				return doSerializeModel(m, ids);
			}
			else
				throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovInput: cannot serialize " + m.getClass().getName());
		}
	
		private ConsumptionProtobuf.rpc.LovInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovInput m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovInput.Builder bb = bld().make();
			final ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.msg.fields();
			// The tag is always is_itself, and makeModel and deserializeModel act only on that
			// tag.
			bf.rtti		().bldFld().set(bb, ConsumptionProtobuf.rpc.LovInput.Rtti.is_itself);
			bf.self	() 	.bldFld().set(bb, serializeSelf (m, ids) );
			return bb.build();
		}
		
		@Override
		protected final void makeModel(final ConsumptionProtobuf.rpc.LovInput bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.msg.fields();
			// Any other tag registers nothing, and the self message is not read.
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					makeSelf( bf.self().get(bm), models );
					break;
				}
				default:
					break;
			}
		}
		
		@Override
		protected final com.sap.sl.proxyconsumption.services.rpc.LovInput deserializeModel(final ConsumptionProtobuf.rpc.LovInput bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovInput.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.msg.fields();
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					return deserializeSelf( bf.self().get(bm), models );
				}
				// Any tag other than is_itself yields null, so callers must be prepared for a null
				// model.
				default:
					return null;
			}
		}
		
		/**
		 * Wraps the model's id and its field values in one Self message. deserializeSelf reads
		 * them back in the same pairing.
		 */
		private ConsumptionProtobuf.rpc.LovInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.LovInput m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovInput.Self.Builder bb = msg().nested().self().bld().make();
			final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
			// The id is taken from the id table that is threaded through every nested serializer.
			// It is the key that makeSelf registers and deserializeSelf resolves.
			bf.id()			.bldFld().set(bb, ids.get(m));
			bf.fields()		.bldFld().set(bb, serializeFields(m, ids));
			return bb.build();
		}
		
		private void makeSelf(final ConsumptionProtobuf.rpc.LovInput.Self bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
			// Registers the id with this type's descriptor before the fields are walked. The
			// deserialize pass looks the object up by this id rather than creating it.
			models.add( bf.id().get(bm), mod() );
			makeFields( bf.fields().get(bm), models );
		}
		
		private com.sap.sl.proxyconsumption.services.rpc.LovInput deserializeSelf(final ConsumptionProtobuf.rpc.LovInput.Self bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovInput.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.Self.msg.fields();
			// Resolves the object that the make pass registered under this id. makeModel must
			// therefore have run over the same message before this call.
			final com.sap.sl.proxyconsumption.services.rpc.LovInput m = models.get(this, bf.id().get(bm));
			deserializeFields( bf.fields().get(bm), m, models);
			return m;
		}
		
		/**
		 * Not private, so another type's serializer can embed these fields, as LovQuery does with
		 * Lov.
		 */
		final ConsumptionProtobuf.rpc.LovInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.LovInput m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovInput.Fields.Builder bb = msg().nested().fields().bld().make();
			final ConsumptionPbSCore.rpc.LovInput.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.Fields.msg.fields();
			final ConsumptionESCore.rpc.LovInput.ESObj.ESFields mf = mod().fields();
			bf.sourceid().bldFld().set(bb,						 						   mf.sourceId	  ().get(m)						);
			bf.objectid().bldFld().set(bb,						 						   mf.objectId	  ().get(m)						);		
			bf.mappingindex().bldFld().set(bb,   								   mf.mappingIndex().get(m)						);		
			// The search settings, path, answers and BO variables are written without the id
			// table. None of them is registered or looked up by id.
			bf.searchsettings().bldFld().set(bb, SearchSettings.serial.serialize(mf.searchSettings().get(m)) );
			bf.path().bldFld().set(bb, 			member.Member.serial.serialize( mf.path().get(m) )			);
			bf.answers().bldFld().set(bb, 		parameter.Answer.serial.serialize( mf.answers().get(m) )		);
			bf.bovariables().bldFld().set(bb,     BoVariables.serial.serialize( mf.boVariables().get(m) )	);
			
			return bb.build();
		}
		
		/**
		 * Left empty because every nested value of LovInput is serialized without the id table, so
		 * there is nothing to register.
		 */
		final void makeFields(final ConsumptionProtobuf.rpc.LovInput.Fields bm, final WModels models)
		{
		}
		
		final void deserializeFields(final ConsumptionProtobuf.rpc.LovInput.Fields pb, final com.sap.sl.proxyconsumption.services.rpc.LovInput m, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovInput.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovInput.Fields.msg.fields();
			final ConsumptionESCore.rpc.LovInput.ESObj.ESFields mf = mod().fields();
			mf.sourceId().set(m,		 				   		 	   bf.sourceid().get(pb)						  	);
			mf.objectId().set(m, 		 				   	  		   bf.objectid().get(pb)						  	);
			mf.mappingIndex().set(m,  				   	  		   bf.mappingindex().get(pb)						);
			mf.searchSettings().set(m, SearchSettings.serial.deserialize(bf.searchsettings().get(pb))	);
			mf.path().set( m, 			member.Member.serial.deserialize (			   bf.path().get(pb)	)		);
			mf.answers().set( m, 	parameter.Answer.serial.deserialize (				   bf.answers().get(pb)	)		);
			mf.boVariables().set(m,   	  BoVariables.serial.deserialize ( 	bf.bovariables().get(pb)	)	);
			
		}
	}
}

public interface LovQuery
{
	final Algo serial = new Algo();

	static final class Algo extends ConsumptionSerials.AbstractAlgo<
		ConsumptionESCore.rpc.LovQuery.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery,
		ConsumptionPbSCore.rpc.LovQuery.PbSMsg, ConsumptionProtobuf.rpc.LovQuery,
		ConsumptionPbSCore.rpc.LovQuery.PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder
	>
	{
		Algo()
		{
			super(ConsumptionESCore.rpc.LovQuery.obj, ConsumptionPbSCore.rpc.LovQuery.msg);
		}

		@Override
		protected final ConsumptionProtobuf.rpc.LovQuery serializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovQuery m, final RIds ids)
		{
			if (com.sap.sl.proxyconsumption.services.rpc.LovQuery.class.equals(m.eClass().getInstanceClass()))
			{
				return doSerializeModel(m, ids);
			}
			else
				throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovQuery: cannot serialize " + m.getClass().getName());
		}
	
		private ConsumptionProtobuf.rpc.LovQuery doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovQuery m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovQuery.Builder bb = bld().make();
			final ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
			bf.rtti		().bldFld().set(bb, ConsumptionProtobuf.rpc.LovQuery.Rtti.is_itself);
			bf.self	() 	.bldFld().set(bb, serializeSelf (m, ids) );
			return bb.build();
		}
		
		@Override
		protected final void makeModel(final ConsumptionProtobuf.rpc.LovQuery bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					makeSelf( bf.self().get(bm), models );
					break;
				}
				default:
					break;
			}
		}
		
		@Override
		protected final com.sap.sl.proxyconsumption.services.rpc.LovQuery deserializeModel(final ConsumptionProtobuf.rpc.LovQuery bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.msg.fields();
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					return deserializeSelf( bf.self().get(bm), models );
				}
				default:
					return null;
			}
		}
		
		private ConsumptionProtobuf.rpc.LovQuery.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.LovQuery m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovQuery.Self.Builder bb = msg().nested().self().bld().make();
			final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
			bf.id()			.bldFld().set(bb, ids.get(m));
			bf.fields()		.bldFld().set(bb, serializeFields(m, ids));
			return bb.build();
		}
		
		private void makeSelf(final ConsumptionProtobuf.rpc.LovQuery.Self bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
			models.add( bf.id().get(bm), mod() );
			makeFields( bf.fields().get(bm), models );
		}
		
		private com.sap.sl.proxyconsumption.services.rpc.LovQuery deserializeSelf(final ConsumptionProtobuf.rpc.LovQuery.Self bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Self.msg.fields();
			final com.sap.sl.proxyconsumption.services.rpc.LovQuery m = models.get(this, bf.id().get(bm));
			deserializeFields( bf.fields().get(bm), m, models);
			return m;
		}
		
		final ConsumptionProtobuf.rpc.LovQuery.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.LovQuery m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovQuery.Fields.Builder bb = msg().nested().fields().bld().make();
			final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
			final ConsumptionESCore.rpc.LovQuery.ESObj.ESFields mf = mod().fields();
			// the fields shared with Lov go into their own nested message
			bf.fields_Lov().bldFld().set(bb, Lov.serial.serializeFields(m, ids)	 );
			bf.queryspecxml().bldFld().set(bb,					mf.querySpecXML().get(m)				);
			bf.autorefresh().bldFld().set(bb,					mf.autoRefresh().get(m)					);
			bf.delegatedfilterrequired().bldFld().set(bb, 	mf.delegatedFilterRequired().get(m)		);
			bf.maxrows().bldFld().set(bb, 						mf.maxRows().get(m)						);
			bf.maxtime().bldFld().set(bb, 						mf.maxTime().get(m)						);
			bf.delegatedfilteringallowed().bldFld().set(bb,  mf.delegatedFilteringAllowed().get(m)	);
			// Unlike the nested values of LovInput, the execution plan is passed the id table.
			// This matches the make and deserialize calls below, which both pass the models.
			bf.executionplan().bldFld().set(bb, 				queryexecutionplan.QueryExecutionPlan.serial.serialize(mf.executionPlan().get(m),ids)	);
			
			return bb.build();
		}
		
		final void makeFields(final ConsumptionProtobuf.rpc.LovQuery.Fields bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
			// The fields shared with Lov go through their own make pass, alongside this type's own
			// fields.
			Lov.serial.makeFields(bf.fields_Lov().get(bm), models);
			// The execution plan is serialized with the id table, so any objects inside it must be
			// registered here as well, or deserializeFields cannot resolve them.
			queryexecutionplan.QueryExecutionPlan.serial.make(bf.executionplan().get(bm), models);
		}
		
		final void deserializeFields(final ConsumptionProtobuf.rpc.LovQuery.Fields pb, final com.sap.sl.proxyconsumption.services.rpc.LovQuery m, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovQuery.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovQuery.Fields.msg.fields();
			// Lov's part of the fields is restored first, from its nested message, then the
			// LovQuery-specific ones. This order mirrors serializeFields.
			Lov.serial.deserializeFields( bf.fields_Lov().get(pb), m, models );
			final ConsumptionESCore.rpc.LovQuery.ESObj.ESFields mf = mod().fields();
			mf.querySpecXML().set(m,				 				   bf.queryspecxml().get(pb)			);
			mf.autoRefresh().set(m, 		 				   		   bf.autorefresh().get(pb)				);
			mf.delegatedFilterRequired().set(m,					   bf.delegatedfilterrequired().get(pb)	);
			mf.maxRows().set(m,  				   			  		   bf.maxrows().get(pb)					);
			mf.maxTime().set(m,  				   			  		   bf.maxtime().get(pb)					);
			mf.delegatedFilteringAllowed().set(m,				   bf.delegatedfilteringallowed().get(pb) );
			mf.executionPlan().set(m, 			queryexecutionplan.QueryExecutionPlan.serial.deserialize(							   bf.executionplan().get(pb), models )	);
			
		}
		
	}
}

public interface LovRow
{
	final Algo serial = new Algo();

	/**
	 * Same layout as LovInput and LovQuery: a tag, then a Self message that holds the id and the
	 * fields.
	 */
	static final class Algo extends ConsumptionSerials.AbstractAlgo<
		ConsumptionESCore.rpc.LovRow.ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow,
		ConsumptionPbSCore.rpc.LovRow.PbSMsg, ConsumptionProtobuf.rpc.LovRow,
		ConsumptionPbSCore.rpc.LovRow.PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder
	>
	{
		Algo()
		{
			super(ConsumptionESCore.rpc.LovRow.obj, ConsumptionPbSCore.rpc.LovRow.msg);
		}

		@Override
		protected final ConsumptionProtobuf.rpc.LovRow serializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovRow m, final RIds ids)
		{
			if (com.sap.sl.proxyconsumption.services.rpc.LovRow.class.equals(m.eClass().getInstanceClass()))
			{
				return doSerializeModel(m, ids);
			}
			else
				throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovRow: cannot serialize " + m.getClass().getName());
		}
	
		private ConsumptionProtobuf.rpc.LovRow doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.LovRow m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovRow.Builder bb = bld().make();
			final ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.msg.fields();
			bf.rtti		().bldFld().set(bb, ConsumptionProtobuf.rpc.LovRow.Rtti.is_itself);
			bf.self	() 	.bldFld().set(bb, serializeSelf (m, ids) );
			return bb.build();
		}
		
		@Override
		protected final void makeModel(final ConsumptionProtobuf.rpc.LovRow bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.msg.fields();
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					makeSelf( bf.self().get(bm), models );
					break;
				}
				default:
					break;
			}
		}
		
		@Override
		protected final com.sap.sl.proxyconsumption.services.rpc.LovRow deserializeModel(final ConsumptionProtobuf.rpc.LovRow bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovRow.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.msg.fields();
			switch( bf.rtti().get(bm) )
			{
				case is_itself:
				{
					return deserializeSelf( bf.self().get(bm), models );
				}
				default:
					return null;
			}
		}
		
		private ConsumptionProtobuf.rpc.LovRow.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.LovRow m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovRow.Self.Builder bb = msg().nested().self().bld().make();
			final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
			bf.id()			.bldFld().set(bb, ids.get(m));
			bf.fields()		.bldFld().set(bb, serializeFields(m, ids));
			return bb.build();
		}
		
		private void makeSelf(final ConsumptionProtobuf.rpc.LovRow.Self bm, final WModels models)
		{
			final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
			models.add( bf.id().get(bm), mod() );
			makeFields( bf.fields().get(bm), models );
		}
		
		private com.sap.sl.proxyconsumption.services.rpc.LovRow deserializeSelf(final ConsumptionProtobuf.rpc.LovRow.Self bm, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovRow.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.Self.msg.fields();
			final com.sap.sl.proxyconsumption.services.rpc.LovRow m = models.get(this, bf.id().get(bm));
			deserializeFields( bf.fields().get(bm), m, models);
			return m;
		}
		
		final ConsumptionProtobuf.rpc.LovRow.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.LovRow m, final RIds ids)
		{
			final ConsumptionProtobuf.rpc.LovRow.Fields.Builder bb = msg().nested().fields().bld().make();
			final ConsumptionPbSCore.rpc.LovRow.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.Fields.msg.fields();
			final ConsumptionESCore.rpc.LovRow.ESObj.ESFields mf = mod().fields();
			bf.values().bldFld().set(bb,							  mf.values().get(m)		);
						
			return bb.build();
		}
		
		/**
		 * Empty because values is copied as it stands, so a LovRow holds nothing to register.
		 */
		final void makeFields(final ConsumptionProtobuf.rpc.LovRow.Fields bm, final WModels models)
		{
		}
		
		final void deserializeFields(final ConsumptionProtobuf.rpc.LovRow.Fields pb, final com.sap.sl.proxyconsumption.services.rpc.LovRow m, final RModels models)
		{
			final ConsumptionPbSCore.rpc.LovRow.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.LovRow.Fields.msg.fields();
			final ConsumptionESCore.rpc.LovRow.ESObj.ESFields mf = mod().fields();
			mf.values().set(m,					  bf.values().get(pb)	);	
		}
	}
}

}

}
