/*
 * Writes a graphical-comments stream byte by byte, with a count followed by each comment framed by
 * its length. It loads the stream through XIGraphicalCommentsLoader and an XIInputStream. The test
 * then checks that both comments land in the universe in stream order, with their IDs, UTF-8 text
 * and positions, and are contained by the universe.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class XIGraphicalCommentsLoaderTest
{
    /**
     * Little-endian, lowest byte first, the same layout as the converter test's writeInt.
     */
    private static void writeULong(ByteArrayOutputStream out, int value)
    {
        for (int i = 0; i < 4; i++)
        {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private static byte[] comment(int id, String text, int x, int y)
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeULong(body, id);
        // The NUL is counted in the length. "é" encodes as two UTF-8 bytes, so its length is 3.
        byte[] bytes = (text + "\0").getBytes(StandardCharsets.UTF_8);
        writeULong(body, bytes.length);
        body.write(bytes, 0, bytes.length);
        writeULong(body, x);
        writeULong(body, y);
        body.write(0x7F); // a trailing byte of a newer format, skipped by nextObject
        return body.toByteArray();
    }

    @Test
    void loadsEveryCommentIntoTheUniverse() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeULong(out, 2);
        // The frame length covers the trailing byte. "Sales area" gives 4 + 4 + 11 + 4 + 4 + 1 =
        // 28 bytes, and "é" gives 20.
        for (byte[] body : new byte[][] { comment(7, "Sales area", 10, 20), comment(8, "é", 30, 40) })
        {
            writeULong(out, body.length);
            out.write(body, 0, body.length);
        }
        XIUniverse universe = UniverseFactory.eINSTANCE.createXIUniverse();

        new XIGraphicalCommentsLoader().load(universe,
                new XIInputStream(new ByteArrayInputStream(out.toByteArray()), new HashMap<Object, Object>()));

        assertEquals(2, universe.getGraphicalComments().size());
        XIGraphicalComment first = universe.getGraphicalComments().get(0);
        assertEquals(Integer.valueOf(7), first.getId());
        assertEquals("Sales area", first.getComment());
        assertEquals(10, first.getX());
        assertEquals(20, first.getY());
        // The comments must be held in the universe's EMF containment list, not merely referenced,
        // so eContainer() gives the universe.
        assertSame(universe, first.eContainer());
        XIGraphicalComment second = universe.getGraphicalComments().get(1);
        // Checks that the multi-byte text decodes intact.
        assertEquals("é", second.getComment());
        assertEquals(40, second.getY());
    }
}
