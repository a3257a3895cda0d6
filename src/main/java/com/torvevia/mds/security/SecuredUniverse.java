package com.torvevia.mds.security;

import com.torvevia.mds.universe.Universe;

/**
 * @see com.torvevia.mds.universe.Universe
 */
public interface SecuredUniverse extends Universe {
    
    /**
     * The Universe SI_ID.
     * @return the universe SI_ID.
     */
    public int getUniverseSID();
    
    /**
     * Return the corresponding unsecured universe object model 
     * @return the unsecured universe
     */
    public Universe getUnsecuredUniverse();
}
