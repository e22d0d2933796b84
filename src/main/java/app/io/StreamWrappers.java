package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Okio sinks and sources over files, streams and sockets.
 */
final class StreamWrappers {
    private StreamWrappers() {
    }

    static Sink sink(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    static Sink sink(File file, boolean append) throws FileNotFoundException {
        return Okio.sink(file, append);
    }

    static Sink sink(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    static Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /** sink(file, append) with append defaulted to false when bit 1 of flags is set. */
    static Sink sinkDefault(File file, boolean append, int flags, Object unused) throws FileNotFoundException {
        return sink(file, (flags & 1) == 0 && append);
    }

    static Source source(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    static Source source(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    static Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    /** Android's socket bug that surfaces as an AssertionError from getsockname. */
    static boolean isExpectedAssertionError(AssertionError error) {
        return error.getCause() != null && error.getMessage() != null
            && error.getMessage().contains("getsockname failed");
    }
}
