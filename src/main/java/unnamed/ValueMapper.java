/*
 * Ignores the key and returns source.i() for every call to a.
 */
package unnamed;

public final class ValueMapper implements fr2 {

  public final oy0 source;

  public ValueMapper(oy0 source) {
    this.source = source;
  }

  @Override
  public final Object a(Object k) {
    return source.i();
  }
}
