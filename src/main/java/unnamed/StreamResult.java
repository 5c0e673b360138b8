/*
 * Holder for an InputStream together with its gzip and chunked flags, a length and a completeness
 * flag. All fields are final and set once by the constructor or by the static of, which takes the
 * same arguments.
 */
package unnamed;

import java.io.InputStream;

public final class StreamResult {

    public final long length;
    public final boolean chunked;
    public final InputStream stream;
    public final boolean gzipped;
    public final boolean complete;

    /**
     * Parameter order is stream, gzipped, chunked, length, complete. The two adjacent booleans can
     * be swapped without a compile error, so check call sites against this order.
     */
    public StreamResult(InputStream stream, boolean gzipped, boolean chunked, long length,
            boolean complete) {
        this.stream = stream;
        this.gzipped = gzipped;
        this.chunked = chunked;
        this.length = length;
        this.complete = complete;
    }

    public final boolean isComplete() {
        return complete;
    }

    public final long getLength() {
        return length;
    }

    public static StreamResult of(InputStream stream, boolean gzipped, boolean chunked, long length,
            boolean complete) {
        return new StreamResult(stream, gzipped, chunked, length, complete);
    }

    public final boolean isChunked() {
        return chunked;
    }

    public final boolean isGzipped() {
        return gzipped;
    }

    public final InputStream getStream() {
        return stream;
    }
}
