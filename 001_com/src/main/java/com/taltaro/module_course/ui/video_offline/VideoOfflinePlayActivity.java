/*
 * Builds its screen in code, with the player on top and a catalog fragment filling the rest. It
 * then requests the course detail in download mode and passes the answer to the catalog. The
 * player, the progress handler and the current class and teacher ids are public fields used from
 * outside; this class never assigns the two ids. A back press goes first to the player, then to
 * the catalog, and only then closes the screen.
 */
package com.taltaro.module_course.ui.video_offline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseDetail;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.video_player.widget.VideoPlayerView;


/**
 * The older player of downloaded videos (route 0412/course/video/offline/play/activity, extra
 * courseId): the v2 course detail fills VideoCatalogFragment (class / teacher / video catalog),
 * whose rows call playVideo, which plays the local file through DownloadService.
 */
public class VideoOfflinePlayActivity extends BaseActivity {

    public int currentClassId;
    public int currentTeacherId;
    public VideoProgressHandler progressHandler;
    public VideoPlayerView playerView;

    private int courseId;
    private CourseDetail detail;
    private final VideoCatalogFragment catalogFragment = new VideoCatalogFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the id is 0 and the request is sent for course 0.
        courseId = getIntent().getIntExtra("courseId", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        playerView = new VideoPlayerView(this);
        root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        // Height 0 with weight 1 lets the catalog take all the height the player leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The view is initialised before the progress handler is given it.
        playerView.init(this);
        progressHandler = new VideoProgressHandler(this, courseId);
        progressHandler.setPlayerView(playerView);
        // After a recreation, the fragment manager brings back the old catalog under the same tag,
        // while this instance has built a new field. Removing the old one leaves a single catalog,
        // the one that setData reaches.
        VideoCatalogFragment restored = (VideoCatalogFragment) getSupportFragmentManager().findFragmentByTag("catalog");
        if (restored != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commitAllowingStateLoss();
        }
        // commitAllowingStateLoss does not throw if the state was already saved.
        getSupportFragmentManager().beginTransaction().add(container.getId(), catalogFragment, "catalog").commitAllowingStateLoss();
        query();
    }

    private void query() {
        App.getRetrofit(ApiInterface.class)
                .getCourseVideoDetail(courseId, "", "android", "download")
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseDetail>() {
                    @Override
                    public void onNext(CourseDetail courseDetail) {
                        detail = courseDetail;
                        // Until this answer arrives, detail stays null and getDetail returns null.
                        catalogFragment.setData(courseDetail);
                    }
                });
    }

    public CourseDetail getDetail() {
        return detail;
    }

    /**
     * Plays a downloaded video: by its vid, or by its id when the vid is empty.
     */
    public void playVideo(String title, String vid, int id, Consumer<Boolean> isTsLocal) {
        DownloadService.playVideo(playerView, title, "", vid, id, isTsLocal);
    }

    public void stopForceVideo() {
        playerView.pause();
    }

    @Override
    public void onBackPressed() {
        // If the player answers false, the press stops here and the catalog is not asked.
        // Otherwise a true from clickBack stops it. Only a true from the player with a false from
        // the catalog reaches super.
        if (!playerView.handleBackPressed() || catalogFragment.clickBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the screen down.
        playerView.onDestroy();
        super.onDestroy();
    }
}
