package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Per-type serializers for the rpc model classes. Each nested type exposes one shared Algo
 * instance as serial, built once when the interface is initialised.
 */
public interface ConsumptionSerial {
  interface rpc {
    interface DataSourceForRefreshInput {
      Algo serial = new Algo();
      /**
       * Moves a DataSourceForRefreshInput model to and from its protobuf message. Every message
       * carries an Rtti tag plus a Self payload, and the tag is always is_itself when this class
       * writes it.
       */
      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput, ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {
        Algo() {
          super(ConsumptionESCore.rpc.DataSourceForRefreshInput.obj, ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg);
        }

        /**
         * Only the exact model class is accepted. Any model whose eClass maps to another instance
         * class is rejected with IllegalArgumentException, because the Rtti tag has no case for
         * other types.
         */
        protected final ConsumptionProtobuf.rpc.DataSourceForRefreshInput serializeModel(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model, Serialize.RIds ids) {
          if (com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class.equals(model
              .eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          }
          throw new java.lang.IllegalArgumentException(
              "com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput: cannot serialize " + ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.rpc.DataSourceForRefreshInput
            doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder m = bld().make();
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
          // The tag is written before the payload. makeModel and deserializeModel read the tag
          // first to decide whether Self is present.
          bf.rtti().bldFld().set(m, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.is_itself);
          bf.self().bldFld().set(m, serializeSelf(model, ids));
          return m.build();
        }

        /**
         * First read pass: it registers each model id before any fields are read, so the second
         * pass can look the instance up by id. An unknown tag registers nothing.
         */
        protected final void makeModel(ConsumptionProtobuf.rpc.DataSourceForRefreshInput pbs, Deserialize.WModels models) {
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
          switch ((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti) msg.rtti().get(pbs)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self) msg.self().get(pbs), models);
              break;
            default:
              break;
          }
        }

        /**
         * Second read pass. It expects makeModel to have run on the same message and models,
         * because deserializeSelf only looks the instance up by id.
         */
        protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput deserializeModel(ConsumptionProtobuf.rpc.DataSourceForRefreshInput pbs, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.msg.fields();
          switch ((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti) msg.rtti().get(pbs)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self) msg.self().get(pbs), models);
            // An unrecognised tag yields null rather than an exception, so callers must handle a
            // null result.
            default:
              return null;
          }
        }

        /**
         * The id comes from ids, and the read side uses the same number to pair this payload with
         * the instance registered in makeSelf.
         */
        private ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self
            serializeSelf(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder m = msg().nested().self().bld().make();
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg.fields();
          bf.id().bldFld().set(m, ids.get(model));
          bf.fields().bldFld().set(m, serializeFields(model, ids));
          return m.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self pbs, Deserialize.WModels models) {
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg.fields();
          // Registers this type under the message id. Ids are boxed Integers as read from the
          // message.
          models.add((Integer) msg.id().get(pbs), mod());
          makeFields((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields) msg.fields().get(pbs), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput
            deserializeSelf(ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self pbs, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Self.msg.fields();
          // Fetches the instance that makeSelf registered under this id, then fills its fields.
          com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput m = models.get(this, (Integer) msg.id().get(pbs));
          deserializeFields((ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields) msg.fields().get(pbs), m, models);
          return m;
        }

        /**
         * The field order matches deserializeFields. Single-valued fields are copied as they are,
         * and list fields go through the element type's own serializer.
         */
        final ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields
            serializeFields(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder m = msg().nested().fields().bld().make();
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.msg.fields();
          ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj.ESFields mf = mod().fields();
          bf.serializeddatasourceinfo().bldFld().set(m, mf.serializedDataSourceInfo().get(model));
          bf.queryspec().bldFld().set(m, mf.querySpec().get(model));
          bf.dataprovideridentifier().bldFld().set(m, mf.dataProviderIdentifier().get(model));
          // The raw Iterable cast is needed because the field accessor is untyped. The answers are
          // serialized without ids, so they are not tracked in this model's id table.
          bf.datasourceparametersanswers().bldFld().set(m, parameter.Answer.serial.serialize((Iterable) mf.dataSourceParametersAnswers().get(model)));
          return m.build();
        }

        /**
         * Empty because no field here is registered with models. Nested answers are rebuilt by
         * their own serializer in deserializeFields.
         */
        final void makeFields(ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields pbs, Deserialize.WModels models) {
        }

        final void deserializeFields(ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields pbs, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput model, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.DataSourceForRefreshInput.Fields.msg.fields();
          ConsumptionESCore.rpc.DataSourceForRefreshInput.ESObj.ESFields mf = mod().fields();
          mf.serializedDataSourceInfo().set(model, msg.serializeddatasourceinfo().get(pbs));
          mf.querySpec().set(model, msg.queryspec().get(pbs));
          mf.dataProviderIdentifier().set(model, msg.dataprovideridentifier().get(pbs));
          // Each field is overwritten with the decoded value, so an absent field in the message
          // replaces whatever the model held.
          mf.dataSourceParametersAnswers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.datasourceparametersanswers().get(pbs)));
        }

      }

    }

    /**
     * Same layout as DataSourceForRefreshInput, but with a single nested query execution plan
     * alongside the two lists.
     */
    interface CustomSQLUpdates {
      Algo serial = new Algo();
      final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CustomSQLUpdates.ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates, ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {
        Algo() {
          super(ConsumptionESCore.rpc.CustomSQLUpdates.obj, ConsumptionPbSCore.rpc.CustomSQLUpdates.msg);
        }

        /**
         * Rejects any model whose eClass instance class is not exactly CustomSQLUpdates.
         */
        protected final ConsumptionProtobuf.rpc.CustomSQLUpdates serializeModel(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, Serialize.RIds ids) {
          if (com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class
              .equals(model.eClass().getInstanceClass())) {
            return doSerializeModel(model, ids);
          }
          throw new java.lang.IllegalArgumentException(
              "com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates: cannot serialize " + ((Object) model).getClass().getName());
        }

        private ConsumptionProtobuf.rpc.CustomSQLUpdates
            doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder m = bld().make();
          ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
          bf.rtti().bldFld().set(m, ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.is_itself);
          bf.self().bldFld().set(m, serializeSelf(model, ids));
          return m.build();
        }

        /**
         * First pass. An unknown tag registers nothing, and deserializeModel then returns null for
         * the same message.
         */
        protected final void makeModel(ConsumptionProtobuf.rpc.CustomSQLUpdates pbs, Deserialize.WModels models) {
          ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
          switch ((ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti) msg.rtti().get(pbs)) {
            case is_itself:
              makeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdates.Self) msg.self().get(pbs), models);
              break;
            default:
              break;
          }
        }

        protected final com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates deserializeModel(ConsumptionProtobuf.rpc.CustomSQLUpdates pbs, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.msg.fields();
          switch ((ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti) msg.rtti().get(pbs)) {
            case is_itself:
              return deserializeSelf((ConsumptionProtobuf.rpc.CustomSQLUpdates.Self) msg.self().get(pbs), models);
            default:
              return null;
          }
        }

        private ConsumptionProtobuf.rpc.CustomSQLUpdates.Self
            serializeSelf(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder m = msg().nested().self().bld().make();
          ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
          bf.id().bldFld().set(m, ids.get(model));
          bf.fields().bldFld().set(m, serializeFields(model, ids));
          return m.build();
        }

        private void makeSelf(ConsumptionProtobuf.rpc.CustomSQLUpdates.Self pbs, Deserialize.WModels models) {
          ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
          // The id must match the one that serializeSelf wrote via ids.get, otherwise
          // deserializeSelf cannot find this instance.
          models.add((Integer) msg.id().get(pbs), mod());
          makeFields((ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields) msg.fields().get(pbs), models);
        }

        private com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates
            deserializeSelf(ConsumptionProtobuf.rpc.CustomSQLUpdates.Self pbs, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.msg.fields();
          com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates m = models.get(this, (Integer) msg.id().get(pbs));
          deserializeFields((ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields) msg.fields().get(pbs), m, models);
          return m;
        }

        final ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields
            serializeFields(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, Serialize.RIds ids) {
          ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder m = msg().nested().fields().bld().make();
          ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSMsg.PbSFields bf = ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.msg.fields();
          ConsumptionESCore.rpc.CustomSQLUpdates.ESObj.ESFields mf = mod().fields();
          bf.universeid().bldFld().set(m, mf.universeId().get(model));
          bf.customsqlupdates().bldFld().set(m, CustomSQLUpdate.serial.serialize((Iterable) mf.customSQLUpdates().get(model)));
          // The plan is a single object, so it is cast to EObject rather than Iterable. It is
          // serialized on its own, without this message's ids.
          bf.queryexecutionplan().bldFld().set(m, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) mf.queryExecutionPlan().get(model)));
          bf.answers().bldFld().set(m, parameter.Answer.serial.serialize((Iterable) mf.answers().get(model)));
          return m.build();
        }

        /**
         * Empty for the same reason as above. The update list, plan and answers are all rebuilt by
         * their own serializers during deserializeFields.
         */
        final void makeFields(ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields pbs, Deserialize.WModels models) {
        }

        final void deserializeFields(ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields pbs, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates model, Deserialize.RModels models) {
          ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.msg.fields();
          ConsumptionESCore.rpc.CustomSQLUpdates.ESObj.ESFields mf = mod().fields();
          mf.universeId().set(model, msg.universeid().get(pbs));
          mf.customSQLUpdates().set(model, CustomSQLUpdate.serial.deserialize((Iterable) msg.customsqlupdates().get(pbs)));
          // The plan field is read back as a GeneratedMessage to match the single-object
          // serializer used on the write side.
          mf.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) msg.queryexecutionplan().get(pbs)));
          mf.answers().set(model, parameter.Answer.serial.deserialize((Iterable) msg.answers().get(pbs)));
        }

      }

    }

  }

}
