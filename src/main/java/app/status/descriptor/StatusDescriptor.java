/*
 * Describes a status by owner, label and context. toString renders them between text pieces that
 * are decoded through DescriptorHolder once, when the class loads.
 */
package app.status.descriptor;

public final class StatusDescriptor {
    static String labelPrefix;
    static String nameClose;
    static String nameOpen;
    static String statusPrefix;
    static String statusSuffix;
    static String suffixText;
    static String headerText;
    public final StatusOwner owner;
    public final String label;
    public final StatusContext context;

    static {
        // This runs during class initialization, so every piece is set before any instance's
        // toString can read it.
        initStrings(false);
    }

    public StatusDescriptor(StatusOwner owner, String label, StatusContext context) {
        this.owner = owner;
        this.label = label;
        this.context = context;
    }

    public static void initStrings(boolean continueFlag) {
        // Passing true runs the assignments twice; the second pass overwrites the first with
        // values from the same decode calls.
        if (continueFlag) {
            initStrings(false);
        }
        nameClose = DescriptorHolder.decode("");
        nameOpen = DescriptorHolder.decode("");
        statusPrefix = DescriptorHolder.decode("");
        statusSuffix = DescriptorHolder.decode("");
        labelPrefix = DescriptorHolder.decode("");
        suffixText = DescriptorHolder.decode("");
        headerText = DescriptorHolder.decode("");
    }

    @Override
    public final String toString() {
        // nameClose closes both the context part and the label part. A null label appends the text
        // null, while a null context or owner throws NullPointerException on its name() call.
        return new StringBuffer(headerText)
                .append(new StringBuilder(nameOpen).append(this.context.name()).append(nameClose).toString())
                .append(new StringBuilder(statusPrefix).append(this.owner.name()).append(statusSuffix).toString())
                .append(new StringBuilder(labelPrefix).append(this.label).append(nameClose).toString())
                .append(suffixText).toString();
    }
}
