/*
 * Supplies one key wrapper with key id "LOCAL_KEY" and ACTIVE status, first under a "Publisher"
 * authority. retrieveKeyById may replace the wrapper's authority according to the inherited
 * action, and then, like getActiveKey, calls the inherited generate() before returning the current
 * wrapper. The wrapper is state shared by calls, so an authority set by one lookup persists into
 * later getActiveKey calls.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public class QTKeyProvider extends AbstractRepositoryKeyProvider { 
	
  public static final char CLUSTER_CHAR = '@';
  
  /**
   * Set only for the REPOPROXY action, from the caller's authority name.
   */
  private String clusterName;
  
  public QTKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
    this.action = action;
    keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
  }
  
  @Override
  @SuppressWarnings("deprecation")
  public KeyWrapper retrieveKeyById(KeyAuthority authority, String clearKeyId)
      throws ArchiveException {
    // For LCM the current wrapper is kept. REPOPROXY rebuilds it with clusterName, the caller's
    // authority name, as the authority name. CONSUMPTION takes the caller's authority. Any other
    // action only switches authority when the caller's authority is named "Publisher".
    if (this.action != RepositoryKeyProvider.KeyProviderAction.LCM) {
      if (this.action == RepositoryKeyProvider.KeyProviderAction.REPOPROXY) {
          this.clusterName = authority.getName();
          this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(this.clusterName), "LOCAL_KEY", KeyStatus.ACTIVE);
        } else if (this.action == RepositoryKeyProvider.KeyProviderAction.CONSUMPTION) {
          this.keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE, null);
        } else if ("Publisher".equals(authority.getName())) {
        this.keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE, null);
      }
    }
    // Only "LOCAL_KEY" is accepted; for any other id the authority switch above has already taken
    // effect before the RuntimeException is thrown.
    if ("LOCAL_KEY".equals(clearKeyId)) {
      generate();
      return this.keyWrapper;
    } 
    throw new RuntimeException("Bad Encryption");
  }
  
  @Override
  @SuppressWarnings("deprecation")
  public KeyWrapper getActiveKey() {
    generate();
    return this.keyWrapper;
  }
}
