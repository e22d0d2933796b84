/*
 * Exposes okio Sink, Source and buffer factories as static methods, each forwarding to
 * StreamWrappers or BufferWrappers and returning its result unchanged. Every method except
 * defaultSink passes its own arguments straight through. The class holds no state, so calls need
 * no order, and any exception declared here comes from the delegate.
 */
package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

public final class IoFactory {

    public static final Sink sink(File file) throws FileNotFoundException {
        return StreamWrappers.sink(file);
    }

    public static final Sink newSink() {
        return BufferWrappers.newSink();
    }

    public static final BufferedSink buffer(Sink sink) {
        return BufferWrappers.buffer(sink);
    }

    public static final BufferedSource buffer(Source source2) {
        return BufferWrappers.buffer(source2);
    }

    /**
     * The answer comes wholly from StreamWrappers; no check is made here.
     */
    public static final boolean isExpectedAssertionError(AssertionError assertionerror) {
        return StreamWrappers.isExpectedAssertionError(assertionerror);
    }

    public static final Sink sink(File file, boolean append) throws FileNotFoundException {
        return StreamWrappers.sink(file, append);
    }

    public static final Sink sink(OutputStream outputstream) {
        return StreamWrappers.sink(outputstream);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return StreamWrappers.sink(socket);
    }

    /**
     * Unlike the other forwards, this one is not final; flags and object are passed through
     * without being read here.
     */
    public static Sink sinkDefault(File file, boolean append, int flags, Object object) throws FileNotFoundException {
        return StreamWrappers.sinkDefault(file, append, flags, object);
    }

    public static final Source source(File file) throws FileNotFoundException {
        return StreamWrappers.source(file);
    }

    public static final Source source(InputStream inputstream) {
        return StreamWrappers.source(inputstream);
    }

    public static final Source source(Socket socket) throws IOException {
        return StreamWrappers.source(socket);
    }

    // Flag 1 selects the default value for the append argument.
    public static final Sink defaultSink(File file) throws FileNotFoundException {
        // Fixes append to false, flags to 1 and object to null, so defaultSink(f) is the same call
        // as sinkDefault(f, false, 1, null).
        return sinkDefault(file, false, 1, null);
    }

}
