/*
 * Queue that shows main-screen popups one at a time. add enqueues an entry and tries to show it.
 * show takes the head entry only when nothing is showing and MainActivity is alive. Push, activity
 * and location entries set isShowing, and the dialog's dismiss or permission callback calls next
 * to clear it and show the following entry.
 */
package com.taltaro.shenji.ui;

import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;

import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class MainDialogAgent {

    public static int TYPE_PUSH = 1;
    public static int TYPE_LOCATION = 2;
    public static int TYPE_ACTIVITY = 3;
    public static int TYPE_SELECT_SUBJECT = 4;

    private boolean isShowing = false;
    private final CopyOnWriteArrayList<Data> dataList = new CopyOnWriteArrayList<>();
    private final MainActivity mainActivity;

    public MainDialogAgent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void add(int type, Object data) {
        Data data1 = new Data();
        data1.type = type;
        data1.data = data;
        dataList.add(data1);
        show();
    }

    public void next() {
        isShowing = false;
        show();
    }

    public void show() {
        if (isShowing) {
            return;
        }

        if (dataList.isEmpty()) {
            return;
        }
        Data data = dataList.get(0);
        // The entry is removed before the checks below, so an entry skipped because the activity
        // is finishing, or because its data has the wrong type, is lost. The queue then waits for
        // the next add or next call.
        dataList.remove(data);
        if (data == null) {
            return;
        }

        if (mainActivity.isDestroyed() || mainActivity.isFinishing()) {
            return;
        }

        try {

            //推送弹窗
            if (data.type == TYPE_PUSH) {
                if (data.data instanceof PushDialogData) {
                    isShowing = true;
                    mainActivity.showDialog((PushDialogData) data.data);
                }
            }

            //活动弹窗
            else if (data.type == TYPE_ACTIVITY) {
                if (data.data instanceof CheckAppVersionEntity.Celebration.PopupBean) {
                    isShowing = true;
                    mainActivity.showActivityDialog((CheckAppVersionEntity.Celebration.PopupBean) data.data);
                }
            }
            //位置权限申请
            else if (data.type == TYPE_LOCATION) {
                if (data.data instanceof Integer) {
                    isShowing = true;
                    mainActivity.showLocationPermissionDialog((Integer) data.data);
                }
            }
            //科目选择弹窗
            else if (data.type == TYPE_SELECT_SUBJECT) {
                // The subject chooser does not set isShowing, so a later add can show another
                // popup on top of it.
                mainActivity.showSubjectChoosePopup();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static class Data {
        public int type;
        public Object data;
    }
}
