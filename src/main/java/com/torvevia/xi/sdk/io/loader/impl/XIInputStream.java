package com.torvevia.xi.sdk.io.loader.impl;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * Reads the binary layout of universe streams: little-endian unsigned values, sized UTF-8 strings
 * and objects framed by beginObject/nextObject. A frame starts with the 4-byte size of its body;
 * remainingBytes() counts what is left of the innermost frame and nextObject() skips to its end.
 * The properties that callers hand in are not needed to read this layout.
 */
public class XIInputStream extends FilterInputStream
{
    /** End positions of the open frames, innermost first */
    private final Deque<Long> frameEnds = new ArrayDeque<Long>();
    /** Number of bytes read so far */
    private long position;

    public XIInputStream(InputStream in, Map<Object, Object> properties)
    {
        super(in);
    }

    public int getCurrentPosition()
    {
        return (int) this.position;
    }

    private int readByte() throws IOException
    {
        int b = this.in.read();
        if (b < 0)
        {
            throw new EOFException();
        }
        this.position++;
        return b;
    }

    private byte[] readBytes(int size) throws IOException
    {
        byte[] bytes = new byte[size];
        int done = 0;
        while (done < size)
        {
            int n = this.in.read(bytes, done, size - done);
            if (n < 0)
            {
                throw new EOFException();
            }
            done += n;
        }
        this.position += size;
        return bytes;
    }

    public int readUByte() throws IOException
    {
        return readByte();
    }

    public boolean readBoolean() throws IOException
    {
        return readByte() != 0;
    }

    public int readUShort() throws IOException
    {
        return readByte() | (readByte() << 8);
    }

    public int readULong() throws IOException
    {
        return readUShort() | (readUShort() << 16);
    }

    /** The size that prefixes a string or a frame */
    public int readSize() throws IOException
    {
        return readULong();
    }

    /** A string of the given byte length, with no size prefix */
    public String readUTF8String(int size) throws IOException
    {
        return new String(readBytes(size), StandardCharsets.UTF_8);
    }

    /** A string prefixed by its byte length */
    public String readUTF8String() throws IOException
    {
        return readUTF8String(readSize());
    }

    /**
     * A string prefixed by its byte length; when nullTerminated, the length counts a trailing NUL
     * that is dropped.
     */
    public String readUTF8String(boolean nullTerminated) throws IOException
    {
        String value = readUTF8String();
        if (nullTerminated && value.endsWith("\0"))
        {
            return value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** Skips a string prefixed by its byte length */
    public void skipUTF8String() throws IOException
    {
        readBytes(readSize());
    }

    /** Opens a frame: reads the size of its body */
    public void beginObject() throws IOException
    {
        int size = readSize();
        this.frameEnds.push(this.position + size);
    }

    /** Bytes left in the innermost frame */
    public int remainingBytes()
    {
        return this.frameEnds.isEmpty() ? 0 : (int) (this.frameEnds.peek() - this.position);
    }

    /** Skips what is left of the innermost frame and closes it */
    public void nextObject() throws IOException
    {
        int remaining = remainingBytes();
        if (remaining > 0)
        {
            readBytes(remaining);
        }
        if (!this.frameEnds.isEmpty())
        {
            this.frameEnds.pop();
        }
    }
}
