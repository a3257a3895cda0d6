package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Protobuf serializers for the datasource models. Each type exposes one static serial instance.
 * Writing wraps the model in an Rtti tag plus a Self message holding its id and field values.
 * Reading takes two passes: makeModel registers every object by id, then deserializeModel looks
 * them up and fills in their fields.
 */
public interface ConsumptionSerial {
  public interface datasource {
    public interface DataSource {
      /**
       * Shared instance; other serializers call it through the static field, as DataSource does
       * with DataSourceCapability.serial.
       */
      static final Algo serial = new Algo();
      static final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.datasource.DataSource.ESObj, com.sap.sl.datasource.DataSource,
          ConsumptionPbSCore.datasource.DataSource.PbSMsg, ConsumptionProtobuf.datasource.DataSource,
          ConsumptionPbSCore.datasource.DataSource.PbSBld, ConsumptionProtobuf.datasource.DataSource.Builder> {

        /**
         * Pairs the ES object descriptor for the model with the protobuf message descriptor used
         * by this serializer.
         */
        Algo() {
          super(ConsumptionESCore.datasource.DataSource.obj, ConsumptionPbSCore.datasource.DataSource.msg);
        }

        protected final ConsumptionProtobuf.datasource.DataSource serializeModel(com.sap.sl.datasource.DataSource model, Serialize.RIds ids) {
          // Exact class match only. A model whose EClass maps to any other instance class,
          // including a subtype, is rejected here rather than written as a plain DataSource,
          // because the message knows only the is_itself case.
          Class<?> instanceClass = model.eClass().getInstanceClass();

          if (com.sap.sl.datasource.DataSource.class.equals(instanceClass))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.datasource.DataSource: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.datasource.DataSource doSerializeModel(com.sap.sl.datasource.DataSource model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSource.Builder bld = bld().make();
          ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.msg.fields();

          // Rtti tells the reader which concrete type the Self payload holds; is_itself is the
          // only value ever written here.
          fields.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.DataSource.Rtti.is_itself);
          fields.self().bldFld().set(bld, serializeSelf(model, ids));
          return bld.build();
        }

        protected final void makeModel(ConsumptionProtobuf.datasource.DataSource message, Deserialize.WModels models) {
          ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.msg.fields();

          // Only is_itself is handled; any other Rtti value registers nothing, so a later lookup
          // of that id has nothing to find.
          switch ((ConsumptionProtobuf.datasource.DataSource.Rtti) fields.rtti().get(message)) {
            case is_itself: {
              makeSelf((ConsumptionProtobuf.datasource.DataSource.Self) fields.self().get(message), models);
              break;
            }
          }
        }

        protected final com.sap.sl.datasource.DataSource deserializeModel(ConsumptionProtobuf.datasource.DataSource message, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSource.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.msg.fields();

          switch ((ConsumptionProtobuf.datasource.DataSource.Rtti) fields.rtti().get(message)) {
            case is_itself: return deserializeSelf((ConsumptionProtobuf.datasource.DataSource.Self) fields.self().get(message), models);
          }
          // Reached for any Rtti other than is_itself; the caller gets null instead of a model.
          return null;
        }

        private ConsumptionProtobuf.datasource.DataSource.Self serializeSelf(com.sap.sl.datasource.DataSource model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSource.Self.Builder bld = msg().nested().self().bld().make();
          ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();

          // The id from ids is the number other messages use to refer to this model; makeSelf and
          // deserializeSelf key on the same number.
          fields.id().bldFld().set(bld, ids.get(model));
          fields.fields().bldFld().set(bld, serializeFields(model, ids));
          return bld.build();
        }

        private void makeSelf(ConsumptionProtobuf.datasource.DataSource.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();

          // Registers this model's descriptor under the serialized id before its nested fields are
          // made. This lets the deserialize pass find the object by id, both for itself and for id
          // references elsewhere in the stream.
          models.add((Integer) fields.id().get(message), mod());
          makeFields((ConsumptionProtobuf.datasource.DataSource.Fields) fields.fields().get(message), models);
        }

        private com.sap.sl.datasource.DataSource deserializeSelf(ConsumptionProtobuf.datasource.DataSource.Self message, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSource.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Self.msg.fields();
          // Expects the object that makeSelf registered under this id. Fields are then filled into
          // that instance rather than into a new one.
          com.sap.sl.datasource.DataSource model = models.get(this, (Integer) fields.id().get(message));

          deserializeFields((ConsumptionProtobuf.datasource.DataSource.Fields) fields.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.datasource.DataSource.Fields serializeFields(com.sap.sl.datasource.DataSource model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSource.Fields.Builder bld = msg().nested().fields().bld().make();
          ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();
          ConsumptionESCore.datasource.DataSource.ESObj.ESFields datasource = mod().fields();

          fields.maxretrievaltime().bldFld().set(bld, datasource.maxRetrievalTime().get(model));
          fields.maxrowsretrieved().bldFld().set(bld, datasource.maxRowsRetrieved().get(model));
          fields.costestimate().bldFld().set(bld, datasource.costEstimate().get(model));
          // Single contained values go through the nested type's serializer as an EObject; lists
          // go through the Iterable form of the same serializer.
          fields.businesslayer().bldFld().set(bld, BusinessLayer.serial.serialize((EObject) datasource.businessLayer().get(model), ids));
          fields.perspectives().bldFld().set(bld, Perspective.serial.serialize((Iterable) datasource.perspectives().get(model), ids));
          // Master perspective is written only as an object id, not as a nested message. On read
          // it is resolved through Perspective.serial, so it can only point at an object
          // registered during the make pass, such as one of the entries in perspectives.
          fields.masterperspective().bldFld().set(bld, ids.get((EObject) datasource.masterPerspective().get(model)));
          fields.prompts().bldFld().set(bld, Prompt.serial.serialize((Iterable) datasource.prompts().get(model), ids));
          fields.listsofvalues().bldFld().set(bld, Lov.serial.serialize((Iterable) datasource.listsOfValues().get(model), ids));
          fields.contexts().bldFld().set(bld, Context.serial.serialize((Iterable) datasource.contexts().get(model), ids));
          fields.queries().bldFld().set(bld, Query.serial.serialize((Iterable) datasource.queries().get(model), ids));
          fields.querycapability().bldFld().set(bld, QueryCapability.serial.serialize((EObject) datasource.queryCapability().get(model), ids));
          fields.datasourcecapability().bldFld().set(bld, DataSourceCapability.serial.serialize((EObject) datasource.dataSourceCapability().get(model), ids));
          fields.header().bldFld().set(bld, DataSourceHeader.serial.serialize((EObject) datasource.header().get(model), ids));
          fields.drillpaths().bldFld().set(bld, Hierarchy.serial.serialize((Iterable) datasource.drillPaths().get(model), ids));
          fields.calendars().bldFld().set(bld, Calendar.serial.serialize((Iterable) datasource.calendars().get(model), ids));
          fields.businesssets().bldFld().set(bld, BusinessSet.serial.serialize((Iterable) datasource.businessSets().get(model), ids));
          fields.propertybag().bldFld().set(bld, common.PropertyBag.serial.serialize((EObject) datasource.propertyBag().get(model), ids));
          return bld.build();
        }

        /**
         * Make pass: visits only the nested message fields, so every contained object gets
         * registered by id. Scalar values and the masterPerspective id carry no objects of their
         * own and are skipped. It must cover the same nested fields as deserializeFields, or the
         * read pass will ask for ids that were never registered.
         */
        final void makeFields(ConsumptionProtobuf.datasource.DataSource.Fields message, Deserialize.WModels models) {
          ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();

          BusinessLayer.serial.make((GeneratedMessage) fields.businesslayer().get(message), models);
          Perspective.serial.make((Iterable) fields.perspectives().get(message), models);
          Prompt.serial.make((Iterable) fields.prompts().get(message), models);
          Lov.serial.make((Iterable) fields.listsofvalues().get(message), models);
          Context.serial.make((Iterable) fields.contexts().get(message), models);
          Query.serial.make((Iterable) fields.queries().get(message), models);
          QueryCapability.serial.make((GeneratedMessage) fields.querycapability().get(message), models);
          DataSourceCapability.serial.make((GeneratedMessage) fields.datasourcecapability().get(message), models);
          DataSourceHeader.serial.make((GeneratedMessage) fields.header().get(message), models);
          Hierarchy.serial.make((Iterable) fields.drillpaths().get(message), models);
          Calendar.serial.make((Iterable) fields.calendars().get(message), models);
          BusinessSet.serial.make((Iterable) fields.businesssets().get(message), models);
          common.PropertyBag.serial.make((GeneratedMessage) fields.propertybag().get(message), models);
        }

        final void deserializeFields(ConsumptionProtobuf.datasource.DataSource.Fields message, com.sap.sl.datasource.DataSource model, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSource.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSource.Fields.msg.fields();
          ConsumptionESCore.datasource.DataSource.ESObj.ESFields datasource = mod().fields();

          // Scalar values are copied straight from the message. Nested values are rebuilt through
          // each type's serializer, which looks up the objects registered in the make pass.
          datasource.maxRetrievalTime().set(model, fields.maxretrievaltime().get(message));
          datasource.maxRowsRetrieved().set(model, fields.maxrowsretrieved().get(message));
          datasource.costEstimate().set(model, fields.costestimate().get(message));
          datasource.businessLayer().set(model, BusinessLayer.serial.deserialize((GeneratedMessage) fields.businesslayer().get(message), models));
          datasource.perspectives().set(model, Perspective.serial.deserialize((Iterable) fields.perspectives().get(message), models));
          // Looked up by id instead of deserialized, because the perspective object itself is
          // owned by the perspectives list. This relies on makeFields having registered that
          // list's entries under Perspective.serial.
          datasource.masterPerspective().set(model, models.get(Perspective.serial, (Integer) fields.masterperspective().get(message)));
          datasource.prompts().set(model, Prompt.serial.deserialize((Iterable) fields.prompts().get(message), models));
          datasource.listsOfValues().set(model, Lov.serial.deserialize((Iterable) fields.listsofvalues().get(message), models));
          datasource.contexts().set(model, Context.serial.deserialize((Iterable) fields.contexts().get(message), models));
          datasource.queries().set(model, Query.serial.deserialize((Iterable) fields.queries().get(message), models));
          datasource.queryCapability().set(model, QueryCapability.serial.deserialize((GeneratedMessage) fields.querycapability().get(message), models));
          datasource.dataSourceCapability().set(model, DataSourceCapability.serial.deserialize((GeneratedMessage) fields.datasourcecapability().get(message), models));
          datasource.header().set(model, DataSourceHeader.serial.deserialize((GeneratedMessage) fields.header().get(message), models));
          datasource.drillPaths().set(model, Hierarchy.serial.deserialize((Iterable) fields.drillpaths().get(message), models));
          datasource.calendars().set(model, Calendar.serial.deserialize((Iterable) fields.calendars().get(message), models));
          datasource.businessSets().set(model, BusinessSet.serial.deserialize((Iterable) fields.businesssets().get(message), models));
          datasource.propertyBag().set(model, common.PropertyBag.serial.deserialize((GeneratedMessage) fields.propertybag().get(message), models));
        }
      }
    }


    /**
     * Capability values of a data source, written as the datasourcecapability field of DataSource.
     * Uses the same Rtti, Self and two-pass scheme as DataSource.
     */
    public interface DataSourceCapability {
      static final Algo serial = new Algo();
      static final class Algo extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.datasource.DataSourceCapability.ESObj, com.sap.sl.datasource.DataSourceCapability,
          ConsumptionPbSCore.datasource.DataSourceCapability.PbSMsg, ConsumptionProtobuf.datasource.DataSourceCapability,
          ConsumptionPbSCore.datasource.DataSourceCapability.PbSBld, ConsumptionProtobuf.datasource.DataSourceCapability.Builder> {

        Algo() {
          super(ConsumptionESCore.datasource.DataSourceCapability.obj, ConsumptionPbSCore.datasource.DataSourceCapability.msg);
        }

        protected final ConsumptionProtobuf.datasource.DataSourceCapability serializeModel(com.sap.sl.datasource.DataSourceCapability model, Serialize.RIds ids) {
          Class<?> instanceClass = model.eClass().getInstanceClass();

          // Same exact-class rule as DataSource: any other instance class raises
          // IllegalArgumentException.
          if (com.sap.sl.datasource.DataSourceCapability.class.equals(instanceClass))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.datasource.DataSourceCapability: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.datasource.DataSourceCapability doSerializeModel(com.sap.sl.datasource.DataSourceCapability model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSourceCapability.Builder bld = bld().make();
          ConsumptionPbSCore.datasource.DataSourceCapability.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.msg.fields();

          fields.rtti().bldFld().set(bld, ConsumptionProtobuf.datasource.DataSourceCapability.Rtti.is_itself);
          fields.self().bldFld().set(bld, serializeSelf(model, ids));
          return bld.build();
        }

        protected final void makeModel(ConsumptionProtobuf.datasource.DataSourceCapability message, Deserialize.WModels models) {
          ConsumptionPbSCore.datasource.DataSourceCapability.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.msg.fields();

          // Only is_itself registers anything; other Rtti values are ignored.
          switch ((ConsumptionProtobuf.datasource.DataSourceCapability.Rtti) fields.rtti().get(message)) {
            case is_itself: {
              makeSelf((ConsumptionProtobuf.datasource.DataSourceCapability.Self) fields.self().get(message), models);
              break;
            }
          }
        }

        protected final com.sap.sl.datasource.DataSourceCapability deserializeModel(ConsumptionProtobuf.datasource.DataSourceCapability message, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSourceCapability.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.msg.fields();

          switch ((ConsumptionProtobuf.datasource.DataSourceCapability.Rtti) fields.rtti().get(message)) {
            case is_itself: return deserializeSelf((ConsumptionProtobuf.datasource.DataSourceCapability.Self) fields.self().get(message), models);
          }
          // Any Rtti other than is_itself yields null.
          return null;
        }

        private ConsumptionProtobuf.datasource.DataSourceCapability.Self serializeSelf(com.sap.sl.datasource.DataSourceCapability model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSourceCapability.Self.Builder bld = msg().nested().self().bld().make();
          ConsumptionPbSCore.datasource.DataSourceCapability.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.Self.msg.fields();

          fields.id().bldFld().set(bld, ids.get(model));
          fields.fields().bldFld().set(bld, serializeFields(model, ids));
          return bld.build();
        }

        private void makeSelf(ConsumptionProtobuf.datasource.DataSourceCapability.Self message, Deserialize.WModels models) {
          ConsumptionPbSCore.datasource.DataSourceCapability.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.Self.msg.fields();

          // Registered under its id like any other model, so deserializeSelf can find the instance
          // to fill.
          models.add((Integer) fields.id().get(message), mod());
          makeFields((ConsumptionProtobuf.datasource.DataSourceCapability.Fields) fields.fields().get(message), models);
        }

        private com.sap.sl.datasource.DataSourceCapability deserializeSelf(ConsumptionProtobuf.datasource.DataSourceCapability.Self message, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSourceCapability.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.Self.msg.fields();
          com.sap.sl.datasource.DataSourceCapability model = models.get(this, (Integer) fields.id().get(message));

          deserializeFields((ConsumptionProtobuf.datasource.DataSourceCapability.Fields) fields.fields().get(message), model, models);
          return model;
        }

        /**
         * Seven values written one to one; deserializeFields reads back the same seven, so adding
         * a value means touching both methods.
         */
        final ConsumptionProtobuf.datasource.DataSourceCapability.Fields serializeFields(com.sap.sl.datasource.DataSourceCapability model, Serialize.RIds ids) {
          ConsumptionProtobuf.datasource.DataSourceCapability.Fields.Builder bld = msg().nested().fields().bld().make();
          ConsumptionPbSCore.datasource.DataSourceCapability.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.Fields.msg.fields();
          ConsumptionESCore.datasource.DataSourceCapability.ESObj.ESFields datasourcecapability = mod().fields();

          fields.contextssupported().bldFld().set(bld, datasourcecapability.contextsSupported().get(model));
          fields.parameterssupported().bldFld().set(bld, datasourcecapability.parametersSupported().get(model));
          fields.technicalnamesupported().bldFld().set(bld, datasourcecapability.technicalNameSupported().get(model));
          fields.membercodesupported().bldFld().set(bld, datasourcecapability.memberCodeSupported().get(model));
          fields.hierarchyversionsupported().bldFld().set(bld, datasourcecapability.hierarchyVersionSupported().get(model));
          fields.outlineservicesupported().bldFld().set(bld, datasourcecapability.outlineServiceSupported().get(model));
          fields.parameterizeddatasourcesupported().bldFld().set(bld, datasourcecapability.parameterizedDataSourceSupported().get(model));
          return bld.build();
        }

        /**
         * Empty because this type has only scalar values, so there are no nested objects to
         * register.
         */
        final void makeFields(ConsumptionProtobuf.datasource.DataSourceCapability.Fields message, Deserialize.WModels models) {
        }

        /**
         * Only copies scalar values; no id lookups are needed beyond the one in deserializeSelf.
         */
        final void deserializeFields(ConsumptionProtobuf.datasource.DataSourceCapability.Fields message, com.sap.sl.datasource.DataSourceCapability model, Deserialize.RModels models) {
          ConsumptionPbSCore.datasource.DataSourceCapability.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.datasource.DataSourceCapability.Fields.msg.fields();
          ConsumptionESCore.datasource.DataSourceCapability.ESObj.ESFields datasourcecapability = mod().fields();

          datasourcecapability.contextsSupported().set(model, fields.contextssupported().get(message));
          datasourcecapability.parametersSupported().set(model, fields.parameterssupported().get(message));
          datasourcecapability.technicalNameSupported().set(model, fields.technicalnamesupported().get(message));
          datasourcecapability.memberCodeSupported().set(model, fields.membercodesupported().get(message));
          datasourcecapability.hierarchyVersionSupported().set(model, fields.hierarchyversionsupported().get(message));
          datasourcecapability.outlineServiceSupported().set(model, fields.outlineservicesupported().get(message));
          datasourcecapability.parameterizedDataSourceSupported().set(model, fields.parameterizeddatasourcesupported().get(message));
        }
      }
    }
  }

}
