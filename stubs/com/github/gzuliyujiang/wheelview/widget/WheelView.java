// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), not served here: a vertical wheel dragged to pick one item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float offset, lastY;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.5f;
    }

    public void setData(@Nullable List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) setDefaultPosition(position);
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(@Nullable OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int nearest = nearestPosition();
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == nearest ? 0xDE000000 : 0x61000000);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - baseline, paint);
        }
    }

    private int nearestPosition() {
        return Math.max(0, Math.min(currentPosition - Math.round(offset / itemHeight), data.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                offset = Math.max((currentPosition - data.size() + 1) * itemHeight, Math.min(offset, currentPosition * itemHeight));
                invalidate();
                return true;
            // Release jumps straight to the nearest item with no fling or scroll animation, unlike
            // the library's wheel.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = nearestPosition();
                offset = 0;
                invalidate();
                if (position != currentPosition && !data.isEmpty()) {
                    currentPosition = position;
                    if (onWheelChangedListener != null) onWheelChangedListener.onWheelSelected(this, position);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
