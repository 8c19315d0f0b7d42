/*
 * Checks the photo gallery list and the photo detail screen. The list must show every photo name
 * from the server, a tap must pass the photo's name on, and the detail must show its extras and
 * share the separate share link.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VideoFotoTest extends AppTestBase {

    @Test
    public void thePageListsAllPhotosAndATapOpensTheirDetail() throws Exception {
        RecyclerView photos = open(VideoFoto.class).findViewById(R.id.listVideoFoto);
        // The names come in the order the server sends its photo list, which it does not sort.
        assertEquals(asList("Penyerahan Sertifikat", "Kunjungan ke Pabrik", "Pameran Produk Halal"), names(photos));
        photos.getChildAt(2).performClick();
        assertEquals("Pameran Produk Halal", assertOpens(FotoDetail.class).getStringExtra("judul"));
    }

    @Test
    public void thePhotoDetailShowsItsExtrasAndSharesItsShareUrl() throws Exception {
        // The texts come straight from the extras, while url names the picture to load and
        // url_share is the link that sharing must send.
        FotoDetail detail = open(FotoDetail.class, new Intent(RuntimeEnvironment.getApplication(), FotoDetail.class)
                .putExtra("judul", "Kunjungan ke Pabrik").putExtra("date", "12 Maret 2020")
                .putExtra("url", "https://img.example/foto/pabrik.jpg").putExtra("url_share", "https://foto.example/share/pabrik"));
        assertEquals("Kunjungan ke Pabrik", detail.title.getText().toString());
        assertEquals("12 Maret 2020", detail.date.getText().toString());
        assertNotNull(detail.imagedetail.getDrawable());
        detail.btn_share.performClick();
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://foto.example/share/pabrik", share.getStringExtra(Intent.EXTRA_TEXT));
        detail.BackHomeButton.performClick();
        assertTrue(detail.isFinishing());
    }
}
