/*
 * RecyclerView adapter listing images from ImageLoadEntity items, with an optional header view as
 * the first row. With a header, row p shows list item p-1 and the count is the list size plus one.
 * Each image row shows a loading placeholder until its entity has a file. It then loads that file
 * either into the PhotoView inside DarkSubsamplingScaleImageView or through Glide into a plain
 * ImageView.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemImageBinding;
import com.taltaro.lib_common.entity.ImageLoadEntity;

import java.util.List;

import timber.log.Timber;

public class DetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ImageLoadEntity> list;
    public static final int HEADER = 1;
    public static final int ITEM = 2;
    /**
     * This same View instance is handed to HeaderHolder; a null header means no header row and no
     * position shift.
     */
    private View header;

    public DetailImageAdapter(Context context, List<ImageLoadEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Changes the item count and positions without notifying the adapter's observers, so the
     * refresh is up to the caller.
     */
    public void setHeader(View header) {
        this.header = header;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0 && header!=null){
            return HEADER;
        }
        return ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(header!=null&&viewType==HEADER){
            return new HeaderHolder(header);
        }
        return new ImageHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        int position = p;
        // Header rows have no data to bind, so only an ImageHolder goes on.
        if(!(holder instanceof ImageHolder)){
            return;
        }
        ImageHolder imageHolder = (ImageHolder)holder;
        // Example: a header and 3 entities give 4 rows, and row 2 binds list.get(1).
        if(header!=null){
            position = p-1;
        }
        ImageLoadEntity entity = list.get(position);
        // A null file means the entity has no image yet, so only the placeholder is shown, loaded
        // with the loading image.
        if(entity.file == null){
            try {
                imageHolder.b.imagePlaceholder.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.image_loading).into(imageHolder.b.imagePlaceholder);
            } catch (Exception e) {
                Timber.e(e);
            }
        }else{
            imageHolder.b.imagePlaceholder.setVisibility(View.GONE);
            try {
                // The PhotoView path is taken only when that view exists and isUseGlide is 0; any
                // other value uses Glide. Zoom is switched off for list display.
                if(imageHolder.b.imageScale.getImageView() != null && entity.isUseGlide==0) {
                    Timber.d("使用SubsamplingScaleImageView加载 %s", entity.file.getPath());
                    imageHolder.b.imageScale.setVisibility(View.VISIBLE);
                    imageHolder.b.image.setVisibility(View.GONE);
                    imageHolder.b.imageScale.getImageView().setZoomable(false);
                    imageHolder.b.imageScale.getImageView().setImageURI(Uri.fromFile(entity.file));
                }else{
                    Timber.d("使用imageView加载 %s", entity.file.getPath());
                    imageHolder.b.imageScale.setVisibility(View.GONE);
                    imageHolder.b.image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(entity.file).into(imageHolder.b.image);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = list.size();
        if(header != null){
            count += 1;
        }
        return count;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder{
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class ImageHolder extends MyViewHolder<ItemImageBinding>{
        public ImageHolder(@NonNull ItemImageBinding itemView) {
            super(itemView);
        }
    }
}
