/*
 * Names the kinds of source a PlaylistController reports in its events.
 */
package player

enum class PlaySourceType{
    MUSIC_TYB,
    RECORD,
}
