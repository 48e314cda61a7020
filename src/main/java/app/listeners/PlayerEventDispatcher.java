/*
 * Listener event that forwards part of a PlaybackInfo snapshot to each Player.EventListener. Kind
 * 0 sends the playback parameters, kind 1 the error, and any other kind the play-when-ready flag
 * with the playback state.
 */
package app.listeners;

import util.Listeners;

public final class PlayerEventDispatcher implements Listeners.EventListener {
   public final int kind;
   public final PlaybackInfo owner;

   @Override
   public final void invoke(Object obj) {
      switch (this.kind) {
         case 0:
            ((Player.EventListener) obj).onPlaybackParametersChanged(this.owner.playbackParameters);
            return;
         case 1:
            ((Player.EventListener) obj).onPlayerError(this.owner.playbackError);
            return;
         default:
            ((Player.EventListener) obj).onPlayerStateChanged(this.owner.playWhenReady, this.owner.playbackState);
      }
   }

   public PlayerEventDispatcher(PlaybackInfo playbackInfo, int i) {
      this.kind = i;
      this.owner = playbackInfo;
   }
}
