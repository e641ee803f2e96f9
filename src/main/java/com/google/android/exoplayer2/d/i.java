package com.google.android.exoplayer2.d;

/**
 * Makes extractor instances.
 */
public interface i
{

    f_2[] a();

}
