package app.errors;

public abstract class ConstantStrings {
    static String stringValue;

    public static String getString(int reference) {
        switch(reference) {
            case 1:
                return stringValue;
            default:
                throw null;
        }

    }
    static {
        initStrings(false);
    }

    public static void initStrings(boolean b) {
        if(b) {
            initStrings(false);
        }
        stringValue = XorStringDecoder.decode("");
    }
}
