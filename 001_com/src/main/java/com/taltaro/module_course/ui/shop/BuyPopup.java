/*
 * Shows a bottom-sheet dialog where the user picks up to three tiers of product specification, a
 * payment mode and a quantity, then passes the chosen spec to the hosting activity to buy, add to
 * cart or share. onCreate reads Data and initData builds dataList, a flat list of typed rows: 1
 * header, 2 section title, 3 option group, 4 payment, 5 quantity, 6 class list. It then applies
 * default selections, resolves selectPrice with countPrice, and fills priceList with every valid
 * combination. The adapter is handed the same dataList and priceList objects, so rows added or
 * removed here change what it shows. The confirm button validates those rows and reads
 * selectPrice.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.entity.ShopDetailPreviewBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShopDetailBuyBinding;
import com.taltaro.module_course.http.request.shop.ShoppingReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

/**
 * The hosting context must implement ShopBuyOperate for the confirm button to reach buy, cart or
 * share.
 */
public class BuyPopup extends MyDialogFragment {
    /**
     * These are the values for Data.operate; the confirm handler compares against them to choose
     * buy, add-to-cart or share.
     */
    public static int OPERATE_BUY=10;
    public static int OPERATE_CART=11;
    public static int OPERATE_SHARE=12;

    /**
     * May be set directly by the caller; onCreate only reads the "data" argument, and only calls
     * initData, when this is still null.
     */
    public Data data;
    /**
     * Read once by setWindowLayoutParams and then reset to true, so setting it false affects only
     * the next layout pass.
     */
    public boolean isAnim=true;
    private PopupShopDetailBuyBinding binding;
    /**
     * Rows in display order; the confirm handler and the price methods rely on each section title
     * row sitting directly before its option or payment row.
     */
    private List<BuyPopupModel> dataList=new ArrayList<>();
    /**
     * Set by countPrice; null when no price entry matches the selected id triple, which blocks
     * confirmation.
     */
    private ShopDetailRep.Specifications.Price selectPrice;// 当前选择的规格
    /**
     * Kept so onCreateView can show the points balance when addIntegralData ran before the binding
     * existed.
     */
    private String balanceStr ="";
    /**
     * Filled by initPriceListData with one preview bean per matching spec combination.
     */
    private ArrayList<ShopDetailPreviewBean> priceList=new ArrayList<>();

    /**
     * Serializable so it can travel in the arguments bundle under the key "data".
     */
    public static class Data implements Serializable{
        public String productId;
        public int operate=OPERATE_BUY;
        public String name;
        public String imgUrl;
        public ShopDetailRep.Specifications specifications;
        public ArrayList<ShopDetailRep.CourseInfo.Classes> classes;
    }

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // 可以在这里设置window，如gravity,anim
        params.gravity = Gravity.BOTTOM;
        // Anchors the window to the bottom at full width and 80% of screen height; for example, a
        // 2000 px screen gives 1600 px.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (ScreenUtils.getScreenH() *0.8D);
        params.windowAnimations = isAnim ? R.style.popWindow_anim_style : R.style.popWindow_anim_style_only_close; //设置窗口动画
        // Resets the flag so later layout passes use the normal open animation again.
        isAnim=true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check stops a caller-supplied Data from being overwritten; in that case
        // initData is not run from here.
        if (getArguments() != null&&data==null) {
            data = (Data) getArguments().getSerializable("data");
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_shop_detail_buy,container,false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment as well as the shared lists.
        binding.recyclerView.setAdapter(new BuyPopupAdapter(getActivity(),dataList,priceList,this));
        binding.imgClose.setOnClickListener(v->dismiss());
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Walks dataList in order, checking each row and filling both req (used for the
                // cart) and shopInfo (used for buy and share).
                ShoppingReq req=new ShoppingReq();
                ShopInfo shopInfo=new ShopInfo();
                List<String> guigeStr=new ArrayList<>();
                List<String> guigeStrTemp=new ArrayList<>();
                String integralId=null;
                int integral=0;
                shopInfo.setProductId(data.productId);
                req.setProductId(data.productId);
                String materialName="";
                BuyPopupModel crdParent=null;
                for(BuyPopupModel item:dataList){
                    // A type 2 title always comes just before its group, so materialName holds the
                    // current section's name for the messages below.
                    if(item.type==2){
                        materialName=item.name;
                        continue;
                    }
                    if(item.type==3){
                        if(item.selectIds.isEmpty()){
                            T.show(String.format("请选择%s",materialName));
                            return;
                        }

                        // Labels from independent groups are collected one by one for the tracking
                        // string.
                        if(item.flowData.getIsCrdOptions()==0){
                            guigeStr.addAll(item.selectStr);
                        }

                        // A dependent group uses the previous option group as its parent. It finds
                        // the parent option matching the parent's first selected id and requires
                        // exactly that option's getSelectNumber selections. If the parent needs 3
                        // and 2 are picked, the toast reads "请选择3个…". A dependent group with no
                        // earlier group is skipped.
                        if(item.flowData.getIsCrdOptions()==1&&crdParent!=null){
                            guigeStrTemp.addAll(item.selectStr);
                            BuyPopupModel finalCrdParent = crdParent;
                            ShopDetailRep.Specifications.Options.Array.ChildOptions parent= ListUtil.find(crdParent.flowData.getOptions(),item2-> finalCrdParent.selectIds.get(0) == getSelectId(finalCrdParent.selectFlag,item2));
                            if(parent==null){
                                T.show("异常");
                                return;
                            }
                            if(parent.getSelectNumber() !=item.selectIds.size()){
                                T.show(String.format("请选择%s个%s",parent.getSelectNumber(),materialName));
                                return;
                            }
                            // The dependent group's selected ids, joined, become userSelect on
                            // both request objects.
                            req.setUserSelect(ListUtil.toString(item.selectIds,true));
                            shopInfo.setUserSelect(req.getUserSelect());
                        }
                        // Each option group becomes the parent candidate for the next one.
                        crdParent=item;
                        continue;
                    }
                    if(item.type==4){
                        if(item.selectIntegral==null){
                            T.show("请选择付款方式");
                            return;
                        }
                        // Only an entry with a non-empty confid sets integralId, so an entry
                        // without one skips the balance check and passes a null integralId.
                        if(CommonUtil.isNotEmptyStr(item.selectIntegral.getConfid())){
                            integralId=item.selectIntegral.getConfid();
                            integral=item.selectIntegral.getIntegral();
                        }
                        continue;
                    }
                    if(item.type==5){
                        // The quantity row exists only for non-points prices that allow a count
                        // (see countPrice).
                        req.setProductNum(String.valueOf(item.selectNumber));
                        shopInfo.setProductNum(String.valueOf(item.selectNumber));
                        continue;
                    }
                }
                // A null price means the current id triple matched no entry in the price list.
                if(selectPrice==null){
                    T.show("无效的价格");
                    return;
                }
                if(CommonUtil.isNotEmptyStr(integralId)){
                    // Compares the spec's points balance with the chosen entry's points cost; a
                    // balance of 500 against a cost of 800 shows "余额不足".
                    if(selectPrice.getIntegralExchange().getBalance()<integral){
                        T.show("余额不足");
                        return;
                    }
                }

                req.setSpecId(String.valueOf(selectPrice.getId()));
                shopInfo.setSpecId(String.valueOf(selectPrice.getId()));
                Timber.d("校验通过");
                ShopDetailActivity shopDetailActivity=null;
                if(getContext() instanceof ShopDetailActivity){
                    shopDetailActivity=(ShopDetailActivity)getContext();
                }
                ShopTrialActivity shopTrialActivity=null;
                if(getContext() instanceof ShopTrialActivity){
                    shopTrialActivity=(ShopTrialActivity)getContext();
                }

                // Buy and cart act only when the host implements ShopBuyOperate, otherwise the
                // dialog stays open. Share dismisses whether or not the host implements it.
                if(data.operate==OPERATE_BUY){
                    if(getContext() instanceof ShopBuyOperate){
                        ShopBuyOperate context=(ShopBuyOperate)getContext();
                        try{
                            // Builds the tracking label: each independent label is its own item,
                            // the dependent labels are joined with "-", and the whole list is
                            // joined with "&". For example, Red, L plus dependent A, B gives
                            // "Red&L&A-B".
                            List<String> sb=new ArrayList<>();
                            if(!guigeStr.isEmpty()){
                                sb.addAll(guigeStr);
                            }
                            if(!guigeStrTemp.isEmpty()){
                                sb.add(ListUtil.toString(guigeStrTemp,"-",true));
                            }
                            // Tracking runs inside try so a failure there is only logged and the
                            // buy still proceeds.
                            SensorsSdk.trackClick("确认规格", DataUtil.getStrValue(()->data.name),new MapBuilder()
                                    .put("products", DataUtil.getValue(()-> Collections.singletonList(new MapBuilder<>().put("product_id",DataUtil.getStrValue(()->data.productId)).put("guige",ListUtil.toString(sb,"&",true)).put("spec_id",shopInfo.getSpecId()).put("user_select",shopInfo.getUserSelect()).get())))
                                    .get());
                        }catch (Exception e){
                            Timber.e(e);
                        }

                        // Buy receives shopInfo plus the points entry id; the cart path below
                        // receives req and no points id.
                        context.buy(shopInfo,integralId);
                        dismiss();
                    }
                }else if(data.operate==OPERATE_CART){
                    if(getContext() instanceof ShopBuyOperate){
                        ShopBuyOperate context=(ShopBuyOperate)getContext();
                        try{
                            List<String> sb=new ArrayList<>();
                            if(!guigeStr.isEmpty()){
                                sb.addAll(guigeStr);
                            }
                            if(!guigeStrTemp.isEmpty()){
                                sb.add(ListUtil.toString(guigeStrTemp,"-",true));
                            }
                            SensorsSdk.trackClick("加购规格", DataUtil.getStrValue(()->data.name),new MapBuilder()
                                    .put("products", DataUtil.getValue(()-> Collections.singletonList(new MapBuilder<>().put("product_id",DataUtil.getStrValue(()->data.productId)).put("guige",ListUtil.toString(sb,"&",true)).put("spec_id",shopInfo.getSpecId()).put("user_select",shopInfo.getUserSelect()).get())))
                                    .get());
                        }catch (Exception e){
                            Timber.e(e);
                        }
                        context.submitAddShopCart(req);
                        dismiss();
                    }
                }else if(data.operate==OPERATE_SHARE){
                    if(getContext() instanceof ShopBuyOperate){
                        ShopBuyOperate context=(ShopBuyOperate)getContext();
                        context.activeShareProduct(shopInfo);
                    }
                    dismiss();
                }


            }
        });

        // balanceStr may already be set by initData during onCreate, before the binding existed.
        if(CommonUtil.isNotEmptyStr(balanceStr)){
            binding.textTip.setVisibility(View.VISIBLE);
            binding.textTip.setText(balanceStr);
        }
        return binding.getRoot();
    }


    /**
     * Rebuilds dataList from scratch: header row first, then a title and an option group for each
     * tier present, then defaults, price and preview list.
     */
    private void initData() {
        if(data==null)return;
        dataList.clear();
        BuyPopupModel title=new BuyPopupModel(1);
        title.name=data.name;
        title.imgUrl=data.imgUrl;
        dataList.add(title);

        // Without specifications only the header row remains and countPrice is not run, so
        // selectPrice stays null.
        if(data.specifications==null)return;
        if(data.specifications.getOptions()==null)return;

        // Tiers are added in fixed order, and the flag string is what getSelectId later uses to
        // read that tier's id field.
        if(data.specifications.getOptions().getFirst()!=null){
            initDataExtra(data.specifications.getOptions().getFirst(),"first");
        }
        if(data.specifications.getOptions().getSecond()!=null){
            initDataExtra(data.specifications.getOptions().getSecond(),"second");
        }
        if(data.specifications.getOptions().getThird()!=null){
            initDataExtra(data.specifications.getOptions().getThird(),"third");
        }
        handelDefaultSelect();
        // 计算价格
        countPrice();
        initPriceListData();
    }

    /**
     * Appends a title row and an option group row. It pre-selects the first option only for
     * independent groups; dependent groups are left empty for handelDefaultSelect, since their
     * choices depend on the parent.
     */
    private void initDataExtra(ShopDetailRep.Specifications.Options.Array flowData, String selectFlag) {
        BuyPopupModel title=new BuyPopupModel(2);
        title.name=flowData.getCateName();
        title.cateDesc=flowData.getCateDesc();
        dataList.add(title);

        BuyPopupModel model=new BuyPopupModel(3);
        model.flowData=flowData;
        model.name=flowData.getCateName();
        model.selectFlag=selectFlag;
        dataList.add(model);

        if(model.flowData.getIsCrdOptions()!=1&&model.flowData.getOptions()!=null&&!model.flowData.getOptions().isEmpty()){
            ShopDetailRep.Specifications.Options.Array.ChildOptions def=model.flowData.getOptions().get(0);
            int id=getSelectId(model.selectFlag,def);
            // An id of -1 means an unrecognised flag, so nothing is pre-selected.
            if(id !=-1){
                model.selectIds.add(id);
                model.selectStr.add(DataUtil.castString(def.getName()));
            }
        }
    }

    /**
     * 根据默认项处理之后的选中项默认选中第一个
     */
    public void handelDefaultSelect(){
        // Walks option groups in order, remembering the selected option of the last independent
        // group as crdSelect. For a following dependent group, selectType 2 selects every option.
        // selectType 1 with selectNumber 1 selects the first option listed in crdSelect's
        // crdOptions and marks the group for pricing. Other cases leave the dependent group's
        // selection unchanged.
        BuyPopupModel crdParent=null;
        ShopDetailRep.Specifications.Options.Array.ChildOptions crdSelect=null;
        for (BuyPopupModel item:dataList){
            if(item.type==3){
                if(item.flowData.getIsCrdOptions()==1){
                    // 添加crd 选择 内容并选择默认
                    if(crdParent!=null&&crdSelect!=null&&item.flowData.getOptions()!=null&&!item.flowData.getOptions().isEmpty()) {
                        if (crdSelect.getSelectType()==2){ // 如果是全选情况
                            // Clearing first lets the select-all case rebuild the full list
                            // without duplicates.
                            item.selectIds.clear();
                            item.selectStr.clear();
                        }
                        for(ShopDetailRep.Specifications.Options.Array.ChildOptions da:item.flowData.getOptions()){
                            int id =getSelectId(item.selectFlag,da);
                            if (crdSelect.getSelectType()==2){ // 如果是全选情况
                                item.selectIds.add(id);
                                item.selectStr.add(DataUtil.castString(da.getName()));
                            }
                            // crdOptions holds ids as strings, so id 12 is matched against "12".
                            if(ListUtil.findFirstIndex(crdSelect.getCrdOptions(),v->v!=null&&v.equals(String.valueOf(id)))!=-1){
                                if(crdSelect.getSelectType()==1&&crdSelect.getSelectNumber()==1){ // 仅限选1个
                                    // Only an empty group is filled, so an existing choice is kept
                                    // and at most the first matching option is picked.
                                    if(item.selectIds.isEmpty()){
                                        item.selectIds.add(id);
                                        item.selectStr.add(DataUtil.castString(da.getName()));
                                        item.countPriceTemp=true;
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // 添加crd 父选项并选择默认
                    if(item.flowData.getOptions()!=null&&!item.flowData.getOptions().isEmpty()){
                        ShopDetailRep.Specifications.Options.Array.ChildOptions def=item.flowData.getOptions().get(0);
                        int id =getSelectId(item.selectFlag,def);
                        // An existing selection is kept; crdSelect is then the option whose id
                        // equals the first selected id.
                        if(item.selectIds.isEmpty()){
                            item.selectIds.add(id);
                            item.selectStr.add(DataUtil.castString(def.getName()));
                            crdSelect=item.flowData.getOptions().get(0);
                        }else{
                            crdSelect=ListUtil.find(item.flowData.getOptions(),v-> getSelectId(item.selectFlag,v) == item.selectIds.get(0));
                        }
                    }
                }
                crdParent=item;
            }
        }
    }

    /**
     * 计算当前规格的价格,列表中有任意的单选都要做判断
     */
    public void countPrice(){
        // Only groups with countPriceTemp set contribute ids, and a tier counts only when exactly
        // one id is selected; otherwise it becomes 0. For example, first [5], second [7, 8] and no
        // third tier give the triple (5, 0, 0), which must match a price entry exactly.
        if(data.specifications.getPriceList()==null)return;
        List<Integer> type1SelectIds=null;
        List<Integer> type2SelectIds=null;
        List<Integer> type3SelectIds=null;
        BuyPopupModel oPrice=null;
        for(BuyPopupModel d:dataList){
            if(d.type==1) {
                oPrice = d;
            }
            if(d.type==3){
                if("first".equals(d.selectFlag)&&d.countPriceTemp){
                    type1SelectIds=d.selectIds;
                }
                if("second".equals(d.selectFlag)&&d.countPriceTemp){
                    type2SelectIds=d.selectIds;
                }
                if("third".equals(d.selectFlag)&&d.countPriceTemp){
                    type3SelectIds=d.selectIds;
                }
            }
        }
        int firstId=type1SelectIds ==null|| type1SelectIds.size()!=1?0: type1SelectIds.get(0);
        int secondId=type2SelectIds ==null|| type2SelectIds.size()!=1?0: type2SelectIds.get(0);
        int thirdId=type3SelectIds ==null|| type3SelectIds.size()!=1?0: type3SelectIds.get(0);
        selectPrice= ListUtil.find(data.specifications.getPriceList(),v-> v.getFirstId() == firstId && v.getSecondId() == secondId && v.getThirdId() == thirdId);

        // Without a header row there is nowhere to show the price, so other rows are left
        // untouched.
        if(oPrice==null){
            return;
        }
        if(selectPrice==null){
            // -1 prices mark the header as having no valid price.
            oPrice.price=-1;
            oPrice.initPrice =-1;
            oPrice.showInitPrice=0;
        }else{
            // 判断是否是积分支付
            if(selectPrice.getIntegralExchange() !=null){
                // 一定是积分支付
                addIntegralData(selectPrice);
            }else{
                // A cash spec drops any payment rows left from a previous points spec.
                removeIntegralData();
                oPrice.price= selectPrice.getPrice();
                oPrice.initPrice= selectPrice.getInitialPrice();
                oPrice.showInitPrice= selectPrice.getShowInitPrice();
            }

            //判断是否是多选
            if(selectPrice.getIsSelectNum()==1 && selectPrice.getIntegralExchange() ==null){
                BuyPopupModel number=addNumberSelectData(selectPrice);
                oPrice.price= selectPrice.getPrice()*number.selectNumber;
                oPrice.initPrice= selectPrice.getInitialPrice()*number.selectNumber;
                oPrice.showInitPrice= selectPrice.getShowInitPrice();
            }else{
                removeNumberSelectData();
            }
            // The first row is the header; a spec cover image overrides the product image, and the
            // product image comes back when the spec has none.
            BuyPopupModel img=ListUtil.first(dataList);
            if(img!=null){
                if(CommonUtil.isNotEmptyStr(selectPrice.getSpecCoverUrl())){
                    img.imgUrl= selectPrice.getSpecCoverUrl();
                }else{
                    img.imgUrl=data.imgUrl;
                }
            }
            // Refreshes the class rows for the newly matched spec.
            showClasses(selectPrice.getId());
        }
    }

    /**
     * Sets the header's points price from the currently selected exchange entry; it needs both a
     * header row and a payment row, and does nothing before countPrice has found a price.
     */
    public void countPriceIntegral(){
        if(selectPrice==null)return;
        BuyPopupModel oPrice=null;
        BuyPopupModel oIntegral=null;
        for(BuyPopupModel model:dataList){
            if(model.type==1){
                oPrice=model;
            }
            if(model.type==4){
                oIntegral=model;
            }
        }
        if(oPrice==null){
            return;
        }
        if(oIntegral==null){
            return;
        }
        oPrice.integralPrice= ShopDetailActivity.getIntegralPrice(oIntegral.selectIntegral);
        showClasses(selectPrice.getId());

    }

    /**
     * Each option carries an id per tier, and the flag chooses which one; any other flag gives -1.
     */
    int getSelectId(String selectFlag, ShopDetailRep.Specifications.Options.Array.ChildOptions data){
        int id =-1;
        if("first".equals(selectFlag)){
            id=data.getFirstId();
        }
        if("second".equals(selectFlag)){
            id=data.getSecondId();
        }
        if("third".equals(selectFlag)){
            id=data.getThirdId();
        }
        return id;
    }

    /**
     * When cash is allowed and no zero-points entry exists, an all-cash entry carrying the spec's
     * full price is appended. The entry is added to the price object itself, so the zero-points
     * check stops duplicates on repeated calls.
     */
    private void addIntegralData(ShopDetailRep.Specifications.Price price){
        // 如果可以现金支付,添加一个全现金项
        if(price.getIntegralExchange().getIsCash()==1&&
                ListUtil.findFirstIndex(price.getIntegralExchange().getExchangeInfo(),(f)->f.getIntegral()==0)==-1
        ){
            ShopDetailRep.Specifications.Price.IntegralExchange.ExchangeInfo info=new ShopDetailRep.Specifications.Price.IntegralExchange.ExchangeInfo();
            info.setIntegral(0);
            info.setMoney(price.getPrice());
            if(price.getIntegralExchange().getExchangeInfo()==null){
                price.getIntegralExchange().setExchangeInfo(new ArrayList<>());
            }
            price.getIntegralExchange().getExchangeInfo().add(info);
        }

        // Without any exchange entries no payment rows are added.
        if(price.getIntegralExchange().getExchangeInfo()==null)return;

        // The payment title and row are created once and appended together at the end, which
        // removeIntegralData relies on.
        BuyPopupModel integral= ListUtil.find(dataList,v->v.type==4);
        if(integral==null) {
            BuyPopupModel title=new BuyPopupModel(2);
            title.name="请选择付款方式";
            dataList.add(title);
            integral =new BuyPopupModel(4);
            dataList.add(integral);
        }
        balanceStr=String.format("当前积分余额:%s",price.getIntegralExchange().getBalance());
        if(binding!=null){
            binding.textTip.setVisibility(View.VISIBLE);
            binding.textTip.setText(balanceStr);
        }

        // The selection is reset on every call and defaults to the first entry, so a choice made
        // under another spec is discarded.
        integral.selectIntegral=null;
        integral.flowIntegralData=price;
        if(!integral.flowIntegralData.getIntegralExchange().getExchangeInfo().isEmpty()){
            integral.selectIntegral=integral.flowIntegralData.getIntegralExchange().getExchangeInfo().get(0);
            countPriceIntegral();
        }
    }
    private void removeIntegralData(){
        int i=ListUtil.findFirstIndex(dataList,v->v.type==4);
        // i < 1 covers both "not found" (-1) and a payment row with no title before it.
        if(i<1)return;
        balanceStr="";
        if(binding!=null){
            binding.textTip.setVisibility(View.GONE);
        }
        // Removing index i first keeps i-1 pointing at the title row.
        dataList.remove(i);
        dataList.remove(i-1);
    }

    private BuyPopupModel addNumberSelectData(ShopDetailRep.Specifications.Price price){
        // Reuses an existing quantity row so the chosen count survives a change of spec.
        BuyPopupModel number=ListUtil.find(dataList,v->v.type==5);
        if(number==null){
            number=new BuyPopupModel(5);
            dataList.add(number);
        }
        return number;
    }
    private void removeNumberSelectData(){
        ListUtil.remove(dataList,v->v.type==5);
    }

    public void setOperate(int operate) {
        // Requires data to be set, otherwise this throws.
        data.operate=operate;
    }

    private void showClasses(int specId) {
        if(data.classes==null)return;
        if(data.classes.isEmpty())return;
        // Old class rows are removed first so repeated calls don't stack them; a spec id of 0 or
        // less leaves none.
        ListUtil.remove(dataList,v->(v.type==2&&"包含班级".equals(v.name))||(v.type==6));
        if(specId<=0)return;
        ShopDetailRep.CourseInfo.Classes classes=ListUtil.find(data.classes,v-> DataUtil.castInt(v.getSpecId())==specId);
        if(classes==null)return;
        if(classes.getClasses()==null)return;
        if(classes.getClasses().isEmpty())return;
        BuyPopupModel title=new BuyPopupModel(2);
        title.name="包含班级";
        dataList.add(title);
        BuyPopupModel text=new BuyPopupModel(6);
        StringBuilder sb=new StringBuilder();
        for(ShopDetailRep.CourseInfo.Classes.Child child:classes.getClasses()){
            // Class names are joined with four spaces into one text row.
            sb.append(child.getClassesName()).append("    ");
        }
        text.name=sb.toString();
        dataList.add(text);
    }
 
    /**
     * Enumerates every first×second×third option combination, with dependent tiers filtered by
     * their parent. Each price entry whose id triple matches becomes a preview bean mapping
     * category name to option name in tier order. A missing tier contributes a null placeholder
     * with id 0, so with options {1, 2} in the first tier only, the triples (1,0,0) and (2,0,0)
     * are tried.
     */
    private void initPriceListData(){
      try{
          if(data==null)return;
          priceList.clear();
          if(data.specifications==null)return;
          if(data.specifications.getPriceList()==null)return;
          ArrayList<ShopDetailPreviewBean> temp=new ArrayList<>();
          if(data.specifications.getOptions()!=null){
              for(ShopDetailRep.Specifications.Options.Array.ChildOptions first : getValidSelectId(null,data.specifications.getOptions().getFirst(),"first")){
                  int firstId = first==null?0:first.getFirstId();
                  for(ShopDetailRep.Specifications.Options.Array.ChildOptions second : getValidSelectId(first,data.specifications.getOptions().getSecond(),"second")){
                      int secondId = second==null?0:second.getSecondId();
                      for(ShopDetailRep.Specifications.Options.Array.ChildOptions third : getValidSelectId(second,data.specifications.getOptions().getThird(),"third")){
                          int thirdId = third==null?0:third.getThirdId();
                          for(ShopDetailRep.Specifications.Price price:data.specifications.getPriceList()){
                              if(price==null)continue;
                              if(firstId== price.getFirstId()&& secondId== price.getSecondId()&&thirdId== price.getThirdId()){
                                  ShopDetailPreviewBean bean=new ShopDetailPreviewBean();
                                  bean.price =price;
                                  bean.hashMap=new LinkedHashMap<>();
                                  if(first!=null){
                                      bean.hashMap.put(DataUtil.castString(data.specifications.getOptions().getFirst().getCateName()),DataUtil.castString(first.getName()));
                                  }
                                  if(second!=null){
                                      bean.hashMap.put(DataUtil.castString(data.specifications.getOptions().getSecond().getCateName()),DataUtil.castString(second.getName()));
                                  }
                                  if(third!=null){
                                      bean.hashMap.put(DataUtil.castString(data.specifications.getOptions().getThird().getCateName()),DataUtil.castString(third.getName()));
                                  }
                                  if(CommonUtil.isEmptyStr(bean.price.getSpecCoverUrl())){ // 如果对应的没有封面图那么就使用默认的封面图
                                      // This writes the fallback cover onto the shared price
                                      // object, so the same price seen elsewhere also carries it.
                                      bean.price.setSpecCoverUrl(data.imgUrl);
                                  }
                                  temp.add(bean);
                              }
                          }
                      }
                  }
              }
          }
          // temp is merged only at the end, so an exception leaves priceList cleared rather than
          // half filled.
          priceList.addAll(temp);
      }catch (Exception e){
          Timber.e(e);
      }
    }

    /**
     * Returns every option when there is no parent or the tier is independent. When the parent
     * option is single-select-one, it returns only options whose id appears in the parent's
     * crdOptions. Any other parent setting yields no real options.
     */
    private ArrayList<ShopDetailRep.Specifications.Options.Array.ChildOptions> getValidSelectId(ShopDetailRep.Specifications.Options.Array.ChildOptions parent,ShopDetailRep.Specifications.Options.Array data,String selectFlag){
        ArrayList<ShopDetailRep.Specifications.Options.Array.ChildOptions> temp=new ArrayList<>();
        if(data!=null&&data.getOptions()!=null&&!data.getOptions().isEmpty()){
            if(parent==null||data.getIsCrdOptions()!=1){
                temp.addAll(data.getOptions());
            }else if(data.getOptions()!=null&&parent.getSelectType()==1&&parent.getSelectNumber()==1){
                for(ShopDetailRep.Specifications.Options.Array.ChildOptions child:data.getOptions()){
                    int id=getSelectId(selectFlag,child);
                    if(ListUtil.findFirstIndex(parent.getCrdOptions(),v->DataUtil.castInt(v)==id)!=-1){
                        temp.add(child);
                    }
                }
            }
        }
        // 没有可选项时放入一个空项，使外层组合循环仍能执行
        if(temp.isEmpty()){
            temp.add(null);
        }
        return temp;
    }

    /**
     * May return null when the current selection has no matching price.
     */
    public ShopDetailRep.Specifications.Price getSelectPrice(){
        return selectPrice;
    }
}
