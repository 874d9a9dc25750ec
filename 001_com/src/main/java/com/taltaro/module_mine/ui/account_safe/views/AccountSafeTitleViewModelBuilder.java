/*
 * Declares the chainable setters for an account-safety section title model in Epoxy. Each returns
 * the builder so calls can be strung together, and AccountSafeTitleViewModel_ takes that role.
 * Besides the id and callback setters shared with other models, it offers several ways to give the
 * title text.
 */
package com.taltaro.module_mine.ui.account_safe.views;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface AccountSafeTitleViewModelBuilder {

    /**
     * The id overloads give the model its identity from longs, keys or numbers. Epoxy uses that
     * identity to match the row across rebuilds.
     */
    AccountSafeTitleViewModelBuilder id(long id);

    AccountSafeTitleViewModelBuilder id(long id1, long id2);

    AccountSafeTitleViewModelBuilder id(@Nullable CharSequence key);

    AccountSafeTitleViewModelBuilder id(@Nullable CharSequence key, long id);

    AccountSafeTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AccountSafeTitleViewModelBuilder id(@Nullable Number... ids);

    AccountSafeTitleViewModelBuilder onBind(OnModelBoundListener<AccountSafeTitleViewModel_, AccountSafeTitleView> listener);

    AccountSafeTitleViewModelBuilder onUnbind(OnModelUnboundListener<AccountSafeTitleViewModel_, AccountSafeTitleView> listener);

    AccountSafeTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountSafeTitleViewModel_, AccountSafeTitleView> listener);

    AccountSafeTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountSafeTitleViewModel_, AccountSafeTitleView> listener);

    /**
     * The bindText forms take a resource id, a resource id with format arguments, a CharSequence,
     * or a resource id with a quantity and format arguments.
     */
    AccountSafeTitleViewModelBuilder bindText(int resIdText);

    AccountSafeTitleViewModelBuilder bindText(int resIdText, Object... textHolderArgs);

    AccountSafeTitleViewModelBuilder bindText(CharSequence text);

    AccountSafeTitleViewModelBuilder bindTextQuantityRes(int resIdText, int quantity, Object... textHolderArgs);

    /**
     * Lets a grid layout choose a span size other than the model's default.
     */
    AccountSafeTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
