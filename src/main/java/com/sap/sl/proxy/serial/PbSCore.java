/*
 * Implements protobuf message descriptors at run time with dynamic proxies. Make.msg takes a
 * descriptor interface and a generated message's default instance, and returns a proxy that
 * answers the zero-argument methods msg, bld, defaultInstance, descriptor, fields and nested from
 * that instance. fields() gives a proxy that maps each of its methods to a Fld, built by
 * reflection over the generated get, has, clear and set or addAll methods. Fld reads values from
 * messages, and its BldFld writes values into builders by clearing first and then setting.
 */
package com.sap.sl.proxy.serial;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

/**
 * Protobuf side of the serialization: one descriptor (Msg) per message type, with one typed field
 * accessor (Fld) per message field and a builder factory (Bld). The descriptors are interfaces that
 * name the fields; Make implements them over the generated message classes, a method of a fields
 * interface standing for the message field of the same name.
 */
public interface PbSCore {

	/**
	 * The descriptor of one message type.
	 */
	public interface Msg<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> {

		/**
		 * Returns the descriptor itself, typed as its own interface. The proxy answers with the
		 * same object on every call.
		 */
		MSG msg();

		BLD bld();

		MESSAGE defaultInstance();

		Descriptors.Descriptor descriptor();
	}

	/**
	 * The builder factory of one message type.
	 */
	public interface Bld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> {

		/**
		 * Leads back to the owning descriptor; the descriptor's bld() leads the other way.
		 */
		MSG msg();

		/** A new, empty builder. */
		BUILDER make();
	}

	/**
	 * The set of message types of one .proto file.
	 */
	public final class World {

		/**
		 * World only wraps the file descriptor and is created through Make.world.
		 */
		private final Descriptors.FileDescriptor file;

		World(final Descriptors.FileDescriptor file) {
			this.file = file;
		}

		public Descriptors.FileDescriptor file() {
			return this.file;
		}

		@Override
		public String toString() {
			return "PbSCore.World[" + this.file.getName() + "]";
		}
	}

	/**
	 * One field of a message type. get gives null for an unset singular field; bldFld().set clears
	 * the field for null, and replaces the elements of a repeated field.
	 */
	public final class Fld<MESSAGE extends Message, BUILDER extends Message.Builder, R> {

		private final Descriptors.FieldDescriptor field;

		private final Method getter;

		private final Method hazzer;

		private final Method clearer;

		private final Method setter;

		private final BldFld<BUILDER, R> bldFld;

		/**
		 * All generated accessors are looked up once, here, so later get and set calls only invoke
		 * cached Methods. A missing accessor fails at construction with IllegalStateException, not
		 * at first use.
		 */
		Fld(final Descriptors.FieldDescriptor field, final Class<?> messageClass, final Class<?> builderClass) {
			this.field = field;
			// Example: field low_value has the JSON name lowValue, which gives the stem LowValue
			// and the accessors getLowValue, hasLowValue, setLowValue and clearLowValue.
			final String camel = Make.camel(field);
			try {
				// Repeated fields are read as a List and written with addAll. They get no
				// has-method, so get skips the presence check for them.
				if (field.isRepeated()) {
					this.getter = messageClass.getMethod("get" + camel + "List");
					this.hazzer = null;
					this.setter = builderClass.getMethod("addAll" + camel, Iterable.class);
				} else {
					this.getter = messageClass.getMethod("get" + camel);
					// For singular fields, get uses the has-method to return null for an unset
					// field instead of the default value.
					this.hazzer = messageClass.getMethod("has" + camel);
					// The setter is looked up with the getter's return type as its parameter, so
					// setX must take exactly the type that getX returns.
					this.setter = Make.setter(builderClass, "set" + camel, this.getter.getReturnType());
				}
				// Both kinds need clearX, which BldFld.set calls before every write.
				this.clearer = builderClass.getMethod("clear" + camel);
			} catch (final NoSuchMethodException e) {
				throw new IllegalStateException("no accessor for field " + field.getFullName(), e);
			}
			// Each Fld owns exactly one BldFld, created here and returned by bldFld().
			this.bldFld = new BldFld<BUILDER, R>(this);
		}

		public Descriptors.FieldDescriptor descriptor() {
			return this.field;
		}

		@SuppressWarnings("unchecked")
		public R get(final MESSAGE message) {
			// The presence check comes first, so callers can tell an unset field from one that
			// holds the default value.
			if (this.hazzer != null && !((Boolean) Make.invoke(this.hazzer, message))) {
				return null;
			}
			return (R) Make.invoke(this.getter, message);
		}

		public BldFld<BUILDER, R> bldFld() {
			return this.bldFld;
		}

		@Override
		public String toString() {
			return "Fld[" + this.field.getFullName() + "]";
		}
	}

	/**
	 * The builder side of one field.
	 */
	public final class BldFld<BUILDER extends Message.Builder, R> {

		private final Fld<?, BUILDER, R> fld;

		BldFld(final Fld<?, BUILDER, R> fld) {
			this.fld = fld;
		}

		/**
		 * Clearing first means a null value leaves the field cleared, and a repeated field is
		 * replaced rather than appended to.
		 */
		public void set(final BUILDER builder, final R value) {
			Make.invoke(this.fld.clearer, builder);
			if (value == null) {
				return;
			}
			if (this.fld.field.isRepeated()) {
				// The list is copied, and removeAll with a singleton null drops every null
				// element, so no null reaches addAll and the caller's list stays unchanged.
				final List<Object> elements = new java.util.ArrayList<Object>((List<?>) value);
				elements.removeAll(Collections.singleton(null));
				Make.invoke(this.fld.setter, builder, elements);
			} else {
				Make.invoke(this.fld.setter, builder, value);
			}
		}
	}

	/**
	 * Implements the descriptor interfaces over the generated message classes.
	 */
	public final class Make {

		private Make() {
		}

		public static World world(final Descriptors.FileDescriptor file) {
			return new World(file);
		}

		/**
		 * The descriptor of a message type. msgType is the PbSMsg interface; its enclosing type also
		 * holds the PbSBld interface, and the return types of fields() and nested() name the fields
		 * and nested message types.
		 */
		public static <MSG> MSG msg(final Class<MSG> msgType, final GeneratedMessage defaultInstance) {
			// Creating the MsgHandler creates both proxies, and the cast checks the msg proxy
			// against msgType.
			return msgType.cast(new MsgHandler(msgType, defaultInstance).msg);
		}

		static String camel(final Descriptors.FieldDescriptor field) {
			// Only the first character of the JSON name is upper-cased; the rest is kept as is.
			final String json = field.getJsonName();
			return Character.toUpperCase(json.charAt(0)) + json.substring(1);
		}

		static Method setter(final Class<?> builderClass, final String name, final Class<?> type) throws NoSuchMethodException {
			return builderClass.getMethod(name, type);
		}

		/**
		 * A RuntimeException thrown by the target is rethrown unwrapped. Any other cause, and any
		 * access failure, is wrapped in IllegalStateException, so callers need not handle checked
		 * exceptions.
		 */
		static Object invoke(final Method method, final Object target, final Object... args) {
			try {
				return method.invoke(target, args);
			} catch (final IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (final InvocationTargetException e) {
				final Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				throw new IllegalStateException(cause);
			}
		}

		private static Object proxy(final Class<?> type, final InvocationHandler handler) {
			// The proxy is defined in the interface's own class loader, so it can see the
			// interface it implements.
			return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
		}

		private static Class<?> sibling(final Class<?> type, final String name) {
			// msgType must be a nested type that has a sibling named PbSBld. If no member type of
			// its enclosing type has that simple name, IllegalStateException is thrown.
			for (final Class<?> c : type.getDeclaringClass().getDeclaredClasses()) {
				if (c.getSimpleName().equals(name)) {
					return c;
				}
			}
			throw new IllegalStateException("no " + name + " beside " + type.getName());
		}

		/**
		 * Handles the Object methods that every proxy receives. toString gives the name passed in,
		 * and hashCode and equals use identity, so two proxies are equal only when they are the
		 * same object. Any other unmatched method throws UnsupportedOperationException.
		 */
		private static Object standard(final Object self, final Method method, final Object[] args, final String name) {
			if (method.getName().equals("toString")) {
				return name;
			}
			if (method.getName().equals("hashCode")) {
				return System.identityHashCode(self);
			}
			if (method.getName().equals("equals")) {
				return self == args[0];
			}
			throw new UnsupportedOperationException(method.toString());
		}

		private static final class MsgHandler implements InvocationHandler {

			final GeneratedMessage defaultInstance;

			final Class<?> msgType;

			final Object msg;

			final Object bld;

			/**
			 * fields and nested are built on first request and then cached. volatile makes the
			 * cached proxy visible to other threads.
			 */
			private volatile Object fields;

			private volatile Object nested;

			MsgHandler(final Class<?> msgType, final GeneratedMessage defaultInstance) {
				this.msgType = msgType;
				this.defaultInstance = defaultInstance;
				// Both proxies read this handler's state, and msg() on either one returns this
				// same msg proxy.
				this.msg = proxy(msgType, this);
				final Class<?> bldType = sibling(msgType, "PbSBld");
				this.bld = proxy(bldType, new InvocationHandler() {
					@Override
					public Object invoke(final Object self, final Method method, final Object[] args) {
						// A proxy receives null args for a zero-argument call, so only the
						// argument-free make() and msg() are answered. Each call to make() returns
						// a new builder from the default instance.
						if (method.getName().equals("make") && args == null) {
							return MsgHandler.this.defaultInstance.newBuilderForType();
						}
						if (method.getName().equals("msg") && args == null) {
							return MsgHandler.this.msg;
						}
						return standard(self, method, args, "PbSBld[" + MsgHandler.this.descriptor().getFullName() + "]");
					}
				});
			}

			Descriptors.Descriptor descriptor() {
				return this.defaultInstance.getDescriptorForType();
			}

			@Override
			public Object invoke(final Object self, final Method method, final Object[] args) throws Throwable {
				// Only zero-argument calls are dispatched by name. Calls with arguments, and
				// unknown names, go to standard.
				if (args == null) {
					switch (method.getName()) {
					case "msg":
						return this.msg;
					case "bld":
						return this.bld;
					case "defaultInstance":
						return this.defaultInstance;
					case "descriptor":
						return this.descriptor();
					case "fields":
						if (this.fields == null) {
							// The return type of the interface's fields() method names the fields
							// interface that is implemented here.
							this.fields = this.makeFields(method.getReturnType());
						}
						return this.fields;
					case "nested":
						if (this.nested == null) {
							this.nested = this.makeNested(method.getReturnType());
						}
						return this.nested;
					default:
						break;
					}
				}
				return standard(self, method, args, "PbSMsg[" + this.descriptor().getFullName() + "]");
			}

			private Object makeFields(final Class<?> fieldsType) {
				final Map<String, Fld<?, ?, ?>> flds = new ConcurrentHashMap<String, Fld<?, ?, ?>>();
				final Class<?> messageClass = this.defaultInstance.getClass();
				// The builder class is found by creating one builder from the default instance.
				final Class<?> builderClass = this.defaultInstance.newBuilderForType().getClass();
				for (final Method m : fieldsType.getMethods()) {
					// findFieldByName matches the proto field name, not the camel form, so each
					// method must be named exactly as its field, for example low_value. A single
					// unmatched method fails the whole build.
					final Descriptors.FieldDescriptor field = this.descriptor().findFieldByName(m.getName());
					if (field == null) {
						throw new IllegalStateException("no field " + m.getName() + " in " + this.descriptor().getFullName());
					}
					flds.put(m.getName(), new Fld<Message, Message.Builder, Object>(field, messageClass, builderClass));
				}
				final String name = "PbSFields[" + this.descriptor().getFullName() + "]";
				return proxy(fieldsType, new InvocationHandler() {
					@Override
					public Object invoke(final Object self, final Method method, final Object[] args) {
						// A call with arguments, or a name not in the map such as toString, falls
						// through to standard.
						final Fld<?, ?, ?> fld = args == null ? flds.get(method.getName()) : null;
						return fld != null ? fld : standard(self, method, args, name);
					}
				});
			}

			private Object makeNested(final Class<?> nestedType) {
				final String name = "PbSNested[" + this.descriptor().getFullName() + "]";
				return proxy(nestedType, new InvocationHandler() {
					@Override
					public Object invoke(final Object self, final Method method, final Object[] args) throws Exception {
						// Only zero-argument methods declared directly on the nested interface are
						// answered. Each method's return type must be nested in a type with a
						// public static msg field, otherwise getField throws NoSuchFieldException.
						// Inherited methods go to standard.
						if (args == null && method.getDeclaringClass() == nestedType) {
							// The nested message type's own descriptor: the msg constant beside its PbSMsg.
							return method.getReturnType().getDeclaringClass().getField("msg").get(null);
						}
						return standard(self, method, args, name);
					}
				});
			}
		}
	}
}
