/*
 * Shows the user's shipping addresses in a list and lets a row be picked, edited or set as the
 * default. Every resume refetches the list. The response passes through EncryptRxUtils' response
 * transformer, is sorted and copied into items on the main thread, and only after that does the
 * adapter redraw. The adapter is created lazily when the RecyclerView binds through bindAdapter,
 * so code that reaches it after a fetch checks it for null. A row tap depends on the caller: when
 * from equals "UserMainFragment" the address is sent back as the default and the list is
 * refetched; otherwise the address is returned as the screen's result and the screen finishes.
 */
package com.taltaro.module_mine.ui.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnotro.yifei.route.Routerfit;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public class AddressManagerVM extends BaseViewModel<AddressManagerActivity> {

    /**
     * The adapter is built over this list; sortAddress rewrites it on each fetch and both
     * add-address checks read its size.
     */
    ObservableArrayList<AddressEntity.DataBean> items = new ObservableArrayList<>();

    /**
     * Caller tag compared against "UserMainFragment" on a row tap to decide between changing the
     * default and returning a selection.
     */
    private final String from;
    /**
     * Null until bindAdapter runs; fetchData's subscriber and addEmptyView both depend on that
     * order.
     */
    private AddressManagerAdapter adapter;

    public AddressManagerVM(String from) {
        super();
        this.from = from;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Refetching on every resume picks up addresses added or edited on the screen opened from
        // this one.
        fetchData();
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new SafeLinearLayoutManager(view.getContext()));
        adapter = new AddressManagerAdapter(R.layout.item_address_manager, items);
        // Lets header and footer views show alongside the empty view instead of being hidden when
        // items is empty.
        adapter.setHeaderFooterEmpty(true, true);
        // Needs adapter to exist, which is why it runs after the constructor call above.
        addEmptyView(view);
        // The adapter itself supplies margin, colour and size for each position, so the first
        // divider can differ from the rest.
        view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(view.getContext())
                .marginProvider(adapter)
                .colorProvider(adapter)
                .sizeProvider(adapter)
                .build());
        adapter.bindToRecyclerView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_address_edit) {
                    // Opens the add/edit screen with this row's entry, whereas addNewAddress
                    // passes null for a blank one.
                    Routerfit.register(RouterApi.class).skipAddNewAddressActivity(items.get(position));
                }
            }
        });
        view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // TextUtils.equals tolerates a null from, which falls through to the selection
                // branch.
                if (TextUtils.equals("UserMainFragment", from)) {
                    chanageDefaultAddress(items.get(position));
                } else {
                    // Returns the tapped address as the result to whoever started this screen,
                    // then closes it.
                    Routerfit.setResult(Activity.RESULT_OK, items.get(position));
                    activity.finish();
                }
            }
        });
    });


    public BindingCommand<View> addNewAddress = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // Caps the list at five addresses: with five or more rows the add screen is not opened
            // and a toast is shown instead.
            if (items.size() >= 5) {
                T.show("最多设置5个收货地址");
            } else {
                Routerfit.register(RouterApi.class).skipAddNewAddressActivity(null);
            }
        }
    });


    /**
     * Requests the address list with argument 1 and decodes it through the encrypted-response
     * transformer into AddressEntity. It then switches to the main thread before sortAddress
     * touches items, because that list drives the bound UI.
     */
    private void fetchData() {
        App.getRetrofit(HttpCommonApi.class).getUserShippingAddress(1)
                .compose(EncryptRxUtils.httpResponseEncryptTransformer(AddressEntity.class, false))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<AddressEntity>() {
                    @Override
                    public void accept(AddressEntity addressEntity) throws Exception {
                        // Runs before the subscriber's onNext, so items is already refilled when
                        // notifyDataSetChanged fires.
                        sortAddress(addressEntity);
                    }
                })
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity addressEntity) {
                        // A fetch can finish before the RecyclerView has bound; items is still
                        // refilled and is there when the adapter is created over it.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Replaces items with the response's entries in their natural sort order and fills each
     * entry's area_code from its area_ids.
     */
    private void sortAddress(AddressEntity addressEntity) {
        final List<AddressEntity.DataBean> addressList = addressEntity.getData();
        // Clearing first means a null or empty response leaves no stale rows, so the empty view
        // appears.
        items.clear();
        if (addressList == null || addressList.size() == 0) {
            return;
        }
        // Sorts in place on the response list, using DataBean's own compareTo, before copying into
        // items.
        Collections.sort(addressList);
        items.addAll(addressList);
        // An exception while parsing any entry stops the loop there. Entries already processed
        // keep their new area_code and the rest keep whatever they had.
        try {
            for (AddressEntity.DataBean dataBean : items) {
                // area_ids is parsed into a list of strings and its last element becomes
                // area_code; for a parsed list of three ids, the third is used.
                String last = ListUtil.last(GsonUtil.toListString(dataBean.getArea_ids()));
                if (last != null) {
                    dataBean.setArea_code(last);
                }
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Marks the item with type 0, the value for which convert shows tv_state, then posts the whole
     * entry through editAddress. On success it refetches, so the list and its order reflect what
     * the server now holds.
     */
    private void chanageDefaultAddress(AddressEntity.DataBean item) {
        item.setType(0);
        App.getRetrofit(UserApi.class).editAddress(EncryptRxUtils.reqOverallEncrypt(item))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The failure is reported by toast alone; the local item keeps type 0
                        // until the next fetch replaces items.
                        T.show("切换默认地址失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        T.show("切换默认地址成功");
                        fetchData();
                    }
                });
    }


    /**
     * Inflates the shared empty-list layout with address-specific text and image and registers it
     * as the adapter's empty view.
     */
    private void addEmptyView(RecyclerView pz_list) {
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.layout_list_empty_view, pz_list, false);
        emptyView.idText.setText(R.string.has_no_address);
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_address);
        adapter.setEmptyView(emptyView.getRoot());
    }

    /**
     * Builds a footer with its own add-address button, applying the same five-address cap as
     * addNewAddress.
     */
    private void addFootView() {
        View view_shopping_cart_bottom = LayoutInflater.from(activity).inflate(R.layout.foot_address_manager, null, false);
        LinearLayout ll_add_new_address = view_shopping_cart_bottom.findViewById(R.id.ll_add_new_address);
        ll_add_new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.size() >= 5) {
                    T.show("最多设置5个收货地址");
                } else {
                    Routerfit.register(RouterApi.class).skipAddNewAddressActivity(null);
                }
            }
        });
        adapter.addFooterView(view_shopping_cart_bottom);
    }


    /**
     * Row adapter that also answers the divider decoration's per-position size, margin and colour
     * queries.
     */
    public class AddressManagerAdapter extends BaseQuickAdapter<AddressEntity.DataBean, BaseViewHolder>
            implements FlexibleDividerDecoration.SizeProvider,
            HorizontalDividerItemDecoration.MarginProvider,
            FlexibleDividerDecoration.ColorProvider {

        public AddressManagerAdapter(int layoutResId, @Nullable List<AddressEntity.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressEntity.DataBean item) {
            // Registers the edit icon for child clicks, which the listener in bindAdapter turns
            // into navigation.
            helper.addOnClickListener(R.id.iv_address_edit);

            // iv_state gets the same setGone call in both branches; tv_state stays laid out but is
            // only visible when type is 0.
            if (item.getType() == 0) {
                helper.setGone(R.id.iv_state, false);
                helper.setVisible(R.id.tv_state, true);
            } else {
                helper.setGone(R.id.iv_state, false);
                helper.setVisible(R.id.tv_state, false);
            }

            // The phone number goes through CommonUtil.hideMobilePhone4 before display and is
            // joined to the name with two spaces.
            helper.setText(R.id.tv_name_phone, item.getName() + "  " + CommonUtil.hideMobilePhone4(item.getTel()));
            helper.setText(R.id.tv_address_detail, item.getArea() + " " + item.getAddress());
        }


        /**
         * The divider for position 0 is a thick band of dip2px(15) and every later one is 1 pixel.
         */
        @Override
        public int dividerSize(int position, RecyclerView parent) {
            if (position == 0) {
                return ScreenUtils.dip2px(15);
            } else {
                return 1;
            }
        }

        /**
         * Later dividers are inset dip2px(15) at both ends while the first runs full width;
         * dividerRightMargin mirrors this.
         */
        @Override
        public int dividerLeftMargin(int position, RecyclerView parent) {
            if (position == 0) {
                return 0;
            } else {
                return ScreenUtils.dip2px(15);
            }
        }

        @Override
        public int dividerRightMargin(int position, RecyclerView parent) {
            if (position == 0) {
                return 0;
            } else {
                return ScreenUtils.dip2px(15);
            }
        }

        /**
         * The first band takes colorPrimaryDark and the thin separators take split1, both read
         * through App.getSafeColor.
         */
        @Override
        public int dividerColor(int position, RecyclerView parent) {
            if (position == 0) {
                return App.getSafeColor(R.color.colorPrimaryDark);
            } else {
                return App.getSafeColor(R.color.split1);
            }
        }
    }


}
