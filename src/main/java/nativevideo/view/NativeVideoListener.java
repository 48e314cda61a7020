/*
 * Video listener that adds a callback for video events carrying a string argument.
 */
package nativevideo.view;

import v4.BaseVideoListener;

import video.VideoEventHelper;

public interface NativeVideoListener extends BaseVideoListener {

    void onVideoEvent(VideoEventHelper.Event adEvent, String args);
}
