package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

/**
 * Reads a count followed by one framed record per comment: ID, text, X, Y. The core universe flag
 * and position are ignored, so IDs are never remapped.
 */
public class XIGraphicalCommentsLoader extends XIBaseLoader
{

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException
    {
        // Same as a load not from a core universe; the extra arguments have no effect here.
        load(universe, inputStream, false, 0);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @param loadGraphicalCommentFromCoreReferenceUniverse reference universe graphical comment(ignored)
     * @param universePosition position of core reference universe (in case graphical comment belong to a core reference universe) (ignored)
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadGraphicalCommentFromCoreReferenceUniverse, int universePosition) throws IOException
    {
        // Read the number of graphical comments
        int nbGraphicalComments = inputStream.readULong();

        // Create a Graphical Comment
        XIGraphicalComment graphicalComment = null;

        // For each graphical comment
        for (int i=0; i<nbGraphicalComments; i++)
        {
            // Create the comment
            graphicalComment = UniverseFactory.eINSTANCE.createXIGraphicalComment();

            // Add it to the list
            universe.getGraphicalComments().add(graphicalComment);

            // Read the header of the graphical comment
            inputStream.beginObject();

            // Read the graphical comment ID and update the object
            graphicalComment.setId(getInteger(inputStream.readULong()));

            // Read the graphical comment definition
            graphicalComment.setComment(inputStream.readUTF8String(true));

            // Read the graphical comment X coordinate
            graphicalComment.setX(inputStream.readULong());

            // Read the graphical comment Y coordinate
            graphicalComment.setY(inputStream.readULong());

            // Move to the next structure
            inputStream.nextObject();
        }
    }

}
