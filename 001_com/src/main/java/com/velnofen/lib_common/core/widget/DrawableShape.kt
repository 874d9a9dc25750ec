/*
 * Marker for parameters, fields and functions that hold a GradientDrawable shape type; it is kept
 * in source only and is absent at runtime.
 */
package com.velnofen.lib_common.core.widget

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class DrawableShape
