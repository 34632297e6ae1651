#!/usr/bin/env python3
"""Pins every id that src/main/res declares to its value in app.common.ResourceIds (the original
R.id table), so that R.id.x and ResourceIds.x agree: writes ids.xml and public.xml into the
given values folder."""
import re, sys, pathlib
ids = dict(re.findall(r'int (\w+) = (\d+);', pathlib.Path('src/main/java/app/common/ResourceIds.java').read_text()))
declared = set()
for f in pathlib.Path('src/main/res').rglob('*.xml'):
    declared |= set(re.findall(r'"@\+id/(\w+)"', f.read_text()))
    declared |= set(re.findall(r'<item\s+type="id"\s+name="(\w+)"', f.read_text()))
pinned = sorted(n for n in declared if n in ids)
out = pathlib.Path(sys.argv[1]); out.mkdir(parents=True, exist_ok=True)
(out / 'ids.xml').write_text('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in pinned) + '</resources>\n')
(out / 'public.xml').write_text('<resources>\n' + ''.join(f'  <public type="id" name="{n}" id="0x{int(ids[n]):08x}"/>\n' for n in pinned) + '</resources>\n')
