/*
 * Declares the chainable setters for an account-safety list item model in Epoxy. Every method
 * returns the builder, so calls can be strung together. AccountSafeItemViewModel_ implements it,
 * narrowing each return type to itself.
 */
package com.taltaro.module_mine.ui.account_safe.views;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface AccountSafeItemViewModelBuilder {

    /**
     * The id overloads are alternative ways to give the model its stable identity: a long, two
     * longs, a key, a key plus a long, several keys, or several numbers. Epoxy uses that identity
     * to match items across rebuilds.
     */
    AccountSafeItemViewModelBuilder id(long id);

    AccountSafeItemViewModelBuilder id(long id1, long id2);

    AccountSafeItemViewModelBuilder id(@Nullable CharSequence key);

    AccountSafeItemViewModelBuilder id(@Nullable CharSequence key, long id);

    AccountSafeItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AccountSafeItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * These four register optional lifecycle and visibility callbacks. Passing null leaves that
     * event unreported.
     */
    AccountSafeItemViewModelBuilder onBind(OnModelBoundListener<AccountSafeItemViewModel_, AccountSafeItemView> listener);

    AccountSafeItemViewModelBuilder onUnbind(OnModelUnboundListener<AccountSafeItemViewModel_, AccountSafeItemView> listener);

    AccountSafeItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> listener);

    AccountSafeItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> listener);

    /**
     * Supplies the item's content and its click action, which are the only two values pushed into
     * the view when it binds.
     */
    AccountSafeItemViewModelBuilder bindData(AccountSafeItemData data);

    AccountSafeItemViewModelBuilder clickListener(Function0<Unit> listener);

    AccountSafeItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
