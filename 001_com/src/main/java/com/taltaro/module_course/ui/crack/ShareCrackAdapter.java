/*
 * RecyclerView adapter that renders a crack-share popup as rows of avatars, description, share
 * buttons and activity. Each row's type selects its layout and holder, and binding reads counts
 * and flags from the row's CourseCrackShare to pick texts and which links are visible. The share
 * buttons act only when the context is both a SuperBaseActivity and a WXShareService. The share
 * callback clears the service's stored crack share, reports a successful share to the server
 * through shareMark, and dismisses the popup. Both rank links go through lanchRank.
 */
package com.taltaro.module_course.ui.crack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.WXShareService;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupItemActiveBinding;
import com.taltaro.module_course.databinding.PopupItemAvatarBinding;
import com.taltaro.module_course.databinding.PopupItemDescBinding;
import com.taltaro.module_course.databinding.PopupItemLinearImgBinding;
import com.taltaro.module_course.databinding.PopupItemShareBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.http.course.CourseShare;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.module_course.ui.shop.ShopTrialActivity;

import java.util.List;

import timber.log.Timber;

/**
 * Declared with the raw ViewHolder type, so onBindViewHolder casts each holder to the class
 * matching the row's type.
 */
public class ShareCrackAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ShareCrackModel> list;

    /**
     * Dismissed at the end of every share callback, whether or not the share succeeded.
     */
    private PopupWindow popupWindow;
    private String productId;
    private String giveProductId;
    private String rankUrl;
    private int courseId;

    /**
     * The ids and rankUrl feed lanchRank and shareMark. The context doubles as the share host, so
     * it must implement WXShareService and extend SuperBaseActivity for the share rows to do
     * anything.
     */
    public ShareCrackAdapter(List<ShareCrackModel> list, Context context, PopupWindow popupWindow, String rankUrl, String productId, String giveProductId, int courseId) {
        this.list = list;
        this.context = context;
        this.productId = productId;
        this.giveProductId = giveProductId;
        this.popupWindow = popupWindow;
        this.rankUrl = rankUrl;
        this.courseId = courseId;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type is the view type, so creation and binding branch on the same
        // ShareCrackModel constants.
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own layout, inflated against the parent with attach false, so the
        // RecyclerView adds the view and supplies its layout params.
        if (viewType == ShareCrackModel.TYPE_AVATAR) {
            PopupItemAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.popup_item_avatar, parent, false);
            return new ViewHolderAvatar(binding);
        }else if (viewType == ShareCrackModel.TYPE_DESC) {
            PopupItemDescBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.popup_item_desc, parent, false);
            return new ViewHolderDesc(binding);
        }else if (viewType == ShareCrackModel.TYPE_SHARE) {
            PopupItemShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.popup_item_share, parent, false);
            return new ViewHolderShare(binding);
        }else if (viewType == ShareCrackModel.TYPE_ACTIVE) {
            PopupItemActiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.popup_item_active, parent, false);
            return new ViewHolderActive(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Binding branches on model.type again; because getItemViewType returned that same value,
        // the holder here is the one created for it and the casts hold.
        ShareCrackModel model = list.get(pos);

        if (model.type == ShareCrackModel.TYPE_AVATAR) {
            ViewHolderAvatar vh = (ViewHolderAvatar)holder;

            LinearLayout linearLayout = vh.b.layoutLinear;
            // The avatar strip is rebuilt on every bind from the row's crack share, not kept in
            // the holder.
            handleAvatar(linearLayout,model.crackShare);
        }else if (model.type == ShareCrackModel.TYPE_DESC) {
            ViewHolderDesc vh = (ViewHolderDesc)holder;

            // For a drawn course with ranking on, the text shows the user count and invites more
            // sharing; without ranking it shows the target count. For an undrawn course below the
            // target, it shows the remainder: users 3 and target 5 give "已有3人领取，再有2人领取，立即得" plus
            // the course name. At or above the target it shows the free-course text.
            if (DataUtil.castInt(model.crackShare.getIsDrawCourse()) == 1) {
                if (model.crackShare.getIsShareRank() == 1) {
                    vh.b.textDesc.setText(String.format("已有%s人领取，继续分享提升影响力得学习好礼",model.crackShare.getShareUserNum()));
                }else {
                    vh.b.textDesc.setText(String.format("已有%s人领取",model.crackShare.getShareTargetNum()));
                }
            }else {
                if (model.crackShare.getShareUserNum() < model.crackShare.getShareTargetNum()) {
                    vh.b.textDesc.setText(String.format("已有%s人领取，再有%s人领取，立即得%s",
                            model.crackShare.getShareUserNum(),
                            (model.crackShare.getShareTargetNum() - model.crackShare.getShareUserNum()),
                            model.crackShare.getCourseName()));
                }else {
                    vh.b.textDesc.setText(String.format("已有%s人领取，获得免费%s",
                            model.crackShare.getShareUserNum(),
                            model.crackShare.getCourseName()));
                }
            }

            // 未分享且无人领取时展示课程简介，否则隐藏
            if (model.crackShare.getIsShare()==1||model.crackShare.getShareUserNum() > 0) {
                vh.b.layoutDesc1.setVisibility(View.GONE);
            }else {
                vh.b.layoutDesc1.setVisibility(View.VISIBLE);
                vh.b.textDesc1.setText(model.crackShare.getCourseDesc());
            }

            // 查看影响力
            if (model.crackShare.getIsDrawCourse()==1&&model.crackShare.getIsShareRank() == 1 ) {
                vh.b.textDesc2.setVisibility(View.VISIBLE);
                vh.b.textDesc2.setText("查看我的影响力>>");
                vh.b.textDesc2.setOnClickListener(v -> {
                    lanchRank();
                });
            }else {
                vh.b.textDesc2.setVisibility(View.GONE);
            }
        }else if (model.type == ShareCrackModel.TYPE_ACTIVE) {
            ViewHolderActive vh = (ViewHolderActive)holder;

            vh.b.textActive.setOnClickListener(v -> {
            });
        }else if (model.type == ShareCrackModel.TYPE_SHARE) {
            ViewHolderShare vh = (ViewHolderShare)holder;
            // 分享内容
            vh.b.textTitle.setText(model.crackShare.getShareTitle());
            vh.b.text.setText(model.crackShare.getShareDesc());
            // 全团分享结束之后，可以查看影响力
            if (model.crackShare.getShareUserNum() >= model.crackShare.getShareTargetNum()) {
                //如果是已经领取了，不展示
                if (model.crackShare.getIsDrawCourse()!=1) {
                    //如果开启查看影响力，就展示
                    if (model.crackShare.getIsShareRank() == 1) {
                        vh.b.textRank.setVisibility(View.VISIBLE);
                        vh.b.textRank.setOnClickListener(v -> lanchRank());
                    }else {
                        vh.b.textRank.setVisibility(View.GONE);
                    }
                }else {
                    vh.b.textRank.setVisibility(View.GONE);
                }
            }else {
                vh.b.textRank.setVisibility(View.GONE);
            }

            vh.b.layoutShareWx.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Both casts are checked separately; if either fails, the tap does nothing,
                    // with no tracking and no share.
                    SuperBaseActivity activity = null;
                    if (context instanceof SuperBaseActivity) {
                        activity = (SuperBaseActivity)context;
                    }

                    WXShareService wxShareService = null;
                    if (context instanceof WXShareService) {
                        wxShareService = (WXShareService)context;
                    }
                    if (activity != null&&wxShareService != null) {
                        // A missing wx bean or an empty link ends the tap before analytics, so
                        // only share attempts with a link are tracked.
                        CourseShare.WxBean wx = model.crackShare.getWxshareInfo().getWx();
                        if (wx==null||CommonUtil.isEmptyStr(wx.getLink())) {
                            return;
                        }
                        // Click tracking runs only for the two shop screens, each with its own
                        // page code and its own extra data. The product name falls back to "" when
                        // the detail response is absent.
                        if (activity instanceof ShopTrialActivity) {
                            ShopTrialActivity shopTrialActivity = (ShopTrialActivity)activity;
                            // 神策埋点
                            SensorsSdk.trackClick("微信好友分享",
                                    DataUtil.getStrValue(() -> shopTrialActivity.getShopDetailRep() != null ? shopTrialActivity.getShopDetailRep().getProductName() : ""),
                                    PageData.PAGE_3006,
                                    shopTrialActivity.getTrackClickExtra());

                        }else if (activity instanceof ShopDetailActivity) {
                            ShopDetailActivity shopDetailActivity = (ShopDetailActivity)activity;
                            // 神策埋点
                            SensorsSdk.trackClick("微信好友分享",
                                    DataUtil.getStrValue(() -> shopDetailActivity.getShopDetailRep() != null ? shopDetailActivity.getShopDetailRep().getProductName() : ""),
                                    PageData.PAGE_3002,
                                    shopDetailActivity.getTrackClickExtra());
                        }
                        // 追加 device=app 参数
                        wx.setLink(CommonUtil.addParamsForUrl(CommonUtil.getUrlByPath(wx.getLink()),"device","app" ));

                        // The copy exists so the callback lambda can capture the service, because
                        // the local variable is reassigned above.
                        WXShareService finalWxShareService = wxShareService;
                        // The third argument is 0 here and 1 on the moments button; it is passed
                        // straight to ShareCrackSimplePopup.shareWXByData together with the chosen
                        // bean.
                        ShareCrackSimplePopup.shareWXByData(wxShareService.getWXApi(),
                                activity,
                                0, wx,
                                result -> {
                                    Timber.d("分享结果 %s", result);
                                    // The stored crack share is cleared on every result, only a
                                    // successful share is reported through shareMark, and the
                                    // popup is always dismissed last.
                                    finalWxShareService.clearCourseCrackShare();

                                    if (result) {
                                        shareMark();
                                    }

                                    popupWindow.dismiss();
                                });
                    }
                }
            });
            // Mirrors the friend-share handler above, but uses the pyq bean, the moments tracking
            // label and 1 as the share argument.
            vh.b.layoutShareWxPyq.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SuperBaseActivity activity = null;
                    if (context instanceof SuperBaseActivity) {
                        activity = (SuperBaseActivity)context;
                    }

                    WXShareService wxShareService = null;
                    if (context instanceof WXShareService) {
                        wxShareService = (WXShareService)context;
                    }
                    if (activity != null&&wxShareService != null) {
                        CourseShare.WxBean pyq = model.crackShare.getWxshareInfo().getPyq();
                        if (pyq==null||CommonUtil.isEmptyStr(pyq.getLink())) {
                            return;
                        }
                        if (activity instanceof ShopTrialActivity) {
                            ShopTrialActivity shopTrialActivity = (ShopTrialActivity)activity;
                            // 神策埋点
                            SensorsSdk.trackClick("微信朋友圈分享",
                                    DataUtil.getStrValue(() -> shopTrialActivity.getShopDetailRep() != null ? shopTrialActivity.getShopDetailRep().getProductName() : ""),
                                    PageData.PAGE_3006,
                                    shopTrialActivity.getTrackClickExtra());

                        }else if (activity instanceof ShopDetailActivity) {
                            ShopDetailActivity shopDetailActivity = (ShopDetailActivity)activity;
                            // 神策埋点
                            SensorsSdk.trackClick("微信朋友圈分享",
                                    DataUtil.getStrValue(() -> shopDetailActivity.getShopDetailRep() != null ? shopDetailActivity.getShopDetailRep().getProductName() : ""),
                                    PageData.PAGE_3002,
                                    shopDetailActivity.getTrackClickExtra());
                        }
                        // 追加 device=app 参数
                        pyq.setLink(CommonUtil.addParamsForUrl(CommonUtil.getUrlByPath(pyq.getLink()),"device","app" ));
                        WXShareService finalWxShareService = wxShareService;
                        ShareCrackSimplePopup.shareWXByData(wxShareService.getWXApi(),
                                activity,
                                1, pyq,
                                result -> {
                                    Timber.d("分享结果 %s", result);
                                    finalWxShareService.clearCourseCrackShare();

                                    if (result) {
                                        shareMark();
                                    }

                                    popupWindow.dismiss();
                                });
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-empty rankUrl is resolved with CommonUtil.getUrlByPath and opened in a web view;
     * otherwise the native rank screen gets the three stored ids. Neither path dismisses the
     * popup.
     */
    private void lanchRank() {
        if (CommonUtil.isNotEmptyStr(rankUrl)) {
            Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(rankUrl));
        }else {
            Routerfit.register(RouterApi.class).launchCrashRankActivity(productId,giveProductId,courseId);
        }
    }

    /**
     * The holders only pin each binding type, and rows reach the views through the holder's b
     * field.
     */
    static class ViewHolderAvatar extends MyViewHolder<PopupItemAvatarBinding> {
        public ViewHolderAvatar(PopupItemAvatarBinding binding) {
            super(binding);
        }
    }

    static class ViewHolderShare extends MyViewHolder<PopupItemShareBinding> {
        public ViewHolderShare(PopupItemShareBinding binding) {
            super(binding);
        }
    }

    static class ViewHolderDesc extends MyViewHolder<PopupItemDescBinding> {
        public ViewHolderDesc(PopupItemDescBinding binding) {
            super(binding);
        }
    }

    static class ViewHolderActive extends MyViewHolder<PopupItemActiveBinding> {
        public ViewHolderActive(PopupItemActiveBinding binding) {
            super(binding);
        }
    }

    private void handleAvatar(LinearLayout layout, CourseCrackShare crackShare) {
        // The layout is cleared first because recycled holders are rebound; without this, avatars
        // from earlier binds would pile up.
        layout.removeAllViews();
        // 最多显示5个用户头像，如果用户数量小于显示数量，从本地取默认的
        int number = DataUtil.castInt(crackShare.getShareUserNum()) > DataUtil.castInt(crackShare.getShareTargetNum()) || crackShare.getIsDrawCourse() == 1 ? 5 : DataUtil.castInt(crackShare.getShareTargetNum());
        number = number > 5 ? 5 : number;
        for (int i = 0; i < number; i++) {
            PopupItemLinearImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.popup_item_linear_img, layout, false);

            // The last slot hides its separator; with exactly two slots the splitRightBig view is
            // used instead of splitRight.
            if (number == 2) {
                binding.splitRightBig.setVisibility(i == number-1 ? View.GONE : View.VISIBLE);
            }else {
                binding.splitRight.setVisibility(i == number-1 ? View.GONE : View.VISIBLE);
            }

            // User images fill the slots in list order, and slots beyond the list's size, or all
            // slots when the list is null, show the local popup_avatar.
            if (crackShare.getShareUserList() != null && i < crackShare.getShareUserList().size()) {
                Glide.with(context).load(CommonUtil.getImageUrl(crackShare.getShareUserList().get(i))).placeholder(R.mipmap.popup_avatar).into(binding.imgAvatar);
            }else {
                Glide.with(context).load(R.mipmap.popup_avatar).into(binding.imgAvatar);
            }

            layout.addView(binding.getRoot());
        }
    }

    /**
     * Reports a successful share with productId and giveProductId; the response body is ignored,
     * and the request runs through the common HTTP transformer and observer.
     */
    private void shareMark() {
        App.getRetrofit(ApiInterface.class)
                .getCrackShareMark(productId,
                        giveProductId)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
