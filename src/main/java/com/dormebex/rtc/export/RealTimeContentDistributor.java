package com.dormebex.rtc.export;

import com.dormebex.rtc.manager.Capture;
import com.quaradex.isa.PackageModule.ExportStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.log4j.Logger;

/**
 * Uploads the file of a capture to ftp://user:password@host[:port]/path while the capture may
 * still be recording it: the file is followed as it grows until the capture has ended.
 * The path is taken relative to the FTP user's login folder; a path ending with '/' (or none)
 * names a folder, where the file is stored under the capture's file name.
 */
public class RealTimeContentDistributor implements IContentDistributor
{
    private static final Logger logger = Logger.getLogger(RealTimeContentDistributor.class);

    private static final int DEFAULT_FTP_PORT = 21;

    private final long pollInterval = ExportProperties.getLong("com.dormebex.rtc.export.pollInterval", 1000);
    private final int connectTimeout = ExportProperties.getInteger("com.dormebex.rtc.export.connectTimeout", 30000);
    private final int dataTimeout = ExportProperties.getInteger("com.dormebex.rtc.export.dataTimeout", 60000);
    private final int bufferSize = ExportProperties.getInteger("com.dormebex.rtc.export.bufferSize", 65536);

    private final Capture capture;
    private final String ftpURL;
    private volatile ExportStatus exportStatus = ExportStatus.es_Pending;
    private volatile String exportMessage = "";

    public RealTimeContentDistributor(Capture capture, String ftpURL)
    {
        this.capture = capture;
        this.ftpURL = ftpURL;
    }

    public ExportStatus distributeContent(ContentDistributionCommand command)
    {
        command.publishFileTransferEvent(new FileTransferEvent(FileTransferEvent.FILE_TRANSFER_TRANSFERRING));
        setStatus(ExportStatus._es_Transferring, "Transferring");
        FTPClient ftp = new FTPClient();
        String target = ftpURL;
        boolean storing = false;
        try
        {
            URI uri = new URI(ftpURL);
            String userInfo = uri.getUserInfo();
            if (!"ftp".equalsIgnoreCase(uri.getScheme()) || null == uri.getHost() || null == userInfo
                || userInfo.indexOf(':') < 0)
            {
                return fail("Bad FTP URL, expected ftp://user:password@host[:port]/path");
            }
            String user = userInfo.substring(0, userInfo.indexOf(':'));
            String password = userInfo.substring(userInfo.indexOf(':') + 1);
            int port = (uri.getPort() > 0) ? uri.getPort() : DEFAULT_FTP_PORT;
            String path = (null == uri.getPath()) ? "" : uri.getPath();
            if (path.startsWith("/"))
            {
                path = path.substring(1);
            }
            if (path.length() == 0 || path.endsWith("/"))
            {
                path = path + capture.getCaptureFileName();
            }
            target = "ftp://" + uri.getHost() + ":" + port + "/" + path;

            File file = new File(capture.getFileNameForCaptureOutput());
            while (!file.exists())
            {
                if (capture.isCaptureAborted())
                {
                    return stopped("Capture stopped before its file was created");
                }
                if (capture.isStop())
                {
                    return fail("Capture ended without a file: " + file);
                }
                Thread.sleep(pollInterval);
            }

            ftp.setConnectTimeout(connectTimeout);
            ftp.setDefaultTimeout(connectTimeout);
            ftp.setDataTimeout(Duration.ofMillis(dataTimeout));
            ftp.connect(uri.getHost(), port);
            if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
            {
                return fail("FTP server refused the connection: " + ftp.getReplyString().trim());
            }
            if (!ftp.login(user, password))
            {
                return fail("FTP login refused: " + ftp.getReplyString().trim());
            }
            if (!ftp.setFileType(FTP.BINARY_FILE_TYPE))
            {
                return fail("FTP binary mode refused: " + ftp.getReplyString().trim());
            }
            ftp.enterLocalPassiveMode();
            logger.info("Uploading " + file + " to " + target);

            long sent = 0;
            try (InputStream in = new FileInputStream(file))
            {
                OutputStream out = ftp.storeFileStream(path);
                if (null == out)
                {
                    return fail("FTP upload refused: " + ftp.getReplyString().trim());
                }
                storing = true;
                try
                {
                    byte[] buffer = new byte[bufferSize];
                    while (true)
                    {
                        if (capture.isCaptureAborted())
                        {
                            return stopped("Capture stopped after " + sent + " bytes were transferred");
                        }
                        // read the flag before the file: once it is set, the file is complete
                        boolean ended = capture.isStop();
                        int count = in.read(buffer);
                        if (count > 0)
                        {
                            out.write(buffer, 0, count);
                            sent += count;
                        }
                        else if (ended)
                        {
                            break;
                        }
                        else
                        {
                            out.flush();
                            Thread.sleep(pollInterval);
                        }
                    }
                }
                finally
                {
                    out.close();
                }
            }
            if (!ftp.completePendingCommand())
            {
                return fail("FTP upload failed: " + ftp.getReplyString().trim());
            }
            setStatus(ExportStatus._es_Done, "Transferred " + sent + " bytes");
            logger.info("Upload to " + target + " done: " + exportMessage);
            return exportStatus;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return fail("FTP upload to " + target + " interrupted");
        }
        catch (Exception e)
        {
            // when the server broke off a transfer, its reply tells why
            String reply = storing ? getFailureReply(ftp) : "";
            return fail("FTP upload to " + target + " failed: " + e + reply);
        }
        finally
        {
            try
            {
                if (ftp.isConnected())
                {
                    if (ExportStatus._es_Done == exportStatus.value())
                    {
                        ftp.logout();
                    }
                    ftp.disconnect();
                }
            }
            catch (Exception e)
            {
                logger.debug("Closing the FTP connection failed: " + e.getMessage());
            }
        }
    }

    public String getOutputFTPURL()
    {
        return ftpURL;
    }

    public ExportStatus getExportStatus()
    {
        return exportStatus;
    }

    public String getExportMessage()
    {
        return exportMessage;
    }

    private static String getFailureReply(FTPClient ftp)
    {
        try
        {
            if (!ftp.completePendingCommand())
            {
                return ", server reply: " + ftp.getReplyString().trim();
            }
        }
        catch (Exception e)
        {
            logger.debug("No reply from the FTP server: " + e.getMessage());
        }
        return "";
    }

    private ExportStatus fail(String reason)
    {
        logger.error("Capture " + capture.getCaptureFileName() + ": " + reason);
        capture.notifyFTPTransferFailed(reason);
        return setStatus(ExportStatus._es_Failed, reason);
    }

    private ExportStatus stopped(String message)
    {
        logger.info("Capture " + capture.getCaptureFileName() + ": " + message);
        return setStatus(ExportStatus._es_Stopped, message);
    }

    private ExportStatus setStatus(int status, String message)
    {
        exportMessage = message;
        exportStatus = ExportStatus.from_int(status);
        return exportStatus;
    }
}
