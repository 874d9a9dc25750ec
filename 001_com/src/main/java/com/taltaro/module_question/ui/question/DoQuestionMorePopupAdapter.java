/*
 * Shows a settings list for the question "more" popup with three row kinds: a four-option font
 * picker, a calculator entry and an on/off switch. Each row's model type decides which holder is
 * created and how it is bound. User actions are passed out through three optional Consumer
 * callbacks, one per row kind, and the adapter itself keeps no record of what was chosen.
 */
package com.taltaro.module_question.ui.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreFontBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreNormalBinding;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreSwitchBinding;

import java.util.List;

public class DoQuestionMorePopupAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Receives the chosen font level, one of -1, 0, 1 or 2, after an option is tapped; when it is
     * null, taps only recolor the options.
     */
    private Consumer<Integer> fontListener;

    public void setClickListener(Consumer<String> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the action name "calculator" when the calculator row is tapped; no other value is
     * sent through it here.
     */
    private Consumer<String> clickListener;
    /**
     * Receives the switch's new checked state, but only when that state differs from the bound
     * model's isOpen.
     */
    private Consumer<Boolean> switchListener;

    public void setSwitchListener(Consumer<Boolean> switchListener) {
        this.switchListener = switchListener;
    }

    public void setFontListener(Consumer<Integer> fontListener) {
        this.fontListener = fontListener;
    }

    public DoQuestionMorePopupAdapter(Context context, List<DoQuestionMorePopupModel> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Backing rows; each row's type selects both its holder class and its binding branch.
     */
    private List<DoQuestionMorePopupModel> list;

    @Override
    public int getItemViewType(int position) {
        // The model type doubles as the view type, so onCreateViewHolder and onBindViewHolder
        // branch on the same constants and the holder casts in binding match the holders that were
        // created.
        return list.get(position).type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DoQuestionMorePopupModel.TYPE_FONT) {
            return new DoQuestionMorePopupAdapter.FontHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_do_question_more_font, parent, false)
            );
        }
        if (viewType == DoQuestionMorePopupModel.TYPE_CALCULATOR) {
            return new DoQuestionMorePopupAdapter.NormalHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_do_question_more_normal, parent, false)
            );
        }

        if (viewType == DoQuestionMorePopupModel.TYPE_MODEL) {
            return new DoQuestionMorePopupAdapter.SwitchHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_do_question_more_switch, parent, false)
            );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoQuestionMorePopupModel model = list.get(position);
        if (model.type == DoQuestionMorePopupModel.TYPE_FONT) {
            FontHolder fontHolder = (FontHolder) holder;
            // Highlights the stored level first; later taps recolor locally and notify
            // fontListener without writing the new level back to model.font.
            handleFont(fontHolder, model.font);
            // Options text1 to text4 stand for levels -1, 0, 1 and 2, and each tap passes its
            // level both to handleFont and to the listener.
            fontHolder.b.text1.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleFont(fontHolder, -1);
                    if (fontListener != null) {
                        fontListener.accept(-1);
                    }
                }
            });


            fontHolder.b.text2.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleFont(fontHolder, 0);
                    if (fontListener != null) {
                        fontListener.accept(0);
                    }
                }
            });

            fontHolder.b.text3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleFont(fontHolder, 1);
                    if (fontListener != null) {
                        fontListener.accept(1);
                    }
                }
            });

            fontHolder.b.text4.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    handleFont(fontHolder, 2);
                    if (fontListener != null) {
                        fontListener.accept(2);
                    }
                }
            });


        } else if (model.type == DoQuestionMorePopupModel.TYPE_CALCULATOR) {
            NormalHolder holder1 = (NormalHolder) holder;
            // The calculator row uses the shared normal layout with its icon set here, and a tap
            // anywhere in mainLayout sends "calculator".
            holder1.b.image.setImageResource(R.mipmap.question_more_jsq);
            holder1.b.mainLayout.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (clickListener != null) {
                        clickListener.accept("calculator");
                    }
                }
            });
        } else if (model.type == DoQuestionMorePopupModel.TYPE_MODEL) {
            SwitchHolder holder1 = (SwitchHolder) holder;
            holder1.b.title.setText(DataUtil.castString(model.title));
            // The state is applied before this bind attaches its listener below.
            holder1.b.switchButton.setChecked(model.isOpen);
            holder1.b.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    // Ignores a reported state equal to model.isOpen, the value held when the row
                    // was bound, because the model is not updated here.
                    if (model.isOpen == isChecked) {
                        return;
                    }
                    if (switchListener != null) {
                        switchListener.accept(isChecked);
                    }
                }
            });
        }
    }

    /**
     * Colors one of the four options with color1Blue and the rest with textHint: for font 1 only
     * text3 is blue, and any value outside -1 to 2 leaves all four in the hint color.
     */
    private void handleFont(FontHolder holder, int font) {
        holder.b.text1.setTextColor(App.getSafeColor(font == -1 ? R.color.color1Blue : R.color.textHint));
        holder.b.text2.setTextColor(App.getSafeColor(font == 0 ? R.color.color1Blue : R.color.textHint));
        holder.b.text3.setTextColor(App.getSafeColor(font == 1 ? R.color.color1Blue : R.color.textHint));
        holder.b.text4.setTextColor(App.getSafeColor(font == 2 ? R.color.color1Blue : R.color.textHint));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The holders only fix the binding type for each layout, which gives the b field read during
     * binding its type.
     */
    static class SwitchHolder extends MyViewHolder<ItemDoQuestionMoreSwitchBinding> {
        public SwitchHolder(ItemDoQuestionMoreSwitchBinding v) {
            super(v);
        }
    }

    static class NormalHolder extends MyViewHolder<ItemDoQuestionMoreNormalBinding> {
        public NormalHolder(ItemDoQuestionMoreNormalBinding v) {
            super(v);
        }
    }

    static class FontHolder extends MyViewHolder<ItemDoQuestionMoreFontBinding> {
        public FontHolder(ItemDoQuestionMoreFontBinding v) {
            super(v);
        }
    }
}
