/*
 * Opens each screen that needs no server data and checks its title, where one is given, and that
 * its back control finishes it.
 */
package com.lanvazo.halalmui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.Start;

public class PlainScreensTest extends AppTestBase {

    @Test
    public void plainScreensOpenAndTheirButtonGoesBack() {
        Robolectric.buildActivity(Homepage.class).setup();
        // The screens, their back controls and their expected titles are parallel arrays matched
        // by index; a null title skips the title check.
        Class<?>[] screens = {KantorLanvaZo.class, HalalFoodCs.class, CariProdukHalalOcFilterby.class,
                ScanBarcode.class, TanyaHalal.class, SertifikasiHalal.class};
        int[] backs = {R.id.back_to_homepage_toolbar_menu, R.id.back_to_homepage_button, R.id.back_to_prev_page,
                R.id.back_to_homepage_button, R.id.back_to_homepage_button, R.id.back_to_homepage_button};
        String[] titles = {null, null, null, "Scan Barcode", "Tanya Halal", "Sertifikasi Halal"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            if (titles[i] != null) {
                // The title is looked for among the texts of all visible text views in the window.
                assertTrue(Start.texts(screen.getWindow().getDecorView()).contains(titles[i]));
            }
            screen.findViewById(backs[i]).performClick();
            assertTrue(screen.isFinishing());
        }
        // A new filter screen is built because the one opened in the loop has already finished.
        Activity filter = Robolectric.buildActivity(CariProdukHalalOcFilterby.class).setup().get();
        filter.findViewById(R.id.to_home_button).performClick();
        assertOpens(HomePageV2.class);
    }
}
