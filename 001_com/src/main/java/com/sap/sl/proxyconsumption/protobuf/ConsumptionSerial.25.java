package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

  public static interface parameter {

    public static interface ComplexAnswer {

      /**
       * Shared instance. Other serializers reach this type through it, as this class reaches
       * Answer.serial and Range.serial.
       */
      public final static Algo serial = new Algo();

      /**
       * Serializer for ComplexAnswer. Its fields are written as the Answer fields followed by the
       * ranges list, and the read side uses the same layout.
       */
      public static final class Algo
             extends
                ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer, ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, ConsumptionPbSCore.parameter.ComplexAnswer.PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder> {

        Algo() {
          super(ConsumptionESCore.parameter.ComplexAnswer.obj, ConsumptionPbSCore.parameter.ComplexAnswer.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.ComplexAnswer serializeModel(final com.sap.sl.parameter.ComplexAnswer model,
                                                                                   final Serialize.RIds ids) {
          // only instances of exactly this model class are handled here
          if (com.sap.sl.parameter.ComplexAnswer.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          } else {
            // Subclasses are rejected as well, because their own fields would be lost. Each
            // concrete type must go through its own serializer.
            throw new IllegalArgumentException(com.sap.sl.parameter.ComplexAnswer.class.getName() + ": cannot serialize "
                                               + model.getClass().getName());
          }
        }

        private final ConsumptionProtobuf.parameter.ComplexAnswer doSerializeModel(final com.sap.sl.parameter.ComplexAnswer model,
                                                                                   final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ComplexAnswer.Builder b = bld().make();
          final ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
          // The is_itself tag tells the reader that the self part holds exactly this type.
          // makeModel and deserializeModel switch on it.
          bld.rtti().bldFld().set(b, ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.is_itself);
          bld.self().bldFld().set(b, serializeSelf(model, ids));
          return b.build();
        }

        @Override
        protected final void makeModel(final ConsumptionProtobuf.parameter.ComplexAnswer message,
                                       final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
          // First read pass: for an is_itself message, register an empty model under its id. Any
          // other tag creates nothing.
          switch ((ConsumptionProtobuf.parameter.ComplexAnswer.Rtti) msg.rtti().get(message)) {
          case is_itself:
            makeSelf((ConsumptionProtobuf.parameter.ComplexAnswer.Self) msg.self().get(message), models);
          default:
            break;
          }
        }

        @Override
        protected final com.sap.sl.parameter.ComplexAnswer deserializeModel(final ConsumptionProtobuf.parameter.ComplexAnswer message,
                                                                            final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.msg.fields();
          switch ((ConsumptionProtobuf.parameter.ComplexAnswer.Rtti) msg.rtti().get(message)) {
          case is_itself:
            // Second read pass: the model registered in makeModel is looked up by id and filled.
            // Running this without the first pass finds no model for the id.
            return deserializeSelf((ConsumptionProtobuf.parameter.ComplexAnswer.Self) msg.self().get(message), models);
          default:
            break;
          }
          // Any tag other than is_itself yields null instead of an exception, so callers must
          // handle a null model.
          return null;
        }

        private final ConsumptionProtobuf.parameter.ComplexAnswer.Self serializeSelf(final com.sap.sl.parameter.ComplexAnswer model,
                                                                                     final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder b = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
          // The id comes from ids and lets other messages refer to this object. The same object
          // always gets the same id in one stream.
          bld.id().bldFld().set(b, ids.get(model));
          bld.fields().bldFld().set(b, serializeFields(model, ids));
          return b.build();
        }

        private final void makeSelf(final ConsumptionProtobuf.parameter.ComplexAnswer.Self message,
                                    final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
          // Only an empty instance from mod() is registered here. Its fields are set later in
          // deserializeSelf, once every object of the stream has been registered.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.parameter.ComplexAnswer.Fields) msg.fields().get(message), models);
        }

        private final com.sap.sl.parameter.ComplexAnswer deserializeSelf(final ConsumptionProtobuf.parameter.ComplexAnswer.Self message,
                                                                         final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Self.msg.fields();
          final com.sap.sl.parameter.ComplexAnswer model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.parameter.ComplexAnswer.Fields) msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.parameter.ComplexAnswer.Fields serializeFields(final com.sap.sl.parameter.ComplexAnswer model,
                                                                                 final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder b = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
          // The inherited Answer fields are nested as their own submessage. makeFields and
          // deserializeFields read them back in the same order.
          bld.fields_Answer().bldFld().set(b, Answer.serial.serializeFields(model, ids));
          final ConsumptionESCore.parameter.ComplexAnswer.ESObj.ESFields mod = mod().fields();
          // Ranges are serialized in full, not as ids, so each Range in the list is written inside
          // this message.
          bld.ranges().bldFld().set(b, Range.serial.serialize((Iterable) mod.ranges().get(model), ids));
          return b.build();
        }

        final void makeFields(final ConsumptionProtobuf.parameter.ComplexAnswer.Fields message,
                              final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
          Answer.serial.makeFields((ConsumptionProtobuf.parameter.Answer.Fields) msg.fields_Answer().get(message), models);
          // Owned ranges must be registered in the first pass too, or deserializeFields cannot
          // resolve them by id.
          Range.serial.make((Iterable) msg.ranges().get(message), models);
        }

        final void deserializeFields(final ConsumptionProtobuf.parameter.ComplexAnswer.Fields message,
                                     final com.sap.sl.parameter.ComplexAnswer model,
                                         final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ComplexAnswer.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ComplexAnswer.Fields.msg.fields();
          Answer.serial.deserializeFields((ConsumptionProtobuf.parameter.Answer.Fields) msg.fields_Answer().get(message), model, models);
          final ConsumptionESCore.parameter.ComplexAnswer.ESObj.ESFields mod = mod().fields();
          mod.ranges().set(model, Range.serial.deserialize((Iterable) msg.ranges().get(message), models));
        }
      }
    }

    public static interface ContextParameter {

      public final static Algo serial = new Algo();

      /**
       * Serializer for ContextParameter, built the same way as ComplexAnswer but on top of the
       * Parameter fields.
       */
      public static final class Algo
             extends
                ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter, ConsumptionPbSCore.parameter.ContextParameter.PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, ConsumptionPbSCore.parameter.ContextParameter.PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder> {

        Algo() {
          super(ConsumptionESCore.parameter.ContextParameter.obj, ConsumptionPbSCore.parameter.ContextParameter.msg);
        }

        @Override
        protected final ConsumptionProtobuf.parameter.ContextParameter serializeModel(final com.sap.sl.parameter.ContextParameter model,
                                                                                      final Serialize.RIds ids) {
          // only instances of exactly this model class are handled here
          if (com.sap.sl.parameter.ContextParameter.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          } else {
            // Only the exact ContextParameter class is accepted. Subclasses need their own
            // serializer.
            throw new IllegalArgumentException(com.sap.sl.parameter.ContextParameter.class.getName() + ": cannot serialize "
                                               + model.getClass().getName());
          }
        }

        private final ConsumptionProtobuf.parameter.ContextParameter doSerializeModel(final com.sap.sl.parameter.ContextParameter model,
                                                                                      final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ContextParameter.Builder b = bld().make();
          final ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
          bld.rtti().bldFld().set(b, ConsumptionProtobuf.parameter.ContextParameter.Rtti.is_itself);
          bld.self().bldFld().set(b, serializeSelf(model, ids));
          return b.build();
        }

        @Override
        protected final void makeModel(final ConsumptionProtobuf.parameter.ContextParameter message,
                                       final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
          switch ((ConsumptionProtobuf.parameter.ContextParameter.Rtti) msg.rtti().get(message)) {
          case is_itself:
            makeSelf((ConsumptionProtobuf.parameter.ContextParameter.Self) msg.self().get(message), models);
          default:
            break;
          }
        }

        @Override
        protected final com.sap.sl.parameter.ContextParameter deserializeModel(final ConsumptionProtobuf.parameter.ContextParameter message,
                                                                               final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.msg.fields();
          switch ((ConsumptionProtobuf.parameter.ContextParameter.Rtti) msg.rtti().get(message)) {
          case is_itself:
            // Returns null for any tag other than is_itself.
            return deserializeSelf((ConsumptionProtobuf.parameter.ContextParameter.Self) msg.self().get(message), models);
          default:
            break;
          }
          return null;
        }

        private final ConsumptionProtobuf.parameter.ContextParameter.Self serializeSelf(final com.sap.sl.parameter.ContextParameter model,
                                                                                        final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ContextParameter.Self.Builder b = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
          bld.id().bldFld().set(b, ids.get(model));
          bld.fields().bldFld().set(b, serializeFields(model, ids));
          return b.build();
        }

        private final void makeSelf(final ConsumptionProtobuf.parameter.ContextParameter.Self message,
                                    final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
          // Registers an empty model under the message id before any fields are read. Later
          // references to this id then resolve even if they appear first.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.parameter.ContextParameter.Fields) msg.fields().get(message), models);
        }

        private final com.sap.sl.parameter.ContextParameter deserializeSelf(final ConsumptionProtobuf.parameter.ContextParameter.Self message,
                                                                            final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Self.msg.fields();
          final com.sap.sl.parameter.ContextParameter model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.parameter.ContextParameter.Fields) msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.parameter.ContextParameter.Fields serializeFields(final com.sap.sl.parameter.ContextParameter model,
                                                                                    final Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder b = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
          bld.fields_Parameter().bldFld().set(b, Parameter.serial.serializeFields(model, ids));
          final ConsumptionESCore.parameter.ContextParameter.ESObj.ESFields mod = mod().fields();
          // position and boQueryIdentifier are plain values. They are copied as-is and need no
          // registration in makeFields.
          bld.position().bldFld().set(b, mod.position().get(model));
          bld.boqueryidentifier().bldFld().set(b, mod.boQueryIdentifier().get(model));
          // Useful contexts are written in full and are owned by this parameter.
          bld.usefulcontexts().bldFld().set(b, ExecPlanContext.serial.serialize((Iterable) mod.usefulContexts().get(model), ids));
          // Chosen contexts are written as ids only. Each one must be written in full somewhere in
          // the same stream, or the lookup in deserializeFields fails.
          bld.chosencontexts().bldFld().set(b, ids.get((Iterable) mod.chosenContexts().get(model)));
          // Compatible context pairs are written in full, like the useful contexts.
          bld.compatiblecontexts().bldFld().set(b, CompatibleContextPair.serial.serialize((Iterable) mod.compatibleContexts().get(model), ids));
          return b.build();
        }

        final void makeFields(final ConsumptionProtobuf.parameter.ContextParameter.Fields message,
                              final Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
          Parameter.serial.makeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter().get(message), models);
          // Only the lists written in full are registered here. Chosen contexts are ids and get no
          // objects of their own in this pass.
          ExecPlanContext.serial.make((Iterable) msg.usefulcontexts().get(message), models);
          CompatibleContextPair.serial.make((Iterable) msg.compatiblecontexts().get(message), models);
        }

        final void deserializeFields(final ConsumptionProtobuf.parameter.ContextParameter.Fields message,
                                     final com.sap.sl.parameter.ContextParameter model,
                                         final Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ContextParameter.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.parameter.ContextParameter.Fields.msg.fields();
          Parameter.serial.deserializeFields((ConsumptionProtobuf.parameter.Parameter.Fields) msg.fields_Parameter().get(message), model, models);
          final ConsumptionESCore.parameter.ContextParameter.ESObj.ESFields mod = mod().fields();
          mod.position().set(model, msg.position().get(message));
          mod.boQueryIdentifier().set(model, msg.boqueryidentifier().get(message));
          mod.usefulContexts().set(model, ExecPlanContext.serial.deserialize((Iterable) msg.usefulcontexts().get(message), models));
          // Chosen contexts are resolved through ExecPlanContext.serial from ids registered in the
          // first pass. They therefore refer to the same instances as the deserialized contexts,
          // not to copies.
          mod.chosenContexts().set(model, models.get(ExecPlanContext.serial, (Iterable) msg.chosencontexts().get(message)));
          mod.compatibleContexts().set(model, CompatibleContextPair.serial.deserialize((Iterable) msg.compatiblecontexts().get(message), models));
        }
      }
    }
  }
}
