/*
 * Shows a centred dialog, 270 dp wide, with the details of one course purchase: buyer nickname and
 * avatar, buy time, paid amount, course body and a no-cashback notice. The constructor copies the
 * course info, purchase code and day limit into the arguments, and initViews reads them back from
 * there before filling the views.
 */
package com.taltaro.module_mine.ui.generalize;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupGeneralizeCourseDetailBinding;
import com.taltaro.module_mine.entity.GeneralizeRecordRep;

public class PopupGeneralizeCourseDetail extends MyDialogFragment {

    private PopupGeneralizeCourseDetailBinding binding;
    private GeneralizeRecordRep.CourseInfoBean infoBean;
    /**
     * Day limit printed in the no-cashback notice.
     */
    private int day;

    /**
     * Needed so the framework can re-create the fragment; the values come back from the arguments.
     */
    public PopupGeneralizeCourseDetail() {
    }

    public PopupGeneralizeCourseDetail(GeneralizeRecordRep.CourseInfoBean infoBean, int isPurchased, int day) {
        this.infoBean = infoBean;
        this.isPurchased = isPurchased;
        this.day = day;
        Bundle args = new Bundle();
        args.putSerializable("infoBean", infoBean);
        args.putInt("isPurchased", isPurchased);
        args.putInt("day", day);
        setArguments(args);
    }

    /**
     * Purchase code from the record; only code 3 shows the notice.
     */
    private int isPurchased;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return this.binding.getRoot();
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.dip2px(270f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_generalize_course_detail, null, false);
        if (getArguments() != null) {
            // Arguments override the fields, so a re-created dialog gets the same values;
            // CourseInfoBean travels as a Serializable.
            infoBean = (GeneralizeRecordRep.CourseInfoBean) getArguments().getSerializable("infoBean");
            isPurchased = getArguments().getInt("isPurchased");
            day = getArguments().getInt("day");
        }

        // Without course info, no view is filled and the close icon gets no listener.
        if (infoBean == null) {
            return;
        }

        binding.imgClose.setOnClickListener(v -> dismiss());

        binding.textNick.setText(DataUtil.castString(infoBean.getNickname()));
        binding.textTime.setText(infoBean.getBuyTime());
        binding.textPrice.setText(CommonUtil.getPriceText2(infoBean.getTotalFee()));
        binding.textCourse.setText(DataUtil.castString(infoBean.getBody()));
        // Example: code 3 with day 7 shows the notice with 7 as the day limit; code 2 hides it,
        // though its text is still set.
        binding.textTip.setVisibility(isPurchased == 3 ? View.VISIBLE : View.GONE);
        binding.textTip.setText(String.format("* 抱歉，该用户购课时限已超过%s日，没有返现。如有疑问，" +
                "请联系工作人员。", day));

        // Glide needs a context; if the fragment is detached, the avatar is left unloaded.
        if (getContext() != null) {
            Glide.with(getContext())
                    .load(CommonUtil.getImageUrl(infoBean.getHeadimgurl()))
                    .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                    .into(binding.imgHead);
        }
    }
}
