// Stand-in for the platform's N2BB log client (outside code this project does not have), written
// from its caller TSTVServantFactory_impl: it writes the message to the server's log, the level
// read as a syslog severity (3 error, 4 warning, 6 info, 7 debug).
package com.n2bb.LogModule;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class N2BB_LogClient {

    private static final N2BB_LogClient INSTANCE = new N2BB_LogClient();

    public static N2BB_LogClient instance() {
        return INSTANCE;
    }

    public void logMessage(String className, String methodName, String message, int level) {
        Log log = LogFactory.getLog(className);
        String text = methodName + ": " + message;
        if (level <= 3) {
            log.error(text);
        } else if (level == 4) {
            log.warn(text);
        } else if (level <= 6) {
            log.info(text);
        } else {
            log.debug(text);
        }
    }
}
