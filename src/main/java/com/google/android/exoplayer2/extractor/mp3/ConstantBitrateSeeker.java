package com.google.android.exoplayer2.extractor.mp3;

/**
 * Seeks in a stream of constant bitrate, where time grows in step with the byte offset.
 */
final class ConstantBitrateSeeker implements Mp3Extractor.Seeker
{

    private final long firstFramePosition;
    private final int bitrate;
    private final long inputLength;

    /**
     * @param firstFramePosition The byte offset of the first audio frame.
     * @param bitrate            The bitrate in bits per second.
     * @param inputLength        The length of the stream in bytes, or -1 if not known.
     */
    ConstantBitrateSeeker(long firstFramePosition, int bitrate, long inputLength)
    {
        this.firstFramePosition = firstFramePosition;
        this.bitrate = bitrate;
        this.inputLength = inputLength;
    }

    /**
     * Seeking needs a stream of known length.
     */
    @Override
    public boolean isSeekable()
    {
        return inputLength != -1;
    }

    @Override
    public long getTimeUs(long position)
    {
        // Bytes before the first frame count as time 0. For example, 16000 bytes past it at 128000
        // bps gives 16000 * 8 * 1000000 / 128000 = 1000000 us.
        return Math.max(0, position - firstFramePosition) * 8 * 1000000L / bitrate;
    }

}
