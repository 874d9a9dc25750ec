/*
 * Shows a shop page of recommended products for one industry or profession, built from a home-page
 * entity passed in the intent. initData reads the extras, and handleView rebuilds the tabs. In
 * pager mode initIndustryView makes a catch-all tab plus one tab per subject of the chosen
 * profession; otherwise initNormalView makes a single tab. Each tab is a ShopMainSubFragment that
 * gets its product list and banner through LiveData from postShopSubFragmentData, and
 * bindViewPager attaches the collected titles and fragments to the tab layout. onNewIntent reruns
 * both steps, so the tab lists and the page listener are cleared or replaced first.
 */
package com.taltaro.module_shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ActivityShopSubBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShopSubActivity extends BaseVMActivity<ActivityShopSubBinding, BaseViewModel<ShopSubActivity>> implements PageTrack {


    /**
     * Read from the intent; true selects the tabbed subject layout, false the single titled list.
     */
    private boolean isViewPager;
    /**
     * Industry from the intent, -1 when the extra is absent; a value above zero also makes
     * tracking report the industry instead of the profession.
     */
    private int industryId;
    /**
     * Profession id kept as a string and converted with DataUtil wherever it is compared;
     * initIndustryView replaces a non-positive value with the industry's default profession.
     */
    private String professionId;
    /**
     * Home-page entity from the intent; an earlier value is kept when a new intent carries no
     * entity of this type.
     */
    private ShopHomePageV3Entity data;

    /**
     * Parallel to tabFragment: index i holds the title of fragment i, and bindViewPager refuses to
     * bind when the two sizes differ.
     */
    private List<String> tabTitle = new ArrayList<>();
    private ArrayList<Fragment> tabFragment = new ArrayList<>();
    /**
     * Kept so a later handleView can remove the previous listener instead of stacking a second one
     * on the same pager.
     */
    private ViewPager.OnPageChangeListener listener;

    /**
     * Returns no view model; all state of this screen lives in the activity's own fields.
     */
    @Override
    public BaseViewModel<ShopSubActivity> bindViewModel(ActivityShopSubBinding binding) {
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_sub;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        initData(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == intent){
            return;
        }
        initData(intent);
        handleView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    private void initData(Intent intent) {
        // Every extra is read on each call, so a new intent without professionId or industryId
        // resets them to null and -1.
        Serializable  serializableTempData = intent.getSerializableExtra("data");
        professionId=intent.getStringExtra("professionId");
        industryId=intent.getIntExtra("industryId",-1);
        isViewPager = intent.getBooleanExtra("isViewPager",false);
        // Only an entity of the expected type replaces data; anything else leaves the previous
        // value in place.
        if (serializableTempData instanceof ShopHomePageV3Entity){
            data = (ShopHomePageV3Entity) serializableTempData;
            Timber.d("已成功获取数据");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
        // Reports the page view with the industry id when it is positive, else the parsed
        // profession id; attach.type is 1 for industry and 0 for profession, so industryId 3 sends
        // id 3 with type 1. Any exception while building or sending the event is ignored.
        SensorsSdk.track("profession_page_view", new MapBuilder<String, Object>()
                .put("page_id",getPageTrackData().pageCode)
                    .put("profession_id",
                            DataUtil.castInt(industryId>0 ? industryId : professionId))
                .put("attach", new MapBuilder<String, Object>()
                        .put("type",industryId>0 ? 1:0).get()).get());
        }catch (Exception e){}
    }

    @Override
    public void handleView() {
        Timber.d("handleView");
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });

        binding.imgMenu.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("展开科目",getPageTrackData());
                Routerfit.register(RouterApi.class)
                        .launchShopSubjectChooseActivity(data, industryId, DataUtil.castInt(professionId), false, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object extra) {

                    }
                });
            }
        });

        // handleView runs again from onNewIntent, so the old listener is detached before the new
        // one is added.
        if (null != listener){
            binding.viewPager.removeOnPageChangeListener(listener);
        }
        binding.viewPager.addOnPageChangeListener(listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pager mode tracks tab switches; the label is the profession's name, looked
                // up in data's categories, joined to the selected tab title with an underscore, so
                // name A and tab B give A_B, or _B when no name is found.
                if (isViewPager){
                    SensorsSdk.trackClick("切换科目", DataUtil.getStrValue(() -> {
                            String professionName = "";
                            if (null != data && null!= data.getCate()) {
                                for (IndustryEntity  item : data.getCate()) {
                                    // The first category with this industry ends the outer search
                                    // whether or not a profession in it matched.
                                    if (item != null && item.getIndustryId() == industryId) {
                                        if (item.getProfessionList() != null){
                                            for (IndustryEntity.Profession p : item.getProfessionList()) {
                                                if (p != null &&
                                                        p.getProfessionId() == DataUtil.castInt(professionId)) {
                                                    professionName = p.getProfessionName();
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            return String.format("%s_%s", professionName, tabTitle.get(position));
                    }),getPageTrackData());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both lists are emptied before rebuilding so a repeated handleView does not append to the
        // previous tabs.
        tabTitle.clear();
        tabFragment.clear();

        // Pager mode hides the plain title and shows the tabs; the other mode hides the tab strip
        // but keeps its space.
        if (isViewPager){
            binding.title.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            initIndustryView();
        }else {
            binding.title.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.INVISIBLE);
            initNormalView();
        }

        bindViewPager();
    }

    /**
     * Builds at most one tab, from the first recommendation whose industry or profession id
     * matches, and also shows its name in the header; with no data or no match both lists stay
     * empty and bindViewPager binds nothing.
     */
    private void initNormalView(){
        if(null == data){
            return;
        }
        if (null == data.getRecommend()){
            return;
        }
        for (ShopHomePageV3Entity.Recommend item : data.getRecommend()) {
            if (item == null) {
                continue;
            }
            // Either id matching is enough; the industry is compared as an int and the profession
            // as a string.
            if (industryId == DataUtil.castInt(item.getIndustryId()) ||
                    DataUtil.castString(professionId).equals(item.getProfessionId())){
                String title = DataUtil.castString(item.getLmName());
                binding.title.setText(title);
                tabTitle.add(title);
                Fragment fragment = ShopMainSubFragment.instance(DataUtil.castString(professionId));
                tabFragment.add(fragment);
                // The banner is the first of the recommendation's banners, as returned by
                // ListUtil.first.
                postShopSubFragmentData(fragment,item.getRecommendProducts(),ListUtil.first(item.getBanner()));
                break;
            }
        }
    }

    /**
     * Finds the recommendation and category for industryId, then the chosen profession within that
     * category, and makes a tab for the profession's whole product list followed by one tab per
     * subject. It returns silently when data, its recommendations, its categories, the matching
     * recommendation or the category's profession list is missing; only when these exist but no
     * profession matches does it open the subject chooser.
     */
    private void initIndustryView(){

        if(null == data){
            return;
        }
        if (null == data.getRecommend()){
            return;
        }

        if (null == data.getCate()){
            return;
        }

        ShopHomePageV3Entity.Recommend recommend = null;
        for (ShopHomePageV3Entity.Recommend item : data.getRecommend()) {
            // Recommendation industry ids are strings, so the int id is converted to a string for
            // the comparison.
            if (DataUtil.castString(industryId).equals(item.getIndustryId())) {
                recommend = item;
                break;
            }
        }
        if (recommend == null){
            return;
        }

        // A missing or non-positive profession falls back to ProfessionUtils' default for the
        // industry, and that value stays in the field for later lookups and tracking.
        if (DataUtil.castInt(professionId)<=0){
            professionId = DataUtil.castString(ProfessionUtils.getIndustryProfessionId(industryId));
        }

        final ShopHomePageV3Entity.Recommend matchedRecommend = recommend;
        boolean hasIn = false;
        for (IndustryEntity item : data.getCate()){
            if (item == null){
                continue;
            }
            // Only the first category with this industry is searched; the break at the end of this
            // branch stops after it.
            if (item.getIndustryId()==industryId){
                if (item.getProfessionList()==null){
                    return;
                }
                for (IndustryEntity.Profession item1:item.getProfessionList()){
                    if (item1==null){
                        continue;
                    }
                    if (item1.getProfessionId()==DataUtil.castInt(professionId)){
                        hasIn =true;
                        // The first tab has a fixed title, lists every product of this profession
                        // and shows the recommendation's first banner.
                        String professionTitle = "不限";
                        tabTitle.add(professionTitle);
                        //筛选该专业下的所有商品
                        Fragment professionFragment= ShopMainSubFragment.instance(DataUtil.castString(professionId));
                        tabFragment.add(professionFragment);
                        postShopSubFragmentData(professionFragment,
                                new ArrayList<>(ListUtil.filter(matchedRecommend.getRecommendProducts(),
                                        (productRep)-> DataUtil.castInt(productRep.profession_id) == DataUtil.castInt(professionId))),
                                ListUtil.first(matchedRecommend.getBanner()));
                        // Then one tab per non-null subject follows, in list order; subject tabs
                        // get no banner.
                        if (item1.getSubjectList()!=null){
                            for (IndustryEntity.Profession.Subject item2:item1.getSubjectList()){
                                if (item2==null){
                                    continue;
                                }
                                tabTitle.add(DataUtil.castString(item2.getSubjectName()));
                                Fragment subjectFragment = ShopMainSubFragment.instance(DataUtil.castString(professionId));
                                tabFragment.add(subjectFragment);
                                // A product belongs to a subject tab when it is in this profession
                                // and either its subject_id or any of its show_subject_ids equals
                                // the subject; a profession product with subject_id 12 and
                                // show_subject_ids ["13"] appears under both subject 12 and
                                // subject 13.
                                postShopSubFragmentData(subjectFragment,new ArrayList<>(ListUtil.filter(matchedRecommend.getRecommendProducts(),
                                        productRep -> {
                                            //筛选该科目下的商品
                                            if (DataUtil.castInt(productRep.profession_id) == DataUtil.castInt(professionId)){
                                                if (DataUtil.castInt(productRep.subject_id) == item2.getSubjectId()){
                                                    return true;
                                                }
                                                ArrayList<String> showSubjectIds = productRep.show_subject_ids;
                                                if (showSubjectIds != null) {
                                                    for (String subId : showSubjectIds) {
                                                        if (DataUtil.castInt(subId) == item2.getSubjectId()) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                            return false;
                                        })),
                                        null);
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // No profession of the category matched, so the chooser opens with its last argument true;
        // this activity stays open unless the chooser reports back.
        if (!hasIn){
            //未找到对应专业，打开科目选择
            ActivityCallback activityCallback = new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object extra) {
                    // -1 is Activity.RESULT_OK; only that code together with the string finish
                    // closes this page as well.
                    if (resultCode ==-1&& extra instanceof String){
                        if ("finish".equals(extra)){
                            //同样销毁
                            finish();
                        }
                    }
                }
            };
            Routerfit.register(RouterApi.class)
                    .launchShopSubjectChooseActivity(data,industryId,DataUtil.castInt(professionId),true,activityCallback);

        }
    }

    /**
     * Turns off the pager's own state saving so no stale page comes back, then binds only when
     * both lists are non-empty and equal in size; otherwise the pager is left as it was.
     */
    private void bindViewPager(){
        binding.viewPager.setSaveEnabled(false);
        if (tabTitle.isEmpty()  || tabFragment.isEmpty()){
            return;
        }
        if(tabTitle.size() != tabFragment.size()){
            return;
        }
        String[] toArray = tabTitle.toArray(new String[0]);
        // A failure while binding is logged with both list sizes instead of being thrown.
        try{
            binding.tabLayout.setViewPager(binding.viewPager, true,toArray, getSupportFragmentManager(), tabFragment);
            binding.tabLayout.setCurrentTab(0);
        }catch (Exception e){
            Timber.e(e, "setViewPager  toArray=%s tabFragments=%s", toArray.length, tabFragment.size());
        }
    }

    /**
     * Hands a tab's products and banner to a ShopMainSubFragment through postValue, which delivers
     * later on the main thread, so it can be called while the tabs are still being built; other
     * fragment types are ignored. Subject tabs pass a null banner, which is posted as is.
     */
    void postShopSubFragmentData(Fragment fragment, ArrayList<ProductRep> list, BannerBean bannerBean){
        if (fragment instanceof ShopMainSubFragment){
            ShopMainSubFragment shopSubFragment = (ShopMainSubFragment) fragment;
            MutableLiveData<ArrayList<ProductRep>> liveData = shopSubFragment.getLiveData();
            if (null != liveData){
                liveData.postValue(list);
            }else {
                Timber.e("获取的Livedata是null");
            }
            MutableLiveData<BannerBean> bannerLiveData = shopSubFragment.getBannerData();
            if (null != bannerLiveData){
                bannerLiveData.postValue(bannerBean);
            }
        }
    }

    /**
     * The page code shared by every tracking call on this screen.
     */
    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3010;
    }

}
