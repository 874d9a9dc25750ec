/*
 * Builds drawables and color state lists in code instead of XML. shape() sets up a
 * PaddingGradientDrawable with fill, corners, stroke, padding, size and gradient, then returns it
 * either alone or inside an InsetDrawable. stateColor() maps view states to colors, and selector()
 * maps view states to drawables. Each color comes as a color int plus a resource id; the resource
 * is resolved through App.getSafeColor and combined with the int by bitwise OR. Both state helpers
 * list their states in a fixed order because Android uses the first entry that matches.
 */
package com.velnofen.lib_common.core.widget

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.Px

import com.taltaro.lib_core.base.App

/**
 * 创建 Shape Drawable，设置了 margin 时包装为 InsetDrawable
 *
 * @param solidColorRes 与 solidColor 按位或合并
 */
@SuppressLint("WrongConstant")
fun shape(
    //背景填充色
    @ColorInt solidColor: Int = Color.TRANSPARENT,
    @ColorRes solidColorRes: Int = android.R.color.transparent,
    //圆角
    @FloatRange(from = 0.0) radius: Float = 0f,
    //Drawable 透明度
    @IntRange(from = 0, to = 255) alphaValue: Int = 255,
    //shape类型
    @DrawableShape @IntRange(from = 0, to = 3) shapeValue: Int = GradientDrawable.RECTANGLE,
    /**
     * 任一不为0时应用以下单独设置的圆角
     *
     *
     *                       左上 ` 　　　 右上`
     *
     *
     *
     *                     `左下`       `右下`
     */
    @FloatRange(from = 0.0) topStart: Float = 0f,
    @FloatRange(from = 0.0) topEnd: Float = 0f,
    @FloatRange(from = 0.0) bottomEnd: Float = 0f,
    @FloatRange(from = 0.0) bottomStart: Float = 0f,
    /**描边 */
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    @ColorRes strokeColorRes: Int = android.R.color.transparent,
    @IntRange(from = 0) strokeWidth: Int = 0,
    //虚线
    @FloatRange(from = 0.0) dashWidth: Float = 0f,
    @FloatRange(from = 0.0) dashGap: Float = 0f,
    /**pixels（像素）*/
    @Px @IntRange(from = 0) padding: Int = 0,
    @Px @IntRange(from = 0) paddingStart: Int = 0,
    @Px @IntRange(from = 0) paddingEnd: Int = 0,
    @Px @IntRange(from = 0) paddingTop: Int = 0,
    @Px @IntRange(from = 0) paddingBottom: Int = 0,
    //包围盒（InsetDrawable）
    @Px @IntRange(from = 0) margin: Int = 0,
    @Px @IntRange(from = 0) marginStart: Int = 0,
    @Px @IntRange(from = 0) marginEnd: Int = 0,
    @Px @IntRange(from = 0) marginTop: Int = 0,
    @Px @IntRange(from = 0) marginBottom: Int = 0,
    //尺寸
    @IntRange(from = 0) @Px sizeWidth: Int = 0,
    @IntRange(from = 0) @Px sizeHeight: Int = 0,
    //渐变
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    @ColorInt gradientColors: IntArray? = null,
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT,
    gradientOffset: FloatArray? = null,
    gradientUseLevel: Boolean = false
): Drawable {
    // A PaddingGradientDrawable is used so that the padding set below is reported through
    // getPadding.
    val shapeDrawable = PaddingGradientDrawable()
    shapeDrawable.mutate()
    shapeDrawable.shape = shapeValue
    shapeDrawable.setColor(App.getSafeColor(solidColorRes) or solidColor)
    shapeDrawable.alpha = alphaValue
    shapeDrawable.cornerRadius = radius
    // Any non-zero corner value replaces the uniform radius set above. Each corner gets the same x
    // and y radius, in the order top-left, top-right, bottom-right, bottom-left.
    if (topStart != 0f || topEnd != 0f || bottomEnd != 0f || bottomStart != 0f) {
        shapeDrawable.cornerRadii =
            floatArrayOf(
                topStart, topStart,
                topEnd, topEnd,
                bottomEnd, bottomEnd,
                bottomStart, bottomStart
            )
    }
    // A dashWidth of 0 draws a solid stroke; otherwise dashes of dashWidth alternate with gaps of
    // dashGap.
    shapeDrawable.setStroke(
        strokeWidth,
        strokeColor or App.getSafeColor(strokeColorRes),
        dashWidth, dashGap
    )
    // Each side is padding combined by bitwise OR with that side's own value. When one of the two
    // is 0 the other is used as is: padding 0 and paddingTop 12 gives a top padding of 12.
    shapeDrawable.setPadding(
        padding or paddingStart,
        padding or paddingTop,
        padding or paddingEnd,
        padding or paddingBottom
    )
    shapeDrawable.setSize(sizeWidth, sizeHeight)
    shapeDrawable.orientation = gradientOrientation
    shapeDrawable.gradientType = gradientType
    shapeDrawable.useLevel = gradientUseLevel
    // Gradient offsets can be passed only from Android Q on. On older versions gradientOffset is
    // dropped and the colors are spread evenly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        shapeDrawable.setColors(gradientColors, gradientOffset)
    } else {
        shapeDrawable.colors = gradientColors
    }
    return if (margin and marginStart and marginEnd and marginTop and marginBottom == 0) {
        // InsetDrawable takes its insets in the order left, top, right, bottom, and each side is
        // ORed with margin in the same way as the padding.
        InsetDrawable(
            shapeDrawable,
            margin or marginStart, margin or marginTop,
            margin or marginEnd, margin or marginBottom
        )
    } else {
        shapeDrawable
    }
}

/**
 * Each state left out falls back to the normal color and resource. Entries are matched from top to
 * bottom: a view that is pressed and selected gets the pressed color, and a disabled view that is
 * also focused gets the focused color. The empty set at the end catches every other state.
 */
fun stateColor(
    @ColorInt normal: Int = Color.TRANSPARENT,
    @ColorRes normalRes: Int = android.R.color.transparent,
    @ColorInt pressed: Int = normal,
    @ColorRes pressedRes: Int = normalRes,
    @ColorInt selected: Int = normal,
    @ColorRes selectedRes: Int = normalRes,
    @ColorInt checked: Int = normal,
    @ColorRes checkedRes: Int = normalRes,
    @ColorInt focused: Int = normal,
    @ColorRes focusedRes: Int = normalRes,
    @ColorInt unable: Int = normal,
    @ColorRes unableRes: Int = normalRes
): ColorStateList {
    return ColorStateList(
        arrayOf(
            //按下的状态
            intArrayOf(
                android.R.attr.state_pressed
            ), intArrayOf(//选择的状态
                android.R.attr.state_selected
            ), intArrayOf(
                android.R.attr.state_checked
            ), //获取焦点的状态
            intArrayOf(
                android.R.attr.state_focused
            ), //无效状态
            intArrayOf(-android.R.attr.state_enabled), intArrayOf()
        ),
        intArrayOf(
            pressed or App.getSafeColor(pressedRes),
            selected or App.getSafeColor(selectedRes),
            checked or App.getSafeColor(checkedRes),
            focused or App.getSafeColor(focusedRes),
            unable or App.getSafeColor(unableRes),
            normal or App.getSafeColor(normalRes)
        )
    )
}

/**
 * States are matched in the order pressed, selected, disabled, then the empty-set default. A
 * disabled view that is also selected therefore shows the selected drawable.
 */
fun selector(
    normal: Drawable? = null,
    pressed: Drawable? = null,
    selected: Drawable? = null,
    unable: Drawable? = null
): StateListDrawable {
    val drawable = StateListDrawable()
    //注意顺序
    drawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
    drawable.addState(intArrayOf(android.R.attr.state_selected), selected)
    // This entry and the next differ only in window focus, so together they match a disabled view
    // whether or not its window has focus.
    drawable.addState(
        intArrayOf(
            -android.R.attr.state_enabled,
            android.R.attr.state_window_focused
        ), unable
    )
    drawable.addState(
        intArrayOf(
            -android.R.attr.state_enabled,
            -android.R.attr.state_window_focused
        ), unable
    )
    //默认
    drawable.addState(intArrayOf(), normal)
    return drawable
}
