#!/usr/bin/env python3
"""Gives each resource type in aapt's output the type id that the first commit's R.java holds.

Debian's aapt (aapt1) always puts `attr` first (0x7f01), while R.java, made by a newer aapt, has
anim at 0x7f01, animator at 0x7f02 and array at 0x7f03. public.xml pins every entry's index; this
script then renumbers the types in resources.arsc, in every compiled XML of the apk and in the R
classes aapt wrote, so that each id R.java holds is the id the resource apk holds.
Usage: retype.py R_JAVA APK GENERATED_R_DIR
"""
import os, re, struct, sys, zipfile

def wanted_ids(r_java):
    ids, kind = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'= (\d+);', line)
        if m and kind:
            ids.setdefault(kind, (int(m.group(1)) >> 16) & 0xff)
    return ids

def read_pool(buf, off):
    """The strings of the string pool chunk at off, and where its offsets and data lie."""
    hsize, size = struct.unpack_from('<HI', buf, off + 2)
    count, styles, flags, start, _ = struct.unpack_from('<IIIII', buf, off + 8)
    offsets = struct.unpack_from('<%dI' % count, buf, off + hsize)
    data = off + start
    utf8 = flags & 0x100
    strings = []
    for o in offsets:
        p = begin = data + o
        if utf8:
            n = buf[p]; p += 2 if n & 0x80 else 1       # length in characters
            n = buf[p]; q = p + 1
            if n & 0x80:
                n = ((n & 0x7f) << 8) | buf[q]; q += 1
            strings.append(bytes(buf[begin:q + n + 1]))   # the raw bytes with their lengths and NUL
        else:
            n = struct.unpack_from('<H', buf, p)[0]
            strings.append(bytes(buf[p:p + 2 + 2 * n + 2]))
    return strings, off + hsize, data, utf8

def type_names(buf, pool_off):
    strings, _, _, utf8 = read_pool(buf, pool_off)
    names = []
    for s in strings:
        if utf8:
            p = 2 if s[0] & 0x80 else 1
            p += 2 if s[p] & 0x80 else 1
            names.append(s[p:-1].decode('utf-8'))
        else:
            names.append(s[2:-2].decode('utf-16-le'))
    return names

def remap_ref(value, mapping):
    if value >> 24 == 0x7f:
        t = (value >> 16) & 0xff
        return (value & 0xff00ffff) | (mapping.get(t, t) << 16)
    return value

def remap_value(buf, off, mapping):
    """A Res_value at off: references and attribute references of the app's package."""
    data_type = buf[off + 3]
    if data_type in (1, 2, 7, 8):
        struct.pack_into('<I', buf, off + 4, remap_ref(struct.unpack_from('<I', buf, off + 4)[0], mapping))

def encoded(name, utf8):
    raw = name.encode('utf-8' if utf8 else 'utf-16-le')
    if utf8:
        return bytes([len(name), len(raw)]) + raw + b'\0'
    return struct.pack('<H', len(name)) + raw + b'\0\0'

def retype_table(buf, wanted):
    """The table with its package retyped (the package's size may change), and the type id mapping."""
    hsize = struct.unpack_from('<H', buf, 2)[0]
    off, out, mapping = hsize, bytearray(buf[:hsize]), {}
    while off < len(buf):
        ctype, _, csize = struct.unpack_from('<HHI', buf, off)
        chunk = bytearray(buf[off:off + csize])
        if ctype == 0x0200:
            chunk, mapping = retype_package(chunk, wanted)
        out += chunk
        off += csize
    struct.pack_into('<I', out, 4, len(out))
    return out, mapping

def retype_package(pkg, wanted):
    hsize = struct.unpack_from('<H', pkg, 2)[0]
    pool, keys = struct.unpack_from('<I', pkg, 268)[0], struct.unpack_from('<I', pkg, 276)[0]
    names = type_names(pkg, pool)
    utf8 = read_pool(pkg, pool)[3]
    current = {name: i + 1 for i, name in enumerate(names) if name != '<empty>'}
    new = {name: wanted[name] for name in current if name in wanted}
    taken = set(new.values())
    free = (i for i in range(1, 256) if i not in taken)
    for name in current:
        if name not in new:
            new[name] = current[name] if current[name] not in taken else next(free)
            taken.add(new[name])
    mapping = {current[n]: new[n] for n in current}
    # The type string pool names the types in id order, '<empty>' for an id no type has.
    order = ['<empty>'] * max(new.values())
    for name, i in new.items():
        order[i - 1] = name
    data, offsets = b'', []
    for name in order:
        offsets.append(len(data))
        data += encoded(name, utf8)
    data += b'\0' * (-len(data) % 4)
    flags = struct.unpack_from('<I', pkg, pool + 16)[0]
    start = 28 + 4 * len(order)
    new_pool = struct.pack('<HHIIIIII', 0x0001, 28, start + len(data), len(order), 0, flags, start, 0)
    new_pool += struct.pack('<%dI' % len(order), *offsets) + data
    old_size = struct.unpack_from('<I', pkg, pool + 4)[0]
    pkg[pool:pool + old_size] = new_pool
    delta = len(new_pool) - old_size
    if keys > pool:
        struct.pack_into('<I', pkg, 276, keys + delta)
    struct.pack_into('<I', pkg, 272, len(order))
    struct.pack_into('<I', pkg, 4, len(pkg))
    # Each type's chunks, and every reference to a resource of this package.
    c = hsize
    while c < len(pkg):
        ctype, chsize, csize = struct.unpack_from('<HHI', pkg, c)
        if ctype in (0x0201, 0x0202):
            pkg[c + 8] = mapping[pkg[c + 8]]
        if ctype == 0x0201:
            count, estart = struct.unpack_from('<II', pkg, c + 12)
            for e in struct.unpack_from('<%dI' % count, pkg, c + chsize):
                if e == 0xffffffff:
                    continue
                e += c + estart
                esize, eflags = struct.unpack_from('<HH', pkg, e)
                if eflags & 1:
                    parent, n = struct.unpack_from('<II', pkg, e + 8)
                    struct.pack_into('<I', pkg, e + 8, remap_ref(parent, mapping))
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', pkg, m, remap_ref(struct.unpack_from('<I', pkg, m)[0], mapping))
                        remap_value(pkg, m + 4, mapping)
                        m += 12
                else:
                    remap_value(pkg, e + esize, mapping)
        c += csize
    return pkg, mapping

def retype_xml(buf, mapping):
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:
            for i in range(off + chsize, off + csize, 4):
                struct.pack_into('<I', buf, i, remap_ref(struct.unpack_from('<I', buf, i)[0], mapping))
        elif ctype == 0x0102:
            start, asize, count = struct.unpack_from('<HHH', buf, off + chsize + 8)
            a = off + chsize + start
            for _ in range(count):
                remap_value(buf, a + 12, mapping)
                a += asize
        elif ctype == 0x0104:
            remap_value(buf, off + chsize + 4, mapping)
        off += csize

def main(r_java, apk, r_dir):
    with zipfile.ZipFile(apk) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    table = next(d for i, d in entries if i.filename == 'resources.arsc')
    table, mapping = retype_table(table, wanted_ids(r_java))
    with zipfile.ZipFile(apk + '.tmp', 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = bytes(table)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = bytearray(data)
                retype_xml(data, mapping)
                data = bytes(data)
            z.writestr(info, data)
    os.replace(apk + '.tmp', apk)
    hexid = re.compile(r'0x7f([0-9a-f]{2})([0-9a-f]{4})')
    for folder, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            text = hexid.sub(lambda m: '0x7f%02x%s' % (mapping.get(int(m.group(1), 16), int(m.group(1), 16)), m.group(2)), text)
            open(path, 'w', encoding='utf-8').write(text)

if __name__ == '__main__':
    main(*sys.argv[1:])
