package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.RefreshActionImpl;
import com.torvevia.mds.services.resources.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Base class for analyzers of data foundation objects. Deleted objects are
 * collected and removed together by a single shared delete action.
 */
public abstract class DataFoundationObjectAnalyzer<T extends EObject> extends
		Analyzer<T> {

	/**
	 * Keys into the shared properties. Every analyzer that uses the same properties shares one
	 * deleted-object list and one delete-all action.
	 */
	private static final String DELETED_OBJECTS = "DELETED_OBJECTS";
	private static final String DELETE_ACTION = "DELETE_ACTION";

	public DataFoundationObjectAnalyzer(T object) {
		super(object);
	}

	/**
	 * The list is created on first use. An object already in it, by equals, is not added twice.
	 */
	protected void addDeletedObject(Object deletedObject) {
		List<Object> deletedObjects = (List<Object>) properties
				.getParameter(DELETED_OBJECTS, null);
		if (deletedObjects == null) {
			deletedObjects = new ArrayList<Object>();
			properties.setParameter(DELETED_OBJECTS, deletedObjects);
		}
		if (!deletedObjects.contains(deletedObject)) {
			deletedObjects.add(deletedObject);
		}
	}

	protected RefreshAction addDeleteAction(int priority,
			DeleteAction deleteAction) {
		// Each per-object delete action is registered on every call. Only the delete-all action is
		// limited to one registration.
		properties.addAction(priority, deleteAction);
		// The shared action deleting all collected objects is registered only once
		if (properties.getParameter(DELETE_ACTION, null) == null) {
			RefreshAction generalDeleteAction = new RefreshActionImpl() {
				@Override
				public ActionCategory getCategory() {
					return ActionCategory.DELETE;
				}

				@Override
				public String getLocation() {
					return "";
				}

				@Override
				public String getLongDescription() {
					return Messages.getString("ACTION_LONG_DESC_DELETE_ALL");
				}

				@Override
				public String getName() {
					return Messages.getString("ACTION_NAME_DELETE_ALL");
				}

				@Override
				public Object getObject() {
					return null;
				}

				@Override
				public String getShortDescription() {
					return Messages
							.getString("ACTION_SHORT_DESC_DELETE_ALL");
				}

				@Override
				public String getTypeCode() {
					return "DELETE_ALL_SELECTED";
				}

				@Override
				protected void runAction() {
					Analyzer<?> targetParentAnalyzer = getParent().getTarget();
					DataFoundation dataFoundation = targetParentAnalyzer
							.getAncestor(DataFoundationAnalyzer.class)
							.getObject();
					// The list is read when the action runs, not when it is built, so it holds
					// every object recorded by the delete actions that have run by then.
					List<Object> deletedObjects = (List<Object>) properties
							.getParameter(DELETED_OBJECTS, null);
					EMFHelper.safeDelete(dataFoundation.eResource(),
							deletedObjects);
				}
			};
			// Storing the action first marks it as registered. Later calls then skip creation and
			// return null, so only the first caller gets the action back.
			properties.setParameter(DELETE_ACTION, generalDeleteAction);
			return properties.addAction(Integer.MIN_VALUE, generalDeleteAction);
		} else
			return null;
	}
}
