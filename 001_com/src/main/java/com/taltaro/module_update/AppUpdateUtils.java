/*
 * Drives the app's self-update, from the update check through download to install. `checkUpdate`
 * reads an update entity and does one of three things: it reports that the app is already the
 * latest version, opens a background download screen, or opens the normal update screen.
 * `download` starts a FileDownloader task that writes the APK to a local path. The task's
 * callbacks go to `downloadStart`, `downloading`, `downloadComplete` and `downloadError`, and each
 * of these sends the progress to `UpdateReceiver` before telling the registered listeners. The
 * singleton keeps the current task, file path, entity and downloading flag. `init` must supply a
 * `Context` first, because `download` stops early without one.
 */
package com.taltaro.module_update;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.IBaseUpdateEntity;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.FileUtils;
import com.taltaro.module_update.interfaces.AppDownloadListener;
import com.taltaro.module_update.interfaces.AppUpdateInfoListener;
import com.taltaro.module_update.interfaces.MD5CheckListener;
import com.taltaro.module_update.service.UpdateReceiver;
import com.taltaro.module_update.ui.UpdateActivity;
import com.taltaro.module_update.ui.UpdateBackgroundActivity;
import com.taltaro.module_update.utils.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateUtils {

    /**
     * Set true by the start and progress callbacks, and set false by cancel, error and completion;
     * a pause leaves it unchanged.
     */
    private boolean isDownloading = false;

    /**
     * Entity from the last `download` call; `reDownload` reuses it, and `downloadComplete` reads
     * the expected MD5 from it.
     */
    private IBaseUpdateEntity downloadInfo;

    private Context mContext;

    private BaseDownloadTask downloadTask;

    /**
     * Fetched again from `AppUtils.getAppLocalPath` on each `download`; the error path deletes
     * this file and the library's temp file for it.
     */
    private String downloadUpdateApkFilePath = "";

    private static AppUpdateUtils updateUtils = null;

    /**
     * The lists are static but are created in the constructor. The add methods skip null and
     * duplicates, and every notification loops over a copy, so a listener can register or clear
     * listeners during a callback.
     */
    private static List<AppDownloadListener> appDownloadListenerList;
    private static List<MD5CheckListener> md5CheckListenerList;
    private static List<AppUpdateInfoListener> appUpdateInfoListenerList;

    /**
     * One listener object is shared by every task that `download` creates.
     */
    private FileDownloadListener fileDownloadListener = new FileDownloadLargeFileListener() {

        @Override
        protected void pending(final BaseDownloadTask task, final long soFarBytes, final long totalBytes) {
            downloadStart();
            // A negative total size pauses the task right after the start notice, which then
            // reaches listeners through `paused`.
            if(totalBytes < 0) {
                downloadTask.pause();
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, final long soFarBytes, final long totalBytes) {
            downloading(soFarBytes, totalBytes);
            // The percent is sent before the pause, and `downloading` clamps a negative quotient
            // to 0.
            if(totalBytes < 0) {
                downloadTask.pause();
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            for (AppDownloadListener l : getAllAppDownloadListener()) {
                l.pause();
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            downloadComplete(new File(task.getPath()));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Removes both the target file and the partial temp file, so a retry cannot resume
            // from broken data.
            FileUtils.deleteFile(downloadUpdateApkFilePath);
            FileUtils.deleteFile(FileDownloadUtils.getTempPath(downloadUpdateApkFilePath));
            downloadError(e);
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    /**
     * Each construction resets the static lists, but `getInstance` constructs only once.
     */
    private AppUpdateUtils() {
        appDownloadListenerList = new ArrayList<>();
        md5CheckListenerList = new ArrayList<>();
        appUpdateInfoListenerList = new ArrayList<>();
    }

    public void init(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Lazily created single instance, shared by the update screens and the receiver callbacks.
     */
    public static AppUpdateUtils getInstance() {
        if(updateUtils == null) {
            updateUtils = new AppUpdateUtils();
        }
        return updateUtils;
    }

    public void checkUpdate(IBaseUpdateEntity updateEntity) {
        // A null entity or one without a new app reports `true` to update-info listeners and then
        // drops all listeners; otherwise `false` is reported first.
        if(updateEntity == null || !updateEntity.hasNewApp()) {
            listenToUpdateInfo(true);
            clearAllListener();
        } else {
            listenToUpdateInfo(false);
            if(updateEntity.autoDownloadBackground()) {
                //后台下载界面
                UpdateBackgroundActivity.launch(mContext, updateEntity);
                // The background path clears listeners right after launching, while the foreground
                // path keeps them registered.
                clearAllListener();
            } else {
                //强制更新时先检查存储卡是否可用
                if (updateEntity.forceAppUpdate()) {
                    // Only a forced update needs mounted storage; without it a toast is shown and
                    // no screen opens.
                    if (!checkSD()) {
                        T.show("没有可用的存储卡");
                        return;
                    }
                }
                //更新界面
                UpdateActivity.launch(mContext, updateEntity);
            }
        }
    }

    //检查SD卡是否处于挂载状态
    private boolean checkSD() {
        String extertnalStatus = Environment.getExternalStorageState();
        // Only `MEDIA_MOUNTED` counts, so a read-only or removed card returns false.
        if( extertnalStatus.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //开始下载
    public void download(final IBaseUpdateEntity info) {
        // The entity and path are stored and the old file deleted before the context check, so a
        // null context still clears the old APK.
        this.downloadInfo = info;
        downloadUpdateApkFilePath = AppUtils.getAppLocalPath();
        //下载前先删除已存在文件
        if (new File(downloadUpdateApkFilePath).exists()) {
            FileUtils.deleteFile(downloadUpdateApkFilePath);
        }
        if(mContext == null) {
            return;
        }
        FileDownloader.setup(mContext);
        // The placeholders are filled in order: browser string, app version name, platform type,
        // channel.
        String userAgentFormat = "%s ZLAppV2/%s (%s %s Zhiliao)";
        String userAgent = String.format(userAgentFormat, "Mozilla/5.0 " +
                        "(Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2062" +
                        ".120 Safari/537.36", AppUtils.getAppInfo().getVersionName(),
                CommonConstant.PLATFORM_TYPE, CommonConstant.CHANNEL);
        downloadTask = FileDownloader.getImpl().create(info.getAppApkUrl())
                .setPath(downloadUpdateApkFilePath);
        // Asks the server not to compress, so byte counts refer to the raw APK.
        downloadTask.addHeader("Accept-Encoding", "identity");
        downloadTask.addHeader("User-Agent", userAgent)
                .setListener(fileDownloadListener)
                .setAutoRetryTimes(3)
                .start();
    }

    //取消下载
    public void cancelTask() {
        isDownloading = false;
        if(downloadTask != null) {
            downloadTask.cancel();
        }
        // The receiver is told even when no task exists.
        UpdateReceiver.cancelDownload(mContext);
    }

    //下载失败过程
    private void downloadError(Throwable e) {
        isDownloading = false;
        FileUtils.deleteFile(downloadUpdateApkFilePath);
        //先通知通知栏，再通知界面
        UpdateReceiver.send(mContext, -1);
        for (AppDownloadListener l : getAllAppDownloadListener()) {
            // The throwable's message may be null and is passed on unchanged.
            l.downloadFail(e.getMessage());
        }
    }

    //下载成功过程
    private void downloadComplete(File file) {
        isDownloading = false;
        //先通知通知栏，再通知界面
        UpdateReceiver.send(mContext, 100);
        // Listeners hear of completion before the MD5 check, so `fileMd5CheckFail` may follow
        // `downloadComplete`.
        for (AppDownloadListener l : getAllAppDownloadListener()) {
            l.downloadComplete(file.getPath());
        }
        if(file.exists()) {
            // An empty expected hash skips verification and installs directly.
            if (!TextUtils.isEmpty(downloadInfo.getFileMd5Check())) {
                String md5 = null;
                try {
                    md5 = Md5Utils.getFileMD5(file);
                } catch (Exception e) {
                    // A hashing failure leaves `md5` null, which goes to the fail branch and is
                    // passed to listeners as the actual value.
                    md5 = null;
                }
                // Installation needs an exact, case-sensitive string match with the expected hash.
                if(!TextUtils.isEmpty(md5) && md5.equals(
                        downloadInfo.getFileMd5Check())) {
                    for(MD5CheckListener m : getAllMD5CheckListener()) {
                        m.fileMd5CheckSuccess();
                    }
                    AppUtils.installApkFile(mContext, file);
                } else {
                    for(MD5CheckListener m : getAllMD5CheckListener()) {
                        m.fileMd5CheckFail(downloadInfo.getFileMd5Check(), md5);
                    }
                }
            } else {
                AppUtils.installApkFile(mContext, file);
            }
        }
    }

    //下载中过程
    private void downloading(long soFarBytes, long totalBytes) {
        isDownloading = true;
        // For example, 512 of 2048 bytes gives 25; a negative total gives a value of 0 or below,
        // which is then forced to 0.
        int precent = (int) (soFarBytes * 100.0 / totalBytes);
        if(precent < 0) {
            precent = 0;
        }
        //先通知通知栏，再通知界面
        UpdateReceiver.send(mContext, precent);
        for (AppDownloadListener l : getAllAppDownloadListener()) {
            l.downloading(precent);
        }
    }

    //开始下载过程
    private void downloadStart() {
        isDownloading = true;
        //先通知通知栏，再通知界面
        UpdateReceiver.send(mContext, 0);
        for (AppDownloadListener l : getAllAppDownloadListener()) {
            l.downloadStart();
        }
    }

    public boolean isDownloading() {
        return this.isDownloading;
    }

    //重新下载
    public void reDownload() {
        // Needs a prior `download` call, because it reuses the stored entity.
        for (AppDownloadListener l : getAllAppDownloadListener()) {
            l.reDownload();
        }
        download(downloadInfo);
    }

    //删除所有缓存文件
    public void clearAllData() {
        // Deletes everything under the app root directory, not just the APK.
        FileUtils.delAllFile(new File(AppUtils.getAppRootPath()));
    }

    /**
     * Returns this for chaining; duplicates are detected with `equals`.
     */
    public AppUpdateUtils addMd5CheckListener(MD5CheckListener l) {
        if (l != null && !md5CheckListenerList.contains(l)) {
            md5CheckListenerList.add(l);
        }
        return this;
    }

    public AppUpdateUtils addAppDownloadListener(AppDownloadListener l) {
        if (l != null && !appDownloadListenerList.contains(l)) {
            appDownloadListenerList.add(l);
        }
        return this;
    }

    public AppUpdateUtils addAppUpdateInfoListener(AppUpdateInfoListener l) {
        if (l != null && !appUpdateInfoListenerList.contains(l)) {
            appUpdateInfoListenerList.add(l);
        }
        return this;
    }

    /**
     * Returns a copy, so changing it leaves the registry untouched.
     */
    public List<AppUpdateInfoListener> getAllAppUpdateInfoListener() {
        List<AppUpdateInfoListener> listeners = new ArrayList<>();
        listeners.addAll(appUpdateInfoListenerList);
        return listeners;
    }

    private List<AppDownloadListener> getAllAppDownloadListener() {
        List<AppDownloadListener> listeners = new ArrayList<>();
        listeners.addAll(appDownloadListenerList);
        return listeners;
    }

    private List<MD5CheckListener> getAllMD5CheckListener() {
        List<MD5CheckListener> listeners = new ArrayList<>();
        listeners.addAll(md5CheckListenerList);
        return listeners;
    }

    private void listenToUpdateInfo(boolean isLatestVersion) {
        for (AppUpdateInfoListener l : getAllAppUpdateInfoListener()) {
            l.isLatestVersion(isLatestVersion);
        }
    }

    /**
     * Empties all three registries at once, so any screen still listening must register again.
     */
    public void clearAllListener() {
        md5CheckListenerList.clear();
        appUpdateInfoListenerList.clear();
        appDownloadListenerList.clear();
    }

}
