#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ for Debian's aapt v1, which predates some aapt2 syntax:
<id name="x"/> in values files, a fraction written as a dimen, a format on a framework attribute inside <declare-styleable>,
an @id/ reference to an id declared in another layout, and <macro> (its value is put in place of each @macro/ reference, which is what aapt2 does).
Usage: fix-aar-res.py <res dir>"""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {f: open(f, encoding="utf-8").read() for f in files}
macros = {}
for f, t in texts.items():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value.strip()
for f, t in texts.items():
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item name="\1" type="id"/>', t)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if "/values" not in f:   # an @id/ that another file declares: aapt v1 wants it declared here
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != t:
        open(f, "w", encoding="utf-8").write(new)
