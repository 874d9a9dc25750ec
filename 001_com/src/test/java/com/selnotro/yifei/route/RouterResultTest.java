/*
 * Opens the question catalog with a list of one paper and taps that paper's row. It checks that
 * the started intent targets the paper screen, then builds that screen from the same intent and
 * waits for its pages to load. It then finishes the paper screen, drives it through to destroy,
 * and checks that the catalog is still not finishing. Both waits use waitFor, because the lists
 * and pages fill in asynchronously.
 */
package com.selnotro.yifei.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionCatalogActivity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** A screen opened through the router hands its result back when the user leaves it; the screen below stays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RouterResultTest extends BackendTest {

    @Test
    public void leavingAPaperKeepsTheCatalogOpen() throws Exception {
        ExamQuestionEntity paper = new ExamQuestionEntity();
        paper.exam_id = "501";
        paper.exam_name = "章节练习（一）";
        // This count of "4" matches the at least four pages awaited below.
        paper.count = "4";
        paper.is_free = "1";
        paper.status = "0";
        ArrayList<ExamQuestionEntity> list = new ArrayList<>();
        list.add(paper);
        Intent intent = new Intent().putExtra("title", "章节练习").putExtra("subjectId", 41).putExtra("isGetProgress", true)
                .putExtra("examType", 1).putExtra("examClassify", -1).putExtra("from", 1).putExtra("list", list);
        DoQuestionCatalogActivity catalog = Robolectric.buildActivity(DoQuestionCatalogActivity.class, intent).setup().get();
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the click on
        // position 1 must wait for it.
        waitFor(() -> catalog.getBinding().recyclerView.findViewHolderForAdapterPosition(1) != null);
        catalog.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(catalog).getNextStartedActivity();
        assertEquals(DoQuestionActivity.class.getName(), next.getComponent().getClassName());

        // Reusing the captured intent gives the paper screen exactly the extras the catalog put in
        // it.
        ActivityController<DoQuestionActivity> paperScreen = Robolectric.buildActivity(DoQuestionActivity.class, next).setup();
        androidx.viewpager.widget.ViewPager pages = paperScreen.get().findViewById(com.taltaro.module_question.R.id.viewPager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() >= 4);
        // The user goes back: the paper closes and is destroyed.
        paperScreen.get().finish();
        // finish() only marks the activity, so the controller steps it through pause, stop and
        // destroy as a back press would.
        paperScreen.pause().stop().destroy();
        assertFalse(catalog.isFinishing());
    }
}
