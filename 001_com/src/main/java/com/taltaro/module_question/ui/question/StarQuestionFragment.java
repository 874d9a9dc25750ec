/*
 * Shows one tab of the summary: a count for each of five question groups (zjlx, mnsj, lnzt, vip
 * and zntk) and a click target per group that opens the catalog screen with that group's list.
 * Lists arrive through setData and setDataForIntelligent. Before the view binding exists, the work
 * is queued on createdCallbackList; after that it is applied at once. Labels, the subject id and
 * the smart-library flags come from the hosting StarQuestionActivity through getA().
 * Pull-to-refresh calls the activity's refresh() and ends when that reports done. The zntk entry
 * opens the catalog only when smartPay is set; otherwise it shows a dialog.
 */
package com.taltaro.module_question.ui.question;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.DoQuestionCatalogCallback;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.function.Supplier;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentStartQuestionBinding;

import java.util.ArrayList;
import java.util.List;

public class StarQuestionFragment extends BaseVMFragment<FragmentStartQuestionBinding, BaseViewModel<StarQuestionFragment>> {
    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_start_question;
    }

    /**
     * Used only by analyticsName, so the two tabs report different names; the no-argument
     * constructor leaves it null, and string concatenation then appends "null".
     */
    private String type;

    public StarQuestionFragment(String type) {
        this.type = type;
    }

    /**
     * No-argument constructor used when Android re-creates the fragment; type stays null in that
     * case.
     */
    public StarQuestionFragment() {
    }

    @Override
    protected BaseViewModel<StarQuestionFragment> bindViewModel() {
        // No view model is supplied. Data comes in through the setters, and loading goes through
        // the host activity.
        return null;
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {

    }

    public FragmentStartQuestionBinding getBinding() {
        return binding;
    }

    /**
     * Returns null when the fragment is not attached, because casting a null getActivity() gives
     * null; callers in handleData and the zntk click check for this first.
     */
    public StarQuestionActivity getA() {
        return (StarQuestionActivity) getActivity();
    }

    /**
     * The latest lists. The click suppliers set up in handleView read these fields at click time,
     * so data that arrives after handleView is still used.
     */
    List<ExamQuestionEntity> zjlxList;
    List<ExamQuestionEntity> mnsjList;
    List<ExamQuestionEntity> lnztList;
    List<ExamQuestionEntity> vipList;

    public void setData(
            List<ExamQuestionEntity> zjlxList,
            List<ExamQuestionEntity> mnsjList,
            List<ExamQuestionEntity> lnztList,
            List<ExamQuestionEntity> vipList
    ) {

        // A null binding means the view has not been created yet, so handling is queued on
        // createdCallbackList; otherwise the text is updated now.
        if (binding == null) {
            createdCallbackList.add((VoidCallback) () -> handleData(
                    zjlxList,
                    mnsjList,
                    lnztList,
                    vipList
            ));
        } else {
            handleData(
                    zjlxList,
                    mnsjList,
                    lnztList,
                    vipList
            );
        }
    }

    /**
     * The lists are stored before the activity check, so clicks still see them even when no text
     * can be updated.
     */
    public void handleData(
            List<ExamQuestionEntity> zjlxList,
            List<ExamQuestionEntity> mnsjList,
            List<ExamQuestionEntity> lnztList,
            List<ExamQuestionEntity> vipList) {
        this.zjlxList = zjlxList;
        this.mnsjList = mnsjList;
        this.lnztList = lnztList;
        this.vipList = vipList;

        if (getA() == null) {
            return;
        }

        // from == 1 chooses the first label, and any other value chooses the second; the label is
        // inserted into the empty-state text.
        String txt = getA().from == 1 ? "错题" : "收藏";

        // The count is the sum of questionIdList sizes across all entities, so each entity's
        // questionIdList must be non-null. Example: two entities with 3 and 4 ids show 7; a total
        // of 0 shows the empty-state text instead.
        int num = ListUtil.sumInt(this.zjlxList, item -> item.questionIdList.size());
        binding.textNumZjlx.setText(num == 0 ? String.format("暂无%s哦", txt) : DataUtil.castString(num));

        num = ListUtil.sumInt(this.lnztList, item -> item.questionIdList.size());
        binding.textNumLnzt.setText(num == 0 ? String.format("暂无%s哦", txt) : DataUtil.castString(num));

        num = ListUtil.sumInt(this.mnsjList, item -> item.questionIdList.size());
        binding.textNumMnsj.setText(num == 0 ? String.format("暂无%s哦", txt) : DataUtil.castString(num));

        num = ListUtil.sumInt(this.vipList, item -> item.questionIdList.size());
        binding.textNumVip.setText(num == 0 ? String.format("暂无%s哦", txt) : DataUtil.castString(num));
    }

    ArrayList<ExamQuestionEntity> zntkList;

    public void setDataForIntelligent(
            ArrayList<ExamQuestionEntity> zntkList) {

        if (binding == null) {
            createdCallbackList.add((VoidCallback) () -> handleDataForIntelligent(
                    zntkList
            ));
        } else {
            handleDataForIntelligent(
                    zntkList
            );
        }
    }

    public void handleDataForIntelligent(
            ArrayList<ExamQuestionEntity> zntkList
    ) {
        // A null list is ignored, so the previous zntk list and its text stay in place;
        // handleData, by contrast, stores nulls as given.
        if (zntkList == null) {
            return;
        }
        this.zntkList = zntkList;

        if (getA() == null) {
            return;
        }

        String txt = getA().from == 1 ? "错题" : "收藏";

        int num = ListUtil.sumInt(this.zntkList, item -> item.questionIdList.size());
        binding.textNumZntk.setText(num == 0 ? String.format("暂无%s哦", txt) : DataUtil.castString(num));
    }

    @Override
    public void handleView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Calls the activity's refresh(), which finishes this layout's refresh indicator once
            // both loads report done.
            getA().refresh(() -> binding.refreshLayout.finishRefresh());
        });

        if (getA() != null) {
            // When smartOpen is false the zntk entry is made INVISIBLE, which hides it but keeps
            // its space in the layout.
            binding.layoutZntk.setVisibility(getA().smartOpen ? View.VISIBLE : View.INVISIBLE);
        }

        // Each group card gets a supplier for its field plus a title and an examType (1, 2, 3 or
        // 5) that are passed unchanged to the catalog launch.
        binding.layoutZjlx.setOnClickListener(getViewOnClickListener(
                () -> zjlxList,
                "章节练习",
                1
        ));

        binding.layoutMnsj.setOnClickListener(getViewOnClickListener(
                () -> mnsjList,
                "模拟试卷",
                2
        ));

        binding.layoutLnzt.setOnClickListener(getViewOnClickListener(
                () -> lnztList,
                "历年真题",
                3
        ));

        binding.layoutVip.setOnClickListener(getViewOnClickListener(
                () -> vipList,
                "VIP押题",
                5
        ));

        binding.layoutZntk.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (getA() == null) {
                    return;
                }
                // Snapshot of the activity's smart-library values at click time.
                boolean smartPay = getA().smartPay;
                String smartProductId = getA().smartProductId;
                int smartProductStatus = getA().smartProductStatus;
                String smartProductName = getA().smartProductName;
                String smartShowMsg = getA().smartShowMsg;

                if (smartPay) {
                    String txt = "收藏";
                    // Paid access with no zntk list, or an empty one, shows a message instead of
                    // opening the catalog.
                    if (zntkList == null || zntkList.isEmpty()) {
                        T.show(String.format("亲，暂时没有%s哟", getA().from == 1 ? "错题" : txt));
                    } else {
                        // Unlike the group cards, this launch passes -1 where they pass examType
                        // and 1 where they pass -1. The next argument is 3 when from == 1 and 2
                        // otherwise, the same as for the group cards.
                        Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(
                                String.format("%s-%s", getA().from == 1 ? "错题本" : txt, "智能题库"),
                                getA().subjectId,
                                false,
                                -1,
                                1,
                                getA().from == 1 ? 3 : 2,
                                zntkList,
                                0,
                                "",
                                new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object data) {
                                        // Only a RESULT_OK result whose data is a
                                        // DoQuestionCatalogCallback is used: its examList is
                                        // handed to the activity's refreshSmartData().
                                        if (resultCode == Activity.RESULT_OK) {
                                            if (data instanceof DoQuestionCatalogCallback) {
                                                if (getA() != null) {
                                                    DoQuestionCatalogCallback callback = (DoQuestionCatalogCallback) data;
                                                    getA().refreshSmartData(callback.examList);
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    // Without smartPay, product status 1 shows a titled dialog whose button opens
                    // the shop detail page when a product id is present. Any other status shows a
                    // dialog whose button calls KeFuPage.launch. Both dialogs use smartShowMsg
                    // when it is non-empty and otherwise a text built from smartProductName.
                    if (smartProductStatus == 1) {
                        new MyAlertDialog(getA())
                                .setTitle("温馨提示")
                                .setMessage(CommonUtil.isEmptyStr(smartShowMsg) ? String.format("您还未开通！此题库为%s专用，请先激活后使用。", smartProductName) : smartShowMsg)
                                .setCancelButton()
                                .setPositiveButton("查看详情", (dialog, which) -> {
                                    if (CommonUtil.isNotEmptyStr(smartProductId)) {
                                        Routerfit.register(RouterApi.class).launchShopDetail1Activity(smartProductId);
                                    }
                                })
                                .show();
                    } else {
                        new MyAlertDialog(getA())
                                .setMessage(CommonUtil.isEmptyStr(smartShowMsg) ? String.format("您还未开通！此题库为%s专用，目前该商品已停售，具体开售时间可向老师咨询。", smartProductName) : smartShowMsg)
                                .setCancelButton()
                                .setPositiveButton("确定", (dialog, which) -> {
                                    KeFuPage.launch(60,
                                            34,
                                            -1,
                                            getA().subjectId);
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * The supplier is called on every check and again at launch, so the field's current value is
     * always used. A null or empty list shows a message. Otherwise the click is tracked under the
     * card title, and the catalog opens with this examType; its result is ignored.
     */
    private ViewOnClickListener getViewOnClickListener(Supplier<List<ExamQuestionEntity>> dataListSupplier, String title, int examType) {
        return new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dataListSupplier == null
                        || dataListSupplier.get() == null
                        || dataListSupplier.get().isEmpty()) {
                    String txt = "收藏";
                    T.show(String.format("亲，暂时没有%s哟", getA().from == 1 ? "错题" : txt));
                } else {
                    SensorsSdk.trackClick(title, DataUtil.getValue(() -> getA().getTrackClickExtra()));

                    String txt = "收藏";
                    Routerfit.register(RouterApi.class).launchDoQuestionCatalogActivity(
                            String.format("%s-%s", getA().from == 1 ? "错题本" : txt, title),
                            getA().subjectId,
                            false,
                            examType,
                            -1,
                            getA().from == 1 ? 3 : 2,
                            dataListSupplier.get(),
                            0,
                            "",
                            new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Object data) {

                                }
                            });
                }
            }
        };
    }

    @Override
    protected String analyticsName() {
        // Class name followed by the tab title given to the constructor, so the "全部" and "最近七天"
        // tabs report different names.
        return getClass().getName() + type;
    }
}
