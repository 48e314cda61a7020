package extractor;

/** The metadata of a stream that seeking needs: its sample rate and its total number of samples. */
public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The number of the sample at the time, kept within the stream. */
    public long getSampleNumber(long timeUs) {
        long sampleNumber = timeUs * sampleRate / 1000000L;
        return Math.max(0L, Math.min(sampleNumber, totalSamples - 1));
    }
}
