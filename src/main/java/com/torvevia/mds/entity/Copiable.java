/*
 * Copies an EMF object's state into an existing destination: Cloner hands back the destination
 * where the copier would create the source's copy, and runs the source's preCopy and postCopy
 * around each copy call.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public interface Copiable extends EObject {
	public void preCopy();

	public void postCopy();

	public Copiable copyTo(Copiable destination);

	public static class Cloner extends EcoreUtil.Copier {
		private static final long serialVersionUID = -3332144355186483152L;

		private EObject source;
		private EObject destination;

		public Cloner(EObject source, EObject destination) {
			this.source = source;
			this.destination = destination;
		}

		@Override
		protected EObject createCopy(EObject eObject) {
			// Returning the destination makes the copier fill it in, instead of building a fresh
			// instance of the source's class.
			if (eObject == source)
				return destination;
			return super.createCopy(eObject);
		}

		@Override
		public EObject copy(EObject eObject) {
			if (source instanceof Copiable)
				((Copiable) source).preCopy();
			EObject result = super.copy(eObject);
			if (source instanceof Copiable)
				((Copiable) source).postCopy();

			return result;
		}

	}
}
