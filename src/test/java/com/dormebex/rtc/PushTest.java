package com.dormebex.rtc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaradex.isa.ExtendedContentModule.ExtendedContent;
import com.quaradex.isa.ExtendedContentModule.TransferState;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.Test;
import org.omg.CosNotification.StructuredEvent;

/** Job 10: a capture pushed to FTP servers while it records and once it is done. */
public class PushTest {

    private static final String EVENT_TYPE = "RTIFileTransferEvent";

    @Test
    public void captureIsPushedToFtpServers() throws Exception {
        File home = Files.createTempDirectory("ftp-home").toFile();
        for (String folder : new String[] { "live", "copies", "after", "stopped" }) {
            new File(home, folder).mkdir();
        }
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        listenerFactory.setPort(0);
        DataConnectionConfigurationFactory dataConnection = new DataConnectionConfigurationFactory();
        dataConnection.setPassiveAddress("127.0.0.1");
        listenerFactory.setDataConnectionConfiguration(dataConnection.createDataConnectionConfiguration());
        Listener listener = listenerFactory.createListener();
        serverFactory.addListener("default", listener);
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName("rtc");
        user.setPassword("secret");
        user.setHomeDirectory(home.getPath());
        user.setAuthorities(List.of(new WritePermission()));
        userManager.save(user);
        serverFactory.setUserManager(userManager);
        FtpServer ftp = serverFactory.createServer();
        ftp.start();
        String base = "ftp://rtc:secret@127.0.0.1:" + listener.getPort() + "/";

        try (RunningServer server = new RunningServer()) {
            RunningServer.Events events = server.events();
            int port = CaptureTest.freeUdpPort();
            long start = CaptureTest.in(2);
            long end = start + 6;
            ExtendedContent content = CaptureTest.schedule(server.store(), "pushed", port, start, end);
            CaptureTest.Sender sender = new CaptureTest.Sender(port, start * 1000 + 200, end * 1000 - 1200);
            assertEquals(TransferState.ts_Transferring, CaptureTest.nextTransferState(events, "pushed", 10));

            String[] live = { base + "live/", base + "copies/copy.mpeg" };
            content.pushContent(live, CaptureTest.RATE, CaptureTest.at(start));
            awaitTransfer(events, live);
            assertEquals(TransferState.ts_Done, CaptureTest.nextTransferState(events, "pushed", 10));
            byte[] recorded = sender.bytes();
            assertArrayEquals(recorded, Files.readAllBytes(new File(home, "live/pushed.mpeg").toPath()));
            assertArrayEquals(recorded, Files.readAllBytes(new File(home, "copies/copy.mpeg").toPath()));

            String[] after = { base + "after/", base + "after/again.mpeg" };
            content.pushContent(after, CaptureTest.RATE, CaptureTest.at(start));
            awaitTransfer(events, after);
            assertArrayEquals(recorded, Files.readAllBytes(new File(home, "after/pushed.mpeg").toPath()));
            assertArrayEquals(recorded, Files.readAllBytes(new File(home, "after/again.mpeg").toPath()));

            String refused = "ftp://rtc:wrong@127.0.0.1:" + listener.getPort() + "/after/";
            content.pushContent(new String[] { refused }, CaptureTest.RATE, CaptureTest.at(start));
            assertEquals(TransferState.ts_Transferring, state(events.await("pushed_TransferStateEvent", EVENT_TYPE, 10)));
            StructuredEvent failed = events.await("pushed_TransferStateEvent", EVENT_TYPE, 20);
            assertEquals(TransferState.ts_Failed, state(failed));
            assertEquals(refused, RunningServer.Events.property(failed, "theUrl").extract_string());
            String reason = RunningServer.Events.property(failed, "description").extract_string();
            assertTrue(reason, reason.contains("530"));

            ExtendedContent stopped = CaptureTest.schedule(server.store(), "stopped", port, CaptureTest.in(2), CaptureTest.in(30));
            CaptureTest.Sender more = new CaptureTest.Sender(port, 0, CaptureTest.in(30) * 1000);
            assertEquals(TransferState.ts_Transferring, CaptureTest.nextTransferState(events, "stopped", 10));
            stopped.pushContent(new String[] { base + "stopped/" }, CaptureTest.RATE, CaptureTest.at(start));
            assertEquals(TransferState.ts_Transferring, state(events.await("stopped_TransferStateEvent", EVENT_TYPE, 10)));
            stopped.stopTransfer();
            assertEquals(TransferState.ts_Stopped, state(events.await("stopped_TransferStateEvent", EVENT_TYPE, 10)));
            more.interrupt();
        } finally {
            ftp.stop();
        }
    }

    private static TransferState state(StructuredEvent event) {
        return TransferState.from_int(RunningServer.Events.property(event, "theTransferState").extract_long());
    }

    /** for each URL, a Transferring event and then a Done event */
    private static void awaitTransfer(RunningServer.Events events, String[] urls) throws Exception {
        List<String> transferring = new ArrayList<String>();
        List<String> done = new ArrayList<String>();
        while (done.size() < urls.length) {
            StructuredEvent event = events.await("pushed_TransferStateEvent", EVENT_TYPE, 30);
            String url = RunningServer.Events.property(event, "theUrl").extract_string();
            if (state(event) == TransferState.ts_Transferring) {
                transferring.add(url);
            } else {
                assertEquals(TransferState.ts_Done, state(event));
                assertTrue(url + " done before transferring", transferring.contains(url));
                done.add(url);
            }
        }
        assertEquals(new TreeSet<String>(List.of(urls)), new TreeSet<String>(done));
    }
}
