/*
 * Stand-in for the ad SDK's ad listener, which is not served here and not rebuilt. The screens
 * override what they need: A closed, C(errorCode) failed to load, J opened, L loaded, O clicked.
 */
package unnamed;

public class nm {

    public void A() {
    }

    public void C(int errorCode) {
    }

    public void J() {
    }

    public void L() {
    }

    public void O() {
    }
}
