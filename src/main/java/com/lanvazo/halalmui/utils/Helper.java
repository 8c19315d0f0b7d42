package com.lanvazo.halalmui.utils;

/**
 * Formatting shared by the lists.
 */
public class Helper {

    private static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    /**
     * Turns the API's date-time, e.g. "2020-01-31 10:20:30", into "31 Januari 2020".
     */
    public static String tanggalan(String datecreation) {
        String[] tanggal = datecreation.substring(0, 10).split("-");
        return tanggal[2] + " " + BULAN[Integer.parseInt(tanggal[1]) - 1] + " " + tanggal[0];
    }
}
