/*
 * Gives a player the URL to load and an id for one playable item.
 */
package player

interface PlaySource{
    val dataPlayUrl : String
    val dataPlayId : String
}
