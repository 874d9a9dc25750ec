/*
 * Shows the points mall: handleView sets up the action bar, a two-column grid and its
 * GoodsAdapter, then requests the shop data through UserApi. The answer fills the balance text and
 * refills the goods list that the adapter reads for both its count and its rows. The request
 * passes through RxUtils.autoDisposeConverter with this activity. Tapping a good opens a web view
 * only when its url is non-empty. bindViewModel returns null, so the screen works without a view
 * model.
 */
package com.taltaro.module_mine.ui.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityIntegralShopBinding;
import com.taltaro.module_mine.databinding.ItemIntegralShopBinding;
import com.taltaro.module_mine.entity.IntegralShopRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城: the points balance and the goods that can be exchanged; a good with a link opens it.
 * The menu opens the task list where points are earned.
 */
public class IntegralShopActivity extends BaseVMActivity<ActivityIntegralShopBinding, BaseViewModel<IntegralShopActivity>> {
    /**
     * The one list shared by onNext and GoodsAdapter; it is final and only cleared and refilled,
     * so the adapter always reads the same instance.
     */
    private final List<IntegralShopRep.GoodsBean> goods = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_integral_shop;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("积分商城");
        binding.actionBar.textMenu.setVisibility(View.VISIBLE);
        binding.actionBar.textMenu.setText("我的任务");
        // Passes 0 to the task screen launcher; its meaning is defined by that launcher.
        binding.actionBar.textMenu.setOnClickListener(v -> Routerfit.register(RouterApi.class).launchIntegralMyTaskActivity(0));
        // Two columns: positions 0 and 1 fill the first row, 2 and 3 the second, and so on.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Set before the request, so the grid shows zero items until data arrives.
        binding.recyclerView.setAdapter(new GoodsAdapter());
        App.getRetrofit(UserApi.class)
                .getIntegrallShop()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntegralShopRep>() {
                    @Override
                    public void onNext(IntegralShopRep rep) {
                        // %s formats the int balance, so a balance of 120 shows as 我的积分：120.
                        binding.textIntegral.setText(String.format("我的积分：%s", rep.getIntegral()));
                        // Cleared first, so a repeated answer replaces the goods instead of
                        // appending; a null goods list leaves the list empty.
                        goods.clear();
                        if (rep.getGoodsList() != null) goods.addAll(rep.getGoodsList());
                        binding.textNone.setText("暂无可兑换的商品");
                        // An empty list, including one from a null goodsList, shows the empty
                        // text; otherwise it is hidden.
                        binding.textNone.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                        // The whole list was replaced, so a full refresh is used; the adapter is
                        // non-null because handleView set it before the request.
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public BaseViewModel<IntegralShopActivity> bindViewModel(ActivityIntegralShopBinding binding) {
        return null;
    }

    class GoodsAdapter extends RecyclerView.Adapter<MyViewHolder<ItemIntegralShopBinding>> {
        @NonNull
        @Override
        public MyViewHolder<ItemIntegralShopBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_integral_shop, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder<ItemIntegralShopBinding> holder, int position) {
            // Read from the shared list on each bind, so a recycled holder gets the current good.
            IntegralShopRep.GoodsBean item = goods.get(position);
            holder.b.textName.setText(item.getName());
            // Shows the good's own points price, for example 300 becomes 300积分.
            holder.b.textIntegral.setText(String.format("%s积分", item.getIntegral()));
            Glide.with(IntegralShopActivity.this).load(CommonUtil.getImageUrl(item.getCover())).into(holder.b.imgCover);
            // Replaced on every bind, so a recycled row opens the link of the good it now shows.
            holder.b.getRoot().setOnClickListener(v -> {
                // A null or empty url makes the tap do nothing.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(item.getUrl()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
