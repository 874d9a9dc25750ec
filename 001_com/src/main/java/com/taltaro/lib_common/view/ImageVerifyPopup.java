/*
 * Shows a slide-to-fit image check in a dialog and reports when the server accepts the answer.
 * Opening the view fetches a challenge: a background image and a piece image, plus the piece's Y
 * position. Dragging the slider moves the piece so it stays centred on the slider. Releasing the
 * slider submits the piece's X position. Shared flags control which touches and clicks are
 * accepted: isVerifying blocks a second submit, isFailReTrying blocks input during the pause after
 * a failure, and isVerifySuccess blocks all further input once the answer is accepted.
 */
package com.taltaro.lib_common.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.PopupImageVerifyBinding;
import com.taltaro.lib_common.entity.ImageVerifyRep;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public class ImageVerifyPopup extends MyDialogFragment {
    /**
     * Both sizes are in dp and are converted to pixels in setWindowLayoutParams, giving a centred
     * window of fixed size.
     */
    private final int popupWidth = 276; //宽  dp
    private final int popupHeight = 246; // 高 dp

    private PopupImageVerifyBinding binding;
    /**
     * Holds the piece's top position in dp from the last challenge; refreshImgTargetPosition
     * applies it once and resets it to 0.
     */
    private int targetImgY = 0;
    /**
     * Horizontal drag bounds for the slider in pixels; the slider is also reset to sliderMinX
     * whenever a new challenge loads.
     */
    private final float sliderMinX = ScreenUtils.dip2px(3);
    private final float sliderMaxX = ScreenUtils.dip2px(203);
    /**
     * Half the piece width; subtracting it from the slider centre lines the piece's centre up with
     * the slider's centre.
     */
    private final float targetHalf = ScreenUtils.dip2px(33);
    private boolean isVerifying = false;
    private boolean isFailReTrying = false;
    private boolean isVerifySuccess = false;
    private VoidCallback verifyCallback;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtils.dip2px(popupWidth);
        layoutParams.height = ScreenUtils.dip2px(popupHeight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_image_verify, container, false);
        initView();
        query();

        return binding.getRoot();
    }

    private void initView() {
        binding.imgSlider.setOnTouchListener(new View.OnTouchListener() {
            // lastX is the raw screen X at ACTION_DOWN and initX is the slider's view X at that
            // moment. Each move is measured from that starting point, not from the previous move.
            int lastX;
            float initX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While a failure is on show or after success, every touch is consumed and
                // ignored, so the slider cannot move or submit again.
                if (isFailReTrying) {
                    return true;
                }
                if (isVerifySuccess) {
                    return true;
                }

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        initX = view.getX();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Example: down at raw X 200 with initX 10, then a move to raw X 260 gives
                        // resultX 70, which is then clamped into the range sliderMinX to
                        // sliderMaxX.
                        int disX = (int) event.getRawX() - lastX;
                        float resultX = initX + disX;

                        if (resultX <= sliderMinX) {
                            resultX = sliderMinX;
                        }
                        if (resultX >= sliderMaxX) {
                            resultX = sliderMaxX;
                        }

                        binding.imgSlider.setX(resultX);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Timber.d("拖动完成");
                        // Each release starts a verify attempt; verify itself drops repeats while
                        // one is pending.
                        verify();

                        break;
                    }
                }
                // Runs after every event, including down and up, so the piece and the filled track
                // always follow the slider's current X.
                refreshImgTargetPosition();
                return true;
            }
        });

        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isFailReTrying) {
                    return;
                }
                if (isVerifySuccess) {
                    return;
                }

                dismiss();
            }
        });

        binding.imgRefresh.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isFailReTrying) {
                    return;
                }
                if (isVerifySuccess) {
                    return;
                }

                query();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void query() {
        // Once verified, no new challenge is fetched, which also covers a refresh that lands after
        // success.
        if (isVerifySuccess) {
            return;
        }

        showLoading();
        App.getRetrofit(HttpCommonApi.class).getImageVerifyData()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ImageVerifyRep>() {
                    @Override
                    public void onNext(ImageVerifyRep rep) {
                        // The loading indicator is hidden before the detached and removing checks,
                        // so it does not stay up if the dialog closed during the request.
                        dismissLoading();
                        if (isDetached()) {
                            return;
                        }
                        if (isRemoving()) {
                            return;
                        }

                        if (rep == null) {
                            return;
                        }

                        try {
                            // If either image is missing, the response is ignored and the current
                            // challenge and slider position stay as they are.
                            if (CommonUtil.isEmptyStr(rep.getBackImgData())) {
                                return;
                            }

                            if (CommonUtil.isEmptyStr(rep.getCoverImgUrl())) {
                                return;
                            }

                            // The server's Y is halved and then treated as dp. submitData doubles
                            // the dp X in the same way, so both axes use the same 2:1 scale to
                            // server units.
                            targetImgY = rep.getY() / 2;

                            // Hides a failure result left over from the previous attempt, because
                            // a retry after failure comes back through query.
                            hideLayoutResult();

                            // 背景图 (base64 data URI is decoded locally, otherwise loaded as url)
                            {
                                // For a data URI, the part after the first comma is base64-decoded
                                // into bytes. A value without a comma throws here, and the
                                // surrounding catch logs it.
                                String backImgData = rep.getBackImgData();
                                (backImgData.startsWith("data") && backImgData.contains("base64")
                                        ? Glide.with(getContext()).load(Base64.decode(backImgData.split(",")[1], Base64.DEFAULT))
                                        : Glide.with(getContext()).load(CommonUtil.getImageUrl(backImgData)))
                                        .apply(RequestOptions.bitmapTransform(GlideUtils.createTopCorner8dp()))
                                        .into(binding.imgOriginal);
                            }

                            // 目标图 (base64 data URI is decoded locally, otherwise loaded as url)
                            {
                                String coverImgUrl = rep.getCoverImgUrl();
                                (coverImgUrl.startsWith("data") && coverImgUrl.contains("base64")
                                        ? Glide.with(getContext()).load(Base64.decode(coverImgUrl.split(",")[1], Base64.DEFAULT))
                                        : Glide.with(getContext()).load(CommonUtil.getImageUrl(coverImgUrl)))
                                        .apply(RequestOptions.bitmapTransform(GlideUtils.createTopCorner8dp()))
                                        .into(binding.imgTarget);
                            }


                            // The slider is set before the refresh so the piece is re-centred at
                            // the start. The refresh also applies the new targetImgY once.
                            binding.imgSlider.setX(sliderMinX);// 固定滑动按钮
                            refreshImgTargetPosition();// 对其目标图和显示
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    // 刷新目标图位置
    private void refreshImgTargetPosition() {
        // Example: slider X 100px and width 60px give a centre of 130. If targetHalf is 66px, the
        // piece X is 64.
        float sliderCenterX = binding.imgSlider.getX() + binding.imgSlider.getWidth() / 2f;
        float resultX = sliderCenterX - targetHalf;
        binding.imgTarget.setX(resultX);
        Timber.d("resultX  %s", ScreenUtils.px2dip(resultX));

        // The Y position is applied only once per challenge, because drag refreshes happen many
        // times and only need to move the piece horizontally.
        if (targetImgY > 0) {
            binding.imgTarget.setY(ScreenUtils.dip2px(targetImgY));
            targetImgY = 0;
        }

        ViewGroup.LayoutParams lp = binding.viewSlider.getLayoutParams();
        // The filled track runs from a 3dp inset to the slider centre, clamped at 0 so it never
        // gets a negative width.
        lp.width = Math.max(((int) sliderCenterX) - ScreenUtils.dip2px(3), 0);
        binding.viewSlider.setLayoutParams(lp);
    }

    // 开始验证
    private void verify() {
        Timber.d("verify start");
        if (isVerifySuccess) {
            return;
        }
        // Only one submit can be pending. isVerifying is cleared only in submitData's success or
        // error handler.
        if (isVerifying) {
            return;
        }

        isVerifying = true;
        // The 500ms delay runs before the piece X is read and sent. The detached and removing
        // checks skip the submit if the dialog has closed by then.
        new Handler().postDelayed(() -> {
            if (isDetached()) {
                return;
            }
            if (isRemoving()) {
                return;
            }
            // The piece X is converted to dp and doubled to server units. For example, a piece at
            // 50dp is sent as x = 100.
            submitData(ScreenUtils.px2dip(((int) binding.imgTarget.getX())) * 2);
        }, 500);

    }

    @SuppressLint("CheckResult")
    private void submitData(int x) {
        showLoading();
        App.getRetrofit(HttpCommonApi.class).postImageVerify(new MapBuilder<String, Object>().put("x", x).get())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object rep) {
                        dismissLoading();
                        isVerifying = false;
                        // Setting the success flag makes the touch, close, refresh and query
                        // handlers ignore any further input while the result shows.
                        isVerifySuccess = true;
                        showLayoutResult(true);
                        // The success result stays visible for 2 seconds. Then the callback runs,
                        // if one is set, and the dialog closes, unless it was already detached or
                        // removing.
                        new Handler().postDelayed(() -> {
                            if (isDetached()) {
                                return;
                            }
                            if (isRemoving()) {
                                return;
                            }
                            if (verifyCallback != null) {
                                verifyCallback.done();
                            }
                            dismiss();
                        }, 2000);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        dismissLoading();
                        isVerifying = false;
                        // Input stays blocked for 1 second while the failure shows. After that,
                        // the flag clears and query loads a new challenge, which hides the result
                        // and resets the slider.
                        isFailReTrying = true;
                        showLayoutResult(false);
                        new Handler().postDelayed(() -> {
                            if (isDetached()) {
                                return;
                            }
                            if (isRemoving()) {
                                return;
                            }
                            isFailReTrying = false;
                            query();
                        }, 1000);
                    }
                });
    }

    // 显示结果布局
    private void showLayoutResult(boolean isSuccess) {
        // Exceptions from updating the views are logged rather than thrown, so a failure here does
        // not reach the request callback.
        try {
            binding.layoutResult.setVisibility(View.VISIBLE);
            binding.imgResult.setImageResource(isSuccess ? R.mipmap.verify_ok : R.mipmap.verify_fail);
            binding.textResult.setText(isSuccess ? "验证通过" : "验证失败");
            binding.textResult.setTextColor(App.getSafeColor(isSuccess ? R.color.color1Green1 : R.color.color1Red1));
            binding.textTip.setVisibility(isSuccess ? View.INVISIBLE : View.VISIBLE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    // 隐藏结果布局
    private void hideLayoutResult() {
        binding.layoutResult.setVisibility(View.INVISIBLE);
    }

    private void showLoading() {
        try {
            // The loading indicator is shown only when the host is a BaseVMActivity that is not
            // finishing or destroyed; in any other case the call does nothing.
            if (getActivity() instanceof BaseVMActivity) {
                BaseVMActivity activity = (BaseVMActivity) getActivity();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.showLoading();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void dismissLoading() {
        try {
            if (getActivity() instanceof BaseVMActivity) {
                BaseVMActivity activity = (BaseVMActivity) getActivity();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.dismissLoading();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The callback is read only when the success delay ends, so setting it any time before then
     * still takes effect.
     */
    public void setVerifyCallback(VoidCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }
}
