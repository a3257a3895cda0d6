package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial
{
  interface parameter
  {
    interface SapBwKeyDateVariable
    {
      /**
       * Shared stateless serializer for this type, built once when the interface is initialised.
       */
      Algo serial = new Algo();

      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SapBwKeyDateVariable.ESObj, com.sap.sl.parameter.SapBwKeyDateVariable, ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable, ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.parameter.SapBwKeyDateVariable.obj, ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.SapBwKeyDateVariable serializeModel(com.sap.sl.parameter.SapBwKeyDateVariable model, Serialize.RIds ids)
        {
          // Only a model whose EMF class maps to exactly this interface is accepted. An instance
          // of a subtype throws IllegalArgumentException instead of being written with only this
          // type's fields and an is_itself tag.
          if (com.sap.sl.parameter.SapBwKeyDateVariable.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          else
            throw new IllegalArgumentException("com.sap.sl.parameter.SapBwKeyDateVariable: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.parameter.SapBwKeyDateVariable doSerializeModel(com.sap.sl.parameter.SapBwKeyDateVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();
          // The tag is always is_itself here. Both read passes switch on it to decide whether a
          // self part follows.
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }

        @Override
        protected final void makeModel(ConsumptionProtobuf.parameter.SapBwKeyDateVariable message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();
          // There is no default branch, so a message with any other tag registers no model. The
          // later deserialize pass then returns null for it.
          switch ((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              makeSelf((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self) msg.self().get(message), models);
              break;
          }
        }

        @Override
        protected final com.sap.sl.parameter.SapBwKeyDateVariable deserializeModel(ConsumptionProtobuf.parameter.SapBwKeyDateVariable message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.msg.fields();
          switch ((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self) msg.self().get(message), models);
            // Any tag other than is_itself yields null rather than an exception.
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self serializeSelf(com.sap.sl.parameter.SapBwKeyDateVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();
          // The id taken from ids is written beside the fields. The reader keys its model table on
          // it, so every reference to this instance resolves to one object.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();
          // The empty model is registered under its id before its fields are walked. This make
          // pass must run before deserializeModel for the same message, because deserializeSelf
          // only looks the model up by this id.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.parameter.SapBwKeyDateVariable deserializeSelf(ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Self.msg.fields();
          // The model is fetched, not created. It is the instance that makeSelf registered under
          // the same id, and its fields are filled in place.
          final com.sap.sl.parameter.SapBwKeyDateVariable model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields) msg.fields().get(message), model, models);
          return model;
        }

        /**
         * This type writes no fields of its own and nests the SapBwVariable fields unchanged.
         * These package-private Fields methods are final so another serializer can embed this
         * part.
         */
        final ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields serializeFields(com.sap.sl.parameter.SapBwKeyDateVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();
          bld.fields_SapBwVariable().bldFld().set(builder, SapBwVariable.serial.serializeFields(model, ids));
          return builder.build();
        }

        final void makeFields(ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();
          // The nested fields are walked in the make pass as well, so models they refer to get
          // registered before any field is read.
          SapBwVariable.serial.makeFields((ConsumptionProtobuf.parameter.SapBwVariable.Fields) msg.fields_SapBwVariable().get(message), models);
        }

        final void deserializeFields(ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields message, com.sap.sl.parameter.SapBwKeyDateVariable model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwKeyDateVariable.Fields.msg.fields();
          SapBwVariable.serial.deserializeFields((ConsumptionProtobuf.parameter.SapBwVariable.Fields) msg.fields_SapBwVariable().get(message), model, models);
        }
      }
    }

    /**
     * Same layout and rules as SapBwKeyDateVariable above: exact-class check, is_itself tag, id
     * plus nested SapBwVariable fields, and a make pass before the deserialize pass.
     */
    interface SapBwRegularVariable
    {
      Algo serial = new Algo();

      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.SapBwRegularVariable.ESObj, com.sap.sl.parameter.SapBwRegularVariable, ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>
      {
        Algo()
        {
          super(ConsumptionESCore.parameter.SapBwRegularVariable.obj, ConsumptionPbSCore.parameter.SapBwRegularVariable.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.SapBwRegularVariable serializeModel(com.sap.sl.parameter.SapBwRegularVariable model, Serialize.RIds ids)
        {
          // Only a model whose EMF class maps to exactly this interface is accepted. A subtype
          // instance throws instead of losing its own fields.
          if (com.sap.sl.parameter.SapBwRegularVariable.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          else
            throw new IllegalArgumentException("com.sap.sl.parameter.SapBwRegularVariable: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.parameter.SapBwRegularVariable doSerializeModel(com.sap.sl.parameter.SapBwRegularVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder builder = bld().make();
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }

        @Override
        protected final void makeModel(ConsumptionProtobuf.parameter.SapBwRegularVariable message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();
          // Without a default branch, any tag other than is_itself registers nothing here.
          switch ((ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              makeSelf((ConsumptionProtobuf.parameter.SapBwRegularVariable.Self) msg.self().get(message), models);
              break;
          }
        }

        @Override
        protected final com.sap.sl.parameter.SapBwRegularVariable deserializeModel(ConsumptionProtobuf.parameter.SapBwRegularVariable message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.msg.fields();
          switch ((ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti) msg.rtti().get(message))
          {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.parameter.SapBwRegularVariable.Self) msg.self().get(message), models);
            // Any other tag yields null.
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.parameter.SapBwRegularVariable.Self serializeSelf(com.sap.sl.parameter.SapBwRegularVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder builder = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }

        private void makeSelf(ConsumptionProtobuf.parameter.SapBwRegularVariable.Self message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();
          // The model is registered under its id before its fields, so the deserialize pass can
          // find it through models.get.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.parameter.SapBwRegularVariable deserializeSelf(ConsumptionProtobuf.parameter.SapBwRegularVariable.Self message, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.Self.msg.fields();
          // This reuses the instance registered by makeSelf under this id and does not create a
          // new one.
          final com.sap.sl.parameter.SapBwRegularVariable model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields) msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields serializeFields(com.sap.sl.parameter.SapBwRegularVariable model, Serialize.RIds ids)
        {
          final ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder builder = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();
          // Only the inherited SapBwVariable fields are stored, and this type adds none.
          bld.fields_SapBwVariable().bldFld().set(builder, SapBwVariable.serial.serializeFields(model, ids));
          return builder.build();
        }

        final void makeFields(ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields message, Deserialize.WModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();
          SapBwVariable.serial.makeFields((ConsumptionProtobuf.parameter.SapBwVariable.Fields) msg.fields_SapBwVariable().get(message), models);
        }

        final void deserializeFields(ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields message, com.sap.sl.parameter.SapBwRegularVariable model, Deserialize.RModels models)
        {
          final ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.SapBwRegularVariable.Fields.msg.fields();
          SapBwVariable.serial.deserializeFields((ConsumptionProtobuf.parameter.SapBwVariable.Fields) msg.fields_SapBwVariable().get(message), model, models);
        }
      }
    }
  }
}
