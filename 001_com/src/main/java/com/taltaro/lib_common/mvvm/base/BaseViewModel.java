/*
 * Lifecycle-aware base view model. Once registered as an observer on an activity or fragment, it
 * captures that owner in onCreate, closes its loading dialog on stop and unregisters itself on
 * destroy.
 */
package com.taltaro.lib_common.mvvm.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.view.ProgressDialog;

public abstract class BaseViewModel<V extends IView> extends ViewModel implements IBaseViewModel {
    public V bindView;
    private ProgressDialog dialog;
    protected FragmentActivity activity;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The cast to V is unchecked; an owner that does not implement IView leaves bindView null.
        if (owner instanceof IView) {
            bindView = (V) owner;
        }
        if (owner instanceof FragmentActivity) {
            activity = (FragmentActivity) owner;
        } else if (owner instanceof Fragment) {
            // getActivity() can return null for a detached fragment.
            activity = ((Fragment) owner).getActivity();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        dismissLoading();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        dialog = null;
        owner.getLifecycle().removeObserver(this);
    }

    protected void showLoading() {
        showLoading("");
    }

    protected void showLoading(String message) {
        // The dialog is built from the activity captured in onCreate, so call this only after the
        // owner's ON_CREATE has been delivered.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
        }
        dialog.show(message);
    }

    protected void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
