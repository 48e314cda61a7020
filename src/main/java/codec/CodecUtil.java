package codec;

/** Codec lookup helpers: the query failure and the score a codec gets. */
public final class CodecUtil {
    private CodecUtil() {
    }

    /** Rates an item; higher is better, a negative score ranks below every supported one. */
    public interface ScoreProvider<T> {
        int getScore(T t);
    }

    /** Thrown when the codecs of the device can't be queried. */
    public static class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
