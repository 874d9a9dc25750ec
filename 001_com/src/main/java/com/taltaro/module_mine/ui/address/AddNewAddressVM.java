/*
 * View model for the add/edit address screen. It holds five list rows (name, phone, area, detailed
 * address, default switch), prefilled from an optional existing bean. bindAdapter shows these rows
 * through an inner multi-type adapter. Tapping the area row opens a three-level
 * province/city/district picker, loaded on first use from a JSON asset, and the choice is written
 * back into that row. The save command checks the input, builds an AddressEntity.DataBean,
 * encrypts it and posts it to the add or edit endpoint. deleteAddress posts a deletion by id. Rows
 * are addressed by fixed positions 0–4 throughout, so their order must not change.
 */
package com.taltaro.module_mine.ui.address;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.command.BindingConsumer;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SimpleTextWatcher;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.AddAddressMenuItemEntity;
import com.taltaro.module_mine.entity.CityEntity;
import com.taltaro.module_mine.entity.MenuItemInputEntity;
import com.taltaro.module_mine.entity.MenuItemSwitchEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddNewAddressVM extends BaseViewModel<AddNewAddressActivity> {

    /**
     * Row order is a contract: selectedCity, the click listener and checkParams all use these
     * positions (2 = area, 4 = switch).
     */
    ObservableArrayList<AddAddressMenuItemEntity> items = new ObservableArrayList<>();
    /**
     * Stays null until bindAdapter runs, which is why both save methods return early when it is
     * null.
     */
    private AddNewAddressAdapter adapter;

    //地址编辑时有该值，新增时为null
    public ObservableField<AddressEntity.DataBean> addressEntity = new ObservableField<>();

    public AddNewAddressVM(AddressEntity.DataBean addressEntity) {
        this.addressEntity.set(addressEntity);
        initMenus(addressEntity);
    }

    private void initMenus(AddressEntity.DataBean addressEntity) {
        MenuItemInputEntity entity = new MenuItemInputEntity("联系人：", "收货人姓名", addressEntity == null ? "" : addressEntity.getName(), 1, 0, 1, true);
        items.add(new AddAddressMenuItemEntity(AddNewAddressAdapter.TYPE_INPUT, entity, null));
        // The 3 equals InputType.TYPE_CLASS_PHONE, the type the adapter checks before masking. The
        // 11 matches the length that checkParams requires.
        entity = new MenuItemInputEntity("手机号：", "请填写收货手机号码", addressEntity == null ? "" : addressEntity.getTel(), 3, 11, 1, true);
        items.add(new AddAddressMenuItemEntity(AddNewAddressAdapter.TYPE_INPUT, entity, null));
        // Position 2; its text and area code come from the picker through selectedCity rather than
        // from typing.
        entity = new MenuItemInputEntity("所在地区：", "请选择省/市/区", addressEntity == null ? "" : addressEntity.getArea(), 1, 0, 1, false);
        items.add(new AddAddressMenuItemEntity(AddNewAddressAdapter.TYPE_INPUT, entity, null));
        entity = new MenuItemInputEntity("详细地址：", "如街道、门牌号、小区、楼栋号等", addressEntity == null ? "" : addressEntity.getAddress(), 1, 0, 1, true);
        items.add(new AddAddressMenuItemEntity(AddNewAddressAdapter.TYPE_INPUT, entity, null));
        // The switch is on only for an existing address whose type is 0; checkParams maps a
        // checked switch back to type 0.
        items.add(new AddAddressMenuItemEntity(AddNewAddressAdapter.TYPE_SWITCH, null, new MenuItemSwitchEntity("设为默认地址", addressEntity != null && addressEntity.getType() == 0)));
    }

    /**
     * Writes the display text and the area code into row 2's model and rebinds just that row. The
     * code travels in the tag so checkParams can read it without a view. The adapter must already
     * be bound.
     */
    public void selectedCity(String area, String areaCode) {
        items.get(2).getInputEntity().setContentText(area);
        items.get(2).getInputEntity().setTag(areaCode);
        adapter.notifyItemChanged(2);
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new AddNewAddressAdapter(items);
        view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(view.getContext())
                .size(1)
                .color(App.getSafeColor(R.color.split1))
                .build());
        // Binding the adapter to the RecyclerView is what lets getViewByPosition in checkParams
        // return the row views.
        adapter.bindToRecyclerView(view);


        view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the area row reacts to taps. The preselection always comes from the address
                // passed in, so a district picked earlier in this session is not preselected
                // again.
                if (position == 2) {
                    AddressEntity.DataBean dataBean = addressEntity.get();
                    String area = dataBean == null ? "" : dataBean.getArea();
                    showCitySelector(area);
                }
            }
        });
    });

    public void deleteAddress() {
        AddressEntity.DataBean dataBean = addressEntity.get();
        // Only edit mode has an id to delete, so a new-address screen just logs and stops.
        if (dataBean == null) {
            Timber.e("被删除的地址Id为空");
            return;
        }
        App.getRetrofit(UserApi.class)
                .delteAddress(dataBean.getId())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // On success the screen closes; no refreshed list is passed back from
                        // here.
                        T.show("删除成功");
                        activity.finish();
                    }
                });
    }

    public BindingCommand<View> saveNewAddress = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View arg) {
            // A null bean means the screen was opened for a new address.
            if (addressEntity.get() == null) {
                //新增收货地址
                saveNewAddress();
            } else {
                //编辑收货地址
                saveEditAddress();
            }
        }
    });

    private void saveNewAddress() {
        // Hides the keyboard before validation so any error toast is not covered.
        KeyboardUtils.hideSoftInput(activity);
        if (adapter == null) return;
        // Passing false makes a picked area code mandatory, since a new address has no stored code
        // to fall back on.
        AddressEntity.DataBean address = checkParams(false);
        if (address != null) {
            App.getRetrofit(UserApi.class)
                    .addNewAddress(EncryptRxUtils.reqOverallEncrypt(address))
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            T.show("保存成功");
                            activity.finish();
                        }
                    });
        }
    }

    private void saveEditAddress() {
        KeyboardUtils.hideSoftInput(activity);
        if (adapter == null) return;
        // Passing true lets the area code be empty; checkParams then reuses the stored code of the
        // address being edited.
        AddressEntity.DataBean address = checkParams(true);
        if (address == null) return;

        App.getRetrofit(UserApi.class)
                .editAddress(EncryptRxUtils.reqOverallEncrypt(address))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("修改成功");
                        activity.finish();
                    }
                });
    }

    /**
     * @param isEdit 是否为编辑
     * @return  DataBean
     */
    private AddressEntity.DataBean checkParams(boolean isEdit) {
        // Reads the live EditTexts of rows 0, 2 and 3 and the switch of row 4 from their bound
        // holders.
        EditText etName = (EditText) adapter.getViewByPosition(0, R.id.et_content);
        EditText etPhone = (EditText) adapter.getViewByPosition(1, R.id.et_content);
        EditText tvArea = (EditText) adapter.getViewByPosition(2, R.id.et_content);
        String areaCode;
        Object tag = items.get(2).getInputEntity().getTag();
        if (tag instanceof String) {
            areaCode = (String) tag;
        } else {
            areaCode = "";
        }
        EditText etDetailedAddress = (EditText) adapter.getViewByPosition(3, R.id.et_content);
        SwitchButton switchButton = (SwitchButton) adapter.getViewByPosition(4, R.id.sb_default_address);

        String name = etName.getText().toString().trim();
        // The phone comes from row 1's model, not its EditText. While unfocused the field may show
        // a masked number, and the text watcher keeps the real digits in the model.
        String tel = items.get(1).getInputEntity().getContentText();
        String area = tvArea.getText().toString().trim();
        String address = etDetailedAddress.getText().toString().trim();
        boolean isDefault = switchButton.isChecked();
        if (TextUtils.isEmpty(name)) {
            T.show("请完善姓名");
            return null;
        }
        if (TextUtils.isEmpty(tel)) {
            T.show("请完善手机号码");
            return null;
        }
        // Accepts exactly 11 characters starting with "1". For example, "12345678901" passes,
        // while "2345678901" fails on both counts.
        if (!tel.startsWith("1") || tel.length() != 11) {
            T.show("请输入正确的手机号码");
            return null;
        }

        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(address)) {
            T.show("请完善地址信息");
            return null;
        }

        // For a new address the area text alone is not enough: a code set by the picker is also
        // required.
        if (!isEdit && CommonUtil.isEmpty(areaCode)) {
            T.show("请完善地址信息");
            return null;
        }

        AddressEntity.DataBean result = new AddressEntity.DataBean();
        // Copying the id lets the edit request target the existing record. An empty code here
        // means the user kept the original area, so its stored code is reused.
        if (addressEntity.get() != null) {
            result.setId(addressEntity.get().getId());
            if (CommonUtil.isEmpty(areaCode)) {
                areaCode = addressEntity.get().getArea_code(); //编辑地址时用户未更改地址
            }
        }
        result.setName(name);
        result.setTel(tel);
        result.setArea(area);
        result.setArea_code(areaCode);
        result.setAddress(address);
        // Checked maps to 0, mirroring how initMenus turns type 0 into a checked switch.
        result.setType(isDefault ? 0 : 1);

        return result;
    }


    /**
     * Maps the two row types to their layouts and binds each row from its entity. Input rows get
     * type, line and length settings, the hint or text, and phone masking; switch rows get a title
     * and a checked state.
     */
    public class AddNewAddressAdapter extends BaseMultiItemQuickAdapter<AddAddressMenuItemEntity, BaseViewHolder> {
        public static final int TYPE_INPUT = 1;
        public static final int TYPE_SWITCH = 2;

        public AddNewAddressAdapter(List<AddAddressMenuItemEntity> data) {
            super(data);
            addItemType(TYPE_INPUT, R.layout.user_item_input);
            addItemType(TYPE_SWITCH, R.layout.user_item_switch);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddAddressMenuItemEntity item) {
            switch (item.getItemType()) {
                case TYPE_INPUT:
                    MenuItemInputEntity entity = item.getInputEntity();
                    helper.setText(R.id.tv_title, entity.getTitle());
                    EditText editText = helper.getView(R.id.et_content);
                    editText.setInputType(entity.getInputType());
                    editText.setMaxLines(entity.getMaxLines());
                    // Rows whose entity reports isEdit() false get a disabled field, so their text
                    // can only be set from code.
                    if (!entity.isEdit()) {
                        editText.setEnabled(false);
                    }
                    // A max length of 0 means no length filter is applied.
                    if (entity.getMaxInputLength() != 0) {
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entity.getMaxInputLength())});
                    }

                    if (TextUtils.isEmpty(entity.getContentText())) {
                        //编辑框为空
                        editText.setHint(entity.getHintText());
                    } else {
                        //编辑框不为空
                        if (entity.getInputType() == InputType.TYPE_CLASS_PHONE && !entity.isHasFocus()) {
                            String origin = entity.getContentText();
                            editText.setText(CommonUtil.deIdentity(origin));
                        } else {
                            editText.setText(entity.getContentText());
                        }
                    }

                    if (entity.getInputType() == InputType.TYPE_CLASS_PHONE) {
                        editText.addTextChangedListener(new SimpleTextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Masked text contains "*", so skipping it keeps the masked
                                // display from overwriting the real number stored in the model.
                                if (editable.toString().contains("*")) return;
                                entity.setContentText(editable.toString());
                            }
                        });
                        // When the field gains focus, the masked text is replaced with the stored
                        // number so the user edits the full value.
                        editText.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                editText.setText(entity.getContentText());
                            }
                        });
                    }
                    break;
                case TYPE_SWITCH:

                    helper.setText(R.id.tv_title, item.getSwitchEntity().getTitle());
                    ((SwitchButton) helper.getView(R.id.sb_default_address)).setChecked(item.getSwitchEntity().isOpen());
                    break;
            }
        }
    }

    /**
     * These four lists are filled together by initJsonData. options1Items holds the provinces.
     * options2Items holds city names per province, and options3Items holds district names per city
     * per province, indexed in parallel. options3ItemsBeans is one flat list of all district
     * beans, used to look up a district's id.
     */
    private List<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private ArrayList<CityEntity.CityListBeanX.CityListBean> options3ItemsBeans = new ArrayList<>();

    /**
     * 解析数据并设置到Picker中
     */
    private void initJsonData() {
        // Called only while options1Items is empty, so the asset is parsed once per view model.
        String JsonData = getJson(activity, "china_city_data.json");
        List<CityEntity> jsonBean = App.getGson().fromJson(JsonData, new TypeToken<List<CityEntity>>() {
        }.getType());
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityNo = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityNo);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(ListUtil.map(jsonBean.get(i).getCityList().get(c).getCityList(), CityEntity.CityListBeanX.CityListBean::getName));
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
                List<CityEntity.CityListBeanX.CityListBean> cityBeanList = jsonBean.get(i).getCityList().get(c).getCityList();
                for (CityEntity.CityListBeanX.CityListBean cityListBean : cityBeanList) {
                    cityListBean.setName(jsonBean.get(i).getName() + " " + CityNo + " " + cityListBean.getName());
                }
                options3ItemsBeans.addAll(cityBeanList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }


    /**
     * 从asset中读取地址库资源文件
     *
     * @param context 上下文
     * @param fileName 文件名
     * @return 地址库数据
     */
    public String getJson(Context context, String fileName) {
        // Lines are joined without separators, which is harmless for JSON. If an IOException
        // occurs, whatever was read so far is returned, possibly "".
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void showCitySelector(String area) {
        if (options1Items.isEmpty()) {
            initJsonData();
        }

        OptionsPickerView pvOptions;

        int options1 = 0;
        int options2 = 0;
        int options3 = 0;

        String[] split = area.split(" ");
        if (split.length == 3) {
            String p = split[0];
            String c = split[1];
            String a = split[2];
            options1 = ListUtil.findFirstIndex(options1Items, item -> {
                return item.getName().equals(p);
            });
            if (options1 != -1) {
                options2 = ListUtil.findFirstIndex(options2Items.get(options1), item -> {
                    return item.equals(c);
                });
                if (options2 != -1) {
                    options3 = ListUtil.findFirstIndex(options3Items.get(options1).get(options2), item -> {
                        return item.equals(a);
                    });
                }
            }
            // Levels that were not found fall back to the first entry. If the province is unknown,
            // the lower levels stay at 0 because they were never searched.
            if (options1 == -1) options1 = 0;
            if (options2 == -1) options2 = 0;
            if (options3 == -1) options3 = 0;
        }

        KeyboardUtils.hideSoftInput(activity);

        pvOptions = new OptionsPickerBuilder(activity, (options1Index, option2Index, option3Index, v) -> {
            String finalCity = options1Items.size() > 0 ? options1Items.get(options1Index).getPickerViewText() : "";
            options1Items.get(options1Index).getId();
            String finalCounty = options2Items.size() > 0 && options2Items.get(options1Index).size() > 0 ? options2Items.get(options1Index).get(option2Index) : "";

            String finalDetail = options2Items.size() > 0 && options3Items.get(options1Index).size() > 0 && options3Items.get(options1Index).get(option2Index).size() > 0 ? options3Items.get(options1Index).get(option2Index).get(option3Index) : "";

            String area1 = finalCity + " " + finalCounty + " " + finalDetail;
            String areaId = ListUtil.findFirst(options3ItemsBeans, item -> {
                return item.getName().equals(area1);
            }).getId();
            selectedCity(area1, areaId);
        })
                .setSelectOptions(options1, options2, options3)
                .setTitleText("")
                .setContentTextSize(20)
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();

        // The three lists are passed to the picker as linked levels, so its indexes match the
        // lookups done in the callback above.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //三级选择器
        pvOptions.show();
    }


}
