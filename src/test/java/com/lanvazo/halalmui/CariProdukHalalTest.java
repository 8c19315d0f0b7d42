/*
 * Exercises the product search screen in four parts. The first covers the categories loaded on
 * open and how a tap leads into the results screen. The second covers the filter dialog that picks
 * which field a keyword searches, and the third the three-character minimum on both the button and
 * the keyboard action. The last covers what a failed or incomplete category load leaves. Each
 * started intent is taken from the application with assertOpens, then opened by hand with open()
 * to check what the next screen shows.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CariProdukHalalTest extends AppTestBase {

    @Test
    public void categoriesLoadOnOpenAndATapShowsThatGroupsProducts() throws Exception {
        CariProdukHalal search = open(CariProdukHalal.class);
        RecyclerView categories = search.findViewById(R.id.recycleView);
        assertEquals(asList("Minuman", "Makanan Ringan", "Kosmetik"), names(categories));
        // Tapping the second category row starts the results screen; the intent it carries is
        // reopened so the group name and its products can be checked.
        categories.getChildAt(1).performClick();
        Intent intent = assertOpens(CariProdukHalalOcKategori.class);

        CariProdukHalalOcKategori results = open(CariProdukHalalOcKategori.class, intent);
        assertEquals("Makanan Ringan", results.edtKeyword.getText().toString());
        assertEquals(asList("Keripik Singkong Pedas", "Kacang Atom Bawang", "Wafer Cokelat"), names(results.recyclerView));
        // This search runs on the results screen, not on the category screen it came from.
        search(results.edtKeyword, "teh");
        assertEquals(asList("Teh Melati Botol"), names(results.recyclerView));

        search.findViewById(R.id.btn_cph_scan_barcode).performClick();
        assertOpens(ScanBarcode.class);
        search.findViewById(R.id.back_to_homepage_button).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void eachSearchFieldSetsTheLabelAndTheFieldThatTheResultsQuery() throws Exception {
        String[] labels = {"Cari Berdasarkan Merk Produk", "Cari Berdasarkan Nama Produsen", "Cari Berdasarkan Nomor Sertifikat"};
        String[] keywords = {"kopi", "sari minuman", "0003003456"};
        String[][] found = {{"Kopi Susu Gula Aren"}, {"Teh Melati Botol", "Kacang Atom Bawang"}, {"Sabun Mandi Zaitun"}};
        CariProdukHalal search = open(CariProdukHalal.class);
        // Walking from the third choice back to the first makes each pick replace a different
        // earlier one. For example, which 1 follows which 2, so it must switch the label to the
        // producer-name text and send kat 2.
        for (int which = 2; which >= 0; which--) {
            search.findViewById(R.id.btn_cph_filterby).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
            assertEquals(labels[which], search.txt_cariberdasarkan.getText().toString());
            search.edtKeyword.setText(keywords[which]);
            search.findViewById(R.id.btn_cph_show_all).performClick();
            Intent intent = assertOpens(CariProdukHalalOcKategori.class);
            assertEquals(which + 1, intent.getIntExtra("kat", 0));
            assertEquals(asList(found[which]), names(open(CariProdukHalalOcKategori.class, intent).recyclerView));
        }
    }

    @Test
    public void aKeywordUnderThreeCharactersOnlyShowsAToast() throws Exception {
        CariProdukHalal search = open(CariProdukHalal.class);
        search.edtKeyword.setText("ab");
        search.findViewById(R.id.btn_cph_show_all).performClick();
        search.edtKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Neither the button nor the keyboard action started a screen, and each showed the same
        // toast, hence the count of two.
        assertNull(next());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Harap isi kata kunci minimal 3 karakter", ShadowToast.getTextOfLatestToast());

        // Three characters is the first length that is accepted.
        search.edtKeyword.setText("abc");
        search.edtKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = assertOpens(CariProdukHalalOcKategori.class);
        assertEquals("keyword", intent.getStringExtra("type"));
        assertEquals("abc", intent.getStringExtra("keyword"));
    }

    @Test
    public void aFailedLoadShowsAToastAndAnIncompleteAnswerNoCategories() throws Exception {
        apiDown();
        CariProdukHalal search = open(CariProdukHalal.class);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycleView)).getChildCount());

        // A category entry holding only ProductGroup still yields no rows at all, so the whole
        // answer is dropped rather than partly shown.
        apiAnswers("{\"detail_produk\":[{\"ProductGroup\":\"Minuman\"}]}");
        search = open(CariProdukHalal.class);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycleView)).getChildCount());
    }
}
