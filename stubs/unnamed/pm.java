/*
 * Stand-in for the ad SDK's ad request, which is not served here and not rebuilt. pm.a is its
 * builder; d() builds the request.
 */
package unnamed;

public class pm {

    public static class a {

        public pm d() {
            return new pm();
        }
    }
}
