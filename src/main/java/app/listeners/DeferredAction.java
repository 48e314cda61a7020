/*
 * Runnable that holds a target and two arguments so a player-side call can be posted and run
 * later, with kind choosing which call is made. Kind 0 builds the collected queue list and passes
 * it with the period id to the queue's analytics. Any other kind tells the dispatcher's video
 * listener about a new input format, then about its decoder evaluation, in that order.
 */
package app.listeners;

import collect.ReadOnlyList;
import decoder.DecoderEvaluation;
import source.MediaSource;
import video.VideoListener;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final Object value;
   public final Object extra;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            PeriodQueue queue = (PeriodQueue) this.target;
            ReadOnlyList.Builder builder = (ReadOnlyList.Builder) this.value;
            MediaSource.PeriodId periodId = (MediaSource.PeriodId) this.extra;
            queue.analytics.updateQueueInfo(builder.build(), periodId);
            return;
         }
         default: {
            VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) this.target;
            Format format = (Format) this.value;
            DecoderEvaluation evaluation = (DecoderEvaluation) this.extra;
            VideoListener listener = dispatcher.listener;
            listener.onInputFormatChanged(format);
            dispatcher.listener.onInputFormatEvaluated(format, evaluation);
            return;
         }
      }
   }

   /**
    * Kind comes last here.
    */
   public DeferredAction(Object target, Object value, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.extra = extra;
   }

}
