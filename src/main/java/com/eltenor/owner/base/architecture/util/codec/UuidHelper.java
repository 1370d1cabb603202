/*
 * Produces a random UUID as 32 digits with no dashes, written group by group in the usual
 * 8-4-4-4-12 order using toHex.
 */
package com.eltenor.owner.base.architecture.util.codec;

import java.util.UUID;

public class UuidHelper {

    private static String toHex(long val, int digits) {
        // hi is a marker bit one digit above the wanted width, so encoding always yields digits+1
        // characters, and dropping the first keeps any leading zeros. With base 16, val 0xA and 4
        // digits give 0x1000A, whose digits lose the leading 1 to leave 000A. digits must stay at
        // most 15 for the shift to stay in range.
        long hi = 1L << (digits * 4);
        return NumberCodec.encode(hi | (val & (hi - 1)), NumberCodec.BASE).substring(1);
    }

    public static String generate() {
        UUID uuid = UUID.randomUUID();

        // The right shifts can carry sign bits into the value, but toHex masks it to its low
        // digits*4 bits, so only the wanted group remains.
        return toHex(uuid.getMostSignificantBits() >> 32, 8) +
                toHex(uuid.getMostSignificantBits() >> 16, 4) +
                toHex(uuid.getMostSignificantBits(), 4) +
                toHex(uuid.getLeastSignificantBits() >> 48, 4) +
                toHex(uuid.getLeastSignificantBits(), 12);
    }

}
