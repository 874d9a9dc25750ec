/*
 * Hosts the offline download screen with two tabs, downloading and downloaded, and holds the
 * static routines that remove downloaded data. Selecting a tab refreshes its fragment after a
 * short delay through the Refresh interface, which each page fragment must implement.
 * delCourseFromDB finds a course's successfully downloaded videos and passes each to
 * delVideoFromDB, which deletes the video rows, their files, subtitles and subtitle preference,
 * then strips the id from every course's stored video list.
 */
package com.taltaro.module_course.ui.video_offline;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.player.VideoSubTitle;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoOfflineActivity extends BaseActivity implements PageTrack {
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Page order here must match the tab title order given to the tab layout.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>(2);

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4005;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_offline);
        // Must follow setContentView, because setTitle looks up the title view in that layout.
        setTitle("离线下载");
        initView();
        bindServiceCompleted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        findViewById(com.taltaro.lib_common.R.id.back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(com.taltaro.lib_common.R.color.statusColor))
                .statusBarDarkFont(!CommonUtil.isNightTheme())
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(com.taltaro.lib_common.R.id.title)).setText(title);
    }

    /**
     * 初始化下载中/已下载两个标签页
     */
    private void bindServiceCompleted() {
        fragmentList.add(new VideoOfflineDownloadingFragment());
        fragmentList.add(new VideoOfflineDownloadedFragment());
        // Titles pair with fragmentList by index: 下载中 with the downloading page, 已下载 with the
        // downloaded page.
        tabLayout.setViewPager(viewPager, new String[]{"下载中", "已下载"}, this, fragmentList);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The Handler is bound to the creating thread's looper, here the main thread, and
                // the selected page's refresh runs 500 ms later; the cast fails for a page that
                // does not implement Refresh.
                Timber.d("onPageSelected  position  %s", position);
                //刷新
                new Handler().postDelayed(() -> ((Refresh) fragmentList.get(position)).refresh(), 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void delCourseFromDB(int courseId, Integer version) {
        List<Course> courses;
        // A positive version narrows the match to that version; null or 0 matches every course row
        // with the id.
        if (version != null && version > 0) {
            courses = AppDao.roomDB.courseDao().queryByIdAndVersion(courseId, version);
        } else {
            courses = AppDao.roomDB.courseDao().queryById(courseId);
        }
        for (Course course : courses) {
            //已下载的全部是下载成功的，state==1，需要删除实体文件，并且需要修改Courses表
            List<Video> videos = new ArrayList<>();
            List<String> idList = ListUtil.toStringList(course.videos);
            //按每批500个分批查询
            if (idList.size() > 500) {
                List<List<String>> newIdLists = new ArrayList<>();
                List<String> curList = null;
                int j = 0;
                for (String item : idList) {
                    if (j == 500) j = 0;
                    if (j == 0) {
                        curList = new ArrayList<>();
                        newIdLists.add(curList);
                    }
                    curList.add(item);
                    j++;
                }
                for (List<String> newIdList : newIdLists) {
                    // Only rows with state 1 are returned, so unfinished downloads of the course
                    // are left in place.
                    videos.addAll(AppDao.roomDB.videoDao().queryByState(1, ListUtil.map(newIdList, DataUtil::castInt)));
                }
            } else {
                videos = AppDao.roomDB.videoDao().queryByState(1, ListUtil.map(idList, DataUtil::castInt));
            }
            for (Video video : videos) {
                // Uses the overload that deletes a course row once its video list becomes empty.
                delVideoFromDB(video.videoId);
            }
        }
    }

    /**
     * 删除DB缓存数据
     */
    public static void delVideoFromDB(int videoId, boolean autoDelCourseEntity) {
        // Every row with the id is deleted, but file paths come from the first row only.
        List<Video> allDownList = AppDao.roomDB.videoDao().queryById(videoId);
        if (allDownList == null || allDownList.isEmpty()) return;
        AppDao.roomDB.videoDao().deleteAll(allDownList.toArray(new Video[0]));
        Video video = allDownList.get(0);
        try {
            // With no save path, only the database rows are changed.
            if (CommonUtil.isNotEmptyStr(video.savePath)) {
                FileUtil.delFile(video.savePath);
                // The log file sits in the video's directory and is named after its url.
                FileUtil.delFile(FileUtil.getDir(video.savePath) + video.url + "_log");
                int j = video.savePath.lastIndexOf(".");
                // Deletes the path without its extension, so /x/y/clip.mp4 gives /x/y/clip; a path
                // with no dot makes j -1, substring throws, and the remaining file steps are
                // skipped by the catch below.
                FileUtil.delFile(video.savePath.substring(0, j));
                //删除SD卡上的字幕文件
                VideoSubTitle.delFile(String.valueOf(video.videoId));
                //删除SharedPreferences中的字幕记录
                String key = String.format("%s_%s", "video", video.videoId);
                VideoSubTitleAgent.getSP().edit().remove(key).apply();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Every course is scanned, not just the ones that listed this video.
        List<Course> list = AppDao.roomDB.courseDao().queryAll();
        for (Course course : list) {
            List<String> idList = ListUtil.toStringList(course.videos);
            ListUtil.remove(idList, id -> id.equals(String.valueOf(video.videoId)));
            course.videos = ListUtil.toString(idList);
            // When the list is empty and autoDelCourseEntity is false, nothing is written, so the
            // stored course keeps its previous list.
            if (idList.isEmpty()) {
                if (autoDelCourseEntity)
                    AppDao.roomDB.courseDao().deleteAll(course);
            } else {
                AppDao.roomDB.courseDao().updateAll(course);
            }
        }
    }

    /**
     * Defaults to deleting a course row once it holds no videos.
     */
    public static void delVideoFromDB(int videoId) {
        delVideoFromDB(videoId, true);
    }


    /**
     * Implemented by the tab pages so they reload their content when their tab is selected.
     */
    public interface Refresh {
        void refresh();
    }
}
