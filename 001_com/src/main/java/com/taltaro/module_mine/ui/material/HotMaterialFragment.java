/*
 * Shows the hot-materials tab. The first load-more trigger, pull-to-refresh and a refresh signal
 * from the host activity all fetch the main data for a profession and rebuild one flat list of
 * titles, shared items and recommended items. Later load-more triggers fetch further recommended
 * items, using the last row's id as the cursor. A tap on a row's button either opens the PDF
 * screen for an owned item or opens a share-progress dialog. Fetches on refresh, both dialogs and
 * the activation-code prompt depend on MaterialManagerActivity being the host and on its LiveData.
 */
package com.taltaro.module_mine.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.FragmentHotMaterialBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 资料-热门资料
 */
public class HotMaterialFragment extends BaseFragment<FragmentHotMaterialBinding, BaseViewModel<HotMaterialFragment>> {

    /**
     * Read from the arguments in initParam and sent with every request; it stays 0 when no
     * arguments were set.
     */
    private int professionId;
    private IWXAPI wxApi;
    /**
     * The adapter holds this same list object, so handleData and handleMoreRecommend change it in
     * place and then notify the list view.
     */
    public final List<MaterialItem> dataList = new ArrayList<>();
    private final HotMaterialAdapter adapter = new HotMaterialAdapter(dataList);
    /**
     * Used only to tell the first load-more trigger from later ones. It is never reset, so reloads
     * after the first one come from the refresh listener or refreshData.
     */
    private int loadDataCounter = 0;

    /**
     * Stores the id under "profession_id", the same key initParam reads back.
     */
    public static HotMaterialFragment getInstance(int professionId) {
        HotMaterialFragment fragment = new HotMaterialFragment();
        Bundle args = new Bundle();
        args.putInt("profession_id", professionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_hot_material;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any running refresh animation when the fragment stops, so it is not still spinning
        // when the fragment returns.
        binding.srl.finishRefresh();
    }

    @Override
    public void handleView() {
        binding.srl.setOnRefreshListener(refresh -> {
            if(getActivity() instanceof MaterialManagerActivity) {
                fetchData();
            }
        });
        binding.list.setLoadMoreListener(() -> {
            // 首次触发加载更多时请求首页数据
            if(loadDataCounter == 0)  {
                loadDataCounter++;
                if(getActivity() instanceof MaterialManagerActivity) {
                    fetchData();
                }
                return;
            }
            // Paging only continues when the last row is a recommended item with an entity, whose
            // id becomes the cursor. If the list ends with a share row or the empty placeholder,
            // no request is made.
            MaterialItem item = ListUtil.last(adapter.getData());
            if(item != null && item.getItemType() == MaterialItem.TYPE_RECOMMEND_ITEM && item.itemEntity != null) {
                fetchMoreRecommend(item.itemEntity.id);
            }
        });
        binding.list.setLayoutManager(new SafeLinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // Only tv_btn taps are handled. An owned item opens the PDF detail screen with its file
        // URL, file name, the download flag converted by castInt and a fixed 3. An item not owned
        // starts the share-progress dialog for its id, title and type.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_btn) {
                // 1.立即分享
                // 2.查看
                ListUtil.getElement(this.adapter.getData(), position, item -> {
                    if (item.itemEntity == null) return;
                    if (item.itemEntity.isOwn == 1) {
                        SensorsSdk.trackClick("查看", item.itemEntity.title);
                        Routerfit.register(RouterApi.class)
                                .launchPdfDetailActivity(
                                        item.itemEntity.fileUrl,
                                        item.itemEntity.fileName,
                                        null,
                                        DataUtil.castInt(item.itemEntity.isDownload),
                                        3);
                    } else {
                        SensorsSdk.trackClick("分享拥有", item.itemEntity.title);
                        showMaterialShareProgressDialog(item.itemEntity.id, item.itemEntity.title, item.itemEntity.type);
                    }
                });
            }
        });
    }

    // 获取资料首页数据
    private void fetchData() {
        // autoDisposeConverter ties the subscription to this fragment's lifecycle.
        App.getRetrofit(UserApi.class)
                .fetchMaterialMain(professionId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<MaterialMainEntity>() {
                    @Override
                    public void onNext(MaterialMainEntity entity) {
                        if(entity == null) {
                            return;
                        }
                        List<MaterialItemEntity> freeList = entity.free;
                        // Free materials, if present, open the claim dialog before the list is
                        // rebuilt. A successful claim there posts refreshData, which runs this
                        // fetch again.
                        if(ListUtil.isNotNullOrEmpty(freeList)) {
                            showFreeMaterialDialog(freeList);
                        }
                        handleData(entity);
                        binding.srl.finishRefresh();
                        // The first page is treated as 20 items, so fewer recommended items means
                        // there are no more pages. This 100 is sent after handleData has already
                        // sent 101 or 104, so it takes the place of that status.
                        int recommendCounter = ListUtil.countInt(entity.recommend, item -> true);
                        if(recommendCounter < 20) {
                            // 无更多数据
                            binding.list.notifyDataChange(100);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The refresh ends on any error. API code 1010 from this call makes the
                        // host show its activation-code UI through showCodeActivateUi.
                        binding.srl.finishRefresh();
                        FragmentActivity activity = getActivity();
                        if(activity instanceof MaterialManagerActivity && ex.code == 1010) {
                            ((MaterialManagerActivity) activity).showCodeActivateUi.postValue(true);
                        }
                    }
                });
    }

    private void handleData(MaterialMainEntity entity) {
        if(entity == null) return;
        // When both share and recommend are null or empty, only the empty view is shown, and
        // dataList keeps its earlier rows untouched.
        if(ListUtil.isNullOrEmpty(entity.share) && ListUtil.isNullOrEmpty(entity.recommend)) {
            binding.clEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.clEmpty.setVisibility(View.GONE);
        dataList.clear();
        // AtomicInteger serves as a mutable counter that the lambdas below can update, since a
        // lambda cannot reassign a local int.
        AtomicInteger haveNum = new AtomicInteger();
        AtomicInteger shareNum = new AtomicInteger();
        // Sums owners and sharers over all shared items for the header. For example, two items
        // with have counts 100+20 and 30+0 give an owner total of 150.
        ListUtil.forEach(entity.share, item -> {
            haveNum.addAndGet(DataUtil.castInt(item.virtualHaveNum) + DataUtil.castInt(item.realHaveNum));
            shareNum.addAndGet(DataUtil.castInt(item.virtualShareNum) + DataUtil.castInt(item.realShareNum));
        });
        // Rows are built in order: a "都在分享" header with the totals, the share rows, then a "推荐"
        // header and the recommend rows.
        if(ListUtil.isNotNullOrEmpty(entity.share)) {
            dataList.add(new MaterialItem(MaterialItem.TYPE_TITLE, "都在分享",
                    String.format("%s人已拥有，%s人正在分享",
                            CommonUtil.getOverTenThousandText(haveNum.get(), 1),
                            CommonUtil.getOverTenThousandText(shareNum.get(), 1))));
            ListUtil.forEach(entity.share, item -> dataList.add(new MaterialItem(MaterialItem.TYPE_SHARE_ITEM, item)));
        }
        if(ListUtil.isNotNullOrEmpty(entity.recommend)) {
            dataList.add(new MaterialItem(MaterialItem.TYPE_TITLE, "推荐"));
            ListUtil.forEach(entity.recommend, item -> dataList.add(new MaterialItem(MaterialItem.TYPE_RECOMMEND_ITEM, item)));

            // The status sent to the list view is 101 when recommended rows were added and 104
            // when they were not.
            binding.list.notifyDataChange(101);
        } else {
            // With shares but no recommendations, a "推荐" header and an empty placeholder row still
            // show the recommend section.
            if(ListUtil.isNotNullOrEmpty(entity.share)) {
                dataList.add(new MaterialItem(MaterialItem.TYPE_TITLE, "推荐"));
                dataList.add(new MaterialItem(MaterialItem.TYPE_EMPTY));
            }
            binding.list.notifyDataChange(104);
        }
    }

    // 获取更多推荐
    private void fetchMoreRecommend(String lastId) {
        // lastId is the id of the last recommended row on screen, and the server returns items
        // that follow it.
        App.getRetrofit(UserApi.class)
                .fetchRecommendMaterial(professionId, lastId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<MaterialRecommendEntity>(){
                    @Override
                    public void onNext(MaterialRecommendEntity entity) {
                        handleMoreRecommend(entity);
                        if(entity != null) {
                            int recommendCounter = ListUtil.countInt(entity.recommend, item -> true);
                            // Here the page size comes from the response's limit field instead of
                            // the fixed 20. For example, a limit of 20 with 12 items returned
                            // sends 100, which replaces the 101 that handleMoreRecommend just
                            // sent.
                            if(recommendCounter < entity.limit) {
                                // 无更多数据
                                binding.list.notifyDataChange(100);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // A failed page sends 100, and error code 1010 raises the host's
                        // activation-code UI, the same as in fetchData.
                        binding.list.notifyDataChange(100);
                        FragmentActivity activity = getActivity();
                        if(activity instanceof MaterialManagerActivity && ex.code == 1010) {
                            ((MaterialManagerActivity) activity).showCodeActivateUi.postValue(true);
                        }
                    }
                });
    }

    private void handleMoreRecommend(MaterialRecommendEntity entity) {
        if(entity == null) return;
        // New rows are added after the existing ones, and an empty or null page sends 100 instead.
        if(ListUtil.isNotNullOrEmpty(entity.recommend)) {
            ListUtil.forEach(entity.recommend, item -> dataList.add(new MaterialItem(MaterialItem.TYPE_RECOMMEND_ITEM, item)));
            binding.list.notifyDataChange(101);
        } else {
            binding.list.notifyDataChange(100);
        }
    }

    @Override
    public BaseViewModel<HotMaterialFragment> bindViewModel(FragmentHotMaterialBinding binding) {
        // This fragment uses no view model.
        return null;
    }

    @Override
    public void initParam(Bundle args) {
        if (args != null) {
            professionId = args.getInt("profession_id");
        }
        // The WeChat API object is created and registered with the app id each time initParam
        // runs, then handed to the share dialog.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), CommonConstant.WEIXIN_APP_ID, true);
        wxApi.registerApp(CommonConstant.WEIXIN_APP_ID);
        FragmentActivity activity = getActivity();
        if(activity instanceof MaterialManagerActivity) {
            ((MaterialManagerActivity) activity).refreshData.observe(this, refresh -> {
                if(refresh) {
                    fetchData();
                }
            });
        }
    }

    @Override
    protected String analyticsName() {
        return HotMaterialFragment.class.getSimpleName();
    }

    private void showMaterialShareProgressDialog(String id, String title, int type) {
        FragmentActivity activity = getActivity();
        if(activity instanceof MaterialManagerActivity) {
            // The share dialog receives the host activity and its three LiveData channels so it
            // can trigger reloads and tab switches. Outside MaterialManagerActivity nothing is
            // shown.
            new XPopup.Builder(requireContext())
                    .asCustom(new MaterialShareProgressDialog(requireContext(), (MaterialManagerActivity) activity, wxApi, id, title, type, ((MaterialManagerActivity) activity).refreshData, ((MaterialManagerActivity) activity).changeTab, ((MaterialManagerActivity) activity).changeMyTab))
                    .show();
        }
    }

    private void showFreeMaterialDialog(List<MaterialItemEntity> list) {
        FragmentActivity activity = getActivity();
        if(activity instanceof MaterialManagerActivity) {
            // Outside touches and back presses cannot dismiss the free-material dialog, so it
            // closes only through its own successful claim.
            new XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new FreeMaterialDialog(requireContext(), professionId, list, ((MaterialManagerActivity) activity).refreshData,
                            ((MaterialManagerActivity) activity).changeTab, ((MaterialManagerActivity) activity).changeMyTab))
                    .show();
        }
    }

}
