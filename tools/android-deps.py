#!/usr/bin/env python3
"""Android libraries for a plain-Maven build (no Gradle, no AGP).

  python3 tools/android-deps.py pin    # after editing android/pom.xml: pins every androidx-style version
                                       # (Gradle's "highest wins"), written into android/pom.xml
  python3 tools/android-deps.py prep   # run by Maven at 'initialize' (see pom.xml); cached by a stamp

prep: resolves android/pom.xml's graph with Maven, downloads every artifact flat (AAR or jar by its POM),
merges their classes (AAR classes.jar + libs/*.jar, plain jars) into target/classes, so that kotlinc,
javac and surefire see them; runs Debian's aapt over src/main/res + every AAR's res/ for R.java (app
package + every library package) and a resources apk; writes com/android/tools/test_config.properties
for Robolectric.
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEPS_POM = os.path.join(BASE, "android", "pom.xml")
T = os.path.join(BASE, "target"); W = os.path.join(T, "android")
CLASSES = os.path.join(T, "classes"); RSRC = os.path.join(T, "generated-sources", "r")
M2 = os.environ.get("M2_REPO") or os.path.expanduser("~/.m2/repository")   # pom.xml passes ${settings.localRepository}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SKIP = re.compile(r"^org\.jetbrains\.kotlin:kotlin-(stdlib|parcelize-runtime)")   # the app's pom.xml has them at its Kotlin
NS = "{http://maven.apache.org/POM/4.0.0}"

def mvn(*args, check=True):
    r = subprocess.run(["mvn", "-B", "-q", "-Dmaven.repo.local=" + M2, *args], cwd=BASE, capture_output=True, text=True)
    if check and r.returncode:
        sys.stderr.write(r.stdout[-5000:] + r.stderr[-3000:]); sys.exit("mvn failed: " + " ".join(args))
    return r

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")

def tree():
    out = os.path.join(W, "tree.txt"); os.makedirs(W, exist_ok=True)
    r = mvn("-f", DEPS_POM, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose", "-DoutputFile=" + out, check=False)
    if r.returncode:
        return None, r.stdout + r.stderr
    return open(out).read(), ""

def pin():
    """Repeat: collect the graph; pin every module (both types) at the highest version anything asks
    for (as Gradle does; Maven would take the nearest and fail on Gradle's [x,x] ranges)."""
    pins = {}; write_pins(pins)
    group_pins = dict(re.findall(r"<pin\.([\w.\-]+)>([^<]+)</pin\.", open(DEPS_POM).read()))
    fixed = set(re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>",
                           open(DEPS_POM).read().split("<!-- pins -->")[0].split("<dependencyManagement>")[-1]))
    for _ in range(60):
        text, err = tree()
        want = {}
        if text is None:
            m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", err, re.S)
            if not m: sys.exit(err[-4000:])
            lines = ["-> " + x for x in m.group(1).split("-> ")]
        else:
            lines = text.splitlines()
        for line in lines:
            for g, a, v, rest in re.findall(r"([\w.\-]+):([\w.\-]+):(?:aar|jar|pom|bundle):\[?([\w.\-]+)[\],\w.\-]*(.*)", line):
                want.setdefault((g, a), set()).update([v] + re.findall(r"(?:managed from|conflict with) \[?(?:[\w.\-]+,)?([\w.\-]+)\]?", rest))
        if text is not None:   # Gradle's constraints, published as the POM's dependencyManagement
            for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):(?:aar|jar):([\w.\-]+):", text):
                if not os.path.exists(pom_path(g, a, v)): continue
                dm = ET.parse(pom_path(g, a, v)).getroot().find(f"{NS}dependencyManagement/{NS}dependencies")
                for d in (dm if dm is not None else []):
                    cg, ca, cv = (d.findtext(NS + k) for k in ("groupId", "artifactId", "version"))
                    if (cg, ca) in want and cv and d.findtext(NS + "scope") != "import":
                        want[(cg, ca)].add(cv.strip("[]").split(",")[-1])
        want = {ga: max(vs, key=vkey) for ga, vs in want.items() if len(vs) > 1 or text is None}
        for ga in list(want) + list(pins):   # <pin.GROUP>VERSION</pin.GROUP> properties hold a whole group
            if ga[0] in group_pins: want[ga] = group_pins[ga[0]]
        changed = False
        for ga, v in want.items():
            if ga in fixed or (ga in pins and (pins[ga] == v if ga[0] in group_pins else vkey(pins[ga]) >= vkey(v))): continue
            pins[ga] = v; changed = True
        if not changed and text is not None: break
        write_pins(pins)
    print(f"{len(pins)} pins written to {DEPS_POM}")

def write_pins(pins):
    rows = "".join(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}</dependency>\n'
                   for (g, a), v in sorted(pins.items()) for t in ("", "<type>aar</type>"))
    s = open(DEPS_POM).read()
    s = re.sub(r"<!-- pins -->.*?<!-- /pins -->", lambda m: "<!-- pins -->\n" + rows + "      <!-- /pins -->", s, flags=re.S)
    open(DEPS_POM, "w").write(s)

def packaging(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return "jar"
    root = ET.parse(p).getroot()
    pk = (root.findtext(NS + "packaging") or "jar").strip()
    deps = [d.findtext(NS + "artifactId") for d in root.findall(f"{NS}dependencies/{NS}dependency")]
    if a + "-android" in deps or a + "-jvm" in deps: return "kmp-root"   # content is in the -android/-jvm module
    return pk

def flat_pom(nodes):
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
                   for g, a, v, t in nodes)
    p = os.path.join(W, "flat.xml")
    open(p, "w").write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                       f'<groupId>x</groupId><artifactId>flat</artifactId><version>1</version><packaging>pom</packaging>'
                       f'<dependencies>\n{deps}</dependencies></project>')
    return p

def merge_jar(zf, name):
    for e in zf.infolist():
        n = e.filename
        if e.is_dir() or n.endswith("module-info.class") or re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA)$|versions/)", n): continue
        if re.match(r"META-INF/[^/]+\.kotlin_module$", n):      # many AARs call theirs library_release: keep all
            n = f"META-INF/{name}__{os.path.basename(n)}"
        dst = os.path.join(CLASSES, n); os.makedirs(os.path.dirname(dst), exist_ok=True)
        data = zf.read(e)
        if n.startswith("META-INF/services/") and os.path.exists(dst):
            data = open(dst, "rb").read().rstrip(b"\n") + b"\n" + data
        open(dst, "wb").write(data)

def fix_res(res_dirs):
    """aapt v1 (Debian's, API 29) reads resources older than today's AAPT2-built AARs: inline <macro>s
    (material 1.6+), <id> to <item type="id">, @id/ to @+id/ in layouts, N% dimens to fraction items, drop format= on redeclared android: attrs (constraintlayout 2.1)."""
    for d in res_dirs:   # configurations newer than the API 29 framework: they name its missing attrs and colors
        for sub in os.listdir(d):
            m = re.search(r"-v(\d+)$", sub)
            if m and int(m.group(1)) > 29: shutil.rmtree(os.path.join(d, sub))
    files = [os.path.join(r, f) for d in res_dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    fw_attrs = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))
    dropped = set()   # (styleable, attr): android: attrs newer than API 29 (androidx.core's lStar)
    def drop_new_attrs(m):
        body = m.group(2)
        for a in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
            if a not in fw_attrs:
                dropped.add((m.group(1), a)); body = re.sub(rf'<attr name="android:{a}"\s*/>', "", body)
        return m.group(0)[:m.start(2) - m.start(0)] + body + "</declare-styleable>"
    macros = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            macros.update(re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', open(f, encoding="utf-8").read(), re.S))
    def expand(v, depth=0):
        return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
    for f in files:
        s = open(f, encoding="utf-8").read(); o = s
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        s = expand(s)
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', drop_new_attrs, s, flags=re.S)
        if "/layout" in f: s = s.replace('"@id/', '"@+id/')   # aapt v1 wants ids declared before use
        if s != o: open(f, "w", encoding="utf-8").write(s)
    return dropped

def fix_r(dropped):
    """Library code still reads R.styleable.<S>_android_<attr> for the attrs fix_res dropped: alias it to
    the library's own <S>_<attr> (androidx.core declares lStar beside android:lStar)."""
    for r, _, fs in os.walk(RSRC):
        for f in fs:
            p = os.path.join(r, f); s = open(p).read()
            for st, a in dropped:
                s = re.sub(rf"(public static final int {st}_{a}\s*=\s*\d+;)", rf"\1 public static final int {st}_android_{a} = {st}_{a};", s)
            open(p, "w").write(s)

def prep(app_pkg, own_pkgs=""):
    stamp = os.path.join(W, "stamp")
    inputs = [DEPS_POM, os.path.join(BASE, "src/main/AndroidManifest.xml"), os.path.join(BASE, "pom.xml"), __file__]
    for root, _, files in os.walk(os.path.join(BASE, "src/main/res")): inputs += [os.path.join(root, f) for f in files]
    if os.path.exists(stamp) and os.path.exists(CLASSES) and all(os.path.getmtime(i) <= os.path.getmtime(stamp) for i in inputs):
        return
    if not (shutil.which("aapt") and os.path.exists(FRAMEWORK)):
        sys.exit("need: apt-get install -y aapt android-framework-res")
    text, err = tree()
    if text is None: sys.exit(err[-4000:] + "\n(run: python3 tools/android-deps.py pin)")
    lost = [m for m in re.findall(r"([\w.\-]+:[\w.\-]+):\w+:([\w.\-]+):\w+ - omitted for conflict with ([\w.\-]+)\)", text)
            if vkey(m[1]) > vkey(m[2])]
    if lost: print("WARNING: android/pom.xml pins are stale (newer versions lost: %s); run: python3 tools/android-deps.py pin"
                   % ", ".join(sorted({f"{g} {v}>{w}" for g, v, w in lost})[:10]))
    shutil.rmtree(CLASSES, ignore_errors=True)   # everything recompiles after a prep anyway
    nodes, seen = [], set()
    for g, a, t, v in re.findall(r"^[| +\\-]*([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):\w+(?: \(.*\))?$", text, re.M):
        if (g, a) in seen or f"{g}:{a}" == "com.nornera.app.norbetra:android-deps" or SKIP.match(f"{g}:{a}"): continue
        seen.add((g, a)); pk = packaging(g, a, v)
        if pk in ("pom", "kmp-root"): continue
        nodes.append((g, a, v, "aar" if pk == "aar" else "jar"))
    libs = os.path.join(W, "libs"); shutil.rmtree(libs, ignore_errors=True)
    for _ in range(5):   # what the registry does not serve is left out, loudly (write a stand-in for it)
        r = mvn("-f", flat_pom(nodes), "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies",
                "-DoutputDirectory=" + libs, check=False)
        if not r.returncode: break
        missing = set(re.findall(r"([\w.\-]+):([\w.\-]+):(?:aar|jar):[\w.\-]+ (?:\(absent\)|was not found|in central)", r.stdout)) | \
                  set(re.findall(r"Could not find artifact ([\w.\-]+):([\w.\-]+):", r.stdout)) | \
                  set(re.findall(r"(?:resolved: |, )([\w.\-]+):([\w.\-]+):(?:aar|jar):[\w.\-]+", r.stdout))
        if not missing: sys.exit(r.stdout[-5000:])
        print("NOT SERVED, left out: " + ", ".join(sorted(f"{g}:{a}" for g, a in missing)))
        nodes = [n for n in nodes if (n[0], n[1]) not in missing]
    else: sys.exit("could not download the android libraries")
    aars = os.path.join(W, "aars"); shutil.rmtree(aars, ignore_errors=True)
    res_dirs, pkgs = [], set()
    for f in sorted(os.listdir(libs)):
        name, p = f.rsplit(".", 1)[0], os.path.join(libs, f)
        with zipfile.ZipFile(p) as z:
            if f.endswith(".jar"): merge_jar(z, name); continue
            d = os.path.join(aars, name); z.extractall(d)
        for j in ["classes.jar"] + ["libs/" + x for x in (os.listdir(os.path.join(d, "libs")) if os.path.isdir(os.path.join(d, "libs")) else [])]:
            if os.path.exists(os.path.join(d, j)):
                with zipfile.ZipFile(os.path.join(d, j)) as z: merge_jar(z, name)
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")): res_dirs.append(os.path.join(d, "res"))
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
            if m and m.group(1) != app_pkg: pkgs.add(m.group(1))
    pkgs.update(p for p in own_pkgs.split(":") if p)   # the app's own modules read the one R too
    dropped = fix_res(res_dirs)
    shutil.rmtree(RSRC, ignore_errors=True); os.makedirs(RSRC)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BASE, "src/main/res")]
    for r in res_dirs: cmd += ["-S", r]
    assets = os.path.join(W, "assets"); shutil.rmtree(assets, ignore_errors=True)   # the libraries' assets, merged
    for d in sorted(os.listdir(aars)):
        if os.path.isdir(os.path.join(aars, d, "assets")):
            shutil.copytree(os.path.join(aars, d, "assets"), assets, dirs_exist_ok=True)
    if os.path.isdir(assets): cmd += ["-A", assets]
    cmd += ["--custom-package", app_pkg, "--extra-packages", ":".join(sorted(pkgs)), "-J", RSRC, "-F", os.path.join(W, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode: sys.exit("aapt failed:\n" + r.stderr[-6000:])
    fix_r(dropped)
    cfg = os.path.join(CLASSES, "com/android/tools/test_config.properties"); os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(f"android_resource_apk={W}/resources.ap_\nandroid_merged_manifest={BASE}/src/main/AndroidManifest.xml\n"
                         f"android_custom_package={app_pkg}\n")
    open(stamp, "w").write(f"{len(nodes)} artifacts, {len(res_dirs)} res dirs, {len(pkgs)} R packages\n")
    print(open(stamp).read().strip())

if __name__ == "__main__":
    {"pin": lambda: pin(), "prep": lambda: prep(*sys.argv[2:4])}[sys.argv[1]]()
