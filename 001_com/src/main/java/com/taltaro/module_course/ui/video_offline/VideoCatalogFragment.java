/*
 * Switches a container between a class catalog and a video catalog, each held as one fragment
 * instance that every replace reuses. The startVideoFragment variants select the video tab, build
 * a model list with base class helpers and pass it to the video fragment; startClassFragment hands
 * the classes to the main fragment. Because the transaction commits later, the video fragment's
 * setData may be queued until its view is created.
 */
package com.taltaro.module_course.ui.video_offline;

import androidx.fragment.app.FragmentTransaction;

import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetailClass;
import com.taltaro.module_course.ui.course.detail.CatalogMainFragment;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogVideoModel;
import com.taltaro.module_course.ui.video_catalog.VideoCatalogBaseFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoCatalogFragment extends VideoCatalogBaseFragment {

    private CatalogMainFragment mainFragment = new CatalogMainFragment();
    private CatalogVideoFragment videoFragment = new CatalogVideoFragment();

    @Override
    public void setTabSelection(FragmentType fragmentType) {
        currentType = fragmentType;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (fragmentType) {
            case MAIN:
                transaction.replace(R.id.fragment, mainFragment);
                break;
            case VIDEO:
                transaction.replace(R.id.fragment, videoFragment);
                break;
            default:
                break;
        }
        // Commits asynchronously and is allowed after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void startVideoFragment() {
        Timber.d("打开视频目录");
        // Marks the catalog as video-only, which makes clickBack decline the back press.
        isOnlyVideoCatalog = true;
        setTabSelection(FragmentType.VIDEO);
        ArrayList<CatalogVideoModel> list = new ArrayList<>();
        buildVideoData(list);
        handleData(list);
        videoFragment.setData(list);
    }

    @Override
    public void startVideoFragment(String dirName, CourseDetailClass.Teacher teacher) {
        Timber.d("切换至视频目录");
        Timber.d("跳转至视频目录 >> %s", dirName);
        setTabSelection(FragmentType.VIDEO);
        List<CatalogVideoModel> dirs = new ArrayList<>();
        // A type 1 head item carries the directory name, followed by the teacher's bound
        // directories.
        CatalogVideoModel self = new CatalogVideoModel();
        self.setType(1);
        self.setTitle(dirName);
        dirs.add(self);
        buildVideoData(teacher.getBindDirs(), dirs);
        handleData(dirs);
        videoFragment.setData(dirs);
    }

    @Override
    public void startClassFragment() {
        Timber.d("打开班次目录");
        setTabSelection(FragmentType.MAIN);
        mainFragment.setData(data.getClasses());
    }


    /**
     * Returns true when the back press was consumed by going from the video catalog back to the
     * main one.
     */
    public boolean clickBack() {
        if (isVisible() && videoFragment.isVisible() && !isOnlyVideoCatalog) {
            backToMainFragment();
            return true;
        }
        return false;
    }
}
