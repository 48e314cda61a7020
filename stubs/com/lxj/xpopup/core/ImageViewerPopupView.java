// Stand-in for XPopup (com.lxj.xpopup), not served here: only the position the app reads from the image viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class ImageViewerPopupView extends FrameLayout {
    protected int position;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public int getRealPosition() {
        return position;
    }
}
