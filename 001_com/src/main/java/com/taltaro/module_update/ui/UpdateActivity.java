/*
 * Runs the update prompt and reflects download progress, pause, failure and checksum failure on
 * its own views. onCreate reads the parcelled entity and wires two buttons. The update button
 * registers this activity as download and MD5 listener, then either starts a fresh download
 * through startDownload or, after a failed attempt, asks for a re-download. Every view change from
 * a callback is posted with runOnUiThread, so callbacks work from any thread. The retry flag is
 * the state shared between the callbacks that end an attempt and the button that starts the next
 * one.
 */
package com.taltaro.module_update.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltaro.lib_common.entity.update.IBaseUpdateEntity;
import com.taltaro.module_update.AppUpdateUtils;
import com.taltaro.module_update.R;
import com.taltaro.module_update.interfaces.AppDownloadListener;
import com.taltaro.module_update.interfaces.MD5CheckListener;
import com.taltaro.module_update.service.UpdateService;

/**
 * The update prompt: shows the new version and its notes, downloads the package with progress and
 * hands it to the installer (AppUpdateUtils). A forced update can't be put off: it has no "later"
 * button, and backing out leaves the app.
 */
public class UpdateActivity extends AppCompatActivity implements AppDownloadListener, MD5CheckListener {

    private static final String EXTRA_ENTITY = "update_entity";

    private IBaseUpdateEntity entity;
    private TextView textStatus;
    private TextView btnUpdate;
    private ProgressBar progressBar;
    private boolean retry;

    public static void launch(Context context, IBaseUpdateEntity entity) {
        // An entity that is not Parcelable can't be put in the intent, so the call does nothing
        // for it. NEW_TASK lets a context that is not an activity start the screen.
        if (context == null || !(entity instanceof Parcelable)) return;
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(EXTRA_ENTITY, (Parcelable) entity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns null when the extra is missing or is not an entity; both activities finish in that
     * case.
     */
    static IBaseUpdateEntity readEntity(Intent intent) {
        Parcelable p = intent.getParcelableExtra(EXTRA_ENTITY);
        return p instanceof IBaseUpdateEntity ? (IBaseUpdateEntity) p : null;
    }

    /**
     * Shared with UpdateBackgroundActivity. init runs before download and gets the application
     * context, so the singleton is never handed this activity.
     */
    static void startDownload(Context context, IBaseUpdateEntity entity) {
        // The service registers the receiver that shows the progress notification.
        context.startService(new Intent(context, UpdateService.class));
        AppUpdateUtils.getInstance().init(context.getApplicationContext());
        AppUpdateUtils.getInstance().download(entity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = readEntity(getIntent());
        if (entity == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_update);
        // Taps outside the window don't close it, so only the buttons or back can leave the
        // prompt.
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.text_version)).setText(String.format("发现新版本 %s", entity.getAppVersionName()));
        ((TextView) findViewById(R.id.text_log)).setText(entity.getAppUpdateLog());
        textStatus = findViewById(R.id.text_status);
        progressBar = findViewById(R.id.progress);
        btnUpdate = findViewById(R.id.btn_update);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        // A forced update hides the cancel button, leaving back as the only way out, and
        // onBackPressed turns back into closing the app.
        btnCancel.setVisibility(entity.forceAppUpdate() ? View.GONE : View.VISIBLE);
        btnCancel.setOnClickListener(v -> {
            AppUpdateUtils.getInstance().cancelTask();
            finish();
        });
        btnUpdate.setOnClickListener(v -> {
            // The button stays disabled until allowRetry re-enables it, so repeated taps can't
            // start parallel downloads.
            btnUpdate.setEnabled(false);
            AppUpdateUtils.getInstance().addAppDownloadListener(this).addMd5CheckListener(this);
            // retry is false on the first tap and true after any pause, failure or checksum
            // failure.
            if (retry) {
                AppUpdateUtils.getInstance().reDownload();
            } else {
                startDownload(this, entity);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity of this task, not just the prompt.
        if (entity != null && entity.forceAppUpdate()) {
            // 强制更新: leaving the prompt leaves the app
            finishAffinity();
            return;
        }
        super.onBackPressed();
    }

    /**
     * A negative progress hides the bar; a value of 0 to 100 shows the bar at that value.
     */
    private void showStatus(String status, int progress) {
        runOnUiThread(() -> {
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText(status);
            progressBar.setVisibility(progress < 0 ? View.GONE : View.VISIBLE);
            if (progress >= 0) progressBar.setProgress(progress);
        });
    }

    private void allowRetry(String status) {
        // The flag is set at once, but the button is re-enabled only in the posted block, so any
        // tap after that sees retry as true.
        retry = true;
        showStatus(status, -1);
        runOnUiThread(() -> {
            btnUpdate.setText("重新下载");
            btnUpdate.setEnabled(true);
        });
    }

    @Override
    public void downloadStart() {
        showStatus("开始下载", 0);
    }

    @Override
    public void downloading(int progress) {
        // %% prints a literal percent sign, so a progress of 42 gives a status ending in "42%".
        showStatus(String.format("正在下载 %s%%", progress), progress);
    }

    @Override
    public void downloadFail(String msg) {
        allowRetry("下载失败，请重试");
    }

    @Override
    public void reDownload() {
        showStatus("重新下载", 0);
    }

    @Override
    public void downloadComplete(String path) {
        showStatus("下载完成，正在安装", 100);
        // A forced update keeps the prompt open while installing; otherwise the prompt closes.
        // entity is non-null here, because listeners are registered only after onCreate passed its
        // null check.
        if (!entity.forceAppUpdate()) {
            runOnUiThread(this::finish);
        }
    }

    @Override
    public void pause() {
        // A pause is handled like a failure: the next tap re-downloads.
        allowRetry("下载已暂停");
    }

    /**
     * A passing check changes no views.
     */
    @Override
    public void fileMd5CheckSuccess() {
    }

    @Override
    public void fileMd5CheckFail(String apkPath, String downloadFile) {
        allowRetry("安装包校验失败，请重新下载");
    }
}
