/*
 * Abstract binding base for a singer header. It keeps the subscribe and unsubscribe text views and
 * the root LinearLayout in final fields, holds the bound SingerInfo in mSingerInfo, and leaves
 * setSingerInfo for subclasses, which decide how those views reflect it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.logic.bean.SingerInfo;

public abstract class SingerInfoBaseBinding extends ViewDataBinding {

    public SingerInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subscribeView
        , TextView unsubscribeView
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeView = subscribeView;
        this.unsubscribeView = unsubscribeView;
        this.rootLayout = rootLayout;
    }
    public SingerInfo mSingerInfo;
    public final TextView subscribeView;
    public final TextView unsubscribeView;
    public final LinearLayout rootLayout;
    public abstract void setSingerInfo(com.solsazo.sybezo.logic.bean.SingerInfo singerInfo);

}
