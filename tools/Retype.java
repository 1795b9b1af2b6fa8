/*
 * Copies a zip archive entry by entry, rewriting resource ids in place inside the binary resource
 * table and compiled XML entries; every entry keeps its byte length. main fills MAP from the
 * command-line pairs before any entry is read. Both walkers (arsc with pkg, and xml) rewrite ids
 * through fix, directly or through value.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Renumbers resource TYPE ids of package 0x7f in an aapt v1 resource apk:
 *   java tools/Retype.java IN.ap_ OUT.ap_ 0x01:0x04 0x04:0x01
 * aapt v1 insists that type 0x01 is attr ("First type is not attr!"), whereas the committed
 * R.java (made by aapt2) has anim at 0x01 and attr at 0x04. aapt is therefore run with the two
 * swapped and this tool swaps them back: in resources.arsc (type/typeSpec ids, the type-name
 * pool, style parents, bag keys, reference values) and in every compiled XML (resource map,
 * attribute values). The mapping must be a permutation of ids present in the table, so every
 * chunk keeps its size and is patched in place.
 */
public class Retype {
  /**
   * Indexed by an old type id and yields the new one. It is the identity except for the pairs
   * given on the command line.
   */
  static final int[] MAP = new int[256];

  static int fix(int v) {
    // Only the type byte of a package-0x7f id changes. With MAP[1] = 4, 0x7f010003 becomes
    // 0x7f040003, while 0x01020000 is returned as is.
    return (v >>> 24) == 0x7f ? (v & 0xff00ffff) | (MAP[(v >>> 16) & 0xff] << 16) : v;
  }

  static void value(ByteBuffer b, int p) { // Res_value: size u16, res0 u8, dataType u8, data u32
    int type = b.get(p + 3) & 0xff;
    // Only these data types hold a resource id; data of every other type passes untouched.
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(p + 4, fix(b.getInt(p + 4)));
  }

  static void xml(ByteBuffer b) {
    // Chunks start after the file header, whose size is at offset 2, and end at the total size at
    // offset 4. Each step advances by the chunk's own size.
    for (int pos = b.getShort(2) & 0xffff, end = b.getInt(4); pos < end; pos += b.getInt(pos + 4)) {
      int type = b.getShort(pos) & 0xffff, hsz = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map
        for (int p = pos + hsz; p < pos + size; p += 4) b.putInt(p, fix(b.getInt(p)));
      } else if (type == 0x0102) { // start element: attrExt, then attributes
        int ext = pos + hsz, start = b.getShort(ext + 8) & 0xffff, step = b.getShort(ext + 10) & 0xffff;
        // Each attribute holds three u32 fields (namespace, name, raw value) before its Res_value,
        // hence the +12.
        for (int i = 0, n = b.getShort(ext + 12) & 0xffff; i < n; i++) value(b, ext + start + i * step + 12);
      } else if (type == 0x0104) { // cdata
        // A cdata extension holds a u32 string reference, then its Res_value.
        value(b, pos + hsz + 4);
      }
    }
  }

  static void arsc(ByteBuffer b) {
    for (int pos = b.getShort(2) & 0xffff, end = b.getInt(4); pos < end; pos += b.getInt(pos + 4)) {
      if ((b.getShort(pos) & 0xffff) == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos);
    }
  }

  static void pkg(ByteBuffer b, int pkg) {
    // 268 = chunk header 8 + package id 4 + name 256, where the offset to the type-name pool is
    // stored.
    int typeStrings = pkg + b.getInt(pkg + 268);
    int count = b.getInt(typeStrings + 8), offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
    int[] old = new int[count];
    for (int i = 0; i < count; i++) old[i] = b.getInt(offsets + 4 * i);
    // The old offsets are copied first because these writes overwrite slots not yet read. With
    // 0x01:0x04, the name in slot 0 moves to slot 3.
    for (int i = 0; i < count; i++) b.putInt(offsets + 4 * (MAP[i + 1] - 1), old[i]);
    for (int pos = pkg + (b.getShort(pkg + 2) & 0xffff), end = pkg + b.getInt(pkg + 4); pos < end; pos += b.getInt(pos + 4)) {
      int type = b.getShort(pos) & 0xffff, hsz = b.getShort(pos + 2) & 0xffff;
      if (type == 0x0202) { // typeSpec
        b.put(pos + 8, (byte) MAP[b.get(pos + 8) & 0xff]);
      } else if (type == 0x0201) { // type
        b.put(pos + 8, (byte) MAP[b.get(pos + 8) & 0xff]);
        // The entry count is at offset 12 and the entries start at offset 16. The u32 entry
        // offsets follow the chunk header.
        int n = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
        for (int i = 0; i < n; i++) {
          int off = b.getInt(pos + hsz + 4 * i);
          // An offset of -1 marks an absent entry.
          if (off == -1) continue;
          int e = entries + off, esz = b.getShort(e) & 0xffff;
          if ((b.getShort(e + 2) & 0x0001) != 0) { // bag: parent, count, then {name, Res_value}
            b.putInt(e + 8, fix(b.getInt(e + 8)));
            for (int j = 0, m = b.getInt(e + 12); j < m; j++) {
              // Each map item is a 12-byte record, a name id followed by an 8-byte Res_value. The
              // items begin right after the entry header.
              int p = e + esz + 12 * j;
              b.putInt(p, fix(b.getInt(p)));
              value(b, p + 4);
            }
          } else {
            value(b, e + esz);
          }
        }
      }
    }
  }

  public static void main(String[] args) throws Exception {
    // Starting from the identity leaves unnamed types where they are.
    for (int i = 0; i < 256; i++) MAP[i] = i;
    for (int i = 2; i < args.length; i++) {
      String[] p = args[i].split(":");
      // Integer.decode accepts the 0x-prefixed hex ids.
      MAP[Integer.decode(p[0])] = Integer.decode(p[1]);
    }
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) arsc(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
        ZipEntry o = new ZipEntry(e.getName());
        // A STORED entry needs its size and CRC set before putNextEntry. The CRC is recomputed
        // because the bytes changed even though the length did not.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setMethod(ZipEntry.STORED);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
  }
}
