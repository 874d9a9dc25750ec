/*
 * Shows one course collection: it reads a collection id and an optional extra map from the
 * launching intent, asks the server for the collection, and flattens its groups into the rows that
 * CourseMiddleAdapter draws. If the response says the user has not bought the collection, a dialog
 * that cannot be dismissed closes the screen and opens the product page instead. A bottom bar
 * built from locally stored data lets the user return to the last played video. That bar is
 * rebuilt after each successful load and on every later resume. dataList is shared with the
 * adapter by reference, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.taltaro.module_course.ui.course1;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityCourseMiddleBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseMiddleRep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseMiddleActivity extends BaseVMActivity<ActivityCourseMiddleBinding, BaseViewModel<CourseMiddleActivity>> implements PageTrack {

    /**
     * Collection id from the intent. 0 means none was passed, and query then makes no request. The
     * adapter also reads it when opening a course detail page.
     */
    public int id;
    /**
     * Key/value pairs passed in by the caller, and never null after initParam. The adapter builds
     * each course detail launch's arguments from them.
     */
    public HashMap<String, String> extraMap;

    /**
     * The same list instance the adapter reads. Replacing it instead of clearing it would leave
     * the adapter drawing the old list.
     */
    private List<CourseMiddleModel> dataList = new ArrayList<>();
    /**
     * Becomes true only after a purchased collection has been shown, so onResume refreshes nothing
     * on a screen that has not loaded yet.
     */
    private boolean isShowed = false;
    private CourseMiddleRep middleRep;
    private RecyclerVIewScrollAnim scrollAnim;

    /**
     * Course id from the stored last-played entry, or -1 before any entry is read. The adapter
     * shows a flag on the course row whose id equals it.
     */
    protected int lastCourseId = -1;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_course_middle;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2002;
    }

    @Override
    protected void onResume() {
        super.onResume();

        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());

        // Coming back from the player may have stored a new last-played entry, so the bar and the
        // row flags are redrawn, but only once data is on screen.
        if (isShowed) {
            refreshLastView();

            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        id = intent.getIntExtra("id", 0);
        // getSerializableExtra returns null when no "extra" was passed, so an empty map is used
        // instead, keeping later reads free of null checks.
        extraMap = (HashMap<String, String>) intent.getSerializableExtra("extra");
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives dataList while it is still empty; query fills it later and notifies
        // the adapter.
        binding.recyclerView.setAdapter(new CourseMiddleAdapter(dataList, this));
        query();

        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());
        // Each scroll state change is forwarded to scrollAnim, which was built around the small
        // activity view.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollAnim.onScroll(newState);
            }
        });
    }

    private void query() {
        // Without an id there is nothing to ask for, so the screen stays as laid out.
        if (id == 0) return;
        App.getRetrofit(ApiInterface.class)
                .getCourseMuster(id)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseMiddleRep>() {
                    @Override
                    public void onNext(CourseMiddleRep courseMiddleRep) {
                        if (courseMiddleRep == null) return;

                        // A zero purchase flag stops here. The dialog's only button finishes this
                        // screen and opens the product page for productId. The early return leaves
                        // the title, list and main layout untouched.
                        if (courseMiddleRep.getIsPurchased() == 0) {
                            new MyAlertDialog(CourseMiddleActivity.this)
                                    .setTitle("温馨提示")
                                    .setMessage("您暂未拥有此课程哦~")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            Routerfit.register(RouterApi.class).launchShopDetail1Activity(DataUtil.castString(courseMiddleRep.getProductId()));
                                        }
                                    })
                                    .show();
                            return;
                        }

                        // middleRep must be set before refreshLastView and handleData, because
                        // handleData reads the group list from it.
                        middleRep = courseMiddleRep;
                        refreshLastView();
                        isShowed = true;

                        binding.actionBar.title.setText(DataUtil.castString(middleRep.getCourseName()));
                        binding.actionBar.title.setSelected(true);
                        binding.layoutMain.setVisibility(View.VISIBLE);

                        handleData();

                        if (binding.recyclerView.getAdapter() != null) {
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Flattens the groups into rows. For example, a "classes" group with 3 courses followed by a
     * "dir_link" group with 2 links gives title(1), 3 course rows, title(2), 2 link rows, then the
     * end row: 8 rows. Null groups, courses and links are skipped, and null groups use no index.
     * Groups of any other type add only their title row. A null group list returns before
     * clearing, so earlier rows stay. The end row's type matches none of the three model
     * constants, so the adapter draws it as a divider.
     */
    private void handleData() {
        if (middleRep.getMusterMap() == null) return;
        dataList.clear();

        int index = 0;
        for (CourseMiddleRep.Muster muster : middleRep.getMusterMap()) {
            if (muster == null) continue;
            CourseMiddleModel model;
            // Numbers the groups that are shown, starting at 1. The adapter prints this number on
            // the title row.
            index++;

            model = new CourseMiddleModel(CourseMiddleModel.TYPE_TITLE);
            model.index = index;
            model.muster = muster;
            dataList.add(model);

            if ("classes".equals(muster.getType())) {
                if (muster.getCourseList() != null) {
                    for (CourseMiddleRep.Muster.CourseList course : muster.getCourseList()) {
                        if (course == null) continue;
                        model = new CourseMiddleModel(CourseMiddleModel.TYPE_CONTENT);
                        model.muster = muster;
                        model.course = course;
                        dataList.add(model);
                    }
                }

            } else if ("dir_link".equals(muster.getType())) {
                if (muster.getLinkList() != null) {
                    for (CourseMiddleRep.Muster.LinkList link : muster.getLinkList()) {
                        if (link == null) continue;
                        model = new CourseMiddleModel(CourseMiddleModel.TYPE_CONTENT_LINK);
                        model.muster = muster;
                        model.link = link;
                        dataList.add(model);
                    }
                }
            }
        }

        // 底部分隔
        dataList.add(new CourseMiddleModel(9832));
    }

    /**
     * Hides the bar first so that it stays hidden when nothing is stored. The key joins a fixed
     * prefix and the id, so id 15 reads "key_last_video_play_15". The stored JSON becomes a map:
     * "name" fills the bar text and "courseId" becomes lastCourseId.
     */
    private void refreshLastView() {
        binding.layoutBottom.setVisibility(View.GONE);

        String keyLast = String.format("%s_%s", "key_last_video_play", id);
        String lastPlay = (String) KVUtils.get(keyLast, "");
        if (CommonUtil.isNotEmptyStr(lastPlay)) {
            Map<String, Object> map = GsonUtil.toMap(lastPlay);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.textLast.setText(DataUtil.castString(map.get("name")));
            binding.textLast.setSelected(true);
            lastCourseId = DataUtil.castInt(map.get("courseId"));

            // The listener keeps the map read in this call, so a click replays the entry found at
            // the latest refresh. It passes the stored course, section, teacher, year and class
            // fields to the video player.
            binding.layoutBottom.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Routerfit.register(RouterApi.class).launchVideoPlayActivity(
                            DataUtil.castInt(map.get("courseId")),
                            DataUtil.castInt(id),
                            "",
                            0,
                            DataUtil.castInt(map.get("sectionId")),
                            DataUtil.castInt(map.get("teacherId")),
                            DataUtil.castString(map.get("year")),
                            1,
                            null,
                            new MapBuilder<String, String>()
                                    .put("classId", DataUtil.castString(map.get("classId")))
                                    .put("className", DataUtil.castString(map.get("className")))
                                    .put("teacherName", DataUtil.castString(map.get("teacherName")))
                                    .getHashMap(), (a,b)->{});
                }
            });
        }
    }

    /**
     * Builds click-tracking properties with a fixed subject and the given key name and content.
     * The result can be extended with further put calls.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String name, String content) {
        return new MapBuilder<String, Object>()
                .put("subject", "中转页")
                .put("key_name", name)
                .put("key_content", content);
    }

    /**
     * Uses the same text as both key name and key content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String content) {
        return getDefaultKeyClick(content, content);
    }

    @Override
    public BaseViewModel<CourseMiddleActivity> bindViewModel(ActivityCourseMiddleBinding binding) {
        return null;
    }
}
