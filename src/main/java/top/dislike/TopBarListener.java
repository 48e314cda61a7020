/*
 * Callbacks for taps on the top bar's skip, mute and dislike controls, each receiving the tapped
 * view.
 */
package top.dislike;

import android.view.View;

public interface TopBarListener {
    void onSkipClick(View v);

    void onMuteClick(View v);

    void onDislikeClick(View v);
}
