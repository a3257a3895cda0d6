package com.torvevia.mds.services.parser.atfunction;

/**
 * A piece of text parsed by AtFunctionParser. Its toString gives back its source text.
 */
public interface Construct {

    @Override
    String toString();
}
