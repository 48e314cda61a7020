/*
 * Keeps a RecordController that must be assigned before its first read.
 */
package app.logic.request

import androidx.lifecycle.ViewModel
import player.RecordController

class RecordPlayerViewModel:ViewModel() {
    lateinit var recordPlayerController:RecordController
}
