/*
 * Abstract holder for the waveform layout's views: a wave view, a hint text and a linear
 * container. The constructor stores each one once as a public final field for subclasses and
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.KaraokeWaveView;

public abstract class KaraokeWaveBinding extends ViewDataBinding {

    // views
    public final KaraokeWaveView waveView;
    public final TextView tvHint;
    public final LinearLayout container;

    public KaraokeWaveBinding(Object bindingComponent, View root, int localFieldCount
        , KaraokeWaveView waveView
        , TextView tvHint
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.waveView = waveView;
        this.tvHint = tvHint;
        this.container = container;
    }
}
