// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), not served here.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
