/*
 * Tests the home screen: its news strip and video-photo preview with what a tap starts, the banner
 * slider's links, and each menu button's target. It also covers the call-centre dial, the fixed
 * toasts of failed or arrayless loads, and leaving while loads still run. The last test holds the
 * canned server's answers with the held latch, so the screen is destroyed before any answer
 * arrives. The base class opens the latch after each test, so a held server thread is always
 * released.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ApiStub;

public class HomePageV2Test extends AppTestBase {

    @Test
    public void showsTheNewestNewsAndTwoVideosThenTwoPhotosThatOpenOnATap() throws Exception {
        HomePageV2 home = open(HomePageV2.class);
        RecyclerView news = home.findViewById(R.id.listNews);
        assertEquals(asList("Layanan Sertifikasi Daring Diluncurkan", "Sosialisasi Jaminan Produk Halal",
                "Audit Halal Restoran Cepat Saji", "Daftar Produk Bersertifikat Bertambah"), names(news));
        // The date is formatted by Helper.tanggalan. For example, an API value "2020-05-02
        // 10:00:00" splits into 2020, 05 and 02; month 05 picks Mei, which gives "02 Mei 2020".
        assertEquals(asList("Layanan Sertifikasi Daring Diluncurkan", "02 Mei 2020"), row(news, 0));
        news.getChildAt(2).performClick();
        assertEquals("13", assertOpens(InfoHalalDetail.class).getStringExtra("news_id"));

        RecyclerView preview = home.findViewById(R.id.listVideoFoto);
        assertEquals(asList("Mengenal Label Halal", "Proses Audit Halal", "Penyerahan Sertifikat", "Kunjungan ke Pabrik"),
                names(preview));
        // The second preview row is a video, so its tap starts ACTION_VIEW with the url rather
        // than a screen; next() is used because there is no component to check.
        preview.getChildAt(1).performClick();
        Intent video = next();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://video.example/watch/audit", video.getDataString());
        preview.getChildAt(3).performClick();
        Intent photo = assertOpens(FotoDetail.class);
        assertEquals("Kunjungan ke Pabrik", photo.getStringExtra("judul"));
        assertEquals("12 Maret 2020", photo.getStringExtra("date"));
        assertEquals("https://img.example/foto/pabrik.jpg", photo.getStringExtra("url"));
        assertEquals("https://foto.example/share/pabrik", photo.getStringExtra("url_share"));
    }

    @Test
    public void theSliderHoldsTwoBannersThatOpenTheirLinks() throws Exception {
        SliderLayout slider = open(HomePageV2.class).findViewById(R.id.slider);
        slider.setCurrentPosition(0, false);
        // Three clicks cover two banners, and the third link equals the first, showing that moving
        // past the last banner wraps back to the first.
        for (String link : asList("http://www.halalmui.org/mui14/",
                "http://www.halalmui.org/mui14/index.php/main/go_to_section/137/1525/page/1", "http://www.halalmui.org/mui14/")) {
            slider.getCurrentSlider().getView().findViewById(R.id.imgSlide).performClick();
            Intent banner = next();
            assertEquals(Intent.ACTION_VIEW, banner.getAction());
            assertEquals(link, banner.getDataString());
            slider.moveNextPosition(false);
        }
    }

    @Test
    public void theMenuButtonsOpenTheirScreensAndTheCallCentreDials() throws Exception {
        HomePageV2 home = open(HomePageV2.class);
        int[] buttons = {R.id.home_menu_cari_produk_halal, R.id.home_menu_halal_food, R.id.btn_index_info_halal,
                R.id.link_to_video_foto_page, R.id.home_menu_scan_barcode, R.id.home_menu_tanya_halal,
                R.id.home_menu_sertifikasi_halal, R.id.HomeToolbarMenu};
        Class<?>[] screens = {CariProdukHalal.class, HalalFood.class, InfoHalal.class, VideoFoto.class,
                ScanBarcode.class, TanyaHalal.class, SertifikasiHalal.class, KantorLanvaZo.class};
        // buttons and screens are paired by index. Each assertOpens takes one started intent, so a
        // button that started nothing, or the wrong screen, fails at its own step.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertOpens(screens[i]);
        }
        home.findViewById(R.id.home_menu_callcenter).performClick();
        Intent dial = next();
        // ACTION_DIAL only fills in the dialer, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:14056", dial.getDataString());
    }

    @Test
    public void aFailedLoadOrAnAnswerWithoutItsArrayShowsItsFixedToastAndNoRows() throws Exception {
        apiDown();
        HomePageV2 home = open(HomePageV2.class);
        assertTrue(ShadowToast.showedToast("Data info halal tidak bisa dimuat"));
        assertTrue(ShadowToast.showedToast("Data video & foto tidak bisa dimuat"));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.listNews)).getChildCount());

        // The reset makes the count below cover only the second opening.
        ShadowToast.reset();
        apiAnswers("{\"result\":{}}");
        home = open(HomePageV2.class);
        // An answer with neither array still yields both toasts, one for each load.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.listVideoFoto)).getChildCount());
    }

    @Test
    public void leavingWhileTheLoadsRunClosesTheirDialogsAndDropsTheAnswers() throws Exception {
        held = new CountDownLatch(1);
        apiAnswers("{\"detail_news\":[{\"news_id\":\"1\",\"title\":\"Baru\",\"datecreation\":\"2020-05-02 10:00:00\","
                + "\"image\":\"https://img.example/1.jpg\",\"url\":\"https://news.example/1\"}]}");
        ActivityController<HomePageV2> controller = Robolectric.buildActivity(HomePageV2.class).setup();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        // There is one progress dialog per load, and both are showing while the answers are held.
        assertEquals(2, dialogs.size());
        controller.pause().stop().destroy();
        // Both dialogs must be closed by the destroy alone, before any answer arrives.
        for (Dialog dialog : dialogs) assertFalse(dialog.isShowing());
        held.countDown();
        // Once released, the answer that arrives after the destroy must not fill newsList.
        ApiStub.settle();
        assertEquals(0, controller.get().newsList.size());
    }
}
