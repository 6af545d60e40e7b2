// Runs at Maven's initialize phase (gmavenplus): takes classes.jar and libs/*.jar out of each AAR and puts
// them on the compile and test class path, stages the sources that build/sources.txt names, and makes R and
// the resource package (for Robolectric) with Debian's aapt from src/main/res and the AARs' resources.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

// 1. Libraries and AARs
def repoSystem = session.container.lookup(org.eclipse.aether.RepositorySystem)
def requests = new File(base, 'build/libraries.txt').readLines().findAll { it.trim() && !it.startsWith('#') }.collect {
    def (g, a, v, t) = it.trim().split(':')
    new org.eclipse.aether.resolution.ArtifactRequest(
        new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', t, v), project.remoteProjectRepositories, null)
}
def listed = repoSystem.resolveArtifacts(session.repositorySession, requests).collect { r ->
    def x = r.artifact
    def m = new DefaultArtifact(x.groupId, x.artifactId, x.version, 'compile', x.extension, null,
        x.extension == 'jar' ? jarHandler : new DefaultArtifactHandler(x.extension))
    m.file = x.file
    m
}
def listedKeys = listed.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def kept = new LinkedHashSet()
def libraries = []
def assetDirs = []
(listed + project.artifacts.findAll { !listedKeys.contains("${it.groupId}:${it.artifactId}".toString()) }).each { a ->
    if (a.type != 'aar') { kept << a; return }
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        fixResources(new File(dir, 'res'))
        stamp.text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
        kept << a
    }
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) {
        libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().each { j ->
            def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + (j.name - '.jar'), a.version, a.scope, 'jar', null, jarHandler)
            extra.file = j
            kept << extra
        }
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    // An AAR's raw assets (libphonenumber-android's metadata) go into the package, as an app's build merges them.
    if (new File(dir, 'assets').isDirectory()) assetDirs << new File(dir, 'assets')
    def res = new File(dir, 'res')
    def rTxt = new File(dir, 'R.txt')
    if (pkg && (res.isDirectory() || (rTxt.exists() && rTxt.length() > 0))) libraries << [pkg: pkg, res: res, rTxt: rTxt]
}
project.resolvedArtifacts = kept

// Rewrites a few resource forms that Debian's (older) aapt does not read, and drops the framework
// attributes that its framework-res.apk (API 29) does not have.
@groovy.transform.Field Set frameworkAttrs
def fixResources(File res) {
    if (!res.isDirectory()) return
    if (frameworkAttrs == null) {
        frameworkAttrs = (['aapt', 'd', 'resources', '/usr/share/android-framework-res/framework-res.apk'].execute().text
            =~ /android:attr\/(\w+)/).collect { it[1] } as Set
    }
    res.listFiles().each { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() >= 31) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        def orig = text
        text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { name, value -> text = text.replace("@macro/$name", value) }
        text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        if (f.parentFile.name.startsWith('layout')) text = text.replace('"@id/', '"@+id/')
        text = text.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { List g -> frameworkAttrs.contains(g[1]) ? g[0] : '' }
        text = text.replaceAll(/<attr name="android:(\w+)"[^>]*\/>/) { List g -> frameworkAttrs.contains(g[1]) ? g[0] : '' }
        if (!f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { List g -> frameworkAttrs.contains(g[1]) ? g[0] : '' }
        }
        text = text.replaceAll(/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>')
        text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/(?s)<attr\b([^>]*?)(\/>|>.*?<\/attr>)/) { List g ->
                def name = (g[1] =~ /name="([^"]+)"/)[0][1]
                if (!seen.add(name)) return ''
                name.startsWith('android:') ? g[0].replaceAll(/\s+format="[^"]*"/, '') : g[0]
            }
        }
        if (text != orig) f.text = text
    }
}

// 2. Staged sources. Every compile is a whole one, so classes of an earlier build go first (a stale class
// of a file that changed or left the build would clash with the new one).
new File(project.build.outputDirectory).deleteDir()
new File(project.build.testOutputDirectory).deleteDir()
// The app has a Kotlin package `fonts`, so target/classes holds a `fonts/` folder, which Robolectric's native
// runtime would take for its system fonts (it looks the folder up by name on the class path). The runtime's own
// fonts go first, into the test classes.
def fontsJar = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }?.file
if (fontsJar) {
    new java.util.zip.ZipFile(fontsJar).withCloseable { z ->
        z.entries().findAll { it.name.startsWith('fonts/') && !it.directory }.each { e ->
            def out = new File(project.build.testOutputDirectory, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { o -> z.getInputStream(e).withCloseable { o << it } }
        }
    }
}
def javaRoot = new File(base, 'src/main/java').canonicalFile
def staged = new File(target, 'staged')
staged.deleteDir()
def stubsRoot = new File(base, 'stubs/src/main/java').canonicalFile
def included = new LinkedHashMap<String, File>()
def excluded = [] as Set
(session.userProperties['sources'] ?: project.properties['sources']).split(',').collect { new File(it).absolute ? new File(it) : new File(base, it) }.each { it.eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    def skip = line.startsWith('-')
    def path = skip ? line.substring(1).trim() : line
    // A line starting with stubs/ is a path from the project's root, staged relative to stubs/src/main/java.
    def root = path.startsWith('stubs/') ? stubsRoot : javaRoot
    def f = (path.startsWith('stubs/') ? new File(base, path) : new File(javaRoot, path)).canonicalFile
    def files = [f]
    if (f.isDirectory()) {
        files = []
        f.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name ==~ /.*\.(kt|java)/) files << it }
    }
    files.each { x ->
        if (!x.exists()) throw new IllegalStateException("build/sources.txt names a missing file: $path")
        def rel = root.toPath().relativize(x.toPath()).toString()
        if (skip) excluded << rel else included[rel] = x
    }
} }
included.each { rel, src ->
    if (rel in excluded) return
    def out = new File(staged, rel)
    out.parentFile.mkdirs()
    out.bytes = src.bytes
}
def genR = new File(target, 'generated-sources/r')
project.compileSourceRoots.clear()
project.addCompileSourceRoot(staged.path)
project.addCompileSourceRoot(genR.path)

// 3. Resources: R for the app and for each library, and the resource package Robolectric reads.
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def apk = new File(target, 'resources.ap_')
def symbols = new File(target, 'aapt')
genR.deleteDir()
genR.mkdirs()
symbols.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', genR.path,
           '--output-text-symbols', symbols.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libraries.each { if (it.res.isDirectory()) cmd += ['-S', it.res.path] }
assetDirs.each { cmd += ['-A', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

def merged = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p.length == 4) merged["${p[1]} ${p[2]}"] = l
}
// A styleable that names a framework attribute the API 29 framework-res lacks (android:lStar) lost it in aapt's
// run; the library's code still reads its index. Such a styleable is written from the library's own R.txt: its
// framework ids (stable public ids), the app attributes' merged ids, sorted by id as the framework wants.
def rebuiltStyleables = { List<String> lines ->
    def out = [:]
    def i = 0
    while (i < lines.size()) {
        def p = lines[i].split(' ', 4)
        if (p.length == 4 && p[0] == 'int[]' && p[1] == 'styleable') {
            def name = p[2]
            def ids = p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }
            def entries = []
            while (i + 1 < lines.size() && lines[i + 1].startsWith("int styleable ${name}_")) {
                def e = lines[++i].split(' ')
                entries << [e[2], e[2].substring(name.length() + 1), e[3].toInteger()]
            }
            if (entries.any { !merged["styleable ${it[0]}"] }) {
                def attrs = entries.collect { full, attr, idx ->
                    def id = attr.startsWith('android_') ? Long.decode(ids[idx]) :
                        (merged["attr ${attr}"] ? Long.decode(merged["attr ${attr}"].split(' ')[3]) : 0L)
                    [full, id]
                }.findAll { it[1] != 0L }.sort { it[1] }
                out["styleable ${name}"] = "public static final int[] ${name} = new int[] { ${attrs.collect { String.format('0x%08x', it[1]) }.join(', ')} };"
                attrs.eachWithIndex { a, k -> out["styleable ${a[0]}"] = "public static final int ${a[0]} = ${k};" }
            }
        }
        i++
    }
    out
}
libraries.each { lib ->
    if (!lib.rTxt.exists()) return
    def byType = new TreeMap()
    def rebuilt = rebuiltStyleables(lib.rTxt.readLines())
    lib.rTxt.eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        def own = rebuilt["${p[1]} ${p[2]}"]
        if (own) { byType.computeIfAbsent(p[1]) { [] } << "    ${own}"; return }
        def m = merged["${p[1]} ${p[2]}"]
        if (!m) return
        def q = m.split(' ', 4)
        def value = q[0] == 'int[]' ? "new int[] ${q[3]}" : q[3]
        byType.computeIfAbsent(p[1]) { [] } << "    public static final ${q[0]} ${p[2]} = ${value};"
    }
    def out = new File(genR, lib.pkg.replace('.', '/') + '/R.java')
    if (out.exists()) return
    out.parentFile.mkdirs()
    out.text = "package ${lib.pkg};\n\npublic final class R {\n" + byType.collect { type, lines ->
        "  public static final class ${type} {\n${lines.join('\n')}\n  }\n"
    }.join('') + "}\n"
}

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=com.dorravex.android
"""
