// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), not served here: a wheel of numbers from min to max by step.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.solsazo.hotenka.R;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelLayout);
        float min = a.getFloat(R.styleable.NumberWheelLayout_wheel_minNumber, 0);
        float max = a.getFloat(R.styleable.NumberWheelLayout_wheel_maxNumber, 10);
        float step = a.getFloat(R.styleable.NumberWheelLayout_wheel_stepNumber, 1);
        boolean decimal = a.getBoolean(R.styleable.NumberWheelLayout_wheel_isDecimal, false);
        a.recycle();
        // Numbers come only from the XML attributes here, while the library's NumberWheelLayout
        // also offers setRange to change them at run time.
        List<Number> numbers = new ArrayList<>();
        for (int i = 0; step > 0 && min + i * step <= max; i++) {
            float value = min + i * step;
            numbers.add(decimal ? (Number) value : (Number) Math.round(value));
        }
        wheelView.setData(numbers);
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (onNumberSelectedListener != null) onNumberSelectedListener.onNumberSelected(position, view.getCurrentItem());
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setOnNumberSelectedListener(@Nullable OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }
}
