/*
 * Gives typed access to eight views of the item_fragment_home_article layout. These are an image
 * and container for the like control, a cover container, and text views for the author, comment
 * count, date, like count and title. Every static inflate or bind overload sends this layout id to
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 * The constructor takes the views in alphabetical field order, so any subclass has to pass them in
 * that order. The class only holds references and sets no view content itself.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemFragmentHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textCommentNum;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name. Passing two text views in swapped positions
   * would compile and run but fill the wrong fields.
   */
  protected ItemFragmentHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLike, LinearLayout layoutLike, LinearLayout llCover, TextView textAuthor, TextView textCommentNum, TextView textDate, TextView textLikeNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.layoutLike = layoutLike;
    this.llCover = llCover;
    this.textAuthor = textAuthor;
    this.textCommentNum = textCommentNum;
    this.textDate = textDate;
    this.textLikeNum = textLikeNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent provides layout parameters only; with true the root
    // becomes its child.
    return ViewDataBinding.<ItemFragmentHomeArticleBinding>inflateInternal(inflater, R.layout.item_fragment_home_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned without a parent, so the caller, such as a list adapter, must attach
    // it.
    return ViewDataBinding.<ItemFragmentHomeArticleBinding>inflateInternal(inflater, R.layout.item_fragment_home_article, null, false, component);
  }

  @NonNull
  public static ItemFragmentHomeArticleBinding bind(@NonNull View view) {
    // The view passed in must be the root of item_fragment_home_article.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view is for item_fragment_home_article;
    // another layout makes it fail.
    return (ItemFragmentHomeArticleBinding)bind(component, view, R.layout.item_fragment_home_article);
  }
}
