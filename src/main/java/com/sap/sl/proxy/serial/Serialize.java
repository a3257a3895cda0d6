package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * The writing side of the serialization.
 */
public interface Serialize {

	/**
	 * The ids of the model objects written into one message. An object gets its id when it is first
	 * reached and keeps it, so that every reference to it is written as the same number.
	 */
	public final class RIds {

		private final Serial.Numbering numbering;

		private final Map<EObject, Integer> ids = new IdentityHashMap<EObject, Integer>();

		private int last;

		public RIds(final Serial.Numbering numbering) {
			this.numbering = numbering;
		}

		/** The id of the object, null for none. */
		public Integer get(final EObject model) {
			if (model == null) {
				return null;
			}
			Integer id = this.ids.get(model);
			if (id == null) {
				this.last = this.ids.isEmpty() ? this.numbering.first() : this.numbering.next(this.last);
				id = Integer.valueOf(this.last);
				this.ids.put(model, id);
			}
			return id;
		}

		/** The ids of the objects, in their order. */
		public List<Integer> get(final Iterable<? extends EObject> models) {
			final List<Integer> result = new ArrayList<Integer>();
			if (models != null) {
				for (final EObject model : models) {
					result.add(this.get(model));
				}
			}
			return result;
		}
	}
}
