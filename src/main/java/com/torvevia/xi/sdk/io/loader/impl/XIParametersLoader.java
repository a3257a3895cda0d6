package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.sap.tracelog.DevTrace;

import java.io.IOException;
import java.util.Properties;

/**
 * Loads <code>UNV Parameters</code> in an <code>XIUniverse</code>.
 */
public class XIParametersLoader extends XIBaseLoader {
    /**
     * Key used to store the position of the revision number in the <code>UNV</code>
     * file.
     */
    public static final String REVISION_NUMBER_POSITION = "RevisionNumberPosition";

    /**
     * Loads the parameters.
     *
     * @param universe the universe to populate.
     * @param inputStream the input stream.
     * @throws IOException if an error occurs while loading the parameters.
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
        // Passing false and 0 marks the call as being for the external universe. The revision
        // number position is then recorded and the parameters are attached to the universe.
        load(universe, inputStream, false, 0);
    }

    /**
     * Loads the parameters.
     *
     * @param universe the universe to populate.
     * @param inputStream the input stream.
     * @param loadParametersFromCoreReferenceUniverse - specify if
     * <code>loadParam</code> is executing in the context of the loading of a core
     * contained in a datafoundation or a businesslayer - <code>false</code> if it is
     * for the external universe, <code>true</code> if it is for a core of a
     * datafoundation .
     * @param universePosition <code>0</code> if the universe is the external
     * universe, the position of the core otherwise.
     * @return Parameter object
     * @throws IOException if an error occurs while loading the parameters.
     */
    public XIParameters load(XIUniverse universe, XIInputStream inputStream, boolean loadParametersFromCoreReferenceUniverse, int universePosition) throws IOException {
        XIParameters parameters = UniverseFactory.eINSTANCE.createXIParameters();
        // The fields below have no tags and are read one after another. Their order and each
        // read's width must match the parameters block, so moving or dropping one read shifts
        // every later field.
        inputStream.beginObject();
        parameters.setInternalVersion(inputStream.readULong());
        parameters.setFileName(inputStream.readUTF8String(true));
        parameters.setServerId(inputStream.readULong());
        parameters.setLongName(inputStream.readUTF8String(true));
        parameters.setDescription(inputStream.readUTF8String(true));
        parameters.setUniqueId(inputStream.readUTF8String(true));
        /* For the external universe, store the location of the revision number*/
        /* so it can be read later*/
        if (!loadParametersFromCoreReferenceUniverse && universePosition == 0) {
            // The position is taken just before the revision number is read, so it points at the
            // start of that value. It is recorded only when the call is not for a core and
            // universePosition is 0.
            universe.getData().put(REVISION_NUMBER_POSITION, getInteger(inputStream.getCurrentPosition()));
        }
        parameters.setRevisionNumber(inputStream.readULong());
        parameters.setLight(inputStream.readBoolean());
        parameters.setRepositoryDocumentId(inputStream.readULong());
        parameters.setRepositoryUniverseId(inputStream.readULong());
        parameters.setRepositoryName(inputStream.readUTF8String(true));
        parameters.setFirstAuthor(inputStream.readUTF8String(true));
        parameters.setLastAuthor(inputStream.readUTF8String(true));
        parameters.setLastComment(inputStream.readUTF8String(true));

        parameters.setMaxLines(inputStream.readULong());
        parameters.setMaxTime(inputStream.readULong());
        parameters.setCostEstimate(inputStream.readULong());
        parameters.setMaxItemLength(inputStream.readULong());
        parameters.setParam(inputStream.readULong());
        parameters.setWeightTable(inputStream.readULong());

        parameters.setQualifier(inputStream.readUTF8String(true));
        parameters.setOwner(inputStream.readUTF8String(true));
        parameters.setAvailableClassId(inputStream.readULong());
        parameters.setAvailablePropertyId(inputStream.readULong());
        parameters.setAvailableObjectId(inputStream.readULong());
        parameters.setAvailableLinkId(inputStream.readULong());
        parameters.setAvailableContextId(inputStream.readULong());
        parameters.setAvailableTableId(inputStream.readULong());
        parameters.setAvailableDimensionId(inputStream.readULong());
        parameters.setShortcutBehavior(inputStream.readUByte());
        int size = inputStream.readULong();
        Properties properties = new Properties();
        for (int i = 0; i < size; i++) {
            // The key is read before the value; a repeated key keeps only the last value read.
            properties.put(inputStream.readUTF8String(true), inputStream.readUTF8String(true));
        }
        parameters.setDynamicParameters(properties);
        int nCores = inputStream.readULong();
        XIUniverseReference universeReference = null;
        for (int i = 0; i < nCores; i++) {
            // Each core reference sits in its own object, so nextObject is called after each one.
            inputStream.beginObject();
            universeReference = UniverseFactory.eINSTANCE.createXIUniverseReference();
            if (universeReference != null) {
                universeReference.setId(inputStream.readULong());
                universeReference.setName(inputStream.readUTF8String(true));
                universeReference.setPath(inputStream.readUTF8String(true));
                parameters.getUniverseReferences().add(universeReference);
            }
            inputStream.nextObject();
        }
        size = inputStream.readULong();
        XIUniverseCoreIDInfo universeCoreIDInfo = null;
        for (int i = 0; i < size; i++) {
            // If creating or reading one core ID entry fails, the error is logged and the load
            // ends with an IOException.
            try {
                universeCoreIDInfo = UniverseFactory.eINSTANCE.createXIUniverseCoreIDInfo();
                if (universeCoreIDInfo != null) {
                    universeCoreIDInfo.setOriginalUniverseId(inputStream.readULong());
                    universeCoreIDInfo.setCurrentUniverseId(inputStream.readULong());
                    parameters.getUniverseCoreIds().add(universeCoreIDInfo);
                }
            } catch (Exception e) {
                DevTrace.Error(e, e.getMessage());
                throw new IOException(e.getMessage(), e);
            }
        }
        // This closes the object opened at the start, so it must follow the last field.
        inputStream.nextObject();
        // Parameters of a core are only returned; only the external universe gets them set on
        // itself.
        if (!loadParametersFromCoreReferenceUniverse && universePosition == 0) {
            universe.setParameters(parameters);
        }
        return parameters;
    }
}
