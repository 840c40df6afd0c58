/*
 * Opens an Android USB device as a byte pipe over bulk transfers. open checks permission, picks an
 * interface with a bulk OUT endpoint and claims it; after that, write and read move bytes through
 * the stored connection and endpoints, and close releases them. Before a successful open the
 * endpoints and connection are null, so write and read return -1.
 */
package usb.serial;

import android.annotation.TargetApi;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

@TargetApi(12)
public class UsbSerialPort extends BaseSerialPort{
    public UsbManager usbManager = null;
    public UsbDevice usbDevice = null;
    public UsbInterface usbInterface = null;
    public UsbEndpoint writeEndpoint = null;
    public UsbEndpoint readEndpoint = null;
    public UsbDeviceConnection connection = null;
    public boolean opened = false;

    /**
     * Returns false on any failure and leaves opened false; the manager and device are stored even
     * when the permission check then fails.
     */
    public boolean open(UsbManager usbManager, UsbDevice usbDevice) {
        if (usbManager == null || usbDevice==null){
            return false;
        }

        this.usbManager = usbManager;
        this.usbDevice = usbDevice;

        // Check for permission to use the device
        if (!usbManager.hasPermission(usbDevice)){
            return false;
        }

        usbInterface = null;
        // Interfaces are tried in order and the first with a bulk OUT endpoint wins. A bulk IN
        // endpoint is optional, so a port can open with readEndpoint null, and read then returns
        // -1.
        for(int i=0; i< usbDevice.getInterfaceCount(); i++){
            usbInterface = usbDevice.getInterface(i);
            // Look for bulk read and write endpoints on this interface
            writeEndpoint = null;
            readEndpoint = null;
            for (int ie=0; ie<usbInterface.getEndpointCount();ie++){
                UsbEndpoint endpoint = usbInterface.getEndpoint(ie);
                if (endpoint.getDirection()==UsbConstants.USB_DIR_OUT && endpoint.getType()==UsbConstants.USB_ENDPOINT_XFER_BULK){
                    writeEndpoint = endpoint;
                }else if (endpoint.getDirection()==UsbConstants.USB_DIR_IN && endpoint.getType()==UsbConstants.USB_ENDPOINT_XFER_BULK){
                    readEndpoint = endpoint;
                }
                if (writeEndpoint !=null && readEndpoint !=null){
                    break;
                }
            }

            // now if we have write endpoint then we done otherwise go for next available inferface
            if (writeEndpoint != null){
                break;
            }
        }

        // usbInterface is null here only when the device reports no interfaces; otherwise it holds
        // the last interface tried.
        if (usbInterface==null){
            return false;
        }

        if (writeEndpoint == null){
            return false;
        }

        connection = usbManager.openDevice(usbDevice);
        if (connection == null){
            return false;
        }
        // Passing true asks Android to detach any kernel driver that holds the interface, so this
        // connection can claim it.
        if (!connection.claimInterface(usbInterface, true)){
            return false;
        }

        this.opened = true;
        return true;
    }

    public void close() {
        if (usbInterface != null && connection!=null){
            connection.releaseInterface(usbInterface);
            connection.close();
        }

        opened = false;
    }

    // Sends one bulk transfer; write() calls this until all bytes are sent.
    public final int writeChunk(byte[] src, int offset, int length){
        if (writeEndpoint==null){return -1;}
        if (connection==null){return -1;}
        byte[] buffer = new byte[length];
        System.arraycopy(src,offset,buffer, 0, length);
        // Times out after 5000 ms and returns the number of bytes sent, or a negative value on
        // failure.
        return connection.bulkTransfer(writeEndpoint,buffer,buffer.length, 5000);
    }

    @Override
    public int write(byte[] src, int offset, int length) {
        int cnt = 0;
        int curcnt = 0;
        // Each pass sends the unsent tail. If a 100-byte write sends 64, the next call starts at
        // offset+64 with 36 bytes. A negative result returns -1, and bytes already sent stay sent.
        while(cnt < length){
            curcnt = writeChunk(src, offset+cnt, length-cnt);
            if (curcnt < 0) return -1;
            cnt += curcnt;
        }
        return cnt;
    }

    @Override
    public int read(byte[] dest, int offset, int length, int timeout) {
        if (readEndpoint == null){return -1;}
        if (connection==null){return -1;}
        byte[] buffer = new byte[length];
        int recnt = connection.bulkTransfer(readEndpoint, buffer, buffer.length, timeout);
        // Only the recnt bytes received are copied into dest at offset; a negative result is
        // passed back unchanged.
        if (recnt < 0) return recnt;
        System.arraycopy(buffer,0,dest, offset,recnt);
        return recnt;
    }

    public boolean isOpen() {
        return this.opened;
    }
}
