/*
 * Bottom popup that shows how many helpers have joined to unlock one material item, and lets the
 * user share it to WeChat or claim it. On create it binds the layout, wires the buttons and
 * requests progress for id. The response fills the progress text, tips, avatar row and claim
 * button, and stores a share model that the WeChat buttons later read. Share buttons report the
 * share, send a webpage message and dismiss. Claiming fetches the material and posts to the
 * LiveData handed in, so a host observing changeTab switches tabs.
 */
package com.taltaro.module_mine.ui.material;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.DiscussionAvatarView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.DialogMaterialShareProgressBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MaterialShareProgressDialog extends BottomPopupView {

    /**
     * Set in onCreate; handleDialogUi returns early while it is null.
     */
    private DialogMaterialShareProgressBinding binding;
    /**
     * Material id used for the progress, report and claim requests.
     */
    private final String id;
    private final IWXAPI wxApi;
    /**
     * Host activity; when it is null, the activation error is ignored.
     */
    private final MaterialManagerActivity activity;
    private final String title;
    /**
     * Passed to MaterialIconUtil.getIcon to pick the fallback share thumbnail.
     */
    private final int type;
    /**
     * Posted true after a claim or after WeChat accepts a share request; each post, like those to
     * the two tab LiveData, is skipped when the field is null.
     */
    private final MutableLiveData<Boolean> refreshData;
    private final MutableLiveData<Integer> changeTab;
    private final MutableLiveData<Integer> changeMyTab;
    /**
     * Built from the progress response's wx_share and null until then; shareWX does nothing while
     * it is null, so tapping share early only reports and dismisses.
     */
    private MaterialShareModel currentShareModel;

    public MaterialShareProgressDialog(@NonNull Context context, MaterialManagerActivity activity,
                                       IWXAPI wxApi, String id, String title, int type,
                                       MutableLiveData<Boolean> refreshData,
                                       MutableLiveData<Integer> changeTab,
                                       MutableLiveData<Integer> changeMyTab) {
        super(context);
        this.activity = activity;
        this.wxApi = wxApi;
        this.id = id;
        this.title = title;
        this.type = type;
        this.refreshData = refreshData;
        this.changeTab = changeTab;
        this.changeMyTab = changeMyTab;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_material_share_progress;
    }

    @Override
    protected void onCreate() {
        // If binding fails, no listeners are set and no progress request is made.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.llWx.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("微信", title);
                // The report is sent before, and regardless of whether, the share actually goes
                // out.
                reportMaterialShare();
                // Scene 0 is the SDK's WXSceneSession, a WeChat chat.
                shareWX(0, currentShareModel);
                // Dismissed right away; a thumbnail download started in shareWX still finishes and
                // sends afterwards.
                dismiss();
            }
        });
        binding.llPyq.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("朋友圈", title);
                reportMaterialShare();
                // Scene 1 is WXSceneTimeline, the Moments timeline.
                shareWX(1, currentShareModel);
                dismiss();
            }
        });
        binding.tvButton.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This button is enabled only once progress is complete.
                obtainMaterial();
            }
        });
        fetchProgress();
    }

    /**
     * Tells the server a share happened; the result is ignored and errors are only logged.
     */
    private void reportMaterialShare() {
        ReportShareReq req = new ReportShareReq();
        req.id = this.id;
        App.getRetrofit(UserApi.class).reportMaterialShare(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e("上报出错：%s", e.message);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Fills the avatar row and tightens the spacing as more avatars are expected. A shareNum of 1
     * to 3 gives 1.5, 4 gives 1.3, 5 gives 1.1 and 6 gives 0.8. Any other value, including 0 or
     * above 6, gives 0.7 and shows the more icon.
     */
    private void handleLeaderHeads(List<DiscussionAvatarView.AvatarRes> userList, int shareNum) {
        binding.davAvatar.initDatas(userList);
        // Hidden first so that only the default branch shows it.
        binding.ivMore.setVisibility(View.GONE);
        switch (shareNum) {
            case 1:
            case 2:
            case 3:
                binding.davAvatar.setSpace(1.5f);
                break;
            case 4:
                binding.davAvatar.setSpace(1.3f);
                break;
            case 5:
                binding.davAvatar.setSpace(1.1f);
                break;
            case 6:
                binding.davAvatar.setSpace(0.8f);
                break;
            default:
                binding.davAvatar.setSpace(0.7f);
                binding.ivMore.setVisibility(View.VISIBLE);
                break;
        }
        if (shareNum == 2) {
            binding.davAvatar.setSpace(1.5f);
        } else if (shareNum == 3) {
            binding.davAvatar.setSpace(1.5f);
        }
    }

    /**
     * Loads progress for id. On success it stores a share model when wx_share is present, then
     * redraws the dialog either way.
     */
    private void fetchProgress() {
        App.getRetrofit(UserApi.class).fetchMaterialShareProgress(this.id)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<MaterialShareProgressEntity>() {
                    @Override
                    public void onNext(MaterialShareProgressEntity entity) {
                        if (entity.wxShare != null) {
                            MaterialShareModel model = new MaterialShareModel();
                            model.title = entity.wxShare.title;
                            model.description = entity.wxShare.desc;
                            model.thumbUrl = entity.wxShare.wxImg;
                            model.url = entity.wxShare.link;
                            // Local icon used when thumbUrl is empty or its download fails.
                            model.defaultThumb = MaterialIconUtil.getIcon(type);
                            currentShareModel = model;
                        }
                        handleDialogUi(entity);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (activity != null) {
                            // Only this error code has an effect: it asks the host to show its
                            // code activation panel. Other errors leave the dialog as it is.
                            if (e.code == MaterialManagerActivity.NEED_ACTIVATE_CODE) {
                                activity.showCodeActivateUi.postValue(true);
                            }
                        }
                    }

                });
    }

    /**
     * Claims the material. On success it shows a toast and posts true to refreshData. It posts 1,
     * which is TAB_MINE in MaterialManagerActivity, to changeTab and changeMyTab, then dismisses.
     */
    private void obtainMaterial() {
        App.getRetrofit(UserApi.class).fetchMaterial(this.id)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        SensorsSdk.trackClick("获取资料", title);
                        T.show("领取成功");
                        if (refreshData != null) {
                            refreshData.postValue(true);
                        }
                        if (changeTab != null) {
                            changeTab.postValue(1);
                        }
                        if (changeMyTab != null) {
                            changeMyTab.postValue(1);
                        }
                        dismiss();
                    }
                });
    }

    private void handleDialogUi(MaterialShareProgressEntity entity) {
        if (binding == null || entity == null) {
            return;
        }
        // The avatar row appears only when more than one helper is needed.
        binding.davAvatar.setVisibility(entity.shareNum > 1 ? View.VISIBLE : View.GONE);
        // Complete progress shows a fixed success message. Otherwise both counts go into the
        // template and formatterText colours them red; shareNum 3 with completeNum 1 gives a
        // sentence with "3" and "1" in red.
        binding.tvPeopleProgress.setText(entity.completeNum >= entity.shareNum
                ? "邀请成功！快来领取资料吧" : formatterText(String.format("邀请%s人可拥有，目前已邀请%s人",
                entity.shareNum, entity.completeNum), String.valueOf(entity.shareNum),
                String.valueOf(entity.completeNum), App.getSafeColor(R.color.nTextColorRed)));
        binding.tvPeopleProgress.setTextColor(App.getSafeColor(entity.completeNum >= entity.shareNum
                ? R.color.nTextColorBlack : R.color.nTextColorGrey));
        // Tips are left unchanged when wx_share is missing.
        if (entity.wxShare != null) {
            if (TextUtils.isEmpty(entity.wxShare.tips)) {
                binding.tvTips.setVisibility(View.GONE);
            } else {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvTips.setText(entity.wxShare.tips);
            }
        }
        // Claiming is allowed only once enough helpers have joined.
        boolean enabled = entity.completeNum >= entity.shareNum;
        binding.tvButton.setEnabled(enabled);
        List<DiscussionAvatarView.AvatarRes> avatarRes = new ArrayList<>();
        if (entity.userList != null) {
            int count = entity.userList.size();
            final int maxCount = 5;
            // i runs from 0 to maxCount inclusive, so at most six real avatars are taken.
            for (int i = 0; i < count && i <= maxCount; i++) {
                DiscussionAvatarView.AvatarRes res = new DiscussionAvatarView.AvatarRes();
                res.url = CommonUtil.getImageUrl(entity.userList.get(i).headimgurl);
                avatarRes.add(res);
            }
        }
        // Pads with placeholder avatars up to min(6, shareNum). shareNum 4 with 2 users gives 2
        // photos and 2 placeholders; shareNum 8 with 3 users gives 3 of each, with the more icon
        // shown.
        int min = Math.min(6, entity.shareNum);
        if (avatarRes.size() < min) {
            for (int i = avatarRes.size(); i < min; i++) {
                DiscussionAvatarView.AvatarRes res = new DiscussionAvatarView.AvatarRes();
                res.local = R.mipmap.ic_material_default_avatar;
                avatarRes.add(res);
            }
        }
        handleLeaderHeads(avatarRes, entity.shareNum);
    }

    /**
     * Colours the first occurrence of each given text; if either is not found, the plain text is
     * returned with no spans.
     */
    private SpannableStringBuilder formatterText(String sourceText, String firstText, String secondText, int color) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(sourceText);
        int first = sourceText.indexOf(firstText);
        int second = sourceText.indexOf(secondText);
        if (first >= 0 && second >= 0) {
            spannableBuilder.setSpan(new ForegroundColorSpan(color), first, first + firstText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(color), second, second + secondText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableBuilder;
    }

    /**
     * Does nothing without a model or a URL. Empty titles and descriptions fall back to fixed
     * texts. The thumbnail comes from thumbUrl when set, and from the local defaultThumb when
     * unset or when the download fails. Both paths build the same request and post true to
     * refreshData only when sendReq returns true.
     */
    private void shareWX(final int flag, final MaterialShareModel shareModel) {
        if (shareModel == null) {
            return;
        }
        final String url = shareModel.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String finalLink = url;
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        final WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        // The stored link is turned into a full URL by getUrlByPath before sending.
        wxWebpageObject.webpageUrl = CommonUtil.getUrlByPath(finalLink);
        msg.title = TextUtils.isEmpty(shareModel.title) ? "请帮助我领取学习资料" : shareModel.title;
        msg.description = TextUtils.isEmpty(shareModel.description) ?
                "动动您的小手，就可以帮到我啦！我需要您的助力才可以领取到这份学习资料。" : shareModel.description;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Fallback that uses the local icon; it also serves as the error handler for the download
        // below.
        Runnable doSendRunnable = () -> {
            msg.thumbData = CommonUtil.Bitmap2Bytes(
                    CommonUtil.drawableToBitmap(getResources().getDrawable(shareModel.defaultThumb)), 30);
            req.transaction = "material_share";
            req.message = msg;
            req.scene = flag;
            if (wxApi != null && wxApi.sendReq(req)) {
                if (refreshData != null) {
                    refreshData.postValue(true);
                }
            }
        };
        if (TextUtils.isEmpty(shareModel.thumbUrl)) {
            doSendRunnable.run();
        } else {
            FileUtil.getImageBitmap(CommonUtil.getImageUrl(shareModel.thumbUrl),
                    bitmap -> {
                        msg.thumbData = CommonUtil.Bitmap2Bytes(bitmap, 30);
                        req.transaction = "material_share";
                        req.message = msg;
                        req.scene = flag;
                        if (wxApi != null && wxApi.sendReq(req)) {
                            if (refreshData != null) {
                                refreshData.postValue(true);
                            }
                        }
                    }, throwable -> doSendRunnable.run());
        }
    }

    /**
     * Snapshot of the wx_share fields plus the local fallback icon, built in fetchProgress and
     * read by shareWX.
     */
    private static class MaterialShareModel {
        public String title;
        public String description;
        public String thumbUrl;
        public int defaultThumb;
        public String url;
    }

}
