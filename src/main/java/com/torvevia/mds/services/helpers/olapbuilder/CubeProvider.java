package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.ICube;

/**
 * Gives the cube a universe is generated from, and releases it.
 */
public interface CubeProvider {

    ICube getCube();

    void dispose();

    /**
     * Gives a cube that is already open; disposing it leaves the cube open.
     */
    final class DirectCubeProvider implements CubeProvider {

        private final ICube cube;

        public DirectCubeProvider(ICube cube) {
            this.cube = cube;
        }

        @Override
        public ICube getCube() {
            return this.cube;
        }

        @Override
        public void dispose() {
            // the cube belongs to the caller
        }
    }
}
