/*
 * Drives the product results screen as a user would. The tests open it with a keyword, read its
 * rows, search again through both the button and the keyboard action, and follow its scan and back
 * buttons. They then check that a failed request, or an answer without products, leaves the
 * earlier rows on screen.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CariProdukHalalOcKategoriTest extends AppTestBase {

    private static CariProdukHalalOcKategori results(String keyword) throws InterruptedException {
        // kat 1 matches the first search field in CariProdukHalalTest's filter list, and type
        // "keyword" matches the extra a typed search sends there.
        return open(CariProdukHalalOcKategori.class, new Intent(RuntimeEnvironment.getApplication(), CariProdukHalalOcKategori.class)
                .putExtra("type", "keyword").putExtra("kat", 1).putExtra("keyword", keyword));
    }

    @Test
    public void showsTheKeywordsProductsAndSearchesAgainByProductName() throws Exception {
        CariProdukHalalOcKategori results = results("keripik");
        assertEquals(asList("Keripik Singkong Pedas", "00020023450319", "UD Renyah Jaya", "2027-06-15"), row(results.recyclerView, 0));
        results.edtKeyword.setText("wafer");
        // The button path does not go through search(), so settle is called by hand before the
        // rows are read.
        results.toSearchAllDefault.performClick();
        stub.ApiStub.settle();
        assertEquals(asList("Wafer Cokelat"), names(results.recyclerView));
        search(results.edtKeyword, "kacang");
        assertEquals(asList("Kacang Atom Bawang"), names(results.recyclerView));

        results.toScanButton.performClick();
        assertOpens(ScanBarcode.class);
        results.BackButton.performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void aFailedOrArraylessAnswerLeavesTheResultsAsTheyWere() throws Exception {
        CariProdukHalalOcKategori results = results("keripik");
        // The toast that follows comes from the failed request, and the keripik row from the first
        // load must survive it.
        apiDown();
        search(results.edtKeyword, "wafer");
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(asList("Keripik Singkong Pedas"), names(results.recyclerView));

        // The canned body holds only an empty detail_news array; the earlier row must still be
        // shown after it.
        apiAnswers("{\"detail_news\":[]}");
        search(results.edtKeyword, "kacang");
        assertEquals(asList("Keripik Singkong Pedas"), names(results.recyclerView));
    }
}
