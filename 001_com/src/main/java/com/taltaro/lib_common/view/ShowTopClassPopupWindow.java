/*
 * Shows a drop-down popup with a partial shadow that lays out a list of strings in a three-column
 * grid and highlights the entry at currentPosi. show(tops, curr) opens the popup, then refills the
 * list the adapter is bound to and refreshes it if onCreate has already built the adapter. Tapping
 * an entry restyles that cell and passes its position to the listener registered through
 * setOnEventListener. The popup itself neither changes currentPosi nor dismisses on a tap.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;

public class ShowTopClassPopupWindow extends PartShadowPopupView {

    private IPopupWindow popupWindow;
    /**
     * The adapter is built on this same list object, so it must be cleared and refilled in place;
     * assigning a new list would leave the grid showing the old one.
     */
    private ArrayList<String> datas = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Defaults to 0, so the first entry is highlighted until show(…) supplies another index.
     */
    private int currentPosi;

    public ShowTopClassPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_show_top_class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.profession_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popupwindow_top_class, datas) {
            @Override
            protected void convert(BaseViewHolder helper, String s) {
                // Both branches set the selected state, colour and weight, because recycled cells
                // may still carry the previous row's highlight.
                if (helper.getAdapterPosition() == currentPosi) {
                    helper.getView(R.id.tv_item).setSelected(true);
                    MediumBoldTextView tv = (MediumBoldTextView) helper.getView(R.id.tv_item);
                    tv.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                    tv.enableMediumBold(true);
                } else {
                    helper.getView(R.id.tv_item).setSelected(false);
                    MediumBoldTextView tv = (MediumBoldTextView) helper.getView(R.id.tv_item);
                    tv.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
                    tv.enableMediumBold(false);
                }
                helper.setText(R.id.tv_item, s);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped cell is restyled here; other cells keep their current look and
                // currentPosi stays unchanged.
                view.findViewById(R.id.tv_item).setSelected(true);
                TextView tv = view.findViewById(R.id.tv_item);
                tv.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
                if (popupWindow != null) {
                    popupWindow.onEvent(ShowTopClassPopupWindow.this, position);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The adapter is null until onCreate has run, hence the check; datas is still filled so the
     * first binding after creation sees it. currentPosi is set before the refresh so rebinding
     * compares against the new index.
     */
    public void show(ArrayList<String> tops, int curr) {
        show();
        currentPosi = curr;
        datas.clear();
        datas.addAll(tops);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnEventListener(IPopupWindow popup) {
        popupWindow = popup;
    }

    public interface IPopupWindow {
        void onEvent(ShowTopClassPopupWindow popup, int position);
    }
}
