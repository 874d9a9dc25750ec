/*
 * Shows a file's name and size taken from the launching intent and, when the open view is tapped,
 * hands the file to another app through a FileProvider content URI and a system chooser. onCreate
 * reads the extras once into fields, and the tap listener passes the stored path to the static
 * openFile, which other code can also call with any context.
 */
package com.taltaro.module_class.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_class.R;

import java.io.File;

/**
 * 描述 文件预览
 */
public class FilePreviewActivity extends SuperBaseActivity {

    private String fileName;
    private String fileSize;
    private String filePath;
    private TextView tvName;
    private TextView tvSize;
    private TextView tvOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);
        ImmersionBar.with(this)
                .statusBarColorInt(App.getSafeColor(com.taltaro.lib_common.R.color.statusColor))
                .statusBarDarkFont(!CommonUtil.isNightTheme())
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Each extra comes back null when the caller did not put it; the size label then shows the
        // text null after its prefix, and a null path fails later inside openFile.
        fileName = getIntent().getStringExtra("file_name");
        fileSize = getIntent().getStringExtra("file_size");
        filePath = getIntent().getStringExtra("file_path");
        tvName = findViewById(R.id.tv_name);
        tvSize = findViewById(R.id.tv_size);
        tvOpen = findViewById(R.id.tv_open);
        tvName.setText(fileName);
        tvSize.setText("文件大小：" + fileSize);
        tvOpen.setOnClickListener(v -> {
            openFile(this, filePath);
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 打开文件
     */
    public static void openFile(Context context, String filePath) {
        // Any exception here ends in the single toast below, for example new File throwing on a
        // null path, or getUriForFile rejecting a file outside the provider's configured roots or
        // an authority the manifest does not declare.
        try {
            // 跳转会调用其他APP来显示文件，部分看作无法显示
            File file = new File(filePath);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("*/*");
            // The authority is the package name plus .fileprovider, so it follows the app id; the
            // receiving app gets a content URI rather than the raw path.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(App.getApp(),
                    App.getApp().getPackageName() + ".fileprovider", file));
            // The chooser lists the apps that accept ACTION_SEND with any MIME type.
            context.startActivity(Intent.createChooser(intent, "请选择对应的软件打开该文件！"));
        } catch (Exception e) {
            Toast.makeText(context, "未找到能打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

}
