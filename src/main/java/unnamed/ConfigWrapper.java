/*
 * Hands settings.c and the timer to yp1 and keeps the whole settings object for getSettings.
 */
package unnamed;

public final class ConfigWrapper extends yp1 {

  public final iu3 settings;

  public ConfigWrapper(mj2 timer, iu3 settings) {
    super(timer, settings.c);
    this.settings = settings;
  }

  public final iu3 getSettings() {
    return settings;
  }
}
