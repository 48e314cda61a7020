package app.dispatch;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

import logs.LogBatch;

/** The log upload backend: how it encodes a batch, how long it waits for an answer, and its requests and responses. */
public final class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /** A batch sent to a URL, with the API key when there is one. */
    public static final class Request {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public Request(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    /** The HTTP code, the URL to go to instead on a redirect, and how long to wait before the next request. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
