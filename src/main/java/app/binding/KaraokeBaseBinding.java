/*
 * Base binding holding the views of a karaoke page as final fields set once by a subclass
 * constructor: a container, a back button, two icons, four nested bindings (KaraokeWaveBinding,
 * TwoTextBinding, ThreeImageBinding and PlayControlLayoutBase), an empty-state frame, a horizontal
 * list, a seek bar with two time texts, a marquee title and the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;
import com.solsazo.sybezo.ui.custom.MarqueeTextView;

public abstract class KaraokeBaseBinding extends ViewDataBinding {
    public final FrameLayout flYtbContainer;
    public final ImageButton ivBack;
    public final ImageView ivComment;
    public final ImageView ivHelp;
    /**
     * These four layout fields are bindings of included layouts, not views; their views are
     * reached through each binding's own fields.
     */
    public final KaraokeWaveBinding layoutRecording;
    public final TwoTextBinding layoutModelChoose;
    public final ThreeImageBinding layoutPlayControl;
    public final PlayControlLayoutBase layoutRecordControl;
    public final FrameLayout layoutEmpty;
    public final HorizontalRecyclerView rvRecord;
    public final SeekBar seekBar;
    public final TextView tvDuration;
    public final TextView tvCurrentTime;
    public final MarqueeTextView tvTitle;
    public final LinearLayout viewRoot;

    /**
     * Views arrive in field order. Where types match, a subclass passing them out of order still
     * compiles, for example with tvDuration and tvCurrentTime swapped.
     */
    public KaraokeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flYtbContainer, ImageButton ivBack, ImageView ivComment, ImageView ivHelp, KaraokeWaveBinding layoutRecording, TwoTextBinding layoutModelChoose, ThreeImageBinding layoutPlayControl, PlayControlLayoutBase layoutRecordControl, FrameLayout layoutEmpty, HorizontalRecyclerView rvRecord, SeekBar seekBar, TextView tvDuration, TextView tvCurrentTime, MarqueeTextView tvTitle, LinearLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flYtbContainer = flYtbContainer;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.ivHelp = ivHelp;
        this.layoutRecording = layoutRecording;
        this.layoutModelChoose = layoutModelChoose;
        this.layoutPlayControl = layoutPlayControl;
        this.layoutRecordControl = layoutRecordControl;
        this.layoutEmpty = layoutEmpty;
        this.rvRecord = rvRecord;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }
}
