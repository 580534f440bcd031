// Stand-in for com.yanzhenjie.loading.LoadingView from Yan Zhenjie's loading library
// (com.yanzhenjie:loading), which no reachable registry serves. The recyclerview-swipe AAR
// inflates it in its default load-more footer (recycler_swipe_view_load_more.xml) and calls
// setCircleColors(int, int, int) and setVisibility(int) on it.
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A small loading indicator: three dots in a row, drawn in the three colours it is given. */
public class LoadingView extends View {
  private static final int DEFAULT_SIZE_DP = 36;

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int[] mColors = {0x55777777, 0xB1777777, 0xFF777777};

  public LoadingView(Context context) {
    this(context, null);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setStyle(Paint.Style.FILL);
  }

  /** The colours of the first, second and third dot. */
  public void setCircleColors(int color1, int color2, int color3) {
    mColors[0] = color1;
    mColors[1] = color2;
    mColors[2] = color3;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    float step = width / mColors.length;
    float radius = Math.min(step, height) / 3f;
    float cy = getPaddingTop() + height / 2f;
    for (int i = 0; i < mColors.length; i++) {
      mPaint.setColor(mColors[i]);
      canvas.drawCircle(getPaddingLeft() + step * (i + 0.5f), cy, radius, mPaint);
    }
  }
}
