/*
 * Click handler for the karaoke screen with three behaviours picked by an action code. Code 0
 * saves the current song as a karaoke record in the local database, or removes it if already
 * saved. Code 1 skips to the next song unless checkNotRecording refuses. Any other value ends
 * recording: it pauses playback, shows a loading dialog, stops the recorder and hands any
 * temporary segment files to merge before releasing it. The recorder is a shared singleton whose
 * status, listener and temporary file list this code changes directly.
 */
package karaoke.listeners;

import android.media.AudioRecord;
import android.view.View;

import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

import wg.AudioRecorder;
import wg.RecordingListener;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public final class KaraokeFavoriteClickListener implements View.OnClickListener {

    public final KaraokeActivity activity;
    public final int action;

    public KaraokeFavoriteClickListener(KaraokeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                SongInfo currentData = karaokeActivity.getMusicController().getCurrentSource();
                if (currentData != null) {
                    // A null current record means the song is not saved yet, so it is serialised
                    // to JSON with Gson and stored with the current time and user id. Otherwise
                    // the saved row is deleted and the field cleared. initCurrentRecord runs in
                    // either case.
                    LitePalSupport savedSong = karaokeActivity.getCurrentRecord();
                    if (savedSong == null) {
                        int songId = currentData.getSongId();
                        String json = new Gson().toJson(currentData);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(currentData)");
                        long currentTimeMillis = System.currentTimeMillis();
                        karaokeActivity.setCurrentRecord(new KaraokeSongDB(0L, songId, json, null, currentTimeMillis, karaokeActivity.userManager.getUid()));
                        karaokeActivity.getCurrentRecord().save();
                    } else {
                        savedSong.delete();
                        karaokeActivity.setCurrentRecord(null);
                    }
                    karaokeActivity.initCurrentRecord();
                }
                return;
            }
            case 1: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                // When checkNotRecording returns false the click does nothing here.
                if (karaokeActivity.checkNotRecording()) {
                    karaokeActivity.getMusicController().playNext();
                    return;
                }
                return;
            }
            default: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                karaokeActivity.getMusicController().getPlayer().pause(true);
                //显示加载对话框
                karaokeActivity.showLoadingDialog(false);
                karaokeActivity.getBinding().layoutRecording.waveView.stop();
                AudioRecorder recorder = AudioRecorder.Companion.getInstance();
                AudioRecorder.Status status = recorder.status;
                // Only a started or paused recorder is stopped. When it is idle, playback is still
                // paused and the loading dialog still shown, but nothing else happens.
                if (status == AudioRecorder.Status.STATUS_START || status == AudioRecorder.Status.STATUS_PAUSE) {
                    AudioRecord audioRecord = recorder.audioRecord;
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                    // The status is set to idle before the listener is told, so a listener reading
                    // the recorder sees the new value.
                    AudioRecorder.Status statusIdle = recorder.status = AudioRecorder.Status.STATUS_IDLE;
                    RecordingListener statusListener = recorder.listener;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(statusIdle);
                    }
                    // Segment names are joined to outputDir with the platform separator; a name a1
                    // becomes outputDir/a1. The name list is cleared before merge, so a later stop
                    // finds nothing left to merge.
                    if (recorder.tempFileNames.size() > 0) {
                        //拼接临时文件的完整路径，交给合并任务
                        ArrayList fullFilePaths = new ArrayList();
                        for (String fileName : recorder.tempFileNames) {
                            fullFilePaths.add(recorder.outputDir + File.separator + fileName);
                        }
                        recorder.tempFileNames.clear();
                        try {
                            RecordingListener startListener = recorder.listener;
                            if (startListener != null) {
                                startListener.onStarted();
                            }
                            // An IllegalStateException from onStarted or merge is printed and
                            // swallowed, so release and cancelTimers below still run.
                            recorder.merge(fullFilePaths);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    // Release and timer cancellation happen for any started or paused recorder,
                    // even when there were no segments to merge.
                    recorder.release();
                    recorder.cancelTimers(false);
                }
                return;
            }
        }
    }
}
