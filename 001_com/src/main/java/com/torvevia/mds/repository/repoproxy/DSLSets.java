package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;

/**
 * Declares nothing beyond DSLFile; DSLSetsImpl below implements it.
 */
interface DSLSets extends DSLFile {
}
