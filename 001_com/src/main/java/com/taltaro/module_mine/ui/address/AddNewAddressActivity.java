/*
 * Screen for adding or editing one delivery address, with the mode set by whether the launching
 * Intent carries an "AddressBean" extra. The bean field is read by getPageTrackData, bindViewModel
 * and handleView, so initParam must store it before they run. A null bean means "new": the page
 * shows the new-address title, hides the menu and reports PAGE_4025. A non-null bean means "edit":
 * the page shows the edit title, a delete menu and reports PAGE_4024. Deletion goes through a
 * confirmation dialog and then the view model's deleteAddress.
 */
package com.taltaro.module_mine.ui.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lljjcoder.style.citypickerview.CityPickerView;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityAddNewAddressBinding;

public class AddNewAddressActivity extends BaseActivity<ActivityAddNewAddressBinding, AddNewAddressVM> implements PageTrack {

    private AddressEntity.DataBean addressBean;

    CityPickerView cityPicker = new CityPickerView();

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Null when the extra is absent, and that null is what puts the activity and its view
        // model into new-address mode.
        addressBean = intent.getParcelableExtra("AddressBean");
        cityPicker.init(this);
    }

    @Override
    public PageData getPageTrackData() {
        if (addressBean == null) {
            //新增收货地址
            return PageData.PAGE_4025;
        }
        //编辑收货地址
        return PageData.PAGE_4024;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_new_address;
    }

    @Override
    public AddNewAddressVM bindViewModel(ActivityAddNewAddressBinding binding) {
        // The same bean, or null, is handed to the view model so its rows are prefilled and its
        // save command picks the add or edit request.
        AddNewAddressVM vm = new AddNewAddressVM(addressBean);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        if (addressBean != null) {
            //编辑地址
            binding.actionBar.title.setText("编辑地址");
            binding.actionBar.textMenu.setText("删除");
            // The delete menu is wired only in edit mode, because deleting needs the id of an
            // existing address.
            binding.actionBar.textMenu.setOnClickListener(view -> showDeleteAddressDialog());
        } else {
            //新增地址
            binding.actionBar.title.setText("新建地址");
            binding.actionBar.textMenu.setVisibility(View.GONE);
        }
    }

    private void showDeleteAddressDialog() {
        // The positive slot carries the cancel label and only dismisses. The cancel slot carries
        // the confirm label and is the button that actually deletes.
        new MyAlertDialog(this)
                .setTitle("删除提示")
                .setMessage("确定要删除该地址吗？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // deleteAddress finishes this activity itself once the server reports
                        // success.
                        binding.getVm().deleteAddress();
                    }
                })
                .show();
    }
}
