package com.dormebex.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactory;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper;
import com.quaradex.isa.ExtendedContentModule.TransferState;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OperationalState;

import org.junit.Test;
import org.omg.CORBA.SystemException;

/** Job 11: a content, a store and the factory destroyed. */
public class DestroyTest {

    @Test
    public void contentStoreAndFactoryAreDestroyed() throws Exception {
        try (RunningServer server = new RunningServer()) {
            RunningServer.Events events = server.events();
            ExtendedContentStoreFactory factory = server.factory();
            ExtendedContentStore store = ExtendedContentStoreHelper.narrow(factory.createServant("B"));
            long start = CaptureTest.in(3600);
            ExtendedContent first = CaptureTest.schedule(store, "first", 9, start, start + 10);
            ExtendedContent second = CaptureTest.schedule(store, "second", 9, start, start + 10);

            first.destroy();
            assertEquals(TransferState.ts_Stopped, CaptureTest.nextTransferState(events, "first", 10));
            events.await("first_asOutOfService", 10);
            assertEquals(OperationalState._os_Destroyed,
                    RunningServer.Events.property(events.await("first_osDestroyed", 10), "theOperationalState").extract_long());
            try {
                store.find("first");
                fail("found first");
            } catch (NameNotFound expected) {
            }
            try {
                first.name();
                fail("first still answers");
            } catch (SystemException expected) {
            }

            store.destroy();
            events.await("second_osDestroyed", 10);
            events.await("B_asOutOfService", 10);
            events.await("B_osDestroyed", 10);
            try {
                factory.find("B");
                fail("found B");
            } catch (NameNotFound expected) {
            }
            assertEquals(1, factory.aContentStore().length);
            try {
                second.name();
                fail("second still answers");
            } catch (SystemException expected) {
            }

            try {
                factory.destroy();
            } catch (SystemException shutDownWhileReplying) {
                // the ORB that would answer is shut down
            }
            events.await("ExtendedContentStoreFactory_asOutOfService", 10);
            events.await("ExtendedContentStoreFactory_osDestroyed", 10);
            assertEquals(0, server.awaitExit(30));
        }
    }
}
