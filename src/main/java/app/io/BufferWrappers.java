package app.io;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Okio buffers over sinks and sources, and a sink that discards what it is given.
 */
final class BufferWrappers {
    private BufferWrappers() {
    }

    static Sink newSink() {
        return Okio.blackhole();
    }

    static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
