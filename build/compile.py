#!/usr/bin/env python3
"""Compiles the app's sources straight with kotlinc (K2JVMCompiler) and javac, outside Maven, to
list each file's errors, and to find which files of src/pending/java compile with the build.

  build/compile.py check     compile src/main/java + stubs/sdk + src/pending/java; errors per file
                             in target-check/errors.txt (Java errors show once the Kotlin compiles)
  build/compile.py promote   find the largest set of src/pending/java files that compiles with
                             src/main/java and stubs/sdk, and move it into src/main/java (git mv)
Needs `mvn generate-sources` once (library classes, R). Run through build/check and build/promote,
which hold a lock so that one compile runs at a time."""
import os, re, subprocess, sys, glob, time, shutil

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(TOP)
M2 = os.path.expanduser("~/.m2/repository")
KV = "2.2.21"
OUT = "target-check"
MAIN, PENDING, STUBS = "src/main/java", "src/pending/java", "stubs/sdk"


def m2(path):
    return os.path.join(M2, path)


def compiler_cp():
    jars = [f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar",
            f"org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar",
            f"org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar",
            f"org/jetbrains/kotlin/kotlin-reflect/{KV}/kotlin-reflect-{KV}.jar",
            f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar",
            "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
            "org/jetbrains/annotations/13.0/annotations-13.0.jar"]
    return ":".join(m2(j) for j in jars)


# APIs the decompiled code uses that their libraries mark as opt-in (the same list is in pom.xml)
OPT_IN = ["-opt-in=androidx.compose.runtime.InternalComposeApi", "-opt-in=androidx.paging.ExperimentalPagingApi",
          "-opt-in=kotlinx.serialization.InternalSerializationApi", "-opt-in=kotlinx.serialization.ExperimentalSerializationApi",
          "-opt-in=kotlinx.coroutines.InternalCoroutinesApi", "-opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi",
          "-opt-in=kotlinx.coroutines.DelicateCoroutinesApi", "-opt-in=androidx.media3.common.util.UnstableApi",
          "-opt-in=androidx.compose.material3.ExperimentalMaterial3Api", "-opt-in=androidx.compose.foundation.ExperimentalFoundationApi"]
PLUGINS = [f"org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar",
           f"org/jetbrains/kotlin/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar",
           f"org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/{KV}/kotlin-serialization-compiler-plugin-embeddable-{KV}.jar"]


def library_cp():
    f = "target/compile-classpath.txt"
    if not os.path.exists(f) or os.path.getmtime(f) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-DincludeScope=compile",
                        "-Dmdep.outputFile=" + os.path.abspath(f)], check=True, stdout=subprocess.DEVNULL)
    cp = [p for p in open(f).read().strip().split(":") if p and not p.endswith(".aar")]
    return ":".join(cp + [os.path.abspath("target/libclasses/main")])


def r_classes(cp):
    """The generated R classes, compiled once per resource build."""
    out = os.path.join(OUT, "r")
    stamp = os.path.join(out, ".stamp")
    src = "target/resources.ap_"
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    files = glob.glob("target/generated-sources/r/**/*.java", recursive=True)
    subprocess.run(["javac", "-nowarn", "-d", out, "-cp", cp, "-J-Xmx2g"] + files, check=True)
    open(stamp, "w").close()
    return out


def left_out():
    """Pending files left out of the build on purpose (build/left-out.txt, with the README's reasons)."""
    path = os.path.join(TOP, "build", "left-out.txt")
    if not os.path.exists(path):
        return set()
    return {os.path.join(PENDING, l.split()[0]) for l in open(path) if l.strip() and not l.startswith("#")}


def sources(roots):
    kt, java = [], []
    skip = left_out()
    for root in roots:
        for d, _, fs in os.walk(root):
            for f in fs:
                p = os.path.join(d, f)
                if p in skip:
                    continue
                if f.endswith(".kt"):
                    kt.append(p)
                elif f.endswith(".java"):
                    java.append(p)
    return sorted(kt), sorted(java)


ERR = re.compile(r"^(?:e: )?(?:file://)?(/?[^:\s]+\.(?:kt|java)):(\d+):(?:(\d+):)? ?(?:error: )?(.*)$")


def kotlinc(kt, java, cp, out):
    """Returns {file: [error lines]} of the Kotlin files; the Java files are read as sources."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    args = os.path.join(OUT, "kotlinc.args")
    with open(args, "w") as f:
        opts = ["-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn", "-Xdont-warn-on-error-suppression",
                "-Xreport-all-warnings=false", "-d", out, "-cp", cp] + OPT_IN
        opts += ["-Xplugin=" + m2(p) for p in PLUGINS]
        for a in opts + kt + java:
            f.write('"' + a.replace("\\", "\\\\").replace('"', '\\"') + '"\n')
    res = subprocess.run(["java", "-Xmx8g", "-Xss8m", "-cp", compiler_cp(),
                          "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args],
                         capture_output=True, text=True)
    return parse(res.stdout + res.stderr, ".kt", res.returncode)


def javac(java, cp, out):
    if not java:
        return {}
    args = os.path.join(OUT, "javac.args")
    with open(args, "w") as f:
        for a in ["-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "-d", out, "-cp", out + ":" + cp] + java:
            f.write(a + "\n")
    res = subprocess.run(["javac", "-J-Xmx4g", "@" + args], capture_output=True, text=True)
    return parse(res.stdout + res.stderr, ".java", res.returncode)


def parse(text, ext, code):
    errs = {}
    last = None
    for line in text.splitlines():
        if ext == ".java" and last and line.lstrip().startswith(("symbol:", "location:", "required:", "found:", "reason:")):
            last[-1] += " | " + line.strip()   # javac's detail lines: which symbol, where
            continue
        m = ERR.match(line)
        if m and (line.startswith("e: ") or ": error: " in line or ext == ".kt" and " error" in line.lower() or ext == ".java"):
            path = os.path.relpath(m.group(1), TOP) if m.group(1).startswith("/") else m.group(1)
            if ext == ".java" and ": error: " not in line:
                continue
            errs.setdefault(path, []).append(f"{path}:{m.group(2)}:{m.group(3) or 0}: {m.group(4)}")
            last = errs[path]
    if code != 0 and not errs:
        with open(os.path.join(OUT, "compiler-crash.txt"), "w") as f:
            f.write(text)
        errs["<compiler>"] = text.strip().splitlines()[:30] + ["... (whole output in target-check/compiler-crash.txt)"]
    return errs


DECL = re.compile(r"^(?:[ \t]*(?:public|private|internal|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|static|fun|suspend|operator|infix|const|external|override|lateinit|expect|actual|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|fun|val|var|typealias|@interface|enum\s+class|record|enum)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", re.M)
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)


def strip(s):
    s = re.sub(r"/\*.*?\*/", "", s, flags=re.S)
    return re.sub(r"//[^\n]*", "", s)


class Index:
    """Top-level names each file declares, to find the files that use a removed one (by text)."""

    def __init__(self, files):
        self.text, self.pkg, self.names = {}, {}, {}
        for f in files:
            t = strip(open(f, encoding="utf-8", errors="replace").read())
            self.text[f] = t
            m = PKG.search(t)
            self.pkg[f] = m.group(1) if m else ""
            top = [n for n in DECL.findall("\n".join(l for l in t.splitlines() if not l.startswith((" ", "\t")) or f.endswith(".java")))]
            base = os.path.splitext(os.path.basename(f))[0]
            self.names[f] = set(top) | {base + "Kt" if f.endswith(".kt") else base}   # a .kt file's facade

    def users(self, removed, pool):
        """Files of pool that name something a removed file declares."""
        pats = []
        for f in removed:
            if not self.names.get(f):
                continue
            alt = "|".join(sorted(re.escape(n) for n in self.names[f]))
            pats.append((self.pkg[f], re.compile(r"(?<![\w.])" + re.escape(self.pkg[f]) + r"\.(?:" + alt + r")\b" if self.pkg[f] else r"\b(?:" + alt + r")\b"),
                         re.compile(r"\b(?:" + alt + r")\b")))
        hit = set()
        for g in pool:
            t = self.text[g]
            for pkg, qualified, simple in pats:
                if qualified.search(t) or (self.pkg[g] == pkg and simple.search(t)) or (pkg and re.search(r"\bimport\s+" + re.escape(pkg) + r"\.\*", t) and simple.search(t)):
                    hit.add(g)
                    break
        return hit


_lock = None


def lock():
    """One compile at a time."""
    import fcntl
    global _lock
    _lock = open("/tmp/wallpaper-build.lock", "w")
    fcntl.flock(_lock, fcntl.LOCK_EX)


def write_report(errs, path):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path + ".tmp", "w") as f:
        f.write(f"# {time.strftime('%Y-%m-%d %H:%M:%S')}  files with errors: {len(errs)}\n")
        for p in sorted(errs):
            for line in errs[p]:
                f.write(line + "\n")
    os.replace(path + ".tmp", path)


def check():
    asked = time.time()
    lock()
    report = os.path.join(OUT, "errors.txt")
    stamp = report + ".started"
    if os.path.exists(stamp) and float(open(stamp).read() or 0) > asked:
        print("a check that started after this request has just finished: " + open(report).readline().strip())
        return
    with open(stamp, "w") as f:
        f.write(str(time.time()))
    cp = library_cp()
    cp = r_classes(cp) + ":" + cp
    kt, java = sources([MAIN, STUBS, PENDING])
    t = time.time()
    errs = kotlinc(kt, java, cp, os.path.join(OUT, "classes"))
    if not errs:
        errs = javac(java, cp, os.path.join(OUT, "classes"))
        note = "kotlin compiled; java checked"
    else:
        note = "kotlin errors (java files are checked once all the Kotlin compiles)"
    write_report(errs, os.path.join(OUT, "errors.txt"))
    n = sum(len(v) for v in errs.values())
    print(f"{note}: {len(errs)} files with {n} errors in {time.time() - t:.0f}s -> {OUT}/errors.txt")


def dedupe():
    """A file written again under src/pending/java after it moved into src/main/java: the newer
    copy is kept, in src/main/java."""
    for d, _, fs in os.walk(PENDING):
        for name in fs:
            f = os.path.join(d, name)
            built = MAIN + f[len(PENDING):]
            if os.path.exists(built):
                if os.path.getmtime(f) > os.path.getmtime(built):
                    shutil.copyfile(f, built)
                print(f"same file in both trees, kept the newer copy: {built[len(MAIN) + 1:]}")
                subprocess.run(["git", "rm", "-q", "--cached", "--ignore-unmatch", f], check=True)
                os.remove(f)


def promote():
    """Finds the largest set of files of src/main/java, stubs/sdk and src/pending/java that compiles
    together: pending files in it move into src/main/java, built files outside it (broken by a later
    edit) move back to src/pending/java, and stub files outside it are listed (and not added to git).
    It takes no lock (its output folder is its own), so the helpers' checks don't hold it up."""
    cp = library_cp()
    cp = r_classes(cp) + ":" + cp
    dedupe()
    main_kt, main_java = sources([MAIN])
    stub_kt, stub_java = sources([STUBS])
    pend_kt, pend_java = sources([PENDING])
    idx = Index(main_kt + main_java + stub_kt + stub_java + pend_kt + pend_java)
    cand = set(main_kt + main_java + stub_kt + stub_java + pend_kt + pend_java)
    out = os.path.join(OUT, "promote")
    round_ = 0
    while True:
        round_ += 1
        cand = {f for f in cand if os.path.exists(f)}   # helpers may move or delete files meanwhile
        kt = sorted(f for f in cand if f.endswith(".kt"))
        java = sorted(f for f in cand if f.endswith(".java"))
        errs = kotlinc(kt, java, cp, out)
        stage = "kotlin"
        if not errs:
            java = [f for f in java if os.path.exists(f)]   # moved meanwhile
            errs = javac(java, cp, out)
            stage = "javac"
        if "<compiler>" in errs:
            print("\n".join(errs["<compiler>"]))
            sys.exit(2)
        bad = set(errs) & cand
        print(f"round {round_} ({stage}): {len(cand)} files, {len(bad)} with errors", flush=True)
        if not bad:
            break
        write_report(errs, os.path.join(OUT, f"promote-errors-{round_}.txt"))
        if stage == "javac":   # the Java files' errors, which build/check can't show yet
            write_report(errs, os.path.join(OUT, "javac-errors.txt"))
        removed = set(bad)
        frontier = set(bad)
        while frontier:
            # a pending file's names drop only pending users (a built file whose name a pending file
            # also declares is dropped only by its own errors); a built file's names drop any user
            built = {f for f in frontier if not f.startswith(PENDING)}
            more = idx.users(built, cand - removed) if built else set()
            more |= {g for g in idx.users(frontier - built, cand - removed) if g.startswith(PENDING)}
            removed |= more
            frontier = more
        cand -= removed
    tracked = set(subprocess.run(["git", "ls-files", MAIN, PENDING, STUBS], capture_output=True, text=True).stdout.split())

    def move(f, dst):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if os.path.exists(dst):   # written again at the other place meanwhile: the newer stays
            if os.path.getmtime(dst) < os.path.getmtime(f):
                shutil.copyfile(f, dst)
            subprocess.run(["git", "rm", "-q", "-f", "--ignore-unmatch", f], check=True)
            if os.path.exists(f):
                os.remove(f)
            subprocess.run(["git", "add", dst], check=True)
            return
        if f in tracked:
            subprocess.run(["git", "mv", f, dst], check=True)
        else:
            os.rename(f, dst)
        subprocess.run(["git", "add", dst], check=True)

    cand = {f for f in cand if os.path.exists(f)}
    for f in sorted(f for f in cand if f.startswith(STUBS) or f.startswith(MAIN)):
        subprocess.run(["git", "add", f], check=True)
    subprocess.run(["git", "add", "-A", MAIN], check=True)   # built files deleted meanwhile
    moved = sorted(f for f in cand if f.startswith(PENDING))
    for f in moved:
        move(f, MAIN + f[len(PENDING):])
    demoted = sorted(f for f in main_kt + main_java if f not in cand and os.path.exists(f))
    for f in demoted:
        move(f, PENDING + f[len(MAIN):])
    print(f"moved {len(moved)} files into {MAIN}")
    for f in moved:
        print("  + " + f[len(PENDING) + 1:])
    if demoted:
        print(f"moved {len(demoted)} files back to {PENDING} (they no longer compile with the build)")
        for f in demoted:
            print("  - " + f[len(MAIN) + 1:])
    stubs_out = sorted(f for f in stub_kt + stub_java if f not in cand)
    if stubs_out:
        print(f"stub files that don't compile yet: {len(stubs_out)}" + (" (TRACKED: the build breaks)" if set(stubs_out) & tracked else ""))
        for f in stubs_out:
            print("  ! " + f)


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    {"check": check, "promote": promote}[sys.argv[1]]()
