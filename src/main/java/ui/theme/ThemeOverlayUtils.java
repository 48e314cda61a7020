package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Looks for a {@code materialThemeOverlay} theme override and applies it.
 */
//寻找{@code materialThemeOverlay}主题覆盖并应用它。
public class ThemeOverlayUtils {

    // android.R.attr.theme takes precedence; R.attr.theme is only used when the former is unset.
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    /**
     * Only index 0 is read below, and a resource id of 0 means no overlay is set.
     */
    public static final int[] OVERLAY_ATTRS = {com.solsazo.hotenka.R.attr.materialThemeOverlay};

    /**
     * Looks for the {@code materialThemeOverlay} theme attribute and if it exists, returns a
     * {@link ContextThemeWrapper} that wraps the given {@link Context} and applies the overlay.
     */
    //查找{@code materialThemeOverlay}主题属性，如果存在，则返回一个包装了给定的{@link Context}并应用覆盖的ContextThemeWrapper。
    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        // The array is recycled before the variable is reused for the second lookup.
        a.recycle();

        // If the context already wraps this same overlay, it is returned as is, so repeated calls
        // do not stack wrappers.
        if (themeOverlayId != 0 && !(context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId)) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);

            // Read the theme attributes from the original context and apply them on top of the
            // overlay.
            //从原上下文读取主题属性，并将其应用到覆盖之上。
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int theme = a.getResourceId(0, 0);
            final int baseTheme = a.getResourceId(1, 0);
            a.recycle();

            // A non-zero android:theme wins, and the second attribute is used only when the first
            // is 0.
            final int usedTheme = theme == 0 ? baseTheme : theme;
            if (usedTheme != 0) {
                // force=true lets the view's own theme override values that the overlay set.
                contextThemeWrapper.getTheme().applyStyle(usedTheme, /* force= */ true);
            }
            return contextThemeWrapper;
        }

        return context;
    }
}
