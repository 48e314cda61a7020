// Build step run by gmavenplus at `initialize` (see pom.xml):
// 1. copies src/main/java, less the files named in build/excluded-sources.txt, to target/src-main, and makes it,
//    stubs/ and the generated R folder the compile source roots;
// 2. unpacks every resolved AAR under target/aar/, merges its libs/*.jar into its classes, and puts that jar on the
//    class path in place of the AAR;
// 3. runs Debian's aapt over the app's res/ and every AAR's res/ (R classes and target/resources.ap_);
// 4. writes BuildConfig and Robolectric's com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

File base = project.basedir
File target = new File(project.build.directory)
String appPackage = project.properties['app.package']
File genR = new File(target, 'generated-sources/r')

// ---- 1. sources
// -Dexcluded.list=<file> builds with another list (to try files in before they join the shared one)
File listFile = new File(session.userProperties.getProperty('excluded.list') ?: 'build/excluded-sources.txt')
def excluded = (listFile.absolute ? listFile : new File(base, listFile.path)).readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }.toSet()
File srcIn = new File(base, 'src/main/java')
File srcOut = new File(target, 'src-main')
srcOut.deleteDir()
srcIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = 'src/main/java/' + srcIn.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    // a Java file goes under its package's folder, where kotlinc looks for it (app/app/callback holds package app.callback)
    def pkg = f.name.endsWith('.java') ? (f.text =~ /(?m)^package\s+([\w.]+)\s*;/) : null
    File out = pkg ? new File(srcOut, pkg[0][1].replace('.', '/') + '/' + f.name) : new File(srcOut, rel.substring('src/main/java/'.length()))
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcOut.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(genR.path)

// ---- 2. AARs
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true
File aarRoot = new File(target, 'aar')
def aars = [:] // "group:artifact" -> [dir, artifact]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    if (aar.name.endsWith('.jar')) aar = new File(aar.path.replaceAll(/\.jar$/, '.aar'))
    String key = "${a.groupId}-${a.artifactId}-${a.version}"
    File dir = new File(aarRoot, key)
    File jar = new File(aarRoot, key + '.jar')
    if (!jar.exists() || jar.lastModified() < aar.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        unzip(aar, dir)
        fixResources(new File(dir, 'res'))
        mergeJars(dir, jar)
    }
    a.file = jar
    a.artifactHandler = jarHandler
    aars["${a.groupId}:${a.artifactId}"] = [dir: dir, artifact: a, aar: aar]
}

// libraries each before the libraries it depends on (aapt: the first -S wins)
def deps = [:]
aars.each { ga, info ->
    File pom = new File(info.aar.path.replaceAll(/\.aar$/, '.pom'))
    def names = []
    if (pom.exists()) {
        def doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pom)
        def list = doc.getElementsByTagName('dependency')
        (0..<list.length).each { i ->
            def d = list.item(i)
            def text = { String tag -> def n = d.getElementsByTagName(tag); n.length ? n.item(0).textContent.trim() : '' }
            names << "${text('groupId')}:${text('artifactId')}".toString()
        }
    }
    deps[ga] = names.findAll { aars.containsKey(it) }
}
def ordered = []
def visiting = [] as Set
def visit
visit = { String ga ->
    if (ordered.contains(ga) || visiting.contains(ga)) return
    visiting << ga
    aars.keySet().findAll { other -> deps[other].contains(ga) }.each { visit(it) }
    ordered << ga
}
aars.keySet().sort().each { visit(it) }

// ---- 3. aapt
def resDirs = [new File(base, 'src/main/res')]
def extraPackages = []
ordered.each { ga ->
    File dir = aars[ga].dir
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    File rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        String pkg = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(dir, 'AndroidManifest.xml')).documentElement.getAttribute('package')
        if (pkg && pkg != appPackage && !extraPackages.contains(pkg)) extraPackages << pkg
    }
}
genR.deleteDir()
genR.mkdirs()
File apk = new File(target, 'resources.ap_')
File assets = new File(base, 'src/main/assets')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--max-res-version', '29',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', genR.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    log.error(out.toString() + err.toString())
    throw new RuntimeException('aapt failed')
}

// ---- 4. BuildConfig and Robolectric's config
File bc = new File(genR, appPackage.replace('.', '/') + '/BuildConfig.java')
bc.parentFile.mkdirs()
bc.text = """package ${appPackage};

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "${appPackage}";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = ${project.properties['app.versionCode']};
    public static final String VERSION_NAME = "${project.properties['app.versionName']}";
}
"""
File tc = new File(target, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_custom_package=${appPackage}\n"

// ---- helpers
void unzip(File zip, File dir) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            File out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

void mergeJars(File dir, File jar) {
    def seen = [] as Set
    def jars = [new File(dir, 'classes.jar')]
    File libs = new File(dir, 'libs')
    if (libs.isDirectory()) jars += libs.listFiles().findAll { it.name.endsWith('.jar') }.sort()
    new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
        jars.findAll { it.exists() }.each { File j ->
            new ZipFile(j).withCloseable { z ->
                z.entries().each { ZipEntry e ->
                    if (e.isDirectory() || !seen.add(e.name)) return
                    zos.putNextEntry(new ZipEntry(e.name))
                    zos << z.getInputStream(e)
                    zos.closeEntry()
                }
            }
        }
        if (seen.isEmpty()) { zos.putNextEntry(new ZipEntry('META-INF/')); zos.closeEntry() }
    }
}

// rewrites what aapt 1 rejects in today's AARs, in the unpacked copy only
void fixResources(File res) {
    if (!res.isDirectory()) return
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        f.text.findAll(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, name, value -> macros[name] = value.trim() }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.text
        String o = t
        boolean values = f.parentFile.name.startsWith('values')
        if (values) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replaceAll(/(?s)(<declare-styleable.*?<\/declare-styleable>)/) { all, block ->
                block.replaceAll(/<attr\b[^>]*?name="(android:[^"]+)"[^>]*\/>/, '<attr name="$1"/>')
                        .replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            }
        } else {
            t = t.replace('"@id/', '"@+id/')
        }
        t = t.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, name -> macros[name] ?: all }
        if (t != o) f.text = t
    }
}
