/*
 * Shows one tab's paged order list, filtered by the type argument the activity sets. query fetches
 * orders from ShopApi and flattens each order through handlerData and buildChild into header,
 * product, course and foot rows. It appends these rows to dataList, which the adapter shares.
 * pageNum holds the number of orders loaded and is sent as the next request's page value, so it
 * works as an offset. delData drops an order's rows, and activeOrder confirms and sends a course
 * activation request.
 */
package com.taltaro.module_shop.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.collect_info.NameAuthUtil;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.FragmentMyOrder1Binding;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.MyOrder1Rep;
import com.taltaro.module_shop.http.request.OrderUnfreezePowerReq;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseVMFragment<FragmentMyOrder1Binding, BaseViewModel<MyOrderFragment>> {
    /**
     * Sent with every request; initParam reads it from the arguments, so the arguments must not be
     * null.
     */
    private String type;
    /**
     * Counts orders loaded so far, not a page index; after two full loads it is 20, and load more
     * then requests page 20.
     */
    private int pageNum = 0;
    /**
     * A response with fewer orders than this is treated as the last page.
     */
    private final int pageSize = 10;
    /**
     * The adapter gets this same list, so it is changed in place and never replaced.
     */
    private List<MyOrderFragmentModel> dataList = new ArrayList<>();
    /**
     * Becomes false after the first response or error; until then refreshPayPage signals are
     * ignored.
     */
    private boolean isFirstRequest = true;

    @Override
    protected String analyticsName() {
        return MyOrderFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_my_order_1;
    }

    @Override
    public void initParam(Bundle args) {
        type = args.getString("type");
    }

    @Override
    public void handleView() {
        // A true signal reloads from offset 0, but only once some request has finished.
        GlobalInit.getAppVM().refreshPayPage.observe(this, show -> {
            if (show && !isFirstRequest) {
                query(0);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new MyOrderFragmentAdapter(dataList, this));
        // Pull-to-refresh and load more differ only in the offset they send: 0 versus pageNum.
        binding.refreshLayout.setOnRefreshListener(v -> query(0));

        binding.recyclerView.setLoadMoreListener(() -> query(pageNum));
    }

    /**
     * page is an order offset; a value of 0 also resets dataList and pageNum before the new rows
     * are added.
     */
    private void query(int page) {
        App.getRetrofit(ShopApi.class).getMyOrderByType(type, page)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<MyOrder1Rep>() {
                    @Override
                    public void onNext(MyOrder1Rep rep) {
                        // Set before the null checks, so even a null response enables refresh
                        // signals.
                        isFirstRequest = false;
                        if (rep == null) {
                            binding.refreshLayout.finishRefresh();
                            binding.recyclerView.notifyDataChange(102);
                            return;
                        }
                        // A null order list ends the refresh and reports a failed load.
                        if (rep.getOrderList() == null) {
                            binding.refreshLayout.finishRefresh();
                            binding.recyclerView.notifyDataChange(102);
                            return;
                        }
                        // The activity flag limits the name-auth request to one per activity, even
                        // if more than one tab gets such a response.
                        if (rep.getCourseExamSeason() == 1) {
                            FragmentActivity fragmentActivity = getActivity();
                            if (!(fragmentActivity instanceof MyOrderActivity)) {
                                // 无法采集信息
                            } else {
                                MyOrderActivity myOrderActivity = (MyOrderActivity) fragmentActivity;
                                if (!myOrderActivity.isRequestNameAuth) {
                                    myOrderActivity.isRequestNameAuth = true;
                                    NameAuthUtil.request();
                                }
                            }
                        }
                        binding.refreshLayout.finishRefresh();
                        // dataList is cleared only once the response arrives, so the old rows stay
                        // on screen during a refresh.
                        if (page == 0) {
                            dataList.clear();
                            pageNum = 0;
                        }
                        List<MyOrderFragmentModel> list = handlerData(rep.getOrderList());
                        dataList.addAll(list);

                        List<MyOrder1Rep.Order> order = rep.getOrderList();
                        // Counts orders, not rows; 10 orders with two products each add 10,
                        // although far more rows were added.
                        pageNum += order.size();

                        // A full page of exactly pageSize orders still signals more; a short or
                        // empty next page then ends loading.
                        if (order.size() < pageSize) {
                            // 没有更多
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            // 还有更多
                            binding.recyclerView.notifyDataChange(101);
                        }
                        // The empty view shows only for a first page with no rows; an empty later
                        // page keeps the list visible.
                        if (page == 0 && dataList.isEmpty()) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.layoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.layoutEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // Errors also enable refresh signals and stop the refresh indicator.
                        isFirstRequest = false;
                        binding.refreshLayout.finishRefresh();
                        binding.recyclerView.notifyDataChange(102);
                    }
                });
    }

    /**
     * Flattens orders into adapter rows in display order. One order with two products of one
     * course each yields header, parent, child, parent, child, foot: six rows. A null product or
     * course list adds no rows at that level. The parameter shadows the field, so the field is not
     * touched here.
     */
    private List<MyOrderFragmentModel> handlerData(List<MyOrder1Rep.Order> dataList) {
        List<MyOrderFragmentModel> list = new ArrayList<>();
        for (MyOrder1Rep.Order order : dataList) {
            MyOrderFragmentModel header = new MyOrderFragmentModel(MyOrderFragmentModel.TYPE_HEADER);
            header.order = order;
            list.add(header);

            if (order.getProducts() != null) {
                for (MyOrder1Rep.Order.Product product : order.getProducts()) {
                    MyOrderFragmentModel parent = new MyOrderFragmentModel(MyOrderFragmentModel.TYPE_PARENT);
                    parent.order = order;
                    parent.product = product;
                    list.add(parent);
                    // Products always start expanded; setting this after add still works because
                    // the list holds the same object.
                    parent.isExpand = true;

                    if (product.getCourse() != null) {
                        // index counts every course, including null and skipped ones, while
                        // preType changes only when a row is actually added.
                        int index = 0;
                        int preType = -1;
                        for (MyOrder1Rep.Order.Product.Course course : product.getCourse()) {
                            MyOrderFragmentModel child = buildChild(preType, index++, order, product, course);
                            if (child != null) {
                                preType = child.type;
                                list.add(child);
                            }
                        }
                    }
                }
            }

            MyOrderFragmentModel foot = new MyOrderFragmentModel(MyOrderFragmentModel.TYPE_FOOT);
            foot.order = order;
            list.add(foot);
        }
        return list;
    }

    /**
     * Returns null for a null course or for a text-type course with buyStatus 3, and callers skip
     * nulls. Course types 7 to 14 become text rows; all others become card rows.
     */
    public MyOrderFragmentModel buildChild(int preType, int index, MyOrder1Rep.Order order, MyOrder1Rep.Order.Product product, MyOrder1Rep.Order.Product.Course course) {
        if (course == null) {
            return null;
        }
        MyOrderFragmentModel child = null;
        if (course.getCourseType() == 7 || course.getCourseType() == 8 || course.getCourseType() == 9
                || course.getCourseType() == 10 || course.getCourseType() == 11 || course.getCourseType() == 12
                || course.getCourseType() == 13 || course.getCourseType() == 14) {
            // 购买状态为3时不展示
            if (course.getBuyStatus() == 3) {
                return null;
            }
            child = new MyOrderFragmentModel(MyOrderFragmentModel.TYPE_CHILD_TEXT);
        } else {
            // For example, a text row followed by a card at index 1 gives true from the index
            // alone; the first course gives false because index is 0 and preType is -1.
            child = new MyOrderFragmentModel(MyOrderFragmentModel.TYPE_CHILD);
            // The top divider separates a course card from the row above it; only the first
            // course, right under its product, has none.
            child.isShowSplitTop = preType == MyOrderFragmentModel.TYPE_CHILD || index != 0;
        }
        child.order = order;
        child.product = product;
        child.course = course;
        return child;
    }

    /**
     * Removes every row of the given order from this tab, then lowers the offset by one to match
     * one fewer order.
     */
    public void delData(String tradePno) {
        if (tradePno == null) {
            return;
        }

        // With no bound view nothing is removed, so this tab keeps its rows and its offset.
        if (binding == null) {
            return;
        }

        ListUtil.remove(dataList, item -> tradePno.equals(item.order.getTradePno()));
        pageNum--;
        binding.recyclerView.notifyDataChange();
    }

    /**
     * The request is sent only from the positive button, and callback runs only after a successful
     * response.
     */
    public void activeOrder(String tradeNo, int courseId, String courseName, VoidCallback callback) {
        if (getContext() == null) {
            return;
        }
        new MyAlertDialog(getContext())
                .setTitle("确认激活")
                .setMessage(String.format("确认激活%s吗？", courseName))
                .setPositiveButton("确认", (dialog, which) -> {
                    OrderUnfreezePowerReq req = new OrderUnfreezePowerReq();
                    req.setTradeNo(tradeNo);
                    req.setCourseId(courseId);
                    // Loading is dismissed in both onNext and onError, so it does not stay on
                    // screen after the request ends.
                    showLoading();
                    App.getRetrofit(ShopApi.class).orderUnfreezePower(req)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(this))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(Object object) {
                                    T.show("激活成功");
                                    dismissLoading();
                                    if (callback != null) {
                                        callback.done();
                                    }
                                }

                                @Override
                                protected void onError(ApiException ex) {
                                    super.onError(ex);
                                    dismissLoading();
                                }
                            });
                })
                .setCancelButton()
                .show();
    }

    /**
     * Unlike delData, this assumes binding is set.
     */
    public void notifyAdapter() {
        binding.recyclerView.notifyDataChange();
    }

    @Override
    protected BaseViewModel<MyOrderFragment> bindViewModel() {
        return null;
    }
}
