package logs;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The log backend's answer: how long to wait before the next request. */
public abstract class LogResponse {
    /** Reads the answer's JSON; a missing wait reads as 0. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    return new SimpleLogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            return new SimpleLogResponse(0L);
        } finally {
            jsonReader.close();
        }
    }
}
