/*
 * Caches cubes by CubeKey and tracks one key as the current cube. Name lookups try the query-type
 * key before the cube-type key and accept a hit only when its catalog name matches. setCurrentCube
 * stores the cube and marks its key as current in one step.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.HashMap;
import java.util.Map;

final class CubeMap {
	private final Map<CubeKey, ICube> cubeMap = new HashMap<>();
	private CubeKey currentCubeKey;
	
	public void clear() {
		cubeMap.clear();
	}

	public void put(CubeKey cubeKey, ICube cubeInstance) {
		cubeMap.put(cubeKey ,cubeInstance);	
	}

	public ICube get(CubeKey cubeKey) {
		ICube result = null;
		
		if (cubeKey != null) {
			ICube cubeFound = cubeMap.get(cubeKey);
			
			if (cubeFound != null) {
				result = cubeFound;
			}
		}
		
		return result;
	}
	
	/**
	 * If both a Query entry and a Cube entry are named "X" but only the Cube one is in the
	 * requested catalog, the Query hit fails the catalog check and the Cube key is tried next.
	 */
	public ICube get(String cubeName, String catalogName) {
		ICube result = null;

		CubeKey cubeKey = CubeKey.create(CubeType.Query, cubeName);
		ICube cubeFound = cubeMap.get(cubeKey);
		if (cubeFound != null
		&&  cubeFound.getCatalog().getName().equals(catalogName)) {
			result = cubeFound;
		}
		else {
			cubeKey = CubeKey.create(CubeType.Cube, cubeName);
			cubeFound = cubeMap.get(cubeKey);
			if (cubeFound != null
			&&  cubeFound.getCatalog().getName().equals(catalogName)) {
				result = cubeFound;
			}
		}
		
		return result;
	}
	
	public ICube getCurrentCube() {
		return cubeMap.get(currentCubeKey);
	}
	
	public boolean isCurrentCubeSet() {
		return (currentCubeKey != null); 
	}

	public boolean isCurrentCube(CubeKey cubeKey) {
		return ((cubeKey != null) && cubeKey.equals(currentCubeKey));
	}
	
	public void setCurrentCube(CubeKey newCurrentCubeKey, ICube cubeInstance) {
		put(newCurrentCubeKey, cubeInstance);
		currentCubeKey = newCurrentCubeKey;
	}
	
	/**
	 * Only forgets which key is current; the cube stays cached and can still be found by get.
	 */
	public void resetCurrentCube() {
		currentCubeKey = null;
	}
	
}
