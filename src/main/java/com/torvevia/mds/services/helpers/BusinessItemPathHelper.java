/*
 * Resolves business items from textual paths and builds such paths back from items. A path is a
 * list of name|type elements joined by a backslash, with an escape character for each separator.
 * getBlItem walks down from a container one element at a time, matching children by name and
 * optional type. getBlItemPath walks up through parents and writes the elements in reverse. All
 * tree access goes through IItemProvider, so the same logic can run on any tree; MdsItemProvider
 * adapts it to the EMF model.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class BusinessItemPathHelper {
	
	public static final String ATTRIBUTE_TYPE = "attribute";
	public static final String AGGREGATION_ATTRIBUTE_TYPE = "aggregationAttribute";
	public static final String DIMENSION_TYPE = "dimension";
	public static final String HIERACHY_TYPE = "hierarchy";
	public static final String LEVEL_TYPE = "level";
	public static final String MEASURE_TYPE = "measure";
	public static final String CALCULATED_MEMBER_TYPE = "calculatedMember";
	public static final String FILTER_TYPE = "filter";
	public static final String FOLDER_TYPE = "folder";
	public static final String NAMED_SET_TYPE = "namedSet";
	public static final String ANALYSIS_DIMENSION_TYPE = "analysisDimension";
	
	/**
	 * Separates path levels; NODE_ESC escapes it inside names, so getBlItemPath output splits back
	 * into the same elements in getBlItem.
	 */
	private static final char NODE_SEP = '\\';
	private static final char NODE_ESC = (char) 167; // '§';
	
	/**
	 * Separates a name from its type inside one element; TYPE_ESC escapes it, so names containing
	 * '|' still parse.
	 */
	private static final char TYPE_SEP = '|';
	private static final char TYPE_ESC = '~';
	
	/**
	 * getBlItem and getBlItemPath rely on this interface for all tree access, so another tree type
	 * only needs its own implementation.
	 */
	public interface IItemProvider {
		String getName (Object item);
		List<? extends Object> getChildren (Object itemContainer);
		Object getParent (Object item);
		Class<?> getClassForType (String type);
		String getTypeForItem (Object item);
		boolean isRootFolder (Object item);
	}
	
	private static class MdsItemProvider implements IItemProvider {
		/**
		 * Maps each path type token to its model class; getBlItem uses it for lookups and
		 * getTypeForItem uses it for reverse lookups.
		 */
		private static final Map<String, Class<?>> idToClass = new HashMap<>();
		
		static {
			addType(ATTRIBUTE_TYPE, Attribute.class);
			addType(AGGREGATION_ATTRIBUTE_TYPE, AggregationAttribute.class);
			addType(DIMENSION_TYPE, Dimension.class);
			addType(HIERACHY_TYPE, Hierarchy.class);
			addType(LEVEL_TYPE, Level.class);
			addType(MEASURE_TYPE, Measure.class);
			addType(CALCULATED_MEMBER_TYPE, CalculatedMember.class);
			addType(FILTER_TYPE, Filter.class);
			addType(FOLDER_TYPE, Folder.class);
			addType(NAMED_SET_TYPE, NamedSet.class);
			addType(ANALYSIS_DIMENSION_TYPE, AnalysisDimension.class);
		}
		
		private static void addType (String id, Class<?> type) {
			idToClass.put(id, type);
		}
		
		@Override
		public String getName(Object item) {
			return ((Entity) item).getBusinessName();
		}
		
		@Override
		public List<? extends Object> getChildren(Object itemContainer) {
			return ((EObject) itemContainer).eContents();
		}
		
		@Override
		public Object getParent(Object item) {
			return ((EObject) item).eContainer();
		}
		
		@Override
		public Class<?> getClassForType(String type) {
			return idToClass.get(type);
		}

		@Override
		public String getTypeForItem(Object item) {
			// HashMap order is unspecified, so a Folder match is kept only until a non-Folder
			// class also matches the item.
			String type = null;
			for (Map.Entry<String, Class<?>> entry : idToClass.entrySet()) {
				Class<?> clazz = entry.getValue();
				if (!clazz.isInstance(item))
					continue;
				
				type = entry.getKey();
				// A Folder match may be superseded by a more specific type, any other match is final
				if (clazz != Folder.class)
					break;
			}
			
			return type;
		}

		@Override
		public boolean isRootFolder (Object item) {
			if (item instanceof Folder)
				return UniverseHelper.isRootFolder((Folder) item);
			else
				return false;
		}
	}
	
	/**
	 * Casts the result, so the matched child must be a BusinessItem.
	 */
	public static BusinessItem getBlItem(BusinessItem container, String path, boolean failed) {
		return (BusinessItem) getBlItem(container, path, failed, new MdsItemProvider());
	}

	public static Object getBlItem(Object itemContainer, String path, boolean failed, IItemProvider itemProvider) {
		// For example, "Sales|folder\Revenue|measure" gives two elements, and each is resolved
		// under the previous match.
		String[] elements = PathHelper.split(NODE_SEP, NODE_ESC, path);
		Object currentItem = itemContainer;
		for (int i = 0; i < elements.length; i++) {
			String element = elements[i];
			String[] subs = PathHelper.split(TYPE_SEP, TYPE_ESC, element);
			if ((subs.length < 1) || (subs.length > 2)) {
				throw new IllegalArgumentException("Invalid element " + element + " in path: " + path);
			} else {
				String name = subs[0];
				// An element without a type gives null, and idToClass.get(null) returns null, so
				// that element matches children of any class.
				String type = (subs.length > 1) ? subs[1] : null;
				Class<?> blItemType = itemProvider.getClassForType(type);
				if ((type != null) && (blItemType == null)) {
					throw new IllegalArgumentException("Invalid type " + type + " in path: " + path);
				}
				Object blItem = null;
				for (Object item : itemProvider.getChildren(currentItem)) {
					if ((blItemType == null) || blItemType.isInstance(item)) {
						Object bItem = item;
						// equal() treats null and "" as the same name, matching the "" that
						// getBlItemPath writes for unnamed items.
						if (equal(name, itemProvider.getName(bItem))) {
							// Two matches for one element are an error rather than a first-wins
							// choice; the message gives the path of the second match.
							if (blItem != null) {
								throw new RuntimeException("Duplicated item: " + getBlItemPath(bItem, itemContainer, itemProvider));
							} else {
								blItem = bItem;
							}
						}
					}
				}
				
				if (blItem == null) {
					// With failed false, a missing element returns null instead of throwing.
					if (!failed) {
						return null;
					}
					
					// Names the deepest item that was found, so the message shows where resolution
					// stopped.
					String itemPath = getBlItemPath(currentItem, itemContainer, itemProvider);
					if (itemPath == null) {
						itemPath = "root folder";
					} else {
						itemPath = '"' + itemPath + '"';
					}
					
					String message = MessageFormat.format("Business item \"{0}\" not found under: {1}.", path, itemPath);
					throw new RuntimeException(message);
				}
				
				currentItem = blItem;
			}
		}

		return currentItem;
	}

	/*
	 * Navigation is done from the given Business Item to the Universe Root Folder
	 */
	public static String getBlItemPath(BusinessItem item) {
		return getBlItemPath(item, null);
	}
	
	/*
	 * Navigation is done from the given Business Item to the given Root Folder
	 * If root is null, navigation stops at the Universe Root Folder
	 */
	@SuppressWarnings("unused")
	public static String getBlItemPath(BusinessItem item, BusinessItem root) {
		return getBlItemPath(item, root, new MdsItemProvider());
	}
	
	/**
	 * Stops at root when it is given, otherwise at the first item the provider reports as a root
	 * folder; neither boundary is included in the path.
	 */
	public static String getBlItemPath(Object item, Object root, IItemProvider itemProvider) {
		List<String> elements = new ArrayList<>();
		Object currentItem;
		for (currentItem = item; (currentItem != root) && !itemProvider.isRootFolder(currentItem); currentItem = itemProvider.getParent(currentItem)) {
			String name = itemProvider.getName(currentItem);
			// An unnamed item is written as an empty name, which equal() still matches on the way
			// back down.
			if (name == null) {
				name = "";
			}
			// An item with no registered type cannot be written as a path element, so the walk
			// fails with its class name.
			String type = itemProvider.getTypeForItem(currentItem);
			if (type == null) {
				throw new IllegalArgumentException(currentItem.getClass().getName());
			}
			String element = PathHelper.createPath(TYPE_SEP, TYPE_ESC, name, type);
			elements.add(element);
		}
		
		// With a root given, the loop can only end elsewhere by reaching a root folder, which
		// means the item is not under root; both full paths are reported.
		if ((root != null) && (currentItem != root)) {
			String itemPathFromRoot = getBlItemPath(item, null, itemProvider);
			String rootPath = getBlItemPath(root, null, itemProvider);
			throw new RuntimeException("Item " + itemPathFromRoot + " not found under: " + rootPath);
		}

		// Elements were collected leaf first, and reversing them puts the outermost element first,
		// the order getBlItem expects.
		Collections.reverse(elements);
		String[] elememtsTab = elements.toArray(new String[elements.size()]);
		return PathHelper.createPath(NODE_SEP, NODE_ESC, elememtsTab);
	}

	private static boolean equal(String s1, String s2) {
		return isEmpty(s1) ? isEmpty(s2) : s1.equals(s2);
	}

	private static boolean isEmpty(String string) {
		return (string == null || string.isEmpty());
	}

}
