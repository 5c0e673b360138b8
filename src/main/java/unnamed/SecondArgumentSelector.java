/*
 * Always picks the second of two strings and ignores the first.
 */
package unnamed;

public final class SecondArgumentSelector extends StringSelector {
    @Override
    public final String select(String str1, String str2) {
        return str2;
    }
}
