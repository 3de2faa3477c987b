package com.dormebex.rtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat;
import com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat;
import com.quaradex.isa.ExtendedContentModule.PastEndTime;
import com.quaradex.isa.ExtendedContentModule.PastStartTime;
import com.quaradex.isa.ExtendedContentModule.TransferState;
import com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;

/** Jobs 5 to 9: captures scheduled, recorded by the capture console, read, rescheduled and stopped. */
public class CaptureTest {

    static final long RATE = 1000000;

    private static RunningServer server;

    private static ExtendedContentStore store;

    private static RunningServer.Events events;

    @BeforeClass
    public static void start() throws Exception {
        server = new RunningServer();
        store = server.store();
        events = server.events();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    /** the time the given number of seconds from now, in whole seconds */
    static long in(long seconds) {
        return System.currentTimeMillis() / 1000 + seconds;
    }

    static String at(long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    static ExtendedContent schedule(ExtendedContentStore store, String name, int port, long start, long end)
            throws Exception {
        return store.createCaptureContent(name, AdministrativeState.as_InService, null, "udp://127.0.0.1:" + port,
                at(start), at(end), RATE, RATE, "channel", "program");
    }

    static int freeUdpPort() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** the next transfer state change published for the content */
    static TransferState nextTransferState(RunningServer.Events events, String name, long seconds) throws Exception {
        StructuredEvent event = events.await(name + "_TransferStateEvent", "TransferStateChange", seconds);
        return TransferState.from_int(RunningServer.Events.property(event, "theTransferState").extract_long());
    }

    /** Sends datagrams to 127.0.0.1:port from the time from to the time until (epoch milliseconds). */
    static class Sender extends Thread {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        private final int port;
        private final long from;
        private final long until;

        Sender(int port, long from, long until) {
            this.port = port;
            this.from = from;
            this.until = until;
            start();
        }

        @Override
        public void run() {
            try (DatagramSocket socket = new DatagramSocket()) {
                Thread.sleep(Math.max(0, from - System.currentTimeMillis()));
                for (int i = 0; System.currentTimeMillis() < until; i++) {
                    byte[] payload = new byte[1000];
                    java.util.Arrays.fill(payload, (byte) i);
                    socket.send(new DatagramPacket(payload, payload.length, InetAddress.getLoopbackAddress(), port));
                    sent.write(payload);
                    Thread.sleep(50);
                }
            } catch (InterruptedException stopped) {
                // sent enough
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        byte[] bytes() throws InterruptedException {
            join();
            return sent.toByteArray();
        }
    }

    @Test
    public void captureIsRecordedAndRead() throws Exception {
        int port = freeUdpPort();
        long start = in(3);
        long end = start + 5;
        long availableBandwidth = store.availableInputBandwidth();
        long availableStorage = store.availableStorage();
        ExtendedContent content = schedule(store, "news", port, start, end);
        assertEquals(TransferState.ts_Pending, content.theTransferState());
        assertEquals(availableBandwidth - RATE, store.availableInputBandwidth());
        assertEquals(availableStorage - RATE * 5 / 8, store.availableStorage());

        Sender sender = new Sender(port, start * 1000 + 200, end * 1000 - 1200);
        assertEquals(TransferState.ts_Transferring, nextTransferState(events, "news", 10));
        assertEquals(TransferState.ts_Done, nextTransferState(events, "news", 15));
        assertEquals(TransferState.ts_Done, content.theTransferState());

        byte[] sent = sender.bytes();
        assertEquals(sent.length, content.size());
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(sent)), content.checksum());
        assertTrue("duration " + content.duration(), content.duration() >= 2 && content.duration() <= 5);
        assertEquals(availableBandwidth, store.availableInputBandwidth());
        assertEquals(availableStorage - sent.length, store.availableStorage());

        assertEquals("news", content.name());
        assertTrue(content.theContentStore()._is_equivalent(store));
        assertArrayEquals("news.mpeg".getBytes(), content.returnHandle());
        String url = "ftp://rtc:rtc@127.0.0.1:2121/news/news.mpeg";
        assertEquals(url, content.outputUrl());
        assertEquals(url, content.getOutputUrl("FTP", RATE));
        try {
            content.getOutputUrl("http", RATE);
            fail("http output");
        } catch (UnsupportedProtocol expected) {
        }
        try {
            content.getProvisioning(new StringHolder(), new StringHolder(), new AdministrativeStateHolder(),
                    new OperationalStateHolder(), new AssetHolder());
            fail("provisioning of a content only created");
        } catch (ServantNotProvisioned expected) {
        }
        try {
            content.setSchedule(at(start), at(end - 1));
            fail("end moved back after the capture ended");
        } catch (PastEndTime expected) {
        }
    }

    @Test
    public void captureRequestsAreChecked() throws Exception {
        int port = freeUdpPort();
        long start = in(3600);
        ExtendedContent content = schedule(store, "later", port, start, start + 10);
        try {
            schedule(store, "later", port, start, start + 10);
            fail("a second content later");
        } catch (DuplicateServant expected) {
        }
        try {
            store.createCaptureContent("bad", AdministrativeState.as_InService, null, "udp://127.0.0.1:" + port,
                    "tomorrow", at(start), RATE, RATE, "channel", "program");
            fail("start time tomorrow");
        } catch (InvalidStartTimeFormat expected) {
        }
        try {
            store.createCaptureContent("bad", AdministrativeState.as_InService, null, "udp://127.0.0.1:" + port,
                    at(start), "later", RATE, RATE, "channel", "program");
            fail("end time later");
        } catch (InvalidEndTimeFormat expected) {
        }
        try {
            schedule(store, "bad", port, in(-10), start);
            fail("start in the past");
        } catch (UnspecifiedException expected) {
        }
        try {
            store.createCaptureContent("bad", AdministrativeState.as_InService, null, "udp://127.0.0.1", at(start),
                    at(start + 10), RATE, RATE, "channel", "program");
            fail("url without a port");
        } catch (BadUrl expected) {
        }
        long available = store.availableInputBandwidth();
        try {
            store.createCaptureContent("bad", AdministrativeState.as_InService, null, "udp://127.0.0.1:" + port,
                    at(start), at(start + 10), RATE, available + 1, "channel", "program");
            fail("more bandwidth than there is");
        } catch (ServantCreateFailed expected) {
        }
        assertEquals(available, store.availableInputBandwidth());
        long availableStorage = store.availableStorage();
        try {
            schedule(store, " ", port, start, start + 10);
            fail("a blank name");
        } catch (UnspecifiedException expected) {
        }
        assertEquals(available, store.availableInputBandwidth());
        assertEquals(availableStorage, store.availableStorage());

        // rescheduling a pending capture: its rules
        try {
            content.setSchedule("soon", at(start + 10));
            fail("start time soon");
        } catch (InvalidStartTimeFormat expected) {
        }
        try {
            content.setSchedule(at(start), "soon");
            fail("end time soon");
        } catch (InvalidEndTimeFormat expected) {
        }
        try {
            content.setSchedule(at(start + 20), at(start + 10));
            fail("end before start");
        } catch (UnspecifiedException expected) {
        }
        try {
            content.setSchedule(at(in(-10)), at(start + 10));
            fail("start moved to the past");
        } catch (UnspecifiedException expected) {
        }
        content.destroy();
    }

    @Test
    public void captureConsoleThatCannotStartReleasesItsReservation() throws Exception {
        try (RunningServer broken = new RunningServer("com.dormebex.rtc.Capture.captureEXE", "no-such-console")) {
            ExtendedContentStore store = broken.store();
            long available = store.availableInputBandwidth();
            long availableStorage = store.availableStorage();
            try {
                schedule(store, "unrecorded", freeUdpPort(), in(3600), in(3610));
                fail("a console that cannot start");
            } catch (ServantCreateFailed expected) {
            }
            assertEquals(available, store.availableInputBandwidth());
            assertEquals(availableStorage, store.availableStorage());
        }
    }

    @Test
    public void pendingCaptureStartsAtItsNewStart() throws Exception {
        int port = freeUdpPort();
        long start = in(4);
        ExtendedContent content = schedule(store, "moved", port, start, start + 8);
        Thread.sleep(1000); // the console tells its pid once it runs
        content.setSchedule(at(start + 4), at(start + 8));
        Sender sender = new Sender(port, 0, (start + 7) * 1000);
        assertEquals(TransferState.ts_Transferring, nextTransferState(events, "moved", 15));
        assertTrue("started before its new start", System.currentTimeMillis() >= (start + 3) * 1000);
        assertEquals(TransferState.ts_Done, nextTransferState(events, "moved", 15));
        sender.join();
    }

    @Test
    public void runningCaptureEndsAtItsNewEndAndStops() throws Exception {
        int port = freeUdpPort();
        long start = in(2);
        ExtendedContent content = schedule(store, "shortened", port, start, start + 30);
        Sender sender = new Sender(port, 0, (start + 30) * 1000);
        assertEquals(TransferState.ts_Transferring, nextTransferState(events, "shortened", 10));
        Thread.sleep(start * 1000 + 500 - System.currentTimeMillis()); // the console may start a little early
        try {
            content.setSchedule(at(start + 5), at(start + 30));
            fail("start moved after the capture started");
        } catch (PastStartTime expected) {
        }
        long newEnd = in(3);
        content.setSchedule(at(start), at(newEnd));
        assertEquals(TransferState.ts_Done, nextTransferState(events, "shortened", 10));
        assertTrue("ended late", System.currentTimeMillis() < (newEnd + 4) * 1000);
        long size = content.size();
        Thread.sleep(1500);
        assertEquals(size, content.size());

        long available = store.availableInputBandwidth();
        ExtendedContent stopped = schedule(store, "stopped", port, in(2), in(30));
        assertEquals(TransferState.ts_Transferring, nextTransferState(events, "stopped", 10));
        stopped.stopTransfer();
        assertEquals(TransferState.ts_Stopped, nextTransferState(events, "stopped", 10));
        assertEquals(TransferState.ts_Stopped, stopped.theTransferState());
        assertEquals(available, store.availableInputBandwidth());
        sender.interrupt();
    }

    @Test
    public void captureThatReceivesNothingFails() throws Exception {
        ExtendedContent content = schedule(store, "silent", freeUdpPort(), in(2), in(4));
        assertEquals(TransferState.ts_Failed, nextTransferState(events, "silent", 15));
        assertEquals(0, content.size());
    }
}
