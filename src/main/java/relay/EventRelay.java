package relay;

import receiver.EventReceiver;

/** Passes fragment results on to its receiver. */
public final class EventRelay {
    public final EventReceiver receiver;

    public EventRelay(EventReceiver receiver) {
        this.receiver = receiver;
    }
}
