/*
 * A reusable order header view that inflates the address layout into itself and fills it from a
 * ShopOrderAddressRep. setData writes the area and street on one line, and the recipient name with
 * a masked phone number on another. It also reveals the arrow and the user line, which stay as
 * inflated until data arrives.
 */
package com.taltaro.module_shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.http.reponse.ShopOrderAddressRep;

public class OrderAddressView extends RelativeLayout {

    private Context context;

    public OrderAddressView(Context context) {
        super(context);
        initView(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's children become children of this view and
        // findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_shop_order_address, this, true);
    }

    @SuppressLint("SetTextI18n")
    public void setData(ShopOrderAddressRep rep) {
        // With null the view keeps its inflated state, and the arrow and user line are not made
        // visible.
        if(rep==null){
            return;
        }
        findViewById(R.id.image_arrow).setVisibility(VISIBLE);
        // Joins area and address with two spaces. For example, area "A" and address "B" give "A
        // B".
        @SuppressLint("StringFormatMatches") String address = String.format("%s" + "  %s", rep.getArea(), rep.getAddress());
        ((TextView) findViewById(R.id.text_address)).setText(address);

        // The phone number goes through hideMobilePhone4 before display, and two spaces separate
        // it from the name.
        @SuppressLint("StringFormatMatches") String user = String.format("%s" + "  %s", rep.getName(),
                CommonUtil.hideMobilePhone4(rep.getTel()));
        ((TextView) findViewById(R.id.text_user)).setVisibility(VISIBLE);
        ((TextView) findViewById(R.id.text_user)).setText(user);

    }
}
