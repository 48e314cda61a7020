package app.listeners;

/** The metadata of the current media item, handed to player listeners when it changes. */
public final class MetadataInfo {
}
