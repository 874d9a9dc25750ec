/*
 * Panel view that inflates the jiangyi_view binding into itself and switches its main layout
 * between visible and gone. Callers fill the list through getRecycler and drive the progress
 * indicator through getProgressView. show re-renders the list each time it runs, and a touch that
 * reaches the panel while it is shown closes it.
 */
package com.taltaro.lib_common_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common_player.databinding.JiangyiViewBinding;

public class JiangYiView extends RelativeLayout {
    private Context context;
    private JiangyiViewBinding binding;
    private LinearLayoutManager layoutManager;
    private LinearLayout webLayout;
    public JiangYiView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JiangYiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public JiangYiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView(){
        // attachToRoot is true, so the inflated layout becomes a child of this view and
        // binding.layoutMain sits in its hierarchy.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.jiangyi_view, this, true);
    }

    public void show(){
        if(null==binding)return;
        binding.layoutMain.setVisibility(VISIBLE);
        try {
            // Redraws items that may have changed while the panel was hidden. If no adapter is set
            // yet, getAdapter is null and the exception is caught, so only the visibility changes.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }catch (Exception e){

        }

    }

    public void hide(){
        if(null==binding)return;
        binding.layoutMain.setVisibility(GONE);
    }
    public boolean showing(){
        if(null==binding)return false;
        return binding.layoutMain.getVisibility()==VISIBLE;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the touch so it does not reach views behind the panel while it closes.
        if(binding.layoutMain.getVisibility()==VISIBLE){
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }
    public RecyclerView getRecycler(){
        if(null==binding)return null;
        return binding.recyclerView;
    }
    public View getProgressView(){
        if(null==binding)return null;
        return binding.progressBar;
    }
}
