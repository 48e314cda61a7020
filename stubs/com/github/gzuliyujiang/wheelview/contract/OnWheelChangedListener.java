// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), not served here.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
