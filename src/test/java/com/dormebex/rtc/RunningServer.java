package com.dormebex.rtc;

import com.quaradex.isa.ExtendedContentModule.ExtendedContentStore;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactory;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreFactoryHelper;
import com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The server as its users meet it: the Naming and Notification services (bin/start-services.sh)
 * and the server started in processes of their own, with the shipped settings but for the given
 * overrides, and a client ORB that finds them through the Naming Service.
 */
public class RunningServer implements AutoCloseable {

    public static final File ROOT = new File(System.getProperty("user.dir"));

    public final File dir;

    public final Properties settings = new Properties();

    public final ORB orb;

    private final Process server;

    private final File services;

    public RunningServer(String... overrides) throws Exception {
        dir = Files.createTempDirectory("rtc-test").toFile();
        services = new File(dir, "services");
        int nsPort = freePort();
        ProcessBuilder start = new ProcessBuilder("bin/start-services.sh", services.getPath()).directory(ROOT)
                .redirectErrorStream(true).redirectOutput(new File(dir, "start-services.log"));
        start.environment().put("NS_PORT", Integer.toString(nsPort));
        start.environment().put("NOTIFY_PORT", Integer.toString(freePort()));
        if (start.start().waitFor() != 0) {
            throw new IllegalStateException("services did not start, see " + dir);
        }

        File conf = new File(dir, "conf");
        conf.mkdirs();
        try (FileInputStream in = new FileInputStream(new File(ROOT, "target/classes/RTCConfiguration.properties"))) {
            settings.load(in);
        }
        settings.setProperty("com.dormebex.rtc.ExtendedContentStore.contentStoreLocation", new File(dir, "store").getPath());
        settings.setProperty("com.dormebex.rtc.Capture.captureIniFileLocation", dir.getPath());
        for (int i = 0; i < overrides.length; i += 2) {
            settings.setProperty(overrides[i], overrides[i + 1]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(conf, "RTCConfiguration.properties"))) {
            settings.store(out, null);
        }

        String classpath = conf + File.pathSeparator + "target/classes" + File.pathSeparator
                + new String(Files.readAllBytes(new File(ROOT, "target/server.classpath").toPath())).trim();
        String nameService = "NameService=corbaloc::127.0.0.1:" + nsPort + "/NameService";
        server = new ProcessBuilder("setsid", "java", System.getProperty("orb.jvm.flags"), "-cp", classpath,
                "com.dormebex.rtc.ExtendedContentModule.impl.ExtendedContentServer", "-ORBInitRef", nameService,
                "-ORBInitRef", "NotificationService=corbaname::127.0.0.1:" + nsPort + "#NotificationService")
                .directory(ROOT).redirectErrorStream(true).redirectOutput(log()).start();
        for (int i = 0; !serverLog().contains("Extended Content Store Factory is started."); i++) {
            if (!server.isAlive() || i > 600) {
                throw new IllegalStateException("server did not start:\n" + serverLog());
            }
            Thread.sleep(100);
        }
        orb = ORB.init(new String[] { "-ORBInitRef", nameService }, null);
    }

    public File log() {
        return new File(dir, "server.log");
    }

    public String serverLog() throws Exception {
        return log().exists() ? new String(Files.readAllBytes(log().toPath())) : "";
    }

    public String setting(String key) {
        return settings.getProperty(key);
    }

    public org.omg.CORBA.Object resolve(String path) throws Exception {
        NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        return naming.resolve_str(path);
    }

    public ExtendedContentStoreFactory factory() throws Exception {
        return ExtendedContentStoreFactoryHelper.narrow(
                resolve("Factories/" + setting("com.dormebex.rtc.ExtendedContentStore.contentStoreFactoryName")));
    }

    public ExtendedContentStore store() throws Exception {
        return ExtendedContentStoreHelper.narrow(
                resolve("Factories/" + setting("com.dormebex.rtc.ExtendedContentStore.contentStoreName")));
    }

    /** a consumer connected to the server's channel from now on */
    public Events events() throws Exception {
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        Events events = new Events();
        StructuredProxyPushSupplier supplier = StructuredProxyPushSupplierHelper.narrow(EventChannelHelper
                .narrow(resolve("EventChannels/" + setting("com.dormebex.rtc.ExtendedContentStore.channelName")))
                .default_consumer_admin().obtain_notification_push_supplier(ClientType.STRUCTURED_EVENT, new IntHolder()));
        supplier.connect_structured_push_consumer(events._this(orb));
        return events;
    }

    /** waits for the server process to end by itself; its exit code, or -1 */
    public int awaitExit(long seconds) throws Exception {
        return server.waitFor(seconds, TimeUnit.SECONDS) ? server.exitValue() : -1;
    }

    @Override
    public void close() throws Exception {
        orb.destroy();
        // capture consoles a failed test left running
        new ProcessBuilder("pkill", "-P", Long.toString(server.pid())).start().waitFor();
        server.destroy();
        server.waitFor(20, TimeUnit.SECONDS);
        for (String pid : new String[] { "notify.pid", "naming.pid" }) {
            new ProcessBuilder("kill", new String(Files.readAllBytes(new File(services, pid).toPath())).trim())
                    .start().waitFor();
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** the structured events the channel hands this consumer */
    public static class Events extends StructuredPushConsumerPOA {

        private final List<StructuredEvent> received = new ArrayList<StructuredEvent>();

        /** the first event not awaited yet of that name, and of that type when one is given */
        public synchronized StructuredEvent await(String eventName, String typeName, long seconds)
                throws InterruptedException {
            long end = System.currentTimeMillis() + seconds * 1000;
            for (long left = seconds * 1000; left > 0; left = end - System.currentTimeMillis()) {
                for (StructuredEvent event : received) {
                    if (event.header.fixed_header.event_name.equals(eventName)
                            && (typeName == null || event.header.fixed_header.event_type.type_name.equals(typeName))) {
                        received.remove(event);
                        return event;
                    }
                }
                wait(left);
            }
            throw new AssertionError("no event " + eventName + " in " + seconds + " s");
        }

        public StructuredEvent await(String eventName, long seconds) throws InterruptedException {
            return await(eventName, null, seconds);
        }

        /** the value of the named filterable property of an event */
        public static org.omg.CORBA.Any property(StructuredEvent event, String name) {
            for (org.omg.CosNotification.Property property : event.filterable_data) {
                if (property.name.equals(name)) {
                    return property.value;
                }
            }
            throw new AssertionError("no property " + name);
        }

        @Override
        public synchronized void push_structured_event(StructuredEvent event) {
            received.add(event);
            notifyAll();
        }

        @Override
        public void disconnect_structured_push_consumer() {
        }

        @Override
        public void offer_change(EventType[] added, EventType[] removed) {
        }
    }
}
