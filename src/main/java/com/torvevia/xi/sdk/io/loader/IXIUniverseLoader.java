package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;

/**
 * Loads a universe file into the XI universe model.
 */
public interface IXIUniverseLoader
{
    XIUniverse load(File universeFile) throws IOException;

    /** @return the localizer of the last loaded universe */
    UnvLocalizer getLocalizer();

    void setLoaderHandler(IXILoaderHandler handler);

    void setCoreUniverseProvider(IXICoreUniverseProvider provider);

    void setConvertLinkedUniverse(boolean convertLinkedUniverse);

    /** Loads without the repository checks (local test and JDBC switch runs) */
    void setForTestOnly();

    void enableMask(int mask, boolean enable);
}
