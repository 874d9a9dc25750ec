/*
 * Renders the cast-screen list with one view type per TVConnectMainModel type constant. Title,
 * image and no-device rows are static layouts, and the no-device text is set once at creation.
 * Only device rows are rebound: they show the device's friendly name and hand the device to the
 * activity's chooseDevice on a tap. The adapter holds the activity's own list, so the activity
 * must call notify after changing it.
 */
package com.taltaro.module_course.ui.tv_play;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemTvConnectDeviceBinding;
import com.taltaro.module_course.databinding.ItemTvConnectImageBinding;
import com.taltaro.module_course.databinding.ItemTvConnectTitleBinding;

import java.util.List;

public class TVConnectMainAdapter extends RecyclerView.Adapter {

    private List<TVConnectMainModel> dataList;
    private TVConnectMainActivity activity;

    public TVConnectMainAdapter(TVConnectMainActivity activity, List<TVConnectMainModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's model type doubles as the view type, so onCreateViewHolder must handle every
        // constant used in the list.
        return dataList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TVConnectMainModel.TYPE_TITLE) {
            return new ViewHolderTitle(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_tv_connect_title, parent, false));
        } else if (viewType == TVConnectMainModel.TYPE_DEVICE_NO) {
            // Device and no-device rows share one layout but use different holder classes and view
            // types, so RecyclerView never recycles one kind for the other.
            return new ViewHolderDeviceNo(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_tv_connect_device, parent, false));
        } else if (viewType == TVConnectMainModel.TYPE_DEVICE) {
            return new ViewHolderDevice(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_tv_connect_device, parent, false));
        } else if (viewType == TVConnectMainModel.TYPE_IMAGE) {
            return new ViewHolderImage(
                    DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_tv_connect_image, parent, false));
        } else {
            // Any other type yields null.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns early when ListUtil.isCheckOver flags the position for this list.
        if (ListUtil.isCheckOver(dataList, position)) {
            return;
        }
        final TVConnectMainModel item = dataList.get(position);
        if (item.type == TVConnectMainModel.TYPE_DEVICE) {
            // The instanceof check guards the cast, and title and image rows need no binding.
            if (holder instanceof ViewHolderDevice) {
                ViewHolderDevice h = (ViewHolderDevice) holder;
                h.b.text.setText(item.clingDevice.getDevice().getDetails().getFriendlyName());
                h.itemView.setOnClickListener(view -> activity.chooseDevice(item.clingDevice));
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolderTitle extends MyViewHolder<ItemTvConnectTitleBinding> {
        public ViewHolderTitle(ItemTvConnectTitleBinding b) {
            super(b);

        }
    }

    class ViewHolderImage extends MyViewHolder<ItemTvConnectImageBinding> {
        public ViewHolderImage(ItemTvConnectImageBinding b) {
            super(b);

        }
    }

    class ViewHolderDeviceNo extends MyViewHolder<ItemTvConnectDeviceBinding> {
        public ViewHolderDeviceNo(ItemTvConnectDeviceBinding b) {
            super(b);
            // Set in the constructor because this row's text never changes and bind leaves it
            // alone.
            b.text.setText("暂无投射设备");
        }
    }

    class ViewHolderDevice extends MyViewHolder<ItemTvConnectDeviceBinding> {
        public ViewHolderDevice(ItemTvConnectDeviceBinding b) {
            super(b);

        }
    }
}
