/*
 * Binds subject-chooser rows, each holding up to two professions, to a two-slot item layout for
 * ShopSubjectChooseFragment. onBindViewHolder hides both slots, then shows one per profession
 * through handleItem, which sets the label, icon and click action. A click asks the host
 * ShopSubjectChooseActivity to open the shop page for that profession.
 */
package com.taltaro.module_shop.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.subject_choose.ShopSubjectChooseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ItemShopSubjectChooseLinearBinding;

import java.util.List;

public class ShopSubjectChooseAdapter extends BaseAdapter<ShopSubjectChooseModel, ShopSubjectChooseFragment> {

    public ShopSubjectChooseAdapter(List<ShopSubjectChooseModel> list, ShopSubjectChooseFragment context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LinearHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(context.getContext())
                    , R.layout.item_shop_subject_choose_linear, parent, false)
            );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearHolder linearHolder = (LinearHolder) holder;
        ShopSubjectChooseModel item = list.get(position);
        // Both slots are hidden first because holders are reused; in a one-profession row the
        // second slot stays invisible but keeps its space.
        linearHolder.b.layout1.setVisibility(View.INVISIBLE);
        linearHolder.b.layout2.setVisibility(View.INVISIBLE);
        if(item.professionList.size()>=1){
            handleItem(linearHolder.b.layout1,linearHolder.b.text1,linearHolder.b.imageIcon1,item.professionList.get(0));
        }
        if(item.professionList.size()>=2){
            handleItem(linearHolder.b.layout2,linearHolder.b.text2,linearHolder.b.imageIcon2,item.professionList.get(1));
        }

    }

    static class LinearHolder extends MyViewHolder<ItemShopSubjectChooseLinearBinding>{

        public LinearHolder(ItemShopSubjectChooseLinearBinding binding) {
            super(binding);
        }
    }

    /**
     * Shows a slot for one profession; a name containing a fixed substring gets a fixed shorter
     * label instead, and the icon comes from CommonUtil by profession id.
     */
    public void handleItem(RelativeLayout relativeLayout, TextView textView, ImageView imageView, IndustryEntity.Profession profession){
        relativeLayout.setVisibility(View.VISIBLE);
        String professionName = DataUtil.castString(profession.getProfessionName());
        textView.setText(professionName.contains("实操")? "会计实操": professionName);
        imageView.setImageResource(CommonUtil.getProfessionIconRes(profession.getProfessionId()));
        relativeLayout.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Launches only when the fragment's host is the chooser activity, passing -1, the
                // profession id and false.
                FragmentActivity activity = ((ShopSubjectChooseFragment) context).getActivity();
                if (activity instanceof ShopSubjectChooseActivity){
                    ((ShopSubjectChooseActivity) activity).launchSubActivity(-1,profession.getProfessionId(),false);
                }
            }
        });
    }
}
