/*
 * Reads three values from the properties of a universe archive on disk: the revision number, the
 * IS_BICS_AUTHORED flag and the UNIVERSE_LINKED flag. Each of these methods reloads the properties
 * through Archive.loadProperties on every call, using the file field inherited from the disk file
 * base class. Construction fixes the type to UNIVERSE. The operations for security, connections,
 * core-universe links and sets throw UnsupportedOperationException, while translation updates are
 * accepted and dropped.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Properties;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds no fields of its own; every answer comes from the archive on disk or from a fixed throw.
 */
public class UniverseFileImpl extends RepositoryFileDiskImpl implements UniverseFile {

    /**
     * The type is UNIVERSE whatever the file holds, and the file need not exist yet, because each
     * getter checks for its presence.
     */
    public UniverseFileImpl(DiskBasedRepository repository, File file) {
        super(repository, file, RepositoryFileType.UNIVERSE);
    }

    /**
     * Gives -1 when the file is absent, 1 when there are no properties or no REVISION_NUMBER, and
     * otherwise the parsed value, so "7" gives 7.
     */
    @Override
    public int getVersionNumber() throws RepositoryException {
        if (!file.exists())
            return -1; // The file does not exist
        int version = 1;
        try {
            Properties properties = Archive.loadProperties(file.getAbsoluteFile());
            if (properties != null) {
                String revisionNumberString = properties.getValue("REVISION_NUMBER");
                if (revisionNumberString != null) {
                    // Integer.parseInt accepts a sign, so "-3" gives -3, but text such as "7 "
                    // raises NumberFormatException, which is not caught because only IOException
                    // is wrapped below.
                    version = Integer.parseInt(revisionNumberString);
                }
            }
            return version;
        } catch (IOException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public boolean isBICSAuthoredUniverse() throws RepositoryException {
        if (!file.exists())
            return false; // The file does not exist

        boolean isBICSAuthored = false;
        try {
            Properties properties = Archive.loadProperties(file.getAbsoluteFile());
            if (properties != null) {
                final String sBICS_Authored = properties.getValue("IS_BICS_AUTHORED");
                if (sBICS_Authored != null) {
                    isBICSAuthored = Boolean.parseBoolean(sBICS_Authored);
                }
            }
            return isBICSAuthored;
        } catch (IOException e) {
            throw new RepositoryException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#isUniverseLinked()
     */
    @Override
    public boolean isUniverseLinked() throws RepositoryException {
        if (!file.exists())
            return false; // The file does not exist

        boolean bUniverseLinked = false;
        try {
            Properties properties = Archive.loadProperties(file.getAbsoluteFile());
            if (properties != null) {
                String universeLinkedString = properties.getValue("UNIVERSE_LINKED");
                if (universeLinkedString != null) {
                    bUniverseLinked = Boolean.parseBoolean(universeLinkedString);
                }
            }
            return bUniverseLinked;
        } catch (IOException e) {
            throw new RepositoryException(e);
        }

    }

    /**
     * Reading business and data security options and profiles is not offered for disk universes;
     * each call throws.
     */
    @Override
    public BSOFile getBusinessSecurityOption() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DSOFile getDataSecurityOption() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * Linking to security options or profiles throws whether or not existing links would be
     * replaced.
     */
    @Override
    public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removing security links, for selected targets or for all of them, likewise throws.
     */
    @Override
    public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllBusinessSecurityProfiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllDataSecurityProfiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllBusinessSecurityOptions() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllDataSecurityOptions() {
        throw new UnsupportedOperationException();
    }

    /**
     * Connection link creation, deletion and listing throw, so a disk universe exposes no
     * connections.
     */
    @Override
    public void createConnectionLinksTo(List<ResourceID> resIdEndLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteAllConnectionLink() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even these type queries throw, so callers cannot use them to tell a disk universe's source
     * kind.
     */
    @Override
    public boolean isMultiSource() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOlap() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isRelational() {
        throw new UnsupportedOperationException();
    }

    /**
     * The optimized profile lookups by user or session throw like the others.
     */
    @Override
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasSecurityProfile() {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the surrounding methods this one returns normally, so callers that set translations
     * keep working while nothing is saved.
     */
    @Override
    public void setTransNameAndDesc(final Map<String, String[]> transNameAndDesc) {
        // Translations are not stored for disk-based universes.
    }

    /**
     * Links to core universes cannot be created, removed or listed here.
     */
    @Override
    public void createUniverseLinksTo(List<ResourceID> resIdEndLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteUniverseLinksTo(List<ResourceID> resCoreIdsLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Integer> getCoreUniversesIDs() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<UniverseReference> getCoreUniversesReferences() {
        throw new UnsupportedOperationException();
    }

    /**
     * Set links and set file lookups are also unavailable and throw.
     */
    @Override
    public void createLinkToSet(ResourceID setCuid, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteLinksToSet(ResourceID setCuid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Integer> getSetsIDs() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SetsFile> getSetsFiles() {
        throw new UnsupportedOperationException();
    }

}
