package com.torvevia.mds.services.sql;

/**
 * The data sampling a database supports: none, random, or random with a seed (repeatable).
 */
public enum SamplingMode {
    NONE,
    RANDOM,
    RANDOM_AND_REPEATABLE
}
