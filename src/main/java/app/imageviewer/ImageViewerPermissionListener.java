/*
 * Permission callback tied to an image viewer popup. Granting calls a(), which reads the popup's
 * context and real position, and a denial is ignored.
 */
package app.imageviewer;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import java.util.Objects;

public class ImageViewerPermissionListener implements XPermission.SimpleCallback {
	public final ImageViewerPopupView view;
	
	public void a() {
		view.getContext();
		Objects.requireNonNull(view);
		Objects.requireNonNull(view);
		view.getRealPosition();
		throw null;
	}

	@Override
	public void onGranted() {
		a();
	}

	@Override
	public void onDenied() {
	}
	
	/**
	 * The popup is kept so that a() can query it once permission is granted.
	 */
	public ImageViewerPermissionListener(ImageViewerPopupView view) {
		this.view = view;
	}
	
}
