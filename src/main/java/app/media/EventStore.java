package app.media;

import com.google.android.datatransport.Encoding;

import transport.JobContext;

/** The upload event store: the encoding events are kept in, and work run on its database. */
public interface EventStore {
    Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** The events of the job waiting for upload. */
    Iterable<Object> loadBatch(JobContext context);

    interface Producer<T> {
        T beginDatabaseTransaction();
    }
}
