/*
 * Runs the news index and news detail screens against the local API server, checking what they
 * show, where taps lead, and how an unknown item or a failed server is handled.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InfoHalalTest extends AppTestBase {

    /**
     * Opens the detail as the index does, with the item's id in the news_id extra; the server
     * answers 404 for an id that no news entry has.
     */
    private static InfoHalalDetail detail(String id) throws InterruptedException {
        return open(InfoHalalDetail.class, new Intent(RuntimeEnvironment.getApplication(), InfoHalalDetail.class).putExtra("news_id", id));
    }

    @Test
    public void theIndexListsAllNewsAndATapOpensItsDetail() throws Exception {
        InfoHalal info = open(InfoHalal.class);
        assertEquals(5, info.listNews.getChildCount());
        // The index writes the date as day, Indonesian month and year, and a tap must pass row 4's
        // id, 11, to the detail.
        assertEquals(asList("Pelatihan Penyelia Halal Dibuka", "31 Januari 2020"), row(info.listNews, 4));
        info.listNews.getChildAt(4).performClick();
        assertEquals("11", assertOpens(InfoHalalDetail.class).getStringExtra("news_id"));
        info.BackHomeButton.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void theDetailShowsItsItemSharesItsUrlAndSubscribesToTheTopic() throws Exception {
        InfoHalalDetail detail = detail("12");
        assertEquals("Daftar Produk Bersertifikat Bertambah", detail.news_title.getText().toString());
        // The detail shows the stored timestamp unformatted.
        assertEquals("2020-02-14 08:00:00", detail.news_date.getText().toString());
        assertEquals("Jumlah produk bersertifikat halal terus bertambah.", detail.news_content.getText().toString().trim());
        assertNotNull(detail.news_image.getDrawable());
        assertTrue(FirebaseMessaging.getInstance().topics.contains("INITEH_TOPIK"));

        detail.btn_share.performClick();
        // The share button sends an intent that carries the send intent inside its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://news.example/berita/12", share.getStringExtra(Intent.EXTRA_TEXT));
        detail.BackButton.performClick();
        assertTrue(detail.isFinishing());
        // The first screen has finished, so a fresh one is opened to try the home button.
        detail = detail("12");
        detail.BackHomeButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anUnknownItemOrAFailedLoadShowsAToastAndNoItem() throws Exception {
        InfoHalalDetail detail = detail("99");
        // Toasts add up through this test, one per failed screen, so the later checks expect 2 and
        // then 3.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(TextUtils.isEmpty(detail.news_title.getText()));

        apiDown();
        InfoHalal info = open(InfoHalal.class);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, info.listNews.getChildCount());
        RecyclerView photos = open(VideoFoto.class).findViewById(R.id.listVideoFoto);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(0, photos.getChildCount());
    }
}
