/*
 * Outlined text built from two layers. A second text view, created from the same attributes and
 * never shown, is measured, laid out and drawn first with a black stroke of width 2, and then this
 * view draws its own text on top. Layout params, measure and layout calls are forwarded to that
 * layer so both texts fill the same box.
 */
package com.taltaro.lib_common_player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
   private AppCompatTextView backGroundText=null;
   public StrokeTextView(Context context) {
      this(context, null);
   }

   public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // This view is not added to any parent; it is only ever drawn onto this view's canvas in
      // onDraw.
      backGroundText =new AppCompatTextView(context, attrs, defStyleAttr);
   }

   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      backGroundText.setLayoutParams(params);
      super.setLayoutParams(params);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      backGroundText.measure(widthMeasureSpec,heightMeasureSpec);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      backGroundText.layout(left,top,right,bottom);
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // Runs before each draw so the outline layer follows this view's current gravity.
      init();
      backGroundText.draw(canvas);
      super.onDraw(canvas);
   }

   public void init(){
      TextPaint paint = backGroundText.getPaint();
      paint.setStrokeWidth(2);
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      backGroundText.setTextColor(Color.parseColor("#000000"));
      backGroundText.setGravity(getGravity());
   }

   /**
    * Use this instead of setText, which changes only the top layer and leaves the outline showing
    * the old text.
    */
   public void setTextAll(String text){
      setText(text);
      backGroundText.setText(text);
   }

   public void setTextSizeAll(int textSize){
      setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
      backGroundText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
   }
}
