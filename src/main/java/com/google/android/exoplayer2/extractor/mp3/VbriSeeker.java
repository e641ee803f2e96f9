package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.MpegAudioHeader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Seeks by the table of a VBRI header, which the Fraunhofer encoder writes into the first frame of
 * a variable bitrate stream instead of audio.
 */
final class VbriSeeker implements Mp3Extractor.Seeker
{

    /**
     * Byte offsets at which equal parts of the duration start, and the end of the last part.
     */
    private final long[] positions;
    private final long[] timesUs;

    private VbriSeeker(long[] positions, long[] timesUs)
    {
        this.positions = positions;
        this.timesUs = timesUs;
    }

    /**
     * Reads a VBRI header: version, delay and quality (2 bytes each), byte count and frame count
     * (4 each), the number of table entries, their scale, their size in bytes and the frames per
     * entry (2 each), then the entries, each the byte count of one part divided by the scale.
     *
     * @param header      The header of the VBRI frame.
     * @param frame       The VBRI frame, positioned after the "VBRI" tag.
     * @param position    The byte offset of the VBRI frame.
     * @param inputLength The length of the stream in bytes, or -1 if not known.
     * @return The seeker, or null if the header gives no frames, no entries or an entry size out of
     * 1 to 4.
     */
    static VbriSeeker create(MpegAudioHeader header, ParsableByteArray frame, long position, long inputLength)
    {
        frame.skipBytes(10);
        int frameCount = frame.readInt();
        int entryCount = frame.readUnsignedShort();
        int scale = frame.readUnsignedShort();
        int entrySize = frame.readUnsignedShort();
        frame.skipBytes(2);
        if (frameCount <= 0 || entryCount == 0 || entrySize < 1 || entrySize > 4)
        {
            return null;
        }
        long durationUs = frameCount * (long) header.samplesPerFrame * 1000000L / header.sampleRate;
        long[] positions = new long[entryCount + 1];
        long[] timesUs = new long[entryCount + 1];
        // The parts start after the VBRI frame.
        positions[0] = position + header.frameSize;
        for (int index = 1; index <= entryCount; index++)
        {
            long entry = 0;
            for (int b = 0; b < entrySize; b++)
            {
                entry = (entry << 8) | frame.readUnsignedByte();
            }
            positions[index] = positions[index - 1] + entry * scale;
            timesUs[index] = durationUs * index / entryCount;
        }
        return new VbriSeeker(positions, timesUs);
    }

    @Override
    public boolean isSeekable()
    {
        return true;
    }

    /**
     * Interpolates between the two table positions around {@code position}.
     */
    @Override
    public long getTimeUs(long position)
    {
        int last = positions.length - 1;
        if (position <= positions[0])
        {
            return 0;
        }
        if (position >= positions[last])
        {
            return timesUs[last];
        }
        int index = 0;
        while (positions[index + 1] <= position)
        {
            index++;
        }
        long partSize = positions[index + 1] - positions[index];
        return timesUs[index]
                + (timesUs[index + 1] - timesUs[index]) * (position - positions[index]) / partSize;
    }

}
