package app.listeners;

import playback.PlayerApi;

/** Holds the player its listeners are told about. */
public final class PlayerController {
    public static final int DEFAULT_VALUE = 0;

    public final PlayerApi player;

    public PlayerController(PlayerApi player) {
        this.player = player;
    }
}
