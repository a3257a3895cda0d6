/*
 * Declares how BICS application contexts are built for each backend (BW, SSAS or InA), with a
 * shared INSTANCE field that refers to the internal implementation's IMPL_INSTANCE.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.protocol.bics.internal.BICSApplicationContextBuilderImpl;
import com.sap.ip.bi.base.application.IApplicationBase;

/**
 * a builder for building BICSApplicationContext instances.
 * 
 */
public interface BICSApplicationContextBuilder
{
    /**
     * Callers reach the builder through this constant instead of constructing the implementation
     * class themselves.
     */
    BICSApplicationContextBuilder INSTANCE = BICSApplicationContextBuilderImpl.IMPL_INSTANCE;

    BICSApplicationContext buildAppContextForBW(IApplicationBase application, String systemAliasName) throws OlapException;

    BICSApplicationContext buildAppContextForBW(ConnectionSpecification connSpec) throws OlapException;

    /**
     * Unlike the other build methods, this one declares no checked OlapException.
     */
    BICSApplicationContext buildAppContextForSSAS(final ConnectionSpecification dsoaSpec);

    BICSApplicationContext buildAppContextForInA(ConnectionSpecification connSpec) throws OlapException;

}
