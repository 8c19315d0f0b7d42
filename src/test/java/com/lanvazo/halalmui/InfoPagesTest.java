/*
 * Checks the two static info pages: each must show its pictures, link to the other page, to the
 * home screen and to the news index, and close from its back button. When downloads fail, the
 * placeholder picture must show instead.
 */
package com.lanvazo.halalmui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;

import stub.ApiStub;

public class InfoPagesTest extends AppTestBase {

    /**
     * Reads which drawable resource an image view's picture was made from, so a test can tell the
     * launcher-icon placeholder from a downloaded picture.
     */
    private static int picture(Activity page, int id) {
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachInfoPageShowsTwoPicturesAndLinksToTheOtherHomeAndTheNewsIndex() throws Exception {
        Class<?>[] pages = {InfoHalalDetail1.class, InfoHalalDetail2.class};
        int[] firstPictures = {R.id.image_infohalal_detail_1, R.id.image_infohalal_detail_2};
        for (int i = 0; i < 2; i++) {
            Activity page = open(pages[i].asSubclass(Activity.class));
            assertNotEquals(R.mipmap.ic_launcher, picture(page, firstPictures[i]));
            assertNotEquals(R.mipmap.ic_launcher, picture(page, R.id.image_ihalal_lainnya_1));
            page.findViewById(R.id.link_to_infohalal_tlainnya).performClick();
            // With two pages, 1 - i picks the other one: page 0 links to page 1, and page 1 links
            // back to page 0.
            assertOpens(pages[1 - i]);
            page.findViewById(R.id.to_home_button).performClick();
            assertOpens(HomePageV2.class);
            page.findViewById(R.id.btn_index_info_halal).performClick();
            assertOpens(InfoHalal.class);
            page.findViewById(R.id.back_to_homepage_button).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void aPictureThatFailsShowsThePlaceholder() throws Exception {
        apiDown();
        Activity page = open(InfoHalalDetail2.class);
        // Picasso retries a failed download twice before it shows the error picture.
        for (int i = 0; i < 3; i++) ApiStub.settle();
        // Each settle runs the main looper for about 0.8 seconds, in 40 steps of 20 ms.
        assertEquals(R.mipmap.ic_launcher, picture(page, R.id.image_infohalal_detail_2));
        assertEquals(R.mipmap.ic_launcher, picture(page, R.id.image_ihalal_lainnya_1));
    }
}
