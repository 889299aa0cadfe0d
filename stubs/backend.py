#!/usr/bin/env python3
"""Stand-in for the app's backend, for trying the app on this machine; not the real server.

Answers only the "sldr2" request (home screen B's slider) that CardAdapter.request posts as a
form, from a members file read at start:
- a known member gets {"0001": "00", "0101": [its items], "1001": count};
- a member whose entry holds a "notice" gets its title, message and button in "0101", "0102" and
  "0103", Base64-encoded (the update prompt);
- any other member gets "0001": "04" with a Base64 title and message (session ended).

Usage: python3 stubs/backend.py [members.json] [port]   (defaults: stubs/members.json, 18080)
"""
import base64
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs


def encode(text):
    return base64.b64encode(text.encode("utf-8")).decode("ascii")


def reply(members, idmem):
    member = members.get(idmem)
    if member is None:
        return {"0001": "04", "0101": encode("Sesi berakhir"),
                "0102": encode("Akun " + idmem + " tidak dikenal. Silakan login kembali.")}
    notice = member.get("notice")
    if notice:
        return {"0001": "00", "0101": encode(notice["title"]), "0102": encode(notice["message"]),
                "0103": encode(notice["button"])}
    items = member.get("items", [])
    return {"0001": "00", "0101": items, "1001": len(items)}


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    path = sys.argv[1] if len(sys.argv) > 1 else os.path.join(here, "members.json")
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 18080
    with open(path, encoding="utf-8") as f:
        members = json.load(f)

    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            length = int(self.headers.get("Content-Length", 0))
            form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8"), keep_blank_values=True).items()}
            if form.get("cmd") != "sldr2":
                self.send_error(400, "unknown request")
                return
            body = json.dumps(reply(members, form.get("idmem", ""))).encode("utf-8")
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("backend stand-in on http://127.0.0.1:%d/ with %d members" % (port, len(members)), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
