/*
 * Creates a RenderedView for the given host at the given ad position.
 */
package unnamed;

public interface  ViewFactory {
  RenderedView createView(ViewHost host, int adPosition);
}
