/*
 * Opens each subject chooser through the router, taps a profession by its label, and checks what
 * the choice leads to. The checks are the value handed to the callback, the profession id of the
 * started shop screen, or the ids stored in KVUtils together with the started main screen.
 */
package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The three subject choosers, each opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SubjectJobsTest extends JobsBase {

    @Test
    public void questionBankSubjectIsChosenAndReturned() throws Exception {
        // A one-element holder, since the callback lambda cannot assign a local variable.
        Object[] result = new Object[1];
        Activity a = open(r -> r.launchSubjectChooseActivity((code, data) -> result[0] = data));
        tap("中级审计师");
        // The result is read only after the chooser is finishing, which happens after it hands
        // over the choice.
        waitFor(a::isFinishing);
        assertEquals(6, ((SubjectChooseRightDataModel) result[0]).profession.getProfessionId());
    }

    @Test
    public void shopSubjectOpensTheShopOfTheChosenProfession() throws Exception {
        ShopHomePageV3Entity home = new ShopHomePageV3Entity();
        // The categories come from a real call to the server through the app's Retrofit API,
        // blocking for the first emission, so the chooser lists the server's subjects.
        home.setCate(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(0, "1").blockingFirst().getData());
        open(r -> r.launchShopSubjectChooseActivity(home, 2, -1, false, null));
        tap("初级会计职称");
        // String.valueOf lets the check hold whether the extra was put as a number or as a string.
        assertEquals("8", String.valueOf(started().getExtras().get("professionId")));
    }

    @Test
    public void shicaoProfessionIsStoredAndItsMainScreenOpened() throws Exception {
        open(r -> r.launchShicaoSubjectChooseActivity(null));
        tap("审计实操");
        // One tap must store both the subject and its profession before the next screen starts.
        assertEquals(Integer.valueOf(63), KVUtils.get("key_user_select_subject_id", -1));
        assertEquals(Integer.valueOf(6), KVUtils.get("key_user_select_profession_id", -1));
        assertEquals(63, started().getIntExtra("subjectId", -1));
    }
}
