package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/**
 * Receives one track's format and samples, handed in by the extractor's caller.
 */
public interface TrackOutput
{

    /**
     * Sets the track's format.
     */
    void format(Format format);

    /**
     * Takes up to {@code length} bytes of the current sample from the read position of
     * {@code input}.
     *
     * @return The number of bytes taken, or -1 if {@code allowEndOfInput} and the input ended.
     */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    /**
     * Commits a sample of {@code size} bytes, taken before, ending {@code offset} bytes before the
     * last byte taken.
     *
     * @param flags         1 for a key frame.
     * @param encryptionKey The key of an encrypted sample, or null.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey);

}
