// Stand-in for imgpreview (com.jiushig.imgpreview): full-screen pager of zoomable pictures loaded with Glide, with a
// "n/total" counter; a tap on a picture closes it. Built in code.
package com.jiushig.imgpreview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewActivity extends Activity {
    static final String EXTRA_URLS = "imgpreview.urls";
    static final String EXTRA_INDEX = "imgpreview.index";
    static final String EXTRA_LANDSCAPE = "imgpreview.landscape";
    static final String EXTRA_WHITE_BG = "imgpreview.whiteBg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
        if (urls == null) urls = new String[0];
        final String[] pages = urls;
        boolean whiteBg = getIntent().getBooleanExtra(EXTRA_WHITE_BG, false);
        if (getIntent().getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        counter.setPadding(0, pad, 0, pad);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PhotoView view = new PhotoView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (whiteBg) view.setBackgroundColor(Color.WHITE);
                view.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(pages[position]).into((PhotoView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + pages.length);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0), false);
        counter.setText((pager.getCurrentItem() + 1) + "/" + pages.length);
    }
}
