package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/**
 * Holds the encoder delay and padding of a stream, in samples, for gapless playback.
 */
public final class GaplessInfoHolder
{

    /**
     * Decodes only the comment frames of an ID3 tag, where iTunes writes the gapless info.
     */
    public static final Id3Decoder.FramePredicate GAPLESS_INFO_ID3_FRAME_PREDICATE = new Id3Decoder.FramePredicate()
    {
        @Override
        public boolean evaluate(String frameId)
        {
            // ID3 v2.2 uses three-letter frame ids and later versions use four-letter ones, so
            // both forms pass.
            return frameId.equals("COMM") || frameId.equals("COM");
        }
    };

    /**
     * The encoder delay, or -1 if not known.
     */
    public int encoderDelay = -1;
    /**
     * The encoder padding, or -1 if not known.
     */
    public int encoderPadding = -1;

    /**
     * Takes the delay and padding from the 24 bits the LAME encoder writes after its Xing header:
     * 12 bits of delay, then 12 of padding.
     *
     * @return Whether they were set: not if both are zero.
     */
    public boolean setFromXingHeaderValue(int value)
    {
        // For example, 0x240C70 gives a delay of 0x240 = 576 and a padding of 0xC70 = 3184.
        return set(value >> 12, value & 0xFFF);
    }

    /**
     * Takes the delay and padding from an "iTunSMPB" comment in {@code metadata}, whose text holds
     * hexadecimal fields: zero, the delay, the padding, then the sample count and more.
     *
     * @return Whether they were set.
     */
    public boolean setFromMetadata(Metadata metadata)
    {
        for (Metadata.Entry entry : metadata.entries)
        {
            // The prefix test matches both COMM and COM frames.
            if (entry.id.startsWith("COM") && "iTunSMPB".equals(entry.description))
            {
                // Trimming first keeps fields[0] as the leading zero field, so the delay is
                // fields[1].
                String[] fields = entry.text.trim().split("\\s+");
                try
                {
                    // An entry with fewer than three fields, or with an unparsable one, is passed
                    // over and the next entry is tried.
                    if (fields.length >= 3
                            && set(Integer.parseInt(fields[1], 16), Integer.parseInt(fields[2], 16)))
                    {
                        return true;
                    }
                } catch (NumberFormatException e)
                {
                    // Not the expected fields; look on.
                }
            }
        }
        return false;
    }

    /**
     * Returns whether the delay and padding are known.
     */
    public boolean hasGaplessInfo()
    {
        return encoderDelay != -1 && encoderPadding != -1;
    }

    /**
     * Rejects the values only when both are zero or less. A zero delay with a positive padding is
     * still stored.
     */
    private boolean set(int delay, int padding)
    {
        if (delay <= 0 && padding <= 0)
        {
            return false;
        }
        encoderDelay = delay;
        encoderPadding = padding;
        return true;
    }

}
