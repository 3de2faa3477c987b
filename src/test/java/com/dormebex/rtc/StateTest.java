package com.dormebex.rtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/** Jobs 3 and 4: the states of the factory, a store and a content, and the store's capacity. */
public class StateTest {

    private static RunningServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new RunningServer("version", "2.5",
                "com.dormebex.rtc.ExtendedContentStore.allocatedDiskSpace", "3",
                "com.dormebex.rtc.ExtendedContentStore.inputBandwidthLimit", "5000",
                "com.dormebex.rtc.ExtendedContentStore.outputBandwidthLimit", "7000",
                "com.dormebex.rtc.ExtendedContentStore.inputTransferLimit", "4",
                "com.dormebex.rtc.ExtendedContentStore.outputTransferLimit", "6",
                "com.dormebex.rtc.ExtendedContentStore.inputProtocols", "udp,rtp");
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    @Test
    public void storeCapacityIsReadFromTheSettings() throws Exception {
        ExtendedContentStore store = server.store();
        assertEquals("2.5", store.version());
        assertEquals(3L << 30, store.totalStorage());
        assertEquals(3L << 30, store.availableStorage());
        assertArrayEquals(new String[] { "udp", "rtp" }, store.inputProtocols());
        assertArrayEquals(new String[] { "ftp" }, store.outPutProtocols());
        assertEquals(5000000, store.totalInputBandwidth());
        assertEquals(5000000, store.availableInputBandwidth());
        assertEquals(7000000, store.totalOutputBandwidth());
        assertEquals(7000000, store.availableOutputBndwidth());
        assertEquals(4, store.totalInputTransfers());
        assertEquals(4, store.availableInputTransfers());
        assertEquals(6, store.totalOutputTransfers());
        assertEquals(6, store.availableOutputTransfers());
    }

    @Test
    public void factoryStoreAndContentKeepTheirStates() throws Exception {
        ExtendedContentStore store = server.store();
        long start = CaptureTest.in(3600);
        ExtendedContent content = store.createCaptureContent("state", AdministrativeState.as_OutOfService, null,
                "udp://127.0.0.1:9", CaptureTest.at(start), CaptureTest.at(start + 10), 1000, 1000, "c", "p");
        assertEquals(AdministrativeState.as_OutOfService, content.getAdminState());
        assertEquals(OperationalState.os_Created, content.getOpState());
        assertEquals(OperationalState.os_InService, store.getOpState());
        assertEquals(OperationalState.os_InService, server.factory().getOpState());

        for (ServantBase servant : new ServantBase[] { server.factory(), store, content }) {
            LongHolder created = new LongHolder();
            LongHolder modified = new LongHolder();
            servant.getCreateTime(created);
            servant.getLastModifiedTime(modified);
            assertTrue(created.value > 0 && created.value <= modified.value);
            Thread.sleep(5);
            servant.setAdminState(AdministrativeState.as_InService);
            assertEquals(AdministrativeState.as_InService, servant.getAdminState());
            long before = modified.value;
            servant.getLastModifiedTime(modified);
            assertTrue(servant.name() + " not modified", modified.value > before);
            try {
                servant.provisioningGui(new StringHolder());
                fail("a provisioning GUI");
            } catch (NoGuiProvisioned expected) {
            }
            try {
                servant.statusGui(new StringHolder());
                fail("a status GUI");
            } catch (NoGuiProvisioned expected) {
            }
        }
        for (ServantBase servant : new ServantBase[] { server.factory(), store }) {
            try {
                servant.setAdminState(AdministrativeState.as_Unprovisioned);
                fail(servant.name() + " unprovisioned");
            } catch (InvalidStateChange expected) {
            }
            assertEquals(AdministrativeState.as_InService, servant.getAdminState());
        }
        content.destroy();
    }
}
