/*
 * One page of the material list, showing rows from MyMaterialAdapter and handling taps on their
 * action button. When nested in MyMaterialFragment, it observes that parent's shared
 * subFragmentData LiveData and replaces its adapter data on each post. Pull-to-refresh asks the
 * parent to fetch again, and the parent then calls stopRefresh on each page. A button tap either
 * opens the material's file through the PDF viewer route or, for materials not yet owned, shows a
 * share-progress popup wired to the host MaterialManagerActivity's LiveData.
 */
package com.taltaro.module_mine.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentMaterialMineSubBinding;

public class MineSubFragment extends BaseFragment<FragmentMaterialMineSubBinding, BaseViewModel<MineSubFragment>> {

    /**
     * Read from the "type" argument written by instance; MyMaterialFragment passes TYPE_ON_SHARE
     * or TYPE_HAD.
     */
    private int type;
    private final MyMaterialAdapter adapter = new MyMaterialAdapter();
    /**
     * WeChat API handle created in initParam and handed to the share popup; it stays null until
     * initParam runs.
     */
    private IWXAPI wxApi;

    /**
     * Stores type in the arguments Bundle so initParam can read it back, including after the
     * system recreates the fragment.
     */
    public static MineSubFragment instance(int type) {
        MineSubFragment fragment = new MineSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        return MineSubFragment.class.getSimpleName();
    }

    @Override
    public void initParam(Bundle arguments) {
        // Registers the app id with the WeChat SDK before any share popup can use wxApi.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), CommonConstant.WEIXIN_APP_ID, true);
        wxApi.registerApp(CommonConstant.WEIXIN_APP_ID);
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_material_mine_sub;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Fragment parentFragment = getParentFragment();
        // Refresh and data wiring happen only under MyMaterialFragment; with any other parent no
        // refresh listener or data observer is set here.
        if (parentFragment instanceof MyMaterialFragment) {
            binding.srl.setOnRefreshListener(refreshLayout -> {
                ((MyMaterialFragment) parentFragment).fetchData();
            });
            ((MyMaterialFragment) parentFragment).subFragmentData.observe(MineSubFragment.this, itemList -> {
                adapter.setNewData(itemList);
            });
        }
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_btn) {
                // Looks up the clicked MaterialItem by position in the adapter's current data;
                // rows without an itemEntity are ignored.
                ListUtil.getElement(this.adapter.getData(), position, t -> {
                    MaterialItemEntity entity = t.itemEntity;
                    if (entity == null) {
                        return;
                    }
                    // isOwn == 1 is the same test the adapter uses to show the blue "查看" label, so
                    // the action follows what the button displays.
                    if (entity.isOwn == 1) {
                        // 查看
                        SensorsSdk.trackClick("查看", entity.title);
                        Routerfit.register(RouterApi.class).launchPdfDetailActivity(entity.fileUrl, entity.fileName, null, DataUtil.castInt(entity.isDownload), 3);
                    } else {
                        // 分享拥有
                        SensorsSdk.trackClick("分享拥有", entity.title, PageData.PAGE_4070);
                        showMaterialShareProgressDialog(entity.id, entity.title, entity.type);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends any running refresh animation as the view is torn down.
        stopRefresh();
        super.onDestroyView();
    }

    /**
     * Does nothing unless hosted by MaterialManagerActivity, whose refreshData, changeTab and
     * changeMyTab LiveData are passed to the popup along with the WeChat handle and the material's
     * id, title and type.
     */
    private void showMaterialShareProgressDialog(String id, String title, int materialType) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MaterialManagerActivity) {
            MaterialManagerActivity materialManagerActivity = (MaterialManagerActivity) activity;
            new XPopup.Builder(requireContext()).asCustom(new MaterialShareProgressDialog(requireContext(), materialManagerActivity, wxApi, id, title, materialType, materialManagerActivity.refreshData, materialManagerActivity.changeTab, materialManagerActivity.changeMyTab)).show();
        }
    }

    /**
     * The null checks let MyMaterialFragment.fetchData call this on pages whose view is not yet
     * created or already destroyed.
     */
    void stopRefresh() {
        if (binding != null && binding.srl != null) {
            binding.srl.finishRefresh();
        }
    }

    /**
     * No ViewModel; the page gets its rows from the parent fragment.
     */
    @Override
    public BaseViewModel<MineSubFragment> bindViewModel(FragmentMaterialMineSubBinding binding) {
        return null;
    }
}
