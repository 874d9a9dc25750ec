// Stand-in for Android-PickerView's wheel (com.contrarywind): an item that supplies the text a wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
