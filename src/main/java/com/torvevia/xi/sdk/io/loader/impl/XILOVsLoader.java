package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * Reads a count, then for each LOV a ULong object ID and a definition string. The entries have no
 * beginObject/nextObject framing.
 */
public class XILOVsLoader extends XIBaseLoader
{
    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException
    {
        // Same as a load not from a core universe, with universe position 0.
        load(universe, inputStream, false, 0);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @param loadLovFromCoreReferenceUniverse reference universe LOV load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadLovFromCoreReferenceUniverse, int universePosition) throws IOException
    {
        // Read the number of LOVs
        int nbLovs = inputStream.readULong();

        // Create LOV Object
        XILov lov = null;

        // For each LOV
        for (int iLov=0; iLov<nbLovs; iLov++)
        {
            // Create the LOV object
            lov = UniverseFactory.eINSTANCE.createXILov();

            // Read the object ID associated with the LOV
            int objectId = inputStream.readULong();

            // new LOV ID is the current index in the list
            int newLovId = iLov + 1;

            // check if the lov belongs to core universe
            if(loadLovFromCoreReferenceUniverse)
            {
                // Core universe LOVs are always flagged as inherited.
                lov.setInherited(true);

                // gen a absolute ID
                objectId = XIUniverseHelper.getGlobalId(objectId, universePosition);
                // The LOV ID is not in the stream; it is the 1-based position, globalised for
                // core. Example: the third LOV gets ID 3 before remapping.
                newLovId = XIUniverseHelper.getGlobalId(newLovId, universePosition);
            }

            // Set the LOV ID
            lov.setId(getInteger(newLovId));

            // Set the ID of the object associated with the LOV
            lov.setObjectId(getInteger(objectId));

            // Set the LOV definition
            lov.setDefinition(inputStream.readUTF8String(true));

            // Add the LOV to the list
            universe.getLovs().add(lov);
        }
    }
}
