/*
 * SplitStrategy that creates a new PatternSplitIterator on every call, giving it this object (and
 * so its CharPattern), the TextSplitter and the input text.
 */
package unnamed;

import java.util.Iterator;

public final class SplitterIterableFactory implements SplitStrategy {

    public final CharPattern splitter;

    public SplitterIterableFactory(CharPattern splitter) {
        this.splitter = splitter;
    }

    @Override
    public final Iterator splitIterator(TextSplitter textSplitter, CharSequence charSequence) {
        return new PatternSplitIterator(this, textSplitter, charSequence);
    }

}
