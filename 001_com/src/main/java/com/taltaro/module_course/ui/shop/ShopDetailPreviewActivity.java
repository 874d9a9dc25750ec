/*
 * Full-screen pager over a list of price previews, with an "n/total" indicator and a close button.
 * initParam reads the list, the tapped image's bounds and the tapped price id from the bundle.
 * handleView builds one ShopDetailPreviewFragment per entry, gives each the same bounds, and
 * starts on the entry whose price id matched. position tracks the page on screen, and finish sets
 * that entry's price as the OK result through Routerfit.
 */
package com.taltaro.module_course.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ShopDetailPreviewBean;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShopDetailPreviewBinding;
import com.taltaro.module_course.ui.banner.BannerViewPagerAdapter;

import java.util.ArrayList;

public class ShopDetailPreviewActivity extends BaseVMActivity<ActivityShopDetailPreviewBinding, BaseViewModel<ShopDetailPreviewActivity>> {
    private ArrayList<ShopDetailPreviewBean> priceList;
    /**
     * Screen bounds of the tapped image, passed unchanged to every fragment.
     */
    private int imageLeft;
    private int imageTop;
    private int imageWidth;
    private int imageHeight;
    /**
     * Index of the page on screen. It starts from the clicked id, is updated on every page
     * selection and is read by finish.
     */
    private int position;
    private FinishListener finishListener;
    public boolean isImageAnimationExecuted = false;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        priceList = (ArrayList<ShopDetailPreviewBean>) bundle.getSerializable("priceList");
        imageLeft = bundle.getInt("left");
        imageTop = bundle.getInt("top");
        imageWidth = bundle.getInt("width");
        imageHeight = bundle.getInt("height");
        // The id defaults to -1 when absent, and entries with a null price never match.
        int clickId = bundle.getInt("id", -1);
        position = ListUtil.findFirstIndex(priceList, shopDetailPreviewBean -> shopDetailPreviewBean.price!=null&&shopDetailPreviewBean.price.getId()==clickId);
    }

    @Override
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor("#000000"))
                .statusBarDarkFont(false)
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail_preview;
    }



    @Override
    public void handleView() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ListUtil.forEach(priceList, bean->{
            ShopDetailPreviewFragment fragment = new ShopDetailPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean);
            bundle.putInt("left", imageLeft);
            bundle.putInt("top", imageTop);
            bundle.putInt("width", imageWidth);
            bundle.putInt("height", imageHeight);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        });
        // The indicator is 1-based: position 2 in a list of 5 reads "3/5". A null list shows a
        // total of 0.
        binding.tvIndicator.setText(String.format("%s/%s", position+1, priceList!=null?priceList.size():0));
        binding.viewPager.setAdapter(new BannerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ShopDetailPreviewActivity.this.position = position;
                binding.tvIndicator.setText(String.format("%s/%s", position+1, priceList!=null?priceList.size():0));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the tapped price's page; the indicator was already set from the same position.
        binding.viewPager.setCurrentItem(position);
        // Notifies the listener before finishing, then overridePendingTransition(0, 0) suppresses
        // the default exit animation.
        binding.ivClose.setOnClickListener(v->{
            if (finishListener!=null){
                finishListener.onFinish();
            }
            finish();
            overridePendingTransition(0, 0);
        });

    }

    @Override
    public BaseViewModel<ShopDetailPreviewActivity> bindViewModel(ActivityShopDetailPreviewBinding binding) {
        return null;
    }

    @Override
    public void finish() {
        if (priceList!=null){
            // The result is set only when ListUtil.isCheckOver returns false for position, which
            // guards the get below.
            if (!ListUtil.isCheckOver(priceList, position)) {
                Routerfit.setResult(RESULT_OK, priceList.get(position).price);
            }
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (finishListener!=null){
            finishListener.onFinish();
        }
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    public interface FinishListener{
        void onFinish();
    }
    /**
     * Holds a single listener; a second call replaces the first. It runs on the close button and
     * on back press, before the activity finishes.
     */
    public void setOnFinishListener(FinishListener finishListener){
        this.finishListener = finishListener;
    }
}
