package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.sybezo.ui.custom.KaraokeWaveView;

public abstract class KaraokeWaveBinding extends ViewDataBinding {

    // views
    public final KaraokeWaveView animWaveView;
    public final TextView tvHint;
    public final LinearLayout waveContainer;

    public KaraokeWaveBinding(Object bindingComponent, View root, int localFieldCount
        , KaraokeWaveView animWaveView
        , TextView tvHint
        , LinearLayout waveContainer
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.animWaveView = animWaveView;
        this.tvHint = tvHint;
        this.waveContainer = waveContainer;
    }
}
