#!/usr/bin/env python3
"""Recomputes the compiler's exclude lists in pom.xml: the largest set of files that compiles
on its own (no source path), found by dropping every file that javac reports an error in until
none is left. Main sources first, then src/test/java against them.

Run from the project's root after `mvn -q generate-sources`: python3 .ci/excludes.py
With --check it only reports how many files would come in or go out.
A file that compiled before and no longer does is reported: mend it, since the list only shrinks.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/src/main/java']
GEN = 'target/generated-sources/protobuf'
PIECE = re.compile(r'\.\d+\.java$')


def java_files(root):
    out = []
    for d, _, fs in os.walk(root):
        out += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    return sorted(out)


def classpath(extra=()):
    out = tempfile.mktemp()
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    cp = open(out).read().strip() if os.path.exists(out) else ''
    return os.pathsep.join([cp] + list(extra))


def fixpoint(files, fixed, cp, outdir):
    """files may be dropped; fixed (generated code) may not."""
    files = list(files)
    while True:
        with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as lst:
            lst.write('\n'.join('"%s"' % f for f in files + fixed))
        cmd = ['javac', '-J-Xmx12g', '-d', outdir, '-cp', cp, '-implicit:none', '-proc:none', '-nowarn',
               '-encoding', 'UTF-8', '-Xmaxerrs', '10000000', '-XDshould-stop.ifError=FLOW', '@' + lst.name]
        log = subprocess.run(cmd, capture_output=True, text=True, errors='replace').stderr
        bad = {os.path.normpath(m) for m in re.findall(r'^(.+?\.java):\d+: error:', log, re.M)}
        if not bad:
            return files
        if bad & {os.path.normpath(f) for f in fixed}:
            sys.exit('generated sources do not compile:\n' + log[:4000])
        before = len(files)
        files = [f for f in files if os.path.normpath(f) not in bad]
        print('  %d files with errors, %d left' % (before - len(files), len(files)), file=sys.stderr)
        if len(files) == before:
            sys.exit('javac failed without naming a file:\n' + log[:4000])


def rel(path, roots):
    for r in roots:
        if path.startswith(r + '/'):
            return path[len(r) + 1:]
    return path


def write(pom, tag, excluded):
    text = open(pom).read()
    body = ''.join('            <exclude>%s</exclude>\n' % e for e in excluded)
    text = re.sub(r'(<%s>\n)(.*?)(\s*</%s>)' % (tag, tag),
                  lambda m: m.group(1) + body.rstrip('\n') + m.group(3), text, count=1, flags=re.S)
    open(pom, 'w').write(text)


def main():
    check = '--check' in sys.argv
    gen = java_files(GEN) if os.path.isdir(GEN) else []
    srcs = [f for r in ROOTS if os.path.isdir(r) for f in java_files(r) if not PIECE.search(f)]
    with tempfile.TemporaryDirectory() as tmp:
        main_out = os.path.join(tmp, 'main')
        ok = fixpoint(srcs, gen, classpath(), main_out)
        names = sorted({rel(f, ROOTS) for f in srcs} - {rel(f, ROOTS) for f in ok})
        tests = java_files('src/test/java') if os.path.isdir('src/test/java') else []
        ok_tests = fixpoint(tests, [], classpath([main_out]), os.path.join(tmp, 'test')) if tests else []
        test_names = sorted({rel(f, ['src/test/java']) for f in tests} - {rel(f, ['src/test/java']) for f in ok_tests})
    pieces = sorted({rel(f, ROOTS) for r in ROOTS if os.path.isdir(r) for f in java_files(r) if PIECE.search(f)})
    excluded = sorted(set(names) | set(pieces))
    old = re.findall(r'<exclude>(.*?)</exclude>', open('pom.xml').read())
    grown = sorted(set(excluded) - set(old)) if old else []
    print('main: %d of %d files compile; excluded %d (was %d); tests: %d of %d compile'
          % (len(ok), len(srcs), len(excluded), len(old), len(ok_tests), len(tests)))
    if grown:
        print('no longer compiling (excluded again; mend them):\n  ' + '\n  '.join(grown))
    if not check:
        write('pom.xml', 'excludes', excluded)
        write('pom.xml', 'testExcludes', test_names)
    return 1 if grown else 0


if __name__ == '__main__':
    sys.exit(main())
