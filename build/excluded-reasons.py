#!/usr/bin/env python3
"""Writes the README's list of left-out files: for each file in build/excluded-sources.txt, its reason
from build/left-out-reasons.txt, else the imported classes that neither the build's sources nor its
class path hold.
Run after a build (it reads target/classpath.txt, written by: mvn -o -q dependency:build-classpath
-Dmdep.outputFile=target/classpath.txt)."""
import os, re, zipfile
os.chdir(os.path.join(os.path.dirname(__file__), '..'))
excluded = [l.split('#')[0].strip() for l in open('build/excluded-sources.txt')]
excluded = [l for l in excluded if l]
known = set()
for root in ['src/main/java', 'stubs', 'target/generated-sources/r']:
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            if p in excluded or not f.endswith(('.kt', '.java')):
                continue
            text = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = m.group(1) + '.' if m else ''
            for name in re.findall(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inner )*(?:class|interface|object|enum class|@interface)\s+(\w+)', text, re.M):
                known.add(pkg + name)
            for name in re.findall(r'^(?:fun|val|var|const val|inline fun)\s+(?:<[^>]+>\s*)?(?:[\w.]+\.)?(\w+)', text, re.M):
                known.add(pkg + name)
cp = open('target/classpath.txt').read().strip().split(os.pathsep) + [os.path.join('target/aar', j) for j in os.listdir('target/aar') if j.endswith('.jar')]
for jar in cp:
    if jar.endswith('.jar') and os.path.exists(jar):
        for n in zipfile.ZipFile(jar).namelist():
            if n.endswith('.class'):
                known.add(n[:-6].replace('/', '.').replace('$', '.'))
manual = [l.rstrip('\n').split('\t', 1) for l in open('build/left-out-reasons.txt') if '\t' in l and not l.startswith('#')]
lines = []
for path in excluded:
    given = [why for prefix, why in manual if path[len('src/main/java/'):].startswith(prefix)]
    if given:
        lines.append(f'- `{path[len("src/main/java/"):]}`: {given[0]}')
        continue
    text = open(path, encoding='utf-8', errors='replace').read() if os.path.exists(path) else ''
    missing = []
    for imp in re.findall(r'^import\s+([\w.]+)', text, re.M):
        if imp not in known and not any(k.startswith(imp + '.') for k in ()) and imp not in missing:
            missing.append(imp)
    why = ('needs ' + ', '.join(m.rsplit('.', 1)[-1] if m.count('.') > 1 else m for m in missing[:6]) + (' ...' if len(missing) > 6 else '')) if missing else 'calls members or same-package classes that are not there yet'
    lines.append(f'- `{path[len("src/main/java/"):]}`: {why}')
readme = open('README.md').read()
start, end = '<!-- excluded:start -->', '<!-- excluded:end -->'
readme = readme[:readme.index(start) + len(start)] + '\n' + '\n'.join(lines) + '\n' + readme[readme.index(end):]
open('README.md', 'w').write(readme)
print(len(lines), 'files listed')
