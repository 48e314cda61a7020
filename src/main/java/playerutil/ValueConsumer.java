package playerutil;

/** Takes a value: ExoPlayer's Consumer under the name the dispatchers use. */
public interface ValueConsumer<T> extends com.google.android.exoplayer2.util.Consumer<T> {
}
