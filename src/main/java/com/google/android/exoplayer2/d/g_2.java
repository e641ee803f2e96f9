package com.google.android.exoplayer2.d;

import java.io.IOException;

/**
 * The stream an extractor reads, handed in by its caller. Besides the read position it has a peek
 * position from which bytes can be looked at without being consumed; skipping moves the peek
 * position to the new read position.
 */
public interface g_2
{

    /**
     * Moves the peek position back to the read position.
     */
    void a();

    /**
     * Peeks {@code length} bytes into {@code target} and advances the peek position.
     *
     * @return false if {@code allowEndOfInput} and the input ended before the first byte.
     * @throws java.io.EOFException If the input ended in any other case.
     */
    boolean b(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    /**
     * Skips {@code length} bytes from the read position.
     *
     * @throws java.io.EOFException If the input ends first.
     */
    void b(int length) throws IOException, InterruptedException;

    /**
     * Returns the read position, a byte offset in the stream.
     */
    long c();

    /**
     * Returns the peek position, a byte offset in the stream.
     */
    long b();

    /**
     * Advances the peek position by {@code length} bytes.
     *
     * @throws java.io.EOFException If the input ends first.
     */
    void c(int length) throws IOException, InterruptedException;

    /**
     * Peeks {@code length} bytes into {@code target}, as {@link #b(byte[], int, int, boolean)} with
     * no end of input allowed.
     */
    void c(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /**
     * Returns the length of the stream in bytes, or -1 if it is not known.
     */
    long d();

}
