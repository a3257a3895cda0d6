package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

  public interface queryexecutionplan {

    public interface ColumnProperty {
      /**
       * This converter pairs the model enum with the protobuf enum. Both serializeFields and
       * deserializeFields use it for the column property lists.
       */
      public static final Serial.Converter<com.sap.sl.queryexecutionplan.ColumnProperty, ConsumptionProtobuf.queryexecutionplan.ColumnProperty> serial = Serial.Converter.Make.enumType(com.sap.sl.queryexecutionplan.ColumnProperty.class, com.sap.sl.queryexecutionplan.ColumnProperty.values(), ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class, ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values());
    }

    public interface QueryExecutionPlanNode {
      public static final Algo serial = new Algo();

      public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {

        Algo() {super(ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.obj, ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg);}

        @Override
        protected final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode serializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
          // The test uses the EMF class's instance class rather than getClass(), so only objects
          // whose EClass is exactly QueryExecutionPlanNode are written inline. Subtypes go through
          // their own serializers, and any other subtype throws.
          if (com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class.equals(model.eClass().getInstanceClass()))
            return doSerializeModel(model, ids);
          if (model instanceof com.sap.sl.queryexecutionplan.NativeQueryNode) {
            final com.sap.sl.queryexecutionplan.NativeQueryNode subModel = (com.sap.sl.queryexecutionplan.NativeQueryNode) model;
            return doSerializeSubModel(subModel, ids);
          }
          if (model instanceof com.sap.sl.queryexecutionplan.OperatorNode) {
            final com.sap.sl.queryexecutionplan.OperatorNode subModel = (com.sap.sl.queryexecutionplan.OperatorNode) model;
            return doSerializeSubModel(subModel, ids);
          }
          throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.QueryExecutionPlanNode: cannot serialize " + model.getClass().getName());
        }

        private ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeModel(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder message = bld().make();
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
          bld.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.is_itself);
          bld.self().bldFld().set(message, serializeSelf(model, ids));
          return message.build();
        }

        @Override
        protected final void makeModel(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode message, Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
          // The Rtti tag written by serializeModel decides which branch of the message carries the
          // data, so the cases here must match the tags set in doSerializeModel and
          // doSerializeSubModel.
          switch((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti) msg.rtti().get(message)) {
            case is_itself :
              makeSelf((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self) msg.self().get(message), models);
              break;
            case isa_NativeQueryNode :
              NativeQueryNode.serial.make((GeneratedMessage) msg.asNativeQueryNode().get(message), models);
              break;
            case isa_OperatorNode :
              OperatorNode.serial.make((GeneratedMessage) msg.asOperatorNode().get(message), models);
              break;
            // An unrecognised or unset Rtti tag registers nothing. deserializeModel then returns
            // null for the same message.
            default :
              break;
          }
        }

        @Override
        protected final com.sap.sl.queryexecutionplan.QueryExecutionPlanNode deserializeModel(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode message, Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
          switch((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti) msg.rtti().get(message)) {
            case is_itself :
              return deserializeSelf((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self) msg.self().get(message), models);
            case isa_NativeQueryNode :
              return NativeQueryNode.serial.deserialize((GeneratedMessage) msg.asNativeQueryNode().get(message), models);
            case isa_OperatorNode :
              return OperatorNode.serial.deserialize((GeneratedMessage) msg.asOperatorNode().get(message), models);
            default :
              // This returns null rather than throwing when the tag is unknown, matching the
              // silent skip in makeModel.
              return null;
          }
        }

        private ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self serializeSelf(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder message = msg().nested().self().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
          // The id taken from ids is what makeSelf and deserializeSelf use as the key to find this
          // object again.
          bld.id().bldFld().set(message, ids.get(model));
          bld.fields().bldFld().set(message, serializeFields(model, ids));
          return message.build();
        }

        private void makeSelf(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self message, Deserialize.WModels models) {
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
          // This is the first of two passes. Every object is registered under its id before any
          // field is read, so references such as parent can point forward or backward in the
          // stream.
          models.add((Integer) msg.id().get(message), mod());
          makeFields((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields) msg.fields().get(message), models);
        }

        private com.sap.sl.queryexecutionplan.QueryExecutionPlanNode deserializeSelf(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self message, Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Self.msg.fields();
          // This only looks up the object that makeSelf registered under the same id. makeModel
          // must have run over the whole message set before this call, or the lookup has nothing
          // to return.
          com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model = models.get(this, (Integer) msg.id().get(message));
          deserializeFields((ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields) msg.fields().get(message), model, models);
          return model;
        }

        final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields serializeFields(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.Builder message = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.msg.fields();
          final ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj.ESFields mod = mod().fields();
          // Fields are copied in the same order that deserializeFields reads them back. A field
          // added here needs a matching line there, and in the reverse direction too.
          bld.identifier().bldFld().set(message, mod.identifier().get(model));
          bld.resultbusinessobjects().bldFld().set(message, mod.resultBusinessObjects().get(model));
          bld.resultaliasnames().bldFld().set(message, mod.resultAliasNames().get(model));
          bld.resultbusinessobjectsvisibilities().bldFld().set(message, mod.resultBusinessObjectsVisibilities().get(model));
          bld.hierarchicalnode().bldFld().set(message, mod.hierarchicalNode().get(model));
          bld.groupingobjectindex().bldFld().set(message, mod.groupingObjectIndex().get(model));
          bld.groupingids().bldFld().set(message, mod.groupingIds().get(model));
          bld.groupingvalues().bldFld().set(message, mod.groupingValues().get(model));
          bld.groupingbaseindex().bldFld().set(message, mod.groupingBaseIndex().get(model));
          bld.specificcontext().bldFld().set(message, mod.specificContext().get(model));
          // The raw Iterable cast lets the enum converter map the whole list of column properties
          // in one call, with no element-type check at compile time.
          bld.resultbusinessobjectscolumnproperties().bldFld().set(message, ColumnProperty.serial.serialize((Iterable) mod.resultBusinessObjectsColumnProperties().get(model)));
          // The parent is stored as an id, not as a nested message, so a shared or cyclic parent
          // is written once and linked by id on read.
          bld.parent().bldFld().set(message, ids.get((EObject) mod.parent().get(model)));
          return message.build();
        }

        /**
         * This is empty because the Fields message holds only values and id references. Nothing
         * nested needs registering before deserializeFields resolves the references.
         */
        final void makeFields(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields message, Deserialize.WModels models) {}

        final void deserializeFields(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields message, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode model, Deserialize.RModels models) {
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.Fields.msg.fields();
          final ConsumptionESCore.queryexecutionplan.QueryExecutionPlanNode.ESObj.ESFields mod = mod().fields();
          mod.identifier().set(model, msg.identifier().get(message));
          mod.resultBusinessObjects().set(model, msg.resultbusinessobjects().get(message));
          mod.resultAliasNames().set(model, msg.resultaliasnames().get(message));
          mod.resultBusinessObjectsVisibilities().set(model, msg.resultbusinessobjectsvisibilities().get(message));
          mod.hierarchicalNode().set(model, msg.hierarchicalnode().get(message));
          mod.groupingObjectIndex().set(model, msg.groupingobjectindex().get(message));
          mod.groupingIds().set(model, msg.groupingids().get(message));
          mod.groupingValues().set(model, msg.groupingvalues().get(message));
          mod.groupingBaseIndex().set(model, msg.groupingbaseindex().get(message));
          mod.specificContext().set(model, msg.specificcontext().get(message));
          mod.resultBusinessObjectsColumnProperties().set(model, ColumnProperty.serial.deserialize((Iterable) msg.resultbusinessobjectscolumnproperties().get(message)));
          // The parent is resolved through the OperatorNode serializer. Its id must therefore have
          // been registered by OperatorNode in the make pass, which makes an OperatorNode the only
          // parent type this read path accepts.
          mod.parent().set(model, models.get(OperatorNode.serial, (Integer) msg.parent().get(message)));
        }

        /**
         * This wraps the NativeQueryNode message in the base message, tagged isa_NativeQueryNode,
         * so a reader expecting the base type can still dispatch to the subtype.
         */
        final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeSubModel(com.sap.sl.queryexecutionplan.NativeQueryNode model, Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder message = bld().make();
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
          bld.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_NativeQueryNode);
          bld.asNativeQueryNode().bldFld().set(message, NativeQueryNode.serial.serialize(model, ids));
          return message.build();
        }

        /**
         * This wraps the OperatorNode message in the base message, tagged isa_OperatorNode, for
         * the same subtype dispatch on read.
         */
        final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode doSerializeSubModel(com.sap.sl.queryexecutionplan.OperatorNode model, Serialize.RIds ids) {
          final ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder message = bld().make();
          final ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlanNode.msg.fields();
          bld.rtti().bldFld().set(message, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_OperatorNode);
          bld.asOperatorNode().bldFld().set(message, OperatorNode.serial.serialize(model, ids));
          return message.build();
        }
      }
    }
  }
}
