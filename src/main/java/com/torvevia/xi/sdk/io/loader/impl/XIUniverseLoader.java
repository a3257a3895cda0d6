/*
 * Builds one in-memory universe per call from the named entries of a zip archive and hands the
 * same universe object to each block loader, so every block adds to it. Each entry gets its own
 * XIInputStream over the archive, all sharing one properties map, and each stream is closed once
 * its loader returns. The archive is closed before the prompt pass and the handler check, so those
 * steps run on the loaded model. The setters only store options on the instance, and getLocalizer
 * returns the localizer made by the last load.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads a universe file: a zip archive whose entries hold the blocks of the universe, each read by
 * its block loader (a file that is no such archive fails with a ZipException). The entries are
 * read in this order, and a missing one is skipped: Parameters, Tables, Classes, Joins, Lovs,
 * GraphicalComments. The prompts are then collected from the SQL of the loaded universe and the
 * loader handler checks the universe.
 */
public class XIUniverseLoader implements IXIUniverseLoader
{
    /**
     * Entry names are matched exactly by ZipFile.getEntry.
     */
    static final String PARAMETERS_ENTRY = "Parameters"; //$NON-NLS-1$

    static final String TABLES_ENTRY = "Tables"; //$NON-NLS-1$

    static final String CLASSES_ENTRY = "Classes"; //$NON-NLS-1$

    static final String JOINS_ENTRY = "Joins"; //$NON-NLS-1$

    static final String LOVS_ENTRY = "Lovs"; //$NON-NLS-1$

    static final String GRAPHICAL_COMMENTS_ENTRY = "GraphicalComments"; //$NON-NLS-1$

    private UnvLocalizer localizer;

    private IXILoaderHandler loaderHandler;

    private IXICoreUniverseProvider coreUniverseProvider;

    private boolean convertLinkedUniverse;

    private boolean forTestOnly;

    /**
     * A bit set that is changed only through enableMask.
     */
    private int mask;

    public XIUniverse load(File universeFile) throws IOException
    {
        XIUniverse universe = UniverseFactory.eINSTANCE.createXIUniverse();
        universe.setName(XIUniverseHelper.getUniverseName(universeFile.getName()));
        // A fresh localizer on each call, so getLocalizer reflects the most recent load.
        localizer = new UnvLocalizer();
        // One map shared by all entry streams of this load.
        Map<Object, Object> properties = new HashMap<Object, Object>();
        ZipFile zipFile = new ZipFile(universeFile);
        try
        {
            XIInputStream stream = open(zipFile, PARAMETERS_ENTRY, properties);
            if (stream != null)
            {
                new XIParametersLoader().load(universe, stream);
                stream.close();
            }
            stream = open(zipFile, TABLES_ENTRY, properties);
            if (stream != null)
            {
                new XITablesLoader().load(universe, stream);
                stream.close();
            }
            stream = open(zipFile, CLASSES_ENTRY, properties);
            if (stream != null)
            {
                XIClassesLoader classesLoader = new XIClassesLoader();
                classesLoader.load(universe, stream);
                // The classes loader hands back the root class, which is set on the universe here;
                // without a Classes entry it stays unset until the fallback below.
                universe.setRootClass(classesLoader.getRootClass());
                stream.close();
            }
            stream = open(zipFile, JOINS_ENTRY, properties);
            if (stream != null)
            {
                new XIJoinsLoader().load(universe, stream);
                stream.close();
            }
            stream = open(zipFile, LOVS_ENTRY, properties);
            if (stream != null)
            {
                new XILOVsLoader().load(universe, stream);
                stream.close();
            }
            stream = open(zipFile, GRAPHICAL_COMMENTS_ENTRY, properties);
            if (stream != null)
            {
                new XIGraphicalCommentsLoader().load(universe, stream);
                stream.close();
            }
        }
        finally
        {
            // Runs even when a block loader throws, so the archive is released; by the ZipFile
            // contract this also closes any entry stream still open.
            zipFile.close();
        }
        // Guarantees a non-null root class: with no Classes entry, or a classes loader that
        // returned null, an empty class is used.
        if (universe.getRootClass() == null)
        {
            universe.setRootClass(UniverseFactory.eINSTANCE.createXIBOClass());
        }
        // Runs after the archive is closed and is given only the universe.
        XIPromptLoader promptLoader = new XIPromptLoader();
        promptLoader.setUniverse(universe);
        promptLoader.load();
        // The handler is optional; without one the universe is returned unchecked.
        if (loaderHandler != null)
        {
            loaderHandler.checkUniverse(universe);
        }
        return universe;
    }

    private static XIInputStream open(ZipFile zipFile, String name, Map<Object, Object> properties) throws IOException
    {
        // A missing entry gives null, which load treats as an absent block.
        ZipEntry entry = zipFile.getEntry(name);
        if (entry == null)
        {
            return null;
        }
        return new XIInputStream(zipFile.getInputStream(entry), properties);
    }

    public UnvLocalizer getLocalizer()
    {
        return localizer;
    }

    public void setLoaderHandler(IXILoaderHandler handler)
    {
        loaderHandler = handler;
    }

    public void setCoreUniverseProvider(IXICoreUniverseProvider provider)
    {
        coreUniverseProvider = provider;
    }

    public void setConvertLinkedUniverse(boolean convertLinkedUniverse)
    {
        this.convertLinkedUniverse = convertLinkedUniverse;
    }

    public void setForTestOnly()
    {
        forTestOnly = true;
    }

    public void enableMask(int mask, boolean enable)
    {
        // Sets or clears the given bits: from 0b0101, enableMask(0b0010, true) gives 0b0111, and
        // then enableMask(0b0100, false) gives 0b0011.
        this.mask = enable ? this.mask | mask : this.mask & ~mask;
    }
}
