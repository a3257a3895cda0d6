package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/*
 * Serial converters for the lov settings types: LovType, LovProviderSettings, SearchSettings
 * and SortSettings.
 */
public interface ConsumptionSerial {
  /**
   * Converters for the list-of-values settings. Each Algo is split into a make pass and a
   * deserialize pass.
   */
  public interface lov {
    public interface LovType {
      /**
       * This enum converter is built from both enums' constant lists, so adding or removing a
       * constant on one side affects the conversion.
       */
      public static final Serial.Converter<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType> serial =
          Serial.Converter.Make.enumType(com.sap.sl.lov.LovType.class, com.sap.sl.lov.LovType.values(),
              ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values());
    }

    public interface LovProviderSettings {
      /**
       * Shared converter instance that other converters call, such as the nested calls in
       * serializeFields.
       */
      public static final Algo serial = new Algo();

      /**
       * Reading happens in two passes. makeModel registers an empty model under its id, and
       * deserializeModel later fills that same instance. Registering first lets references resolve
       * no matter where the referenced object sits in the message.
       */
      public static final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.LovProviderSettings.ESObj, com.sap.sl.lov.LovProviderSettings, ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg, ConsumptionProtobuf.lov.LovProviderSettings, ConsumptionPbSCore.lov.LovProviderSettings.PbSBld, ConsumptionProtobuf.lov.LovProviderSettings.Builder> {
        /**
         * Binds this converter to the EMF-side descriptor and the protobuf-side descriptor that
         * the mod(), msg() and bld() helpers work from.
         */
        Algo() {
          super(ConsumptionESCore.lov.LovProviderSettings.obj, ConsumptionPbSCore.lov.LovProviderSettings.msg);
        }

        protected @Override final ConsumptionProtobuf.lov.LovProviderSettings serializeModel(
            com.sap.sl.lov.LovProviderSettings model, Serialize.RIds ids) {
          // The check requires an exact match on the instance class, so a model whose EClass maps
          // to any other class is rejected. Its extra state would otherwise be silently dropped
          // when only these fields are written.
          if (com.sap.sl.lov.LovProviderSettings.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
              "com.sap.sl.lov.LovProviderSettings: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.lov.LovProviderSettings doSerializeModel(com.sap.sl.lov.LovProviderSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.LovProviderSettings.Builder result = this.bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovProviderSettings.msg
              .fields();
          // The rtti tag records which message form was written. Both read passes branch on it,
          // and this writer only ever produces is_itself.
          bld.rtti().bldFld().set(result, ConsumptionProtobuf.lov.LovProviderSettings.Rtti.is_itself);
          bld.self().bldFld().set(result, serializeSelf(model, ids));
          return result.build();
        }

        protected @Override final void makeModel(ConsumptionProtobuf.lov.LovProviderSettings message,
            Deserialize.WModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.msg
              .fields();
          // For any other tag nothing is registered. A matching deserializeModel call then returns
          // null instead of a model.
          switch ((ConsumptionProtobuf.lov.LovProviderSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.lov.LovProviderSettings.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }

        protected @Override final com.sap.sl.lov.LovProviderSettings deserializeModel(
            ConsumptionProtobuf.lov.LovProviderSettings message, Deserialize.RModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.msg
              .fields();
          // Must branch the same way as makeModel, because deserializeSelf only finds a model if
          // makeSelf registered one under the same id.
          switch ((ConsumptionProtobuf.lov.LovProviderSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.lov.LovProviderSettings.Self) msg.self().get(message),
                  models);
            default:
              // Unknown or unset tags read back as null rather than failing.
              return null;
          }
        }

        private ConsumptionProtobuf.lov.LovProviderSettings.Self serializeSelf(com.sap.sl.lov.LovProviderSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder result = this.msg().nested().self().bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg
              .fields();
          // The id comes from the shared id table. makeSelf and deserializeSelf key on this id to
          // reach the same instance on the read side.
          bld.id().bldFld().set(result, ids.get(model));
          bld.fields().bldFld().set(result, this.serializeFields(model, ids));
          return result.build();
        }

        private void makeSelf(ConsumptionProtobuf.lov.LovProviderSettings.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg
              .fields();
          // The model is registered before the nested settings are made, so its id is already
          // present when they are processed.
          models.add((Integer) msg.id().get(message), this.mod());
          this.makeFields((ConsumptionProtobuf.lov.LovProviderSettings.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.lov.LovProviderSettings deserializeSelf(ConsumptionProtobuf.lov.LovProviderSettings.Self message,
            Deserialize.RModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.Self.msg
              .fields();
          // This fetches the instance created in the make pass rather than building a new one.
          // Objects that refer to it therefore share one instance.
          com.sap.sl.lov.LovProviderSettings result = models.get(this, (Integer) msg.id().get(message));
          this.deserializeFields((ConsumptionProtobuf.lov.LovProviderSettings.Fields) msg.fields().get(message), result,
              models);
          return result;
        }

        final ConsumptionProtobuf.lov.LovProviderSettings.Fields serializeFields(com.sap.sl.lov.LovProviderSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder result = this.msg().nested().fields().bld().make();
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.LovProviderSettings.ESObj.ESFields mod = this.mod().fields();
          // Plain values are copied one to one. deserializeFields reads them back through the
          // matching accessors.
          bld.forcerefresh().bldFld().set(result, mod.forceRefresh().get(model));
          bld.filtercontextid().bldFld().set(result, mod.filterContextID().get(model));
          bld.objectid().bldFld().set(result, mod.objectID().get(model));
          // The enum is stored as the protobuf enum, not as a name or number.
          bld.lovtype().bldFld().set(result, LovType.serial.serialize(mod.lovType().get(model)));
          bld.sourceid().bldFld().set(result, mod.sourceID().get(model));
          // The nested settings are written as whole messages, which include their own ids. The
          // same id table is passed down so the ids stay consistent across the whole object graph.
          // The EObject cast picks the converter overload that takes an EObject.
          bld.searchsettings().bldFld()
              .set(result, SearchSettings.serial.serialize((EObject) mod.searchSettings().get(model), ids));
          bld.sortsettings().bldFld()
              .set(result, SortSettings.serial.serialize((EObject) mod.sortSettings().get(model), ids));
          bld.filtersettings().bldFld()
              .set(result, DataFilterSettings.serial.serialize((EObject) mod.filterSettings().get(model), ids));
          return result.build();
        }

        final void makeFields(ConsumptionProtobuf.lov.LovProviderSettings.Fields message, Deserialize.WModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg
              .fields();
          // Every nested converter must be run in the make pass. Otherwise its models are never
          // registered, and deserializeFields could not look them up by id later.
          SearchSettings.serial.make((GeneratedMessage) msg.searchsettings().get(message), models);
          SortSettings.serial.make((GeneratedMessage) msg.sortsettings().get(message), models);
          DataFilterSettings.serial.make((GeneratedMessage) msg.filtersettings().get(message), models);
        }

        final void deserializeFields(ConsumptionProtobuf.lov.LovProviderSettings.Fields message,
            com.sap.sl.lov.LovProviderSettings model, Deserialize.RModels models) {
          ConsumptionPbSCore.lov.LovProviderSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovProviderSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.LovProviderSettings.ESObj.ESFields mod = this.mod().fields();
          mod.forceRefresh().set(model, msg.forcerefresh().get(message));
          mod.filterContextID().set(model, msg.filtercontextid().get(message));
          mod.objectID().set(model, msg.objectid().get(message));
          // Reverses the enum conversion done in serializeFields.
          mod.lovType().set(model, LovType.serial.deserialize(msg.lovtype().get(message)));
          mod.sourceID().set(model, msg.sourceid().get(message));
          // The nested settings are resolved against the same model registry that the make pass
          // filled.
          mod.searchSettings().set(model,
              SearchSettings.serial.deserialize((GeneratedMessage) msg.searchsettings().get(message), models));
          mod.sortSettings().set(model,
              SortSettings.serial.deserialize((GeneratedMessage) msg.sortsettings().get(message), models));
          mod.filterSettings().set(model,
              DataFilterSettings.serial.deserialize((GeneratedMessage) msg.filtersettings().get(message), models));
        }
      }
    }

    /**
     * Converter for search settings. It has the same two-pass layout as LovProviderSettings.
     */
    public interface SearchSettings {
      public static final Algo serial = new Algo();

      public static final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.SearchSettings.ESObj, com.sap.sl.lov.SearchSettings, ConsumptionPbSCore.lov.SearchSettings.PbSMsg, ConsumptionProtobuf.lov.SearchSettings, ConsumptionPbSCore.lov.SearchSettings.PbSBld, ConsumptionProtobuf.lov.SearchSettings.Builder> {
        Algo() {
          super(ConsumptionESCore.lov.SearchSettings.obj, ConsumptionPbSCore.lov.SearchSettings.msg);
        }

        protected @Override final ConsumptionProtobuf.lov.SearchSettings serializeModel(com.sap.sl.lov.SearchSettings model,
            Serialize.RIds ids) {
          // The same exact-class check applies: other classes are rejected instead of being partly
          // written.
          if (com.sap.sl.lov.SearchSettings.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
              "com.sap.sl.lov.SearchSettings: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.lov.SearchSettings doSerializeModel(com.sap.sl.lov.SearchSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SearchSettings.Builder result = this.bld().make();
          ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SearchSettings.msg
              .fields();
          bld.rtti().bldFld().set(result, ConsumptionProtobuf.lov.SearchSettings.Rtti.is_itself);
          bld.self().bldFld().set(result, serializeSelf(model, ids));
          return result.build();
        }

        protected @Override final void makeModel(ConsumptionProtobuf.lov.SearchSettings message,
            Deserialize.WModels models) {
          ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SearchSettings.msg
              .fields();
          switch ((ConsumptionProtobuf.lov.SearchSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.lov.SearchSettings.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }

        protected @Override final com.sap.sl.lov.SearchSettings deserializeModel(
            ConsumptionProtobuf.lov.SearchSettings message, Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SearchSettings.msg
              .fields();
          switch ((ConsumptionProtobuf.lov.SearchSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.lov.SearchSettings.Self) msg.self().get(message), models);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.lov.SearchSettings.Self serializeSelf(com.sap.sl.lov.SearchSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SearchSettings.Self.Builder result = this.msg().nested().self().bld().make();
          ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SearchSettings.Self.msg
              .fields();
          bld.id().bldFld().set(result, ids.get(model));
          bld.fields().bldFld().set(result, this.serializeFields(model, ids));
          return result.build();
        }

        private void makeSelf(ConsumptionProtobuf.lov.SearchSettings.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SearchSettings.Self.msg
              .fields();
          // The model is registered under its written id. deserializeSelf expects to find it
          // there.
          models.add((Integer) msg.id().get(message), this.mod());
          this.makeFields((ConsumptionProtobuf.lov.SearchSettings.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.lov.SearchSettings deserializeSelf(ConsumptionProtobuf.lov.SearchSettings.Self message,
            Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SearchSettings.Self.msg
              .fields();
          // Returns the instance registered by makeSelf, now filled with the flag values.
          com.sap.sl.lov.SearchSettings result = models.get(this, (Integer) msg.id().get(message));
          this.deserializeFields((ConsumptionProtobuf.lov.SearchSettings.Fields) msg.fields().get(message), result,
              models);
          return result;
        }

        final ConsumptionProtobuf.lov.SearchSettings.Fields serializeFields(com.sap.sl.lov.SearchSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SearchSettings.Fields.Builder result = this.msg().nested().fields().bld().make();
          ConsumptionPbSCore.lov.SearchSettings.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SearchSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.SearchSettings.ESObj.ESFields mod = this.mod().fields();
          // All six values are plain fields, so they need no id table. They are read back in
          // deserializeFields.
          bld.searchpattern().bldFld().set(result, mod.searchPattern().get(model));
          bld.delegatedsearch().bldFld().set(result, mod.delegatedSearch().get(model));
          bld.searchinkey().bldFld().set(result, mod.searchInKey().get(model));
          bld.matchcase().bldFld().set(result, mod.matchCase().get(model));
          bld.casesensitive().bldFld().set(result, mod.caseSensitive().get(model));
          bld.searchonkey().bldFld().set(result, mod.searchOnKey().get(model));
          return result.build();
        }

        /**
         * Left empty because search settings hold only plain values and have no nested models to
         * register.
         */
        final void makeFields(ConsumptionProtobuf.lov.SearchSettings.Fields message, Deserialize.WModels models) {
        }

        final void deserializeFields(ConsumptionProtobuf.lov.SearchSettings.Fields message,
            com.sap.sl.lov.SearchSettings model, Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SearchSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SearchSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.SearchSettings.ESObj.ESFields mod = this.mod().fields();
          mod.searchPattern().set(model, msg.searchpattern().get(message));
          mod.delegatedSearch().set(model, msg.delegatedsearch().get(message));
          mod.searchInKey().set(model, msg.searchinkey().get(message));
          mod.matchCase().set(model, msg.matchcase().get(message));
          mod.caseSensitive().set(model, msg.casesensitive().get(message));
          mod.searchOnKey().set(model, msg.searchonkey().get(message));
        }
      }
    }

    /**
     * Converter for sort settings. It has the same two-pass layout as LovProviderSettings.
     */
    public interface SortSettings {
      public static final Algo serial = new Algo();

      public static final class Algo extends
          ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.SortSettings.ESObj, com.sap.sl.lov.SortSettings, ConsumptionPbSCore.lov.SortSettings.PbSMsg, ConsumptionProtobuf.lov.SortSettings, ConsumptionPbSCore.lov.SortSettings.PbSBld, ConsumptionProtobuf.lov.SortSettings.Builder> {
        Algo() {
          super(ConsumptionESCore.lov.SortSettings.obj, ConsumptionPbSCore.lov.SortSettings.msg);
        }

        protected @Override final ConsumptionProtobuf.lov.SortSettings serializeModel(com.sap.sl.lov.SortSettings model,
            Serialize.RIds ids) {
          // The same exact-class check applies: other classes are rejected instead of being partly
          // written.
          if (com.sap.sl.lov.SortSettings.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException(
              "com.sap.sl.lov.SortSettings: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.lov.SortSettings doSerializeModel(com.sap.sl.lov.SortSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SortSettings.Builder result = this.bld().make();
          ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          bld.rtti().bldFld().set(result, ConsumptionProtobuf.lov.SortSettings.Rtti.is_itself);
          bld.self().bldFld().set(result, serializeSelf(model, ids));
          return result.build();
        }

        protected @Override final void makeModel(ConsumptionProtobuf.lov.SortSettings message,
            Deserialize.WModels models) {
          ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          switch ((ConsumptionProtobuf.lov.SortSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.lov.SortSettings.Self) msg.self().get(message), models);
              break;
            default:
              break;
          }
        }

        protected @Override final com.sap.sl.lov.SortSettings deserializeModel(ConsumptionProtobuf.lov.SortSettings message,
            Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SortSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SortSettings.msg.fields();
          switch ((ConsumptionProtobuf.lov.SortSettings.Rtti) msg.rtti().get(message)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.lov.SortSettings.Self) msg.self().get(message), models);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.lov.SortSettings.Self serializeSelf(com.sap.sl.lov.SortSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SortSettings.Self.Builder result = this.msg().nested().self().bld().make();
          ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SortSettings.Self.msg
              .fields();
          bld.id().bldFld().set(result, ids.get(model));
          bld.fields().bldFld().set(result, this.serializeFields(model, ids));
          return result.build();
        }

        private void makeSelf(ConsumptionProtobuf.lov.SortSettings.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SortSettings.Self.msg
              .fields();
          // The model is registered under its written id. deserializeSelf expects to find it
          // there.
          models.add((Integer) msg.id().get(message), this.mod());
          this.makeFields((ConsumptionProtobuf.lov.SortSettings.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.lov.SortSettings deserializeSelf(ConsumptionProtobuf.lov.SortSettings.Self message,
            Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SortSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SortSettings.Self.msg
              .fields();
          // Returns the instance registered by makeSelf, now filled with the sort values.
          com.sap.sl.lov.SortSettings result = models.get(this, (Integer) msg.id().get(message));
          this.deserializeFields((ConsumptionProtobuf.lov.SortSettings.Fields) msg.fields().get(message), result,
              models);
          return result;
        }

        final ConsumptionProtobuf.lov.SortSettings.Fields serializeFields(com.sap.sl.lov.SortSettings model,
            Serialize.RIds ids) {
          ConsumptionProtobuf.lov.SortSettings.Fields.Builder result = this.msg().nested().fields().bld().make();
          ConsumptionPbSCore.lov.SortSettings.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.SortSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.SortSettings.ESObj.ESFields mod = this.mod().fields();
          // Sort order goes through the shared common converter, so it is stored as that
          // converter's protobuf form.
          bld.sortorder().bldFld().set(result, ConsumptionSerial.common.SortOrder.serial.serialize(mod.sortOrder().get(model)));
          // The column index is copied as is, with no range check in either direction.
          bld.sortedcolumnindex().bldFld().set(result, mod.sortedColumnIndex().get(model));
          bld.casesensitive().bldFld().set(result, mod.caseSensitive().get(model));
          return result.build();
        }

        /**
         * Left empty because sort settings hold only plain values and have no nested models to
         * register.
         */
        final void makeFields(ConsumptionProtobuf.lov.SortSettings.Fields message, Deserialize.WModels models) {
        }

        final void deserializeFields(ConsumptionProtobuf.lov.SortSettings.Fields message,
            com.sap.sl.lov.SortSettings model, Deserialize.RModels models) {
          ConsumptionPbSCore.lov.SortSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.SortSettings.Fields.msg
              .fields();
          ConsumptionESCore.lov.SortSettings.ESObj.ESFields mod = this.mod().fields();
          // Reverses the sort-order conversion done in serializeFields.
          mod.sortOrder().set(model, ConsumptionSerial.common.SortOrder.serial.deserialize(msg.sortorder().get(message)));
          mod.sortedColumnIndex().set(model, msg.sortedcolumnindex().get(message));
          mod.caseSensitive().set(model, msg.casesensitive().get(message));
        }
      }
    }
  }
}
