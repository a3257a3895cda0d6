package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Conversions between the rpc model objects and their protobuf messages, with one nested interface
 * per model type.
 */
public interface ConsumptionSerial {

	public interface rpc {

		/**
		 * Each model type exposes one shared algorithm instance as serial.
		 */
		public interface SearchSettings {
			public static final Algo serial = new Algo();

			/**
			 * Reading a message takes two passes. makeModel registers a model under the id carried
			 * in the message. deserializeModel then looks up that model by the same id and fills
			 * in its fields. The make pass must handle a message before the deserialize pass reads
			 * it, so that the id lookup has an entry.
			 */
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.rpc.SearchSettings.ESObj,
					com.sap.sl.proxyconsumption.services.rpc.SearchSettings,
					ConsumptionPbSCore.rpc.SearchSettings.PbSMsg,
					ConsumptionProtobuf.rpc.SearchSettings,
					ConsumptionPbSCore.rpc.SearchSettings.PbSBld,
					ConsumptionProtobuf.rpc.SearchSettings.Builder> {
				/**
				 * Hands the SearchSettings model descriptor and message descriptor to the base
				 * algorithm.
				 */
				Algo() { super(ConsumptionESCore.rpc.SearchSettings.obj, ConsumptionPbSCore.rpc.SearchSettings.msg); }

				@Override protected final ConsumptionProtobuf.rpc.SearchSettings serializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model,
						final Serialize.RIds ids) {
					// only the exact model class is handled here, not subclasses
					if (com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class
							.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// Any other runtime class is rejected, so it is never written under a tag that
					// would read back as SearchSettings. The exception text names both the
					// expected class and the actual class.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SearchSettings"
						+ ": cannot serialize " + ((Object)model).getClass().getName());
				}

				/**
				 * Builds the outer message. Here the rtti tag is always is_itself, and self
				 * carries the id together with the field values.
				 */
				private ConsumptionProtobuf.rpc.SearchSettings doSerializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SearchSettings.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					bld.rtti().bldFld().set(builder,
						ConsumptionProtobuf.rpc.SearchSettings.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First pass. A model is registered only for the is_itself tag. For any other tag,
				 * models is left as it was.
				 */
				@Override protected final void makeModel(
						final ConsumptionProtobuf.rpc.SearchSettings message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					switch ((ConsumptionProtobuf.rpc.SearchSettings.Rtti)msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.SearchSettings.Self)msg.self().get(message),
							models);
						break;
					default:
						break;
					}
				}

				/**
				 * Second pass. Any tag other than is_itself returns null, so callers must be ready
				 * for a null model.
				 */
				@Override protected final com.sap.sl.proxyconsumption.services.rpc.SearchSettings deserializeModel(
						final ConsumptionProtobuf.rpc.SearchSettings message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.msg.fields();
					switch ((ConsumptionProtobuf.rpc.SearchSettings.Rtti)msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
							(ConsumptionProtobuf.rpc.SearchSettings.Self)msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.rpc.SearchSettings.Self serializeSelf(
						final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SearchSettings.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// The id written here is the key that makeSelf later registers under and that
					// deserializeSelf looks up.
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.rpc.SearchSettings.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// The id is read back as an Integer and has to match the key that
					// deserializeSelf passes to models.get.
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.rpc.SearchSettings.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.SearchSettings deserializeSelf(
						final ConsumptionProtobuf.rpc.SearchSettings.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Self.msg.fields();
					// Fetches the instance that the make pass registered under this id. The fields
					// are written onto that instance, not onto a new one.
					final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model
						= models.get(this, (Integer)msg.id().get(message));
					deserializeFields(
						(ConsumptionProtobuf.rpc.SearchSettings.Fields)msg.fields().get(message), model,
						models);
					return model;
				}

				/**
				 * Copies every model field into the message. A field added here needs a matching
				 * line in deserializeFields, or its value is lost on the round trip.
				 */
				final ConsumptionProtobuf.rpc.SearchSettings.Fields serializeFields(
						final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.SearchSettings.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SearchSettings.Fields.msg.fields();
					final ConsumptionESCore.rpc.SearchSettings.ESObj.ESFields mod = mod().fields();
					bld.pattern().bldFld().set(builder, mod.pattern().get(model));
					bld.matchcase().bldFld().set(builder, mod.matchCase().get(model));
					bld.delegated().bldFld().set(builder, mod.delegated().get(model));
					bld.onkey().bldFld().set(builder, mod.onKey().get(model));
					return builder.build();
				}

				/**
				 * Does nothing; for this type the make pass registers only the model's own id, in
				 * makeSelf.
				 */
				final void makeFields(
						final ConsumptionProtobuf.rpc.SearchSettings.Fields message, final Deserialize.WModels models) {}

				/**
				 * Mirrors serializeFields field for field. Message field names are all lower case
				 * (matchcase, onkey), while the model accessors use camel case.
				 */
				final void deserializeFields(
						final ConsumptionProtobuf.rpc.SearchSettings.Fields message,
						final com.sap.sl.proxyconsumption.services.rpc.SearchSettings model,
						final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SearchSettings.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SearchSettings.Fields.msg.fields();
					final ConsumptionESCore.rpc.SearchSettings.ESObj.ESFields mod = mod().fields();
					mod.pattern().set(model, msg.pattern().get(message));
					mod.matchCase().set(model, msg.matchcase().get(message));
					mod.delegated().set(model, msg.delegated().get(message));
					mod.onKey().set(model, msg.onkey().get(message));
				}
			}
		}

		/**
		 * Follows the same two-pass pattern as SearchSettings, with the session fields in place of
		 * the search fields.
		 */
		public interface SessionVariables {
			public static final Algo serial = new Algo();

			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.rpc.SessionVariables.ESObj,
					com.sap.sl.proxyconsumption.services.rpc.SessionVariables,
					ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,
					ConsumptionProtobuf.rpc.SessionVariables,
					ConsumptionPbSCore.rpc.SessionVariables.PbSBld,
					ConsumptionProtobuf.rpc.SessionVariables.Builder> {
				Algo() { super(ConsumptionESCore.rpc.SessionVariables.obj, ConsumptionPbSCore.rpc.SessionVariables.msg); }

				@Override protected final ConsumptionProtobuf.rpc.SessionVariables serializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model,
						final Serialize.RIds ids) {
					// only the exact model class is handled here, not subclasses
					if (com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class
							.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// Any other runtime class is rejected; the exception text names both classes.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.SessionVariables"
						+ ": cannot serialize " + ((Object)model).getClass().getName());
				}

				private ConsumptionProtobuf.rpc.SessionVariables doSerializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SessionVariables.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					bld.rtti().bldFld().set(builder,
						ConsumptionProtobuf.rpc.SessionVariables.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override protected final void makeModel(
						final ConsumptionProtobuf.rpc.SessionVariables message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.SessionVariables.Rtti)msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.SessionVariables.Self)msg.self().get(message),
							models);
						break;
					default:
						break;
					}
				}

				/**
				 * Returns null for any tag other than is_itself.
				 */
				@Override protected final com.sap.sl.proxyconsumption.services.rpc.SessionVariables deserializeModel(
						final ConsumptionProtobuf.rpc.SessionVariables message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.msg.fields();
					switch ((ConsumptionProtobuf.rpc.SessionVariables.Rtti)msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
							(ConsumptionProtobuf.rpc.SessionVariables.Self)msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.rpc.SessionVariables.Self serializeSelf(
						final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SessionVariables.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.rpc.SessionVariables.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					// This key must match the one that deserializeSelf looks up.
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.rpc.SessionVariables.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.SessionVariables deserializeSelf(
						final ConsumptionProtobuf.rpc.SessionVariables.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model
						= models.get(this, (Integer)msg.id().get(message));
					deserializeFields(
						(ConsumptionProtobuf.rpc.SessionVariables.Fields)msg.fields().get(message),
						model, models);
					return model;
				}

				/**
				 * All five fields, dbPass included, are copied into the message unchanged.
				 * deserializeFields must read back the same five fields.
				 */
				final ConsumptionProtobuf.rpc.SessionVariables.Fields serializeFields(
						final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.SessionVariables.Fields.msg.fields();
					final ConsumptionESCore.rpc.SessionVariables.ESObj.ESFields mod = mod().fields();
					bld.bouser().bldFld().set(builder, mod.boUser().get(model));
					bld.dbuser().bldFld().set(builder, mod.dbUser().get(model));
					bld.dbpass().bldFld().set(builder, mod.dbPass().get(model));
					bld.preferredviewinglocale().bldFld().set(builder, mod.preferredViewingLocale().get(model));
					bld.bolanguage().bldFld().set(builder, mod.boLanguage().get(model));
					return builder.build();
				}

				/**
				 * Does nothing; the make pass needs only the id registered in makeSelf.
				 */
				final void makeFields(
						final ConsumptionProtobuf.rpc.SessionVariables.Fields message, final Deserialize.WModels models) {}

				final void deserializeFields(
						final ConsumptionProtobuf.rpc.SessionVariables.Fields message,
						final com.sap.sl.proxyconsumption.services.rpc.SessionVariables model,
						final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.SessionVariables.Fields.msg.fields();
					final ConsumptionESCore.rpc.SessionVariables.ESObj.ESFields mod = mod().fields();
					// Field names differ in case between the message (bouser) and the model
					// (boUser). Each model field is paired with its message field by name.
					mod.boUser().set(model, msg.bouser().get(message));
					mod.dbUser().set(model, msg.dbuser().get(message));
					mod.dbPass().set(model, msg.dbpass().get(message));
					mod.preferredViewingLocale().set(model, msg.preferredviewinglocale().get(message));
					mod.boLanguage().set(model, msg.bolanguage().get(message));
				}
			}
		}

		/**
		 * Follows the same two-pass pattern, with a single value field.
		 */
		public interface StringValue {
			public static final Algo serial = new Algo();

			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
					ConsumptionESCore.rpc.StringValue.ESObj,
					com.sap.sl.proxyconsumption.services.rpc.StringValue,
					ConsumptionPbSCore.rpc.StringValue.PbSMsg,
					ConsumptionProtobuf.rpc.StringValue,
					ConsumptionPbSCore.rpc.StringValue.PbSBld,
					ConsumptionProtobuf.rpc.StringValue.Builder> {
				Algo() { super(ConsumptionESCore.rpc.StringValue.obj, ConsumptionPbSCore.rpc.StringValue.msg); }

				@Override protected final ConsumptionProtobuf.rpc.StringValue serializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.StringValue model,
						final Serialize.RIds ids) {
					// only the exact model class is handled here, not subclasses
					if (com.sap.sl.proxyconsumption.services.rpc.StringValue.class
							.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// Any other runtime class is rejected; the exception text names both classes.
					throw new IllegalArgumentException("com.sap.sl.proxyconsumption.services.rpc.StringValue"
						+ ": cannot serialize " + ((Object)model).getClass().getName());
				}

				private ConsumptionProtobuf.rpc.StringValue doSerializeModel(
						final com.sap.sl.proxyconsumption.services.rpc.StringValue model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.StringValue.Builder builder = bld().make();
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					bld.rtti().bldFld().set(builder,
						ConsumptionProtobuf.rpc.StringValue.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				@Override protected final void makeModel(
						final ConsumptionProtobuf.rpc.StringValue message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					switch ((ConsumptionProtobuf.rpc.StringValue.Rtti)msg.rtti().get(message)) {
					case is_itself:
						makeSelf((ConsumptionProtobuf.rpc.StringValue.Self)msg.self().get(message),
							models);
						break;
					default:
						break;
					}
				}

				/**
				 * Returns null for any tag other than is_itself.
				 */
				@Override protected final com.sap.sl.proxyconsumption.services.rpc.StringValue deserializeModel(
						final ConsumptionProtobuf.rpc.StringValue message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.msg.fields();
					switch ((ConsumptionProtobuf.rpc.StringValue.Rtti)msg.rtti().get(message)) {
					case is_itself:
						return deserializeSelf(
							(ConsumptionProtobuf.rpc.StringValue.Self)msg.self().get(message), models);
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.rpc.StringValue.Self serializeSelf(
						final com.sap.sl.proxyconsumption.services.rpc.StringValue model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.StringValue.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(
						final ConsumptionProtobuf.rpc.StringValue.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					// This key must match the one that deserializeSelf looks up.
					models.add((Integer)msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.rpc.StringValue.Fields)msg.fields().get(message), models);
				}

				private com.sap.sl.proxyconsumption.services.rpc.StringValue deserializeSelf(
						final ConsumptionProtobuf.rpc.StringValue.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Self.msg.fields();
					final com.sap.sl.proxyconsumption.services.rpc.StringValue model
						= models.get(this, (Integer)msg.id().get(message));
					deserializeFields(
						(ConsumptionProtobuf.rpc.StringValue.Fields)msg.fields().get(message), model,
						models);
					return model;
				}

				final ConsumptionProtobuf.rpc.StringValue.Fields serializeFields(
						final com.sap.sl.proxyconsumption.services.rpc.StringValue model,
						final Serialize.RIds ids) {
					final ConsumptionProtobuf.rpc.StringValue.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.rpc.StringValue.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.rpc.StringValue.Fields.msg.fields();
					final ConsumptionESCore.rpc.StringValue.ESObj.ESFields mod = mod().fields();
					// This is the only field, and deserializeFields reads back exactly this one.
					bld.value().bldFld().set(builder, mod.value().get(model));
					return builder.build();
				}

				/**
				 * Does nothing; the make pass needs only the id registered in makeSelf.
				 */
				final void makeFields(
						final ConsumptionProtobuf.rpc.StringValue.Fields message, final Deserialize.WModels models) {}

				final void deserializeFields(
						final ConsumptionProtobuf.rpc.StringValue.Fields message,
						final com.sap.sl.proxyconsumption.services.rpc.StringValue model,
						final Deserialize.RModels models) {
					final ConsumptionPbSCore.rpc.StringValue.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.rpc.StringValue.Fields.msg.fields();
					final ConsumptionESCore.rpc.StringValue.ESObj.ESFields mod = mod().fields();
					mod.value().set(model, msg.value().get(message));
				}
			}
		}

	}

}
