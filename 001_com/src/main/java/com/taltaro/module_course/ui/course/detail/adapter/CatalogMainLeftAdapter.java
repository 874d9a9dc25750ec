/*
 * Backs the left column of the course catalog, showing one row per class with its name and a
 * background that marks the selected class. A row tap passes that class and its teachers to the
 * fragment, then moves the selection flag to the tapped item. If the fragment's host is a
 * VideoOfflinePlayActivity, the tap also stores the class id on that activity, and then all rows
 * are redrawn. The selection state lives on the CourseDetailClass items themselves, in a list the
 * adapter shares with its creator.
 */
package com.taltaro.module_course.ui.course.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetailClass;
import com.taltaro.module_course.ui.course.detail.CatalogMainFragment;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlayActivity;

import java.util.List;

public class CatalogMainLeftAdapter extends RecyclerView.Adapter<CatalogMainLeftAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so selection flags written here are seen by any other
     * holder of the same list.
     */
    private List<CourseDetailClass> dataList;
    private CatalogMainFragment fragment;

    public CatalogMainLeftAdapter(CatalogMainFragment fragment, List<CourseDetailClass> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CatalogMainLeftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_catalog_main_left, parent, false);
        return new CatalogMainLeftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogMainLeftAdapter.ViewHolder holder, int position) {
        holder.textView.setText(dataList.get(position).getClassName());
        // The color is set on every bind from the item's own flag, so a recycled row never keeps
        // the previous item's background.
        holder.itemView.setBackgroundColor(dataList.get(position).isSelected() ? fragment.loadColor(R.color.background) : fragment.loadColor(R.color.backgroundSecondary));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            view.setOnClickListener(v -> {
                // While the adapter is being updated this can be NO_POSITION, and the click is
                // dropped instead of indexing the list with it.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The fragment is called before the flags below change, so at this moment the list
                // still marks the old selection.
                fragment.selectLeftClass(dataList.get(position), dataList.get(position).getTeachers());
                // Clearing every item before setting one leaves exactly one item selected after a
                // tap, even if several were flagged before.
                for (CourseDetailClass cdc : dataList) {
                    cdc.setSelected(false);
                }
                dataList.get(position).setSelected(true);

                if(fragment.getActivity() instanceof VideoOfflinePlayActivity){
                    ((VideoOfflinePlayActivity) fragment.getActivity()).currentClassId = dataList.get(position).getClassId();
                }

                // A full refresh is needed because the previously selected row, not just the
                // tapped one, must repaint its background.
                notifyDataSetChanged();
            });
        }
    }
}
