/*
 * Fills a RecyclerView with exactly one row, since getItemCount returns 1, showing
 * layout_list_empty_view with the image resource and text given to the constructor.
 * onCreateViewHolder inflates with the parent but attachToRoot false, so the row gets the parent's
 * layout params while RecyclerView does the attaching itself; the holder looks up iv_cover and
 * id_text once, and each bind resets both from the stored fields.
 */
package com.taltaro.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;

public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.MyViewHolder> {

    private int recourseId;
    private String describe;
    private Context context;

    public EmptyAdapter(Context context, int recourseId, String describe) {
        this.context = context;
        this.recourseId = recourseId;
        this.describe = describe;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_list_empty_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.image.setImageResource(recourseId);
        holder.text.setText(describe);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_cover);
            text = itemView.findViewById(R.id.id_text);
        }
    }
}
