#!/usr/bin/env python3
"""Writes a small test picture (PNG) for the scanner: a dog-coloured oval on a plain ground.

    python3 tools/make-picture.py OUT.png [WIDTH HEIGHT [RRGGBB]]

The colour (default D7A54B, golden) is the oval's; the local model's answer is computed from it.
"""
import struct
import sys
import zlib

out = sys.argv[1]
width, height = (int(sys.argv[2]), int(sys.argv[3])) if len(sys.argv) > 3 else (800, 600)
rgb = bytes.fromhex(sys.argv[4]) if len(sys.argv) > 4 else bytes.fromhex("D7A54B")
ground = bytes.fromhex("D2C8B4")
rows = bytearray()
for y in range(height):
    rows.append(0)
    for x in range(width):
        dx, dy = (x - width / 2) / (width * 0.42), (y - height / 2) / (height * 0.42)
        rows += rgb if dx * dx + dy * dy <= 1 else ground


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))


with open(out, "wb") as f:
    f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(bytes(rows))) + chunk(b"IEND", b""))
