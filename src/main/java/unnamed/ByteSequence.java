/*
 * Exposes a sequence of bytes through its length and per-offset lookup.
 */
package unnamed;

public interface ByteSequence {

    int size();

    byte byteAt(int offset);
}
