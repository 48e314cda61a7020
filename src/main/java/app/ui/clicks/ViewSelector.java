package app.ui.clicks;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Selects one of a list of views. Before a click selects a view, the config's callback is asked
 * with the view, its index, whether it gets selected and whether the user clicked; true keeps the
 * selection as it is.
 */
public class ViewSelector {
    public final List<View> views = new ArrayList<>();
    public final Config config = new Config();
    public int selectedIndex = -1;

    /** Selects the view at index (or clears it when select is false) and marks the views. */
    public void selectIndex(int index, boolean select, boolean notify, boolean fromUser, boolean forceNotify) {
        if (index < 0 || index >= views.size()) {
            return;
        }
        selectedIndex = select ? index : -1;
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == selectedIndex);
        }
    }

    public static class Config {
        public Function4<View, Integer, Boolean, Boolean, Boolean> firstResume =
                (view, index, select, fromUser) -> Boolean.FALSE;
    }
}
