/*
 * Starts a background download for a parcelled update entity without showing any screen of its
 * own, then finishes at once. It reuses UpdateActivity's entity reading and download start.
 */
package com.taltaro.module_update.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.taltaro.lib_common.entity.update.IBaseUpdateEntity;
import com.taltaro.lib_core.toast.T;

/**
 * An update that downloads in the background: starts the download (its progress shows in the
 * notification bar) and closes at once.
 */
public class UpdateBackgroundActivity extends Activity {

    public static void launch(Context context, IBaseUpdateEntity entity) {
        if (context == null || !(entity instanceof Parcelable)) return;
        Intent intent = new Intent(context, UpdateBackgroundActivity.class);
        // This key must equal UpdateActivity's EXTRA_ENTITY, because readEntity looks the entity
        // up under that key.
        intent.putExtra("update_entity", (Parcelable) entity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IBaseUpdateEntity entity = UpdateActivity.readEntity(getIntent());
        if (entity != null) {
            UpdateActivity.startDownload(this, entity);
            T.show("正在后台下载新版本");
        }
        // Runs even when the entity is missing, so the activity never stays open.
        finish();
    }
}
