/*
 * Supplies the fixed ad type string "app_open_ad" both statically and through ValueFactory.get.
 * create returns the instance held by AdTypeProviderHolder.
 */
package unnamed;

public final class AdTypeProvider implements ValueFactory {
  public static String getAdType() {

    NullChecks.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
    return "app_open_ad";
  }

  public static AdTypeProvider create() {

    return AdTypeProviderHolder.instance();
  }

  @Override
  public final Object get() {
    return getAdType();
  }
}
