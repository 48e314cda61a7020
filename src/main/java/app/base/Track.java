package app.base;

/** A track of media; its kind tells which sort of track it is. */
public interface Track {
    int getKind();
}
