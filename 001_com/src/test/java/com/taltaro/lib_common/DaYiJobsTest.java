package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.study_dayi.DaYiAskActivity;
import com.taltaro.lib_core.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** J9-J14: the Q&A centre, asking a teacher, question threads and Q&A packages, each opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DaYiJobsTest extends JobsBase {

    /** A question the signed-in student asked earlier, through the app's own call; answers its id. */
    private String asked(String text) {
        DaYiCreateSolutionReq req = new DaYiCreateSolutionReq();
        req.setQuestionContent(text);
        req.setProfessionId(4);
        req.setSubjectId(41);
        req.setQuestionType(1);
        return App.getRetrofit(HttpCommonApi.class).createSolutionService(req).blockingFirst().getData().getObjectId();
    }

    @Test
    public void j9CentreListsMyQuestionsAndOpensItsThread() throws Exception {
        String id = asked("审计抽样的样本量怎么定？");
        open(r -> r.launchDaYiCenterActivity(1));
        tap("审计抽样的样本量怎么定？");
        Intent thread = started();
        assertTrue(thread.getComponent().getClassName().endsWith("DaYiAskTieZiDetailAt"));
        assertEquals(id, thread.getStringExtra("objectId"));
    }

    @Test
    public void j10AskedQuestionIsStoredAndItsThreadOpened() throws Exception {
        DaYiAskActivity a = open(r -> r.launchDaYiAskActivity(41, 1, "", "", ""));
        waitFor(() -> "审计理论与实务".contentEquals(a.binding.textDaYiSelectSubject.getText()));
        a.binding.editText.setText("控制测试和实质性程序有什么区别？");
        a.binding.textAsk.performClick();
        waitFor(a::isFinishing);
        List<JsonObject> rows = server.store.where("solutions", "user_id", "1");
        assertEquals("控制测试和实质性程序有什么区别？", rows.get(0).get("question").getAsString());
        assertEquals(rows.get(0).get("id").getAsString(), started().getStringExtra("objectId"));
    }

    @Test
    public void j13ThreadIsMarkedSolved() throws Exception {
        String id = asked("函证程序什么时候必须执行？");
        Activity a = open(r -> r.launchDaYiDetailActivity(16, id, 4, 1));
        // "Solved" acts once the thread has loaded.
        waitFor(() -> {
            a.findViewById(R.id.rl_resolved).performClick();
            return server.store.find("solutions", "id", id).has("is_solved");
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j14PackageListOffersTheQaPackageAndOrdersIt() throws Exception {
        routeOutside("0303/shop/order/confirm/activity");
        open(r -> r.launchDayiPackageActivity(0));
        tap("答疑包·10次");
        waitFor(() -> find("10次") != null);
        tap("10次");
        ShopInfo item = ((java.util.ArrayList<ShopInfo>) started().getSerializableExtra("data")).get(0);
        assertEquals("301", item.getProductId());
    }
}
