package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Serializers that convert parameter models to and from their protobuf messages.
 */
public interface ConsumptionSerial {
  interface parameter {
    interface DynamicValue {
      static final Algo serial = new Algo();
      
      /**
       * Serializer for DynamicValue. A message holds an rtti tag and a Self part. Self holds the
       * model id and a Fields part, and Fields nests the AnswerValue slice ahead of DynamicValue's
       * own values, so each level of the type hierarchy writes only its own part.
       */
      static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.DynamicValue.ESObj, com.sap.sl.parameter.DynamicValue, ConsumptionPbSCore.parameter.DynamicValue.PbSMsg, ConsumptionProtobuf.parameter.DynamicValue, ConsumptionPbSCore.parameter.DynamicValue.PbSBld, ConsumptionProtobuf.parameter.DynamicValue.Builder> {
        Algo() {
        	super(ConsumptionESCore.parameter.DynamicValue.obj, ConsumptionPbSCore.parameter.DynamicValue.msg);
        }
        
        /**
         * Only models whose eClass instance class is exactly DynamicValue are accepted. A subtype
         * fails with IllegalArgumentException, because this message writes only the is_itself
         * case. The error text names the Java class, not the eClass.
         */
        @Override protected final ConsumptionProtobuf.parameter.DynamicValue serializeModel(com.sap.sl.parameter.DynamicValue model, Serialize.RIds ids) {
          if (com.sap.sl.parameter.DynamicValue.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.parameter.DynamicValue: cannot serialize " + model.getClass().getName());
        }
        
        private ConsumptionProtobuf.parameter.DynamicValue doSerializeModel(com.sap.sl.parameter.DynamicValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.DynamicValue.Builder msg = bld().make();
          final ConsumptionPbSCore.parameter.DynamicValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.DynamicValue.msg.fields();
                    // The tag must be is_itself, or makeModel and deserializeModel skip the Self
                    // part on read.
                    bld.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.DynamicValue.Rtti.is_itself);
                    bld.self().bldFld().set(msg, serializeSelf(model, ids));
          return msg.build();
        }
        
        /**
         * This is the first pass of reading. It registers a new instance from the model descriptor
         * under the message id, then descends into nested parts that hold objects of their own.
         * deserializeModel only looks instances up by id, so this pass must have run on the same
         * message first.
         */
        @Override protected final void makeModel(ConsumptionProtobuf.parameter.DynamicValue msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.msg.fields();
          // Only is_itself is handled. Any other tag registers nothing.
          switch (fld.rtti().get(msg)) {
            case is_itself:
              makeSelf(fld.self().get(msg), models);
              break;
          }
        }
        
        /**
         * This is the second pass. It fills in the instance that makeModel registered. A tag other
         * than is_itself gives null, not an exception.
         */
        @Override protected final com.sap.sl.parameter.DynamicValue deserializeModel(ConsumptionProtobuf.parameter.DynamicValue msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.msg.fields();
          switch (fld.rtti().get(msg)) {
            case is_itself:
              return deserializeSelf(fld.self().get(msg), models);
          }
          return null;
        }
        
        private ConsumptionProtobuf.parameter.DynamicValue.Self serializeSelf(com.sap.sl.parameter.DynamicValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.DynamicValue.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.DynamicValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.DynamicValue.Self.msg.fields();
                    // The id written here is the key that makeSelf registers under and
                    // deserializeSelf looks up, so both must read the same field.
                    bld.id().bldFld().set(msg, ids.get(model));
                    bld.fields().bldFld().set(msg, serializeFields(model, ids));
          return msg.build();
        }
        
        private void makeSelf(ConsumptionProtobuf.parameter.DynamicValue.Self msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.Self.msg.fields();
          models.add(fld.id().get(msg), mod());
          makeFields(fld.fields().get(msg), models );
        }
        
        private com.sap.sl.parameter.DynamicValue deserializeSelf(ConsumptionProtobuf.parameter.DynamicValue.Self msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.Self.msg.fields();
          com.sap.sl.parameter.DynamicValue model = models.get(this, fld.id().get(msg));
          deserializeFields(fld.fields().get(msg), model, models );
          return model;
        }
        
        /**
         * This is package-private and final so that serializers of subtypes can embed this slice
         * in their own Fields. The AnswerValue slice is written first, then userFormula,
         * tokenizedFormula and the property bag.
         */
        final ConsumptionProtobuf.parameter.DynamicValue.Fields serializeFields(com.sap.sl.parameter.DynamicValue model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.DynamicValue.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.DynamicValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.DynamicValue.Fields.msg.fields();
                    bld.fields_AnswerValue().bldFld().set(msg, AnswerValue.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.DynamicValue.ESObj.ESFields mod = mod().fields();
                    bld.userformula().bldFld().set(msg, mod.userFormula().get(model));
                    bld.tokenizedformula().bldFld().set(msg, mod.tokenizedFormula().get(model));
                    // The property bag goes through PropertyBag's full serialize, not
                    // serializeFields. It therefore carries its own tag and id and is registered
                    // on its own during reading.
                    bld.propertybag().bldFld().set(msg, common.PropertyBag.serial.serialize(mod.propertyBag().get(model), ids));
          return msg.build();
        }
        
        /**
         * The make pass covers only the parts that create objects: the AnswerValue slice and the
         * property bag. The two formula values are plain fields and are copied only in
         * deserializeFields.
         */
        final void makeFields(ConsumptionProtobuf.parameter.DynamicValue.Fields msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.Fields.msg.fields();
          AnswerValue.serial.makeFields(fld.fields_AnswerValue().get(msg), models);
          common.PropertyBag.serial.make(fld.propertybag().get(msg), models);
        }
        
        /**
         * Call this only after makeFields has run for the same message, because the property bag
         * is resolved from models registered there.
         */
        final void deserializeFields(ConsumptionProtobuf.parameter.DynamicValue.Fields msg, com.sap.sl.parameter.DynamicValue model, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.DynamicValue.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.DynamicValue.Fields.msg.fields();
          AnswerValue.serial.deserializeFields(fld.fields_AnswerValue().get(msg), model, models);
          final ConsumptionESCore.parameter.DynamicValue.ESObj.ESFields mod = mod().fields();
          mod.userFormula().set(model, fld.userformula().get(msg));
          mod.tokenizedFormula().set(model, fld.tokenizedformula().get(msg));
          mod.propertyBag().set(model, common.PropertyBag.serial.deserialize(fld.propertybag().get(msg), models));
        }
      }
    }
    
    interface ErrorAnswer {
      static final Algo serial = new Algo();
      
      /**
       * Serializer for ErrorAnswer, with the same Self and Fields layout as DynamicValue. The
       * parent slice is Answer, and errorMessage is the only value of its own.
       */
      static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ErrorAnswer.ESObj, com.sap.sl.parameter.ErrorAnswer, ConsumptionPbSCore.parameter.ErrorAnswer.PbSMsg, ConsumptionProtobuf.parameter.ErrorAnswer, ConsumptionPbSCore.parameter.ErrorAnswer.PbSBld, ConsumptionProtobuf.parameter.ErrorAnswer.Builder> {
        Algo() {
        	super(ConsumptionESCore.parameter.ErrorAnswer.obj, ConsumptionPbSCore.parameter.ErrorAnswer.msg);
        }
        
        /**
         * The exact eClass match rejects subtypes of ErrorAnswer with IllegalArgumentException.
         */
        @Override protected final ConsumptionProtobuf.parameter.ErrorAnswer serializeModel(com.sap.sl.parameter.ErrorAnswer model, Serialize.RIds ids) {
          if (com.sap.sl.parameter.ErrorAnswer.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.parameter.ErrorAnswer: cannot serialize " + model.getClass().getName());
        }
        
        private ConsumptionProtobuf.parameter.ErrorAnswer doSerializeModel(com.sap.sl.parameter.ErrorAnswer model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ErrorAnswer.Builder msg = bld().make();
          final ConsumptionPbSCore.parameter.ErrorAnswer.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ErrorAnswer.msg.fields();
                    bld.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.ErrorAnswer.Rtti.is_itself);
                    bld.self().bldFld().set(msg, serializeSelf(model, ids));
          return msg.build();
        }
        
        @Override protected final void makeModel(ConsumptionProtobuf.parameter.ErrorAnswer msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.msg.fields();
          switch (fld.rtti().get(msg)) {
            case is_itself:
              makeSelf(fld.self().get(msg), models);
              break;
          }
        }
        
        /**
         * A tag other than is_itself gives null here and nothing in makeModel.
         */
        @Override protected final com.sap.sl.parameter.ErrorAnswer deserializeModel(ConsumptionProtobuf.parameter.ErrorAnswer msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.msg.fields();
          switch (fld.rtti().get(msg)) {
            case is_itself:
              return deserializeSelf(fld.self().get(msg), models);
          }
          return null;
        }
        
        private ConsumptionProtobuf.parameter.ErrorAnswer.Self serializeSelf(com.sap.sl.parameter.ErrorAnswer model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ErrorAnswer.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.ErrorAnswer.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ErrorAnswer.Self.msg.fields();
                    // This id must match the one makeSelf registers, or models.get in
                    // deserializeSelf will not find the instance.
                    bld.id().bldFld().set(msg, ids.get(model));
                    bld.fields().bldFld().set(msg, serializeFields(model, ids));
          return msg.build();
        }
        
        private void makeSelf(ConsumptionProtobuf.parameter.ErrorAnswer.Self msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.Self.msg.fields();
          models.add(fld.id().get(msg), mod());
          makeFields(fld.fields().get(msg), models );
        }
        
        private com.sap.sl.parameter.ErrorAnswer deserializeSelf(ConsumptionProtobuf.parameter.ErrorAnswer.Self msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.Self.msg.fields();
          com.sap.sl.parameter.ErrorAnswer model = models.get(this, fld.id().get(msg));
          deserializeFields(fld.fields().get(msg), model, models );
          return model;
        }
        
        /**
         * The Answer slice is written before errorMessage. Subtype serializers call this method to
         * embed the ErrorAnswer slice.
         */
        final ConsumptionProtobuf.parameter.ErrorAnswer.Fields serializeFields(com.sap.sl.parameter.ErrorAnswer model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ErrorAnswer.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.ErrorAnswer.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ErrorAnswer.Fields.msg.fields();
                    bld.fields_Answer().bldFld().set(msg, Answer.serial.serializeFields(model, ids));
                    final ConsumptionESCore.parameter.ErrorAnswer.ESObj.ESFields mod = mod().fields();
                    bld.errormessage().bldFld().set(msg, mod.errorMessage().get(model));
          return msg.build();
        }
        
        /**
         * errorMessage creates no object, so only the Answer slice needs the make pass.
         */
        final void makeFields(ConsumptionProtobuf.parameter.ErrorAnswer.Fields msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.Fields.msg.fields();
          Answer.serial.makeFields(fld.fields_Answer().get(msg), models);
        }
        
        /**
         * This relies on makeFields having run for the same message, because the Answer slice may
         * refer to models registered there.
         */
        final void deserializeFields(ConsumptionProtobuf.parameter.ErrorAnswer.Fields msg, com.sap.sl.parameter.ErrorAnswer model, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ErrorAnswer.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ErrorAnswer.Fields.msg.fields();
          Answer.serial.deserializeFields(fld.fields_Answer().get(msg), model, models);
          final ConsumptionESCore.parameter.ErrorAnswer.ESObj.ESFields mod = mod().fields();
          mod.errorMessage().set(model, fld.errormessage().get(msg));
        }
      }
    }
    
    interface ExecPlanContext {
      static final Algo serial = new Algo();
      
      /**
       * Serializer for ExecPlanContext. It has no parent slice, and its Fields hold identifier,
       * name and description directly.
       */
      static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.parameter.ExecPlanContext.ESObj, com.sap.sl.parameter.ExecPlanContext, ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg, ConsumptionProtobuf.parameter.ExecPlanContext, ConsumptionPbSCore.parameter.ExecPlanContext.PbSBld, ConsumptionProtobuf.parameter.ExecPlanContext.Builder> {
        Algo() {
        	super(ConsumptionESCore.parameter.ExecPlanContext.obj, ConsumptionPbSCore.parameter.ExecPlanContext.msg);
        }
        
        /**
         * The exact eClass match rejects subtypes of ExecPlanContext with
         * IllegalArgumentException.
         */
        @Override protected final ConsumptionProtobuf.parameter.ExecPlanContext serializeModel(com.sap.sl.parameter.ExecPlanContext model, Serialize.RIds ids) {
          if (com.sap.sl.parameter.ExecPlanContext.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          throw new IllegalArgumentException("com.sap.sl.parameter.ExecPlanContext: cannot serialize " + model.getClass().getName());
        }
        
        private ConsumptionProtobuf.parameter.ExecPlanContext doSerializeModel(com.sap.sl.parameter.ExecPlanContext model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ExecPlanContext.Builder msg = bld().make();
          final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
                    bld.rtti().bldFld().set(msg, ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.is_itself);
                    bld.self().bldFld().set(msg, serializeSelf(model, ids));
          return msg.build();
        }
        
        @Override protected final void makeModel(ConsumptionProtobuf.parameter.ExecPlanContext msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
          switch (fld.rtti().get(msg)) {
            case is_itself:
              makeSelf(fld.self().get(msg), models);
              break;
          }
        }
        
        /**
         * A tag other than is_itself gives null here and nothing in makeModel.
         */
        @Override protected final com.sap.sl.parameter.ExecPlanContext deserializeModel(ConsumptionProtobuf.parameter.ExecPlanContext msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ExecPlanContext.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ExecPlanContext.msg.fields();
          switch (fld.rtti().get(msg)) {
            case is_itself:
              return deserializeSelf(fld.self().get(msg), models);
          }
          return null;
        }
        
        private ConsumptionProtobuf.parameter.ExecPlanContext.Self serializeSelf(com.sap.sl.parameter.ExecPlanContext model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder msg = msg().nested().self().bld().make();
          final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
                    bld.id().bldFld().set(msg, ids.get(model));
                    bld.fields().bldFld().set(msg, serializeFields(model, ids));
          return msg.build();
        }
        
        private void makeSelf(ConsumptionProtobuf.parameter.ExecPlanContext.Self msg, Deserialize.WModels models) {
          final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
          models.add(fld.id().get(msg), mod());
          makeFields(fld.fields().get(msg), models );
        }
        
        private com.sap.sl.parameter.ExecPlanContext deserializeSelf(ConsumptionProtobuf.parameter.ExecPlanContext.Self msg, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ExecPlanContext.Self.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ExecPlanContext.Self.msg.fields();
          com.sap.sl.parameter.ExecPlanContext model = models.get(this, fld.id().get(msg));
          deserializeFields(fld.fields().get(msg), model, models );
          return model;
        }
        
        /**
         * This is package-private so subtype serializers can embed it. It copies the three plain
         * values and nothing else.
         */
        final ConsumptionProtobuf.parameter.ExecPlanContext.Fields serializeFields(com.sap.sl.parameter.ExecPlanContext model, Serialize.RIds ids) {
          final ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder msg = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.parameter.ExecPlanContext.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.parameter.ExecPlanContext.Fields.msg.fields();
                    final ConsumptionESCore.parameter.ExecPlanContext.ESObj.ESFields mod = mod().fields();
                    bld.identifier().bldFld().set(msg, mod.identifier().get(model));
                    bld.name().bldFld().set(msg, mod.name().get(model));
                    bld.description().bldFld().set(msg, mod.description().get(model));
          return msg.build();
        }
        
        /**
         * This is empty because every field here is a plain value with nothing to register. The
         * instance itself is already registered in makeSelf.
         */
        final void makeFields(ConsumptionProtobuf.parameter.ExecPlanContext.Fields msg, Deserialize.WModels models) {
        }
        
        /**
         * The instance is taken from the registry by id in deserializeSelf. This method only
         * overwrites its three values.
         */
        final void deserializeFields(ConsumptionProtobuf.parameter.ExecPlanContext.Fields msg, com.sap.sl.parameter.ExecPlanContext model, Deserialize.RModels models) {
          final ConsumptionPbSCore.parameter.ExecPlanContext.Fields.PbSMsg.PbSFields fld = ConsumptionPbSCore.parameter.ExecPlanContext.Fields.msg.fields();
          final ConsumptionESCore.parameter.ExecPlanContext.ESObj.ESFields mod = mod().fields();
          mod.identifier().set(model, fld.identifier().get(msg));
          mod.name().set(model, fld.name().get(msg));
          mod.description().set(model, fld.description().get(msg));
        }
      }
    }
    
  }
}
