/*
 * Declares the chained setters offered while building a ProfileGridRVModel_ in an Epoxy
 * controller: several id overloads, bind, unbind and visibility listeners, a span size override
 * and a list of models. @EpoxyBuildScope marks it as a scope for Kotlin model-building blocks.
 * Each method returns the builder, so the calls can be chained.
 */
package com.taltaro.module_mine.ui.profile.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface ProfileGridRVModelBuilder {
    ProfileGridRVModelBuilder id(long id);

    ProfileGridRVModelBuilder id(long id1, long id2);

    ProfileGridRVModelBuilder id(CharSequence key);

    ProfileGridRVModelBuilder id(CharSequence key1, long id2);

    ProfileGridRVModelBuilder id(CharSequence key, CharSequence... keys);

    ProfileGridRVModelBuilder id(Number... ids);

    ProfileGridRVModelBuilder onBind(
        OnModelBoundListener<ProfileGridRVModel_, ProfileGridRV> listener
    );

    ProfileGridRVModelBuilder onUnbind(
        OnModelUnboundListener<ProfileGridRVModel_, ProfileGridRV> listener
    );

    ProfileGridRVModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ProfileGridRVModel_, ProfileGridRV> listener
    );

    ProfileGridRVModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ProfileGridRVModel_, ProfileGridRV> listener
    );

    ProfileGridRVModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The wildcard type accepts a list holding any mix of EpoxyModel subtypes.
     */
    ProfileGridRVModelBuilder models(List<? extends EpoxyModel<?>> models);
}
