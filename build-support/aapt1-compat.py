#!/usr/bin/env python3
"""Rewrite an AAR's res/ (in place) into syntax that AAPT1 (Debian's aapt) accepts. AAPT2-only constructs:
  1. <id name="x"/>                         -> <item type="id" name="x"/>
  2. <macro name="m">value</macro> + @macro/m -> value inlined at every use, macro removed (Material 1.6+)
  3. <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (AAPT1: 'already been defined';
                                               constraintlayout)
  4. "@id/x" in layout/xml files            -> "@+id/x"  (AAPT1 rejects forward references to ids that are
                                               declared later in the file; Material's time picker)
  5. <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...> (Material)
  6. folders qualified -v31 and up (API 31 dynamic colours @android:color/system_*, unknown to framework-res
     API 29)                                -> removed; the folders without the qualifier keep the fallbacks
Usage: aapt1-compat.py <res dir>..."""
import os, re, sys

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")|'
                                 r'<attr\b([^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')

def fix_attr(m):
    return '<attr' + (m.group(1) + m.group(2) if m.group(1) is not None or m.group(2) is not None else m.group(3))

for res in sys.argv[1:]:
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, t in texts.items():
        if '<macro' in t:
            macros.update((n, v.strip()) for n, v in MACRO.findall(t))
            texts[f] = MACRO.sub('', t)
    for f in list(texts):
        if re.search(r'-v3[1-9]\b', os.path.basename(os.path.dirname(f))):
            os.remove(f); del texts[f]
    for f, t in texts.items():
        new = re.sub(r'<id\s+([^>]*?)/>', r'<item type="id" \1/>', t)
        if macros and '@macro/' in new:
            for _ in range(5):   # macros may refer to macros
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if '"@id/' in new and os.path.basename(os.path.dirname(f)).split('-')[0] != 'values':
            new = new.replace('"@id/', '"@+id/')
        if '%</dimen>' in new:
            new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if 'name="android:' in new and 'format=' in new:
            new = ANDROID_ATTR_FORMAT.sub(fix_attr, new)
        if 'android:lStar' in new:   # API 31 attribute, unknown to Debian's framework-res (API 29)
            new = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', new)
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != open(f, encoding='utf-8').read():
            open(f, 'w', encoding='utf-8').write(new)
