/*
 * Declares a sink that serializes message fields one call at a time, each call naming the field
 * number and the value, and any call may fail with CodedOutput.WriteException. Scalar, string,
 * bytes, nested-message, map and list writers all share this shape. Numeric, enum and bool list
 * writers take a packed flag, while string, bytes and message lists do not. Groups are written
 * either whole through writeGroup and writeGroupList or by bracketing their fields between
 * writeGroupStart and writeGroupEnd.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FieldWriter {
  int getFieldCount();

  /**
   * The int writers (SFixed32, Fixed32, Int32, UInt32, SInt32) all take a plain int, so the method
   * chosen, not the value, decides how the number is encoded.
   */
  void writeSFixed32(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeInt64(int fieldNumber, long value) throws CodedOutput.WriteException;

  void writeSFixed64(int fieldNumber, long value) throws CodedOutput.WriteException;

  void writeFloat(int fieldNumber, float value) throws CodedOutput.WriteException;

  void writeDouble(int fieldNumber, double value) throws CodedOutput.WriteException;

  void writeEnum(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeInt32(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeBool(int fieldNumber, boolean value) throws CodedOutput.WriteException;

  void writeString(int fieldNumber, String value) throws CodedOutput.WriteException;

  /**
   * Takes the bytes as a ByteBlock rather than an array.
   */
  void writeBytes(int fieldNumber, ByteBlock value) throws CodedOutput.WriteException;

  void writeUInt32(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeFixed32(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeUInt64(int fieldNumber, long value) throws CodedOutput.WriteException;

  /**
   * When packed is true the elements go out as one length-delimited field; when false each element
   * is written as its own entry under the same field number.
   */
  void writeSFixed64List(
      int fieldNumber,
      List<Long> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeFixed64(int fieldNumber, long value) throws CodedOutput.WriteException;

  /**
   * The schema describes the fields of value, which are written inside start and end group markers
   * for fieldNumber.
   */
  @Deprecated
  void writeGroup(
      int fieldNumber,
      Object value,
      MessageSchema schema)
      throws CodedOutput.WriteException;

  @Deprecated
  void writeGroupList(
      int fieldNumber,
      List<?> value,
      MessageSchema schema)
      throws CodedOutput.WriteException;

  /**
   * Each writeGroupStart must be matched by a writeGroupEnd with the same field number, with the
   * group's fields written between the two calls.
   */
  @Deprecated
  void writeGroupStart(int fieldNumber) throws CodedOutput.WriteException;

  @Deprecated
  void writeGroupEnd(int fieldNumber) throws CodedOutput.WriteException;

  void writeInt32List(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeFixed32List(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeInt64List(
      int fieldNumber,
      List<Long> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeUInt64List(
      int fieldNumber,
      List<Long> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeFixed64List(
      int fieldNumber,
      List<Long> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeFloatList(
      int fieldNumber,
      List<Float> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeDoubleList(
      int fieldNumber,
      List<Double> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeEnumList(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeBoolList(
      int fieldNumber,
      List<Boolean> value,
      boolean packed)
      throws CodedOutput.WriteException;

  /**
   * No packed flag here, because strings are length-delimited and are always written as one entry
   * per element.
   */
  void writeStringList(int fieldNumber, List<String> value) throws CodedOutput.WriteException;

  void writeBytesList(int fieldNumber, List<ByteBlock> value) throws CodedOutput.WriteException;

  void writeUInt32List(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeSFixed32List(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeSInt32List(
      int fieldNumber,
      List<Integer> value,
      boolean packed)
      throws CodedOutput.WriteException;

  void writeSInt64List(
      int fieldNumber,
      List<Long> value,
      boolean packed)
      throws CodedOutput.WriteException;

  <K, V> void writeMap(int fieldNumber, MapEntryMetadata<K, V> schema, Map<K, V> map) throws CodedOutput.WriteException;

  /**
   * Each element is written as a separate nested message under the same field number, all using
   * the one schema.
   */
  void writeMessageList(int fieldNumber, List<?> value, MessageSchema schema) throws CodedOutput.WriteException;

  void writeSInt32(int fieldNumber, int value) throws CodedOutput.WriteException;

  void writeSInt64(int fieldNumber, long value) throws CodedOutput.WriteException;

  void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws CodedOutput.WriteException;

  /**
   * Writes value as an item of a message set, keyed by fieldNumber.
   */
  void writeMessageSetItem(int fieldNumber, Object value) throws CodedOutput.WriteException;
}
