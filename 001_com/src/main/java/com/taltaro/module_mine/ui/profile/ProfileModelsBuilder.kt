/*
 * Turns a ProfileState into the profile page's Epoxy models and adds them to the given controller.
 * The models go in a fixed order: one header, then a "study" container and a "more" container.
 * Each container holds a title model and menu entries, and some entries appear only when a flag on
 * the state is set. Building the header also writes the avatar and nickname straight into the
 * fragment's action bar views, so the fragment's binding must be available whenever this runs.
 */
package com.taltaro.module_mine.ui.profile

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.Glide
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R
import com.taltaro.module_mine.ui.profile.views.AccessData
import com.taltaro.module_mine.ui.profile.views.MenuData
import com.taltaro.module_mine.ui.profile.views.ProfileAccessContainerViewModel_
import com.taltaro.module_mine.ui.profile.views.ProfileAccessViewModel_
import com.taltaro.module_mine.ui.profile.views.ProfileHeadData
import com.taltaro.module_mine.ui.profile.views.ProfileHeaderNotLoginViewModel_
import com.taltaro.module_mine.ui.profile.views.ProfileHeaderViewModel_
import com.taltaro.module_mine.ui.profile.views.ProfileTitleViewModel_

/**
 * Profile 页面 epoxy models 的构建，实现 (ProfileState) -> Unit。
 * 以 ProfileFragment 引用作为参数，头部构建时同时更新 Fragment 的 actionbar 头像与昵称。
 */
internal class ProfileModelsBuilder(
    private val controller: EpoxyController,
    private val fragment: ProfileFragment
) : (ProfileState) -> Unit {

    /**
     * Called once per state with that state's values. The order of the controller.add calls below
     * sets the on-screen order. The let block returns the result of add, which is never null, so
     * the not-logged-in header is built only when userInfo is null.
     */
    override fun invoke(state: ProfileState) {
        // user_head / action_head
        state.userInfo?.let { userInfo ->
            controller.add(ProfileHeaderViewModel_().apply {
                // Each header variant has its own fixed id, so Epoxy treats the logged-in and
                // logged-out headers as different items when the login state changes.
                id("header")
                // This updates the action bar as a side effect of building the model, not when the
                // model is bound.
                val binding = fragment.binding
                Glide.with(App.getApp()).load(CommonUtil.getImageUrl(userInfo.headimgurl)).into(binding.actionbarAvatar)
                binding.actionbarUserName.text = userInfo.nickname
                // The fourth argument is true when telphone is non-empty or openid is null or
                // empty. For example, telphone "" with openid "abc" gives false, while telphone
                // null with openid null gives true.
                bindData(
                    ProfileHeadData(
                        CommonUtil.getImageUrl(userInfo.headimgurl),
                        userInfo.nickname,
                        userInfo.user_num,
                        !userInfo.telphone.isNullOrEmpty() || userInfo.openid.isNullOrEmpty()
                    )
                )
                // The banner comes from the same state in both header variants. The two variants
                // attach different close and click action classes to it.
                bindBanner(state.banner)
                clickListener(ProfileInfoClickAction)
                // These actions receive the fragment, so they can reach it when clicked, while the
                // object-style actions take no arguments.
                clickCopyStudyIdListener(CopyTextAction(fragment))
                clickBindPhoneListener(SkipBindPhoneAction)
                clickOrderListener(MyOrderClickAction)
                clickServiceListener(CustomerServiceClickAction)
                clickCloseBanner(CloseBannerAction(fragment))
                clickBannerListener(BannerClickAction(fragment))
            })
        } ?: controller.add(ProfileHeaderNotLoginViewModel_().apply {
            // The logged-out header loads a local drawable into the action bar avatar, where the
            // logged-in header loads a URL.
            id("notLoginHeader")
            val binding = fragment.binding
            Glide.with(App.getApp()).load(R.drawable.default_head).into(binding.actionbarAvatar)
            binding.actionbarUserName.text = "未登录"
            bindBanner(state.banner)
            clickCloseBanner(CloseBannerListAction(fragment))
            clickBannerListener(BannerListClickAction(fragment))
            clickListener(SkipLoginWeiXinAction)
        })

        // ========== section study ==========
        controller.add(ProfileAccessContainerViewModel_().apply {
            // The container's id keeps this section stable across rebuilds. Its child models carry
            // their own ids, which must stay distinct from one another.
            id("study")
            bindData(AccessData(mutableListOf<EpoxyModel<*>>().apply {
                // The title's span size is 4 and each entry's is 1, so the title spans the width
                // of four entries.
                add(ProfileTitleViewModel_().id("study_title").spanSizeOverride { _, _, _ -> 4 }.title("我的学习"))
                // The margin converts dp to pixels and truncates. At density 2.625, 16 dp gives
                // exactly 42 px and 20 dp gives 52.5, stored as 52. Each entry keeps its own
                // margin wherever it falls in the grid.
                add(ProfileAccessViewModel_().id("激活课程").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_jihuokecheng,
                    title = "激活课程",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(ActiveCourseClickAction))
                add(ProfileAccessViewModel_().id("课程咨询").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_kechengzixun,
                    title = "课程咨询",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(FeedbackClickAction))
                // This entry is added only when showMaterial is set. Its click action holds the
                // state instance from this call, not any later one.
                if (state.showMaterial) {
                    add(ProfileAccessViewModel_().id("资料专区").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                        iconRes = R.drawable.icon_profile_ziliaozhuanqu,
                        title = "资料专区",
                        nightTheme = CommonUtil.isNightThemImmediate()
                    )).clickListener(MyMaterialClickAction(state)))
                }
                // The night-theme flag is read again for every entry at build time, so a theme
                // change only shows up after the models are rebuilt.
                add(ProfileAccessViewModel_().id("离线下载").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_lixianxiazai,
                    title = "离线下载",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(OfflineDownloadClickAction))
                // From here on the entries use a 20 dp top margin instead of 16. The red spot
                // follows state.hasCourseUpdate on each rebuild.
                add(ProfileAccessViewModel_().id("课程表").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_kechengbiao,
                    title = "课程表",
                    showRedSpot = state.hasCourseUpdate,
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(CourseTableClickAction))
                add(ProfileAccessViewModel_().id("观看记录").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_guankanjilu,
                    title = "观看记录",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(WatchHistoryClickAction))
                add(ProfileAccessViewModel_().id("笔记/收藏").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.ic_profile_note_collection,
                    title = "笔记/收藏",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(NoteCollectionClickAction))
                // This entry is added only when showXuxue is set, and its click action also
                // captures this call's state.
                if (state.showXuxue) {
                    add(ProfileAccessViewModel_().id("续学申请").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                        iconRes = R.drawable.icon_profile_xuxueshenqing,
                        title = "续学申请",
                        nightTheme = CommonUtil.isNightThemImmediate()
                    )).clickListener(XuxueCourseClickAction(state)))
                }
                // This is always the last entry in the study section, whichever optional entries
                // were added before it.
                add(ProfileAccessViewModel_().id("做题记录").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_zuotijilu,
                    title = "做题记录",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(DoQuestionHistoryClickAction))
            }))
        })

        // ========== section more ==========
        controller.add(ProfileAccessContainerViewModel_().apply {
            // This section follows the same pattern as the study section but has its own container
            // and title ids.
            id("more")
            bindData(AccessData(mutableListOf<EpoxyModel<*>>().apply {
                add(ProfileTitleViewModel_().id("more_title").spanSizeOverride { _, _, _ -> 4 }.title("常用功能"))
                // The rating action holds the fragment, unlike the neighbouring coupon and mall
                // actions.
                add(ProfileAccessViewModel_().id("体验评价").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_tiyanpingjia,
                    title = "体验评价",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(ScoreClickAction(fragment)))
                add(ProfileAccessViewModel_().id("优惠券").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_youhuiquan,
                    title = "优惠券",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(CouponClickAction))
                add(ProfileAccessViewModel_().id("积分商城").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                    iconRes = R.drawable.icon_profile_jifenshangcheng,
                    title = "积分商城",
                    nightTheme = CommonUtil.isNightThemImmediate()
                )).clickListener(IntegralMallClick))
                // This entry is added only when showPromote is set, and PromoteClick captures this
                // call's state.
                if (state.showPromote) {
                    add(ProfileAccessViewModel_().id("推广有赏").spanSizeOverride { _, _, _ -> 1 }.topMargin((16 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                        iconRes = R.drawable.icon_profile_tuiguangyoushang,
                        title = "推广有赏",
                        nightTheme = CommonUtil.isNightThemImmediate()
                    )).clickListener(PromoteClick(state)))
                }
                // This entry is added only when showChangeAccount is set. It is the only entry in
                // this section with a 20 dp margin, and its action holds the fragment.
                if (state.showChangeAccount) {
                    add(ProfileAccessViewModel_().id("角色切换").spanSizeOverride { _, _, _ -> 1 }.topMargin((20 * fragment.requireContext().resources.displayMetrics.density).toInt()).bindData(MenuData(
                        iconRes = R.drawable.icon_profile_jueseqiehuan,
                        title = "角色切换",
                        nightTheme = CommonUtil.isNightThemImmediate()
                    )).clickListener(ChangeAccountClickAction(fragment)))
                }
            }))
        })
    }
}
