package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/**
 * The stream an extractor reads, handed in by its caller. Besides the read position it has a peek
 * position from which bytes can be looked at without being consumed; skipping moves the peek
 * position to the new read position.
 */
public interface ExtractorInput
{

    /**
     * Moves the peek position back to the read position.
     */
    void resetPeekPosition();

    /**
     * Peeks {@code length} bytes into {@code target} and advances the peek position.
     *
     * @return false if {@code allowEndOfInput} and the input ended before the first byte.
     * @throws java.io.EOFException If the input ended in any other case.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    /**
     * Skips {@code length} bytes from the read position.
     *
     * @throws java.io.EOFException If the input ends first.
     */
    void skipFully(int length) throws IOException, InterruptedException;

    /**
     * Returns the read position, a byte offset in the stream.
     */
    long getPosition();

    /**
     * Returns the peek position, a byte offset in the stream.
     */
    long getPeekPosition();

    /**
     * Advances the peek position by {@code length} bytes.
     *
     * @throws java.io.EOFException If the input ends first.
     */
    void advancePeekPosition(int length) throws IOException, InterruptedException;

    /**
     * Peeks {@code length} bytes into {@code target}, as {@link #peekFully(byte[], int, int, boolean)} with
     * no end of input allowed.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /**
     * Returns the length of the stream in bytes, or -1 if it is not known.
     */
    long getLength();

}
