package com.lanvazo.halalmui.utils;

import android.app.Dialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Formatting shared by the lists, and the end of a screen's requests.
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

    /**
     * For a screen that goes away: cancels the requests that haven't answered, so none of their
     * listeners runs, closes the progress dialog that such a request carries as its tag, and stops
     * the queue's threads.
     */
    public static void stopRequests(RequestQueue queue) {
        queue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                if (request.getTag() instanceof Dialog) ((Dialog) request.getTag()).dismiss();
                return true;
            }
        });
        queue.stop();
    }
}
