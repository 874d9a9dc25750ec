/*
 * An ImageView that the user drags inside its parent and that slides to the nearer left or right
 * edge when released. On down, onTouchEvent records the raw screen position and the parent size.
 * Each move shifts x and y by the raw delta, clamped to the parent. On up it animates x to 0 or to
 * parent width minus view width and sets isRight and isTop. isNotDrag decides whether an event
 * goes on to ImageView's own handling, so taps on a docked button still reach click listeners.
 * When isCanMove is false, every event goes straight to the superclass.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import kotlin.math.sqrt

class DragFloatActionButton : ImageView {

    //是否在拖动
    var isDrag = false

    //是否靠右
    var isRight = false

    /**
     * Raw screen coordinates of the last applied move, used as the origin of the next delta.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * The parent size is captured on each ACTION_DOWN and stays 0 until the first one.
     */
    private var parentHeight = 0
    private var parentWidth = 0

    //是否靠上
    var isTop = true

    //是否能移动
    var isCanMove = true

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun onTouchEvent(event: MotionEvent): Boolean {


        // Raw coordinates are relative to the screen, so deltas stay steady while the view itself
        // moves; event.x would shift with the view.
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()

        if (!isCanMove) return super.onTouchEvent(event)

        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                // Stops the parent from taking over the gesture, for example a scrolling container
                // grabbing the move.
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                if (parent != null) {
                    val group = parent as ViewGroup
                    parentHeight = group.height
                    parentWidth = group.width
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // 判断是否可以拖动
                isDrag = parentHeight > 0 && parentWidth != 0
                val distanceX = rawX - lastX
                val distanceY = rawY - lastY
                // 判断是否为拖动操作
                if (sqrt((distanceX * distanceX + distanceY * distanceY).toDouble()).toInt() == 0) {
                    isDrag = false
                } else {
                    // Example: with x at 100 and a delta of 30, nextX is 130; with a parent 1080
                    // wide and a view 120 wide, anything above 960 is clamped to 960.
                    var nextX = x + distanceX
                    var nextY = y + distanceY
                    //限制不可超出屏幕宽度
                    when {
                        nextX < 0 -> {
                            nextX = 0f
                        }
                        nextX > parentWidth - width -> {
                            nextX = (parentWidth - width).toFloat()
                        }
                    }
                    //不可超出状态栏
                    when {
                        y < 0 -> {
                            nextY = 0f
                        }
                        y + height > parentHeight -> {
                            nextY = (parentHeight - height).toFloat()
                        }
                    }
                    x = nextX
                    y = nextY

                    // The origin moves only after a real shift, so small deltas are not lost
                    // between events.
                    lastX = rawX
                    lastY = rawY
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isNotDrag()) {
                    return super.onTouchEvent(event)
                }

                isPressed = false
                // Example: with a parent 1080 wide, center is 540, and a release at rawX 600
                // slides the button to the right edge.
                val center = (parentWidth) / 2
                if (rawX >= center) {
                    animate().setInterpolator(DecelerateInterpolator())
                        .setDuration(500)
                        .xBy((parentWidth - width - x))
                        .start()
                    isRight = true
                } else {
                    val animator = ObjectAnimator.ofFloat(this, "x", x, 0f)
                    animator.interpolator = DecelerateInterpolator()
                    animator.duration = 500
                    animator.start()
                    isRight = false
                }
                // Example: with a parent 1800 high, a release at rawY 900 sets isTop to true.
                isTop = rawY <= parentHeight / 2
            }
        }
        // Returning true while dragging or away from an edge consumes the event, so no click fires
        // at the end of a drag.
        return if (isNotDrag()) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }


    /**
     * 未在拖动且停靠在左右边缘
     */
    private fun isNotDrag(): Boolean = !isDrag && (x == 0f || x == (parentWidth - width).toFloat())

}
