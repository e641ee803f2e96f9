package com.google.android.exoplayer2.d;

/**
 * Passed to {@link f_2#a(g_2, l)} to take a position an extractor wants to be moved to. The MP3
 * extractor reads straight through and never sets one.
 */
public final class l
{
}
