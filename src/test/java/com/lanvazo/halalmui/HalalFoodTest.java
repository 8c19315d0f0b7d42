/*
 * Tests the restaurant screen: the full list on open, and searches by button and by keyboard that
 * replace it. It also covers the three-character minimum, failed or arrayless answers that keep
 * the current rows, and the generated view binding. Toast counts add up within a test, so each
 * expected count includes the toasts shown before it.
 */
package com.lanvazo.halalmui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import java.util.List;

import butterknife.Unbinder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.ApiStub;

public class HalalFoodTest extends AppTestBase {

    private static final List<String> ALL = asList("Warung Sate Pak Amin", "Bakso Sehat Cabang Depok",
            "Rumah Makan Padang Sederhana", "Kedai Kopi Senja");

    @Test
    public void listsAllRestaurantsAndASearchReplacesThem() throws Exception {
        HalalFood food = open(HalalFood.class);
        assertEquals(ALL, names(food.listResto));
        assertEquals(asList("Warung Sate Pak Amin", "00150011110119", "2027-05-01"), row(food.listResto, 0));
        // The uppercase keyword must still find the outlet whose name is mixed case, so the search
        // is expected to ignore case.
        food.edtCariResto.setText("KOPI");
        food.btnCari.performClick();
        ApiStub.settle();
        assertEquals(asList("Kedai Kopi Senja"), names(food.listResto));
        search(food.edtCariResto, "padang");
        assertEquals(asList("Rumah Makan Padang Sederhana"), names(food.listResto));

        food.BackButton.performClick();
        assertTrue(food.isFinishing());
    }

    @Test
    public void aShortKeywordAFailedSearchOrAnArraylessAnswerLeaveTheListAsItWas() throws Exception {
        HalalFood food = open(HalalFood.class);
        food.edtCariResto.setText("ab");
        food.btnCari.performClick();
        food.edtCariResto.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ApiStub.settle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Masukan kata kunci minimal 3 karakter", ShadowToast.getTextOfLatestToast());
        assertEquals(ALL, names(food.listResto));

        apiDown();
        search(food.edtCariResto, "kopi");
        // The third toast comes from the failed request and is added to the two from the short
        // keyword.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(ALL, names(food.listResto));

        apiAnswers("{}");
        search(food.edtCariResto, "kopi");
        assertEquals(ALL, names(food.listResto));
    }

    @Test(expected = IllegalStateException.class)
    public void aViewBindingUnboundTwiceThrows() throws Exception {
        HalalFood food = open(HalalFood.class);
        // A fresh binding looks up the views on the same activity again. Its first unbind clears
        // the bound fields, which is why listResto reads null, and a second unbind is expected to
        // throw IllegalStateException.
        Unbinder binding = new HalalFood_ViewBinding(food);
        binding.unbind();
        assertNull(food.listResto);
        binding.unbind();
    }
}
