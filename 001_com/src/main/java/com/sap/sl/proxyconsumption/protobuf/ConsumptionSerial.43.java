package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds one serializer per model type, reached as ConsumptionSerial.rpc.<Type>.serial. Each one
 * converts between the EMF model object and its protobuf message in both directions.
 */
public interface ConsumptionSerial {
	
	public interface rpc {
		
		public interface Answers {

			/**
			 * This is the entry point for callers. The Algo constructor is package-private, so
			 * code outside this package cannot create a second instance.
			 */
			public static final Algo serial = new Algo();
			/**
			 * Wire layout: an outer message carries an rtti tag and a Self part. Self carries the
			 * object's id and a Fields part that holds the attribute values.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.Answers.ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers, ConsumptionPbSCore.rpc.Answers.PbSMsg, ConsumptionProtobuf.rpc.Answers, ConsumptionPbSCore.rpc.Answers.PbSBld, ConsumptionProtobuf.rpc.Answers.Builder> {
				Algo() { super(ConsumptionESCore.rpc.Answers.obj, ConsumptionPbSCore.rpc.Answers.msg); }
				
				@Override
				protected final ConsumptionProtobuf.rpc.Answers serializeModel(final com.sap.sl.proxyconsumption.services.rpc.Answers model, final Serialize.RIds ids) {
	
					// Compares against the exact instance class of the model's EClass. A model
					// whose EClass maps to any other class is refused, not written with this
					// layout.
					if (com.sap.sl.proxyconsumption.services.rpc.Answers.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// The message names the expected type and the runtime class that was refused.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.Answers: " + 
							"cannot serialize " + model.getClass().getName());	
				}
				
				private ConsumptionProtobuf.rpc.Answers doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.Answers model, final Serialize.RIds ids){
					ConsumptionProtobuf.rpc.Answers.Builder bld = bld().make();
					ConsumptionPbSCore.rpc.Answers.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.msg.fields();
					// The tag has to be set along with self. Both read paths switch on it and
					// ignore self under any other tag.
					m.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.Answers.Rtti.is_itself);
					m.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				/**
				 * First deserialization pass. It only registers the message id with manager,
				 * before any field is read, so references by id can resolve later.
				 */
				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.Answers msg, final Deserialize.WModels manager) {
	
					ConsumptionPbSCore.rpc.Answers.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.Answers.msg.fields();
					switch ((ConsumptionProtobuf.rpc.Answers.Rtti) rtti.rtti().get(msg)) {
					case is_itself:		makeSelf((ConsumptionProtobuf.rpc.Answers.Self) rtti.self().get(msg), manager); 	break;
					// An unknown tag registers nothing, and deserializeModel returns null for the
					// same message.
					default:
					}
				}
				
				/**
				 * Second pass. It looks up the object that makeModel registered under the id and
				 * fills its fields, so it relies on makeModel having run for this message.
				 */
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.Answers deserializeModel(final ConsumptionProtobuf.rpc.Answers msg, final Deserialize.RModels manager) {
					ConsumptionPbSCore.rpc.Answers.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.Answers.msg.fields();
					switch ((ConsumptionProtobuf.rpc.Answers.Rtti) rtti.rtti().get(msg)) {
					case is_itself: return deserializeSelf((ConsumptionProtobuf.rpc.Answers.Self) rtti.self().get(msg), manager);
					// Any tag other than is_itself gives null here, not an exception.
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.Answers.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.Answers model, final Serialize.RIds ids) {
					
					ConsumptionProtobuf.rpc.Answers.Self.Builder bld = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.Answers.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.Self.msg.fields();
					// This id is the key that makeSelf registers and deserializeSelf looks up, so
					// the writing and reading sides must agree on it.
					m.id().bldFld().set(bld, ids.get(model));	
					m.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.Answers deserializeSelf(final ConsumptionProtobuf.rpc.Answers.Self msg, final Deserialize.RModels manager) {
					 
					ConsumptionPbSCore.rpc.Answers.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.Self.msg.fields();
					// The object comes from manager, not from a constructor. deserializeFields
					// changes it in place, and that same instance is returned.
					com.sap.sl.proxyconsumption.services.rpc.Answers model = manager.get(this, (Integer) m.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.Answers.Fields) m.fields().get(msg), model, manager);
					return model;
				}
				
				private void makeSelf(final ConsumptionProtobuf.rpc.Answers.Self msg, final Deserialize.WModels manager) {
					 
					ConsumptionPbSCore.rpc.Answers.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.Self.msg.fields();
					// The cast assumes the id field reads back as a boxed Integer.
					manager.add((Integer) m.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.Answers.Fields) m.fields().get(msg), manager);
				}
	
				final ConsumptionProtobuf.rpc.Answers.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.Answers model, final Serialize.RIds ids){
					 
					ConsumptionProtobuf.rpc.Answers.Fields.Builder bld = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.Answers.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.Fields.msg.fields();
					ConsumptionESCore.rpc.Answers.ESObj.ESFields e = mod().fields();	
					// The list goes on as a raw Iterable to the Answer serializer. Its element
					// type is not checked here.
					m.datasourceparametersanswers().bldFld().set(bld, parameter.Answer.serial.serialize((Iterable) e.dataSourceParametersAnswers().get(model)));
					return bld.build();
				}
				 
				/**
				 * Nothing to register here. The answer list is rebuilt only in deserializeFields,
				 * by parameter.Answer.serial.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.Answers.Fields msg, final Deserialize.WModels manager){
					 
				}
				
				final void deserializeFields(final ConsumptionProtobuf.rpc.Answers.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.Answers model, final Deserialize.RModels manager){
					 
					ConsumptionPbSCore.rpc.Answers.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.Answers.Fields.msg.fields();
					ConsumptionESCore.rpc.Answers.ESObj.ESFields e = mod().fields();
					// Assigns the decoded list through the feature accessor. This method does not
					// merge it with anything the model already held.
					e.dataSourceParametersAnswers().set(model, parameter.Answer.serial.deserialize((Iterable) m.datasourceparametersanswers().get(msg)));
				}
			}
			
		}
		
		public interface BoVariables {

			public static final Algo serial = new Algo();
			/**
			 * Same layout and two-pass protocol as Answers; only the content of Fields differs.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.BoVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables, ConsumptionPbSCore.rpc.BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, ConsumptionPbSCore.rpc.BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder> {
				Algo() { super(ConsumptionESCore.rpc.BoVariables.obj, ConsumptionPbSCore.rpc.BoVariables.msg); }
				
				@Override
				protected final ConsumptionProtobuf.rpc.BoVariables serializeModel(final com.sap.sl.proxyconsumption.services.rpc.BoVariables model, final Serialize.RIds ids) {
	
					// Exact-class check: a model whose EClass maps to another instance class
					// throws instead of being serialized.
					if (com.sap.sl.proxyconsumption.services.rpc.BoVariables.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.BoVariables: " + 
							"cannot serialize " + model.getClass().getName());	
				}
				
				private ConsumptionProtobuf.rpc.BoVariables doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.BoVariables model, final Serialize.RIds ids){
					ConsumptionProtobuf.rpc.BoVariables.Builder bld = bld().make();
					ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
					m.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.BoVariables.Rtti.is_itself);
					m.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.BoVariables msg, final Deserialize.WModels manager) {
	
					ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.BoVariables.Rtti) rtti.rtti().get(msg)) {
					case is_itself:		makeSelf((ConsumptionProtobuf.rpc.BoVariables.Self) rtti.self().get(msg), manager); 	break;
					default:
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.BoVariables deserializeModel(final ConsumptionProtobuf.rpc.BoVariables msg, final Deserialize.RModels manager) {
					ConsumptionPbSCore.rpc.BoVariables.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.BoVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.BoVariables.Rtti) rtti.rtti().get(msg)) {
					case is_itself: return deserializeSelf((ConsumptionProtobuf.rpc.BoVariables.Self) rtti.self().get(msg), manager);
					// Any tag other than is_itself gives null, not an exception.
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.BoVariables.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.BoVariables model, final Serialize.RIds ids) {
					
					ConsumptionProtobuf.rpc.BoVariables.Self.Builder bld = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
					m.id().bldFld().set(bld, ids.get(model));	
					m.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.BoVariables deserializeSelf(final ConsumptionProtobuf.rpc.BoVariables.Self msg, final Deserialize.RModels manager) {
					 
					ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
					// Reuses the instance registered in makeSelf under the same id, then fills it
					// in place.
					com.sap.sl.proxyconsumption.services.rpc.BoVariables model = manager.get(this, (Integer) m.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.BoVariables.Fields) m.fields().get(msg), model, manager);
					return model;
				}
				
				private void makeSelf(final ConsumptionProtobuf.rpc.BoVariables.Self msg, final Deserialize.WModels manager) {
					 
					ConsumptionPbSCore.rpc.BoVariables.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.Self.msg.fields();
					manager.add((Integer) m.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.BoVariables.Fields) m.fields().get(msg), manager);
				}
	
				final ConsumptionProtobuf.rpc.BoVariables.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.BoVariables model, final Serialize.RIds ids){
					 
					ConsumptionProtobuf.rpc.BoVariables.Fields.Builder bld = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.BoVariables.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.Fields.msg.fields();
					ConsumptionESCore.rpc.BoVariables.ESObj.ESFields e = mod().fields();	
					// Six scalar attributes are copied one-to-one, and deserializeFields reads
					// back the same six. A new attribute has to be added to both methods.
					m.docname().bldFld().set(bld, e.docName().get(model));
					m.dpname().bldFld().set(bld, e.dpName().get(model));
					m.dptype().bldFld().set(bld, e.dpType().get(model));
					m.unvname().bldFld().set(bld, e.unvName().get(model));
					m.unvid().bldFld().set(bld, e.unvId().get(model));
					m.docid().bldFld().set(bld, e.docId().get(model));
					return bld.build();
				}
				 
				/**
				 * Empty because every field is a plain value, with no ids to register.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.BoVariables.Fields msg, final Deserialize.WModels manager){
					 
				}
				
				final void deserializeFields(final ConsumptionProtobuf.rpc.BoVariables.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.BoVariables model, final Deserialize.RModels manager){
					 
					ConsumptionPbSCore.rpc.BoVariables.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.BoVariables.Fields.msg.fields();
					ConsumptionESCore.rpc.BoVariables.ESObj.ESFields e = mod().fields();
					// Each setter takes whatever the message field returns; no value is checked or
					// defaulted here.
					e.docName().set(model, m.docname().get(msg));
					e.dpName().set(model, m.dpname().get(msg));
					e.dpType().set(model, m.dptype().get(msg));
					e.unvName().set(model, m.unvname().get(msg));
					e.unvId().set(model, m.unvid().get(msg));
					e.docId().set(model, m.docid().get(msg));
				}
			}
			
		}
		
		public interface CheckCustomSqlInput {

			public static final Algo serial = new Algo();
			/**
			 * Like Answers, but Fields mixes scalar values with nested objects, which are handled
			 * by their own serializers.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput, ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder> {
				Algo() { super(ConsumptionESCore.rpc.CheckCustomSqlInput.obj, ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg); }
				
				@Override
				protected final ConsumptionProtobuf.rpc.CheckCustomSqlInput serializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, final Serialize.RIds ids) {
	
					// Exact-class check, as in the other types; any other instance class throws
					// IllegalArgumentException.
					if (com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput: " + 
							"cannot serialize " + model.getClass().getName());	
				}
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlInput doSerializeModel(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, final Serialize.RIds ids){
					ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder bld = bld().make();
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
					m.rtti().bldFld().set(bld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.is_itself);
					m.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.rpc.CheckCustomSqlInput msg, final Deserialize.WModels manager) {
	
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti) rtti.rtti().get(msg)) {
					case is_itself:		makeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self) rtti.self().get(msg), manager); 	break;
					default:
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput deserializeModel(final ConsumptionProtobuf.rpc.CheckCustomSqlInput msg, final Deserialize.RModels manager) {
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.PbSMsg.PbSFields rtti = ConsumptionPbSCore.rpc.CheckCustomSqlInput.msg.fields();
					switch ((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti) rtti.rtti().get(msg)) {
					case is_itself: return deserializeSelf((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self) rtti.self().get(msg), manager);
					default: return null;
					}
				}
				
				private ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self serializeSelf(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, final Serialize.RIds ids) {
					
					ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder bld = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
					m.id().bldFld().set(bld, ids.get(model));	
					m.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}
				
				private com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput deserializeSelf(final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self msg, final Deserialize.RModels manager) {
					 
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
					com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model = manager.get(this, (Integer) m.id().get(msg));
					deserializeFields((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields) m.fields().get(msg), model, manager);
					return model;
				}
				
				private void makeSelf(final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self msg, final Deserialize.WModels manager) {
					 
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Self.msg.fields();
					manager.add((Integer) m.id().get(msg), mod());
					makeFields((ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields) m.fields().get(msg), manager);
				}
	
				final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields serializeFields(final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, final Serialize.RIds ids){
					 
					ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder bld = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.msg.fields();
					ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj.ESFields e = mod().fields();	
					m.query().bldFld().set(bld, e.query().get(model));
					m.universeid().bldFld().set(bld, e.universeId().get(model));
					m.answers().bldFld().set(bld, parameter.Answer.serial.serialize((Iterable) e.answers().get(model)));
					// The single-valued reference is passed as an EObject. deserializeFields casts
					// the matching message to GeneratedMessage, so these two casts have to stay
					// paired.
					m.queryexecutionplan().bldFld().set(bld, queryexecutionplan.QueryExecutionPlan.serial.serialize((EObject) e.queryExecutionPlan().get(model)));
					// The list is passed as a raw Iterable; its element type is not checked here.
					m.queryonqueryupdates().bldFld().set(bld, QueryOnQueryUpdate.serial.serialize((Iterable) e.queryOnQueryUpdates().get(model)));
					return bld.build();
				}
				 
				/**
				 * Empty: the nested answers, plan and updates are not registered here. Their
				 * serializers build them during deserializeFields.
				 */
				final void makeFields(final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields msg, final Deserialize.WModels manager){
					 
				}
				
				final void deserializeFields(final ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields msg, final com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput model, final Deserialize.RModels manager){
					 
					ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.PbSMsg.PbSFields m = ConsumptionPbSCore.rpc.CheckCustomSqlInput.Fields.msg.fields();
					ConsumptionESCore.rpc.CheckCustomSqlInput.ESObj.ESFields e = mod().fields();
					// Scalars are assigned first, then the nested values that other serializers
					// decode; the setters themselves do not depend on this order.
					e.query().set(model, m.query().get(msg));
					e.universeId().set(model, m.universeid().get(msg));
					e.answers().set(model, parameter.Answer.serial.deserialize((Iterable) m.answers().get(msg)));
					// The inverse of the EObject cast in serializeFields, for the same
					// single-valued plan.
					e.queryExecutionPlan().set(model, queryexecutionplan.QueryExecutionPlan.serial.deserialize((GeneratedMessage) m.queryexecutionplan().get(msg)));
					e.queryOnQueryUpdates().set(model, QueryOnQueryUpdate.serial.deserialize((Iterable) m.queryonqueryupdates().get(msg)));
				}
			}
			
		}

	}
	
}
