/*
 * Abstract data-binding base that holds the nine views of an audio-cut screen: three image buttons
 * for play, previous and next, a seek bar, and five text views for cancel, delete, the start and
 * end times and the title. A subclass looks the views up and passes them in. The constructor first
 * hands the binding component, root and local-field count to ViewDataBinding, then stores each
 * view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioCutBaseBinding extends ViewDataBinding {

    public AudioCutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playButton
        , ImageView playLastButton
        , ImageView playNextButton
        , SeekBar seekBar
        , TextView cancelText
        , TextView deleteText
        , TextView endTimeText
        , TextView startTimeText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.playLastButton = playLastButton;
        this.playNextButton = playNextButton;
        this.seekBar = seekBar;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.titleText = titleText;
    }
    public final ImageView playButton;
    public final ImageView playLastButton;
    public final ImageView playNextButton;
    public final SeekBar seekBar;
    public final TextView cancelText;
    public final TextView deleteText;
    public final TextView endTimeText;
    public final TextView startTimeText;
    public final TextView titleText;
}
