/*
 * Abstract base for a singer row that holds a name text and the root LinearLayout. It leaves
 * storing and binding a SingerInfo to subclasses through setSingerInfo.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solsazo.sybezo.logic.bean.SingerInfo;

public abstract class SingerItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final LinearLayout viewRoot;
    protected SingerInfo singerInfo;

    public SingerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, LinearLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.viewRoot = viewRoot;
    }

    public abstract void setSingerInfo(SingerInfo value);

    /**
     * Returns the value a subclass last stored, or null if none has been stored.
     */
    public SingerInfo getSingerInfo() {
        return singerInfo;
    }
}
