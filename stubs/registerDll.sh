#!/bin/sh
# Stand-in for registerDll.bat, which registers the DLL ($1) on Windows.
if [ ! -f "$1" ]; then
    printf '%s\n' "DLL not found: $1"
    exit 1
fi
printf '%s\n' "Registered $1"
