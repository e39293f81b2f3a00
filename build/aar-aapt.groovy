// Run by gmavenplus-plugin at generate-sources (variables bound by the plugin: project, log).
//
// Maven resolves AAR dependencies (<type>aar</type>) but puts none on a class path, and knows
// nothing of Android resources. This script:
//  1. unpacks every resolved AAR into target/aar/<groupId>_<artifactId>/ - jetified first if it
//     was built against the old support library - leaving out res/*-v30+ folders and rewriting a
//     few AAPT2-only idioms in its res/ XML that Debian's aapt 10 rejects (see keepEntry, fixXml);
//  2. copies the classes of its classes.jar and libs/*.jar into target/classes (test-scoped
//     AARs, e.g. androidx.test:monitor from Robolectric, into target/test-classes);
//  3. runs aapt once over src/main/res plus every library's res/ (as overlays, in Maven's
//     dependency order) against the API-29 framework-res.apk: target/aapt/resources.ap_ (read by
//     Robolectric through test_config.properties), target/aapt/R.txt and the app's R.java;
//  4. writes an R.java for each library package that has an R.txt, holding only the symbols
//     named in that R.txt with the app's final ids (what the Android Gradle plugin does), so
//     that library code finds its own R class;
//  5. adds target/generated-sources/r and src/main/kotlin as compile source roots (stubs/robolectric as a test one).
// Generated files are rewritten only when their content changes, so javac's stale-source check
// still skips work; AARs are unpacked once (stamp files). After changing library versions run
// `mvn clean`: classes of the old versions would stay in target/classes.

import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def base = project.basedir
def target = new File(project.build.directory)
def aarHome = new File(target, 'aar')
def mainOut = new File(project.build.outputDirectory)
def testOut = new File(project.build.testOutputDirectory)
def rOut = new File(target, 'generated-sources/r')
def aaptOut = new File(target, 'aapt')
def apk = new File(aaptOut, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def frameworkRes = project.properties['framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def aapt = project.properties['aapt.executable'] ?: 'aapt'
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
if (!appPackage) throw new IllegalStateException("no package attribute in ${manifest}")

// aapt 10 predates the AAPT2 that built these AARs; harmless rewrites of library XML:
//  <id name="x"/>                        -> <item type="id" name="x"/>  (lifecycle 2.3+, savedstate 1.1+)
//  <attr name="android:x" format="..."/> -> <attr name="android:x"/>    (constraintlayout 2.x: aapt 10
//                                            takes it for a second definition of a framework attr)
//  <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
//                                                                        (material 1.6: "Fraction types not allowed")
//  "@id/x" in layouts and other XML      -> "@+id/x"                    (material 1.3+: forward references)
def fixXml = { String name, String xml ->
  if (name.startsWith('res/values')) {
    xml.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
       .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
       .replaceAll(/(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
       .replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")/, '$1$2')
       .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
  } else if (name.startsWith('res/raw')) {
    xml
  } else {
    xml.replace('"@id/', '"@+id/')
  }
}
def FIX_VERSION = 'fix4' // bump when fixXml or keepEntry change, to unpack again

// Resource folders for API 30 and up (-v30, -v31, values-night-v31, ...) are left out: they may
// name framework resources that the API-29 framework-res.apk lacks (material 1.6+'s values-v31
// uses @android:color/system_neutral1_*). Devices and Robolectric at sdk 35 then use the
// unversioned resources instead.
def keepEntry = { String name ->
  def m = name =~ /^res\/[^\/]*-v(\d+)(?:-[^\/]*)?\//
  !(m.find() && (m.group(1) as int) >= 30)
}

def extract = { File zip, File dest, Closure want, Closure fix ->
  def root = dest.canonicalPath + File.separator
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      if (e.directory || !want(e.name)) return
      def f = new File(dest, e.name).canonicalFile
      if (!f.path.startsWith(root)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
      f.parentFile.mkdirs()
      if (fix != null && e.name.startsWith('res/') && e.name.endsWith('.xml')) {
        f.setText(fix(e.name, zf.getInputStream(e).getText('UTF-8')), 'UTF-8')
      } else {
        zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
      }
    }
  }
}

def writeIfChanged = { File f, String text ->
  if (!f.isFile() || f.getText('UTF-8') != text) {
    f.parentFile.mkdirs()
    f.setText(text, 'UTF-8')
  }
}

// AARs built against the old support library (android.support.*) are rewritten to androidx by
// Jetifier (jetifier-processor, on this plugin's class path), as the Android Gradle plugin does
// with android.enableJetifier=true. Their com.android.support dependencies must be excluded in the POM.
def usesSupportLibrary = { File aar ->
  def needle = 'android/support/'.getBytes('UTF-8')
  def contains = { byte[] hay ->
    outer:
    for (int i = 0; i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer
      return true
    }
    false
  }
  new ZipFile(aar).withCloseable { zf ->
    def cj = zf.getEntry('classes.jar')
    if (cj == null) return false
    new ZipInputStream(zf.getInputStream(cj)).withCloseable { zin ->
      def e
      while ((e = zin.nextEntry) != null) {
        if (e.name.endsWith('.class') && contains(zin.readAllBytes())) return true
      }
      false
    }
  }
}
def jetifier = null
def jetify = { File aar, File out ->
  if (jetifier == null) {
    def companion = Processor.getField('Companion').get(null)   // Kotlin companion object
    jetifier = companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false /*reversed*/, false /*rewritingSupportLib*/, true /*useFallbackIfTypeIsMissing*/,
        false /*allowAmbiguousPackages*/, false /*stripSignatures*/, null /*dataBindingVersion*/)
  }
  out.parentFile.mkdirs()
  jetifier.transform2([new FileMapping(aar, out)] as Set, true, false)
  out
}

// ---- 1 + 2: unpack AARs, classes onto the class path ------------------------------------------
def libRes = []                      // res folders, in Maven's dependency order
def libSymbols = [:].withDefault { [] as LinkedHashSet }   // package -> R.txt lines "type name"
def aars = project.artifacts.findAll { it.type == 'aar' }
if (aars.isEmpty()) log.warn('no AAR dependencies resolved')
aars.each { a ->
  def dir = new File(aarHome, "${a.groupId}_${a.artifactId}")
  def stamp = new File(dir, ".unpacked-${a.version}-${FIX_VERSION}")
  if (!stamp.exists()) {
    dir.deleteDir()
    dir.mkdirs()
    def source = a.file
    // androidx.core keeps a few android.support.* AIDL classes of its own: androidx is never jetified
    if (!a.groupId.startsWith('androidx.') && usesSupportLibrary(source)) {
      source = jetify(source, new File(aarHome, "jetified/${a.artifactId}-${a.version}.aar"))
      log.info("jetified ${a.groupId}:${a.artifactId}:${a.version}")
    }
    extract(source, dir, keepEntry, fixXml)
    stamp.text = a.file.path
  }
  def test = a.scope == 'test'
  def out = test ? testOut : mainOut
  def copied = new File(out, "META-INF/aar-classes/${a.groupId}_${a.artifactId}-${a.version}")
  if (!copied.exists()) {
    def jars = [new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List)
    jars.findAll { it.isFile() && it.name.endsWith('.jar') }.each { j ->
      extract(j, out, { n -> n != 'META-INF/MANIFEST.MF' }, null)
    }
    copied.parentFile.mkdirs()
    copied.text = a.file.path
  }
  if (test) return
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) libRes << res
  def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
  def rTxt = new File(dir, 'R.txt')
  if (pkg && pkg != appPackage && rTxt.isFile()) {
    rTxt.eachLine { line ->
      def p = line.trim().split(/\s+/)
      if (p.length >= 3) libSymbols[pkg] << "${p[1]} ${p[2]}".toString()
    }
  }
}

// ---- 3: aapt -----------------------------------------------------------------------------------
def tmpR = new File(aaptOut, 'r-tmp')
tmpR.deleteDir()
tmpR.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkRes, '-S', appRes.path]
libRes.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
cmd += ['-J', tmpR.path, '--output-text-symbols', aaptOut.path, '-F', apk.path]
log.info("aapt: ${aars.size()} AARs, ${libRes.size()} library res folders, ${libSymbols.size()} library R classes")
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.getText('UTF-8')
def rc = proc.waitFor()
if (rc != 0) {
  log.error(output)
  throw new IllegalStateException("aapt failed with exit code ${rc}: ${cmd.join(' ')}")
}
if (output.trim()) log.debug(output)

// the app's R.java, moved into place only when it changed
tmpR.eachFileRecurse { f ->
  if (f.isFile()) writeIfChanged(new File(rOut, tmpR.toPath().relativize(f.toPath()).toString()), f.getText('UTF-8'))
}

// ---- 4: one R.java per library package ---------------------------------------------------------
def symbols = [:]   // "type name" -> [javaType, value]
new File(aaptOut, 'R.txt').eachLine { line ->
  def m = line =~ /^(int(?:\[\])?)\s+(\w+)\s+(\w+)\s+(.*)$/
  if (m.matches()) symbols["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4).trim()]
}
def wanted = [] as Set
libSymbols.each { pkg, names ->
  def byType = new TreeMap<String, List<String>>()
  names.each { key ->
    def s = symbols[key]
    if (s == null) return            // e.g. a symbol that no longer exists after overlaying
    def (type, name) = key.split(' ')
    byType.computeIfAbsent(type) { [] } << "        public static final ${s[0]} ${name} = ${s[1]};".toString()
  }
  def sb = new StringBuilder()
  sb << "/* Generated at build time from ${appPackage}'s resources and this library's R.txt. */\n"
  sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
  byType.each { type, fields ->
    sb << "\n    public static final class ${type} {\n        private ${type}() {}\n"
    fields.each { sb << it << '\n' }
    sb << "    }\n"
  }
  sb << "}\n"
  def f = new File(rOut, pkg.replace('.', '/') + '/R.java')
  wanted << f.canonicalPath
  writeIfChanged(f, sb.toString())
}
// drop R.java files of libraries no longer on the list
if (rOut.isDirectory()) {
  def appR = new File(rOut, appPackage.replace('.', '/') + '/R.java').canonicalPath
  rOut.eachFileRecurse { f -> if (f.isFile() && f.name == 'R.java' && f.canonicalPath != appR && !(f.canonicalPath in wanted)) f.delete() }
}

// ---- 5: source roots -----------------------------------------------------------------------------
project.addCompileSourceRoot(rOut.path)
def stubsDir = new File(base, "stubs/java")
if (stubsDir.isDirectory()) project.addCompileSourceRoot(stubsDir.path)
def hostStubsDir = new File(base, "stubs/robolectric")
if (hostStubsDir.isDirectory()) project.addTestCompileSourceRoot(hostStubsDir.path)
def kotlinDir = new File(base, 'src/main/kotlin')
if (kotlinDir.isDirectory()) project.addCompileSourceRoot(kotlinDir.path)
