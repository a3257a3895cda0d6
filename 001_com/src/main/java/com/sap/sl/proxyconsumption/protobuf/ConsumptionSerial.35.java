package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {

  interface queryexecutionplan {

    interface ComparisonOperator {
      /**
       * Converts between the model enum and the protobuf enum in both directions. Both values()
       * arrays are passed so the converter can pair the constants.
       */
      Serial.Converter<com.sap.sl.queryexecutionplan.ComparisonOperator, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator>
        serial = Serial.Converter.Make.enumType(
          com.sap.sl.queryexecutionplan.ComparisonOperator.class, com.sap.sl.queryexecutionplan.ComparisonOperator.values()
        , ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values());
    }

    interface DataProviderListType {
      Serial.Converter<com.sap.sl.queryexecutionplan.DataProviderListType, ConsumptionProtobuf.queryexecutionplan.DataProviderListType>
        serial = Serial.Converter.Make.enumType(
          com.sap.sl.queryexecutionplan.DataProviderListType.class, com.sap.sl.queryexecutionplan.DataProviderListType.values()
        , ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class, ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values());
    }

    interface ObjectType {
      Serial.Converter<com.sap.sl.queryexecutionplan.ObjectType, ConsumptionProtobuf.queryexecutionplan.ObjectType>
        serial = Serial.Converter.Make.enumType(
          com.sap.sl.queryexecutionplan.ObjectType.class, com.sap.sl.queryexecutionplan.ObjectType.values()
        , ConsumptionProtobuf.queryexecutionplan.ObjectType.class, ConsumptionProtobuf.queryexecutionplan.ObjectType.values());
    }

    interface CalendarRelationalQueryObject {
      Algo serial = new Algo();
      final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj,
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject,
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg,
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject,
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSBld,
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder
        > {
        Algo() { super(
            ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.obj,
            ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg
          ); }
        @SuppressWarnings("unchecked")
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject serializeModel(
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, Serialize.RIds ids
        ) {
          // The check matches the exact instance class, not instanceof, so a subtype of
          // CalendarRelationalQueryObject is rejected with IllegalArgumentException here. Each
          // subtype has to be serialized through its own Algo, which writes its own rtti and
          // fields.
          if(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          } else {
            throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject: cannot serialize "+model.getClass().getName());
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject doSerializeModel(
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, Serialize.RIds ids
        ) {
          // The outer message holds an rtti tag plus a Self sub-message. Only is_itself is ever
          // written here, because subtypes are refused in serializeModel.
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder builder = bld().make();
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject message, Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          // Only is_itself is acted on. Any other rtti value registers nothing, so
          // deserializeModel for the same message finds nothing to fill.
          switch((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject deserializeModel(
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject message, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.msg.fields();
          // For any rtti value other than is_itself this returns null instead of throwing, so
          // callers have to handle a null model.
          switch((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self) msg.self().get(message), models);
            default:
              return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self serializeSelf(
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, Serialize.RIds ids
        ) {
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder builder = msg().nested().self().bld().make();
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // The id comes from ids for this model, so every reference to the same object serializes
          // to the same number.
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // In the first deserialization pass, an empty instance is registered under the id
          // written by serializeSelf, before any field is read. This lets references between
          // objects resolve in the second pass regardless of message order.
          models.add((Integer) msg.id().get(message), this.mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields) msg.fields().get(message), models);
        }
        private com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject deserializeSelf(
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self message, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Self.msg.fields();
          // Fetches the instance registered under this id in the make pass. The make pass must
          // therefore have run over the same message first, and the id must be the one that
          // serializeSelf took from ids.
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields) msg.fields().get(message), model, models);
          return model;
        }
        /**
         * This is package-private and final so that Algos of subtypes can embed these fields in
         * their own Fields message, the same way this class embeds
         * HierarchicalRelationalQueryObject's.
         */
        final ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields serializeFields(
          com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, Serialize.RIds ids
        ) {
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder builder = msg().nested().fields().bld().make();
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // Inherited fields travel as the parent's Fields sub-message, built by the parent's own
          // serializeFields. makeFields and deserializeFields read them back in the same order:
          // parent fields first, then calendar periods.
          bld.fields_HierarchicalRelationalQueryObject().bldFld().set(builder, HierarchicalRelationalQueryObject.serial.serializeFields(model, ids));
          ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj.ESFields mod = mod().fields();
          // The list is passed as a raw Iterable to CalendarPeriod's list serializer. Each period
          // gets its own id from the same ids, so shared periods are written by reference.
          bld.calendarperiods().bldFld().set(builder, CalendarPeriod.serial.serialize((Iterable) mod.calendarPeriods().get(model), ids));
          return builder.build();
        }
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields message, Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // The make pass has to walk the parent's fields and the calendar periods too, so that
          // every nested object gets an id registered before any field is resolved.
          HierarchicalRelationalQueryObject.serial.makeFields((ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields) msg.fields_HierarchicalRelationalQueryObject().get(message), models);
          CalendarPeriod.serial.make((Iterable) msg.calendarperiods().get(message), models);
        }
        final void deserializeFields(
          ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields message, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.CalendarRelationalQueryObject.Fields.msg.fields();
          // Parent fields are filled into the same model instance before the calendar periods are
          // set.
          HierarchicalRelationalQueryObject.serial.deserializeFields((ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields) msg.fields_HierarchicalRelationalQueryObject().get(message), model, models);
          ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.ESObj.ESFields mod = mod().fields();
          // The periods are resolved against the instances that CalendarPeriod's make pass
          // registered for this list.
          mod.calendarPeriods().set(model, CalendarPeriod.serial.deserialize((Iterable) msg.calendarperiods().get(message), models));
        }
      }
    }

    interface DataProviderValues {
      Algo serial = new Algo();
      final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj,
          com.sap.sl.queryexecutionplan.DataProviderValues,
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg,
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues,
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSBld,
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder
        > {
        Algo() { super(
            ConsumptionESCore.queryexecutionplan.DataProviderValues.obj,
            ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg
          ); }
        @SuppressWarnings("unchecked")
        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.DataProviderValues serializeModel(
          com.sap.sl.queryexecutionplan.DataProviderValues model, Serialize.RIds ids
        ) {
          // The check matches the exact instance class, so any subtype of DataProviderValues is
          // rejected with IllegalArgumentException instead of being written with only the fields
          // known here.
          if(com.sap.sl.queryexecutionplan.DataProviderValues.class.equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          } else {
            throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.DataProviderValues: cannot serialize "+model.getClass().getName());
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.DataProviderValues doSerializeModel(
          com.sap.sl.queryexecutionplan.DataProviderValues model, Serialize.RIds ids
        ) {
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder builder = bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          bld.rtti().bldFld().set(builder, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.is_itself);
          bld.self().bldFld().set(builder, serializeSelf(model, ids));
          return builder.build();
        }
        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.DataProviderValues message, Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          // Only is_itself registers an instance. Other rtti values leave nothing for
          // deserializeModel to look up.
          switch((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }
        @Override
        protected final com.sap.sl.queryexecutionplan.DataProviderValues deserializeModel(
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues message, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.DataProviderValues.msg.fields();
          // Any rtti value other than is_itself yields null.
          switch((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self) msg.self().get(message), models);
            default:
              return null;
          }
        }
        private ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self serializeSelf(
          com.sap.sl.queryexecutionplan.DataProviderValues model, Serialize.RIds ids
        ) {
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder builder = msg().nested().self().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          bld.id().bldFld().set(builder, ids.get(model));
          bld.fields().bldFld().set(builder, serializeFields(model, ids));
          return builder.build();
        }
        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          // Registers the empty instance under its serialized id. deserializeSelf looks it up
          // again by the same id and fills it.
          models.add((Integer) msg.id().get(message), this.mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields) msg.fields().get(message), models);
        }
        private com.sap.sl.queryexecutionplan.DataProviderValues deserializeSelf(
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self message, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Self.msg.fields();
          // Fields are written into the instance created in the make pass, not into a new object,
          // so references taken to it earlier stay valid.
          com.sap.sl.queryexecutionplan.DataProviderValues model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields) msg.fields().get(message), model, models);
          return model;
        }
        /**
         * Every field is copied one to one. deserializeFields has to set the same fields, or a
         * round trip loses data.
         */
        final ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields serializeFields(
          com.sap.sl.queryexecutionplan.DataProviderValues model, Serialize.RIds ids
        ) {
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder builder = msg().nested().fields().bld().make();
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.PbSMsg.PbSFields bld =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.msg.fields();
          ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj.ESFields mod = mod().fields();
          bld.dataproviderreference().bldFld().set(builder, mod.dataProviderReference().get(model));
          // Enum fields go through the converters declared above. The model and protobuf enums are
          // paired by the converter built from both values() arrays.
          bld.listtype().bldFld().set(builder, DataProviderListType.serial.serialize(mod.listType().get(model)));
          bld.values().bldFld().set(builder, mod.values().get(model));
          bld.objecttype().bldFld().set(builder, ObjectType.serial.serialize(mod.objectType().get(model)));
          bld.comparisonoperator().bldFld().set(builder, ComparisonOperator.serial.serialize(mod.comparisonOperator().get(model)));
          bld.identifier().bldFld().set(builder, mod.identifier().get(model));
          return builder.build();
        }
        /**
         * Nothing is registered here because every field of DataProviderValues is a plain value or
         * an enum. No nested model object needs an id before deserializeFields runs.
         */
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields message, Deserialize.WModels models) {
        }
        final void deserializeFields(
          ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields message, com.sap.sl.queryexecutionplan.DataProviderValues model, Deserialize.RModels models
        ) {
          ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.PbSMsg.PbSFields msg =  ConsumptionPbSCore.queryexecutionplan.DataProviderValues.Fields.msg.fields();
          ConsumptionESCore.queryexecutionplan.DataProviderValues.ESObj.ESFields mod = mod().fields();
          mod.dataProviderReference().set(model, msg.dataproviderreference().get(message));
          // The enum is mapped back with the same converter used in serializeFields. Changing
          // either enum's constants affects both directions.
          mod.listType().set(model, DataProviderListType.serial.deserialize(msg.listtype().get(message)));
          mod.values().set(model, msg.values().get(message));
          mod.objectType().set(model, ObjectType.serial.deserialize(msg.objecttype().get(message)));
          mod.comparisonOperator().set(model, ComparisonOperator.serial.deserialize(msg.comparisonoperator().get(message)));
          mod.identifier().set(model, msg.identifier().get(message));
        }
      }
    }
  }
}
