/*
 * Bottom popup with two WeChat share targets, chat and moments, for a CourseShare, plus a static
 * helper that sends a webpage message. Each button takes the matching WxBean, adds a device
 * parameter with value app to its resolved link and hands it to shareWXByData, whose callback
 * dismisses the popup. shareWXByData fills in the message and loads the thumbnail on a new thread.
 * It then sends the request on the main thread and reports the sendReq result, or false, through
 * done.
 */
package com.taltaro.module_course.ui.crack;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShareCrackSimpleBinding;
import com.taltaro.module_course.http.course.CourseShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ShareCrackSimplePopup extends PopupWindow {
    private PopupShareCrackSimpleBinding binding;
    private CrackRankActivity activity;
    private IWXAPI api;

    private CourseShare share;
    private String msg;
    private String msgTitle;

    public ShareCrackSimplePopup(CrackRankActivity context, IWXAPI api, CourseShare share, String msgTitle, String msg) {
        super(context);
        activity = context;
        this.api = api;
        this.share = share;
        this.msg = msg;
        this.msgTitle = msgTitle;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_share_crack_simple, null, false);
        binding.layoutShare.textTitle.setText(msgTitle);
        binding.layoutShare.text.setText(msg);
        // With no share data the title and text still show, but neither share button reacts.
        if (share != null) {
            binding.layoutShare.layoutShareWx.setOnClickListener(v -> {
                CourseShare.WxBean wx = share.getWx();
                // A missing bean or empty link ends the click silently and leaves the popup open.
                if (wx == null || CommonUtil.isEmptyStr(wx.getLink())) {
                    return;
                }
                // The rewritten link is stored back into the bean itself, which is the object
                // shareWXByData then reads.
                wx.setLink(CommonUtil.addParamsForUrl(CommonUtil.getUrlByPath(wx.getLink()), "device", "app"));
                shareWXByData(api, activity, SendMessageToWX.Req.WXSceneSession, wx, b -> {
                    Timber.d("分享结果 %s", b);
                    dismiss();
                });
            });

            binding.layoutShare.layoutShareWxPyq.setOnClickListener(v -> {
                CourseShare.WxBean pyq = share.getPyq();
                if (pyq == null || CommonUtil.isEmptyStr(pyq.getLink())) {
                    return;
                }
                pyq.setLink(CommonUtil.addParamsForUrl(CommonUtil.getUrlByPath(pyq.getLink()), "device", "app"));
                shareWXByData(api, activity, SendMessageToWX.Req.WXSceneTimeline, pyq, b -> {
                    Timber.d("分享结果 %s", b);
                    dismiss();
                });
            });
        }
    }

    public void show() {
        showFromBottom(binding.getRoot(), activity);
    }

    // reqType is the WeChat scene: 0 for a chat, 1 for moments
    public static void shareWXByData(IWXAPI api, SuperBaseActivity activity, int reqType, CourseShare.WxBean bean,
            Consumer<Boolean> done) {
        // A null bean reports false at once and never builds or sends a message.
        if (bean == null) {
            if (done != null) {
                done.accept(false);
            }
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(object);
        // Glide submit starts the image load and returns a future; the blocking get on it happens
        // later, inside the observable.
        FutureTarget<Drawable> target;
        if (reqType == SendMessageToWX.Req.WXSceneSession) {
            object.webpageUrl = CommonUtil.getUrlByPath(bean.getLink());
            msg.title = bean.getTitle();
            msg.description = bean.getDesc();
            target = Glide.with(activity).load(CommonUtil.getImageUrl(bean.getImgurl())).submit();
        } else {
            object.webpageUrl = CommonUtil.getUrlByPath(bean.getLink());
            msg.title = bean.getTitle();
            msg.description = bean.getDesc();
            target = Glide.with(activity).load(CommonUtil.getImageUrl(bean.getImgurl())).submit();
        }
        // load the thumbnail off the main thread, then send on the main thread
        Observable.create((ObservableEmitter<byte[]> emitter) -> {
            Drawable drawable;
            try {
                // get blocks until the image is ready, which is why the source runs on
                // Schedulers.newThread. A failed load is logged and treated as no image.
                drawable = target.get();
            } catch (Exception e) {
                Timber.e(e);
                drawable = null;
            }
            // An empty array means no thumbnail. Otherwise the drawable is turned into a bitmap
            // and encoded by Bitmap2Bytes with the argument 30.
            emitter.onNext(drawable == null ? new byte[0]
                    : CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(drawable), 30));
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(byte[] thumbData) {
                        // With an empty array thumbData stays unset, so the message goes out
                        // without a thumbnail.
                        if (thumbData.length > 0) {
                            msg.thumbData = thumbData;
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "course_wx";
                        req.message = msg;
                        req.scene = reqType;
                        // done receives whatever sendReq returns, and this happens on the main
                        // thread because of observeOn.
                        boolean sendReq = api.sendReq(req);
                        if (done != null) {
                            done.accept(sendReq);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the pipeline is logged and reported to done as false, so
                        // the caller's callback still runs.
                        Timber.e(e);
                        if (done != null) {
                            done.accept(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
