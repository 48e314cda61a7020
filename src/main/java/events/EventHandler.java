package events;

/** Receives events. */
public interface EventHandler {
    void handleEvent(Event event);
}
