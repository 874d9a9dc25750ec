/*
 * Drives one product tab of the shop through a view model bound to a ShopMainSubFragment. It fills
 * the fragment's RecyclerView with a two-column product grid, a banner header and a spacer footer.
 * onCreate first builds the adapter and header through initRecyclerView, then observes the two
 * LiveData objects passed to the constructor. The product list switches the fragment between its
 * empty and list states and feeds the adapter, while the banner value shows or hides the header
 * image. Each cell is bound in convert from one ProductRep, and taps on a cell or on the banner go
 * through JumpUtil, the banner tap also sending an analytics event.
 */
package com.taltaro.module_shop.ui;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MaskImageView;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ShopHeadBannerSubBinding;

import java.util.ArrayList;

import timber.log.Timber;

public class ShopMainSubVM extends BaseViewModel<ShopMainSubFragment> {
    /**
     * Product list for this tab; may be null, in which case onCreate logs an error and observes
     * nothing.
     */
    private MutableLiveData<ArrayList<ProductRep>> datasLiveData;

    /**
     * Banner shown in the list header; a null value hides the image and shows the top spacer view
     * instead.
     */
    private MutableLiveData<BannerBean> bannerData;

    /**
     * Header binding created by addHead; it stays null if addHead returned early, and the banner
     * observer then ignores every update.
     */
    private ShopHeadBannerSubBinding shopHeadBannerSubBinding;

    public ShopMainSubVM(MutableLiveData<ArrayList<ProductRep>> datasLiveData, MutableLiveData<BannerBean> bannerData) {
        this.datasLiveData = datasLiveData;
        this.bannerData = bannerData;
    }

    /**
     * Created in initRecyclerView, which onCreate calls before registering the observers, so the
     * product observer normally finds it set.
     */
    private BaseQuickAdapter<ProductRep, BaseViewHolder> adapter;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Must run before the observers below, because it creates the adapter and the header
        // binding that both callbacks write to.
        initRecyclerView(bindView.getRecyclerView());
        if (datasLiveData != null) {
            datasLiveData.observe(activity, productReps -> {
                if (CommonUtil.isEmpty(productReps)) {
                    bindView.showEmpty();
                } else {
                    bindView.showRecyclerView();
                    // Marks even indices as the left column: for indices 0, 1, 2, 3 the flag
                    // becomes true, false, true, false.
                    int size = productReps.size();
                    for (int i = 0; i<size; i++) {
                        productReps.get(i).isShowSplitLeft = i%2 == 0;
                    }
                    if (adapter != null) {
                        // setNewData replaces the whole list, so every cell is rebound through
                        // convert with its new position.
                        adapter.setNewData(productReps);
                    } else {
                        Timber.e("ShopMainSubVM的adapter==null");
                    }
                }
            });
        } else {
            Timber.e("datasLiveData是null");
        }

        if (bannerData != null) {
            bannerData.observe(activity, bannerBean -> {
                if (shopHeadBannerSubBinding == null) {
                    return;
                }
                if (bannerBean != null) {
                    shopHeadBannerSubBinding.imgBanner.setVisibility(View.VISIBLE);
                    // The banner image and the top spacer are switched in opposite ways, so only
                    // one of them takes part in the header layout.
                    shopHeadBannerSubBinding.viewBannerTop.setVisibility(View.GONE);
                    Glide.with(activity).load(CommonUtil.getImageUrl(bannerBean.getCover_url())).into(shopHeadBannerSubBinding.imgBanner);
                    shopHeadBannerSubBinding.imgBanner.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (bannerBean.getVip_course_id() > 0) {
                                DataUtil.castInt(bindView.getProfessionId());
                            }
                            // The element name falls back to the passed text when the banner has
                            // no type name, and the attach map carries the banner's profession id
                            // under both of its keys.
                            SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                                    .put("element_name", DataUtil.getStrValue(bannerBean::getType_name, "banner入口"))
                                    .put("ads_name", DataUtil.getStrValue(bannerBean::getName))
                                    .put("attach", new MapBuilder().put("profession_id", DataUtil.getIntValue(() -> DataUtil.castInt(bannerBean.getProfession_id()))).put("select_profession_id", DataUtil.getIntValue(() -> DataUtil.castInt(bannerBean.getProfession_id()))).get()).get());
                            // Every jump target of the banner is forwarded; the live, power and
                            // power course ids are first converted with DataUtil.castInt.
                            JumpUtil.jump(new JumpUtil.Params().setAuth(bannerBean.getAuth()).setProductId(bannerBean.getProduct_id()).setVipCourseId(bannerBean.getVip_course_id()).setVipProfessionId(bannerBean.getVip_profession_id()).setLiveId(DataUtil.castInt(bannerBean.getLive_id())).setKefu(bannerBean.getKefu()).setPowerId(DataUtil.castInt(bannerBean.getPower_id())).setPowerCourseId(DataUtil.castInt(bannerBean.getPower_course_id()))
                                    .setProfessionId(bannerBean.getProfession_id()).setSubjectId(bannerBean.getSubject_id())
                                    .setJumpExtend(bannerBean.getJump_extend()).setUrl(bannerBean.getUrl()));
                        }
                    });
                } else {
                    shopHeadBannerSubBinding.imgBanner.setVisibility(View.GONE);
                    shopHeadBannerSubBinding.viewBannerTop.setVisibility(View.VISIBLE);
                }


            });

        }


    }


    private void addHead(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Inflated with the RecyclerView as layout parent but not attached to it, since the
        // adapter places the root itself as its header view.
        shopHeadBannerSubBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.shop_head_banner_sub, recyclerView, false);
        adapter.addHeaderView(shopHeadBannerSubBinding.getRoot());
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Each cell uses item_shop_main_all; the header and footer added later are kept outside
        // getData, so indices in getData count products only.
        adapter = new BaseQuickAdapter<ProductRep, BaseViewHolder>(R.layout.item_shop_main_all) {

            @Override
            protected void convert(BaseViewHolder holder, ProductRep item) {
                // Each pair of divider views is shown or hidden in opposite ways, so exactly one
                // side divider and one middle divider stay visible per cell, depending on the
                // column.
                // The column is the product's place in this list: the same product stands in the
                // lists of several tabs, whose observers each set the flag.
                item.isShowSplitLeft = getData().indexOf(item) % 2 == 0;
                holder.setGone(R.id.view_left,item.isShowSplitLeft);
                holder.setGone(R.id.view_right,!item.isShowSplitLeft);
                holder.setGone(R.id.view_left_middle,!item.isShowSplitLeft);
                holder.setGone(R.id.view_right_middle,item.isShowSplitLeft);
                //首先将各种不用状态区分出来
                boolean hasFree = ListUtil.findFirstIndex(GsonUtil.toListInt(item.activityType), type -> type == 1) != -1;//是否含有免费领
                boolean integralExchangeProduct = item.integral_exchange != null;//是否是积分兑换的商品

                //********************** 商品金额 开始*********************
                ((TextView) holder.getView(R.id.tv_money)).getPaint().setFlags(hasFree ? Paint.STRIKE_THRU_TEXT_FLAG : 0);

                if (integralExchangeProduct) {//积分兑换的商品
                    //显示积分 不显示￥
                    holder.setVisible(R.id.tv_money_unit, false);
                    holder.setText(R.id.tv_money_unit, "");
                    //不展示原始价格
                    holder.setGone(R.id.tv_init_money, false);

                    // Shows points alone when the money part is zero or less, else points plus
                    // price, as built by getScore.
                    holder.setText(R.id.tv_money, getScore(DataUtil.castInt(item.integral_exchange.default_money), DataUtil.castInt(item.integral_exchange.default_integral)));
                } else {//现金售卖的商品
                    //现金购买
                    boolean free = !hasFree && (DataUtil.castInt(item.is_free) == 1);

                    //是否需要展示￥
                    holder.setVisible(R.id.tv_money_unit, !free);
                    // A product with a free-claim activity is never labelled 免费: for hasFree true
                    // and is_free 1, free is false, so the ¥ sign and the struck-through price are
                    // shown.
                    holder.setText(R.id.tv_money_unit, free ? "" : "\uffe5");
                    //展示价格
                    holder.setText(R.id.tv_money, free ? "免费" : CommonUtil.getPriceText(item.price));

                    // The initial price gets its own strike-through flag; any show_init_price
                    // other than 1 hides this view.
                    if (item.show_init_price == 1) {//是否应该展示商品的原始价格 ，原始价格存在删除线
                        holder.setVisible(R.id.tv_init_money, true);
                        holder.setText(R.id.tv_init_money, "\uffe5" + CommonUtil.getPriceText(item.initial_price));
                        ((TextView) holder.getView(R.id.tv_init_money)).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_init_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线（中划线）
                    } else {
                        holder.setVisible(R.id.tv_init_money, false);
                    }
                }
                //********************** 商品金额 结束*********************
                //************************观看人数 开始*********************
                //观看人数
                holder.setText(R.id.tv_people_num, String.format("%s人", CommonUtil.getOverTenThousandText2(item.statistics)));
                //************************观看人数 结束*********************
                //************************ “免费领” 开始*********************
                //显示 免费领按钮
                String free = "";
                // 免费领 takes precedence over 兑换 when a product has both a free-claim activity and
                // an exchange offer.
                if (hasFree) {
                    free = "免费领";
                } else if (integralExchangeProduct) {
                    //如果没有免费领，且是积分兑换的商品 显示兑换标志
                    free = "兑换";
                }
                // The tag view is toggled by whether the text is empty, and its text is set here.
                holder.setGone(R.id.text_free, CommonUtil.isNotEmptyStr(free));
                holder.setText(R.id.text_free, free);
                //************************ “免费领” 结束*********************
                //************************ “最新” 开始*********************
                String newProduct = item.promotion_name;
                holder.setGone(R.id.tv_label, CommonUtil.isNotEmptyStr(newProduct));
                if (CommonUtil.isNotEmptyStr(newProduct)) {
                    holder.setText(R.id.tv_label, newProduct);
                } else {
                    // Turns a null promotion name into an empty string, so the title prefix below
                    // never appends the text null when only the free tag is present.
                    newProduct = "";
                }
                //************************ “最新” 结束*********************

                //************************多个标签依次排序时标签之间加空格间隔 开始*********************
                if (CommonUtil.isNotEmptyStr(newProduct) || CommonUtil.isNotEmptyStr(free)) {
                    // Each non-empty tag is preceded by an ideographic space. Tags 免费领 and 最新 give
                    // a space, 免费领, a space, 最新, and the product name then follows.
                    String blank = (TextUtils.isEmpty(free) ? "" : "\u3000") + free + (TextUtils.isEmpty(newProduct) ? "" : "\u3000") + newProduct;
                    String title = blank + item.product_name;


                    // The prefix is passed to getSpannableForBigText with a 0.75 factor and the
                    // transparent color, so the tag characters reserve room in the title without
                    // showing as visible text.
                    holder.setText(R.id.tv_content_title, CommonUtil.getSpannableForBigText(title, blank, 0.75f, App.getSafeColor(R.color.colorTransparent), false));
                } else {
                    holder.setText(R.id.tv_content_title, item.product_name);
                }
                //************************多个标签依次排序时标签之间加空格间隔 结束*********************

                //************************商品图片 开始*********************
                MaskImageView imageView = (MaskImageView) holder.getView(R.id.iv_content_cover);
                // The cover URL is built from the cover path, the product's compress type and a
                // fixed suffix, and 2 dp converted to pixels is passed along with it.
                imageView.setNetSource(CommonUtil.getImageUrl(item.cover_url, item.compress_type, "/cq100w80"), ScreenUtils.dip2px(2));

                //************************商品图片 结束*********************

            }
        };

        // Two columns, matching the even/odd column flag that convert derives from each product's
        // index.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter field is set; addHead returns without adding a header if the
        // adapter or the RecyclerView is missing.
        addHead(recyclerView);
        setHeadAndFoot(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the product from the adapter's data list at the reported position and
                // jumps with only its auth and product id.
                ProductRep item = ShopMainSubVM.this.adapter.getData().get(position);
                JumpUtil.jump(new JumpUtil.Params().setAuth(item.auth).setProductId(item.product_id));
            }
        });
    }


    /**
     * Formats points for exchange products: getScore(0, 500) gives 500积分, while a positive price
     * gives 500积分+ followed by that price's text and 元. The price text comes from the module's own
     * CommonUtil, not the one imported here.
     */
    public static String getScore(int price, int score) {
        if (price <= 0) {
            return String.format("%s积分", score);
        } else {
            return String.format("%s积分+%s元", score, com.taltaro.module_shop.utils.CommonUtil.getPriceText(price));
        }
    }


    /**
     * 添加表尾
     */
    private void setHeadAndFoot(BaseQuickAdapter<ProductRep, BaseViewHolder> adpater) {
        // Despite the method name, only a footer is added: an empty, full-width view 15 dp tall
        // that leaves space below the last row.
        View footerView = new View(activity);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(15)));
        adpater.addFooterView(footerView);
    }

    /**
     * Builds the common analytics fields for a click on the shop home page. product_major is the
     * name of the profession looked up from the fragment's professionId, read through
     * DataUtil.getStrValue.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        return new MapBuilder<String, Object>().put("subject", "商城首页").
                put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionById(DataUtil.castInt(((ShopMainSubFragment) bindView).professionId)).getName())).put("key_name", keyName).put("key_content", keyContent);
    }

    /**
     * Uses the key name as its content too.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName) {
        return getDefaultKeyClick(keyName, keyName);
    }
}
