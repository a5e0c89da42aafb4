#!/usr/bin/env python3
"""build/blockers.py FILE...: the pending files that FILE uses, directly or through other pending
files, and that have errors of their own in target-check/errors.txt (run build/check first) or, for Java files,
in target-check/javac-errors.txt: what
keeps FILE out of the build. Dependencies are read from the text, as build/promote reads them."""
import os, re, sys, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import compile as c

kt, java = c.sources([c.PENDING])
files = kt + java
idx = c.Index(files)
errs = collections.Counter()
for line in open(os.path.join(c.OUT, "errors.txt")):
    p = line.split(":", 1)[0]
    errs[p] += 1
javac = os.path.join(c.OUT, "javac-errors.txt")   # Java files' errors, from the last promote's javac stage
if os.path.exists(javac):
    for line in open(javac):
        p = line.split(":", 1)[0]
        if p.endswith(".java"):
            errs[p] += 1
# name -> declaring files
decl = collections.defaultdict(set)
for f in files:
    for n in idx.names[f]:
        decl[(idx.pkg[f], n)].add(f)
word = re.compile(r"\b[A-Za-z_]\w*\b")
def deps(f):
    t = idx.text[f]
    out = set()
    words = set(word.findall(t))
    for g in files:
        if g == f: continue
        pkg = idx.pkg[g]
        for n in idx.names[g]:
            if n in words and ((pkg == idx.pkg[f]) or re.search(r"(?<![\w.])" + re.escape(pkg + "." + n) + r"\b", t) or re.search(r"\bimport\s+" + re.escape(pkg) + r"\.\*", t)):
                out.add(g); break
    return out
for start in sys.argv[1:]:
    start = start if start.startswith("src/") else os.path.join(c.PENDING, start)
    seen, queue, depth = {start}, [start], {start: 0}
    while queue:
        f = queue.pop(0)
        for g in deps(f):
            if g not in seen:
                seen.add(g); depth[g] = depth[f] + 1; queue.append(g)
    bad = sorted((depth[g], -errs[g], g) for g in seen if errs[g])
    print(f"{start}: uses {len(seen) - 1} pending files, {len(bad)} with errors of their own")
    for d, n, g in bad:
        print(f"  {d} {-n:5d} {g[len(c.PENDING) + 1:]}")
