/*
 * Shows subject rows of three kinds from the list it is given. It edits that list in place when a
 * parent is tapped, taking the parent's children out or putting them back right after it. Taps on
 * single and child rows flip isChecked on the shared model objects and then redraw every row. The
 * single row with id "0" excludes all others: checking any other row clears it, and it can't be
 * checked while another row, even a hidden one, is checked.
 */
package com.taltaro.module_mine.ui.my_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectChildBinding;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectParentBinding;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectSingleBinding;

import java.util.List;

public class UserInfoSubjectAdapter extends RecyclerView.Adapter {
    /**
     * The rows now visible. At the start this is every row, since isExpand starts true.
     */
    private List<UserInfoSubjectModel> list;
    private UserInfoSubjectActivity activity;

    public UserInfoSubjectAdapter(List<UserInfoSubjectModel> list, UserInfoSubjectActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The type constants of UserInfoSubjectModel double as view types, and onCreateViewHolder
        // picks a layout by them.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == UserInfoSubjectModel.TYPE_SINGLE) {
            return new SingleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_user_info_subject_single, parent, false));
        } else if (viewType == UserInfoSubjectModel.TYPE_PARENT) {
            return new ParentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_user_info_subject_parent, parent, false));
        } else if (viewType == UserInfoSubjectModel.TYPE_CHILD) {
            return new ChildViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_user_info_subject_child, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserInfoSubjectModel model = list.get(position);
        if (model.type == UserInfoSubjectModel.TYPE_SINGLE) {
            SingleViewHolder viewHolder = ((SingleViewHolder) holder);
            viewHolder.b.imgCheck.setImageResource(model.isChecked ? R.mipmap.user_checked : R.mipmap.user_un_checked);
            viewHolder.b.text.setText(DataUtil.castString(model.name));
            // The divider is hidden only on the first row.
            viewHolder.b.split.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // The listener is set again on each bind, so it always acts on the model now bound to
            // this holder.
            viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // This only blocks checking "0". Unchecking "0" always goes through.
                    if ("0".equals(model.id) && !model.isChecked) {
                        // Checked rows hidden under a collapsed parent are not in this list, so
                        // each parent's child list is looked at as well.
                        if (ListUtil.findFirstIndex(list, item -> item.isChecked
                                || (item.type == UserInfoSubjectModel.TYPE_PARENT
                                && ListUtil.findFirstIndex(item.child, c -> c.isChecked) != -1)) != -1) {
                            T.show("您已勾选报考科目，“暂无报考”不可选！");
                            return;
                        }
                    }
                    // Checking or unchecking any other single clears "0". For example, with "0"
                    // checked, a tap on "5" clears "0" and then checks "5".
                    if (!"0".equals(model.id)) {
                        ListUtil.find(list, item -> "0".equals(item.id), item -> item.isChecked = false);
                    }
                    model.isChecked = !model.isChecked;
                    // Every row is redrawn because the cleared "0" row may sit anywhere in the
                    // list.
                    notifyDataSetChanged();
                }
            });
        } else if (model.type == UserInfoSubjectModel.TYPE_PARENT) {
            ParentViewHolder viewHolder = ((ParentViewHolder) holder);
            viewHolder.b.text.setText(DataUtil.castString(model.name));
            viewHolder.b.split.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // The arrow follows isExpand, so a recycled holder shows this parent's own state.
            viewHolder.b.imgExpand.setImageResource(model.isExpand ? R.mipmap.user_expand : R.mipmap.user_un_expand);
        } else if (model.type == UserInfoSubjectModel.TYPE_CHILD) {
            ChildViewHolder viewHolder = ((ChildViewHolder) holder);
            viewHolder.b.text.setText(DataUtil.castString(model.name));
            viewHolder.b.imgCheck.setImageResource(model.isChecked ? R.mipmap.user_checked : R.mipmap.user_un_checked);
            viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Any tap on a child clears "0", whether the tap checks the child or unchecks
                    // it.
                    ListUtil.find(list, item -> "0".equals(item.id), item -> item.isChecked = false);
                    model.isChecked = !model.isChecked;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SingleViewHolder extends MyViewHolder<ItemUserInfoSubjectSingleBinding> {
        public SingleViewHolder(ItemUserInfoSubjectSingleBinding itemUserInfoSubjectSingleBinding) {
            super(itemUserInfoSubjectSingleBinding);
        }
    }

    class ParentViewHolder extends MyViewHolder<ItemUserInfoSubjectParentBinding> {
        public ParentViewHolder(ItemUserInfoSubjectParentBinding itemUserInfoSubjectParentBinding) {
            super(itemUserInfoSubjectParentBinding);
            // This listener is set once per holder, so it looks up the row's current position on
            // each click rather than holding on to a model.
            b.layoutMain.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int position = getAdapterPosition();
                    // The holder may no longer map to a row, for example while it is being
                    // removed. The click is then ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    UserInfoSubjectModel model = list.get(position);
                    if (model.isExpand) {
                        // The child.size() rows right after the parent are removed. For example, a
                        // parent at 2 with three children loses rows 3 to 5. This works only while
                        // the children sit right after their parent.
                        ListUtil.removeRange(list, position + 1, model.child.size());
                        model.isExpand = false;
                        b.imgExpand.setImageResource(R.mipmap.user_un_expand);
                        notifyItemRangeRemoved(position + 1, model.child.size());
                    } else {
                        // The same child objects go back in, so their checks survive a collapse.
                        list.addAll(position + 1, model.child);
                        model.isExpand = true;
                        b.imgExpand.setImageResource(R.mipmap.user_expand);
                        // The inserted range matches the removed range, so the view stays in step
                        // with the list.
                        notifyItemRangeInserted(position + 1, model.child.size());
                    }
                }
            });
        }
    }

    class ChildViewHolder extends MyViewHolder<ItemUserInfoSubjectChildBinding> {
        public ChildViewHolder(ItemUserInfoSubjectChildBinding itemUserInfoSubjectChildBinding) {
            super(itemUserInfoSubjectChildBinding);
        }
    }
}
