/*
 * Protobuf-style enum with three values numbered 0, 1 and 1000. getNumber returns a value's number
 * and forNumber maps a number back. getVerifier returns the shared TriStateVerifier, and toString
 * shows the identity hash, number and name.
 */
package unnamed;

/**
 * forNumber returns null for any other number, such as 2, so callers must handle that case.
 */
public enum TriState implements ProtoEnum {    ENUM_FALSE(0),    ENUM_TRUE(1),    ENUM_UNKNOWN(1000);    private final int value;    private static final EnumLookup<TriState> internalValueMap = new TriStateLookup();    private TriState(int value) {      this.value = value;    }    @Override    public final int getNumber() {      return value;    }    public static TriState forNumber(int value) {      switch (value) {        case 0: return ENUM_FALSE;        case 1: return ENUM_TRUE;        case 1000: return ENUM_UNKNOWN;        default: return null;      }    }    public static ValueVerifier getVerifier() {      return TriStateVerifier.INSTANCE;    }    @Override    public final String toString() {      return "<" + TriState.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))          + " number=" + value + " name=" + name() + '>';    }}
