package Repository;

/** Base64 coding of byte arrays, handed to java.util.Base64
  */
class Base64 {

/** encode bytes to Base64 text bytes */
static byte[] encode(byte[] data) {
  return java.util.Base64.getEncoder().encode(data);
  }

/** decode Base64 text bytes */
static byte[] decode(byte[] data) {
  return java.util.Base64.getDecoder().decode(data);
  }

} // Base64
