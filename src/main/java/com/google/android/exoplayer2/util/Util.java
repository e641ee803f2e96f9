package com.google.android.exoplayer2.util;

/**
 * Utility methods.
 */
public final class Util
{

    private Util()
    {
    }

    /**
     * Returns the four characters of {@code fourCc} as a big-endian int, for example "Xing" as
     * 0x58696E67.
     */
    public static int getIntegerCodeForString(String fourCc)
    {
        int result = 0;
        for (int index = 0; index < 4; index++)
        {
            result = (result << 8) | fourCc.charAt(index);
        }
        return result;
    }

}
