// Stand-in for XPopup (com.lxj.xpopup), not served here: only the permission callback type the app implements.
package com.lxj.xpopup.util;

public final class XPermission {
    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
