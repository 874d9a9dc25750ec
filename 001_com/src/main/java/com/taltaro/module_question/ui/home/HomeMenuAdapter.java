/*
 * Lays out home menu cells in a RecyclerView, each cell a fixed fifth of the screen width less
 * 20dp. Each bind works out which border views to show from the cell's position, the list size and
 * the cell's isMinHeight flag. It then fills the title and icon, using a local resource when one
 * is set and otherwise loading the item's cover URL with Glide. A tap on a known key logs a click
 * under PAGE_8001 and opens that screen. A tap on any other non-empty key goes through JumpUtil
 * with the item's jump fields. getMenuIcon maps the same keys to local icon resources.
 */
package com.taltaro.module_question.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.HtmlUrl;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemFragmentHomeMenuSubBinding;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter<HomeMenuModel, HomeFragmentAdapter> {

    /**
     * Pixel width given to every cell, computed once in the constructor, so a later screen
     * rotation or size change is not picked up.
     */
    private final int itemWith;

    public HomeMenuAdapter(List<HomeMenuModel> list, HomeFragmentAdapter context) {
        super(list, context);
        int totalPadding = ScreenUtils.dip2px(20);
        // Example: a 1080px screen with dip2px(20) giving 60px yields (1080 - 60) / 5 = 204px per
        // cell; integer division drops any remainder.
        itemWith = (ScreenUtils.getScreenW() - totalPadding) / 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int icon) {
        // Every cell uses the same layout whatever the second argument is; inflation goes through
        // the owning adapter's context field.
        ItemFragmentHomeMenuSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.context.getContext()), R.layout.item_fragment_home_menu_sub, parent, false);
        return new MenuSubHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuSubHolder menuSubHolder = (MenuSubHolder) holder;
        HomeMenuModel model = list.get(position);
        int size = list.size();

        boolean isFirst;
        boolean isTopLine;
        boolean isBottomLine;
        boolean isEnd;

        // Single-row mode has no top or bottom lines; only the first cell shows the left border
        // and only the last shows the right.
        if (model.isMinHeight) {
            isFirst = position == 0;
            isTopLine = false;
            isBottomLine = false;
            isEnd = position == size - 1;
        } else {
            // Two-row mode treats each pair of positions as one column, so positions 0 and 1 both
            // get the left border.
            isFirst = position == 0 || position == 1;
            // The last column has two cells only when the count is even. For size 8, positions 6
            // and 7 show the right border; for size 7, only position 6 does.
            if (size % 2 == 0) {
                isEnd = position == size - 1 || position == size - 2;
            } else {
                isEnd = position == size - 1;
            }
            // Odd positions show viewTop and even positions show viewBottom, so the two cells of a
            // column draw lines on facing sides.
            isTopLine = (position % 2 == 1);
            isBottomLine = (position % 2 == 0);
        }
        menuSubHolder.b.viewTop.setVisibility(isTopLine ? View.VISIBLE : View.GONE);
        menuSubHolder.b.viewBottom.setVisibility(isBottomLine ? View.VISIBLE : View.GONE);
        menuSubHolder.b.viewLeft.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        menuSubHolder.b.viewRight.setVisibility(isEnd ? View.VISIBLE : View.GONE);

        // The width is reapplied on every bind, so a recycled holder always ends up at the
        // computed cell width.
        ViewGroup.LayoutParams layoutParams = menuSubHolder.b.layoutItem1.getLayoutParams();
        layoutParams.width = itemWith;
        menuSubHolder.b.layoutItem1.setLayoutParams(layoutParams);

        handleMenuSub(menuSubHolder.b, model);
    }

    private void handleMenuSub(ItemFragmentHomeMenuSubBinding binding, HomeMenuModel model) {
        if (binding == null) {
            return;
        }
        if (model == null) {
            return;
        }
        // A cell with no item is kept INVISIBLE so it still takes its space in the grid. Its click
        // listener is cleared so a recycled holder cannot fire the previous item's action.
        if (model.home == null) {
            binding.layoutItem1.setVisibility(View.INVISIBLE);
            binding.layoutItem1.setOnClickListener(null);
            return;
        }

        binding.layoutItem1.setVisibility(View.VISIBLE);
        binding.tvTitle1.setText(model.home.getName());
        // Only a positive resource id counts as a local icon; zero or the -1 that getMenuIcon
        // returns for unknown keys falls back to the cover URL.
        if (model.iconRes > 0) {
            binding.ivIcon1.setImageResource(model.iconRes);
        } else {
            Glide.with(context.context).load(CommonUtil.getImageUrl(model.home.getCover_url())).into(binding.ivIcon1);
        }
        binding.layoutItem1.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A null key is switched as an empty string, so it reaches default, whose
                // empty check skips the jump.
                switch (model.home.getKey() == null ? "" : model.home.getKey()) {
                    // Each known key logs a click with a fixed label and the owner's profession
                    // name, then opens its own screen.
                    case "book": {
                        SensorsSdk.trackClick("图书", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchShopBookActivity();
                        break;
                    }

                    case "exam": {
                        SensorsSdk.trackClick("题库", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchQuestionMainActivity(context.context.professionId, -1, true);
                        break;
                    }
                    case "course": {
                        SensorsSdk.trackClick("课程", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchCourseMainActivity(-1);
                        break;
                    }
                    case "shop": {
                        SensorsSdk.trackClick("选课", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchShopMainActivity();
                        break;
                    }
                    case "solution":
                        SensorsSdk.trackClick("答疑", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchDaYiCenterActivity(0);
                        break;
                    case "study":
                        SensorsSdk.trackClick("学习", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchStudyMainActivity();
                        break;

                    case "live":
                        SensorsSdk.trackClick("直播", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        // Only industry 7 adds industry_id to the query. For example, profession
                        // 12 in industry 7 gives
                        // "...live_list.html?profession_id=12&industry_id=7", while other
                        // industries send profession_id alone.
                        if (context.context.industryId == 7) {
                            Routerfit.register(RouterApi.class).launchWebView(String.format("%s?profession_id=%s&industry_id=%s", CommonUtil.getUrlByPath("/public/wxpub/page/live_list.html"), context.context.professionId, context.context.industryId));
                        } else {
                            Routerfit.register(RouterApi.class).launchWebView(String.format("%s?profession_id=%s", CommonUtil.getUrlByPath("/public/wxpub/page/live_list.html"), context.context.professionId));
                        }
                        break;

                    case "practice":
                        SensorsSdk.trackClick("会计实操", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        // This key opens no screen here; it hands off to the owner's
                        // changeShicaoIndustry.
                        context.context.changeShicaoIndustry();
                        break;
                    case "practice_course":
                        SensorsSdk.trackClick("实操课程", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((resultCode, data) -> {

                        });
                        break;
                    case "practice_exam":
                        SensorsSdk.trackClick("实训中心", DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                        Routerfit.register(RouterApi.class).launchWebView(HtmlUrl.SHICAO_PRACTICE_CENTER);
                        break;

                    // Unknown keys are driven entirely by the item's own jump fields. The click is
                    // logged only when the item has a non-empty name, but the jump runs either
                    // way.
                    default: {
                        if (CommonUtil.isNotEmptyStr(model.home.getKey())) {
                            String title = model.home.getName();
                            if (CommonUtil.isNotEmptyStr(title)) {
                                SensorsSdk.trackClick(DataUtil.castString(title), DataUtil.getStrValue(() -> context.context.professionName), PageData.PAGE_8001);
                            }
                            JumpUtil.jump(new JumpUtil.Params().setProductId(model.home.getProduct_id()).setVipCourseId(model.home.getVip_course_id()).setVipProfessionId(model.home.getVip_profession_id())
                                    .setAuth(model.home.getAuth()).setLiveId(DataUtil.castInt(model.home.getLive_id())).setKefu(model.home.getKefu())
                                    .setPowerId(DataUtil.castInt(model.home.getPower_id())).setPowerCourseId(DataUtil.castInt(model.home.getPower_course_id())).setProfessionId(model.home.getProfession_id()).setSubjectId(model.home.getSubject_id())
                                    .setJumpExtend(model.home.getJump_extend()).setUrl(model.home.getUrl()));
                        }
                        break;
                    }
                }
            }
        });

    }

    //获取金刚区菜单icon
    public static int getMenuIcon(String key) {
        // Covers the same ten keys as the click switch. Any other key, including null, returns -1
        // because equals is called on the literal.
        int icon;
        if ("exam".equals(key)) {
            icon = R.mipmap.home_icon_exam;
        } else if ("course".equals(key)) {
            icon = R.mipmap.home_icon_course;
        } else if ("study".equals(key)) {
            icon = R.mipmap.home_icon_study;
        } else if ("shop".equals(key)) {
            icon = R.mipmap.home_icon_shop;
        } else if ("book".equals(key)) {
            icon = R.mipmap.home_icon_book;
        } else if ("live".equals(key)) {
            icon = R.mipmap.home_icon_live;
        } else if ("solution".equals(key)) {
            icon = R.mipmap.home_icon_dayi;
        } else if ("practice_course".equals(key)) {
            icon = R.mipmap.home_icon_shicao_course;
        } else if ("practice_exam".equals(key)) {
            icon = R.mipmap.home_icon_shicao_center;
        } else if ("practice".equals(key)) {
            icon = R.mipmap.home_icon_shicao;
        } else {
            icon = -1;
        }
        return icon;
    }

    /**
     * Gives the adapter typed access to the cell binding through the b field.
     */
    static class MenuSubHolder extends MyViewHolder<ItemFragmentHomeMenuSubBinding> {

        public MenuSubHolder(ItemFragmentHomeMenuSubBinding binding) {
            super(binding);
        }
    }

}
