/*
 * Builds the app's resources in one pass. main copies src/main/res and flips the type digit in the
 * copy's public.xml, unpacks each AAR's jars into classes and gathers each non-empty res folder,
 * then runs aapt once over all the -S folders. Once aapt succeeds, the generated R.java files get
 * the same hex swap. rewriteApk then copies aapt.apk to app.apk, patching resources.arsc through
 * fixTable, fixPackage, swapTypeNames and fixEntries, and each compiled XML through fixXml, with
 * fixValue and swapId doing the per-value work. The swap has to happen both before and after aapt,
 * or the ids in R and in the apk would disagree.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The project's resource build step, run by Maven (java build/ResTool.java BASEDIR TARGET FRAMEWORK_RES).
 * It unpacks the AARs that Maven copied to TARGET/aar (classes into TARGET/classes, res for aapt),
 * compiles src/main/res with Debian's aapt into TARGET/app.apk and writes the R classes of the
 * libraries. The app's R.java keeps anim at type 0x01 and attr at 0x03, but aapt 1 insists on attr
 * being type 0x01; so aapt gets public.xml with the two type ids swapped and every id in its output
 * (resources.arsc, compiled XML, R.java) is swapped back.
 */
public class ResTool {
    /**
     * Matches only ids of package 0x7f with type 01 or 03. Group 1 holds the type digit and group
     * 2 the four hex digits of the entry, so 0x7f030012 gives 3 and 0012.
     */
    private static final Pattern PUBLIC_ID = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        String framework = args[2];
        Path classes = target.resolve("classes"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(gen);

        // -J receives the R.java files, and --extra-packages has aapt write R classes for those
        // packages as well. aapt.apk is only an intermediate, because app.apk is built from it
        // after the ids are swapped back.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-F", target.resolve("aapt.apk").toString(), "-J", gen.toString(),
                "--custom-package", "com.github.clans.fab",
                "--extra-packages", "androidx.core:studio.norvavel.library.home"));
        Path res = target.resolve("res");
        // The old copy is removed first, because Files.copy in copyTree throws when a file left by
        // an earlier run already exists.
        deleteTree(res);
        copyTree(base.resolve("src/main/res"), res);
        Path pub = res.resolve("values/public.xml");
        // Only the copy is rewritten, so src/main/res keeps the app's own ids. For example,
        // 0x7f010005 becomes 0x7f030005 and the other way round.
        Files.writeString(pub, swapHex(Files.readString(pub)));
        command.addAll(List.of("-S", res.toString()));

        // listFiles returns null when TARGET/aar is missing, and the loop then treats that as no
        // AARs.
        File[] aars = target.resolve("aar").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        for (File aar : aars == null ? new File[0] : aars) {
            // Each AAR is unpacked beside itself, so aar/x.aar goes into aar/x.
            Path dir = target.resolve("aar").resolve(aar.getName().replace(".aar", ""));
            unzip(aar.toPath(), dir);
            // Holds classes.jar plus any jars in libs. Existence is checked at unpacking, since an
            // AAR may have no classes.jar. A file unpacked later overwrites one with the same
            // path.
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                if (Files.exists(jar)) unzip(jar, classes);
            }
            Path aarRes = dir.resolve("res");
            if (Files.isDirectory(aarRes)) {
                try (Stream<Path> s = Files.list(aarRes)) {
                    // An empty res folder is not given to aapt.
                    if (s.findAny().isPresent()) command.addAll(List.of("-S", aarRes.toString()));
                }
            }
        }
        // This runs only after every jar is unpacked, so it removes whatever META-INF any jar
        // brought into classes.
        deleteTree(classes.resolve("META-INF"));

        // inheritIO sends aapt's output to the build log. A nonzero exit stops the build before
        // aapt.apk is read.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);

        try (Stream<Path> s = Files.walk(gen)) {
            // Each R.java under gen is rewritten, covering the custom package and the extra
            // packages alike.
            for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith("R.java"))::iterator) {
                Files.writeString(p, swapHex(Files.readString(p)));
            }
        }
        Path apk = target.resolve("app.apk");
        rewriteApk(target.resolve("aapt.apk"), apk);

        // Names app.apk, the manifest and the R package in a properties file under test-classes,
        // which the Robolectric tests load.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=studio.norvavel.iGussNumber.free\n");
    }

    /** Swaps the type bytes 01 and 03 of the app's ids written as hex literals. */
    static String swapHex(String text) {
        // Each match is replaced as a whole through appendReplacement, so other text, including
        // ids of other types or packages, passes through unchanged.
        Matcher m = PUBLIC_ID.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        }
        return m.appendTail(out).toString();
    }

    static int swapId(int id) {
        // For example, 0x7f010005 has type 1 and comes back as 0x7f030005. Framework ids such as
        // 0x01xxxxxx, and app ids of other types, are returned as they are.
        int type = (id >>> 16) & 0xff;
        if ((id >>> 24) != 0x7f || (type != 1 && type != 3)) return id;
        // The mask keeps the package byte and the 16-bit entry index, and 4 - type maps 1 to 3 and
        // 3 to 1.
        return (id & 0xff00ffff) | ((4 - type) << 16);
    }

    static void rewriteApk(Path in, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                byte[] data;
                try (InputStream is = zip.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                // Android's binary resource chunks are little-endian. Every fix writes in place
                // without changing the length, so each entry keeps its size.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    fixTable(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    fixXml(b);
                }
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its size and CRC before putNextEntry, because
                // ZipOutputStream writes them in the local header. Deflated entries get theirs
                // computed by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zos.putNextEntry(n);
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    /** A Res_value at pos: swaps the data of references and attribute references. */
    static void fixValue(ByteBuffer b, int pos) {
        // In a Res_value, byte 3 holds the data type and bytes 4 to 7 the data. Types 0x01, 0x02,
        // 0x07 and 0x08 are references and attribute references, dynamic ones included, so their
        // data is an id. Strings, colours and integers are left alone.
        int type = b.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            b.putInt(pos + 4, swapId(b.getInt(pos + 4)));
        }
    }

    static void fixXml(ByteBuffer b) {
        // The walk starts after the file header and follows chunks by their size up to the total
        // size in bytes 4 to 7.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // The resource map chunk lists one attribute id per 4-byte slot after its header,
                // so each slot is swapped.
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + header;
                // For a start element, the attribute extension after the node header gives the
                // offset of the first attribute, the size of each attribute and the count.
                int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                // Each attribute holds three 4-byte fields (namespace, name and raw value) before
                // its typed value, which explains the + 12.
                for (int i = 0; i < count; i++) fixValue(b, ext + start + i * attrSize + 12);
            } else if (type == 0x0104) {
                // In a CDATA node the typed value follows a 4-byte string reference.
                fixValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    static void fixTable(ByteBuffer b) {
        // The top-level chunks of resources.arsc are walked, and only package chunks (0x0200) are
        // patched. The string pool and other chunks are skipped by size.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int size = b.getInt(pos + 4);
            if ((b.getShort(pos) & 0xffff) == 0x0200) fixPackage(b, pos, size);
            pos += size;
        }
    }

    static void fixPackage(ByteBuffer b, int pkg, int pkgSize) {
        // The 4-byte offset of the type-name pool sits at byte 268 of the package header, after
        // the 8-byte chunk header, the 4-byte id and the 256-byte name.
        swapTypeNames(b, pkg + b.getInt(pkg + 268));
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff);
        while (pos < pkg + pkgSize) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Both the type spec (0x0202) and the type (0x0201) chunks carry their type id in byte
            // 8. Flipping 1 and 3 there makes them match the swapped names.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 3) b.put(pos + 8, (byte) (4 - id));
            }
            // Only type chunks carry entries, and the entries' values are fixed whatever their
            // type id.
            if (type == 0x0201) fixEntries(b, pos);
            pos += size;
        }
    }

    /** The type names stand in id order: the names of types 1 and 3 (both four letters) trade places. */
    static void swapTypeNames(ByteBuffer b, int pool) {
        // Type ids start at 1, so types 1 and 3 have their names at string indexes 0 and 2. A pool
        // with fewer than three strings has no type 3 and is left as it is.
        int header = b.getShort(pool + 2) & 0xffff, count = b.getInt(pool + 8);
        if (count < 3) return;
        int strings = pool + b.getInt(pool + 20);
        // a and c are the absolute starts of strings 0 and 2. The offset table follows the pool
        // header, and each offset is relative to the strings start read from byte 20.
        int a = strings + b.getInt(pool + header), c = strings + b.getInt(pool + header + 8);
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        // A four-letter name spans 7 bytes in UTF-8: two length bytes, four bytes and a
        // terminator. It spans 12 bytes in UTF-16: one 2-byte length, eight bytes and a 2-byte
        // terminator. Swapping that many bytes exchanges both names with their lengths.
        int len = utf8 ? 2 + 4 + 1 : 2 + 8 + 2;
        for (int i = 0; i < len; i++) {
            byte t = b.get(a + i);
            b.put(a + i, b.get(c + i));
            b.put(c + i, t);
        }
        String first = new String(utf8 ? slice(b, a + 2, 4) : slice(b, a + 2, 8),
                utf8 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        // After the swap, string 0 must read anim, which matches the app's R.java. Any other name
        // means the pool was not the expected one, and the build fails.
        if (!first.equals("anim")) throw new IllegalStateException("type 1 is " + first + ", not anim");
    }

    static byte[] slice(ByteBuffer b, int pos, int len) {
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) out[i] = b.get(pos + i);
        return out;
    }

    static void fixEntries(ByteBuffer b, int chunk) {
        // Reads the entry count from byte 12 and the start of the entry data from byte 16. The
        // offset table of one int per entry follows the chunk header.
        int header = b.getShort(chunk + 2) & 0xffff, count = b.getInt(chunk + 12), entries = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(chunk + header + i * 4);
            // An offset of -1 marks an entry that has no value in this configuration.
            if (offset == -1) continue;
            int e = entries + offset, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // Without flag 0x0001, the entry is a plain one with a single Res_value directly after
            // its header, whose size is in the first two bytes.
            if ((flags & 0x0001) == 0) {
                fixValue(b, e + size);
                continue;
            }
            // A complex (bag) entry has its parent id at byte 8 and its map count at byte 12. Each
            // 12-byte map is a name id followed by a Res_value, and both are swapped, e.g. a
            // style's attr key 0x7f01xxxx.
            b.putInt(e + 8, swapId(b.getInt(e + 8)));
            int maps = b.getInt(e + 12);
            for (int m = 0; m < maps; m++) {
                int map = e + size + m * 12;
                b.putInt(map, swapId(b.getInt(map)));
                fixValue(b, map + 4);
            }
        }
    }

    static void unzip(Path zipPath, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(zipPath.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would fall outside dir are skipped rather than
                // written.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                    continue;
                }
                // Parents are created here, since a zip may list a file without listing its
                // directory first.
                Files.createDirectories(out.getParent());
                try (InputStream is = zip.getInputStream(e)) {
                    Files.write(out, is.readAllBytes());
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Resolving the relative path as a string lets the source and target lie on
                // different file systems. The walk visits each directory before its contents, so
                // createDirectories runs first.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse lexical order puts every path before the directory that contains it, so each
            // directory is already empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted((x, y) -> y.compareTo(x))::iterator) Files.delete(p);
        }
    }
}
