package com.torvevia.mds.resource.archive.keys;

/**
 * The state of an archive key: the active key encrypts new archives; inactive keys still decrypt
 * the archives written with them.
 */
public enum KeyStatus {
    ACTIVE,
    INACTIVE
}
