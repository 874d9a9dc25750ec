/*
 * Lets the user pick one group member, or the whole group when the caller is an admin, from the
 * group's member list, shown in alphabetical sections with a side index. The member list arrives
 * asynchronously in handleData. It is grouped by role and by the first pinyin letter of each
 * nickname into dataOriginalList. dataList then mirrors either that full list or a nickname filter
 * of it, and the adapter is notified after each change. The quick-index strip is rebuilt from the
 * same sorted section titles. The actual choice is made in the adapter, which sets a result and
 * finishes this activity.
 */
package com.taltaro.module_class.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.promeg.pinyinhelper.Pinyin;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityChatSelectMemberBinding;
import com.taltaro.module_class.databinding.ItemChatSelectMemberSearchBinding;
import com.taltaro.module_class.databinding.ItemChatSelectMemberSearchImgBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ChatSelectMemberActivity extends BaseVMActivity<ActivityChatSelectMemberBinding, BaseViewModel<ChatSelectMemberActivity>> {
    /**
     * Group ID whose members are fetched; isAdmin decides whether the all-members row is offered.
     */
    private String id;
    private boolean isAdmin;
    /**
     * Complete built list of title and member rows; search filters read from it but never change
     * it.
     */
    private List<ChatSelectMemberModel> dataOriginalList = new ArrayList<>();
    /**
     * The same instance is handed to the adapter, so it is only ever changed in place with clear
     * and addAll, never reassigned.
     */
    private List<ChatSelectMemberModel> dataList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_chat_select_member;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        id = intent.getStringExtra("id");
        isAdmin = intent.getBooleanExtra("isAdmin", false);
    }

    @Override
    public void handleView() {
        binding.textCancel.setOnClickListener(v -> onBackPressed());

        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ChatSelectMemberAdapter(dataList, this));

        binding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The overlay hint is hidden while the field has focus and shown again when focus
                // leaves.
                binding.textSearchHint.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs search, so the list is filtered on each keystroke.
                search(s.toString());
            }
        });

        // Members are delivered to handleData, which rebuilds the sections and the index.
        ImCore.getGroupMemberList(id, 0, this::handleData, null);
    }

    private void handleData(List<V2TIMGroupMemberFullInfo> list) {
        if (isDestroyed() && isFinishing()) {
            return;
        }
        // A null or empty result leaves whatever list and index are already on screen.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Cleared first so a repeated callback rebuilds the list instead of appending duplicates.
        dataOriginalList.clear();
        ChatSelectMemberModel model;

        // The all-members row is added before any section title, so it always sits at position 0.
        if (isAdmin) {
            model = new ChatSelectMemberModel(ChatSelectMemberModel.TYPE_MEMBER_ALL);
            model.title = "全体成员";
            dataOriginalList.add(model);
        }

        HashMap<String, List<V2TIMGroupMemberFullInfo>> map = new HashMap<>();
        // Role 300 members go into the admin bucket whatever their nickname; everyone else is
        // keyed by the first letter of their nickname's pinyin.
        for (V2TIMGroupMemberFullInfo info : list) {
            // 300: admin role
            if (info.getRole() == 300) {
                getFromMap(map, ADMIN_NAME).add(info);
            } else {
                String nickName = DataUtil.castString(info.getNickName());
                String key = "#";
                if (nickName.length() > 0) {
                    char indexChar = nickName.charAt(0);
                    // Only the first character is converted. For example, a name whose first
                    // character has pinyin "ZHANG" gives key "Z". An empty nickname, or a first
                    // letter outside A–Z, keeps "#".
                    String py = Pinyin.toPinyin(indexChar);
                    if (CommonUtil.isNotEmptyStr(py)) {
                        char c = py.toUpperCase().charAt(0);
                        if (c >= 'A' && c <= 'Z') {
                            key = String.valueOf(c);
                        }
                    }
                }
                getFromMap(map, key).add(info);
            }
        }

        ArrayList<String> titleList = new ArrayList<>(map.keySet());
        // Admin section first, "#" last, letters in between in ascending order. For example, keys
        // {"#", "B", admin, "A"} sort to admin, A, B, #. Keys are map keys, so no two are equal.
        Collections.sort(titleList, (title1, title2) -> {
            if (ADMIN_NAME.equals(title1)) {
                return -1;
            }
            if (ADMIN_NAME.equals(title2)) {
                return 1;
            }
            if ("#".equals(title1)) {
                return 1;
            }
            if ("#".equals(title2)) {
                return -1;
            }
            return title1.compareTo(title2);
        });

        // Each section is a title row followed by its members. The first member gets showSplit
        // false, so no divider is drawn directly under the title.
        for (String title : titleList) {
            model = new ChatSelectMemberModel(ChatSelectMemberModel.TYPE_TITLE);
            model.title = title;
            dataOriginalList.add(model);
            List<V2TIMGroupMemberFullInfo> cell = map.get(title);
            if (cell != null) {
                int index = 0;
                for (V2TIMGroupMemberFullInfo info : cell) {
                    ChatSelectMemberModel m = new ChatSelectMemberModel(ChatSelectMemberModel.TYPE_MEMBER);
                    m.data = info;
                    m.showSplit = index != 0;
                    dataOriginalList.add(m);
                    index++;
                }
            }
        }

        // dataList is refilled with the whole rebuilt list and the adapter is told the data
        // changed.
        dataList.clear();
        dataList.addAll(dataOriginalList);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }

        // 更新快速索引的数据
        initQuick(titleList);
    }

    private static void logMessage(String message) {
        Timber.d(message);
    }

    /**
     * Returns the bucket for key, creating and storing an empty list on first use.
     */
    private List<V2TIMGroupMemberFullInfo> getFromMap(HashMap<String, List<V2TIMGroupMemberFullInfo>> map, String key) {
        List<V2TIMGroupMemberFullInfo> cell = map.get(key);
        if (cell == null) {
            cell = new ArrayList<>();
            map.put(key, cell);
        }
        return cell;
    }

    /**
     * Views are removed first so a rebuild does not stack a second index. The admin key shows a
     * search icon that scrolls to the top. Each letter scrolls to its title row.
     */
    private void initQuick(ArrayList<String> titleList) {
        binding.layoutQuick.removeAllViews();
        ItemChatSelectMemberSearchBinding m;
        ItemChatSelectMemberSearchImgBinding v;
        for (String key : titleList) {
            if (ADMIN_NAME.equals(key)) {
                v = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_chat_select_member_search_img, binding.layoutQuick, false);
                v.img.setImageDrawable(App.getSafeDrawable(R.mipmap.icon_search));
                binding.layoutQuick.addView(v.getRoot());
                v.img.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (binding.recyclerView.getLayoutManager() != null) {
                            binding.recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    }
                });
            } else {
                m = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_chat_select_member_search, binding.layoutQuick, false);
                m.text.setText(key);
                binding.layoutQuick.addView(m.getRoot());
                m.text.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Looks up the title row in dataList, not dataList's full source. While a
                        // filter is active dataList holds no title rows, so the index is -1 and
                        // nothing scrolls; the strip is hidden then anyway.
                        int toIndex = ListUtil.findFirstIndex(dataList, item -> item.type == ChatSelectMemberModel.TYPE_TITLE && item.title.equals(key));
                        // An offset of 0 puts the title row flush with the top edge.
                        if (toIndex != -1 && binding.recyclerView.getLayoutManager() instanceof SafeLinearLayoutManager) {
                            ((SafeLinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(toIndex, 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Read by the adapter to change dividers and top spacing while a filter is active.
     */
    protected boolean isSearch = false;

    @Override
    public void finish() {
        closeKeyboard(binding.editSearch);
        super.finish();
    }

    /**
     * A non-empty query hides the index and keeps only member rows whose nickname contains the
     * text, case-sensitively. Title rows and the all-members row are dropped. An empty query
     * restores the full list and the index.
     */
    private synchronized void search(String search) {
        if (CommonUtil.isNotEmptyStr(search)) {
            isSearch = true;
            binding.layoutQuick.setVisibility(View.INVISIBLE);
            List<ChatSelectMemberModel> result = ListUtil.filter(
                    dataOriginalList,
                    item -> item.type == ChatSelectMemberModel.TYPE_MEMBER && item.data.getNickName() != null && item.data.getNickName().contains(search));
            dataList.clear();
            dataList.addAll(result);
        } else {
            isSearch = false;
            binding.layoutQuick.setVisibility(View.VISIBLE);
            dataList.clear();
            dataList.addAll(dataOriginalList);
        }
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private static boolean acceptAll(String s) {
        return true;
    }

    @Override
    public BaseViewModel<ChatSelectMemberActivity> bindViewModel(ActivityChatSelectMemberBinding binding) {
        return null;
    }

    /**
     * Serves both as the admin section's key and as its title text; initQuick matches on it to
     * show the icon instead of a letter.
     */
    private static final String ADMIN_NAME = "管理员";
}
