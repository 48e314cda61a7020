package json;

/** Encodes objects as JSON: a Firebase encoders data encoder. */
public interface JsonDataEncoder extends com.google.firebase.encoders.DataEncoder {
}
