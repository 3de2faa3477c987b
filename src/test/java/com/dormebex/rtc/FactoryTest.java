package com.dormebex.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactory;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;

import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;

/** Jobs 1, 2 and 13: the server's start, and its factory of stores. */
public class FactoryTest {

    private static RunningServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new RunningServer();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.close();
    }

    @Test
    public void startBindsTheFactoryTheDefaultStoreAndTheChannel() throws Exception {
        assertEquals("ExtendedContentStoreFactory", server.factory().name());
        assertEquals("ExtendedContentStore", server.store().name());
        EventChannelHelper.narrow(server.resolve("EventChannels/ExtendedContentChannel")).default_consumer_admin();
        // the settings' FTP URL, its user and password decoded
        assertEquals("1.0", server.store().version());
    }

    @Test
    public void factoryCreatesFindsListsAndRemovesStores() throws Exception {
        ExtendedContentStoreFactory factory = server.factory();
        RunningServer.Events events = server.events();

        ExtendedContentStore a = ExtendedContentStoreHelper.narrow(factory.createServant("A"));
        assertEquals("A", a.name());
        assertEquals("A", ExtendedContentStoreHelper.narrow(server.resolve("Factories/A")).name());
        StructuredEvent created = events.await("A_osCreated", 10);
        assertEquals("OperationalStateChange", created.header.fixed_header.event_type.type_name);
        try {
            factory.createServant("A");
            fail("a second store A");
        } catch (DuplicateServant expected) {
        }
        try {
            factory.find("B");
            fail("found B");
        } catch (NameNotFound expected) {
        }
        assertTrue(factory.find("A")._is_equivalent(a));

        ServantBaseListHolder listed = new ServantBaseListHolder();
        factory.list(10, listed, new ServantBaseIteratorHolder());
        assertEquals(Set.of("A", "ExtendedContentStore"), names(listed.value));
        factory.list(1, listed, new ServantBaseIteratorHolder());
        assertEquals(1, listed.value.length);
        assertEquals(Set.of("A", "ExtendedContentStore"), names(factory.aContentStore()));

        factory.removeServant(a);
        assertEquals(Set.of("ExtendedContentStore"), names(factory.aContentStore()));
        try {
            factory.removeServant(a);
            fail("removed A twice");
        } catch (ServantNotFound expected) {
        }
    }

    @Test
    public void storeThatCannotReachItsChannelIsNotCreated() throws Exception {
        NamingContextExt naming = NamingContextExtHelper.narrow(server.orb.resolve_initial_references("NameService"));
        org.omg.CORBA.Object channel = server.resolve("EventChannels/ExtendedContentChannel");
        naming.unbind(naming.to_name("EventChannels/ExtendedContentChannel"));
        try {
            server.factory().createServant("Unconnected");
            fail("a store with no channel");
        } catch (ServantCreateFailed expected) {
        } finally {
            naming.bind(naming.to_name("EventChannels/ExtendedContentChannel"), channel);
        }
    }

    private static Set<String> names(ServantBase[] servants) {
        Set<String> names = new TreeSet<String>();
        for (ServantBase servant : servants) {
            names.add(servant.name());
        }
        return names;
    }

    private static Set<String> names(ContentStore[] stores) {
        return names((ServantBase[]) stores);
    }
}
