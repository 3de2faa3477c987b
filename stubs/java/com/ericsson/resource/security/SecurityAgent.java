// Stand-in for the platform's SecurityAgent (outside code this project does not have), written
// from its caller RTCUtils.decryptFtpUrl: it decodes the user and password of the FTP URL that
// RTCConfiguration.properties holds. The shipped settings encode them in Base64.
package com.ericsson.resource.security;

import java.util.Base64;

public class SecurityAgent {

    public static byte[] decode(String encoded) {
        return Base64.getDecoder().decode(encoded);
    }
}
