/*
 * Reports whether any element matches the target under tv.a; a null array yields false.
 */
package unnamed;

public final class ArrayUtils {

  public static <T> boolean contains(T[] array, T target) {
    int i = 0, len = array != null ? array.length : 0;
    for (; i < len; i++) {
      if (tv.a(array[i], target)) {
        return true;
      }
    }
    return false;
  }
}
