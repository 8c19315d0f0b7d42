/*
 * Checks that tanggalan drops the time and writes a timestamp as two-digit day, Indonesian month
 * name and year.
 */
package com.lanvazo.halalmui.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HelperTest {

    @Test
    public void tanggalanWritesTheDayTheIndonesianMonthAndTheYear() {
        assertEquals("31 Januari 2020", Helper.tanggalan("2020-01-31 10:20:30"));
        assertEquals("05 Desember 2019", Helper.tanggalan("2019-12-05 00:00:00"));
    }
}
