/*
 * Bottom-anchored dialog that reads a serializable Data (objectId, teacherName) from its "data"
 * argument and offers three actions, each tied to the type of its host activity. The close icon
 * finishes the host activity. The finish button dismisses this dialog and opens a non-cancelable
 * DaYiEvaluatePopup built from the same objectId and teacherName. The ask text hands dismiss to
 * DaYiChat1Activity.executeAgain as a callback. If the host is not of the expected type, the tap
 * does nothing.
 */
package com.taltaro.lib_common.study_dayi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupDaYiOverBinding;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;

import java.io.Serializable;

public class DaYiOverPopup extends MyDialogFragment {

    private PopupDaYiOverBinding binding;
    private Data data;

    public DaYiOverPopup() {
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams param) {
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.windowAnimations = R.style.popWindow_anim_style;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data == null check keeps a Data already set on the instance; when the fragment is
        // re-created, the arguments bundle restores it.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Inflated with a null parent because the root is returned from onCreateView and attached
        // by the dialog; the inflater and container passed to onCreateView go unused.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_da_yi_over, null, false);
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Finishes the whole host, not just this dialog, and only when the context is an
                // Activity.
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        // Without Data, neither the finish button nor the ask text gets a listener, so only the
        // close icon responds.
        if (data == null) return;
        binding.btnOver.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Context context = getContext();
                if (context instanceof SuperBaseActivity) {
                    // This dialog is dismissed before the evaluate popup is shown on the
                    // activity's fragment manager, which outlives it.
                    dismiss();
                    SuperBaseActivity activity = (SuperBaseActivity) context;
                    DaYiEvaluatePopup evaluatePopup = new DaYiEvaluatePopup();
                    // Back press and outside taps will not close the evaluate popup.
                    evaluatePopup.setCancelable(false);
                    DaYiEvaluatePopup.Data evaluateData = new DaYiEvaluatePopup.Data();
                    evaluateData.objectId = data.objectId;
                    evaluateData.teacherName = data.teacherName;
                    Bundle bundle = new Bundle();
                    // Passed under the same "data" key that this class reads its own arguments
                    // from.
                    bundle.putSerializable("data", evaluateData);
                    evaluatePopup.setArguments(bundle);
                    evaluatePopup.show(activity.getSupportFragmentManager(), "");

                }
            }
        });

        binding.textAsk.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Context context = getContext();
                // Only DaYiChat1Activity can handle the ask again; dismiss is passed as a callback
                // instead of being called here.
                if (context instanceof DaYiChat1Activity) {
                    ((DaYiChat1Activity) context).executeAgain(() -> dismiss());
                }
            }
        });
    }

    /**
     * Serializable so it can travel in the arguments Bundle and survive fragment recreation.
     */
    public static class Data implements Serializable {
        public String objectId;
        public String teacherName;

    }
}
