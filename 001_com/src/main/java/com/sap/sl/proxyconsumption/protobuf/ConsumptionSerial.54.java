package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

// Serializer algorithms for the rpc QueryParameters and QuerySpecAndStrippingObjects
// messages, which convert between the model objects and their protobuf messages.
public interface ConsumptionSerial
{
  public interface rpc
  {
  
    public interface QueryParameters
    {
      /**
       * This is the single shared instance, since the constructor is not public.
       */
      final Algo serial = new Algo();

      public final static class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.rpc.QueryParameters.ESObj,
          com.sap.sl.proxyconsumption.services.rpc.QueryParameters,
          ConsumptionPbSCore.rpc.QueryParameters.PbSMsg,
          ConsumptionProtobuf.rpc.QueryParameters,
          ConsumptionPbSCore.rpc.QueryParameters.PbSBld,
          ConsumptionProtobuf.rpc.QueryParameters.Builder
          >
      {
        Algo()
        {
          // This binds the algorithm to the model descriptor and the message descriptor that
          // mod(), msg() and bld() draw on.
          super(ConsumptionESCore.rpc.QueryParameters.obj, ConsumptionPbSCore.rpc.QueryParameters.msg);
        }

        @Override
        protected final ConsumptionProtobuf.rpc.QueryParameters serializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids)
        {
          // Only an object whose EMF instance class is exactly QueryParameters is accepted, so a
          // subclass or other type is rejected with an IllegalArgumentException.
          if(com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class.equals(model.eClass().getInstanceClass()))
          {
            return doSerializeModel(model, ids);
          }

          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QueryParameters: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.QueryParameters doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QueryParameters.Builder builder = bld().make();
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          // The rtti is always set to is_itself here, which is the only case makeModel and
          // deserializeModel read back.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.QueryParameters.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));

          return builder.build();
        }


        @Override
        protected final void makeModel(ConsumptionProtobuf.rpc.QueryParameters message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          final ConsumptionProtobuf.rpc.QueryParameters.Rtti rtti = msg.rtti().get(message);

          // Only is_itself is handled here. For any other rtti value nothing is registered, and
          // deserializeModel returns null for the same message.
          switch(rtti)
          {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          default:
            break;
          }
        }

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.QueryParameters deserializeModel(ConsumptionProtobuf.rpc.QueryParameters message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryParameters.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryParameters.msg.fields();

          final ConsumptionProtobuf.rpc.QueryParameters.Rtti rtti = msg.rtti().get(message);



          switch(rtti)
          {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          default:
            break;
          }

          // This is reached for any rtti other than is_itself, so callers get null rather than an
          // exception.
          return null;
        }

        private ConsumptionProtobuf.rpc.QueryParameters.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QueryParameters.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();

          // The id comes from ids for this model. It is the key that makeSelf and deserializeSelf
          // use on the reading side.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));


          return builder.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.QueryParameters.Self message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();
          // This first pass registers a model under the message's id before any field is read, so
          // that deserializeSelf can later fetch it by the same id.
          models.add(msg.id().get(message), mod());

          makeFields(msg.fields().get(message), models);

        }

        private com.sap.sl.proxyconsumption.services.rpc.QueryParameters deserializeSelf(ConsumptionProtobuf.rpc.QueryParameters.Self message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryParameters.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QueryParameters.Self.msg.fields();

          // This looks up the model that makeSelf registered under this id, so makeModel must have
          // run on this message first. Fields are then copied onto that instance.
          final com.sap.sl.proxyconsumption.services.rpc.QueryParameters model = models.get(this, msg.id().get(message));

          deserializeFields(msg.fields().get(message), model, models);



          return model;
        }


        final ConsumptionProtobuf.rpc.QueryParameters.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder builder
              = msg().nested().fields().bld().make();


          final ConsumptionPbSCore.rpc.QueryParameters.Fields.PbSMsg.PbSFields bld
              = ConsumptionPbSCore.rpc.QueryParameters.Fields.msg.fields();

          final ConsumptionESCore.rpc.QueryParameters.ESObj.ESFields mod = mod().fields();

          // Each value is written together with its matching "Activate" field. The set written
          // here must match the set read in deserializeFields, or a value will not survive the
          // round trip.
          bld.maxretrievaltimeinseconds().bldFld().set(builder, mod.maxRetrievalTimeInSeconds().get(model));
          bld.maxrowsretrieved().bldFld().set(builder, mod.maxRowsRetrieved().get(model));
          bld.maxretrievaltimeinsecondsactivate().bldFld().set(builder, mod.maxRetrievalTimeInSecondsActivate().get(model));
          bld.maxrowsretrievedactivate().bldFld().set(builder, mod.maxRowsRetrievedActivate().get(model));
          bld.resetcontextonrefresh().bldFld().set(builder, mod.resetContextOnRefresh().get(model));
          bld.resetcontextonrefreshactivate().bldFld().set(builder, mod.resetContextOnRefreshActivate().get(model));
          bld.stripquery().bldFld().set(builder, mod.stripQuery().get(model));
          bld.stripqueryactivate().bldFld().set(builder, mod.stripQueryActivate().get(model));
          bld.usebexquerydefaultvalue().bldFld().set(builder, mod.useBexQueryDefaultValue().get(model));
          bld.usebexquerydefaultvalueactivate().bldFld().set(builder, mod.useBexQueryDefaultValueActivate().get(model));


          return builder.build();
        }

        /**
         * This does nothing, so the first pass registers only this object itself and none of its
         * field values.
         */
        final void makeFields(ConsumptionProtobuf.rpc.QueryParameters.Fields message, Deserialize.WModels models)
        {


        }

        final void deserializeFields(ConsumptionProtobuf.rpc.QueryParameters.Fields message, com.sap.sl.proxyconsumption.services.rpc.QueryParameters model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QueryParameters.Fields.PbSMsg.PbSFields msg
              = ConsumptionPbSCore.rpc.QueryParameters.Fields.msg.fields();
          final ConsumptionESCore.rpc.QueryParameters.ESObj.ESFields mod = mod().fields();
          // This mirrors serializeFields one field for one field. A field added there must be
          // added here too.
          mod.maxRetrievalTimeInSeconds().set(model, msg.maxretrievaltimeinseconds().get(message));
          mod.maxRowsRetrieved().set(model, msg.maxrowsretrieved().get(message));
          mod.maxRetrievalTimeInSecondsActivate().set(model, msg.maxretrievaltimeinsecondsactivate().get(message));
          mod.maxRowsRetrievedActivate().set(model, msg.maxrowsretrievedactivate().get(message));
          mod.resetContextOnRefresh().set(model, msg.resetcontextonrefresh().get(message));
          mod.resetContextOnRefreshActivate().set(model, msg.resetcontextonrefreshactivate().get(message));
          mod.stripQuery().set(model, msg.stripquery().get(message));
          mod.stripQueryActivate().set(model, msg.stripqueryactivate().get(message));
          mod.useBexQueryDefaultValue().set(model, msg.usebexquerydefaultvalue().get(message));
          mod.useBexQueryDefaultValueActivate().set(model, msg.usebexquerydefaultvalueactivate().get(message));
        }
      }
    }

    public interface QuerySpecAndStrippingObjects
    {
      /**
       * This is the single shared instance, since the constructor is not public.
       */
      final Algo serial = new Algo();

      public final static class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj,
          com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects,
          ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg,
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects,
          ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSBld,
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder
          >
      {
        Algo()
        {
          // This binds the algorithm to the model descriptor and the message descriptor that
          // mod(), msg() and bld() draw on.
          super(ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.obj, ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg);
        }

        @Override
        protected final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects serializeModel(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids)
        {
          // Only an object whose EMF instance class is exactly QuerySpecAndStrippingObjects is
          // accepted, so a subclass or other type is rejected with an IllegalArgumentException.
          if(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class.equals(model.eClass().getInstanceClass()))
          {
            return doSerializeModel(model, ids);
          }

          throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder builder = bld().make();
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          // The rtti is always set to is_itself here, which is the only case makeModel and
          // deserializeModel read back.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));

          return builder.build();
        }


        @Override
        protected final void makeModel(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti rtti = msg.rtti().get(message);

          // Only is_itself is handled here. For any other rtti value nothing is registered, and
          // deserializeModel returns null.
          switch(rtti)
          {
          case is_itself:
            makeSelf(msg.self().get(message), models);
            break;
          default:
            break;
          }
        }

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects deserializeModel(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.msg.fields();

          final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti rtti = msg.rtti().get(message);



          switch(rtti)
          {
          case is_itself:
            return deserializeSelf(msg.self().get(message), models);
          default:
            break;
          }

          // This is reached for any rtti other than is_itself, so callers get null rather than an
          // exception.
          return null;
        }


        private ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();

          // The id comes from ids for this model. It is the key that makeSelf and deserializeSelf
          // use on the reading side.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));


          return builder.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();
          // This first pass registers a model under the message's id before any field is read, so
          // that deserializeSelf can later fetch it by the same id.
          models.add(msg.id().get(message), mod());

          makeFields(msg.fields().get(message), models);

        }

        private com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects deserializeSelf(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Self.msg.fields();

          // This looks up the model that makeSelf registered under this id, so makeModel must have
          // run on this message first.
          final com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model = models.get(this, msg.id().get(message));

          deserializeFields(msg.fields().get(message), model, models);



          return model;
        }


        final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder builder
              = msg().nested().fields().bld().make();


          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.PbSMsg.PbSFields bld
              = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.msg.fields();

          final ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj.ESFields mod = mod().fields();

          // Both fields written here must also be read in deserializeFields, or a value will not
          // survive the round trip.
          bld.queryspec().bldFld().set(builder, mod.querySpec().get(model));
          bld.querystrippingobjects().bldFld().set(builder, mod.queryStrippingObjects().get(model));


          return builder.build();
        }

        /**
         * This does nothing, so the first pass registers only this object itself and none of its
         * field values.
         */
        final void makeFields(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields message, Deserialize.WModels models)
        {


        }

        final void deserializeFields(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields message, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.PbSMsg.PbSFields msg
              = ConsumptionPbSCore.rpc.QuerySpecAndStrippingObjects.Fields.msg.fields();
          final ConsumptionESCore.rpc.QuerySpecAndStrippingObjects.ESObj.ESFields mod = mod().fields();
          // This mirrors serializeFields one field for one field.
          mod.querySpec().set(model, msg.queryspec().get(message));
          mod.queryStrippingObjects().set(model, msg.querystrippingobjects().get(message));
        }
      }
    }
  }
}
