/*
 * Static helpers for the shop detail screen: one inflates a bottom-bar button, one decides whether
 * a product's price and option data allow a preselected default ShopInfo, and one shows the
 * crack-share popup. getDefaultShop calls checkOptions once per option level, passing the level
 * above as the parent. It returns a ShopInfo only when both the price check and all three option
 * levels pass. handleActivityShare either shows the popup from a CourseCrackShare the caller
 * already has, or fetches one over Retrofit behind a loading indicator, hands it to the caller's
 * consumer and then shows the popup.
 */
package com.taltaro.module_course.ui.shop;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.ui.crack.ShareCrackPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ShopDataHandler {
    /**
     * Inflates the button layout without attaching it to parent, so the caller must add
     * binding.getRoot() itself. width is given in dp and converted to pixels, and textSize is
     * applied in dp units rather than sp.
     */
    public static ItemShopDetailBottomButtonBinding createBottom(SuperBaseActivity activity, ViewGroup parent, String text, @DrawableRes int bg, int width, int textSize) {
        ItemShopDetailBottomButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_shop_detail_bottom_button, parent, false);
        binding.text.setBackgroundResource(bg);
        binding.text.setText(DataUtil.castString(text));
        binding.text.setWidth(ScreenUtils.dip2px(width));
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        return binding;
    }

    /**
     * Returns null unless there is exactly one price with no integral-exchange value and every
     * option level resolves. A non-null result means the product can be taken without the user
     * choosing a spec or option.
     */
    public static ShopInfo getDefaultShop(ShopDetailRep shopDetailRep, boolean generateDefaultSelected) {
        if (shopDetailRep==null){
            return null;
        }
        if (shopDetailRep.getSpecifications()==null){
            return null;
        }
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setProductId(shopDetailRep.getProductId());
        // Both flags must end true for the ShopInfo to be returned; if either stays false, the
        // partly filled object is discarded.
        boolean spec = false, options = false;
        if (shopDetailRep.getSpecifications().getPriceList()!=null){
            if (shopDetailRep.getSpecifications().getPriceList().size()==1){
                ShopDetailRep.Specifications.Price price = shopDetailRep.getSpecifications().getPriceList().get(0);
                if (price.getIntegralExchange()==null){
                    // A single price whose isSelectNum is 1 needs a quantity. Without
                    // generateDefaultSelected the spec stays unresolved; with it, the quantity
                    // defaults to "1".
                    if (price.getIsSelectNum()==1&&!generateDefaultSelected){
                        spec = false;
                    }else {
                        spec = true;
                        if (price.getIsSelectNum()==1&&generateDefaultSelected){
                            shopInfo.setProductNum("1");
                        }
                        shopInfo.setSpecId(DataUtil.castString(shopDetailRep.getSpecifications().getPriceList().get(0).getId()));
                    }
                }
            }
        }
        if (shopDetailRep.getSpecifications().getOptions()!=null){
            ShopDetailRep.Specifications.Options shopOptions = shopDetailRep.getSpecifications().getOptions();
            // Each level is checked against the level above it. A return of -1 blocks the default,
            // 0 means the level has nothing to preselect, and a positive value is an id to
            // preselect. Example: first 0, second 12, third 0 gives selectedIndex [12].
            int first = checkOptions("first",shopOptions.getFirst(), null);
            int second = checkOptions("second",shopOptions.getSecond(), shopOptions.getFirst());
            int third = checkOptions("third",shopOptions.getThird(), shopOptions.getSecond());
            if (first!=-1&&second!=-1&&third!=-1){
                options = true;
                List<Integer> selectedIndex = new ArrayList<>();
                if (first>0){
                    selectedIndex.add(first);
                }
                if (second>0){
                    selectedIndex.add(second);
                }
                if (third>0){
                    selectedIndex.add(third);
                }
                // When every level returns 0, no user selection is stored, yet options is still
                // true and the ShopInfo can be returned.
                if (!selectedIndex.isEmpty()){
                    shopInfo.setUserSelect(ListUtil.toString(selectedIndex, true));
                }
            }
        }
        return spec&&options?shopInfo:null;
    }

    /**
     * Returns 0 when the level is absent or its isCrdOptions is not 1. Returns -1 when the level
     * has no options or more than one, or when its parent is not a single option with selectNumber
     * 1 and selectType 1. Otherwise it returns the id named by type from the level's single
     * option. The first level is always passed a null parent, so if that level has exactly one
     * option and isCrdOptions 1, it yields -1.
     */
    public static int checkOptions(String type,ShopDetailRep.Specifications.Options.Array options, ShopDetailRep.Specifications.Options.Array parentOption) {
        if (options==null){
            return 0;
        }
        if (options.getOptions()==null){
            return -1;
        }
        if (options.getOptions().size()!=1){
            return -1;
        }
        if (options.getIsCrdOptions()==1){
            if (parentOption==null){
                return -1;
            }
            if (parentOption.getOptions()==null){
                return -1;
            }
            if (parentOption.getOptions().size()!=1){
                return -1;
            }
            if (parentOption.getOptions().get(0).getSelectNumber()!=1){
                return -1;
            }
            if (parentOption.getOptions().get(0).getSelectType()==1){
                // type picks which id getter is read; any string other than the three level names
                // yields -1.
                if ("first".equals(type)){
                    return options.getOptions().get(0).getFirstId();
                }else if ("second".equals(type)){
                    return options.getOptions().get(0).getSecondId();
                }else if ("third".equals(type)){
                    return options.getOptions().get(0).getThirdId();
                }else {
                    return -1;
                }
            }else {
                return -1;
            }
        }else {
            return 0;
        }
    }

    /**
     * With a non-null courseCrackShare the popup opens at once and runnable is not called.
     * Otherwise the share data is requested by id and crackId, and runnable receives the response
     * before the popup opens.
     */
    public static void handleActivityShare(BaseVMActivity activity, CourseCrackShare courseCrackShare, String id, String crackId, String rankUrl, Consumer<CourseCrackShare> runnable){
        if (courseCrackShare!=null){
            new ShareCrackPopupWindow(activity, courseCrackShare, rankUrl).show();
            return;
        }
        // The loading indicator is dismissed in onComplete, which onError also calls, so it closes
        // on both success and failure.
        activity.showLoading();
        App.getRetrofit(ApiInterface.class)
                .getCrackShare(id, crackId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<CourseCrackShare>(){
                    @Override
                    public void onNext(CourseCrackShare courseCrackShare) {
                        // When the response is null, neither runnable nor the popup runs; loading
                        // is still dismissed through onComplete.
                        if (courseCrackShare!=null){
                            if (runnable!=null){
                                runnable.accept(courseCrackShare);
                            }
                            new ShareCrackPopupWindow(activity, courseCrackShare, rankUrl).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.dismissLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // onComplete runs first so the loading indicator is gone before the base
                        // class handles the error.
                        onComplete();
                        super.onError(e);
                    }
                });
    }
}
