/*
 * Creates one qv0 at class initialization and returns it to every getInstance caller.
 */
package unnamed;

public final class InstanceHolder {

  public static final qv0 instance = new qv0();

  public static qv0 getInstance() {
    return instance;
  }
}
