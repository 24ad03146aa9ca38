// Build helper run by Maven (exec-maven-plugin) as a single-file Java program:
//   java -cp "target/tools-lib/*" tools/AndroidPrep.java prepare key=value...
//   java -cp "target/tools-lib/*" tools/AndroidPrep.java inject classes=target/classes
// prepare: puts every AAR's classes.jar (and libs/*.jar) into target/classes, rewrites the few
//          android.support references of ARouter 1.5.x to androidx (a tiny Jetifier), copies and
//          sanitises AAR res/ for aapt 1, runs aapt (R.java + resources apk) and writes
//          com/android/tools/test_config.properties for Robolectric.
// inject:  after javac, adds LogisticsCenter.register("...ARouter$$Root$$<module>") calls to
//          LogisticsCenter.loadRouterMap(), as the arouter-register Gradle plugin would.
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both commands share the static option map filled by main; prepare builds the class tree, R
 * sources, resource apk and Robolectric config before javac, while inject rewrites one compiled
 * class after javac.
 */
public class AndroidPrep {
    /**
     * Filled from the key=value arguments after the command word; a repeated key keeps its last
     * value.
     */
    static Map<String, String> opts = new HashMap<>();

    /**
     * Required options go through here and fail fast; optional ones are read with getOrDefault or
     * containsKey instead.
     */
    static String opt(String k) {
        String v = opts.get(k);
        if (v == null) throw new IllegalArgumentException("missing option " + k);
        return v;
    }

    public static void main(String[] args) throws Exception {
        // Index 0 is the command, so parsing starts at 1; an argument without '=' gives eq = -1
        // and substring throws.
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            opts.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        // With no arguments at all, args[0] throws before any command runs.
        if (args[0].equals("prepare")) prepare();
        else if (args[0].equals("inject")) inject(Paths.get(opt("classes")));
        else throw new IllegalArgumentException(args[0]);
    }

    // ------------------------------------------------------------------ prepare
    static void prepare() throws Exception {
        long t0 = System.currentTimeMillis();
        Path out = Paths.get(opt("out"));            // target/android
        Path classes = Paths.get(opt("classes"));    // target/classes
        Path gen = Paths.get(opt("gen"));            // target/generated-sources/r
        Path testClasses = Paths.get(opt("testClasses"));
        String appPackage = opt("package");
        // Output and generated-source trees are wiped so nothing from an earlier run survives, but
        // the classes tree is not: extracted classes are written over what is there.
        deleteTree(out);
        deleteTree(gen);
        Files.createDirectories(out);
        Files.createDirectories(classes);

        List<String> aarPaths = new ArrayList<>();
        // The file holds one path list joined with the platform separator; entries not ending in
        // .aar, such as plain jars, are ignored.
        String list = new String(Files.readAllBytes(Paths.get(opt("aars"))), StandardCharsets.UTF_8).trim();
        for (String p : list.split(Pattern.quote(File.pathSeparator))) if (p.endsWith(".aar")) aarPaths.add(p);

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        Path mergedAssets = out.resolve("assets");
        Files.createDirectories(mergedAssets);
        // The app's assets are copied before any AAR is opened, which is what lets the later
        // exists check keep them.
        if (opts.containsKey("assets") && Files.isDirectory(Paths.get(opts.get("assets"))))
            copyTree(Paths.get(opts.get("assets")), mergedAssets);
        int classCount = 0;
        for (String aar : aarPaths) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name);
            boolean jet = false;   // only AARs listed in jetifyAars (artifactIds) get android.support -> androidx
            // An entry matches only with the following '-', so jetifyAars=core selects core-x.aar
            // but not corex-y.aar; the empty string from an unset option matches nothing.
            for (String j : opts.getOrDefault("jetifyAars", "").split(",")) jet |= !j.isEmpty() && name.startsWith(j + "-");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    // All AARs unpack into the one classes tree, so an entry path present in two
                    // AARs keeps the later AAR's copy.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { classCount += extractJar(in, classes, jet); }
                    } else if (n.startsWith("res/")) {
                        Path target = dir.resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            byte[] b = in.readAllBytes();
                            // Only XML is rewritten; images and other binary resources are copied
                            // byte for byte.
                            if (n.endsWith(".xml")) b = sanitize(n, b);
                            Files.write(target, b);
                        }
                    } else if (n.startsWith("assets/")) {
                        Path target = mergedAssets.resolve(n.substring("assets/".length()));
                        // Beyond the app's own assets, the first AAR in list order that ships a
                        // given asset path also wins over later AARs.
                        if (!Files.exists(target)) {   // the app's own assets win
                            Files.createDirectories(target.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target); }
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) {
                            // The AAR's manifest package is collected so that a thin R class can
                            // be generated for it below.
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) packages.add(m.group(1));
                        }
                    }
                }
            }
            // AARs without a res folder add no -S overlay; the others are passed to aapt in AAR
            // list order.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        }
        // Unlike jetifyAars, these jars are rewritten in place where they lie.
        for (String jar : opts.getOrDefault("jetifyJars", "").split(",")) if (!jar.isEmpty()) jetifyJar(Paths.get(jar));
        System.out.println("[android-prep] " + aarPaths.size() + " AARs, " + classCount + " class files into " + classes
                + " (" + (System.currentTimeMillis() - t0) + " ms)");

        // ---- aapt: R.java for the app package + resources apk, fixing aapt-1 incompatibilities
        Path rawGen = out.resolve("r-raw");
        Path apk = out.resolve("resources.ap_");
        List<String[]> missingStyleableAttrs = new ArrayList<>();
        // Each failed run is parsed and the AAR resources patched before retrying; it throws when
        // a pass patches nothing or when attempt 31 fails, so aapt runs at most 32 times.
        for (int attempt = 0; ; attempt++) {
            // Cleared on each attempt so an R.java left by a failed run cannot be picked up.
            deleteTree(rawGen);
            Files.createDirectories(rawGen);
            // -m writes R.java into package folders under -J, and --auto-add-overlay lets later -S
            // folders add resources the first one lacks instead of only overriding them.
            List<String> cmd = new ArrayList<>(List.of(opts.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                    "--auto-add-overlay", "-J", rawGen.toString(), "-M", opt("manifest"),
                    "-I", opt("frameworkRes"), "-F", apk.toString(), "-A", mergedAssets.toString()));
            if (Files.isDirectory(Paths.get(opt("res")))) { cmd.add("-S"); cmd.add(opt("res")); } // app res first: it wins
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            // Stderr is merged so the error patterns can be matched in one string, and the output
            // is read to the end before waitFor so a full pipe cannot stall aapt.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) break;
            // Each (styleable, attribute) pair removed here is remembered across all attempts, so
            // its framework id can be put back into R afterwards.
            if (attempt > 30 || !fixAaptErrors(output, out.resolve("aar"), missingStyleableAttrs)) {
                System.err.println(output);
                throw new IllegalStateException("aapt failed");
            }
        }

        // ---- R classes: one full R for the app package, thin subclasses for every other package
        Path appR = rawGen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        r = r.replaceAll("(?s)/\\*\\*.*?\\*/", "");                     // drop the javadoc: 3x smaller
        // Must run on the javadoc-free text and before the classes are made non-final, since its
        // patterns expect the raw declarations.
        r = addMissingFrameworkAttrs(r, missingStyleableAttrs);
        // Dropping final on the nested classes is what lets the thin R classes below extend them.
        r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"); // so it can be extended
        writeString(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"), r);
        List<String> kinds = new ArrayList<>();
        // The nested class names (attr, id, string and so on) decide which thin subclasses every
        // other package gets.
        Matcher km = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (km.find()) kinds.add(km.group(1));
        // extraPackages is colon-separated, while aars uses the platform path separator and jetify
        // lists use commas.
        for (String extra : opts.getOrDefault("extraPackages", "").split(":")) if (!extra.isEmpty()) packages.add(extra);
        // Removed so the app's full R is not overwritten by a thin one.
        packages.remove(appPackage);
        for (String pkg : packages) {
            // For a library package com.lib this yields com.lib.R.string extending the app's
            // R.string, so com.lib.R.string.x names the same id as the app's.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: same ids as " + appPackage
                    + ".R (fields are inherited, so they are compile-time constants too). */\npublic final class R {\n    private R() {}\n");
            for (String k : kinds)
                sb.append("    public static final class ").append(k).append(" extends ").append(appPackage).append(".R.").append(k)
                  .append(" { private ").append(k).append("() {} }\n");
            sb.append("}\n");
            writeString(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString());
        }

        // ---- Robolectric (binary resources mode) reads this from the test class path
        Properties tc = new Properties();
        tc.setProperty("android_merged_manifest", Paths.get(opt("manifest")).toAbsolutePath().toString());
        tc.setProperty("android_merged_resources", Paths.get(opt("res")).toAbsolutePath().toString());
        tc.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
        tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        tc.setProperty("android_custom_package", appPackage);
        // Written under the test classes folder so Robolectric finds it on the test class path.
        Path tcFile = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(tcFile.getParent());
        try (Writer w = Files.newBufferedWriter(tcFile)) { tc.store(w, "written by tools/AndroidPrep.java"); }
        // The +1 counts the app package removed from the set above.
        System.out.println("[android-prep] aapt done: " + apk + ", R for " + (packages.size() + 1) + " packages"
                + (missingStyleableAttrs.isEmpty() ? "" : ", re-added framework attrs " + missingStyleableAttrs.stream().map(a -> a[0] + "/" + a[1]).collect(Collectors.joining(",")))
                + " (" + (System.currentTimeMillis() - t0) + " ms)");
    }

    /** AAR resources are written for aapt2; aapt 1 needs a few rewrites. */
    static byte[] sanitize(String name, byte[] b) {
        String s = new String(b, StandardCharsets.UTF_8);
        // values files get the declaration rewrites; every other resource XML, such as layouts,
        // only gets the id rewrite.
        if (name.startsWith("res/values")) {
            // For example <id name="x"/> becomes <item type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");          // aapt2 shorthand
            // Covers format before name; the next line covers name before format.
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");   // no format on android: attrs
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        } else {
            // For example "@id/title" becomes "@+id/title", so the id is declared wherever it is
            // used.
            s = s.replace("\"@id/", "\"@+id/");     // aapt 1 has no forward references to ids
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Framework attributes newer than the API 29 framework-res.apk (e.g. android:lStar, API 31). */
    static boolean fixAaptErrors(String output, Path aarRoot, List<String[]> missing) throws IOException {
        // Returns true only if some AAR file actually changed; a false return makes prepare give
        // up with aapt's output.
        boolean fixed = false;
        // The attribute is removed from that styleable in every AAR values file and recorded so
        // its id can later be restored in R.
        Matcher m = Pattern.compile("In <declare-styleable> (\\w+), unable to find attribute android:(\\w+)").matcher(output);
        while (m.find()) {
            String styleable = m.group(1), attr = m.group(2);
            missing.add(new String[]{styleable, attr});
            fixed |= rewriteValues(aarRoot, s -> s.replaceAll("(?s)(<declare-styleable name=\"" + styleable + "\">.*?)<attr name=\"android:" + attr + "\"\\s*/>", "$1"));
        }
        // Strips the unknown android: attribute from elements of the one file aapt names.
        m = Pattern.compile("(\\S+\\.xml):\\d+: error: No resource identifier found for attribute '(\\w+)' in package 'android'").matcher(output);
        while (m.find()) {
            String attr = m.group(2);
            fixed |= rewrite(Paths.get(m.group(1)), aarRoot, s -> s.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", ""));
        }
        // Removes each style item that sets the unknown attribute, its value included.
        m = Pattern.compile("(\\S+\\.xml):\\d+: error: Error: No resource found that matches the given name: attr 'android:(\\w+)'").matcher(output);
        while (m.find()) {
            String attr = m.group(2);
            fixed |= rewrite(Paths.get(m.group(1)), aarRoot, s -> s.replaceAll("(?s)<item name=\"android:" + attr + "\">.*?</item>", ""));
        }
        return fixed;
    }

    interface Edit { String apply(String s); }

    /**
     * Only XML files whose parent folder starts with values, such as values or values-v21, are
     * edited.
     */
    static boolean rewriteValues(Path root, Edit edit) throws IOException {
        boolean changed = false;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList()))
                changed |= rewrite(f, root, edit);
        }
        return changed;
    }

    static boolean rewrite(Path f, Path root, Edit edit) throws IOException {
        // Paths from aapt output may be relative, so both sides are made absolute and normalised
        // before the prefix test.
        if (!f.toAbsolutePath().normalize().startsWith(root.toAbsolutePath().normalize())) return false; // never touch the app's res
        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        String t = edit.apply(s);
        // An edit that matched nothing must not count as a fix, or the aapt retry loop would keep
        // rerunning unchanged input.
        if (t.equals(s)) return false;
        writeString(f, t);
        return true;
    }

    /** Puts the real framework id (from android-all's android.R$attr) back into R.styleable arrays. */
    static String addMissingFrameworkAttrs(String r, List<String[]> missing) throws Exception {
        if (missing.isEmpty()) return r;
        // A null parent loader means android.R$attr is read from the androidAll jar alone, not
        // from whatever is on this tool's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt("androidAll")).toUri().toURL()}, null)) {
            Class<?> attrs = Class.forName("android.R$attr", false, cl);
            for (String[] sa : missing) {
                String styleable = sa[0], attr = sa[1];
                // An attribute absent from androidAll throws here and ends prepare.
                int id = attrs.getField(attr).getInt(null);
                Matcher m = Pattern.compile("(public static final int\\[\\] " + styleable + " = \\{)([^}]*)(\\};)").matcher(r);
                if (!m.find()) throw new IllegalStateException("styleable " + styleable + " not in R");
                List<Long> ids = new ArrayList<>();
                // Ids are parsed as Long and the new id masked to unsigned so the scan keeps the
                // ascending order of the array.
                for (String v : m.group(2).split(",")) if (!v.isBlank()) ids.add(Long.decode(v.trim()));
                int pos = 0;
                while (pos < ids.size() && ids.get(pos) < (id & 0xffffffffL)) pos++;
                ids.add(pos, (long) id);
                String arr = ids.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
                // The array literal is rewritten in full, one id per entry in 0x%08x form.
                r = r.substring(0, m.start()) + m.group(1) + "\n            " + arr + "\n        " + m.group(3) + r.substring(m.end());
                final int p = pos;
                Matcher f = Pattern.compile("public static final int " + styleable + "_(\\w+) = (\\d+);").matcher(r);
                // The region runs from the end of this array to the next array declaration, or
                // else the next closing brace, so other styleables' constants are not shifted.
                int from = r.indexOf("};", m.start()) + 2, to = r.indexOf("public static final int[]", from);
                f.region(from, to < 0 ? r.indexOf("}", from) : to);   // only this styleable's own index constants
                StringBuffer sb = new StringBuffer();
                while (f.find()) {
                    int idx = Integer.parseInt(f.group(2));
                    // Indices at or above the insert point move up by one: with p = 1, Foo_a = 0
                    // stays while Foo_b = 1 becomes 2.
                    f.appendReplacement(sb, "public static final int " + styleable + "_" + f.group(1) + " = " + (idx >= p ? idx + 1 : idx) + ";");
                }
                f.appendTail(sb);
                r = sb.toString();
                // The new index constant, Styleable_android_attr = p, is placed just above the
                // array declaration.
                r = r.replace(m.group(1), "public static final int " + styleable + "_android_" + attr + " = " + p + ";\n        " + m.group(1));
            }
        }
        return r;
    }

    // ------------------------------------------------------------------ jetifier-lite
    static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");

    /**
     * The exact table is tried first, then three prefix rules; any other support name is warned
     * about and left unchanged.
     */
    static String mapSupport(String internal) {
        String m = SUPPORT_TO_ANDROIDX.get(internal);
        if (m != null) return m;
        // 27 is the length of "android/support/annotation/", so android/support/annotation/NonNull
        // becomes androidx/annotation/NonNull.
        if (internal.startsWith("android/support/annotation/")) return "androidx/annotation/" + internal.substring(27);
        // 26 strips "android/support/v7/widget/", keeping the AppCompat class name.
        if (internal.startsWith("android/support/v7/widget/AppCompat")) return "androidx/appcompat/widget/" + internal.substring(26);
        // 24 strips "android/support/v4/view/", so ViewCompat lands in androidx/core/view.
        if (internal.startsWith("android/support/v4/view/ViewCompat")) return "androidx/core/view/" + internal.substring(24);
        if (internal.startsWith("android/support/")) System.err.println("[android-prep] WARNING: no androidx mapping for " + internal);
        return internal;
    }

    static byte[] jetify(byte[] in) {
        // ISO-8859-1 maps every byte to one char, so raw class bytes can be searched without
        // decoding errors; classes mentioning neither form skip ASM and are returned as given.
        String raw = new String(in, StandardCharsets.ISO_8859_1);
        if (!raw.contains("android/support/") && !raw.contains("android.support.")) return in;
        ClassReader cr = new ClassReader(in);
        // No frames or maxes are recomputed, since only names and constants change, not the code's
        // shape.
        ClassWriter cw = new ClassWriter(0);
        cr.accept(new ClassRemapper(cw, new Remapper() {
            @Override public String map(String internalName) { return mapSupport(internalName); }
            @Override public Object mapValue(Object value) {   // string constants such as "android.support.v4.app.Fragment"
                if (value instanceof String && ((String) value).startsWith("android.support."))
                    return mapSupport(((String) value).replace('.', '/')).replace('/', '.');
                return super.mapValue(value);
            }
        }), 0);
        return cw.toByteArray();
    }

    /**
     * Returns the number of class files written; manifests and module-info are skipped so jars do
     * not overwrite each other's copies.
     */
    static int extractJar(InputStream jarStream, Path classes, boolean jet) throws IOException {
        int n = 0;
        ZipInputStream zin = new ZipInputStream(jarStream);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
            byte[] b = zin.readAllBytes();
            if (name.endsWith(".class")) { if (jet) b = jetify(b); n++; }
            Path t = classes.resolve(name);
            Files.createDirectories(t.getParent());
            Files.write(t, b);
        }
        return n;
    }

    static void jetifyJar(Path jar) throws IOException {
        // The rewritten jar goes to a sibling temp file and replaces the original only after the
        // whole stream is copied.
        Path tmp = jar.resolveSibling(jar.getFileName() + ".tmp");
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] b = zin.readAllBytes();
                if (e.getName().endsWith(".class")) b = jetify(b);
                // Fresh entries keep only the names; the original entries' other metadata is not
                // carried over.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(b);
                zout.closeEntry();
            }
        }
        Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
    }

    // ------------------------------------------------------------------ inject (arouter-register)
    static void inject(Path classes) throws IOException {
        Path lc = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        // Without ARouter's LogisticsCenter on the class path, inject does nothing.
        if (!Files.exists(lc)) return;
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(routes)) try (Stream<Path> s = Files.list(routes)) {
            // ARouter$$Root$$app.class, for example, becomes
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app; the 6 removed chars are
            // ".class", and sorting fixes the register order.
            s.map(p -> p.getFileName().toString()).filter(f -> f.endsWith(".class"))
             .filter(f -> f.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class"))
             .sorted().forEach(f -> names.add("com.alibaba.android.arouter.routes." + f.substring(0, f.length() - 6)));
        }
        ClassReader cr = new ClassReader(Files.readAllBytes(lc));
        // Passing the reader lets untouched methods be copied as they are, and COMPUTE_MAXS fills
        // in the stack and locals left as 0 in visitMaxs below.
        ClassWriter cw = new ClassWriter(cr, ClassWriter.COMPUTE_MAXS);
        cr.accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // Only loadRouterMap with no arguments and void return is replaced; every other
                // method passes through.
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                // Replace the body: registerByPlugin = false; register("...") for each generated class; return
                mv.visitCode();
                // The new body first stores false into the static boolean registerByPlugin, then
                // makes one register call per class name found.
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "registerByPlugin", "Z");
                for (String n : names) {
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;   // drop the original body
            }
        }, 0);
        // The class is overwritten in place; since the body is rebuilt from scratch, running
        // inject again gives the same result.
        Files.write(lc, cw.toByteArray());
        System.out.println("[android-prep] LogisticsCenter.loadRouterMap registers " + names);
    }

    // ------------------------------------------------------------------ files
    static void writeString(Path f, String s) throws IOException {
        // Parent folders are created first, so callers may write to fresh package paths.
        Files.createDirectories(f.getParent());
        Files.write(f, s.getBytes(StandardCharsets.UTF_8));
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // The relative path is resolved as a string, and existing files in the target are
                // replaced.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child path before its parent, so each folder is empty when
            // it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
