/*
 * Marker type with no methods; BaseViewModel.onCreate checks owners against it to fill bindView.
 */
package com.taltaro.lib_common.mvvm.base;

public interface IView {
}
