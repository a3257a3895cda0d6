package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

import com.google.protobuf.GeneratedMessage;

/**
 * The serialization between EMF models and protobuf messages: converters for values, one typed
 * algorithm (TypedAlgo) per model class, and the registry (Serials) the algorithms share.
 */
public interface Serial {

	/**
	 * The id policy: the first id of a message and the one after a given id.
	 */
	public interface Numbering {

		int first();

		int next(int id);
	}

	/**
	 * A converter of values: A on the model side, B on the message side.
	 */
	public interface Converter<A, B> {

		B serialize(A value);

		A deserialize(B value);

		List<B> serialize(Iterable<? extends A> values);

		List<A> deserialize(Iterable<? extends B> values);

		/**
		 * Base of the converters: the list forms apply the single forms to each element.
		 */
		public abstract class Abstract<A, B> implements Converter<A, B> {

			@Override
			public final List<B> serialize(final Iterable<? extends A> values) {
				final List<B> result = new ArrayList<B>();
				if (values != null) {
					for (final A value : values) {
						result.add(this.serialize(value));
					}
				}
				return result;
			}

			@Override
			public final List<A> deserialize(final Iterable<? extends B> values) {
				final List<A> result = new ArrayList<A>();
				if (values != null) {
					for (final B value : values) {
						result.add(this.deserialize(value));
					}
				}
				return result;
			}
		}

		public final class Make {

			private Make() {
			}

			/**
			 * Pairs the constants of a model enum with the constants of a message enum of the same
			 * name. A message constant may carry its enum's name as a prefix ("LovType_NONE"), which
			 * protobuf needs where two enums of one scope share a constant name. A constant without
			 * a partner cannot be converted.
			 */
			public static <A extends Enum<A>, B extends Enum<B>> Converter<A, B> enumType(final Class<A> aType, final A[] as, final Class<B> bType, final B[] bs) {
				final Map<String, B> byName = new HashMap<String, B>();
				final String prefix = bType.getSimpleName() + "_";
				for (final B b : bs) {
					final String name = b.name();
					byName.put(name.startsWith(prefix) ? name.substring(prefix.length()) : name, b);
				}
				final Map<A, B> aToB = new EnumMap<A, B>(aType);
				final Map<B, A> bToA = new EnumMap<B, A>(bType);
				for (final A a : as) {
					final B b = byName.get(a.name());
					if (b != null) {
						aToB.put(a, b);
						bToA.put(b, a);
					}
				}
				return new Abstract<A, B>() {

					@Override
					public B serialize(final A value) {
						if (value == null) {
							return null;
						}
						final B b = aToB.get(value);
						if (b == null) {
							throw new IllegalArgumentException(aType.getName() + ": cannot serialize " + value);
						}
						return b;
					}

					@Override
					public A deserialize(final B value) {
						if (value == null) {
							return null;
						}
						final A a = bToA.get(value);
						if (a == null) {
							throw new IllegalArgumentException(bType.getName() + ": cannot deserialize " + value);
						}
						return a;
					}

					@Override
					public String toString() {
						return "Converter[" + aType.getName() + "<->" + bType.getName() + "]";
					}
				};
			}
		}
	}

	/**
	 * The registry shared by the algorithms of one set of models and messages.
	 */
	public interface Serials {

		PbSCore.World world();

		/** Fresh ids for writing one message. */
		Serialize.RIds ids();

		/** Fresh models for reading one message. */
		Deserialize.Models models();

		public abstract class Abstract implements Serials {

			private final PbSCore.World world;

			private final Numbering numbering;

			protected Abstract(final PbSCore.World world, final Numbering numbering) {
				this.world = world;
				this.numbering = numbering;
			}

			@Override
			public final PbSCore.World world() {
				return this.world;
			}

			@Override
			public final Serialize.RIds ids() {
				return new Serialize.RIds(this.numbering);
			}

			@Override
			public final Deserialize.Models models() {
				return new Deserialize.Models();
			}
		}
	}

	/**
	 * The algorithm of one model class and its message type. Writing starts from serialize; reading
	 * from deserialize, which runs both passes (make, then deserialize) over the message.
	 */
	public interface TypedAlgo<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> {

		MOD mod();

		MSG msg();

		BLD bld();

		MESSAGE serialize(EObject model);

		MESSAGE serialize(EObject model, Serialize.RIds ids);

		List<MESSAGE> serialize(Iterable<? extends EObject> models);

		List<MESSAGE> serialize(Iterable<? extends EObject> models, Serialize.RIds ids);

		void make(GeneratedMessage message, Deserialize.WModels models);

		void make(Iterable<? extends GeneratedMessage> messages, Deserialize.WModels models);

		MODEL deserialize(GeneratedMessage message);

		MODEL deserialize(GeneratedMessage message, Deserialize.RModels models);

		List<MODEL> deserialize(Iterable<? extends GeneratedMessage> messages);

		List<MODEL> deserialize(Iterable<? extends GeneratedMessage> messages, Deserialize.RModels models);

		/**
		 * Base of the algorithms: a subclass writes and reads one message in serializeModel,
		 * makeModel and deserializeModel; null models and unset messages stay null.
		 */
		public abstract class Abstract<MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
				implements TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

			private final Serials serials;

			private final MOD mod;

			private final MSG msg;

			protected Abstract(final Serials serials, final MOD mod, final MSG msg) {
				this.serials = serials;
				this.mod = mod;
				this.msg = msg;
			}

			protected abstract MESSAGE serializeModel(MODEL model, Serialize.RIds ids);

			protected abstract void makeModel(MESSAGE message, Deserialize.WModels models);

			protected abstract MODEL deserializeModel(MESSAGE message, Deserialize.RModels models);

			@Override
			public final MOD mod() {
				return this.mod;
			}

			@Override
			public final MSG msg() {
				return this.msg;
			}

			@Override
			public final BLD bld() {
				return this.msg.bld();
			}

			@Override
			public final MESSAGE serialize(final EObject model) {
				return this.serialize(model, this.serials.ids());
			}

			@Override
			public final MESSAGE serialize(final EObject model, final Serialize.RIds ids) {
				if (model == null) {
					return null;
				}
				return this.serializeModel(this.mod.modelClass().cast(model), ids);
			}

			@Override
			public final List<MESSAGE> serialize(final Iterable<? extends EObject> models) {
				return this.serialize(models, this.serials.ids());
			}

			@Override
			public final List<MESSAGE> serialize(final Iterable<? extends EObject> models, final Serialize.RIds ids) {
				final List<MESSAGE> result = new ArrayList<MESSAGE>();
				if (models != null) {
					for (final EObject model : models) {
						final MESSAGE message = this.serialize(model, ids);
						if (message != null) {
							result.add(message);
						}
					}
				}
				return result;
			}

			@SuppressWarnings("unchecked")
			private MESSAGE cast(final GeneratedMessage message) {
				return (MESSAGE) this.msg.defaultInstance().getClass().cast(message);
			}

			@Override
			public final void make(final GeneratedMessage message, final Deserialize.WModels models) {
				if (message != null) {
					this.makeModel(this.cast(message), models);
				}
			}

			@Override
			public final void make(final Iterable<? extends GeneratedMessage> messages, final Deserialize.WModels models) {
				if (messages != null) {
					for (final GeneratedMessage message : messages) {
						this.make(message, models);
					}
				}
			}

			@Override
			public final MODEL deserialize(final GeneratedMessage message) {
				final Deserialize.Models models = this.serials.models();
				this.make(message, models);
				return this.deserialize(message, models);
			}

			@Override
			public final MODEL deserialize(final GeneratedMessage message, final Deserialize.RModels models) {
				if (message == null) {
					return null;
				}
				return this.deserializeModel(this.cast(message), models);
			}

			@Override
			public final List<MODEL> deserialize(final Iterable<? extends GeneratedMessage> messages) {
				final Deserialize.Models models = this.serials.models();
				this.make(messages, models);
				return this.deserialize(messages, models);
			}

			@Override
			public final List<MODEL> deserialize(final Iterable<? extends GeneratedMessage> messages, final Deserialize.RModels models) {
				final List<MODEL> result = new ArrayList<MODEL>();
				if (messages != null) {
					for (final GeneratedMessage message : messages) {
						final MODEL model = this.deserialize(message, models);
						if (model != null) {
							result.add(model);
						}
					}
				}
				return result;
			}

			@Override
			public String toString() {
				return "TypedAlgo[" + this.mod.modelClass().getName() + "]";
			}
		}
	}

	/**
	 * An accumulator of objects that callers thread through a fold: add gives the accumulator to
	 * use next, get the objects added so far, in order. Null elements are skipped.
	 */
	public final class AddEmAll<T> {

		private final List<T> elements;

		private AddEmAll(final List<T> elements) {
			this.elements = elements;
		}

		public static <T> AddEmAll<T> empty() {
			return new AddEmAll<T>(new ArrayList<T>());
		}

		public AddEmAll<T> add(final T element) {
			if (element != null) {
				this.elements.add(element);
			}
			return this;
		}

		public AddEmAll<T> add(final Iterable<? extends T> elements) {
			if (elements != null) {
				for (final T element : elements) {
					this.add(element);
				}
			}
			return this;
		}

		public List<T> get() {
			return Collections.unmodifiableList(this.elements);
		}
	}
}
