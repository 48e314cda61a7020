/*
 * Drives a karaoke screen that plays the current song through MusicController, records the user's
 * voice with the shared AudioRecorder instance, and lists that song's saved recordings from
 * LitePal. playerCallback reacts to player events by refreshing the title, the tab state for the
 * original or bz mode, the recording list and the collected icon. The RecordingListener set in
 * startRecordingSession maps recorder status onto recordState and saves each merged file as a
 * KaraokeRecordDB row. recordState and hasRecords together decide which panels updateRecordButton
 * shows, so both must be set before it runs. Most taps go to listener objects built from this
 * activity and an integer code, and onDestroy releases the recorder and both controllers' players.
 */
package com.solsazo.sybezo.ui.karaoke

import android.app.Activity
import android.graphics.Color
import android.media.AudioRecord
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import app.binding.KaraokeBaseBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.log10
import org.litepal.LitePal
import karaoke.KaraokeRecordAdapter
import app.sybezo.dispatch.ActionRunnable
import app.widget.OnClickDispatcher
import encoding.StringEncoder
import immersion.ImmersionHelper
import karaoke.listeners.KaraokeBzClickListener
import karaoke.listeners.KaraokeCommentClickListener
import karaoke.KaraokeDataObserver
import karaoke.listeners.KaraokeFavoriteClickListener
import karaoke.listeners.KaraokeRecordClickListener
import karaoke.KaraokeRunnable
import karaoke.KaraokeStartAction
import karaoke.RecordDurationRunnable
import app.task.UiActionHandler
import app.callback.SongListObserver
import player.MusicController
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import player.RecordController
import wg.AudioRecorder
import wg.RecordingListener
import storage.StorageDirs
import task.UiRunnable
import user.CountdownController
import app.ads3.AdLoaderFactory
import app.ads3.ToastHelper
import app.logic.request.RecordPlayerViewModel

@AndroidEntryPoint
class KaraokeActivity : Hilt_KaraokeActivity<KaraokeBaseBinding>() {

    companion object {

        /**
         * Values for modelType, one for the original-vocal tab and one for the bz tab;
         * updateModelChoose styles the tabs for only these two values.
         */
        private const val MODEL_ORIGINAL = 0x001
        private const val MODEL_BZ = 0x002

        /**
         * Values for recordState, set from the AudioRecorder status in startRecordingSession:
         * idle, pending (recorder paused) and recording (recorder started).
         */
        private const val RECORD_STATUS_IDLE = 1
        private const val RECORD_STATUS_PENDING = 2
        private const val RECORD_STATUS_RECORDING = 3

        /**
         * Launch entry point: passes the caller, the song list and the chosen song to
         * AdLoaderFactory.showAd, wrapped in a KaraokeStartAction.
         */
        fun start (activity: Activity, songInfo: SongInfo, songInfoList: List<SongInfo>) {
            AdLoaderFactory.showAd ("KaraokeActivity", KaraokeStartAction (activity, songInfoList, songInfo))
        }
    }

    /**
     * 是否有原声视频可以播放
     */
    var hasVideo = false
    /**
     * 是否有伴奏视频可以播放
     */
    var hasBzVideo = false
    /**
     * 是否有录音记录
     */
    var hasRecords = false

    /**
     * 用户是否手动拖动了seekBar
     */
    var seeking = false

    @JvmField
    var commentDialog: PlayCommentDialogFragment? = null
    private val recordViewModel: RecordPlayerViewModel by viewModels()

    /**
     * 录音记录列表适配器
     */
    val recordAdapter: KaraokeRecordAdapter by lazy {
        // Starts empty; initRecordStatus fills it with the current song's recordings, newest
        // first.
        KaraokeRecordAdapter(arrayListOf())
    }

    /**
     * isAutoNext is off, so playback does not move on to the next song by itself.
     */
    val musicController: MusicController by lazy {
        val controller = MusicController(this)
        controller.isAutoNext = false
        controller
    }
    @Inject
    lateinit var userManager: CountdownController
    /**
     * Mirrors the recorder status as mapped in startRecordingSession and selects the panels that
     * updateRecordButton shows.
     */
    @JvmField
    var recordState: Int = RECORD_STATUS_IDLE
    /**
     * 当前歌曲的收藏记录
     */
    var currentRecord: KaraokeSongDB? = null
    val recordController: RecordController by lazy {
        RecordController(this)
    }

    /**
     * Reset from the current source's isBzModel each time the source changes.
     */
    var modelType = MODEL_ORIGINAL

    override fun getLayoutId() = R.layout.activity_karaoke

    /**
     * Reapplies dark status-bar text every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val immersion = ImmersionHelper.with (this)
        immersion.statusBarDarkFont (true, 0.2f)
        immersion.init()
    }


    override fun initData() {

        // The launching intent must carry a SongInfo under songInfo; if the extra is missing, the
        // non-null cast throws.
        val songInfo: SongInfo = intent.getSerializableExtra ("songInfo") as SongInfo
        // Sticky observation also delivers the latest karaoke data posted before this screen
        // registered, passing it with the launch song to KaraokeDataObserver.
        LiveEventBus.get< Any> ("EVENT_KARAOKE_DATA")
                    .observeSticky(this,
                                   KaraokeDataObserver (this, songInfo))

        // Loads saved recordings for the controller's current source; does nothing if there is no
        // current song id yet.
        initRecordStatus()
        // Non-sticky, so only update events posted while this screen is alive reach
        // SongListObserver.
        LiveEventBus.get<Any>("EVENT_KARAOKE_UPDATE_RECORD")
                    .observe(this,
                             SongListObserver (this, 1))
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener (KaraokeBzClickListener (this, 0))

        // Gives the view model the same lazily created RecordController that this screen releases
        // in onDestroy.
        recordViewModel.recordPlayerController = recordController

        // Sets the first panel layout and tab styling from the current recordState, hasRecords and
        // modelType.
        updateRecordButton()
        updateModelChoose()
        mBinding.rvRecord.adapter = recordAdapter
        recordAdapter.setOnItemClickListener (UiActionHandler (this, 8))

        // Each listener class is reused for several buttons, and the integer passed with this
        // activity tells the buttons apart.
        mBinding.layoutPlayControl.ivPlay.setOnClickListener (KaraokeBzClickListener (this, 1))
        mBinding.layoutPlayControl.ivPrevious.setOnClickListener (KaraokeRecordClickListener (this, 1))
        mBinding.layoutPlayControl.ivNext.setOnClickListener (KaraokeFavoriteClickListener (this, 1))
        mBinding.layoutRecordControl.playLastContainer.setOnClickListener (KaraokeCommentClickListener (this, 1))
        mBinding.layoutModelChoose.tvYc.setOnClickListener (OnClickDispatcher (this, 1))
        mBinding.layoutModelChoose.tvBz.setOnClickListener (KaraokeBzClickListener (this, 2))
        mBinding.layoutRecordControl.playLastImage.setOnClickListener (KaraokeRecordClickListener (this, 2))
        mBinding.layoutRecordControl.playContainer.setOnClickListener (KaraokeFavoriteClickListener (this, 2))

        mBinding.ivHelp.setOnClickListener (KaraokeRecordClickListener (this, 0))
        mBinding.layoutRecordControl.playNextContainer.setOnClickListener (KaraokeFavoriteClickListener (this, 0))
        mBinding.seekBar.setOnSeekBarChangeListener (object : SeekBar.OnSeekBarChangeListener {
            // Remembers whether the latest progress change came from the user's finger, so
            // releasing the thumb seeks only after a real drag.
            var changedByUser = false

            override fun onProgressChanged (seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                changedByUser = fromUser
            }

            override fun onStartTrackingTouch (seekBar: SeekBar?){
                // While this is true, onProgressChanged2 stops moving the bar, so player ticks do
                // not fight the user's drag.
                seeking = true
            }

            override fun onStopTrackingTouch (seekBar: SeekBar) {
                seeking = false
                if (changedByUser) {
                    // Integer division by 1000: a progress of 65400 seeks to 65.
                    musicController.seekTo ((seekBar.progress / 1000).toLong())
                }
            }
        })

        mBinding.ivComment.setOnClickListener (KaraokeCommentClickListener (this, 0))
        // The comment button gets a listener but starts out hidden.
        mBinding.ivComment.visibility = View.GONE
    }

    /**
     * The selected tab gets the chosen background and fake-bold text, and the other tab loses
     * both, so calling this once for each tab leaves exactly one highlighted.
     */
    fun setTabStyle (tabView: TextView, isSelect: Boolean) {
        if (isSelect) {
            tabView.setTextColor (Color.parseColor ("#DE000000"))
            tabView.paint.isFakeBoldText = true
            tabView.setBackgroundResource (R.drawable.shape_karaoke_model_choose_bg)
        } else {
            tabView.setTextColor (Color.parseColor ("#99000000"))
            tabView.paint.isFakeBoldText = false
            tabView.setBackgroundResource (R.drawable.shape_karaoke_model_un_choose_bg)
        }
    }

    /**
     * 播放器回调：切歌、进度和播放状态
     */
    val playerCallback = object: PlayerCallback<SongInfo> {

        override fun onTitleChanged (title: String?) {
        }

        override fun onSourceChanged (playSource: PlaySourceType, songInfo: SongInfo?) {

            // songInfo may be null here, which leaves the thumbnail and title null; the rest of
            // the method reads musicController.currentSource and expects it to be set.
            recordAdapter.thumbnail = songInfo?.thumbnail
            mBinding.tvTitle.text = songInfo?.title
            // Reloads the recordings and the collected state for the new song before the tab state
            // is worked out.
            initRecordStatus()
            initCurrentRecord()

            // Both flags are cleared first, so a song without ids does not keep the previous
            // song's values.
            hasVideo = false
            hasBzVideo = false
            val songInfo1 = musicController.currentSource!!
            if (!songInfo1.videoId.isNullOrEmpty()) {
                hasVideo = true
            }

            if (!songInfo1.bzVideoId.isNullOrEmpty()) {
                hasBzVideo = true
            }
            // A source with isBzModel true selects the bz tab, and any other source falls back to
            // the original tab.
            modelType = if (songInfo1.isBzModel) {
                MODEL_BZ
            } else {
                MODEL_ORIGINAL
            }

            updateModelChoose()
        }

        override fun onStateChanged (status: PlayerState) {
            // Only STATE_PAUSE shows the play icon, and every other state shows pause.
            when (status) {
                PlayerState.STATE_IDLE, PlayerState.STATE_ENDED, PlayerState.STATE_BUFFERING, PlayerState.STATE_PLAYING, PlayerState.STATE_ERROR -> {
                    mBinding.layoutPlayControl.ivPlay.setImageResource (R.drawable.icon_kalaok_pause)
                }
                PlayerState.STATE_PAUSE -> {
                    mBinding.layoutPlayControl.ivPlay.setImageResource (R.drawable.icon_kalaok_play)
                }
            }
        }

        // The time labels update on every tick, but the bar's max and progress change only when
        // the user is not dragging.
        override fun onProgressChanged2 (duration: Long, progress: Long, durationFormat: String, currentFormat: String) {
            mBinding.tvCurrentTime.text = currentFormat
            mBinding.tvDuration.text = durationFormat
            if (!seeking) {
                // Max is reset to the duration on every tick, so the bar's progress uses the same
                // units as the player's duration and position.
                mBinding.seekBar.max = duration.toInt()
                mBinding.seekBar.progress = progress.toInt()
            }
        }
    }
    /**
     * A modelType other than the two constants leaves both tabs as they were.
     */
    fun updateModelChoose() {
        when (modelType) {
            MODEL_ORIGINAL-> {
                setTabStyle (mBinding.layoutModelChoose.tvYc, true)
                setTabStyle (mBinding.layoutModelChoose.tvBz, false)
            }
            MODEL_BZ-> {
                setTabStyle (mBinding.layoutModelChoose.tvYc, false)
                setTabStyle (mBinding.layoutModelChoose.tvBz, true)
            }
        }
    }

    /**
     * Compares with equals and keeps scanning after a match, so with duplicates the last matching
     * index wins, and it returns -1 when nothing matches; for example, [a, b, a] searched for a
     * gives 2.
     */
    fun findSongIndex (list: List<SongInfo>, songInfo: SongInfo): Int {
        var index = -1
        list.forEachIndexed { i, it ->
            if (it == songInfo) {
                index = i
            }
        }
        return index
    }

    /**
     * 播放当前音频
     */
    fun playCurrent() {
        musicController.currentSource?.let {

            // If the current song is missing from the sources, -1 is passed to playAt.
            musicController.playAt (findSongIndex (musicController.sources, it))
        }
    }

    /**
     * 更新录音开始按钮的状态
     */
    fun updateRecordButton() {
        // Idle shows either the empty view or the recording list, depending on hasRecords, along
        // with the model chooser; both active states hide these and show the recording panel.
        // Values other than the three constants change nothing.
        when (recordState) {
            RECORD_STATUS_IDLE-> {
                if (!hasRecords) {
                    mBinding.layoutRecording.container.visibility = View.GONE
                    mBinding.layoutEmpty.visibility = View.VISIBLE
                    mBinding.rvRecord.visibility = View.GONE
                    mBinding.layoutModelChoose.container.visibility = View.VISIBLE
                    mBinding.layoutRecordControl.playNextContainer.visibility = View.VISIBLE
                    mBinding.layoutRecordControl.playContainer.visibility = View.GONE
                } else {
                    mBinding.layoutRecording.container.visibility = View.GONE
                    mBinding.layoutEmpty.visibility = View.GONE
                    mBinding.rvRecord.visibility = View.VISIBLE
                    mBinding.layoutModelChoose.container.visibility = View.VISIBLE
                    mBinding.layoutRecordControl.playNextContainer.visibility = View.VISIBLE
                    mBinding.layoutRecordControl.playContainer.visibility = View.GONE
                }

                mBinding.layoutRecordControl.playLastImage.setImageResource (R.drawable.shape_record_start)
            }
            RECORD_STATUS_PENDING-> {
                mBinding.layoutRecording.container.visibility = View.VISIBLE
                mBinding.layoutEmpty.visibility = View.GONE
                mBinding.rvRecord.visibility = View.GONE
                mBinding.layoutModelChoose.container.visibility = View.GONE
                mBinding.layoutRecordControl.playNextContainer.visibility = View.GONE
                mBinding.layoutRecordControl.playContainer.visibility = View.VISIBLE

                // Pending (recorder paused) shows the play image on the big button, and recording
                // shows the pause image.
                mBinding.layoutRecordControl.playLastImage.setImageResource (R.drawable.icon_play_play_big)
            }
            RECORD_STATUS_RECORDING-> {
                mBinding.layoutRecording.container.visibility = View.VISIBLE
                mBinding.layoutEmpty.visibility = View.GONE
                mBinding.rvRecord.visibility = View.GONE
                mBinding.layoutModelChoose.container.visibility = View.GONE
                mBinding.layoutRecordControl.playNextContainer.visibility = View.GONE
                mBinding.layoutRecordControl.playContainer.visibility = View.VISIBLE

                mBinding.layoutRecordControl.playLastImage.setImageResource (R.drawable.icon_play_pause_big)
            }
        }
    }


    /**
     * 判断当前用户是否已经收藏过该记录
     */
    fun initCurrentRecord() {
        // Without a current source the icon keeps its previous image. Otherwise the first
        // KaraokeSongDB row for this song id and user decides the state: a row found means
        // collected.
        musicController.currentSource?.let {
            currentRecord = LitePal.where ("video_data_id = ? and user_uid = ?", it.songId.toString(), userManager.uid)
                                   .findFirst (KaraokeSongDB::class.java)

            if (currentRecord == null) {
                mBinding.layoutRecordControl.playImage.setImageResource (R.drawable.icon_kalaok_collecte_normal)
            } else {
                mBinding.layoutRecordControl.playImage.setImageResource (R.drawable.icon_kalaok_collected)
            }
        }
    }

    fun startRecordingSession() {
        // The wave animation starts before the recorder check, so it also runs when the recorder
        // is not idle and no new session starts.
        mBinding.layoutRecording.waveView.start()

        // 声音文件存放路径
        val songDir: String = StringEncoder.encode (System.currentTimeMillis()
                                                          .toString()) + ".wav"
        // An empty uid falls back to the encoded word default, which puts recordings without a
        // user in one folder.
        val recordDir     = if (userManager.uid.isEmpty()) StringEncoder.encode ("default")
                            else StringEncoder.encode (userManager.uid)
        val filePath: String   = StorageDirs.rootDir+recordDir

        // The listener on the shared instance is replaced on every call, even when the recorder is
        // busy and nothing below starts.
        AudioRecorder.instance
                     .listener = object : RecordingListener {
            override fun onStarted() {
                runOnUiThread (UiRunnable (this@KaraokeActivity, 3))
            }

            override fun onStatusChanged (status: AudioRecorder.Status) {
                // Paused maps to pending. After the mapping, ActionRunnable is posted to the UI
                // thread.
                recordState = when (status) {
                    AudioRecorder.Status.STATUS_IDLE-> {
                        RECORD_STATUS_IDLE
                    }
                    AudioRecorder.Status.STATUS_START-> {
                        RECORD_STATUS_RECORDING
                    }
                    AudioRecorder.Status.STATUS_PAUSE-> {
                        RECORD_STATUS_PENDING
                    }
                }
                runOnUiThread (ActionRunnable (this@KaraokeActivity, 8))
            }

            // On success, the file's duration is read, a KaraokeRecordDB row with id 0 is saved
            // for the current song and user, and the list is reloaded; on failure, only a toast
            // appears. KaraokeRunnable is posted in both cases.
            override fun onMergeFinished (isSuccess: Boolean, path: String) {
                if (isSuccess) {
                    val mRetriever = MediaMetadataRetriever()
                    mRetriever.setDataSource (this@KaraokeActivity, Uri.parse (path))
                    // Missing duration metadata is stored as 0.
                    val duration = mRetriever.extractMetadata (MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                                   ?: 0L
                    mRetriever.release()
                    // No row is saved if there is no current source or song id.
                    musicController.currentSource?.songId
                                                              ?.let {

                                                                  KaraokeRecordDB (0L,
                                                                                   it,
                                                                                   duration,
                                                                                   path,
                                                                                   userManager.uid,
                                                                                   System.currentTimeMillis())
                                                                      .save()
                                                              }
                    // The reload runs on the UI thread because it updates the adapter and the
                    // panels.
                    runOnUiThread { initRecordStatus() }
                } else {
                    ToastHelper.showToast (getString (R.string.record_file_save_failed))
                }
                runOnUiThread (KaraokeRunnable (this@KaraokeActivity, 1))
            }
            override fun onElapsedChanged (time: Long) {
                runOnUiThread (RecordDurationRunnable (this@KaraokeActivity, time))
            }

            override fun onAudioData (data: ByteArray, totalBytes: Int, prereadBytes: Int) {
                val waveView = mBinding.layoutRecording.waveView
                var sum = 0.0
                var i = 0
                // 16 位小端 PCM，累加每个采样的幅度
                while (i < data.size) {
                    // Assumes an even byte count, since each step reads data[i + 1]. Two bytes
                    // form a little-endian 16-bit sample: 0x10, 0x00 gives 16.
                    var value = (data[i].toInt() and 0xff) + ((data[i + 1].toInt() and 0xff) shl 8)
                    // The upper half of the range is folded back so that negative samples count by
                    // size: 0xFF, 0xFF reads as 65535 and becomes 0.
                    if (value >= 32768) {
                        value = 65535 - value
                    }
                    sum += abs (value).toDouble()
                    i += 2
                }
                // 平均幅度换算成波形高度，限制在 10..40
                val level = (log10 (1 + sum / data.size / 2) * 10).toInt()
                waveView.volume = level.coerceIn (10, 40)
            }
        }

        val recorder = AudioRecorder.instance
        // Only an idle recorder is set up and started; a started or paused recorder keeps its
        // session.
        if (recorder.status == AudioRecorder.Status.STATUS_IDLE) {
            recorder.reset()
            // The same rate, channel and format arguments go to getMinBufferSize and to the
            // AudioRecord constructor, so the buffer fits that setup.
            recorder.bufferSize = AudioRecord.getMinBufferSize (44100, 16, 2)
            recorder.audioRecord = AudioRecord (1, 44100, 16, 2, recorder.bufferSize)
            recorder.fileSuffix = songDir
            recorder.outputDir = filePath
            // Creates the output directory on first use so that the recorder has a place to write.
            if (!File (filePath).exists()) {
                val file = File (recorder.outputDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            recorder.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The shared recorder is released and its listener cleared, so it no longer holds or calls
        // into this destroyed screen.
        val recorder = AudioRecorder.instance
        recorder.release()
        recorder.listener = null

        // Callbacks are cleared before each player is torn down, so the controllers drop their
        // references to this screen's callbacks.
        musicController.run {
            callbacks.clear()
            player.webView.destroy()
        }

        recordController.run {
            callbacks.clear()
            player.release()
        }

        mBinding.layoutRecording.waveView.stop()
    }

    /**
     * 检测是否在录音
     */
    fun checkNotRecording(): Boolean {

        // Used as a guard: returns false and shows a toast while a recording is started or paused,
        // and true otherwise.
        if (isRecording) {
            ToastHelper.showToast (getString (R.string.sing_now_complete_first))
            return false
        }
        return true
    }


    /**
     *  是否在录音
     */
    val isRecording: Boolean get() {
        // True when the status is STATUS_START or STATUS_PAUSE.
        return (AudioRecorder.instance
                                .status == AudioRecorder.Status.STATUS_START || AudioRecorder.instance
                .status == AudioRecorder.Status.STATUS_PAUSE)
    }


    /**
     * 初始化录音记录
     */
    fun initRecordStatus() {
        // A null source or song id skips the reload and leaves hasRecords, the list and the panels
        // unchanged.
        val songId = musicController.currentSource?.songId?.toString()
        if (!songId.isNullOrEmpty()) {
            // Ordered by create_time descending, so the newest recording comes first in the
            // adapter.
            val result: Collection<KaraokeRecordDB?>? = LitePal.where ("user_uid = ? and video_data_id = ?",
                                                                   userManager.uid,
                                                                   songId)
                                                               .order ("create_time desc")
                                                               .find (KaraokeRecordDB::class.java)


            // A null or empty result counts as no records, so updateRecordButton shows the empty
            // view when idle.
            hasRecords = !(result == null || result.isEmpty())
            recordAdapter.setList (result)

            updateRecordButton()
        }
    }
}
