package extractor;

/** Binary search seeking: the converter turns a seek time into the value the search targets. */
public final class BinarySeeker {
    private BinarySeeker() {
    }

    public interface TimestampConverter {
        long adjustTime(long timeUs);
    }
}
