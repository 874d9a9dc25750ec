/*
 * Moves downloaded video and course records from an older SQLite file into the Room database once,
 * then deletes that file. The constructor opens the old file only if it exists, and the fluent
 * setters attach optional callbacks, which must be set before `execute`. `execute` reads the old
 * video table and then the course table on a new thread, inserts each batch through
 * `AppDao.roomDB`, and then closes and deletes the old file. `AppDao.initRoom` must therefore have
 * run first.
 */
package com.taltaro.lib_common.database.old_move;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_core.base.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OldDBHelper {

    private File dbFile;
    /**
     * This is null when no old file was found, which makes `execute` a no-op.
     */
    private SQLiteDatabase database;
    private VoidCallback start;
    private VoidCallback done;
    private Consumer<String> error;

    public OldDBHelper setStart(VoidCallback start) {
        this.start = start;
        return this;
    }

    public OldDBHelper setDone(VoidCallback done) {
        this.done = done;
        return this;
    }

    public OldDBHelper setError(Consumer<String> error) {
        this.error = error;
        return this;
    }

    public OldDBHelper(Context context) {
        // The parent of the cache directory is the app's private data directory, so the old file
        // is looked up in its `box` subfolder.
        String path = App.getApp().getCacheDir().getParent() + "/box";

        this.dbFile = new File(path, getDataBaseName());
        if (dbFile.exists()) {
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            Timber.d("打开旧数据库成功");
        } else {
            Timber.w("旧数据库不存在");
        }
    }

    public void execute() {
        // When there is no old database, none of the three callbacks fire, including `done`.
        if (database == null) {
            return;
        }

        // This runs on the caller's thread before any background work starts.
        if (start != null) {
            start.done();
        }

        // The steps run in order on one new thread, so the course read starts only after the video
        // insert has finished.
        Observable.just("start")
                .subscribeOn(Schedulers.newThread())
                .map(s -> queryVideoTable())
                .doOnNext(videos -> {
                    if (videos.isEmpty()) {
                        return;
                    }
                    AppDao.roomDB.videoDao().insertAll(videos.toArray(new Video[0]));
                })
                .map(videos -> queryCourseTable())
                .doOnNext(courses -> {
                    if (courses.isEmpty()) {
                        return;
                    }
                    // Because `CourseDao.insertAll` ignores conflicts, a course row that clashes
                    // with an existing Room row is skipped and the existing row is kept.
                    AppDao.roomDB.courseDao().insertAll(courses.toArray(new Course[0]));
                })
                .map(courses -> {
                    // This is reached only if both reads and inserts succeed. Any earlier
                    // exception skips it, which leaves the old file in place so a later run can
                    // retry.
                    database.close();
                    // The result of the delete becomes the `Boolean` passed to `onNext`. `false`
                    // only skips the log line, and `done` still runs afterwards.
                    return dbFile.delete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            Timber.w("数据迁移完成");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "数据迁移失败");
                        // After an error, RxJava never calls `onComplete`, so it is called here by
                        // hand. This makes `done` run on failure too, before `error` receives its
                        // message.
                        onComplete();
                        if (error != null) {
                            error.accept("数据升级失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (done != null) {
                            done.done();
                        }
                    }
                });
    }

    private List<Video> queryVideoTable() {
        List<Video> videos = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from t_video;", null);
        while (cursor.moveToNext()) {
            Video video = new Video();
            // Every column is read by name, so the old `t_video` schema must contain each of these
            // names.
            video.videoId         = cursor.getInt(cursor.getColumnIndex("video_id"));
            video.videoName       = cursor.getString(cursor.getColumnIndex("video_name"));
            video.duration        = cursor.getString(cursor.getColumnIndex("duration"));
            video.url             = cursor.getString(cursor.getColumnIndex("url"));
            video.isFree          = cursor.getString(cursor.getColumnIndex("is_free"));
            video.status          = cursor.getString(cursor.getColumnIndex("status"));
            video.groupName       = cursor.getString(cursor.getColumnIndex("group_name"));
            video.savePath        = cursor.getString(cursor.getColumnIndex("save_path"));
            video.md5             = cursor.getString(cursor.getColumnIndex("md5"));
            video.dlState         = cursor.getInt(cursor.getColumnIndex("dl_state"));
            video.fileSize        = cursor.getInt(cursor.getColumnIndex("filesize"));
            videos.add(video);

            // The video has already been added to the list, so the path change below applies to
            // the same object. A null path keeps the record but leaves its path empty.
            if (video.savePath == null) {
                continue;
            }
            // 按文件名把旧保存路径改到当前存储目录
            String[] pathSplit = video.savePath.split("/");
            if (pathSplit.length > 1) {
                String fileName = pathSplit[pathSplit.length - 1];
                video.savePath = FileUtil.getSDPath() + FileUtil.getOldRootPath(App.getApp().getPackageName()) + "/z/z/" + fileName;
            }
        }
        // The cursor is closed only after every row has been read.
        cursor.close();
        return videos;
    }

    private List<Course> queryCourseTable() {
        List<Course> courses = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from t_course;", null);
        while (cursor.moveToNext()) {
            Course course = new Course();
            course.courseId        = cursor.getInt(cursor.getColumnIndex("course_id"));
            course.openid          = cursor.getString(cursor.getColumnIndex("openid"));
            course.courseName      = cursor.getString(cursor.getColumnIndex("course_name"));
            course.subjectName     = cursor.getString(cursor.getColumnIndex("subject_name"));
            course.coverUrl        = cursor.getString(cursor.getColumnIndex("cover_url"));
            course.isPurchased     = cursor.getString(cursor.getColumnIndex("is_purchased"));
            course.initialPrice    = cursor.getString(cursor.getColumnIndex("initial_price"));
            course.price           = cursor.getString(cursor.getColumnIndex("price"));
            course.codePrice       = cursor.getString(cursor.getColumnIndex("code_price"));
            course.discount        = cursor.getString(cursor.getColumnIndex("discount"));
            course.isFree          = cursor.getString(cursor.getColumnIndex("is_free"));
            course.videos          = cursor.getString(cursor.getColumnIndex("videos"));
            courses.add(course);
        }
        cursor.close();
        return courses;
    }

    /**
     * The old file name depends on the package constant. The `shenji` package uses its own name,
     * and every other package falls back to `taltaro.db`.
     */
    public String getDataBaseName() {

        if (CommonConstant.PACKAGE_NAME.equals("com.taltaro.shenji")) {
            return "zlketangshenji.db";
        } else {
            return "taltaro.db";
        }

    }
}
