package com.sap.sl.proxy.serial;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * A visitor over EMF models with double dispatch: call finds the switch of the object's package,
 * which calls the typed visit of the object's class by its classifier id.
 */
public interface Visitor<RESULT, ARG> {

	/** Dispatches the object to the typed visit of its class. */
	RESULT call(EObject eobj, ARG arg);

	/**
	 * The dispatch of one package: classifier id to typed visit.
	 */
	public interface Switch<VISITOR, RESULT, ARG> {

		RESULT call(VISITOR visitor, int classifierID, EObject eobj, ARG arg);
	}

	/**
	 * A fold of objects into one value.
	 */
	public interface Combiner<ARG> {

		ARG combine(EObject eobj, ARG arg);

		ARG combine(EObject eobj);

		ARG combine(Iterable<? extends EObject> eobjs, ARG arg);

		ARG combine(Iterable<? extends EObject> eobjs);
	}

	/**
	 * The switches of a visitor, by package.
	 */
	public abstract class AbstractSwitches<VISITOR, RESULT, ARG> {

		private final Map<EPackage, Switch<VISITOR, RESULT, ARG>> switches = new HashMap<EPackage, Switch<VISITOR, RESULT, ARG>>();

		protected AbstractSwitches() {
		}

		protected final void declare(final EPackage ePackage, final Switch<VISITOR, RESULT, ARG> theSwitch) {
			this.switches.put(ePackage, theSwitch);
		}

		/** The switch of the package, null for a package without one. */
		public final Switch<VISITOR, RESULT, ARG> get(final EPackage ePackage) {
			return this.switches.get(ePackage);
		}
	}

	/**
	 * Base of the visitors. VISITOR is the concrete visitor type its switches call back. A subclass
	 * implements its own Visitor interface (that interface's member types then keep their simple
	 * names inside it).
	 */
	public abstract class Abstract<VISITOR extends Abstract<VISITOR, RESULT, ARG>, RESULT, ARG> {

		protected Abstract() {
		}

		/** This visitor, with its own type. */
		protected abstract VISITOR visitor();

		/** The switches of this visitor's packages. */
		protected abstract AbstractSwitches<VISITOR, RESULT, ARG> switches();

		/** The argument a visit starts with when the caller gives none. */
		protected ARG defaultArg() {
			return null;
		}

		/** Dispatches the object to the typed visit of its class. */
		public final RESULT call(final EObject eobj, final ARG arg) {
			final EClass eClass = eobj.eClass();
			final Switch<VISITOR, RESULT, ARG> theSwitch = this.switches().get(eClass.getEPackage());
			if (theSwitch == null) {
				return this.wrongVisit(eobj, arg);
			}
			return theSwitch.call(this.visitor(), eClass.getClassifierID(), eobj, arg);
		}

		/** The end of every chain of typed visits; by default a wrong visit. */
		public RESULT visit(final EObject eobj, final ARG arg) {
			return this.wrongVisit(eobj, arg);
		}

		/** An object that this visitor cannot visit. */
		public RESULT wrongVisit(final EObject eobj, final ARG arg) {
			throw new IllegalArgumentException(this + ": cannot visit " + (eobj == null ? null : eobj.eClass().getName()));
		}

		/** Folds the objects from left to right, each result being the next argument. */
		protected final <X> X doCombine(final Combiner<X> combiner, final Iterable<? extends EObject> eobjs, X arg) {
			for (final EObject eobj : eobjs) {
				arg = combiner.combine(eobj, arg);
			}
			return arg;
		}
	}
}
