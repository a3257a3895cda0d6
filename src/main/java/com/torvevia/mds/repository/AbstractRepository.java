package com.torvevia.mds.repository;

/**
 * Base class for repository implementations.
 */
public abstract class AbstractRepository implements Repository
{

}
