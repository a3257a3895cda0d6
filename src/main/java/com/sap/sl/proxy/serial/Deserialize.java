package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * The reading side of the serialization. A message is read in two passes: the first (make) creates
 * an empty model object for every id it meets, the second (deserialize) fills them and resolves
 * references by id.
 */
public interface Deserialize {

	/**
	 * The models of the first pass: adds an empty object per id.
	 */
	public interface WModels {

		void add(Integer id, ESCore.Obj<?, ?> obj);
	}

	/**
	 * The models of the second pass: the object made for an id.
	 */
	public interface RModels {

		<MODEL extends EObject> MODEL get(Serial.TypedAlgo<?, MODEL, ?, ?, ?, ?> algo, Integer id);

		<MODEL extends EObject> List<MODEL> get(Serial.TypedAlgo<?, MODEL, ?, ?, ?, ?> algo, Iterable<? extends Integer> ids);
	}

	/**
	 * The objects of one message, by id; serves both passes.
	 */
	public final class Models implements WModels, RModels {

		private final Map<Integer, EObject> models = new HashMap<Integer, EObject>();

		@Override
		public void add(final Integer id, final ESCore.Obj<?, ?> obj) {
			if (id != null && !this.models.containsKey(id)) {
				this.models.put(id, obj.create());
			}
		}

		@Override
		public <MODEL extends EObject> MODEL get(final Serial.TypedAlgo<?, MODEL, ?, ?, ?, ?> algo, final Integer id) {
			if (id == null) {
				return null;
			}
			final EObject model = this.models.get(id);
			return model == null ? null : algo.mod().modelClass().cast(model);
		}

		@Override
		public <MODEL extends EObject> List<MODEL> get(final Serial.TypedAlgo<?, MODEL, ?, ?, ?, ?> algo, final Iterable<? extends Integer> ids) {
			final List<MODEL> result = new ArrayList<MODEL>();
			if (ids != null) {
				for (final Integer id : ids) {
					final MODEL model = this.get(algo, id);
					if (model != null) {
						result.add(model);
					}
				}
			}
			return result;
		}
	}
}
