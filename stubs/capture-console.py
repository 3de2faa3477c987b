#!/usr/bin/env python3
# Stand-in for the MPEG capture console device program (not part of this
# project), written from its callers in com.dormebex.rtc.manager.CaptureImpl
# (doCapture, changeSchedule, getPID, getCheckSum): it records UDP datagrams
# to a file.
#
# Usage: capture-console.py ip port outputFile durationSeconds countdownSeconds
#                           0.0.0.0 maxDiscontinuities nonSmoothH264Start
# (the last three are accepted and not used.)
#
# Prints "<pid>$" first, later status lines start with "$".  Waits countdown
# seconds (datagrams received meanwhile are discarded), then writes the payload
# of every datagram to outputFile (created at the first datagram) until the
# duration has passed.  On SIGUSR1 it takes one line "startDiff endDiff" from
# stdin and moves start/end by those seconds; "0 0" means stop now.  At the end
# it writes <name up to first '.'>checksum beside outputFile (MD5 hex, then
# recorded seconds) and exits 0; if nothing was recorded it writes no checksum
# file and exits 2.  SIGTERM closes the file and exits 143 without a checksum.
import hashlib, os, select, signal, socket, sys, time

def status(msg):
    sys.stdout.write("$" + msg + "\n")
    sys.stdout.flush()

def main(argv):
    if len(argv) < 5:
        sys.stderr.write("usage: %s ip port outputFile duration countdown "
                         "[iface maxDisc nonSmoothH264Start]\n" % sys.argv[0])
        return 1
    ip, port, out = argv[0], int(argv[1]), argv[2]
    duration, countdown = int(argv[3]), max(0, int(argv[4]))
    sys.stdout.write("%d$\n" % os.getpid())
    sys.stdout.flush()

    signals = {"usr1": 0, "term": False}
    def on_usr1(signum, frame): signals["usr1"] += 1
    def on_term(signum, frame): signals["term"] = True
    signal.signal(signal.SIGUSR1, on_usr1)
    signal.signal(signal.SIGTERM, on_term)

    sock = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    sock.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
    sock.bind((ip, port))

    start = time.monotonic() + countdown
    end = start + duration
    stdin_fd = sys.stdin.fileno() if sys.stdin is not None else None
    stdin_buf = b""
    f, md5, first, nbytes, started = None, hashlib.md5(), None, 0, False
    status("waiting %d s to record %s:%d for %d s" % (countdown, ip, port, duration))

    while not signals["term"]:
        now = time.monotonic()
        # Apply schedule changes: one stdin line per SIGUSR1 received.
        while signals["usr1"] > 0 and b"\n" in stdin_buf:
            line, stdin_buf = stdin_buf.split(b"\n", 1)
            signals["usr1"] -= 1
            try:
                start_diff, end_diff = (int(x) for x in line.split())
            except ValueError:
                status("bad schedule change line %r ignored" % line.decode(errors="replace"))
                continue
            if start_diff == 0 and end_diff == 0:
                end = now
                status("stop requested")
            else:
                if not started:
                    start += start_diff
                end += end_diff
                status("schedule changed by %d s start, %d s end" % (start_diff, end_diff))
        if now >= end:
            break
        if not started and now >= start:
            started = True
            status("recording started")
        fds = [sock] + ([stdin_fd] if stdin_fd is not None else [])
        try:
            ready, _, _ = select.select(fds, [], [], min(0.2, max(0.0, end - now)))
        except InterruptedError:
            continue
        if stdin_fd is not None and stdin_fd in ready:
            data = os.read(stdin_fd, 4096)
            if data:
                stdin_buf += data
            else:
                stdin_fd = None  # EOF: no more schedule changes can come
        if sock in ready:
            payload = sock.recv(65536)
            if not started or not payload:
                continue  # before the start: discard
            if f is None:
                f = open(out, "wb", buffering=0)
                first = time.monotonic()
            f.write(payload)
            md5.update(payload)
            nbytes += len(payload)

    sock.close()
    if f is not None:
        f.close()
    if signals["term"]:
        status("terminated")
        return 143
    if f is None:
        status("recording ended: no data received")
        return 2
    seconds = int(round(time.monotonic() - first))
    name = os.path.basename(out)
    checksum = os.path.join(os.path.dirname(out), name[:name.find(".") + 1] + "checksum")
    with open(checksum, "w") as c:
        c.write("%s\n%d\n" % (md5.hexdigest(), seconds))
    status("recording ended: %d bytes, %d s" % (nbytes, seconds))
    return 0

if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
