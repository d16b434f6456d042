// Stand-in for the PageIndicatorView library, which no registry serves: a row of dots, the selected one filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius = 4 * getResources().getDisplayMetrics().density;
  private int count;
  private int selection;

  /**
   * Reads no indicator attributes from XML, so the count stays 0 until setCount.
   */
  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
    requestLayout();
    invalidate();
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int selection) {
    this.selection = selection;
    invalidate();
  }

  /**
   * Moves at once, without the library's selection animation.
   */
  public void onPageSelected(int position) {
    setSelection(position);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension((int) (count * radius * 4), (int) (radius * 4));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (int i = 0; i < count; i++) {
      paint.setColor(i == selection ? Color.rgb(30, 80, 200) : Color.rgb(176, 176, 184));
      canvas.drawCircle(radius * (2 + 4 * i), radius * 2, radius, paint);
    }
  }
}
