package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial
{
  public interface rpc
  {
    public interface LovStatic 
    {
      /**
       * This is the single shared instance. The constructor is package-private, so other code uses
       * this field rather than creating its own serializer.
       */
      public static final Algo serial
        = new Algo();

      public static final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.LovStatic.ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic,ConsumptionPbSCore.rpc.LovStatic.PbSMsg,ConsumptionProtobuf.rpc.LovStatic,ConsumptionPbSCore.rpc.LovStatic.PbSBld,ConsumptionProtobuf.rpc.LovStatic.Builder>
      {
				Algo()
        {
          // The LovStatic model and message descriptors are passed to the base class, which backs
          // mod(), msg() and bld() here.
          super(ConsumptionESCore.rpc.LovStatic.obj, ConsumptionPbSCore.rpc.LovStatic.msg);
        } // Algo

        @Override
        protected final ConsumptionProtobuf.rpc.LovStatic serializeModel(com.sap.sl.proxyconsumption.services.rpc.LovStatic model,
                                      Serialize.RIds ids)
        {
          // Only a model whose EMF class maps exactly to LovStatic is written here. A model whose
          // eClass names any other instance class, a subclass included, is rejected with
          // IllegalArgumentException rather than written under the is_itself tag.
          if (com.sap.sl.proxyconsumption.services.rpc.LovStatic.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model,ids);
          else
            throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.LovStatic: cannot serialize "
                                               + model.getClass().getName());
        } // protected final ConsumptionProtobuf.rpc.LovStatic serializeModel

        private ConsumptionProtobuf.rpc.LovStatic doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.LovStatic model,
                                     Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.LovStatic.Builder bld = bld().make();
          ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.msg.fields();
          // This is the tag that makeModel and deserializeModel switch on. This serializer only
          // ever writes is_itself.
          s_msg.rtti().bldFld().set(bld,ConsumptionProtobuf.rpc.LovStatic.Rtti.is_itself);
          s_msg.self().bldFld().set(bld,serializeSelf(model,ids));
          return bld.build();
        } // private ConsumptionProtobuf.rpc.LovStatic doSerializeModel

        @Override
        protected final void makeModel(ConsumptionProtobuf.rpc.LovStatic pb,
                                    Deserialize.WModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.msg.fields();
          // The make pass registers models only for rtti is_itself; any other tag value adds
          // nothing and raises no error.
          switch (s_msg.rtti().get(pb))
          {
            case is_itself :
              makeSelf(s_msg.self().get(pb),models);
              break;
            default:
              break;
          } // switch
        } // protected final void makeModel

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeModel(ConsumptionProtobuf.rpc.LovStatic pb,
                                                                                        Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.msg.fields();
          switch (s_msg.rtti().get(pb))
          {
            case is_itself :
              return deserializeSelf(s_msg.self().get(pb),models);
            default:
              // Any rtti other than is_itself yields null instead of an exception, so callers must
              // be ready for a null model.
              return null;
          } // switch
        } // protected final com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeModel

        private ConsumptionProtobuf.rpc.LovStatic.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.LovStatic model,
                        Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.LovStatic.Self.Builder bld = msg().nested().self().bld().make();
          ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();
          // The id comes from ids; makeSelf and deserializeSelf key the model on this value.
          s_msg.id().bldFld().set(bld,ids.get(model));
          s_msg.fields().bldFld().set(bld,serializeFields(model,ids));
          return bld.build();
        } // private ConsumptionProtobuf.rpc.LovStatic.Self serializeSelf

        private void makeSelf(ConsumptionProtobuf.rpc.LovStatic.Self selfPB,
                        Deserialize.WModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();
          // The id is registered before the fields are made, so the owner is in the table before
          // its rows; deserializeSelf later resolves the model through this same id.
          models.add(s_msg.id().get(selfPB),mod());
          makeFields(s_msg.fields().get(selfPB),models);
        } // private void makeSelf

        private com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeSelf(ConsumptionProtobuf.rpc.LovStatic.Self selfPB,
                                                          Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Self.msg.fields();
          // The model is looked up by the id that makeSelf registered, so makeModel must have run
          // on the same message before this read pass.
          com.sap.sl.proxyconsumption.services.rpc.LovStatic model = models.get(this,s_msg.id().get(selfPB));
          deserializeFields(s_msg.fields().get(selfPB),model,models);
          return model;
        } // private com.sap.sl.proxyconsumption.services.rpc.LovStatic deserializeSelf

        final ConsumptionProtobuf.rpc.LovStatic.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.LovStatic model,
                        Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.LovStatic.Fields.Builder bld = msg().nested().fields().bld().make();
          ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();
          // The inherited Lov fields go into their own nested message first. makeFields and
          // deserializeFields handle them in the same order: the Lov part, then the rows.
          s_msg.fields_Lov().bldFld().set(bld,Lov.serial.serializeFields(model,ids));
          ConsumptionESCore.rpc.LovStatic.ESObj.ESFields mod = mod().fields();
          // Rows are written with the shared ids, so each row carries an id; makeFields must
          // register them through LovRow.serial.make before deserializeFields can read them back.
          s_msg.rows().bldFld().set(bld,LovRow.serial.serialize(mod.rows().get(model),ids));
          return bld.build();
        } // final ConsumptionProtobuf.rpc.LovStatic.Fields serializeFields

        final void makeFields(ConsumptionProtobuf.rpc.LovStatic.Fields fieldsPB,
                        Deserialize.WModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();
          Lov.serial.makeFields(s_msg.fields_Lov().get(fieldsPB),models);
          // The rows are registered in the make pass so the read pass can resolve them by id.
          LovRow.serial.make(s_msg.rows().get(fieldsPB),models);
        } // final void makeFields

        final void deserializeFields(ConsumptionProtobuf.rpc.LovStatic.Fields fieldsPB,
                        com.sap.sl.proxyconsumption.services.rpc.LovStatic model,
                        Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.LovStatic.Fields.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.LovStatic.Fields.msg.fields();
          Lov.serial.deserializeFields(s_msg.fields_Lov().get(fieldsPB),model,models);
          ConsumptionESCore.rpc.LovStatic.ESObj.ESFields mod = mod().fields();
          mod.rows().set(model,LovRow.serial.deserialize(s_msg.rows().get(fieldsPB),models));
        } // final void deserializeFields
      } // public static final class Algo
    } // public interface LovStatic

    public interface QueryExecutionPlanWrapper 
    {
      public static final Algo serial
        = new Algo();

      public static final class Algo
        extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj,com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper,ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg,ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper,ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSBld,ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder>
      {
				Algo()
        {
          // The QueryExecutionPlanWrapper model and message descriptors are passed to the base
          // class.
          super(ConsumptionESCore.rpc.QueryExecutionPlanWrapper.obj, ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg);
        } // Algo

        @Override
        protected final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper serializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model,
                                      Serialize.RIds ids)
        {
          // The same exact-class rule as for LovStatic applies: only a model whose eClass maps to
          // QueryExecutionPlanWrapper itself is written.
          if (com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model,ids);
          else
            throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper: cannot serialize "
                                               + model.getClass().getName());
        } // protected final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper serializeModel

        private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper doSerializeModel(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model,
                                     Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Builder bld = bld().make();
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();
          s_msg.rtti().bldFld().set(bld,ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Rtti.is_itself);
          s_msg.self().bldFld().set(bld,serializeSelf(model,ids));
          return bld.build();
        } // private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper doSerializeModel

        @Override
        protected final void makeModel(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper pb,
                                    Deserialize.WModels models)
        {
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();
          // As for LovStatic, only is_itself registers anything; other tags are ignored silently.
          switch (s_msg.rtti().get(pb))
          {
            case is_itself :
              makeSelf(s_msg.self().get(pb),models);
              break;
            default:
              break;
          } // switch
        } // protected final void makeModel

        @Override
        protected final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeModel(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper pb,
                                                                                        Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.msg.fields();
          switch (s_msg.rtti().get(pb))
          {
            case is_itself :
              return deserializeSelf(s_msg.self().get(pb),models);
            default:
              // Any rtti other than is_itself yields null.
              return null;
          } // switch
        } // protected final com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeModel

        private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self serializeSelf(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model,
                        Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self.Builder bld = msg().nested().self().bld().make();
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();
          s_msg.id().bldFld().set(bld,ids.get(model));
          s_msg.fields().bldFld().set(bld,serializeFields(model,ids));
          return bld.build();
        } // private ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self serializeSelf

        private void makeSelf(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self selfPB,
                        Deserialize.WModels models)
        {
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();
          // The wrapper is registered even though its makeFields adds nothing, so deserializeSelf
          // can still find it by id.
          models.add(s_msg.id().get(selfPB),mod());
          makeFields(s_msg.fields().get(selfPB),models);
        } // private void makeSelf

        private com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeSelf(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Self selfPB,
                                                          Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Self.msg.fields();
          com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model = models.get(this,s_msg.id().get(selfPB));
          deserializeFields(s_msg.fields().get(selfPB),model,models);
          return model;
        } // private com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper deserializeSelf

        final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields serializeFields(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model,
                        Serialize.RIds ids)
        {
          ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields.Builder bld = msg().nested().fields().bld().make();
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.msg.fields();
          ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj.ESFields mod = mod().fields();
          s_msg.version().bldFld().set(bld,mod.version().get(model));
          s_msg.queryexecutionplanxml().bldFld().set(bld,mod.queryExecutionPlanXml().get(model));
          // The plan goes through its own serializer without ids, so it adds nothing to the id
          // table, and makeFields has nothing to register for it.
          s_msg.queryexecutionplan().bldFld().set(bld,queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject)mod.queryExecutionPlan().get(model)));
          // Localization bindings are also written without ids, so they need no registration
          // either.
          s_msg.localizationbindings().bldFld().set(bld,LocalizationBinding.serial.serialize(mod.localizationBindings().get(model)));
          return bld.build();
        } // final ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields serializeFields

        final void makeFields(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields fieldsPB,
                        Deserialize.WModels models)
        {
          // no referenced models to register
        } // final void makeFields

        final void deserializeFields(ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Fields fieldsPB,
                        com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper model,
                        Deserialize.RModels models)
        {
          ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.PbSMsg.PbSFields s_msg = ConsumptionPbSCore.rpc.QueryExecutionPlanWrapper.Fields.msg.fields();
          ConsumptionESCore.rpc.QueryExecutionPlanWrapper.ESObj.ESFields mod = mod().fields();
          // The fields are read in the same order serializeFields writes them: version, XML, plan,
          // then localization bindings.
          mod.version().set(model,s_msg.version().get(fieldsPB));
          mod.queryExecutionPlanXml().set(model,s_msg.queryexecutionplanxml().get(fieldsPB));
          // The plan is read back through the same serializer that wrote it; the GeneratedMessage
          // cast mirrors the EObject cast in serializeFields.
          mod.queryExecutionPlan().set(model,queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage)s_msg.queryexecutionplan().get(fieldsPB)));
          mod.localizationBindings().set(model,LocalizationBinding.serial.deserialize(s_msg.localizationbindings().get(fieldsPB)));
        } // final void deserializeFields
      } // public static final class Algo
    } // public interface QueryExecutionPlanWrapper

  }
}
