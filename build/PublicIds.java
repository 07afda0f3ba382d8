import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step (JDK single-file program): keeps the numeric ids of the decompiled {@code R$type.java}
 * files. It reads the R.java of a first aapt run (what the build defines) and writes a public.xml
 * that pins every resource that both name to the id the decompiled files give it.
 *
 * <p>usage: java PublicIds.java SRC_JAVA_DIR PROBE_R_JAVA RES_DIR OUT_PUBLIC_XML
 */
public class PublicIds {
    private static final Pattern DECOMPILED = Pattern.compile("public static (?:final )?int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    private static final Pattern PROBE_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    private static final Pattern PROBE_FIELD = Pattern.compile("public static final int (\\w+)=");
    private static final Pattern STYLE_NAME = Pattern.compile("<style\\s+name=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Map<String, Long> wanted = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                if (!name.startsWith("R$") || !name.endsWith(".java")) continue;
                String type = name.substring(2, name.length() - 5);
                Matcher m = DECOMPILED.matcher(Files.readString(file));
                while (m.find()) wanted.put(type + "/" + m.group(1), Long.decode(m.group(2)));
            }
        }
        List<String> defined = new ArrayList<>();
        String type = null;
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            Matcher c = PROBE_CLASS.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = PROBE_FIELD.matcher(line);
            if (f.find() && type != null && !type.equals("styleable") && !type.equals("attr")) defined.add(type + "/" + f.group(1));
        }
        // style names hold dots that R turns into underscores: take the real names from the app's res
        Map<String, String> styles = new HashMap<>();
        try (Stream<Path> files = Files.walk(Path.of(args[2]))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.toString().endsWith(".xml") || !file.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = STYLE_NAME.matcher(Files.readString(file));
                while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String key : defined) {
            Long id = wanted.get(key);
            // aapt v1 gives type 1 to attr ("First type is not attr!" otherwise): anim (0x7f01) stays unpinned
            if (id == null || ((id >> 16) & 0xff) == 1) continue;
            String t = key.substring(0, key.indexOf('/'));
            String n = key.substring(key.indexOf('/') + 1);
            if (t.equals("style")) {
                n = styles.get(n);
                if (n == null) continue;
            }
            // an id that only a library's layout creates is not yet defined where public.xml is read
            if (t.equals("id")) out.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", n));
            out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, n, id));
        }
        out.append("</resources>\n");
        Files.createDirectories(Path.of(args[3]).getParent());
        Files.writeString(Path.of(args[3]), out.toString());
    }
}
