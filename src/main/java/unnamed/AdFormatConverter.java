/*
 * Maps an integer to its AdFormatType, falling back to AD_FORMAT_TYPE_UNSPECIFIED when fromValue
 * finds no matching constant.
 */
package unnamed;

public final class AdFormatConverter implements ValueConverter {
  @Override
  public Object convert(Object obj) {
    AdFormatProto.AdFormatType format = AdFormatProto.AdFormatType.fromValue((Integer) obj);
    return format != null ? format : AdFormatProto.AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
  }
}
