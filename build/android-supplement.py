#!/usr/bin/env python3
"""Writes a small resource package named "android" that declares each public framework resource of
android-all (API 35) that Debian's framework-res.apk (API 29) lacks, under its real id, so that aapt v1
can compile library resources that use newer framework attributes (android:lStar, ...).
Usage: android-supplement.py <android-all.jar> <framework-res.apk> <out dir>"""
import os, re, subprocess, sys

jar, framework, out = sys.argv[1:4]
have = set()
for line in subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r"android:\^?([\w-]+)/([\w.]+)", line)
    if m:
        have.add((m.group(1).replace("attr-private", "attr"), m.group(2)))

TYPES = ["attr", "color", "id", "string", "dimen", "bool", "integer", "drawable"]
VALUE = {"color": '<color name="%s">#00000000</color>', "id": '<item type="id" name="%s"/>',
         "string": '<string name="%s"></string>', "dimen": '<dimen name="%s">0dp</dimen>',
         "bool": '<bool name="%s">false</bool>', "integer": '<integer name="%s">0</integer>',
         "drawable": '<drawable name="%s">#00000000</drawable>', "attr": '<attr name="%s"/>'}
decls, publics = [], []
for t in TYPES:
    dump = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$" + t], capture_output=True, text=True).stdout
    for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", dump):
        if (t, name) in have:
            continue
        decls.append(VALUE[t] % name)
        publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(value) & 0xffffffff))
os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(out, "res", "values", "values.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(decls) + "\n</resources>\n")
with open(os.path.join(out, "res", "values", "public.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(publics) + "\n</resources>\n")
print("android supplement: %d resources" % len(decls))
