#!/usr/bin/env python3
"""Debian's aapt (v1) has no 'navigation' resource type, so the navigation graphs live in
res/xml; this adds R.navigation to the generated R with the same ids as their R.xml entries."""
import re, sys, pathlib
r = pathlib.Path(sys.argv[1]); s = r.read_text()
graphs = sorted(p.stem for p in pathlib.Path('src/main/res/xml').glob('*.xml') if '<navigation' in p.read_text())
xml = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', s.split('public static final class xml {')[1].split('}')[0]))
cls = '    public static final class navigation {\n' + ''.join(f'        public static final int {g}={xml[g]};\n' for g in graphs) + '    }\n'
r.write_text(s[:s.rstrip().rfind('}')] + cls + '}\n')
