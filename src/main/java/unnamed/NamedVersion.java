package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name and version of a single feature.
 */
public class NamedVersion extends ParcelableObject {
    public final static Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();

    /** The name of the feature. */
    public final String name;

    /** Version used when {@link #version} is -1. */
    @Deprecated
    public final int legacyVersion;

    /** The version of the feature, or -1 to fall back to the legacy version. */
    public final long version;

    public NamedVersion(String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    public NamedVersion(String name, int version, long versionAfterConversion) {
        this.name = name;
        legacyVersion = version;
        this.version = versionAfterConversion;
    }

    /** Returns the name of the feature. */
    public String getName() {
        return name;
    }

    /** Returns the version of the feature. */
    public long getVersion() {
        // -1 means "use legacyVersion". For example, version -1 with legacyVersion 3 gives 3. The
        // two-argument constructor sets legacyVersion to -1, so there a version of -1 is returned
        // as -1.
        return version == -1 ? legacyVersion : version;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NamedVersion) {
            NamedVersion other = (NamedVersion) o;
            // Names compare null-safely and versions compare after the -1 fallback. So (name,
            // legacy 5, version -1) equals (name, version 5).
            return ((getName() != null && getName().equals(other.getName())) ||
                    (getName() == null && other.getName() == null)) && getVersion() == other.getVersion();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashOf(getName(), getVersion());
    }

    @Override
    public String toString() {
        ObjectHelper.ToStringBuilder helper = ObjectHelper.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeString(out, 1, getName(), false);
        ParcelWriter.writeInt(out, 2, legacyVersion);
        // Field 3 holds the resolved version, not the raw version field.
        ParcelWriter.writeLong(out, 3, getVersion());
        ParcelWriter.finishObject(out, start);
    }
}
