package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes an ID3v2 tag (version 2.2, 2.3 or 2.4) into metadata: its text information frames
 * ("T..."), user text frames ("TXXX") and comment frames ("COMM"). Other frames are left out.
 */
public final class Id3Decoder
{

    /**
     * "ID3", the first three bytes of a tag, as a 24-bit int.
     */
    public static final int ID3_TAG = 0x494433;

    /**
     * The text encodings by the number in a frame's first byte.
     */
    private static final Charset[] CHARSETS = {StandardCharsets.ISO_8859_1,
            StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};

    /**
     * Chooses the frames to decode.
     */
    public interface FramePredicate
    {

        /**
         * Returns whether to decode the frame {@code frameId}: three characters in ID3v2.2, such
         * as "COM", otherwise four, such as "COMM".
         */
        boolean evaluate(String frameId);

    }

    private final FramePredicate filter;

    /**
     * @param filter Chooses the frames to decode, or null to decode all.
     */
    public Id3Decoder(FramePredicate filter)
    {
        this.filter = filter;
    }

    /**
     * Decodes the tag in the first {@code size} bytes of {@code data}, its 10-byte header included.
     *
     * @return The metadata, or null if the tag is not valid or has no frame that is decoded.
     */
    public Metadata decode(byte[] data, int size)
    {
        if (size < 10 || readInt(data, 0, 3) != ID3_TAG)
        {
            return null;
        }
        int majorVersion = data[3];
        int flags = data[5];
        // Flag 0x40 marks compression in version 2.2, for which no scheme was ever defined.
        if (majorVersion < 2 || majorVersion > 4 || (majorVersion == 2 && (flags & 0x40) != 0))
        {
            return null;
        }
        byte[] frames = Arrays.copyOfRange(data, 10, Math.min(size, 10 + synchsafe(data, 6)));
        if (majorVersion < 4 && (flags & 0x80) != 0)
        {
            // Before version 2.4 unsynchronisation applies to the whole tag.
            frames = resynchronise(frames);
        }
        int position = 0;
        if ((flags & 0x40) != 0)
        {
            // An extended header: its size leaves out its own 4 bytes in version 2.3 only.
            position = majorVersion == 3 ? 4 + readInt(frames, 0, 4) : synchsafe(frames, 0);
        }
        int headerSize = majorVersion == 2 ? 6 : 10;
        List<Metadata.Entry> entries = new ArrayList<>();
        // A zero byte starts the padding after the last frame.
        while (position >= 0 && position + headerSize <= frames.length && frames[position] != 0)
        {
            String id = new String(frames, position, majorVersion == 2 ? 3 : 4,
                    StandardCharsets.ISO_8859_1);
            int frameSize = majorVersion == 2 ? readInt(frames, position + 3, 3)
                    : majorVersion == 3 ? readInt(frames, position + 4, 4)
                    : synchsafe(frames, position + 4);
            int formatFlags = majorVersion == 2 ? 0 : frames[position + 9];
            int start = position + headerSize;
            position = start + frameSize;
            if (position < start || position > frames.length)
            {
                break;
            }
            boolean skipped = filter != null && !filter.evaluate(id);
            if (majorVersion == 3)
            {
                // 0x80 compressed, 0x40 encrypted; 0x20 puts a group byte before the data.
                skipped |= (formatFlags & 0xC0) != 0;
                start += (formatFlags & 0x20) != 0 ? 1 : 0;
            } else if (majorVersion == 4)
            {
                // 0x08 compressed, 0x04 encrypted; 0x40 puts a group byte and 0x01 a 4-byte data
                // length before the data.
                skipped |= (formatFlags & 0x0C) != 0;
                start += ((formatFlags & 0x40) != 0 ? 1 : 0) + ((formatFlags & 0x01) != 0 ? 4 : 0);
            }
            if (skipped || start > position)
            {
                continue;
            }
            byte[] body = Arrays.copyOfRange(frames, start, position);
            if (majorVersion == 4 && (formatFlags & 0x02) != 0)
            {
                body = resynchronise(body);
            }
            Metadata.Entry entry = decodeFrame(id, body);
            if (entry != null)
            {
                entries.add(entry);
            }
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }

    private static Metadata.Entry decodeFrame(String id, byte[] body)
    {
        boolean comment = id.startsWith("COM");
        if ((id.charAt(0) != 'T' && !comment) || body.length < (comment ? 4 : 1) || body[0] < 0
                || body[0] > 3)
        {
            return null;
        }
        int encoding = body[0];
        // A comment has a 3-byte language code before its description.
        int start = comment ? 4 : 1;
        String description = null;
        if (comment || id.equals("TXXX") || id.equals("TXX"))
        {
            int end = terminator(body, start, encoding);
            description = new String(body, start, end - start, CHARSETS[encoding]);
            start = Math.min(end + terminatorLength(encoding), body.length);
        }
        int end = terminator(body, start, encoding);
        return new Metadata.Entry(id, description, new String(body, start, end - start, CHARSETS[encoding]));
    }

    /**
     * Returns the index of the zero character that ends the string from {@code start}, or the
     * length of {@code body} if there is none.
     */
    private static int terminator(byte[] body, int start, int encoding)
    {
        int step = terminatorLength(encoding);
        for (int index = start; index + step <= body.length; index += step)
        {
            if (body[index] == 0 && body[index + step - 1] == 0)
            {
                return index;
            }
        }
        return body.length;
    }

    /**
     * UTF-16 strings end with two zero bytes, the others with one.
     */
    private static int terminatorLength(int encoding)
    {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /**
     * Undoes unsynchronisation, which put a zero byte after each 0xFF.
     */
    private static byte[] resynchronise(byte[] data)
    {
        byte[] result = new byte[data.length];
        int length = 0;
        for (int index = 0; index < data.length; index++)
        {
            result[length++] = data[index];
            if ((data[index] & 0xFF) == 0xFF && index + 1 < data.length && data[index + 1] == 0)
            {
                index++;
            }
        }
        return Arrays.copyOf(result, length);
    }

    private static int readInt(byte[] data, int offset, int length)
    {
        int result = 0;
        for (int index = offset; index < offset + length; index++)
        {
            result = (result << 8) | (data[index] & 0xFF);
        }
        return result;
    }

    /**
     * Reads a 4-byte size of which only the low 7 bits of each byte count.
     */
    private static int synchsafe(byte[] data, int offset)
    {
        int result = 0;
        for (int index = offset; index < offset + 4; index++)
        {
            result = (result << 7) | (data[index] & 0x7F);
        }
        return result;
    }

}
