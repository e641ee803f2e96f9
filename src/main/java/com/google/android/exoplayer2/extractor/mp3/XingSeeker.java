package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.MpegAudioHeader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Seeks by the table of contents of a Xing (or "Info") header, which the first frame of a
 * variable bitrate stream holds instead of audio.
 */
final class XingSeeker implements Mp3Extractor.Seeker
{

    private final long xingFramePosition;
    private final int xingFrameSize;
    private final long durationUs;
    /**
     * The bytes that the table's values scale to 256: from the Xing frame to the end of the audio.
     */
    private final long dataSize;
    /**
     * For each percent of the duration, the byte offset from the Xing frame in 256ths of
     * {@link #dataSize}; null if the header has no table.
     */
    private final int[] tableOfContents;

    private XingSeeker(long xingFramePosition, int xingFrameSize, long durationUs, long dataSize,
            int[] tableOfContents)
    {
        this.xingFramePosition = xingFramePosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
    }

    /**
     * Reads a Xing header: 4 bytes of flags, then, each if its flag is set, the frame count (1),
     * the byte count (2), the 100-byte table of contents (4) and a quality (8).
     *
     * @param header      The header of the Xing frame.
     * @param frame       The Xing frame, positioned after the "Xing" or "Info" tag.
     * @param position    The byte offset of the Xing frame.
     * @param inputLength The length of the stream in bytes, or -1 if not known.
     * @return The seeker, or null if the header has no frame count to give the duration.
     */
    static XingSeeker create(MpegAudioHeader header, ParsableByteArray frame, long position, long inputLength)
    {
        int flags = frame.readInt();
        int frameCount = (flags & 1) != 0 ? frame.readInt() : 0;
        if (frameCount <= 0)
        {
            return null;
        }
        long durationUs = frameCount * (long) header.samplesPerFrame * 1000000L / header.sampleRate;
        long dataSize = inputLength == -1 ? -1 : inputLength - position;
        if ((flags & 2) != 0)
        {
            dataSize = frame.readInt() & 0xFFFFFFFFL;
        }
        int[] tableOfContents = null;
        if ((flags & 4) != 0)
        {
            tableOfContents = new int[100];
            for (int index = 0; index < 100; index++)
            {
                tableOfContents[index] = frame.readUnsignedByte();
            }
        }
        return new XingSeeker(position, header.frameSize, durationUs, dataSize, tableOfContents);
    }

    @Override
    public boolean isSeekable()
    {
        return tableOfContents != null && dataSize > 0;
    }

    /**
     * Interpolates in the table between the two percents around {@code position}. The Xing frame
     * and the first audio frame map to 0.
     */
    @Override
    public long getTimeUs(long position)
    {
        long offset = position - xingFramePosition;
        if (!isSeekable() || offset <= xingFrameSize)
        {
            return 0;
        }
        double scaledOffset = offset * 256.0 / dataSize;
        int index = 99;
        while (index > 0 && tableOfContents[index] > scaledOffset)
        {
            index--;
        }
        int lower = tableOfContents[index];
        int upper = index == 99 ? 256 : tableOfContents[index + 1];
        double percent = upper == lower ? index : index + (scaledOffset - lower) / (upper - lower);
        long timeUs = Math.round(percent * durationUs / 100);
        return Math.max(0, Math.min(timeUs, durationUs));
    }

}
