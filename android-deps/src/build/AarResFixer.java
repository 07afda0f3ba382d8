import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the resources of unpacked AARs (aapt2-era syntax) into what Debian's aapt v1 accepts.
 * Run with the JDK's single-file source launcher:  java AarResFixer.java <dir with one folder per AAR>
 * Idempotent. Prints one line per AAR it changed.
 */
public class AarResFixer {
  // <id name="x"/>  ->  <item type="id" name="x"/>
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  // <attr format="dimension" name="android:x"/>  (re-declares a framework attr)  ->  <attr name="android:x"/>
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr((?:\\s+[a-z]+=\"[^\"]*\")*?)\\s+format=\"[^\"]*\"((?:\\s+[a-z]+=\"[^\"]*\")*)");
  // <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen" format="fraction">30%</item>
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  // aapt2 macros: <macro name="m">value</macro>, used as @macro/m
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    try (Stream<Path> aars = Files.list(root)) {
      for (Path aar : aars.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        Path res = aar.resolve("res");
        if (Files.isDirectory(res)) fix(aar.getFileName().toString(), res);
      }
    }
  }

  static void fix(String name, Path res) throws IOException {
    // aapt v1 has no navigation type: graphs move to res/xml (NavInflater only calls getXml)
    Path nav = res.resolve("navigation");
    if (Files.isDirectory(nav)) {
      Files.createDirectories(res.resolve("xml"));
      try (Stream<Path> s = Files.list(nav)) {
        for (Path p : s.collect(Collectors.toList())) Files.move(p, res.resolve("xml").resolve(p.getFileName()));
      }
      Files.delete(nav);
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path p : xmls) {
      String t = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
      text.put(p, t);
      if (isValues(p)) {
        Matcher m = MACRO_DEF.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    int changed = 0;
    for (Map.Entry<Path, String> e : text.entrySet()) {
      Path p = e.getKey();
      String t = e.getValue(), o = t;
      if (isValues(p)) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = replace(t, ANDROID_ATTR_FORMAT, m -> {
          String all = m.group(1) + m.group(2);
          return all.contains("name=\"android:") ? "<attr" + all : m.group(0);
        });
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        t = MACRO_DEF.matcher(t).replaceAll("");
      } else {
        // forward references to ids declared later in the same file: aapt v1 wants @+id
        t = t.replace("=\"@id/", "=\"@+id/");
      }
      t = t.replace("@navigation/", "@xml/");
      if (!macros.isEmpty()) {
        for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
          t = replace(t, MACRO_REF, m -> macros.getOrDefault(m.group(1), m.group(0)));
        }
      }
      if (!t.equals(o)) {
        Files.write(p, t.getBytes(StandardCharsets.UTF_8));
        changed++;
      }
    }
    if (changed > 0) {
      System.out.println("AarResFixer: " + name + ": " + changed + " file(s) rewritten"
          + (macros.isEmpty() ? "" : ", " + macros.size() + " macros inlined"));
    }
  }

  static boolean isValues(Path p) {
    return p.getParent().getFileName().toString().startsWith("values");
  }

  interface Fn { String apply(Matcher m); }

  static String replace(String t, Pattern p, Fn fn) {
    Matcher m = p.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }
}
