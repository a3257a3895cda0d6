package com.sap.sl.proxy.serial;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Model side of the serialization: one descriptor (Obj) per EMF model class, with one typed Field per
 * feature that the serialization reads and writes.
 */
public interface ESCore {

	/**
	 * The descriptor of one model class.
	 */
	public interface Obj<OBJ extends Obj<OBJ, MODEL>, MODEL extends EObject> {

		/** The descriptor itself, with its own type. */
		OBJ obj();

		/** The Java interface of the model class. */
		Class<MODEL> modelClass();

		/** The EMF class of the model class. */
		EClass eClass();

		/** A new, empty model object of this class. */
		MODEL create();

		/**
		 * Base of the descriptors. Subclasses register their features with attributeToOne,
		 * attributeToMany, referenceToOne and referenceToMany, and make new objects in newInstance.
		 */
		public abstract class Abstract<OBJ extends Obj<OBJ, MODEL>, MODEL extends EObject> implements Obj<OBJ, MODEL> {

			private final Class<MODEL> modelClass;

			private final EClass eClass;

			protected Abstract(final Class<MODEL> modelClass, final EClass eClass) {
				this.modelClass = modelClass;
				this.eClass = eClass;
			}

			@Override
			public final Class<MODEL> modelClass() {
				return this.modelClass;
			}

			@Override
			public final EClass eClass() {
				return this.eClass;
			}

			@Override
			public final MODEL create() {
				return this.newInstance();
			}

			/** Makes a new model object, through the model's factory. */
			protected abstract MODEL newInstance();

			protected final <T> Field<T> attributeToOne(final Class<T> type, final EStructuralFeature feature) {
				return new Field<T>(feature, false);
			}

			protected final <T> Field<List<? extends T>> attributeToMany(final Class<T> type, final EStructuralFeature feature) {
				return new Field<List<? extends T>>(feature, true);
			}

			protected final <T> Field<T> referenceToOne(final Class<T> type, final EStructuralFeature feature) {
				return new Field<T>(feature, false);
			}

			protected final <T> Field<List<? extends T>> referenceToMany(final Class<T> type, final EStructuralFeature feature) {
				return new Field<List<? extends T>>(feature, true);
			}

			@Override
			public String toString() {
				return "ESCore.Obj[" + this.modelClass.getName() + "]";
			}

			/**
			 * One feature of the model class. A null value unsets a single-valued feature; a
			 * many-valued feature is replaced by the given elements (none for null).
			 */
			public final class Field<T> {

				private final EStructuralFeature feature;

				private final boolean many;

				Field(final EStructuralFeature feature, final boolean many) {
					this.feature = feature;
					this.many = many;
				}

				public EStructuralFeature feature() {
					return this.feature;
				}

				@SuppressWarnings("unchecked")
				public T get(final MODEL model) {
					return (T) model.eGet(this.feature);
				}

				@SuppressWarnings({ "unchecked", "rawtypes" })
				public void set(final MODEL model, final T value) {
					if (this.many) {
						final EList list = (EList) model.eGet(this.feature);
						list.clear();
						if (value != null) {
							list.addAll((Collection) value);
						}
					} else if (value == null) {
						model.eUnset(this.feature);
					} else {
						model.eSet(this.feature, value);
					}
				}

				@Override
				public String toString() {
					return "Field[" + Abstract.this.modelClass.getSimpleName() + "." + this.feature.getName() + "]";
				}
			}
		}
	}
}
