/*
 * Default serial port whose read and write return -1 and whose flush does nothing, for subclasses
 * to override.
 */
package usb.serial;

public class BaseSerialPort {
    public int read(byte[] buffer, int offset, int length, int timeoutMs) {
        return -1;
    }

    public int write(byte[] buffer, int offset, int length) {
        return -1;
    }

    public void flush() {
    }
}
