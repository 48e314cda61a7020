/*
 * Click handler for the karaoke screen with three behaviours chosen by an action code. Code 0
 * opens the explanation activity, and code 1 goes to the previous song unless checkNotRecording
 * refuses. Any other value drives the record button. That branch first checks the microphone
 * permission. When it is granted, the branch starts a session from idle, pauses from started and
 * resumes from paused, keeping the shared recorder, the wave view and the player in step. Without
 * the permission it only builds and runs a permission request whose result callback is empty, so
 * recording is not started by that request.
 */
package karaoke.listeners;

import android.content.Intent;
import android.media.AudioRecord;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.listeners.CallbackDispatcher;
import app.task.CallbackAdapter;

import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.solsazo.sybezo.ui.custom.KaraokeWaveView;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity;

import wg.AudioRecorder;
import wg.RecordingListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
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
        switch (this.action) {
            case 0: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                Intent intent = new Intent(karaokeActivity, KaraokeExplainActivity.class);
                karaokeActivity.startActivity(intent);
                return;
            }
            case 1: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                if (karaokeActivity.checkNotRecording()) {
                    karaokeActivity.getMusicController().playPrevious();
                    return;
                }
                return;
            }
            default: {
                KaraokeActivity karaokeActivity = this.activity;
                AudioRecorder.Status statusPause = AudioRecorder.Status.STATUS_PAUSE;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so this branch runs only
                // when RECORD_AUDIO is held.
                if (ContextCompat.checkSelfPermission(karaokeActivity, "android.permission.RECORD_AUDIO") == 0) {
                    AudioRecorder.Companion companion = AudioRecorder.Companion;
                    // From idle, a session is started and the song resumed in the same click, so
                    // recording and playback begin together.
                    if (companion.getInstance().status == AudioRecorder.Status.STATUS_IDLE) {
                        karaokeActivity.startRecordingSession();
                        karaokeActivity.getMusicController().resume();
                    } else {
                        AudioRecorder.Status currentStatus = companion.getInstance().status;
                        AudioRecorder.Status statusStart = AudioRecorder.Status.STATUS_START;
                        if (currentStatus == statusStart) {
                            // Pause: stop the wave animation, pause the recorder and the playback.
                            KaraokeWaveView waveView = karaokeActivity.getBinding().layoutRecording.waveView;
                            // Cancelling the view's timer task stops its wave updates, and
                            // invalidate asks for a redraw.
                            TimerTask timerTask = waveView.timerTask;
                            if (timerTask != null) {
                                timerTask.cancel();
                            }
                            waveView.invalidate();
                            AudioRecorder recorder = companion.getInstance();
                            // The status is checked again on the instance before changing it. The
                            // AudioRecord is stopped, the status set to paused and the listener
                            // told, then timers are cancelled with true.
                            if (recorder.status == statusStart) {
                                AudioRecord audioRecord = recorder.audioRecord;
                                if (audioRecord != null) {
                                    audioRecord.stop();
                                }
                                recorder.status = statusPause;
                                RecordingListener listener = recorder.listener;
                                if (listener != null) {
                                    listener.onStatusChanged(statusPause);
                                }
                                recorder.cancelTimers(true);
                            }
                            // Playback is paused even when the recorder fails the inner status
                            // check.
                            karaokeActivity.getMusicController().getPlayer().pause(true);
                        } else if (companion.getInstance().status == statusPause) {
                            // Resume: restart the wave animation, the recorder and the playback.
                            karaokeActivity.getBinding().layoutRecording.waveView.start();
                            AudioRecorder recorder = companion.getInstance();
                            if (recorder.status == statusPause) {
                                // The AudioRecord is set up again with initAudioRecord, since
                                // pausing stopped the previous one. The status is set to started
                                // and the listener notified before start() is called.
                                recorder.initAudioRecord();
                                recorder.status = statusStart;
                                RecordingListener listener = recorder.listener;
                                if (listener != null) {
                                    listener.onStatusChanged(statusStart);
                                }
                                recorder.start();
                            }
                            karaokeActivity.getMusicController().resume();
                        }
                    }
                } else {
                    // A one-element list holding only RECORD_AUDIO is split into normal and
                    // special sets, using the library's set of special permissions to decide.
                    List permissionList = CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.RECORD_AUDIO"}, 1));
                    LinkedHashSet<String> normalGrantedList = new LinkedHashSet<>();
                    LinkedHashSet<String> specialGrantedList = new LinkedHashSet<>();
                    int sdkVersionInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = karaokeActivity.getApplicationInfo().targetSdkVersion;
                    for (String item : (List<String>) permissionList) {
                        if (PermissionMapKt.getAllSpecialPermissions().contains(item)) {
                            specialGrantedList.add(item);
                        } else {
                            normalGrantedList.add(item);
                        }
                    }
                    // Background location is moved to the normal set on API 29, or on API 30 when
                    // the app targets below 30.
                    if (specialGrantedList.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkVersionInt == 29 || (sdkVersionInt == 30 && targetSdkVersion < 30))) {
                        specialGrantedList.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalGrantedList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The builder gets the activity and both permission sets; the next two fields
                    // set the handlers for the explain-reason and forward-to-settings steps.
                    PermissionBuilder permissionBuilder = new PermissionBuilder(karaokeActivity, null, normalGrantedList, specialGrantedList);
                    // The explain-reason step is handled by a CallbackAdapter for this activity
                    // with code 10.
                    permissionBuilder.explainReasonCallback = new CallbackAdapter(karaokeActivity, 10);
                    permissionBuilder.forwardToSettingsCallback = new CallbackDispatcher(karaokeActivity, 6);
                    // request() pins the orientation, runs the chain of request tasks and restores
                    // the orientation at the end.
                    permissionBuilder.request((allGranted, grantedList, deniedList) -> { });
                }
                // The record branch ends here in every case, whether it changed the recorder or
                // only sent a request.
                return;
            }
        }
    }
}
