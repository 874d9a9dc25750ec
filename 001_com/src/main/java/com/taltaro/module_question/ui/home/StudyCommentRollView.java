/*
 * Shows learners' comments, each with an avatar and a line of text with a masked name, in a list
 * that advances itself one row at a time. setData replaces the contents of the one list it shares
 * with the adapter and starts the loop. After a one-second delay scrollNext smooth-scrolls to the
 * next row, and each time scrolling settles to idle the scroll listener calls scrollNext again.
 * The adapter reports an endless-looking item count and maps each position back onto the real list
 * with a modulo, so the comments repeat in a cycle.
 */
package com.taltaro.module_question.ui.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.AutoScrollLayoutManager;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemStudyCommentRollBinding;
import com.taltaro.module_question.databinding.ViewStudyCommentRollBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-课程推广中上课评论区域
 */
public class StudyCommentRollView extends ConstraintLayout {
    private ViewStudyCommentRollBinding binding;
    private AutoScrollLayoutManager autoScrollLayoutManager;
    /**
     * The adapter holds this same instance, so rows change only through clear and addAll on it,
     * followed by a notify.
     */
    private final List<HomeContentDataRep.ProductGroup.RotationList> list = new ArrayList<>();
    private final StudyCommentRollView.RollAdapter rollAdapter = new RollAdapter(list);
    private Context context;

    public StudyCommentRollView(Context context) {
        super(context);
        // The context is stored before initView runs, because initView reads it for the inflater
        // and the layout manager.
        this.context = context;
        initView();
    }

    public StudyCommentRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public StudyCommentRollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_study_comment_roll, this, true);

        autoScrollLayoutManager = new AutoScrollLayoutManager(context);
        binding.rollRecyclerView.setLayoutManager(autoScrollLayoutManager);
        binding.rollRecyclerView.setAdapter(rollAdapter);

        // Intercepting every touch keeps the user from dragging or tapping rows, so only the
        // auto-scroll code moves the list.
        binding.rollRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 拦截触摸事件，返回 true 表示拦截事件
                // 如果返回 true，事件将不再传递给子View的onTouchEvent()方法
                return true;
            }
        });
        binding.rollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle after a smooth scroll keeps the loop going, since each finished
                // step schedules the next one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表停止滚动
                    scrollNext();
                }
            }
        });
    }

    public void setData(ArrayList<HomeContentDataRep.ProductGroup.RotationList> newData) {
        list.clear();
        if (null != newData) {
            list.addAll(newData);
        }
        rollAdapter.notifyDataSetChanged();
        startAutoScroll();
    }

    private void scrollNext() {
        if (null == autoScrollLayoutManager) {
            return;
        }
        // The variable is named firstVisibleItem but holds the last fully visible position. In an
        // empty list this is -1 and the count is 0, so the jump-to-top branch runs. With the count
        // at Integer.MAX_VALUE, the forward branch runs for every position below Integer.MAX_VALUE
        // minus one. Both scrolls are posted, so they start after the current callback has
        // returned.
        final int firstVisibleItem = autoScrollLayoutManager.findLastCompletelyVisibleItemPosition();
        if (firstVisibleItem < autoScrollLayoutManager.getItemCount() - 1) {
            // 滚动到下一项
            post(()-> binding.rollRecyclerView.smoothScrollToPosition(firstVisibleItem + 1));
        } else {
            // 滚动到第一项
            post(()->autoScrollLayoutManager.scrollToPosition(0));
        }
    }


    public void startAutoScroll() {
        // Each call posts its own step, one second later.
        postDelayed(() -> scrollNext(), 1000);
    }


    static class RollViewHolder extends MyViewHolder<ItemStudyCommentRollBinding> {

        public RollViewHolder(ItemStudyCommentRollBinding binding) {
            super(binding);
        }
    }

    static class RollAdapter extends RecyclerView.Adapter<RollViewHolder> {
        private final List<HomeContentDataRep.ProductGroup.RotationList> list;

        RollAdapter(List<HomeContentDataRep.ProductGroup.RotationList> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RollViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_study_comment_roll, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RollViewHolder holder, int position) {
            // Positions run far past the real size, so the modulo wraps them; with 3 comments,
            // position 7 shows index 1. getItemCount returns 0 for an empty list, so this line
            // never divides by a zero size.
            HomeContentDataRep.ProductGroup.RotationList item = list.get(position % list.size());
            //设置头像
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(item.getUrl()))
                    .error(R.drawable.default_head)
                    .placeholder(R.drawable.default_head)
                    .into(holder.b.civAvatar);
            //设置名称和评论内容
            String theName = handleNameDesensitization(item.getName()) + "：";
            // The full text is the masked name, a full-width colon and the message. The
            // name-and-colon prefix is passed separately with the grey color for CommonUtil to
            // style.
            SpannableStringBuilder contentSpan = CommonUtil.getSpannableForColorText(theName + item.getMsg(), theName, App.getSafeColor(R.color.nTextColorGrey));
            holder.b.tvContent.setText(contentSpan);
        }

        @Override
        public int getItemCount() {
            if (null == list || list.isEmpty()) {
                return 0;
            } else {
                // A non-empty list reports Integer.MAX_VALUE rows, so the list does not reach a
                // real end while it scrolls forward.
                return Integer.MAX_VALUE;
            }
        }

        /**
         * 处理用户名脱敏逻辑
         *
         * @return 脱敏后的名称
         */
        private String handleNameDesensitization(String realName) {
            if (TextUtils.isEmpty(realName)) {
                return "";
            }
            StringBuilder nicknameStr = new StringBuilder(realName);
            // The first character is always kept. One character stays as it is, and two become the
            // first plus one asterisk. Three or more keep the first and last with exactly two
            // asterisks between them, so "ab" gives "a*" and "abcdef" gives "a**f".
            switch (realName.length()) {
                case 1:
                    break;
                case 2:
                    nicknameStr = nicknameStr.replace(1, nicknameStr.length(), "*");
                    break;
                default:
                    nicknameStr = nicknameStr.replace(1, nicknameStr.length() - 1, "**");
                    break;
            }
            return nicknameStr.toString();
        }
    }
}
