package app.errors;

import app.errors.device.DeviceInfo;
import app.errors.session.CryptoSession;

public class XorStringDecoder {
    public static char[] decodeTable;
    CryptoSession keyStore;
    DeviceInfo deviceInfo;

    public XorStringDecoder(CryptoSession keyStore, DeviceInfo deviceInfo) {
        this.keyStore = keyStore;
        this.deviceInfo = deviceInfo;
    }

    public static String decode(String string) {
        // The XOR key table is built once, on first use
        if (decodeTable == null) {
            decodeTable = new char[32767];
            char e = 3;

            for(int ii=0;ii<32767;ii++){
                e = (char)((e + (e ^ ii) + 105) % 63);
                decodeTable[ii] = e;
            }
        }
        char[] enc = new char[string.length()];
        char[] orig = string.toCharArray();

        for(char i = 0; i < string.length(); i++) {
            enc[i] += orig[i] ^ decodeTable[i];
        }

        return new String(enc);
    }
}
