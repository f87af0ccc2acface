#!/usr/bin/env bash
# Stand-in for the content server: serves this folder (content list and placeholder images) on
# this machine, at the address R.string.content_url names.
cd "$(dirname "$0")" && exec python3 -m http.server 8765 --bind 127.0.0.1
