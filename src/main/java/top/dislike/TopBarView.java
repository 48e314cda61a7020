/*
 * Controls for a top bar: visibility and state of its skip, sound and dislike controls, its title
 * and description text, its click listener, and hiding or showing the bar.
 */
package top.dislike;

import android.view.View;

public interface TopBarView<T extends View> {
    void setShowSkip(boolean show);

    void setSkipEnable(boolean enable);

    void setShowSound(boolean show);

    void setSoundMute(boolean mute);

    void setShowDislike(boolean dislike);

    void setTitles(CharSequence title, CharSequence desc);

    void setListener(TopBarListener listener);

    void hide();

    void show();

    void hideAll();
}
