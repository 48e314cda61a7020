package karaoke.listeners;

import android.content.Intent;
import android.media.AudioRecord;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.KaraokeBaseBinding;
import app.listeners.CallbackDispatcher;
import app.task.CallbackAdapter;

import com.permissionx.guolindev.PermissionX;
import com.solsazo.sybezo.ui.custom.KaraokeWaveView;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity;

import wg.AudioRecorder;
import wg.RecordingListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

public final class KaraokeRecordClickListener implements View.OnClickListener {

    public final KaraokeActivity activity;
    public final int action;

    public KaraokeRecordClickListener(KaraokeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Action 0 opens the explanation screen, action 1 plays the previous song, and any other
        // value drives recording.
        switch (this.action) {
            case 0: {
                KaraokeActivity karaokeActivity = this.activity;
                int defaultIndex = KaraokeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                Intent intent = new Intent(karaokeActivity, KaraokeExplainActivity.class);
                karaokeActivity.startActivity(intent);
                return;
            }
            case 1: {
                KaraokeActivity karaokeActivity = this.activity;
                int defaultIndex = KaraokeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                if (karaokeActivity.checkNotRecording()) {
                    karaokeActivity.getMusicController().playPrevious();
                    return;
                }
                return;
            }
            default: {
                KaraokeActivity karaokeActivity = this.activity;
                int defaultIndex = KaraokeActivity.DEFAULT_INDEX;
                AudioRecorder.Status statusPause = AudioRecorder.Status.STATUS_PAUSE;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                // A result of 0 is PERMISSION_GRANTED. Without that permission, the request flow
                // below runs and nothing is recorded.
                if (ContextCompat.checkSelfPermission(karaokeActivity, "android.permission.RECORD_AUDIO") == 0) {
                    AudioRecorder.Companion companion = AudioRecorder.Companion;
                    // From idle, recording and playback start together.
                    if (companion.getInstance().status == AudioRecorder.Status.STATUS_IDLE) {
                        karaokeActivity.startRecordingSession();
                        karaokeActivity.getMusicController().resume();
                    } else {
                        AudioRecorder.Status currentStatus = companion.getInstance().status;
                        AudioRecorder.Status statusStart = AudioRecorder.Status.STATUS_START;
                        if (currentStatus == statusStart) {
                            // Pause: stop the wave animation, pause the recorder and the playback.
                            KaraokeWaveView waveView = ((KaraokeBaseBinding) karaokeActivity.getBinding()).layoutRecording.waveView;
                            TimerTask timerTask = waveView.timerTask;
                            if (timerTask != null) {
                                timerTask.cancel();
                            }
                            waveView.invalidate();
                            AudioRecorder recorder = companion.getInstance();
                            // The status is checked again on the singleton before it is changed,
                            // so the pause runs only from the start state.
                            if (recorder.status == statusStart) {
                                AudioRecord audioRecord = recorder.audioRecord;
                                if (audioRecord != null) {
                                    audioRecord.stop();
                                }
                                // The status is updated before the listener is notified, so the
                                // listener sees the new state.
                                recorder.status = statusPause;
                                RecordingListener listener = recorder.listener;
                                if (listener != null) {
                                    listener.onStatusChanged(statusPause);
                                }
                                recorder.cancelTimers(true);
                            }
                            // Playback is paused together with the recording, so the two stay in
                            // step.
                            karaokeActivity.getMusicController().getPlayer().pause(true);
                        } else if (companion.getInstance().status == statusPause) {
                            // Resume: restart the wave animation, the recorder and the playback.
                            ((KaraokeBaseBinding) karaokeActivity.getBinding()).layoutRecording.waveView.start();
                            AudioRecorder recorder = companion.getInstance();
                            // The recorder is re-initialised before the status changes to start
                            // and the recording job runs.
                            if (recorder.status == statusPause) {
                                recorder.initAudioRecord();
                                recorder.status = statusStart;
                                RecordingListener listener = recorder.listener;
                                if (listener != null) {
                                    listener.onStatusChanged(statusStart);
                                }
                                recorder.start();
                            }
                            // If the status is neither start nor pause, a click does nothing.
                            karaokeActivity.getMusicController().resume();
                        }
                    }
                } else {
                    // Only the audio recording permission is requested here.
                    PermissionX.init(karaokeActivity).permissions("android.permission.RECORD_AUDIO")
                            .onExplainRequestReason(new CallbackAdapter(karaokeActivity, 10))
                            .onForwardToSettings(new CallbackDispatcher(karaokeActivity, 6))
                            .request((allGranted, grantedList, deniedList) -> { });
                }
                return;
            }
        }
    }
}
