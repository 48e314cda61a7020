package app.listeners;

import playback.PlayerApi;

/** Holds the player its listeners are told about. */
public final class PlayerController {
    public final PlayerApi player;

    public PlayerController(PlayerApi player) {
        this.player = player;
    }
}
