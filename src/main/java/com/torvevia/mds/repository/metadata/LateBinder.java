package com.torvevia.mds.repository.metadata;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Binds the references that a separately stored object (security access, options, sets) holds to
 * objects of a context (the universe) loaded apart: each unresolved reference is replaced by the
 * object it names, found in the resource of the context's resource set that holds it.
 */
public class LateBinder {

	private final ModelMediator mediator;

	private EObject referenceContext;

	public LateBinder(ModelMediator mediator) {
		this.mediator = mediator;
	}

	public ModelMediator getMediator() {
		return mediator;
	}

	public void setReferenceContext(EObject referenceContext) {
		this.referenceContext = referenceContext;
	}

	/**
	 * Replaces the proxies of the object's tree that point into the context by the context's
	 * objects, and returns the object.
	 */
	public <T extends EObject> T bindObjectToReference(T object) {
		if (object == null || referenceContext == null || referenceContext.eResource() == null) {
			return object;
		}
		for (Iterator<EObject> it = object.eAllContents(); it.hasNext();) {
			bind(it.next());
		}
		bind(object);
		return object;
	}

	private void bind(EObject source) {
		for (EReference reference : source.eClass().getEAllReferences()) {
			if (reference.isContainment() || reference.isDerived() || !reference.isChangeable()) {
				continue;
			}
			Object value = source.eGet(reference, false);
			if (reference.isMany()) {
				@SuppressWarnings("unchecked")
				java.util.List<Object> list = (java.util.List<Object>) value;
				for (int i = 0; i < list.size(); i++) {
					EObject target = resolve(list.get(i));
					if (target != null) {
						((org.eclipse.emf.common.util.EList<Object>) list).set(i, target);
					}
				}
			} else {
				EObject target = resolve(value);
				if (target != null) {
					source.eSet((EStructuralFeature) reference, target);
				}
			}
		}
	}

	private EObject resolve(Object value) {
		if (!(value instanceof EObject) || !((EObject) value).eIsProxy()) {
			return null;
		}
		EObject target = EcoreUtil.resolve((EObject) value, referenceContext);
		return target.eIsProxy() ? null : target;
	}

}
