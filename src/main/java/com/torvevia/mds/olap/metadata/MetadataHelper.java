package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.internal.CatalogImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureImpl;

/**
 * A helper class for metadata operations.
 */
public class MetadataHelper {
	/**
	 * A static method to set a specific UserData
	 * @param metadata Object metadata
	 * @param tag UserData
	 */
	public static void setTag(IOlapEntity metadata, Object tag) {
		((OlapEntityImpl)metadata).setTag(tag);
	}
	
	/**
	 * A static method to get a specific UserData .
	 * @param metadata Object metadata
	 * @return UserData
	 */
	public static Object getTag(IOlapEntity metadata) {
		// Works only for entities implemented by OlapEntityImpl. Any other IOlapEntity throws
		// ClassCastException.
		return ((OlapEntityImpl)metadata).getTag();
	}
	
	/**
	 * A static method to add a children measure to another measure.
	 * @param measureParent The parent measure
	 * @param measureChild A single measure to add.
	 */	
	public static void addChildrenMeasure(IMeasure measureParent, IMeasure measureChild) {
		((MeasureImpl)measureParent).addChildrenMeasure(measureChild);
		((MeasureImpl)measureChild).setParentMeasure(measureParent);
	}	
	/**
	 * The catalog must be a CatalogImpl, or the cast throws ClassCastException.
	 */
	public static void SetCatalogCubes(IOlapCollection<ICube> cubes, ICatalog catalog) {
		((CatalogImpl)catalog).setCubes(cubes);
	}	
}
