#!/usr/bin/env bash
# Stand-in for Adobe Reader (AcroRd32.exe), the external PDF reader that the program starts to show
# a PDF ("reader FILE") or to print it ("reader /p /h FILE"). This machine has no such reader, so
# this script only records each call in pdf-reader/calls.log under the working directory and keeps
# a copy of the PDF it was given there (the program's temporary PDFs are deleted when it exits).
# Start the program with -Dgwop.pdfReader=stubs/acrord32.sh (see README.md).
set -e
out=pdf-reader
mkdir -p "$out"
mode=show
if [ "$1" = "/p" ]; then
    mode=print
fi
file="${!#}"
copy="$out/$(date +%H%M%S)-$mode-$(basename "$file")"
cp "$file" "$copy"
echo "$(date '+%F %T') $mode $file -> $copy" >> "$out/calls.log"
