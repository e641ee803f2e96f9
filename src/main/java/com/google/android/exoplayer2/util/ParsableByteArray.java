package com.google.android.exoplayer2.util;

/**
 * A byte array read from a position, big-endian.
 */
public final class ParsableByteArray
{

    public final byte[] data;
    private final int limit;
    private int position;

    /**
     * Creates an array of {@code limit} zero bytes, read from position 0.
     */
    public ParsableByteArray(int limit)
    {
        data = new byte[limit];
        this.limit = limit;
    }

    /**
     * Returns the limit, the number of bytes that can be read.
     */
    public int limit()
    {
        return limit;
    }

    /**
     * Sets the read position.
     */
    public void setPosition(int position)
    {
        this.position = position;
    }

    /**
     * Skips {@code bytes} bytes.
     */
    public void skipBytes(int bytes)
    {
        position += bytes;
    }

    public int readUnsignedByte()
    {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort()
    {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Reads an unsigned 24-bit int.
     */
    public int readUnsignedInt24()
    {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    /**
     * Reads a 32-bit int.
     */
    public int readInt()
    {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Reads a synchsafe int: four bytes of which only the low 7 bits count, as ID3v2 sizes are
     * written.
     */
    public int readSynchSafeInt()
    {
        int result = 0;
        for (int index = 0; index < 4; index++)
        {
            result = (result << 7) | (readUnsignedByte() & 0x7F);
        }
        return result;
    }

}
