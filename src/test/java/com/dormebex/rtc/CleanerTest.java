package com.dormebex.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.TransferState;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.NameNotFound;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.LongHolder;

/** Job 12: the content cleaner and the capture manager's cleaner. */
public class CleanerTest {

    private static RunningServer server;

    private static File storeFolder;

    @BeforeClass
    public static void start() throws Exception {
        server = new RunningServer(
                "com.dormebex.rtc.ExtendedContentStore.nonRespondingCaptureCleanerSleepTime", "500",
                "com.dormebex.rtc.Capture.orphanCaptureFileThresholdTime", "0",
                "com.dormebex.rtc.Capture.orphanCaptureFileThresholdTimeMinutes", "1",
                // 1 GB, cleaned from 2% down to 1%
                "com.dormebex.rtc.ExtendedContentStore.allocatedDiskSpace", "1",
                "com.dormebex.rtc.ExtendedContentStore.thresholdDiskUsagePercentage", "2",
                "com.dormebex.rtc.ExtendedContentStore.thresholdDiskUsagePercentageAfterCleanup", "1",
                "com.dormebex.rtc.Capture.captureEXE", "sh target/test-classes/stuck-console.sh",
                "com.dormebex.rtc.Capture.captureExeThresholdTime", "1",
                "com.dormebex.rtc.Capture.captureManagerCleanerInterval", "1");
        storeFolder = new File(server.setting("com.dormebex.rtc.ExtendedContentStore.contentStoreLocation"));
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    /** a file of the given size, last modified the given number of minutes ago */
    private static File write(File file, long size, int minutesAgo) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60000L);
        return file;
    }

    private static void awaitGone(File file) throws Exception {
        for (int i = 0; file.exists(); i++) {
            assertTrue(file + " still there", i < 100);
            Thread.sleep(100);
        }
    }

    @Test
    public void orphanFilesAreDeletedOnceOld() throws Exception {
        File old = write(new File(storeFolder, "gone/old.mpeg"), 1000, 2);
        File young = write(new File(storeFolder, "kept/young.mpeg"), 1000, 0);
        awaitGone(old);
        awaitGone(old.getParentFile());
        Thread.sleep(1000);
        assertTrue(young.exists());
    }

    @Test
    public void oldestContentsAreDestroyedPastTheDiskThreshold() throws Exception {
        ExtendedContentStore store = server.store();
        RunningServer.Events events = server.events();
        long start = CaptureTest.in(3600);
        ExtendedContent oldest = CaptureTest.schedule(store, "oldest", 9, start, start + 10);
        CaptureTest.schedule(store, "newest", 9, start, start + 10);
        // a first byte turns oldest Transferring, which marks it modified just after its event; newest is
        // modified after that, so oldest is the least recently modified
        LongHolder before = new LongHolder();
        LongHolder after = new LongHolder();
        oldest.getLastModifiedTime(before);
        File recorded = write(new File(storeFolder, "oldest/oldest.mpeg"), 1, 0);
        assertEquals(TransferState.ts_Transferring, CaptureTest.nextTransferState(events, "oldest", 10));
        do {
            oldest.getLastModifiedTime(after);
        } while (after.value == before.value);
        store.find("newest").setAdminState(AdministrativeState.as_InService);
        // 22 MB recorded long ago: past 2% of 1 GB, and under 1% once deleted
        write(recorded, 22 << 20, 2);

        events.await("oldest_osDestroyed", 10);
        awaitGone(recorded);
        try {
            store.find("oldest");
            fail("found oldest");
        } catch (NameNotFound expected) {
        }
        assertEquals("newest", store.find("newest").name());
        assertFalse(events.toString(), hasEvent(events, "newest_osDestroyed"));
        store.find("newest").destroy();
    }

    private static boolean hasEvent(RunningServer.Events events, String name) throws Exception {
        try {
            events.await(name, 1);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }

    @Test
    public void captureConsoleRunningPastItsEndIsStopped() throws Exception {
        RunningServer.Events events = server.events();
        CaptureTest.schedule(server.store(), "hung", 9, CaptureTest.in(2), CaptureTest.in(3));
        assertEquals(TransferState.ts_Stopped, CaptureTest.nextTransferState(events, "hung", 15));
    }
}
