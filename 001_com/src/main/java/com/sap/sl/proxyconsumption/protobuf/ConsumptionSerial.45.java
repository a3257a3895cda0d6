package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Protobuf serializers for the rpc model types. Each struct exposes one shared Algo instance as
 * serial, which nested types reuse.
 */
public interface ConsumptionSerial {
	
	public interface rpc
	{
		public interface PhysicalSchemaType
		{
			/**
			 * Converter between the model enum and the protobuf enum, built from both value
			 * arrays. CubeDataSource uses it in both directions for its schema field.
			 */
			public static final Serial.Converter<
				com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType
					,ConsumptionProtobuf.rpc.PhysicalSchemaType> serial
				= Serial.Converter.Make.enumType(
					com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.class
					,com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType.values(),
					ConsumptionProtobuf.rpc.PhysicalSchemaType.class
					,ConsumptionProtobuf.rpc.PhysicalSchemaType.values())
				;
		}

		//---------Struct---------
		public interface CubeConnection
		{
			//---------Struct/Self-Dependent---------
			public static final Algo serial = new Algo();
			//---------Serialization Algorithm---------
			public static final class Algo extends
				ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.rpc.CubeConnection.ESObj, 
					com.sap.sl.proxyconsumption.services.rpc.CubeConnection,
					ConsumptionPbSCore.rpc.CubeConnection.PbSMsg, 
					ConsumptionProtobuf.rpc.CubeConnection, 
					ConsumptionPbSCore.rpc.CubeConnection.PbSBld, 
					ConsumptionProtobuf.rpc.CubeConnection.Builder>
			{
				 /**
				  * Hands the base class the CubeConnection model and message descriptors that this
				  * algorithm works with.
				  */
				 Algo() { super(ConsumptionESCore.rpc.CubeConnection.obj, ConsumptionPbSCore.rpc.CubeConnection.msg); }
				
				@Override protected final ConsumptionProtobuf.rpc.CubeConnection
					serializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					// The check compares the model's eClass instance class with exactly this
					// interface, so an object whose eClass declares a different instance class is
					// rejected even if it implements CubeConnection. This is what keeps rtti fixed
					// at is_itself below.
					if(!com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class
						.equals(model.eClass().getInstanceClass()))
						throw new IllegalArgumentException(
							"com.sap.sl.proxyconsumption.services.rpc.CubeConnection: "+"cannot serialize "+model.getClass().getName());
					return doSerializeModel(model, ids); }
				private ConsumptionProtobuf.rpc.CubeConnection
					doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeConnection.Builder $model = bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					// On write, rtti is always is_itself, the only value that makeModel and
					// deserializeModel act on.
					$msg.rtti().bldFld().set($model, ConsumptionProtobuf.rpc.CubeConnection.Rtti.is_itself);
					$msg.self().bldFld().set($model, serializeSelf(model, ids));
					return $model.build(); }
				
				@Override protected final void
					makeModel(ConsumptionProtobuf.rpc.CubeConnection $model, Deserialize.WModels models)
				{ final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					// Only is_itself registers anything. Any other rtti value is skipped, so no
					// model is created for it in this pass.
					switch($msg.rtti().get($model)) {
						case is_itself: makeSelf($msg.self().get($model), models); break;
						default: break;}
				}
				@Override protected final com.sap.sl.proxyconsumption.services.rpc.CubeConnection
					deserializeModel(ConsumptionProtobuf.rpc.CubeConnection $model, Deserialize.RModels models)
				{ final ConsumptionPbSCore.rpc.CubeConnection.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.msg.fields();
					// Any rtti other than is_itself yields null rather than an exception, so
					// callers must handle a null model.
					switch($msg.rtti().get($model)) {
						case is_itself: return deserializeSelf($msg.self().get($model), models);
						default: return null;}
				}
				
				private final ConsumptionProtobuf.rpc.CubeConnection.Self
					serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeConnection.Self.Builder $model = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					// This id links the two deserialization passes: makeSelf registers it and
					// deserializeSelf looks it up.
					$msg.id().bldFld().set($model, ids.get(model));
					$msg.fields().bldFld().set($model,serializeFields(model, ids));
					return $model.build(); }
				private final void
					makeSelf(ConsumptionProtobuf.rpc.CubeConnection.Self $model, Deserialize.WModels models)
				{ final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					// Registers the message id before any field is read, so that deserializeSelf
					// can later look the model up by that id. The make pass must therefore run
					// over the whole message before deserializeModel is called.
					models.add($msg.id().get($model), mod());
					makeFields($msg.fields().get($model), models); }
				private final com.sap.sl.proxyconsumption.services.rpc.CubeConnection
					deserializeSelf(ConsumptionProtobuf.rpc.CubeConnection.Self $model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeConnection.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeConnection.Self.msg.fields();
					 // The model is looked up in models by id, not created here; it is only there
					 // if makeSelf registered that id during the make pass.
					 com.sap.sl.proxyconsumption.services.rpc.CubeConnection model = models.get(this,$msg.id().get($model));
					deserializeFields($msg.fields().get($model),model,models);
					return model;}
				
				final ConsumptionProtobuf.rpc.CubeConnection.Fields
					serializeFields(com.sap.sl.proxyconsumption.services.rpc.CubeConnection model, Serialize.RIds ids)
				{ final ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder $model = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeConnection.Fields.PbSMsg.PbSFields $msg
						= ConsumptionPbSCore.rpc.CubeConnection.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeConnection.ESObj.ESFields $es = mod().fields();
					// Fields are copied one to one, and deserializeFields reads back the same set.
					// A field added here must also be added there.
					$msg.connectionstring().bldFld().set($model, $es.connectionString().get(model));
					$msg.networklayer().bldFld().set($model, $es.networkLayer().get(model));
					$msg.database().bldFld().set($model, $es.dataBase().get(model));
					$msg.parameterstring().bldFld().set($model, $es.parameterString().get(model));
					$msg.connectionuri().bldFld().set($model, $es.connectionUri().get(model));
					$msg.connectionavailable().bldFld().set($model, $es.connectionAvailable().get(model));
					return $model.build();
				}
				/**
				 * Empty because every CubeConnection field is a plain value; there are no nested
				 * models whose ids need registering.
				 */
				final void
					makeFields(ConsumptionProtobuf.rpc.CubeConnection.Fields $model, Deserialize.WModels models)
				{}
				final void
					deserializeFields(ConsumptionProtobuf.rpc.CubeConnection.Fields $model, com.sap.sl.proxyconsumption.services.rpc.CubeConnection model,Deserialize.RModels models)
				{
					final ConsumptionPbSCore.rpc.CubeConnection.Fields.PbSMsg.PbSFields $msg 
						= ConsumptionPbSCore.rpc.CubeConnection.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeConnection.ESObj.ESFields $es = mod().fields();
					$es.connectionString().set(model, $msg.connectionstring().get($model));
					$es.networkLayer().set(model, $msg.networklayer().get($model));
					$es.dataBase().set(model, $msg.database().get($model));
					$es.parameterString().set(model, $msg.parameterstring().get($model));
					$es.connectionUri().set(model, $msg.connectionuri().get($model));
					$es.connectionAvailable().set(model, $msg.connectionavailable().get($model));
				}
			}
			
		}
		//---------Struct---------
		public interface CubeDataSource
		{
			//---------Struct/Self-Dependent---------
			public static final Algo serial = new Algo();
			//---------Serialization Algorithm---------
			public static final class Algo extends
				ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.rpc.CubeDataSource.ESObj, 
					com.sap.sl.proxyconsumption.services.rpc.CubeDataSource,
					ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg, 
					ConsumptionProtobuf.rpc.CubeDataSource, 
					ConsumptionPbSCore.rpc.CubeDataSource.PbSBld, 
					ConsumptionProtobuf.rpc.CubeDataSource.Builder>
			{
				 /**
				  * Hands the base class the CubeDataSource model and message descriptors that this
				  * algorithm works with.
				  */
				 Algo() { super(ConsumptionESCore.rpc.CubeDataSource.obj, ConsumptionPbSCore.rpc.CubeDataSource.msg); }
				
				@Override protected final ConsumptionProtobuf.rpc.CubeDataSource
					serializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					// Same exact-type check as CubeConnection: only models whose eClass instance
					// class is CubeDataSource itself are accepted.
					if(!com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class
						.equals(model.eClass().getInstanceClass()))
						throw new IllegalArgumentException(
							"com.sap.sl.proxyconsumption.services.rpc.CubeDataSource: "+"cannot serialize "+model.getClass().getName());
					return doSerializeModel(model, ids); }
				private ConsumptionProtobuf.rpc.CubeDataSource
					doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSource.Builder $model = bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					$msg.rtti().bldFld().set($model, ConsumptionProtobuf.rpc.CubeDataSource.Rtti.is_itself);
					$msg.self().bldFld().set($model, serializeSelf(model, ids));
					return $model.build(); }
				
				@Override protected final void
					makeModel(ConsumptionProtobuf.rpc.CubeDataSource $model, Deserialize.WModels models)
				{ final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					switch($msg.rtti().get($model)) {
						case is_itself: makeSelf($msg.self().get($model), models); break;
						default: break;}
				}
				@Override protected final com.sap.sl.proxyconsumption.services.rpc.CubeDataSource
					deserializeModel(ConsumptionProtobuf.rpc.CubeDataSource $model, Deserialize.RModels models)
				{ final ConsumptionPbSCore.rpc.CubeDataSource.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.msg.fields();
					switch($msg.rtti().get($model)) {
						case is_itself: return deserializeSelf($msg.self().get($model), models);
						default: return null;}
				}
				
				private final ConsumptionProtobuf.rpc.CubeDataSource.Self
					serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder $model = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					$msg.id().bldFld().set($model, ids.get(model));
					$msg.fields().bldFld().set($model,serializeFields(model, ids));
					return $model.build(); }
				private final void
					makeSelf(ConsumptionProtobuf.rpc.CubeDataSource.Self $model, Deserialize.WModels models)
				{ final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					models.add($msg.id().get($model), mod());
					makeFields($msg.fields().get($model), models); }
				private final com.sap.sl.proxyconsumption.services.rpc.CubeDataSource
					deserializeSelf(ConsumptionProtobuf.rpc.CubeDataSource.Self $model, Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.CubeDataSource.Self.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.Self.msg.fields();
					 com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model = models.get(this,$msg.id().get($model));
					deserializeFields($msg.fields().get($model),model,models);
					return model;}
				
				final ConsumptionProtobuf.rpc.CubeDataSource.Fields
					serializeFields(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model, Serialize.RIds ids)
				{ final ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder $model = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSource.ESObj.ESFields $es = mod().fields();
					// The schema enum goes through the PhysicalSchemaType converter and takes no
					// ids, unlike the nested models below.
					$msg.schema().bldFld().set($model,com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.rpc.PhysicalSchemaType.serial.serialize($es.schema().get(model)));
					$msg.queryspec().bldFld().set($model, $es.querySpec().get(model));
					$msg.fallbacklocale().bldFld().set($model, $es.fallbackLocale().get(model));
					// Nested models go through their own Algo with the same ids, so their ids come
					// from the same RIds as this object's id.
					$msg.datasource().bldFld().set($model,datasource.DataSource.serial.serialize($es.dataSource().get(model),ids));
					$msg.connection().bldFld().set($model,CubeConnection.serial.serialize($es.connection().get(model),ids));
					$msg.localizationbindings().bldFld().set($model,LocalizationBinding.serial.serialize($es.localizationBindings().get(model),ids));
					return $model.build();
				}
				final void
					makeFields(ConsumptionProtobuf.rpc.CubeDataSource.Fields $model, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields $msg = ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					// Nested models are registered here, in the make pass, so that
					// deserializeFields can resolve them by id afterwards. Schema, querySpec and
					// fallbackLocale are plain values and need no make step.
					datasource.DataSource.serial.make($msg.datasource().get($model),models);
					CubeConnection.serial.make($msg.connection().get($model),models);
					LocalizationBinding.serial.make($msg.localizationbindings().get($model),models);
				}
				final void
					deserializeFields(ConsumptionProtobuf.rpc.CubeDataSource.Fields $model, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource model,Deserialize.RModels models)
				{
					final ConsumptionPbSCore.rpc.CubeDataSource.Fields.PbSMsg.PbSFields $msg 
						= ConsumptionPbSCore.rpc.CubeDataSource.Fields.msg.fields();
					final ConsumptionESCore.rpc.CubeDataSource.ESObj.ESFields $es = mod().fields();
					// Must stay in step with serializeFields. A field missing here is written to
					// the message but never restored.
					$es.schema().set(model, com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial.rpc.PhysicalSchemaType.serial.deserialize($msg.schema().get($model)));
					$es.querySpec().set(model, $msg.queryspec().get($model));
					$es.fallbackLocale().set(model, $msg.fallbacklocale().get($model));
					$es.dataSource().set(model,datasource.DataSource.serial.deserialize($msg.datasource().get($model),models));
					$es.connection().set(model,CubeConnection.serial.deserialize($msg.connection().get($model),models));
					$es.localizationBindings().set(model,LocalizationBinding.serial.deserialize($msg.localizationbindings().get($model),models));
				}
			}
			
		}
		
	}
	
}
