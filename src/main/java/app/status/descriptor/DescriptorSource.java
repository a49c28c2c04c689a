package app.status.descriptor;

/** Where a context of the message layer gets the key descriptors of the device from. */
public interface DescriptorSource {
    DescriptorHolder getDescriptors();
}
