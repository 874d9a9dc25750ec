/*
 * Dialog that shows one study-achievement card from a ShareCardPopup.Data and sends its button to
 * a sharing page. onCreate reads the Data from the fragment arguments and logs an exposure event.
 * initView runs from onCreateView and fills three text lines. It also picks a card image and a
 * button image by an index from 1 to 6, derived from the card's species and type. getTypeStr maps
 * the same species and type pair to the tracking label used here and passed on to the sharing
 * page.
 */
package com.taltaro.lib_common.share_card;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.PopupShareCardBinding;
import com.taltaro.lib_common.entity.share_card.UserShareCardRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.io.Serializable;

public class ShareCardPopup extends MyDialogFragment {

    /**
     * Filled in onCreate from the "data" argument and read again on every button click.
     */
    private Data data;
    private PopupShareCardBinding binding;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // The window is a fixed 300 by 415 dp, centred, with dp converted to pixels by
        // ScreenUtils.dip2px.
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(300);
        params.height = ScreenUtils.dip2px(415);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check on data means the exposure event fires only on this instance's first
        // onCreate that has arguments.
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
            if (data != null) {
                SensorsSdk.trackClick("专属海报曝光", getTypeStr(data.bean));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run after inflation because it writes into the binding's views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_share_card, container, false);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // The close button is wired before these early returns, so the dialog can be dismissed
        // even without card data.
        if (data == null) return;
        UserShareCardRep.Bean dataBean = data.bean;
        if (dataBean == null) return;

        final int type = DataUtil.castInt(dataBean.getType());
        final int species = DataUtil.castInt(dataBean.getSpecies());

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        binding.imgBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Data is checked again at click time because the listener runs long after
                // initView returns.
                if (data == null) return;
                if (data.bean == null) return;
                // An isWeb of 1 opens the card's web page with the card id in the query string.
                // Any other value logs a click and launches the native share page with the id and
                // the type label.
                if (data.isWeb == 1) {
                    // web
                    String url = String.format("/public/wxpub/page/zl_ac/share_card.html?id=%s", data.bean.getId());
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(url));
                } else {
                    String typeStr = getTypeStr(data.bean);
                    SensorsSdk.trackClick("生成专属海报", typeStr);
                    Routerfit.register(RouterApi.class).launchShareCardActivity(DataUtil.castInt(data.bean.getId()), typeStr);
                }
            }
        });

        // ss1, ss2 and ss3 fill text1, text2 and text3, and index selects the image pair. Species
        // 1 with type 1 gives index 1; with type 2 it gives 4 when getRightRateStatus is 1, else
        // 3. Species 2 with type 1 gives 2; with type 2 it gives 6 or 5 by the same rule. Every
        // other combination gives 1.
        SpannableStringBuilder ss1 = null;
        SpannableStringBuilder ss2 = null;
        SpannableStringBuilder ss3;
        int index = 2;
        if (species == 1) {
            ss1 = new SpannableStringBuilder("你在之了课堂");
            if (type == 1) {
                final int duration = DataUtil.castInt(data.bean.getCourseDuration());
                // The number goes to getSpannableForBigText twice: once inside the formatted
                // sentence and once alone, together with the 1.5 factor and the textShareCardBig
                // colour.
                ss2 = CommonUtil.getSpannableForBigText(
                        String.format("已累计看课%s小时", duration), DataUtil.castString(duration), 1.5f,
                        App.getSafeColor(R.color.textShareCardBig), true);
                index = 1;
            } else if (type == 2) {
                final int status = data.bean.getRightRateStatus();

                final String examTotal = data.bean.getExamTotal();
                final SpannableStringBuilder examText = CommonUtil.getSpannableForBigText(
                        String.format("已累计做题%s道", examTotal), DataUtil.castString(examTotal), 1.5f,
                        App.getSafeColor(R.color.textShareCardBig), true);

                // When the right rate is shown, the exam count moves up to the first line and the
                // rate takes the second. Otherwise the intro text stays first and the count sits
                // on the second line.
                if (status == 1) {
                    final String rightRate = getRightRate(data.bean.getUserRightRate());
                    ss1 = examText;
                    ss2 = CommonUtil.getSpannableForBigText(
                            String.format("正确率达到%s", rightRate + "%"), DataUtil.castString(rightRate + "%"), 1.5f,
                            App.getSafeColor(R.color.textShareCardBig), true);
                    index = 4;
                } else {
                    ss2 = examText;
                    index = 3;
                }
            } else {
                // An unknown type still shows the intro line and the beat rate, but ss2 stays
                // null, so text2 is not set.
                index = 1;
            }
        } else if (species == 2) {
            ss1 = new SpannableStringBuilder("今天，你在之了课堂");
            if (type == 1) {
                final int duration = DataUtil.castInt(data.bean.getCourseDuration());
                ss2 = CommonUtil.getSpannableForBigText(
                        String.format("已看课超过%s小时", duration), DataUtil.castString(duration), 1.5f,
                        App.getSafeColor(R.color.textShareCardBig), true);
                index = 2;
            } else if (type == 2) {
                final int status = data.bean.getRightRateStatus();

                final String examTotal = data.bean.getExamTotal();

                if (status == 1) {
                    final String rightRate = getRightRate(data.bean.getUserRightRate());
                    ss1 = CommonUtil.getSpannableForBigText(
                            String.format("今天，已做题超过%s道", examTotal), DataUtil.castString(examTotal), 1.5f,
                            App.getSafeColor(R.color.textShareCardBig), true);
                    index = 6;

                    ss2 = CommonUtil.getSpannableForBigText(
                            String.format("正确率达到%s", rightRate + "%"), DataUtil.castString(rightRate + "%"), 1.5f,
                            App.getSafeColor(R.color.textShareCardBig), true);
                } else {
                    ss2 = CommonUtil.getSpannableForBigText(
                            String.format("已做题超过%s道", examTotal), DataUtil.castString(examTotal), 1.5f,
                            App.getSafeColor(R.color.textShareCardBig), true);
                    index = 5;
                }
            } else {
                index = 1;
            }
        } else {
            // An unknown species leaves ss1 null, which clears text1.
            index = 1;
        }

        String beatRate = getRate(data.bean.getBeyondRate());
        ss3 = CommonUtil.getSpannableForBigText(
                String.format("击败了%s的学员", beatRate + "%"), beatRate + "%", 1.5f,
                App.getSafeColor(R.color.textShareCardBig), true);

        binding.text1.setText(ss1);
        // text2 keeps whatever text it already has when ss2 is null, while text1 and text3 are
        // always overwritten.
        if (ss2 != null) {
            binding.text2.setText(ss2);
        }
        binding.text3.setText(ss3);

        // Both images use the host activity as Glide's lifecycle owner and are built from the same
        // index, e.g. index 4 loads card_top4.png and card_btn4.png.
        Glide.with(activity).load(CommonUtil.getImageUrl(getImageCard(index))).into(binding.imgCard);
        Glide.with(activity).load(CommonUtil.getImageUrl(getImageBtn(index))).into(binding.imgBtn);
    }

    // index 取值 1-6
    private String getImageCard(int index) {
        return "public/news/images/app/share_card/card_top" + index + ".png";
    }

    private String getImageBtn(int index) {
        return "public/news/images/app/share_card/card_btn" + index + ".png";
    }

    /**
     * Picks a fresh random rate each time the view is built, so the shown percentage can differ
     * between openings. For s 0.8 and e 0.9 the value lies between 0.8 and 0.9; it is scaled by
     * 100 to 80 to 90 and passed to CommonUtil.formatDouble with 1. A null BeyondRate returns an
     * empty string.
     */
    private String getRate(UserShareCardRep.Bean.BeyondRate beyondRate) {
        if (beyondRate == null) return "";
        final double endRate = DataUtil.castDouble(beyondRate.getE());
        final double startRate = DataUtil.castDouble(beyondRate.getS());

        // 以 s 为起点，在两者之差的范围内取随机值
        double diff = Math.abs(endRate - startRate);
        double rate = startRate + Math.random() * diff;
        return CommonUtil.formatDouble(rate * 100, 1);
    }

    /**
     * Turns a fraction string into a percentage, e.g. "0.85" becomes 85 before
     * CommonUtil.formatDouble is called with 1.
     */
    private String getRightRate(String doubleStr) {
        return CommonUtil.formatDouble(DataUtil.castDouble(doubleStr) * 100, 1);
    }

    /**
     * Returns one of four fixed labels for species 1 or 2 combined with type 1 or 2. A null bean
     * or any other combination gives an empty string.
     */
    public static String getTypeStr(UserShareCardRep.Bean dataBean) {
        if (dataBean == null) return "";
        final int type = DataUtil.castInt(dataBean.getType());
        final int species = DataUtil.castInt(dataBean.getSpecies());

        if (species == 1) {
            if (type == 1) {
                return "累计看课";
            } else if (type == 2) {
                return "累计做题";
            }
        } else if (species == 2) {
            if (type == 1) {
                return "当日看课";
            } else if (type == 2) {
                return "当日做题";
            }
        }
        return "";
    }

    /**
     * Serializable so it can be stored in the fragment's argument Bundle; an isWeb of 1 selects
     * the web sharing page.
     */
    public static class Data implements Serializable {
        public UserShareCardRep.Bean bean;
        public int isWeb;
    }

}
